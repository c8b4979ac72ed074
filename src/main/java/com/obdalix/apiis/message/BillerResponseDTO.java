/*
 * Holds one name-value pair of strings, and toString writes it as a two-field JSON object with
 * both values quoted.
 */
package com.obdalix.apiis.message;

public class BillerResponseDTO {
	private String name;
	private String value;
	@Override
	public String toString() {
		return "{\n  \"name\": \"" + name + "\",\n  \"value\": \"" + value + "\"\n}";
	}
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
