/*
 * MapStruct contract that flattens a Spring Batch JobExecution into a JobExecutionDTO. The job
 * name comes from the job instance, and the exit code and message come from the exit status.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.dto.JobExecutionDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.springframework.batch.core.JobExecution;

@Mapper(componentModel = "spring")
public interface JobExecutionMapper {
	
	/**
	 * The parameters field is excluded from mapping, so it is left unset here.
	 */
	@Mappings({
		@Mapping(source = "jobInstance.jobName", target = "jobName"),
		@Mapping(source = "exitStatus.exitCode", target = "exitCode"),
		@Mapping(source = "exitStatus.exitDescription", target = "exitMessage"),
		@Mapping(target = "parameters", ignore = true)
	})
	JobExecutionDTO toDTO(JobExecution jobExecution);
	
	List<JobExecutionDTO> toDTO(List<JobExecution> jobExecutions);
	
}
