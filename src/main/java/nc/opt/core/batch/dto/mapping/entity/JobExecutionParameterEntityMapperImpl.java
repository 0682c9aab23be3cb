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
  public JobExecutionParameterDTO toDTO(JobExecutionParameterEntity jobExecutionEntity) {
    if (jobExecutionEntity == null) {
      return null;
    }

    JobExecutionParameterDTO jobExecutionParameterDTO = new JobExecutionParameterDTO();

    // The identifying flag is copied as its toString text, and only when present; otherwise it
    // stays unset.
    if (jobExecutionEntity.getIdentifying() != null) {
      jobExecutionParameterDTO.setIdentifyCharacter(jobExecutionEntity.getIdentifying().toString());
    }
    jobExecutionParameterDTO.setName(jobExecutionEntity.getName());
    // The type enum is stored by its constant name, so renaming a constant changes what callers
    // receive.
    if (jobExecutionEntity.getType() != null) {
      jobExecutionParameterDTO.setType(jobExecutionEntity.getType().name());
    }
    jobExecutionParameterDTO.setValue(jobExecutionEntity.getValue());

    return jobExecutionParameterDTO;
  }

  @Override
  public List<JobExecutionParameterDTO> toDTO(List<JobExecutionParameterEntity> jobExecutionEntity) {
    // A null list gives null, not an empty list; an empty list gives an empty list.
    if (jobExecutionEntity == null) {
      return null;
    }

    List<JobExecutionParameterDTO> list = new ArrayList<>(jobExecutionEntity.size());
    for (JobExecutionParameterEntity jobExecutionParameterEntity : jobExecutionEntity) {
      // Null elements are kept as null entries, so the output size always equals the input size.
      list.add(toDTO(jobExecutionParameterEntity));
    }

    return list;
  }
}
