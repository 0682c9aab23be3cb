/*
 * Minimal JPA view of a job instance row, its key and job name, which executions point to and
 * which the repository's bulk delete removes once no execution refers to it.
 */
package nc.opt.core.batch.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A row of Spring Batch's BATCH_JOB_INSTANCE table, which Spring Batch creates.
 */
@Entity
@Table(name = "BATCH_JOB_INSTANCE")
public class JobInstanceEntity {

  @Id
  @Column(name = "JOB_INSTANCE_ID")
  private Long id;

  @Column(name = "JOB_NAME")
  private String jobName;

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
}
