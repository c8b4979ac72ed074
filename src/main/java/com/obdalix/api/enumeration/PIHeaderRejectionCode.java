/*
 * Fixed set of header rejection outcomes, each constant pairing a seven-digit code string with a
 * readable reason read through two getters; the constants are not listed in code order.
 */
package com.obdalix.api.enumeration;

public enum PIHeaderRejectionCode {

	INVALID_HEADER_BEGIN_IDENTIFIER("0020001", "Invalid header begin identifier"),

	INVALID_HEADER_END_IDENTIFIER("0021002", "Invalid header end identifier"),

	INVALID_HEADER_LENGTH("0022001", "Invalid header length"),

	/**
	 * Only constant here with an empty reason, so a caller showing getRejectionReason gets "" and
	 * must supply its own text.
	 */
	OTHERREASON("0000999",""),
	
	/**
	 * Shares its reason text with INVALID_MRN, so only the code string tells these two apart.
	 */
	INVALID_MESSAGE_LENGTH("0001001", "Format not as per specification"),

	INVALID_CHANNEL("0002001", "Invalid channel"),

	INVALID_MESSAGE_TYPE("0003001", "Invalid message type"),

	INVALID_MRN("0004002", "Format not as per specification"),

	INVALID_TIMESTAMP("0010001", "Invalid timestamp"),

	INVALID_MESSAGE_TYPE_IS_RECEIVED_FROM_THIS_IP_ADDRESS("0040049",
			"Invalid message type is received from this IP address"),

	MRN_NUMBER_ALREADY_EXISTS("1049002", "MRN number already exists"),

	INVALID_SOURCE_DESTINATION("0006001", "Invalid Source Destination");

	private String rejectionCode;
	private String rejectionReason;

	PIHeaderRejectionCode(String rejectionCode, String rejectionReason) {
		this.rejectionCode = rejectionCode;
		this.rejectionReason = rejectionReason;
	}

	public String getRejectionCode() {
		return rejectionCode;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}
}
