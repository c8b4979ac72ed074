package com.obdalix.fix.enumeration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MsgBlocks {
	HEADER(0),
	NONREPEATING(1),
	REPEATING(2)
	;

	private static final Map<Integer, MsgBlocks> lookup = new HashMap<Integer, MsgBlocks>();
	static {
		for (MsgBlocks t : EnumSet.allOf(MsgBlocks.class)) {
			lookup.put(t.getCode(), t);
		}
	}

	public static MsgBlocks fromCode(String code) {
		// keys are Integer codes, so the text code has to be parsed first
		try {
			return lookup.get(Integer.valueOf(code));
		} catch (NumberFormatException e) {
			// Non-numeric text, null included, yields null here, just as an unmatched number such
			// as "7" does from the lookup.
			return null;
		}
	}

	private Integer code;

	private MsgBlocks(Integer code) {
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}

	@Override
	public String toString() {
		return code.toString();
	}

	public String toString(Boolean verbose) {
		if (verbose) {
			return toString() + "_" + name();
		} else {
			return toString();
		}
	}
}
