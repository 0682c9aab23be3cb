/*
 * Converts a job execution entity into a DTO as a Spring bean. toDTO copies the scalar fields one
 * to one and reads the job name through a null-checked path via the job instance. It hands the
 * parameter list to the injected parameter mapper. A null entity yields null.
 */
package nc.opt.core.batch.dto.mapping.entity;

import nc.opt.core.batch.domain.entity.JobExecutionEntity;
import nc.opt.core.batch.domain.entity.JobInstanceEntity;
import nc.opt.core.batch.dto.JobExecutionDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobExecutionEntityMapperImpl implements JobExecutionEntityMapper {

  @Autowired private JobExecutionParameterEntityMapper jobExecutionParameterEntityMapper;

  @Override
  public JobExecutionDTO toDTO(JobExecutionEntity jobExecutionEntity) {
    if (jobExecutionEntity == null) {
      return null;
    }

    JobExecutionDTO jobExecutionDTO = new JobExecutionDTO();

    // Reads jobInstance.jobName without failing when the job instance is absent. In that case the
    // DTO's job name is left unset rather than assigned.
    String jobName = jobExecutionEntityJobInstanceJobName(jobExecutionEntity);
    if (jobName != null) {
      jobExecutionDTO.setJobName(jobName);
    }
    jobExecutionDTO.setId(jobExecutionEntity.getId());
    jobExecutionDTO.setCreateTime(jobExecutionEntity.getCreateTime());
    jobExecutionDTO.setStartTime(jobExecutionEntity.getStartTime());
    jobExecutionDTO.setEndTime(jobExecutionEntity.getEndTime());
    jobExecutionDTO.setLastUpdated(jobExecutionEntity.getLastUpdated());
    jobExecutionDTO.setStatus(jobExecutionEntity.getStatus());
    jobExecutionDTO.setExitCode(jobExecutionEntity.getExitCode());
    jobExecutionDTO.setExitMessage(jobExecutionEntity.getExitMessage());
    // The parameter mapper returns null for a null list; otherwise it converts each element in
    // order.
    jobExecutionDTO.setParameters(
        jobExecutionParameterEntityMapper.toDTO(jobExecutionEntity.getParameters()));

    return jobExecutionDTO;
  }

  /**
   * Returns null if the entity, its job instance or the job name is null, so toDTO only has to
   * test one value.
   */
  private String jobExecutionEntityJobInstanceJobName(JobExecutionEntity jobExecutionEntity) {
    if (jobExecutionEntity == null) {
      return null;
    }
    JobInstanceEntity jobInstance = jobExecutionEntity.getJobInstance();
    if (jobInstance == null) {
      return null;
    }
    String jobName = jobInstance.getJobName();
    if (jobName == null) {
      return null;
    }
    return jobName;
  }
}
