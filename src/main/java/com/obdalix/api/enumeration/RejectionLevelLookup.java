/*
 * Enum of rejection levels, message or block, each carrying a one-letter code returned by getCode.
 */
package com.obdalix.api.enumeration;

public enum RejectionLevelLookup {
	
	MESSAGE_LEVEL("M"),
	BLOCK_LEVEL("B");
	
	private String code;
	
	private RejectionLevelLookup(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
