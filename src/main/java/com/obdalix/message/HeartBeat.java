/*
 * Carries a single user number as one tilde-terminated field: setASCIIString parses the first
 * field, and getASCIIString writes the value back followed by a tilde.
 */
package com.obdalix.message;

public class HeartBeat extends MessageBody {
	private Integer userNumber = 0;

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += this.userNumber.toString() + "~";
		return returnValue;
	}

	@Override
	public void setASCIIString(String message) {
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		this.userNumber = Integer
				.parseInt(messageFields[currentPosition++].trim());
	}

	public Integer getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(Integer userNumber) {
		this.userNumber = userNumber;
	}

}
