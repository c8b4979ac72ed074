/*
 * Carries an exception report of three tilde-separated fields: program identity, object identity
 * and exception number. setASCIIString reads them in that order, and getASCIIString writes them
 * back in the same order with a tilde after each.
 */
package com.obdalix.message;

public class HEException extends MessageBody {
	/**
	 * Left null until set, so serializing a fresh object writes the text "null" for both
	 * identities.
	 */
	private String programIdentity;
	private String objectIdentity;
	private Integer exceptionNumber = 0;

	public String getProgramIdentity() {
		return programIdentity;
	}

	public void setProgramIdentity(String programIdentity) {
		this.programIdentity = programIdentity;
	}

	public String getObjectIdentity() {
		return objectIdentity;
	}

	public void setObjectIdentity(String objectIdentity) {
		this.objectIdentity = objectIdentity;
	}

	public Integer getexceptionNumber() {
		return exceptionNumber;
	}

	public void setexceptionNumber(Integer exceptionNumber) {
		this.exceptionNumber = exceptionNumber;
	}

	@Override
	public void setASCIIString(String message) {
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		programIdentity = messageFields[currentPosition++].trim();
		objectIdentity = messageFields[currentPosition++].trim();
		// Throws NumberFormatException if the third field, after trimming, is not an integer.
		exceptionNumber = Integer.parseInt(messageFields[currentPosition++]
				.trim());
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += programIdentity + "~";
		returnValue += objectIdentity + "~";
		returnValue += exceptionNumber + "~";
		return returnValue;
	}
}
