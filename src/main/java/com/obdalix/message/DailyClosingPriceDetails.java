/*
 * Holds one repeated entry of a message: a token sequence number and a last trade exchange rate.
 * The caller splits the whole message on tildes once, then passes the shared array and a start
 * index to setASCIIString. It then reads positionInMessage to carry on with the next entry.
 */
package com.obdalix.message;

import java.math.BigDecimal;

public class DailyClosingPriceDetails extends RepeatingBlock {
	private long tokenSequenceNumber = (long) 0L;
	private BigDecimal lastTradeExchangeRate = new BigDecimal(0);
	private int positionInMessage = 0;

	public long getTokenSequenceNumber() {
		return tokenSequenceNumber;
	}

	public void setTokenSequenceNumber(long tokenSequenceNumber) {
		this.tokenSequenceNumber = tokenSequenceNumber;
	}

	public BigDecimal getLastTradeExchangeRate() {
		return lastTradeExchangeRate;
	}

	public void setLastTradeExchangeRate(BigDecimal lastTradeExchangeRate) {
		this.lastTradeExchangeRate = lastTradeExchangeRate;
	}

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		tokenSequenceNumber = Long.parseLong(messageFields[currentPosition++]
				.trim());
		lastTradeExchangeRate = new BigDecimal(
				messageFields[currentPosition++].trim());
		// Records the index just after the two consumed fields, so a start of 3 leaves 5 for the
		// next block.
		positionInMessage = currentPosition;
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += tokenSequenceNumber + "~";
		returnValue += lastTradeExchangeRate + "~";
		return returnValue;
	}
}
