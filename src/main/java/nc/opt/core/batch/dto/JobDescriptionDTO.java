/*
 * Outgoing form of a JobDescription with parameter DTOs, plus a lastExecutionStatus that the
 * description lacks; mapping a description leaves it null, so whoever needs it must set it
 * afterwards.
 */
package nc.opt.core.batch.dto;

import java.util.List;

public class JobDescriptionDTO {

	private String name;

	private String description;

	private List<JobDescriptionParameterDTO> parameters;

	private String lastExecutionStatus;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<JobDescriptionParameterDTO> getParameters() {
		return parameters;
	}

	public void setParameters(List<JobDescriptionParameterDTO> parameters) {
		this.parameters = parameters;
	}

	public String getLastExecutionStatus() {
		return lastExecutionStatus;
	}

	public void setLastExecutionStatus(String lastExecutionStatus) {
		this.lastExecutionStatus = lastExecutionStatus;
	}
}
