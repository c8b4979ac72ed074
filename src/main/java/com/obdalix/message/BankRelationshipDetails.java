/*
 * Holds one five-field customer-to-bank record from a tilde-delimited message. setASCIIString
 * reads five entries of a pre-split field array from a given index and trims each one. Only the
 * second entry is parsed as an integer. It then records the index after the block for the caller
 * to continue from. getASCIIString emits the fields in the same order, each with a trailing tilde,
 * so several blocks can be concatenated.
 */
package com.obdalix.message;

public class BankRelationshipDetails extends RepeatingBlock {
	private String customerIdentity = "";
	private Integer bankMemberNumber = 0;
	private String customerBranchCode = "";
	private String iFSCCode = "";
	private String customerOperationType = "";
	
	/**
	 * Set by setASCIIString to the start index plus five, e.g. 1 becomes 6.
	 */
	private int positionInMessage = 0;

	public String getCustomerIdentity() {
		return customerIdentity;
	}

	public void setCustomerIdentity(String customerIdentity) {
		this.customerIdentity = customerIdentity;
	}

	public Integer getBankMemberNumber() {
		return bankMemberNumber;
	}

	public void setBankMemberNumber(Integer bankMemberNumber) {
		this.bankMemberNumber = bankMemberNumber;
	}

	public String getCustomerBranchCode() {
		return customerBranchCode;
	}

	public void setCustomerBranchCode(String customerBranchCode) {
		this.customerBranchCode = customerBranchCode;
	}

	public String getiFSCCode() {
		return iFSCCode;
	}

	public void setiFSCCode(String iFSCCode) {
		this.iFSCCode = iFSCCode;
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

	public void setASCIIString(String[] messageFields, int currentPosition) {
		this.customerIdentity = messageFields[currentPosition++].trim();
		// Fails with NumberFormatException on a blank or non-numeric entry, after customerIdentity
		// has already been assigned.
		this.bankMemberNumber = Integer.parseInt(messageFields[currentPosition++].trim());
		this.customerBranchCode = messageFields[currentPosition++].trim();
		this.iFSCCode = messageFields[currentPosition++].trim();
		this.customerOperationType = messageFields[currentPosition++].trim();
		this.positionInMessage = currentPosition;		
	}

	/**
	 * Every field, including the last, ends with a tilde, so the text of the next block follows
	 * directly.
	 */
	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.customerIdentity + "~";
		returnValue += this.bankMemberNumber + "~";
		returnValue += this.customerBranchCode + "~";
		returnValue += this.iFSCCode + "~";
		returnValue += this.customerOperationType + "~";
		
		return returnValue;
	}

}
