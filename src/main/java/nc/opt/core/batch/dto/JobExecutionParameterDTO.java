/*
 * One execution parameter as text: the name, the type's enum name such as LONG, the value such as
 * "3", and identifyCharacter Y for identifying or N otherwise.
 */
package nc.opt.core.batch.dto;

public class JobExecutionParameterDTO {

	private String identifyCharacter;

	private String name;

	private String type;

	private String value;

	public String getIdentifyCharacter() {
		return identifyCharacter;
	}

	public void setIdentifyCharacter(String identifyCharacter) {
		this.identifyCharacter = identifyCharacter;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
