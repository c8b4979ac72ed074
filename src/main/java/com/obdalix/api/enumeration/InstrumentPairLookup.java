/*
 * Ties each of two instrument pairs to a code equal to its constant name, a description, and the
 * instrument code its name begins with, so valueOf(code) finds the same constant.
 */
package com.obdalix.api.enumeration;

public enum InstrumentPairLookup {
	
	CASHSPOT("CASHSPOT","Cash spot swap quotes","CASH"),
	TOMSPOT("TOMSPOT","Tom spot swap quotes","TOM");
	
	private String code;
	private String name;
	private String instrumentCode;
	
	private InstrumentPairLookup(String code, String name, String instrumentCode) {
		this.code = code;
		this.name = name;
		this.instrumentCode = instrumentCode;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
	
	public String getInstrumentCode() {
		return instrumentCode;
	}

}
