/*
 * Holds one repeated holiday entry of three text fields: date, description and currency indicator.
 * The caller passes the shared pre-split message array and a start index. It then uses
 * positionInMessage to find where the next entry starts.
 */
package com.obdalix.message;

public class HolidayDetails extends RepeatingBlock {
	/**
	 * Unlike the other fields this starts null, so serializing before it is set writes "null~".
	 */
	private String holidayDate;
	private String holidayDescription = "";
	private String currencyIndicator = "";
	private int positionInMessage = 0;

	public String getHolidayDate() {
		return holidayDate;
	}

	public void setHolidayDate(String holidayDate) {
		this.holidayDate = holidayDate;
	}

	public String getHolidayDescription() {
		return holidayDescription;
	}

	public void setHolidayDescription(String holidayDescription) {
		this.holidayDescription = holidayDescription;
	}

	public String getCurrencyIndicator() {
		return currencyIndicator;
	}

	public void setCurrencyIndicator(String currencyIndicator) {
		this.currencyIndicator = currencyIndicator;
	}

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		holidayDate = messageFields[currentPosition++].trim();
		holidayDescription = messageFields[currentPosition++].trim();
		currencyIndicator = messageFields[currentPosition++].trim();
		// Three fields are consumed, so a start of 2 leaves 5 here.
		positionInMessage = currentPosition;
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += holidayDate + "~";
		returnValue += holidayDescription + "~";
		returnValue += currencyIndicator + "~";
		return returnValue;
	}
}
