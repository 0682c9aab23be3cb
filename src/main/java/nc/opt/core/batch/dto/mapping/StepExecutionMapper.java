/*
 * MapStruct contract that flattens a Spring Batch StepExecution into a StepExecutionDTO. stepName
 * becomes name, the exit code and message come from the exit status, and date conversion is left
 * to DateMapper.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.dto.StepExecutionDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.batch.core.StepExecution;

@Mapper(componentModel = "spring", uses = {DateMapper.class})
public interface StepExecutionMapper {
	
	@Mappings({
		@Mapping(source = "stepName", target = "name"),
		@Mapping(source = "exitStatus.exitCode", target = "exitCode"),
		@Mapping(source = "exitStatus.exitDescription", target = "exitMessage")
	})
	StepExecutionDTO toDTO(StepExecution stepExecution);
	
	List<StepExecutionDTO> toDTO(List<StepExecution> stepExecutions);
	
}
