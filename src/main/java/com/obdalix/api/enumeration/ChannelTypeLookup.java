package com.obdalix.api.enumeration;

public enum ChannelTypeLookup {
	
	API("01","Application programming interface");
	
	private String code;
	private String name;
	
	private ChannelTypeLookup(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

}
