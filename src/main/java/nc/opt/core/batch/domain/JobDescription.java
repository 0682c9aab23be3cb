/*
 * Plain mutable description of a job: its name, free text and the name and type of each parameter,
 * which JobDescriptionMapper turns into a JobDescriptionDTO.
 */
package nc.opt.core.batch.domain;

import java.util.List;

public class JobDescription {

	private String name;

	private String description;

	private List<JobDescriptionParameter> parameters;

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

	public List<JobDescriptionParameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<JobDescriptionParameter> parameters) {
		this.parameters = parameters;
	}
}
