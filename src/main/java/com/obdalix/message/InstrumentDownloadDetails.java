/*
 * Holds one repeated instrument entry: a token sequence number, a tick size exchange rate and a
 * settlement date. setASCIIString consumes three fields from a shared pre-split array, starting at
 * the given index, and stores the index after them so a caller can walk several entries in
 * sequence. getASCIIString writes the same three fields back with a tilde after each.
 */
package com.obdalix.message;

import java.math.BigDecimal;

public class InstrumentDownloadDetails extends RepeatingBlock {
	private long tokenSequenceNumber = (long) 0L;
	private BigDecimal tickSizeExchangeRate = new BigDecimal(0);
	private String settlementDate = "";
	private int positionInMessage = 0;

	public long getTokenSequenceNumber() {
		return tokenSequenceNumber;
	}

	public void setTokenSequenceNumber(long tokenSequenceNumber) {
		this.tokenSequenceNumber = tokenSequenceNumber;
	}

	public BigDecimal getTickSizeExchangeRate() {
		return tickSizeExchangeRate;
	}

	public void setTickSizeExchangeRate(BigDecimal tickSizeExchangeRate) {
		this.tickSizeExchangeRate = tickSizeExchangeRate;
	}

	public String getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(String settlementDate) {
		this.settlementDate = settlementDate;
	}

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		// Numeric fields are trimmed before parsing, so space-padded values are accepted, while
		// malformed numbers throw NumberFormatException.
		tokenSequenceNumber = Long.parseLong(messageFields[currentPosition++]
				.trim());
		tickSizeExchangeRate = new BigDecimal(
				messageFields[currentPosition++].trim());
		settlementDate = messageFields[currentPosition++].trim();
		positionInMessage = currentPosition;
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += tokenSequenceNumber + "~";
		returnValue += tickSizeExchangeRate + "~";
		returnValue += settlementDate + "~";
		return returnValue;
	}
}
