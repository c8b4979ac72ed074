/*
 * Holds one repeated block of three tilde-separated fields: a numeric token sequence number, then
 * open and end time strings. setASCIIString reads the block from an already split field array at a
 * given index and records the index after it, so a caller can parse consecutive blocks;
 * getASCIIString writes the same three fields back, each followed by '~'.
 */
package com.obdalix.message;

public class SessionParameterDetails extends RepeatingBlock {
	private long	tokenSequenceNumber;
	private String	sessionOpenTime;
	private String	sessionEndTime;
	/**
	 * Index just past this block's last field, set by setASCIIString; getASCIIString does not
	 * write it.
	 */
	private int		positionInMessage;

	public SessionParameterDetails() {
		tokenSequenceNumber = 0L;
		sessionOpenTime = "";
		sessionEndTime = "";
		positionInMessage = 0;
	}
	

	public long getTokenSequenceNumber() {
		return tokenSequenceNumber;
	}

	public void setTokenSequenceNumber(long tokenSequenceNumber) {
		this.tokenSequenceNumber = tokenSequenceNumber;
	}

	public String getSessionOpenTime() {
		return sessionOpenTime;
	}

	public void setSessionOpenTime(String sessionOpenTime) {
		this.sessionOpenTime = sessionOpenTime;
	}

	public String getSessionEndTime() {
		return sessionEndTime;
	}

	public void setSessionEndTime(String sessionEndTime) {
		this.sessionEndTime = sessionEndTime;
	}


	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		int i = currentPosition;
		
		// The first field must parse as a long or NumberFormatException is thrown.
		tokenSequenceNumber = Long.parseLong(messageFields[i++].trim());
		sessionOpenTime = messageFields[i++].trim();
		sessionEndTime = messageFields[i++].trim();
		// Example: currentPosition 4 reads indexes 4, 5 and 6 and leaves 7 here for the next
		// block.
		positionInMessage = i;
	}

	/**
	 * @return:
	 * Converting SessionParameterDetails Object to String
	 */
	@Override
	public String getASCIIString() {
		String returnValue = "";
	
		returnValue = returnValue + tokenSequenceNumber + "~";
		returnValue = returnValue + sessionOpenTime + "~";
		returnValue = returnValue + sessionEndTime + "~";
		
		return returnValue;
	}

}
