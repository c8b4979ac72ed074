/*
 * Holds one six-field customer record from a tilde-delimited message. setASCIIString reads six
 * consecutive entries of an already split field array at a caller-given index, trims each one, and
 * stores the index just past them. It does no numeric parsing, so the only failure from bad input
 * is ArrayIndexOutOfBoundsException when fewer than six entries remain. getASCIIString writes the
 * six fields back in the same order, each followed by a tilde, matching the layout setASCIIString
 * expects.
 */
package com.obdalix.message;

public class CustomerDownloadDetails extends RepeatingBlock{
	private String customerIdentity = "";
	private String customerType = "";
	private String customerFirstName = "";
	private String customerSecondName = "";
	private String customerLastName = "";
	private String customerOperationType = "";
	
	/**
	 * Set by setASCIIString to the start index plus six, e.g. 2 becomes 8, which a caller can use
	 * to locate the next block in the same array.
	 */
	private int positionInMessage = 0;


	public String getCustomerIdentity() {
		return customerIdentity;
	}





	public void setCustomerIdentity(String customerIdentity) {
		this.customerIdentity = customerIdentity;
	}





	public String getCustomerType() {
		return customerType;
	}





	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}





	public String getCustomerFirstName() {
		return customerFirstName;
	}





	public void setCustomerFirstName(String customerFirstName) {
		this.customerFirstName = customerFirstName;
	}





	public String getCustomerSecondName() {
		return customerSecondName;
	}





	public void setCustomerSecondName(String customerSecondName) {
		this.customerSecondName = customerSecondName;
	}





	public String getCustomerLastName() {
		return customerLastName;
	}





	public void setCustomerLastName(String customerLastName) {
		this.customerLastName = customerLastName;
	}





	public String getCustomerOperationType() {
		return customerOperationType;
	}





	public void setCustomerOperationType(String customerOperationType) {
		this.customerOperationType = customerOperationType;
	}





	public int getPositionInMessage() {
		return positionInMessage;
	}





	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}





	/**
	 * Entries are assigned in order, so running out of entries partway leaves the earlier fields
	 * updated and the later ones holding their previous values.
	 */
	public void setASCIIString(String[] messageFields, int currentPosition) {
		this.customerIdentity = messageFields[currentPosition++].trim();
		this.customerType = messageFields[currentPosition++].trim();
		this.customerFirstName = messageFields[currentPosition++].trim();
		this.customerSecondName = messageFields[currentPosition++].trim();
		this.customerLastName = messageFields[currentPosition++].trim();
		this.customerOperationType = messageFields[currentPosition++].trim();
		this.positionInMessage = currentPosition;
	}


	/**
	 * A fresh object gives "~~~~~~", six tildes with empty fields between them, which split with
	 * limit -1 into seven entries.
	 */
	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.customerIdentity + "~";
		returnValue += this.customerType + "~";
		returnValue += this.customerFirstName + "~";
		returnValue += this.customerSecondName + "~";
		returnValue += this.customerLastName + "~";
		returnValue += this.customerOperationType + "~";
		
		return returnValue;
	}

}
