/*
 * Holds one five-field bank record carried in a tilde-delimited text message. setASCIIString reads
 * five consecutive entries of an already split field array, starting at a caller-given index, and
 * trims each one. It parses the second and third entries as integers and stores the index just
 * past the block, so the caller can go on to the next block. getASCIIString writes the same five
 * fields back in the same order, each followed by a tilde.
 */
package com.obdalix.message;

public class BankDownloadDetails extends RepeatingBlock{
	private String membershipId = "";
	private Integer memberNo = 0;
	private Integer userNumber = 0;	
	private String memberDesc = "";	
	private String revisionIndicator = "";
	
	/**
	 * Index just after this block's last field, set by setASCIIString; starting at 3, it ends at
	 * 8.
	 */
	private int positionInMessage = 0;

	public String getMembershipId() {
		return membershipId;
	}

	public void setMembershipId(String membershipId) {
		this.membershipId = membershipId;
	}

	public Integer getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}

	public Integer getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(Integer userNumber) {
		this.userNumber = userNumber;
	}

	public String getMemberDesc() {
		return memberDesc;
	}

	public void setMemberDesc(String memberDesc) {
		this.memberDesc = memberDesc;
	}

	public String getRevisionIndicator() {
		return revisionIndicator;
	}

	public void setRevisionIndicator(String revisionIndicator) {
		this.revisionIndicator = revisionIndicator;
	}

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		this.membershipId = messageFields[currentPosition++].trim();
		// An empty or non-numeric entry makes Integer.parseInt throw NumberFormatException,
		// leaving membershipId already overwritten.
		this.memberNo = Integer.parseInt(messageFields[currentPosition++].trim());
		this.userNumber = Integer.parseInt(messageFields[currentPosition++].trim());
		this.memberDesc = messageFields[currentPosition++].trim();
		this.revisionIndicator = messageFields[currentPosition++].trim();
		this.positionInMessage = currentPosition;
	}

	/**
	 * Fields come out in the order they are read, so a fresh object gives "~0~0~~~".
	 */
	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.membershipId + "~";
		returnValue += this.memberNo + "~";
		returnValue += this.userNumber + "~";
		returnValue += this.memberDesc + "~";
		returnValue += this.revisionIndicator + "~";

		return returnValue;
	}
}
