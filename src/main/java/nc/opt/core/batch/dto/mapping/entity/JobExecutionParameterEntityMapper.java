/*
 * MapStruct interface whose generated Spring bean copies parameter entities into DTOs, singly or
 * as a list: name as is, type as its enum name and value through getValue.
 */
package nc.opt.core.batch.dto.mapping.entity;

import java.util.List;

import nc.opt.core.batch.domain.entity.JobExecutionParameterEntity;
import nc.opt.core.batch.dto.JobExecutionParameterDTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface JobExecutionParameterEntityMapper {

  JobExecutionParameterDTO toDTO(JobExecutionParameterEntity jobExecutionParameterEntity);

  List<JobExecutionParameterDTO> toDTO(List<JobExecutionParameterEntity> jobExecutionParameterEntities);
}
