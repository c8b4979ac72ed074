/*
 * Carries a login request of five tilde-separated fields. setASCIIString and getASCIIString use
 * the same fixed order: segment indicator, activity indicator, lUDDNumber, password and
 * application version. Output from one can therefore be parsed by the other.
 */
package com.obdalix.message;

public class LUDDLogInRequest extends MessageBody {
	private String segmentIndicator = "";
	private String activityIndicator = "";
	private Integer lUDDNumber = 0;
	private String lUDDPassword = "";
	private String applicationVersionNumber = "";

	public String getSegmentIndicator() {
		return segmentIndicator;
	}

	public void setSegmentIndicator(String segmentIndicator) {
		this.segmentIndicator = segmentIndicator;
	}

	public String getActivityIndicator() {
		return activityIndicator;
	}

	public void setActivityIndicator(String activityIndicator) {
		this.activityIndicator = activityIndicator;
	}

	public Integer getLUDDNumber() {
		return lUDDNumber;
	}

	public void setLUDDNumber(Integer lUDDNumber) {
		this.lUDDNumber = lUDDNumber;
	}

	public String getLUDDPassword() {
		return lUDDPassword;
	}

	public void setLUDDPassword(String lUDDPassword) {
		this.lUDDPassword = lUDDPassword;
	}

	public String getApplicationVersionNumber() {
		return applicationVersionNumber;
	}

	public void setApplicationVersionNumber(String applicationVersionNumber) {
		this.applicationVersionNumber = applicationVersionNumber;
	}

	@Override
	public void setASCIIString(String message) {
		// The -1 limit keeps trailing empty fields, so a message ending in "~" yields an extra
		// empty element that is simply not read. Fewer than five fields throws
		// ArrayIndexOutOfBoundsException.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		segmentIndicator = messageFields[currentPosition++].trim();
		activityIndicator = messageFields[currentPosition++].trim();
		// Only this field is parsed as an integer: "42 " becomes 42 after trim, while non-numeric
		// text throws NumberFormatException.
		lUDDNumber = Integer.parseInt(messageFields[currentPosition++].trim());
		lUDDPassword = messageFields[currentPosition++].trim();
		applicationVersionNumber = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += segmentIndicator + "~";
		returnValue += activityIndicator + "~";
		returnValue += lUDDNumber + "~";
		returnValue += lUDDPassword + "~";
		returnValue += applicationVersionNumber + "~";
		return returnValue;
	}
}
