/*
 * Carries a user log off response: current time, order cancel indicator, interbank and retail
 * order counts, program identity and exception number. setASCIIString splits tilde-delimited text,
 * keeping empty fields, and assigns the six values by fixed position. getASCIIString writes the
 * same six in that order, each followed by '~'. The two methods must keep the same field order,
 * since nothing in the text names a field.
 */
package com.obdalix.message;

/**
 * User log off response message.
 */

public class UserLogOffResponse extends MessageBody {
	private String	currentTime;
	private String	orderCancelIndicator;
	private Integer	interbankOrdersCount;
	private Integer	retailOrdersCount;
	private String	programIdentity;
	private Integer	exceptionNumber;

	public UserLogOffResponse() {

		currentTime = "";
		orderCancelIndicator = "";
		interbankOrdersCount = 0;
		retailOrdersCount = 0;
		programIdentity = "";
		exceptionNumber = 0;
	}


	public String getCurrentTime() {
		return currentTime;
	}


	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}


	public String getOrderCancelIndicator() {
		return orderCancelIndicator;
	}


	public void setOrderCancelIndicator(String orderCancelIndicator) {
		this.orderCancelIndicator = orderCancelIndicator;
	}


	public Integer getInterbankOrdersCount() {
		return interbankOrdersCount;
	}


	public void setInterbankOrdersCount(Integer interbankOrdersCount) {
		this.interbankOrdersCount = interbankOrdersCount;
	}


	public Integer getRetailOrdersCount() {
		return retailOrdersCount;
	}


	public void setRetailOrdersCount(Integer retailOrdersCount) {
		this.retailOrdersCount = retailOrdersCount;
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
	 * Converting String to UserLogOffResponse Object 
	 */
	@Override
	public void setASCIIString(String message) {
		
		String messageFields[] = message.split("~", -1);
		int i = 0;
		currentTime = messageFields[i++].trim();
		orderCancelIndicator = messageFields[i++].trim();
		// The counts and the exception number must be whole numbers; a blank or non-numeric field
		// throws NumberFormatException after the earlier string fields were already assigned.
		interbankOrdersCount = Integer.parseInt(messageFields[i++].trim());
		retailOrdersCount = Integer.parseInt(messageFields[i++].trim());
		programIdentity = messageFields[i++].trim();
		// Example: 'T~Y~2~0~P~0~' gives interbankOrdersCount 2, retailOrdersCount 0 and
		// exceptionNumber 0; the empty element after the last '~' is not read.
		exceptionNumber = Integer.parseInt(messageFields[i++].trim());
		
	}

	/**
	 * @return: 
	 * Converting UserLogOffResponse Object to String
	 */
	@Override
	public String getASCIIString() {
		// Numbers are written in plain decimal with no padding, so a retailOrdersCount of 15
		// becomes '15~'.
		String returnValue = "";
		returnValue = returnValue + currentTime + "~";
		returnValue = returnValue + orderCancelIndicator + "~";
		returnValue = returnValue + interbankOrdersCount + "~";
		returnValue = returnValue + retailOrdersCount + "~";
		returnValue = returnValue + programIdentity + "~";
		returnValue = returnValue + exceptionNumber + "~";
		
		return returnValue;
		
	}

}
