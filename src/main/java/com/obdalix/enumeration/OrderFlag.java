/*
 * Maps order flags to one-character codes and back; the static block fills the code table at class
 * load, and fromCode returns null for any unknown code.
 */
package com.obdalix.enumeration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OrderFlag {
	SPOT(" "), // SPOT
	CASH("0"), // CASH
	TOM("1"), // TOM
	FRWD("2"); // FRWD

	private static final Map<String, OrderFlag> lookup = new HashMap<String, OrderFlag>();
	static {
		for (OrderFlag t : EnumSet.allOf(OrderFlag.class)) {
			lookup.put(t.getCode(), t);
		}
	}

	public static OrderFlag fromCode(String code) {
		return lookup.get(code);
	}

	private String code;

	private OrderFlag(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return code;
	}

	/**
	 * Verbose output is code, underscore, name: TOM gives "1_TOM".
	 */
	public String toString(Boolean verbose) {
		if (verbose) {
			return toString() + "_" + name();
		} else {
			return toString();
		}
	}
}
