/*
 * JPA read model of Spring Batch's job execution rows, which JobExecutionEntityMapper turns into a
 * JobExecutionDTO after EntityManager.find. Each execution refers to its job instance, which holds
 * the job name, and owns its parameter rows as embedded values. Times come as LocalDateTime, while
 * status, exit code and exit message stay the text Spring Batch stored, for example COMPLETED.
 */
package nc.opt.core.batch.domain.entity;

import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A row of Spring Batch's BATCH_JOB_EXECUTION table, with its rows of BATCH_JOB_EXECUTION_PARAMS.
 */
@Entity
@Table(name = "BATCH_JOB_EXECUTION")
public class JobExecutionEntity {

  /**
   * No generator is declared, so the key is the one Spring Batch wrote, and an entity built here
   * needs its id set before it can be persisted.
   */
  @Id
  @Column(name = "JOB_EXECUTION_ID")
  private Long id;

  /**
   * The job name is reached through this link; the test expects it as the DTO's jobName.
   */
  @ManyToOne
  @JoinColumn(name = "JOB_INSTANCE_ID")
  private JobInstanceEntity jobInstance;

  @Column(name = "CREATE_TIME")
  private LocalDateTime createTime;

  @Column(name = "START_TIME")
  private LocalDateTime startTime;

  @Column(name = "END_TIME")
  private LocalDateTime endTime;

  @Column(name = "LAST_UPDATED")
  private LocalDateTime lastUpdated;

  @Column(name = "STATUS")
  private String status;

  @Column(name = "EXIT_CODE")
  private String exitCode;

  @Column(name = "EXIT_MESSAGE")
  private String exitMessage;

  /**
   * Loaded eagerly with the execution, so the parameters stay readable after the persistence
   * context that found the row is closed. On an entity built with new the list is null, and the
   * mapped DTO then has null parameters.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name = "BATCH_JOB_EXECUTION_PARAMS", joinColumns = @JoinColumn(name = "JOB_EXECUTION_ID"))
  private List<JobExecutionParameterEntity> parameters;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public JobInstanceEntity getJobInstance() {
    return jobInstance;
  }

  public void setJobInstance(JobInstanceEntity jobInstance) {
    this.jobInstance = jobInstance;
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

  public List<JobExecutionParameterEntity> getParameters() {
    return parameters;
  }

  public void setParameters(List<JobExecutionParameterEntity> parameters) {
    this.parameters = parameters;
  }
}
