/*
 * Enum that pairs each channel type with a fixed string code, read through getCode.
 */
package com.obdalix.api.enumeration;

public enum ChannelTypeLookup {
	
	API("01");
	
	private String code;
	
	private ChannelTypeLookup(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
