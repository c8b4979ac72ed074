/*
 * Carries a login response of eight tilde-separated fields: activity indicator, user logon status,
 * trust flag, business date, certificate expiry reminder count, program identity, object identity
 * and exception number. setASCIIString reads them in that order, and getASCIIString writes them in
 * the same order with a tilde after each. A serialized response with all fields set therefore
 * parses back to the same values, less any surrounding whitespace.
 */
package com.obdalix.message;

public class LUDDLogInResponse extends MessageBody {
	private String activityIndicator = "";
	private String userLogonStatus = "";
	/**
	 * These initial values apply only to objects built through setters, since setASCIIString
	 * overwrites every field, defaults included.
	 */
	private String trustLuddFlag = "Y";
	/**
	 * Has no default, so serializing before it is set writes the text "null" in the fourth
	 * position.
	 */
	private String businessDate;
	private Integer certificateExpiryReminderCount = 15;
	private String programIdentity = "ccutx07c";
	private String objectIdentity = "luud_logn_trxn";
	private Integer exceptionNnumber = 0;

	public String getActivityIndicator() {
		return activityIndicator;
	}

	public void setActivityIndicator(String activityIndicator) {
		this.activityIndicator = activityIndicator;
	}

	public String getUserLogonStatus() {
		return userLogonStatus;
	}

	public void setUserLogonStatus(String userLogonStatus) {
		this.userLogonStatus = userLogonStatus;
	}

	public String getTrustLuddFlag() {
		return trustLuddFlag;
	}

	public void setTrustLuddFlag(String trustLuddFlag) {
		this.trustLuddFlag = trustLuddFlag;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public Integer getCertificateExpiryReminderCount() {
		return certificateExpiryReminderCount;
	}

	public void setCertificateExpiryReminderCount(
			Integer certificateExpiryReminderCount) {
		this.certificateExpiryReminderCount = certificateExpiryReminderCount;
	}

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

	public Integer getExceptionNnumber() {
		return exceptionNnumber;
	}

	public void setExceptionNnumber(Integer exceptionNnumber) {
		this.exceptionNnumber = exceptionNnumber;
	}

	@Override
	public void setASCIIString(String message) {
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		activityIndicator = messageFields[currentPosition++].trim();
		userLogonStatus = messageFields[currentPosition++].trim();
		trustLuddFlag = messageFields[currentPosition++].trim();
		businessDate = messageFields[currentPosition++].trim();
		// The fifth and eighth fields are the only integer ones, and each is trimmed and parsed,
		// throwing NumberFormatException on non-numeric text.
		certificateExpiryReminderCount = Integer
				.parseInt(messageFields[currentPosition++].trim());
		programIdentity = messageFields[currentPosition++].trim();
		objectIdentity = messageFields[currentPosition++].trim();
		exceptionNnumber = Integer.parseInt(messageFields[currentPosition++]
				.trim());
	}

	@Override
	public String getASCIIString() {
		// With all defaults, including the empty activity indicator and logon status, the output
		// begins "~~Y~null~15~", then continues with the two identities and ends "0~".
		String returnValue = "";
		returnValue += activityIndicator + "~";
		returnValue += userLogonStatus + "~";
		returnValue += trustLuddFlag + "~";
		returnValue += businessDate + "~";
		returnValue += certificateExpiryReminderCount + "~";
		returnValue += programIdentity + "~";
		returnValue += objectIdentity + "~";
		returnValue += exceptionNnumber + "~";
		return returnValue;
	}
}
