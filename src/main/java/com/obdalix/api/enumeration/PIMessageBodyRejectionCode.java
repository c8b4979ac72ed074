/*
 * Fixed set of message-body rejection outcomes, each pairing a seven-digit code string with a
 * reason; besides the plain getters, one method puts caller text into the reason.
 */
package com.obdalix.api.enumeration;

public enum PIMessageBodyRejectionCode {

	BODY_STARTING_INDENTIFIER_NOT_PRESENT("0030001", "Body starting identifier not present"),

	BODY_ENDING_INDENTIFIER_NOT_PRESENT("0030002", "Body ending identifier not present"),

	INVALID_TAG_OR_TAG_VALUE_PAIR("0031001", "Invalid tag value or cap seperator missing in the tag value pair"),

	NON_REPEATING_BLOCK_NOT_PRESENT("0032001", "Mandatory non-repeating block not present"),

	NON_REPEATING_BLOCK_END_IDENTIFIER_NOT_PRESENT("0032002", "Non-repeating block end identifier not present"),

	NON_REPEATING_BLOCK_NOT_REPEAT("0032003", "Non-repeating block should not repeat"),

	REPEATING_BLOCK_NOT_PRESENT("0033001", "Mandatory repeating block not present"),

	REPEATING_BLOCK_END_INDENTIFIER_NOT_PRESENT("0033002", "Repeating block end identifier not present"),

	/**
	 * Empty reason, so both getRejectionReason and the customised form return "" for this
	 * constant.
	 */
	OTHER_REASON("0030999", "");

	private String rejectionCode;
	private String rejectionReason;

	PIMessageBodyRejectionCode(String rejectionCode, String rejectionReason) {
		this.rejectionCode = rejectionCode;
		this.rejectionReason = rejectionReason;
	}

	public String getRejectionCode() {
		return rejectionCode;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	/**
	 * Replaces every literal "<>" in the reason with the argument; no reason shown contains "<>",
	 * so REPEATING_BLOCK_NOT_PRESENT with "X" returns its reason unchanged, and a null argument
	 * makes String.replace throw NullPointerException.
	 */
	public String getCustomisedRejectionReason(String stringToBeReplaced) {
		return rejectionReason.replace("<>", stringToBeReplaced);

	}

}
