/*
 * MapStruct contract that builds JobExecutionParameter entities from input DTOs, one at a time or
 * as lists. Only name and value are taken from the input. The type and identifyCharacter fields
 * are explicitly left unmapped.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.domain.JobExecutionParameter;
import nc.opt.core.batch.dto.JobExecutionParameterInputDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface JobExecutionParameterMapper {
	
	@Mappings({
		@Mapping(target = "type", ignore = true),
		@Mapping(target = "identifyCharacter", ignore = true)
	})
	JobExecutionParameter toEntity(JobExecutionParameterInputDTO jobExecutionParameterInputDTO);

	List<JobExecutionParameter> toEntity(List<JobExecutionParameterInputDTO> jobExecutionParameterInputDTOs);
	
}
