/*
 * Carries the six fields of a user log in request and converts them to and from a tilde-delimited
 * text body. setASCIIString splits the text and assigns fields by fixed index in this order: user
 * number, member number, lUDDNumber, password, exe indicator, application version. getASCIIString
 * writes them in that same order, each followed by '~', so output from one can be read back by the
 * other.
 */
package com.obdalix.message;

/**
 * User log in request message.
 */

public class UserLogInRequest extends MessageBody {

	private Integer userNo;
	private Integer memberNo;
	private Integer lUDDNumber;
	private String userPassword;
	private String exeIndicator;
	private String applicationVersionNumber;

	public UserLogInRequest() {
		userNo = 0;
		memberNo = 0;
		lUDDNumber = 0;
		userPassword = "";
		exeIndicator = "";
		applicationVersionNumber = "";
	}

	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}

	public Integer getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}

	public Integer getlUDDNumber() {
		return lUDDNumber;
	}

	public void setlUDDNumber(Integer lUDDNumber) {
		this.lUDDNumber = lUDDNumber;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getExeIndicator() {
		return exeIndicator;
	}

	public void setExeIndicator(String exeIndicator) {
		this.exeIndicator = exeIndicator;
	}

	public String getApplicationVersionNumber() {
		return applicationVersionNumber;
	}

	public void setApplicationVersionNumber(String applicationVersionNumber) {
		this.applicationVersionNumber = applicationVersionNumber;
	}

	@Override
	public void setASCIIString(String message) {
		// The -1 limit keeps empty fields, so a blank text field still holds its slot; the
		// trailing '~' written by getASCIIString yields a seventh, empty element that is never
		// read.
		String messageFields[] = message.split("~", -1);

		// The three numeric fields must parse as int or NumberFormatException is thrown, and any
		// field assigned before the failing one stays changed.
		userNo = Integer.parseInt(messageFields[0].trim());
		memberNo = Integer.parseInt(messageFields[1].trim());
		lUDDNumber = Integer.parseInt(messageFields[2].trim());
		userPassword = messageFields[3].trim();
		exeIndicator = messageFields[4].trim();
		applicationVersionNumber = messageFields[5].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue = returnValue + userNo + "~";
		returnValue = returnValue + memberNo + "~";
		returnValue = returnValue + lUDDNumber + "~";
		returnValue = returnValue + userPassword + "~";
		returnValue = returnValue + exeIndicator + "~";
		returnValue = returnValue + applicationVersionNumber + "~";
		return returnValue;
	}

}
