/*
 * Caller-supplied name and value of one parameter; mapped, it yields a JobExecutionParameter whose
 * type and identifyCharacter are null.
 */
package nc.opt.core.batch.dto;

public class JobExecutionParameterInputDTO {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
