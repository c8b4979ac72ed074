/*
 * Holds a breached-member response read from a tilde-separated message: a timestamp field, a
 * series of BreachedMemberDetails records closed by the level-indicator marker, and a last-message
 * flag. Parsing moves one cursor through the split array, letting each record advance it.
 * Serialising writes the timestamp, repeatingBlock, level and flag, leaving the record list out.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class BreachedMemberDetailsResponse extends MessageBody{
	private String currentTimestamp = "";
	private List<BreachedMemberDetails> breachedMemberDetailsList = new ArrayList<BreachedMemberDetails>();
	private String levelIndicator = "";
	private String lastMessageFlag = "";
	private String repeatingBlock = "";
	
	public String getRepeatingBlock() {
		return repeatingBlock;
	}

	public void setRepeatingBlock(String repeatingBlock) {
		this.repeatingBlock = repeatingBlock;
	}

	public String getCurrentTimestamp() {
		return currentTimestamp;
	}

	public void setCurrentTimestamp(String currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}

	public List<BreachedMemberDetails> getBreachedMemberDetailsList() {
		return breachedMemberDetailsList;
	}

	public void setBreachedMemberDetailsList(
			List<BreachedMemberDetails> breachedMemberDetailsList) {
		this.breachedMemberDetailsList = breachedMemberDetailsList;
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
		// The first field is the timestamp, trimmed; the loop then starts from the second field.
		this.currentTimestamp = messageFields[currentPosition++].trim();
		while(!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)){
			BreachedMemberDetails breachedMemberDetails = new BreachedMemberDetails();
			breachedMemberDetails.setASCIIString(messageFields, currentPosition);
			currentPosition = breachedMemberDetails.getPositionInMessage();
			
			this.breachedMemberDetailsList.add(breachedMemberDetails);
		}
		this.levelIndicator = messageFields[currentPosition++].trim();
		// Fields after the flag, such as the empty string left by a trailing "~", are ignored.
		this.lastMessageFlag = messageFields[currentPosition++].trim();
	}

	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.currentTimestamp + "~";
		// Written as is, with no "~" after it, so with timestamp "T", repeatingBlock "R~", level
		// "L" and flag "Y" the output is "T~R~L~Y~".
		returnValue += this.repeatingBlock;
		returnValue += this.levelIndicator + "~";
		returnValue += this.lastMessageFlag + "~";				
		
		return returnValue;
	}
	
	public MessageBody clone() throws CloneNotSupportedException {
		BreachedMemberDetailsResponse returnValue = (BreachedMemberDetailsResponse) super.clone();
		// The copy gets an empty list of its own rather than this object's parsed records.
		returnValue.setBreachedMemberDetailsList(new ArrayList<BreachedMemberDetails>());
	
		return returnValue;
	}

}
