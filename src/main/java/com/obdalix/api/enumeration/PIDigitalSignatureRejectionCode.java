/*
 * Fixed set of digital-signature rejection outcomes, each pairing a seven-digit code string with a
 * readable reason that callers read through the two getters.
 */
package com.obdalix.api.enumeration;

public enum PIDigitalSignatureRejectionCode {

	DIGITAL_SIGNATURE_STARTING_INDENTIFIER_NOT_PRESENT("0050001", "Digital signature starting identifier not present"),

	DIGITAL_SIGNATURE_END_INDENTIFIER_NOT_PRESENT("0050002", "Digital signature end identifier not present"),

	INVALID_DIGITAL_SIGNATURE("0050004", "Invalid digital signature");

	private String rejectionCode;

	private String rejectionReason;

	/**
	 * Enum constructors run once per constant when the class loads, so every code and reason pair
	 * is set before any getter call.
	 */
	PIDigitalSignatureRejectionCode(String rejectionCode, String rejectionReason) {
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
