/*
 * Holds one breach record of four fields: a member number and three flag strings. setASCIIString
 * reads these four entries from a pre-split field array at a given index, trims them, and parses
 * the first as an int. getASCIIString writes the same four fields back, each tilde-terminated. The
 * id and bankName fields are neither read nor written by these two methods; they change only
 * through their setters.
 */
package com.obdalix.message;

public class BreachedMemberDetails extends RepeatingBlock {
	
	private int memberNumber = 0;
	private String marginFlag = "";
	private String exposureLimitBuyFlag = "";
	private String exposureLimitSellFlag = "";
	/**
	 * Start index plus four after parsing, e.g. 1 becomes 5.
	 */
	private int positionInMessage = 0;
	/**
	 * Not part of the message text, so a parse-and-format round trip leaves it unchanged.
	 */
	private Long id = 0L;
	private String bankName = "";

	public int getMemberNumber() {
		return memberNumber;
	}

	public void setMemberNumber(int memberNumber) {
		this.memberNumber = memberNumber;
	}

	public String getMarginFlag() {
		return marginFlag;
	}

	public void setMarginFlag(String marginFlag) {
		this.marginFlag = marginFlag;
	}

	public String getExposureLimitBuyFlag() {
		return exposureLimitBuyFlag;
	}

	public void setExposureLimitBuyFlag(String exposureLimitBuyFlag) {
		this.exposureLimitBuyFlag = exposureLimitBuyFlag;
	}

	public String getExposureLimitSellFlag() {
		return exposureLimitSellFlag;
	}

	public void setExposureLimitSellFlag(String exposureLimitSellFlag) {
		this.exposureLimitSellFlag = exposureLimitSellFlag;
	}

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		// Parsed into a primitive int, so a blank entry throws NumberFormatException rather than
		// yielding null or zero.
		this.memberNumber = Integer.parseInt(messageFields[currentPosition++].trim());
		this.marginFlag = messageFields[currentPosition++].trim();
		this.exposureLimitBuyFlag = messageFields[currentPosition++].trim();
		this.exposureLimitSellFlag = messageFields[currentPosition++].trim();
		this.positionInMessage = currentPosition;
	}

	/**
	 * Only the four message fields appear, so the output is "0~~~~" for a fresh object.
	 */
	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.memberNumber + "~";
		returnValue += this.marginFlag + "~";
		returnValue += this.exposureLimitBuyFlag + "~";
		returnValue += this.exposureLimitSellFlag + "~";
		
		return returnValue;
	}

}
