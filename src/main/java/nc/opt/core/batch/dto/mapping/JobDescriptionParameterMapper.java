/*
 * MapStruct contract that turns JobDescriptionParameter entities, one at a time or as lists, into
 * DTOs.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.domain.JobDescriptionParameter;
import nc.opt.core.batch.dto.JobDescriptionParameterDTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public interface JobDescriptionParameterMapper {
	
	JobDescriptionParameterDTO toDTO(JobDescriptionParameter jobDescriptionParameter);
	
	List<JobDescriptionParameterDTO> toDTO(List<JobDescriptionParameter> jobDescriptionParameters);

}
