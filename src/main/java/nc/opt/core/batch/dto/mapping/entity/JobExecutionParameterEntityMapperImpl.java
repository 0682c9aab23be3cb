/*
 * Converts job execution parameter entities to DTOs, either one at a time or as a list. The list
 * method calls the single-element method for each element, so both share the same null handling.
 * The identifying flag and the type are turned into strings only when present.
 */
package nc.opt.core.batch.dto.mapping.entity;

import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.domain.entity.JobExecutionParameterEntity;
import nc.opt.core.batch.dto.JobExecutionParameterDTO;

import org.springframework.stereotype.Component;

@Component
public class JobExecutionParameterEntityMapperImpl
    implements JobExecutionParameterEntityMapper {

  @Override
  public JobExecutionParameterDTO toDTO(JobExecutionParameterEntity jobExecutionParameterEntity) {
    if (jobExecutionParameterEntity == null) {
      return null;
    }

    JobExecutionParameterDTO jobExecutionParameterDTO = new JobExecutionParameterDTO();

    if (jobExecutionParameterEntity.getIdentifying() != null) {
      // The identifying value's toString() becomes the identify character; when it is null the DTO
      // field stays unset.
      jobExecutionParameterDTO.setIdentifyCharacter(jobExecutionParameterEntity.getIdentifying().toString());
    }
    jobExecutionParameterDTO.setName(jobExecutionParameterEntity.getName());
    if (jobExecutionParameterEntity.getType() != null) {
      // The type is stored by its name() string and left unset when null.
      jobExecutionParameterDTO.setType(jobExecutionParameterEntity.getType().name());
    }
    jobExecutionParameterDTO.setValue(jobExecutionParameterEntity.getValue());

    return jobExecutionParameterDTO;
  }

  @Override
  public List<JobExecutionParameterDTO> toDTO(List<JobExecutionParameterEntity> jobExecutionParameterEntities) {
    if (jobExecutionParameterEntities == null) {
      return null;
    }

    // A null list gives null, and an empty list gives an empty list. Null elements become null
    // entries, keeping size and order.
    List<JobExecutionParameterDTO> list = new ArrayList<>(jobExecutionParameterEntities.size());
    for (JobExecutionParameterEntity jobExecutionParameterEntity : jobExecutionParameterEntities) {
      list.add(toDTO(jobExecutionParameterEntity));
    }

    return list;
  }
}
