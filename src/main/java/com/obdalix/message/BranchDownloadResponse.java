/*
 * Parses and rebuilds a tilde-separated branch download response: a segment indicator, then
 * BranchDownloadDetails records, then level and last-message fields. Each record reads its own
 * fields from the shared array and hands back the next position. The record list is filled only by
 * parsing, while getASCIIString relies on repeatingBlock for the middle section.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class BranchDownloadResponse extends MessageBody{
	private String segmentIndicator = "";
	private List<BranchDownloadDetails> branchDownloadDetailsList = new ArrayList<BranchDownloadDetails>();
	private String levelIndicator = "";
	private String lastMessageFlag = "";   
	/**
	 * Preformatted text for the middle of the output. It is not derived from
	 * branchDownloadDetailsList and stays empty unless set.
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

	public List<BranchDownloadDetails> getBranchDownloadDetailsList() {
		return branchDownloadDetailsList;
	}

	public void setBranchDownloadDetailsList(
			List<BranchDownloadDetails> branchDownloadDetailsList) {
		this.branchDownloadDetailsList = branchDownloadDetailsList;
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
		// The marker comparison uses the trimmed field, so padded marker text still ends the loop.
		// A message with no records skips straight to it.
		while(!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)){
			BranchDownloadDetails branchDownloadDetails = new BranchDownloadDetails();
			branchDownloadDetails.setASCIIString(messageFields, currentPosition);
			currentPosition = branchDownloadDetails.getPositionInMessage();
			
			this.branchDownloadDetailsList.add(branchDownloadDetails);
		}
		// The cursor now sits on the marker field, which becomes levelIndicator; the flag is the
		// field right after it.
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
		BranchDownloadResponse returnValue = (BranchDownloadResponse) super.clone();
		returnValue.setBranchDownloadDetailsList(new ArrayList<BranchDownloadDetails>());
	
		return returnValue;
	}

}
