/*
 * Reads and writes a tilde-delimited daily closing price body made of a segment indicator,
 * DailyClosingPriceDetails records, a level indicator and a last-message flag. Parsing fills the
 * detail list from one shared field array. Output uses the pre-serialized repeatingBlock in place
 * of that list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class DailyClosingPriceResponse extends MessageBody {
	private String segmentIndicator = "";
	private List<DailyClosingPriceDetails> dailyClosingPriceDetailsList = new ArrayList<DailyClosingPriceDetails>();
	private String levelIndicator = "";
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

	public List<DailyClosingPriceDetails> getDailyClosingPriceDetailsList() {
		return dailyClosingPriceDetailsList;
	}

	public void setDailyClosingPriceDetailsList(
			List<DailyClosingPriceDetails> dailyClosingPriceDetailsList) {
		this.dailyClosingPriceDetailsList = dailyClosingPriceDetailsList;
	}

	public String getLevelIndicator() {
		return levelIndicator;
	}

	public void setLevelIndicator(String levelIndicator) {
		this.levelIndicator = levelIndicator;
	}

	public String getLastMessageFlag() {
		return lastMessageFlag;
	}

	public void setLastMessageFlag(String lastMessageFlag) {
		this.lastMessageFlag = lastMessageFlag;
	}

	@Override
	public void setASCIIString(String message) {
		// The -1 limit keeps trailing empty fields, so a message ending in "~" still yields
		// aligned positions.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		segmentIndicator = messageFields[currentPosition++].trim();
		// Any field other than the level marker starts a record, and the detail reports the next
		// unread index. A message without the marker throws ArrayIndexOutOfBoundsException.
		// Records accumulate in the existing list across calls.
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			DailyClosingPriceDetails dailyClosingPriceDetails = new DailyClosingPriceDetails();
			dailyClosingPriceDetails.setASCIIString(messageFields,
					currentPosition);
			currentPosition = dailyClosingPriceDetails.getPositionInMessage();
			dailyClosingPriceDetailsList.add(dailyClosingPriceDetails);
		}
		// The matching marker field itself becomes levelIndicator, and the field after it is the
		// last-message flag.
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += segmentIndicator + "~";
		// repeatingBlock is inserted verbatim and must carry its own "~" delimiters.
		returnValue += repeatingBlock;
		returnValue += levelIndicator + "~";
		returnValue += lastMessageFlag + "~";
		return returnValue;
	}
}
