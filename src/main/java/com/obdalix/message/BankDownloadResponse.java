/*
 * Reads a tilde-separated response into a leading segment indicator, a series of
 * BankDownloadDetails records and trailing level and last-message fields, and writes one back.
 * Parsing passes the shared field array and a cursor to each record, which reports where it
 * stopped. Writing skips the record list and emits repeatingBlock as given.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class BankDownloadResponse extends MessageBody{
	private String segmentIndicator = "";
	private List<BankDownloadDetails> bankDownloadDetailsList = new ArrayList<BankDownloadDetails>();
	private String levelIndicator = "";
	private String lastMessageFlag = "";    
	/**
	 * Emitted verbatim between the segment and level fields with no separator added, so a
	 * non-empty value must end in its own "~".
	 */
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

	public List<BankDownloadDetails> getBankDownloadDetailsList() {
		return bankDownloadDetailsList;
	}

	public void setBankDownloadDetailsList(
			List<BankDownloadDetails> bankDownloadDetailsList) {
		this.bankDownloadDetailsList = bankDownloadDetailsList;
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

	public void setASCIIString(String message) {
		String[] messageFields = message.split("~", -1);
		
		int currentPosition = 0;
		this.segmentIndicator = messageFields[currentPosition++].trim();
		// Each record starts at the cursor and returns the position after itself. The loop stops
		// only on a field that trims to the level-indicator constant, so that marker must follow
		// the records.
		while(!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)){
			BankDownloadDetails bankDownloadDetails = new BankDownloadDetails();
			bankDownloadDetails.setASCIIString(messageFields, currentPosition);
			currentPosition = bankDownloadDetails.getPositionInMessage();
			
			this.bankDownloadDetailsList.add(bankDownloadDetails);
		}
		this.levelIndicator = messageFields[currentPosition++].trim();
		this.lastMessageFlag = messageFields[currentPosition++].trim();
	}

	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.segmentIndicator + "~";
		returnValue += this.repeatingBlock;
		returnValue += this.levelIndicator + "~";
		returnValue += this.lastMessageFlag + "~";				
		
		return returnValue;
	}
	
	public MessageBody clone() throws CloneNotSupportedException {
		BankDownloadResponse returnValue = (BankDownloadResponse) super.clone();
		// The copy starts with a new empty list, so records added to it stay out of the original's
		// list.
		returnValue.setBankDownloadDetailsList(new ArrayList<BankDownloadDetails>());
	
		return returnValue;
	}
}
