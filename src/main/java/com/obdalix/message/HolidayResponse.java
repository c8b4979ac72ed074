/*
 * Reads and writes a tilde-delimited holiday body made of a segment indicator, HolidayDetails
 * records, a level indicator and a last-message flag. Parsing walks one shared field array. Output
 * writes the pre-serialized repeatingBlock rather than the parsed list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class HolidayResponse extends MessageBody {
	private String segmentIndicator = "";
	private List<HolidayDetails> holidayDetailsList = new ArrayList<HolidayDetails>();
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

	public List<HolidayDetails> getHolidayDetailsList() {
		return holidayDetailsList;
	}

	public void setHolidayDetailsList(List<HolidayDetails> holidayDetailsList) {
		this.holidayDetailsList = holidayDetailsList;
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
		// Limit -1 preserves empty fields, including the one after a final "~".
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		segmentIndicator = messageFields[currentPosition++].trim();
		// Loops until a trimmed field equals the level marker. Each HolidayDetails consumes its
		// fields and returns the next index. A missing marker throws
		// ArrayIndexOutOfBoundsException, and new records are appended to whatever the list
		// already holds.
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			HolidayDetails holidayDetails = new HolidayDetails();
			holidayDetails.setASCIIString(messageFields, currentPosition);
			currentPosition = holidayDetails.getPositionInMessage();
			holidayDetailsList.add(holidayDetails);
		}
		// The marker field is stored as levelIndicator, and the next field is the last-message
		// flag.
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += segmentIndicator + "~";
		// Appended without a separator, so repeatingBlock must end with "~" to keep the level
		// indicator a field of its own.
		returnValue += repeatingBlock;
		returnValue += levelIndicator + "~";
		returnValue += lastMessageFlag + "~";
		return returnValue;
	}
}
