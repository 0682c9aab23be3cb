/*
 * MapStruct contract that turns JobDescription entities, one at a time or as lists, into DTOs.
 * Parameter conversion is handed to JobDescriptionParameterMapper.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.domain.JobDescription;
import nc.opt.core.batch.dto.JobDescriptionDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(componentModel = "spring",
uses = {JobDescriptionParameterMapper.class})
public interface JobDescriptionMapper {
	
	// No source is mapped here, so lastExecutionStatus stays unset.
	@Mapping(target = "lastExecutionStatus", ignore = true)
	JobDescriptionDTO toDTO(JobDescription jobDescription);
	
	List<JobDescriptionDTO> toDTO(List<JobDescription> jobDescriptions);
	
}
