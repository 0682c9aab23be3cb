/*
 * Declares how a job execution entity maps to its DTO: the job name comes from the nested job
 * instance, and parameters go through the parameter mapper.
 */
package nc.opt.core.batch.dto.mapping.entity;

import nc.opt.core.batch.domain.entity.JobExecutionEntity;
import nc.opt.core.batch.dto.JobExecutionDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(componentModel = "spring", uses = JobExecutionParameterEntityMapper.class)
public interface JobExecutionEntityMapper {

  @Mapping(source = "jobInstance.jobName", target = "jobName")
  JobExecutionDTO toDTO(JobExecutionEntity jobExecutionEntity);
}
