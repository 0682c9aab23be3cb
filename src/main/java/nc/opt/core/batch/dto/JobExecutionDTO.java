/*
 * Flat outgoing view of one job execution. It is filled either from Spring Batch's JobExecution by
 * JobExecutionMapper, whose decorator adds the parameters, or from a JobExecutionEntity read with
 * JPA. Status and exit code are text such as COMPLETED or FAILED, and all four times are
 * LocalDateTime.
 */
package nc.opt.core.batch.dto;

import java.time.LocalDateTime;
import java.util.List;

public class JobExecutionDTO {

	private Long id;

	private String jobName;

	private String status;

	private String exitCode;

	private String exitMessage;

	private LocalDateTime createTime;

	private LocalDateTime startTime;

	private LocalDateTime endTime;

	private LocalDateTime lastUpdated;

	/**
	 * Each entry holds name, type name, value as text and Y or N. The decorator sets a list
	 * whenever the delegate returns a DTO, empty when there are no parameters, while an entity
	 * whose list is null gives null here.
	 */
	private List<JobExecutionParameterDTO> parameters;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExitCode() {
		return exitCode;
	}

	public void setExitCode(String exitCode) {
		this.exitCode = exitCode;
	}

	public String getExitMessage() {
		return exitMessage;
	}

	public void setExitMessage(String exitMessage) {
		this.exitMessage = exitMessage;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	public LocalDateTime getStartTime() {
		return startTime;
	}

	public void setStartTime(LocalDateTime startTime) {
		this.startTime = startTime;
	}

	public LocalDateTime getEndTime() {
		return endTime;
	}

	public void setEndTime(LocalDateTime endTime) {
		this.endTime = endTime;
	}

	public LocalDateTime getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(LocalDateTime lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public List<JobExecutionParameterDTO> getParameters() {
		return parameters;
	}

	public void setParameters(List<JobExecutionParameterDTO> parameters) {
		this.parameters = parameters;
	}
}
