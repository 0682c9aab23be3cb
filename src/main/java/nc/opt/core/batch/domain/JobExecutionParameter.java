/*
 * One job parameter held as text: name, value, type and identifying character. Mapping a
 * JobExecutionParameterInputDTO fills only name and value, so type and identifyCharacter stay
 * null.
 */
package nc.opt.core.batch.domain;

public class JobExecutionParameter {

	private String name;

	private String value;

	private String type;

	private String identifyCharacter;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIdentifyCharacter() {
		return identifyCharacter;
	}

	public void setIdentifyCharacter(String identifyCharacter) {
		this.identifyCharacter = identifyCharacter;
	}
}
