/*
 * Message types keyed by short string codes. A static map is built once from every constant, so
 * fromCode can turn a code back into its constant.
 */
package com.obdalix.fix.enumeration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MsgType {
	TRADE("8"), TRADERECONCILIATION("DR"), CUSTOMERONBOARDING("C");

	private static final Map<String, MsgType> lookup = new HashMap<String, MsgType>();
	static {
		for (MsgType t : EnumSet.allOf(MsgType.class)) {
			lookup.put(t.getCode(), t);
		}
	}

	public static MsgType fromCode(String code) {
		// An unknown or null code returns null instead of throwing.
		return lookup.get(code);
	}

	private String code;

	private MsgType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return code;
	}

	public String toString(Boolean verbose) {
		if (verbose) {
			// For example, TRADE gives "8_TRADE".
			return toString() + "_" + name();
		} else {
			return toString();
		}
	}
}
