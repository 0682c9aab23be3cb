/*
 * Wraps the generated JobExecutionMapper: the delegate copies the scalar fields, then toDTO
 * rebuilds the parameter list from the execution's JobParameters. A null DTO from the delegate
 * comes back as is, before any parameter is read.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.opt.core.batch.dto.JobExecutionDTO;
import nc.opt.core.batch.dto.JobExecutionParameterDTO;

import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Adds the parameters, which the generated mapping leaves out, to the delegate's DTO.
 */
public abstract class AbstractJobExecutionMapperDecorator implements JobExecutionMapper {

	/**
	 * The qualifier selects the bean named delegate rather than any other JobExecutionMapper, such
	 * as this decorated one.
	 */
	@Autowired
	@Qualifier("delegate")
	private JobExecutionMapper delegate;

	@Override
	public JobExecutionDTO toDTO(JobExecution jobExecution) {
		JobExecutionDTO jobExecutionDTO = delegate.toDTO(jobExecution);
		if (jobExecutionDTO == null) {
			return null;
		}
		List<JobExecutionParameterDTO> parameters = new ArrayList<>();
		for (Map.Entry<String, JobParameter> entry : jobExecution.getJobParameters().getParameters().entrySet()) {
			JobExecutionParameterDTO parameter = new JobExecutionParameterDTO();
			parameter.setName(entry.getKey());
			// Type is the enum name and the value goes through String.valueOf, so a LONG 3 becomes
			// type LONG and value "3".
			parameter.setType(entry.getValue().getType().name());
			parameter.setValue(String.valueOf(entry.getValue().getValue()));
			// The letters Spring Batch stores in BATCH_JOB_EXECUTION_PARAMS.IDENTIFYING.
			parameter.setIdentifyCharacter(entry.getValue().isIdentifying() ? "Y" : "N");
			parameters.add(parameter);
		}
		jobExecutionDTO.setParameters(parameters);
		return jobExecutionDTO;
	}

}
