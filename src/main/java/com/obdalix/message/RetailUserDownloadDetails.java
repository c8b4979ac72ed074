/*
 * Holds one five-field repeating block and reads it from, and writes it to, "~"-terminated text: a
 * numeric user code, three name parts and a revision indicator. setASCIIString consumes five
 * consecutive entries of a split field array and stores the index after them in positionInMessage,
 * where the caller's next block starts. getASCIIString writes the same fields in the same order,
 * each followed by "~".
 */
package com.obdalix.message;

public class RetailUserDownloadDetails extends RepeatingBlock {

	private Integer retailUserCode;
	private String retailUserFirstName;
	private String retailUserSecondName;
	private String retailUserLastName;
	private String revisionIndicator;
	private int positionInMessage;

	public RetailUserDownloadDetails() {
		super();
		retailUserCode = 0;
		retailUserFirstName = "";
		retailUserSecondName = "";
		retailUserLastName = "";
		revisionIndicator = "";
		positionInMessage = 0;
	}

	public Integer getRetailUserCode() {
		return retailUserCode;
	}

	public void setRetailUserCode(Integer retailUserCode) {
		this.retailUserCode = retailUserCode;
	}

	public String getRetailUserFirstName() {
		return retailUserFirstName;
	}

	public void setRetailUserFirstName(String retailUserFirstName) {
		this.retailUserFirstName = retailUserFirstName;
	}

	public String getRetailUserSecondName() {
		return retailUserSecondName;
	}

	public void setRetailUserSecondName(String retailUserSecondName) {
		this.retailUserSecondName = retailUserSecondName;
	}

	public String getRetailUserLastName() {
		return retailUserLastName;
	}

	public void setRetailUserLastName(String retailUserLastName) {
		this.retailUserLastName = retailUserLastName;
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

	/**
	 * Each entry is trimmed; for currentPosition 10 it reads indexes 10 to 14 and sets
	 * positionInMessage to 15. A non-numeric user code throws NumberFormatException, and fewer
	 * than five remaining entries throw ArrayIndexOutOfBoundsException.
	 */
	public void setASCIIString(String[] messageFields, int currentPosition) {
		retailUserCode = Integer.parseInt(messageFields[currentPosition++].trim());
		retailUserFirstName = messageFields[currentPosition++].trim();
		retailUserSecondName = messageFields[currentPosition++].trim();
		retailUserLastName = messageFields[currentPosition++].trim();
		revisionIndicator = messageFields[currentPosition++].trim();
		positionInMessage = currentPosition;
	}

	/**
	 * Fields are joined by string concatenation, so a null field is written as the text "null"
	 * rather than throwing. A default block gives "0~~~~~".
	 */
	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue = returnValue + retailUserCode + "~";
		returnValue = returnValue + retailUserFirstName + "~";
		returnValue = returnValue + retailUserSecondName + "~";
		returnValue = returnValue + retailUserLastName + "~";
		returnValue = returnValue + revisionIndicator + "~";
		return returnValue;
	}
}
