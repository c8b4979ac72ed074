/*
 * Reads and writes a tilde-delimited customer download body made of a segment indicator, detail
 * records, a level indicator and a last-message flag. Parsing builds CustomerDownloadDetails
 * objects that each read fields from one shared array and report where they stopped. Output writes
 * the pre-serialized repeatingBlock instead, so parsed records are not re-emitted.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class CustomerDownloadResponse extends MessageBody {
	private String segmentIndicator = "";
	private List<CustomerDownloadDetails> customerDownloadDetailsList = new ArrayList<CustomerDownloadDetails>();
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

	public List<CustomerDownloadDetails> getCustomerDownloadDetailsList() {
		return customerDownloadDetailsList;
	}

	public void setCustomerDownloadDetailsList(
			List<CustomerDownloadDetails> customerDownloadDetailsList) {
		this.customerDownloadDetailsList = customerDownloadDetailsList;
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
		// The -1 limit keeps blank and trailing empty fields, so every field index stays aligned
		// with the message.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		segmentIndicator = messageFields[currentPosition++].trim();
		// Each detail returns the index just past its own fields, and that index must move forward
		// for the loop to end. If the level marker is absent, indexing runs off the array and
		// throws ArrayIndexOutOfBoundsException. Records are appended to the existing list, so
		// parsing twice into one object accumulates both sets.
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			CustomerDownloadDetails customerDownloadDetails = new CustomerDownloadDetails();
			customerDownloadDetails.setASCIIString(messageFields,
					currentPosition);
			currentPosition = customerDownloadDetails.getPositionInMessage();
			customerDownloadDetailsList.add(customerDownloadDetails);
		}
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		// No separator is added after repeatingBlock, so it must end with its own "~"; segment
		// "S", block "a~b~", level "L" and flag "Y" give "S~a~b~L~Y~".
		returnValue += segmentIndicator + "~";
		returnValue += repeatingBlock;
		returnValue += levelIndicator + "~";
		returnValue += lastMessageFlag + "~";
		return returnValue;
	}

	@Override
	public MessageBody clone() throws CloneNotSupportedException {
		// super.clone is shallow, so a new empty list keeps the copy from adding to the original's
		// list; detail records are not carried over.
		CustomerDownloadResponse returnValue = (CustomerDownloadResponse) super
				.clone();
		returnValue.setCustomerDownloadDetailsList(new ArrayList<CustomerDownloadDetails>());
		return returnValue;
	}
}
