/*
 * Maps a user log-in response between typed fields and a fixed fourteen-field "~"-delimited string
 * with no repeating blocks. setASCIIString reads each field by fixed index, trims it and parses
 * four of them as integers. getASCIIString writes the same fields in the same order, each followed
 * by "~", so its output can be parsed back by setASCIIString.
 */
package com.obdalix.message;

/**
 * User log in response message.
 */
public class UserLogInResponse extends MessageBody {
	private String	userName;
	private Integer	userNo;
	private String	password;
	private String	userIndicator;
	private String	businessDate;
	private String	memberDescription;
	private String	timestamp;
	private String	passwordExpiryReminderFlag;
	private Integer	passwordExpiryReminderCount;
	private Integer	passwordSuccessfulLogonCount;
	private String	lastLogonTime;
	private String	lastUnsuccessfulLogonTime;
	private String	programIdentity;
	private Integer	exceptionNumber;

	/**
	 * Every field except businessDate starts at 0 or the empty string; businessDate stays null
	 * until it is set or parsed.
	 */
	public UserLogInResponse() {
		userName = "";
		userNo = 0;
		password = "";
		userIndicator = "";
		memberDescription = "";
		timestamp = "";
		passwordExpiryReminderFlag = "";
		passwordExpiryReminderCount = 0;
		passwordSuccessfulLogonCount = 0;
		lastLogonTime = "";
		lastUnsuccessfulLogonTime = "";
		programIdentity = "";
		exceptionNumber = 0;
	}

	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserIndicator() {
		return userIndicator;
	}

	public void setUserIndicator(String userIndicator) {
		this.userIndicator = userIndicator;
	}

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getMemberDescription() {
		return memberDescription;
	}

	public void setMemberDescription(String memberDescription) {
		this.memberDescription = memberDescription;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPasswordExpiryReminderFlag() {
		return passwordExpiryReminderFlag;
	}

	public void setPasswordExpiryReminderFlag(String passwordExpiryReminderFlag) {
		this.passwordExpiryReminderFlag = passwordExpiryReminderFlag;
	}

	public Integer getPasswordExpiryReminderCount() {
		return passwordExpiryReminderCount;
	}

	public void setPasswordExpiryReminderCount(Integer passwordExpiryReminderCount) {
		this.passwordExpiryReminderCount = passwordExpiryReminderCount;
	}

	public Integer getPasswordSuccessfulLogonCount() {
		return passwordSuccessfulLogonCount;
	}

	public void setPasswordSuccessfulLogonCount(Integer passwordSuccessfulLogonCount) {
		this.passwordSuccessfulLogonCount = passwordSuccessfulLogonCount;
	}

	public String getLastLogonTime() {
		return lastLogonTime;
	}

	public void setLastLogonTime(String lastLogonTime) {
		this.lastLogonTime = lastLogonTime;
	}

	public String getLastUnsuccessfulLogonTime() {
		return lastUnsuccessfulLogonTime;
	}

	public void setLastUnsuccessfulLogonTime(String lastUnsuccessfulLogonTime) {
		this.lastUnsuccessfulLogonTime = lastUnsuccessfulLogonTime;
	}

	public String getProgramIdentity() {
		return programIdentity;
	}

	public void setProgramIdentity(String programIdentity) {
		this.programIdentity = programIdentity;
	}

	public Integer getExceptionNumber() {
		return exceptionNumber;
	}

	public void setExceptionNumber(Integer exceptionNumber) {
		this.exceptionNumber = exceptionNumber;
	}

	/**
	 * @param message: 
	 * Converting String to UserLogInResponse Object
	 */
	@Override
	public void setASCIIString(String message) {
		// A limit of -1 keeps trailing empty fields. The message needs at least fourteen fields,
		// or indexing throws ArrayIndexOutOfBoundsException. Fields past index 13 are ignored.
		String messageFields[] = message.split("~", -1);
		userName = messageFields[0].trim();
		// parseInt runs on the trimmed text, so " 42 " gives 42. An empty or non-numeric field
		// throws NumberFormatException, and the fields after it keep their earlier values.
		userNo = Integer.parseInt(messageFields[1].trim());
		password = messageFields[2].trim();
		userIndicator = messageFields[3].trim();
		businessDate = messageFields[4].trim();
		memberDescription = messageFields[5].trim();
		timestamp = messageFields[6].trim();
		passwordExpiryReminderFlag = messageFields[7].trim();
		// Positions 8 and 9 follow the same integer rule as userNo, so each needs digits even when
		// the reminder flag before it is blank.
		passwordExpiryReminderCount = Integer.parseInt(messageFields[8].trim());
		passwordSuccessfulLogonCount = Integer.parseInt(messageFields[9].trim());
		lastLogonTime = messageFields[10].trim();
		lastUnsuccessfulLogonTime = messageFields[11].trim();
		programIdentity = messageFields[12].trim();
		// The last numeric field sits at index 13. A string produced by getASCIIString ends with
		// "~", so its split has an empty fifteenth entry that this method never reads.
		exceptionNumber = Integer.parseInt(messageFields[13].trim());
	}

	/**
	 * @return:Converting UserLogInResponse Object to String 
	 */
	@Override
	public String getASCIIString() {
		// Integer fields are appended through string conversion, so userNo 7 becomes "7". Text
		// fields go in as stored, so any "~" inside a value would shift every later field when the
		// string is parsed again.
		String returnValue = "";
		returnValue = returnValue + userName + "~";
		returnValue = returnValue + userNo + "~";
		returnValue = returnValue + password + "~";
		returnValue = returnValue + userIndicator + "~";
		returnValue = returnValue + businessDate + "~";
		returnValue = returnValue + memberDescription + "~";
		returnValue = returnValue + timestamp + "~";
		returnValue = returnValue + passwordExpiryReminderFlag + "~";
		returnValue = returnValue + passwordExpiryReminderCount + "~";
		returnValue = returnValue + passwordSuccessfulLogonCount + "~";
		returnValue = returnValue + lastLogonTime + "~";
		returnValue = returnValue + lastUnsuccessfulLogonTime + "~";
		returnValue = returnValue + programIdentity + "~";
		// The final "~" after the exception number matches the pattern of every other field. A
		// round trip through setASCIIString restores the same values, apart from surrounding
		// whitespace that trimming removes.
		returnValue = returnValue + exceptionNumber + "~";
		return returnValue;
	}

}
