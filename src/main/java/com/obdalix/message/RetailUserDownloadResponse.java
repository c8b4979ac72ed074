/*
 * Converts a retail user download response between a "~"-delimited string and its fields. Parsing
 * reads a segment indicator, then passes successive positions of the split array to
 * RetailUserDownloadDetails objects until the terminator field, then reads the level indicator and
 * last-message flag. Output is built from repeatingBlock rather than the parsed list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Retail user download response message.
 */
public class RetailUserDownloadResponse extends MessageBody {
	private String				segmentIndicator;
	private List<RetailUserDownloadDetails>	retailUserDownloadDetailsList;
	private String				levelIndicator;
	private String				lastMessageFlag;
	/**
	 * Already-encoded detail blocks, written as they are by getASCIIString; they must carry their
	 * own trailing "~" because none is added after them.
	 */
	private String				repeatingBlock;

	public RetailUserDownloadResponse() {
		segmentIndicator = "";
		// setASCIIString appends to this list without clearing it, so parsing twice into one
		// object keeps the details of both messages.
		retailUserDownloadDetailsList = new ArrayList<RetailUserDownloadDetails>();
		levelIndicator = "";
		lastMessageFlag = "";
		repeatingBlock = "";
	}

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

	public List<RetailUserDownloadDetails> getRetailUserDownloadDetailsList() {
		return retailUserDownloadDetailsList;
	}

	public void setRetailUserDownloadDetailsList(List<RetailUserDownloadDetails> retailUserDownloadDetailsList) {
		this.retailUserDownloadDetailsList = retailUserDownloadDetailsList;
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

	/**
	 * @param message :
	 * Converting String to RetailUserDownloadResponse Object
	 */
	@Override
	public void setASCIIString(String message) {
		// A limit of -1 keeps trailing empty strings, so "A~B~" splits into three fields.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;

		segmentIndicator = messageFields[currentPosition++].trim();

		// Detail blocks repeat until the "$" block terminator
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			RetailUserDownloadDetails retailUserDownloadDetails = new RetailUserDownloadDetails();
			retailUserDownloadDetails.setASCIIString(messageFields, currentPosition);
			// Each details object reports the index just past the fields it read; the loop relies
			// on that index moving forward. A message with no terminator field runs off the array
			// and throws ArrayIndexOutOfBoundsException.
			currentPosition = retailUserDownloadDetails.getPositionInMessage();
			retailUserDownloadDetailsList.add(retailUserDownloadDetails);
		}

		// If the terminator sits at index 3, the level indicator takes field 3 and the flag takes
		// field 4; later fields are ignored.
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	/**
	 * @return:
	 * Converting RetailUserDownloadResponse Object to String
	 */
	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue = returnValue + segmentIndicator + "~";
		returnValue = returnValue + repeatingBlock;
		returnValue = returnValue + levelIndicator + "~";
		returnValue = returnValue + lastMessageFlag + "~";
		return returnValue;
	}

}
