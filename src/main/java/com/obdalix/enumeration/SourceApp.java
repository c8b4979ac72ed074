/*
 * Source applications, each tied to a fixed numeric Long id.
 */
package com.obdalix.enumeration;

public enum SourceApp {
	FXRETAIL(1L), NPCI(2L),;

	private Long value;

	private SourceApp(Long value) {
		this.value = value;
	}

	public final Long getValue() {
		return value;
	}

}
