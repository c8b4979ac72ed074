package com.obdalix.api.enumeration;

public enum RejectionLevelLookup {
	
	MESSAGE_LEVEL("M","Message level rejection"),
	BLOCK_LEVEL("B","Block level rejection");
	
	private String code;
	private String name;
	
	private RejectionLevelLookup(String code, String name) {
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
