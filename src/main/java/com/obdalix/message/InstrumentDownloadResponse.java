/*
 * Reads and writes a tilde-delimited instrument download body made of a segment indicator,
 * InstrumentDownloadDetails records, a level indicator, base and counter currency indicators and a
 * last-message flag. Parsing walks one shared field array; each detail consumes its fields and
 * hands back the next position. Output emits the pre-serialized repeatingBlock rather than the
 * parsed list, followed by the fixed trailer fields.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class InstrumentDownloadResponse extends MessageBody {
	private String segmentIndicator = "";
	private List<InstrumentDownloadDetails> instrumentDownloadDetailsList = new ArrayList<InstrumentDownloadDetails>();
	private String levelIndicator = "";
	/**
	 * These defaults remain until setASCIIString overwrites both fields, and getASCIIString writes
	 * them even when nothing was parsed.
	 */
	private String baseCurrencyIndicator = "USD";
	private String counterCurrencyIndicator = "INR";
	private String lastMessageFlag = "";
	// Already serialized detail records, written out as-is by getASCIIString
	private String repeatingBlock = "";

	public String getRepeatingBlock() {
		return repeatingBlock;
	}

	public void setRepeatingBlock(String repeatingBlock) {
		this.repeatingBlock = repeatingBlock;
	}

	public String getSegmentIndicator() {
		return segmentIndicator;
	}

	public void setSegmentIndicator(String segmentIndicator) {
		this.segmentIndicator = segmentIndicator;
	}

	public String getLevelIndicator() {
		return levelIndicator;
	}

	public void setLevelIndicator(String levelIndicator) {
		this.levelIndicator = levelIndicator;
	}

	public List<InstrumentDownloadDetails> getInstrumentDownloadDetailsList() {
		return instrumentDownloadDetailsList;
	}

	public void setInstrumentDownloadDetailsList(
			List<InstrumentDownloadDetails> instrumentDownloadDetailsList) {
		this.instrumentDownloadDetailsList = instrumentDownloadDetailsList;
	}

	public String getBaseCurrencyIndicator() {
		return baseCurrencyIndicator;
	}

	public void setBaseCurrencyIndicator(String baseCurrencyIndicator) {
		this.baseCurrencyIndicator = baseCurrencyIndicator;
	}

	public String getCounterCurrencyIndicator() {
		return counterCurrencyIndicator;
	}

	public void setCounterCurrencyIndicator(String counterCurrencyIndicator) {
		this.counterCurrencyIndicator = counterCurrencyIndicator;
	}

	public String getLastMessageFlag() {
		return lastMessageFlag;
	}

	public void setLastMessageFlag(String lastMessageFlag) {
		this.lastMessageFlag = lastMessageFlag;
	}

	@Override
	public void setASCIIString(String message) {
		// Limit -1 keeps trailing and blank fields so positions stay aligned.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		segmentIndicator = messageFields[currentPosition++].trim();
		// Any field other than the level marker starts a record, and its reported position must
		// advance for the loop to end. A missing marker throws ArrayIndexOutOfBoundsException, and
		// records append to the existing list.
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			InstrumentDownloadDetails instrumentDownloadDetails = new InstrumentDownloadDetails();
			instrumentDownloadDetails.setASCIIString(messageFields,
					currentPosition);
			currentPosition = instrumentDownloadDetails.getPositionInMessage();
			instrumentDownloadDetailsList.add(instrumentDownloadDetails);
		}
		// After the records come four fixed fields in this order: the marker itself, base
		// currency, counter currency and the last-message flag.
		levelIndicator = messageFields[currentPosition++].trim();
		baseCurrencyIndicator = messageFields[currentPosition++].trim();
		counterCurrencyIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		// repeatingBlock gets no added separator; segment "S", block "a~", level "L", defaults and
		// flag "Y" give "S~a~L~USD~INR~Y~".
		returnValue += segmentIndicator + "~";
		returnValue += repeatingBlock;
		returnValue += levelIndicator + "~";
		returnValue += baseCurrencyIndicator + "~";
		returnValue += counterCurrencyIndicator + "~";
		returnValue += lastMessageFlag + "~";
		return returnValue;
	}
}
