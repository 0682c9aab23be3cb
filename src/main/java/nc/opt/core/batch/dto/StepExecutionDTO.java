/*
 * Flat outgoing view of one step execution, which StepExecutionMapper builds from Spring Batch's
 * StepExecution. It links the step to its job execution by id, carries status and exit text and
 * three LocalDateTime times, and copies the step's item, skip, commit and rollback counters. In
 * the test a step with write count 4 and exit status FAILED gives writeCount 4 and exitCode
 * FAILED, with endTime null because it was never set.
 */
package nc.opt.core.batch.dto;

import java.time.LocalDateTime;

public class StepExecutionDTO {

	private Long id;

	/**
	 * Boxed Long, so it can stay null; the test also maps a step built with no job execution and
	 * checks only its name.
	 */
	private Long jobExecutionId;

	private String name;

	private String status;

	private String exitCode;

	private String exitMessage;

	/**
	 * Times are LocalDateTime with no zone; the test builds its start Date in the JVM default zone
	 * and expects the same wall time back.
	 */
	private LocalDateTime startTime;

	private LocalDateTime endTime;

	private LocalDateTime lastUpdated;

	/**
	 * The counters are primitive int, so one that is never set reads 0, not null.
	 */
	private int commitCount;

	private int readCount;

	private int filterCount;

	private int writeCount;

	private int readSkipCount;

	private int writeSkipCount;

	private int processSkipCount;

	private int rollbackCount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getJobExecutionId() {
		return jobExecutionId;
	}

	public void setJobExecutionId(Long jobExecutionId) {
		this.jobExecutionId = jobExecutionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public int getCommitCount() {
		return commitCount;
	}

	public void setCommitCount(int commitCount) {
		this.commitCount = commitCount;
	}

	public int getReadCount() {
		return readCount;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public int getFilterCount() {
		return filterCount;
	}

	public void setFilterCount(int filterCount) {
		this.filterCount = filterCount;
	}

	public int getWriteCount() {
		return writeCount;
	}

	public void setWriteCount(int writeCount) {
		this.writeCount = writeCount;
	}

	public int getReadSkipCount() {
		return readSkipCount;
	}

	public void setReadSkipCount(int readSkipCount) {
		this.readSkipCount = readSkipCount;
	}

	public int getWriteSkipCount() {
		return writeSkipCount;
	}

	public void setWriteSkipCount(int writeSkipCount) {
		this.writeSkipCount = writeSkipCount;
	}

	public int getProcessSkipCount() {
		return processSkipCount;
	}

	public void setProcessSkipCount(int processSkipCount) {
		this.processSkipCount = processSkipCount;
	}

	public int getRollbackCount() {
		return rollbackCount;
	}

	public void setRollbackCount(int rollbackCount) {
		this.rollbackCount = rollbackCount;
	}
}
