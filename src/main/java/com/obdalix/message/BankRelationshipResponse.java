/*
 * Converts between a tilde-separated message and a segment indicator, a list of
 * BankRelationshipDetails records, and the level and last-message fields that close it. Parsing
 * walks one split array with a cursor that each record advances. Output is built from the scalar
 * fields plus repeatingBlock, never from the record list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class BankRelationshipResponse extends MessageBody {
	private String segmentIndicator = "";
	private List<BankRelationshipDetails> bankRelationshipDetailsList = new ArrayList<BankRelationshipDetails>();
	private String levelIndicator = "";
	private String lastMessageFlag = "";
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

	/**
	 * Returns the live BankRelationshipDetails list itself, so changes made by the caller show up
	 * in this object.
	 */
	public List<BankRelationshipDetails> getBankDownloadDetailsList() {
		return bankRelationshipDetailsList;
	}

	public void setBankRelationshipDetailsList(
			List<BankRelationshipDetails> bankRelationshipDetailsList) {
		this.bankRelationshipDetailsList = bankRelationshipDetailsList;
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
		// A limit of -1 keeps trailing empty strings, so a message ending in "~" gives one extra
		// empty last element.
		String[] messageFields = message.split("~", -1);

		int currentPosition = 0;
		this.segmentIndicator = messageFields[currentPosition++].trim();
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			BankRelationshipDetails bankRelationshipDetails = new BankRelationshipDetails();
			bankRelationshipDetails.setASCIIString(messageFields,
					currentPosition);
			currentPosition = bankRelationshipDetails.getPositionInMessage();

			// Records are appended, not replaced, so parsing a second message on the same object
			// keeps the first message's records.
			this.bankRelationshipDetailsList.add(bankRelationshipDetails);
		}
		this.levelIndicator = messageFields[currentPosition++].trim();
		this.lastMessageFlag = messageFields[currentPosition++].trim();
	}

	public String getASCIIString() {
		String returnValue = "";

		returnValue += this.segmentIndicator + "~";
		returnValue += this.repeatingBlock;
		// For segment "S", empty repeatingBlock, level "L" and flag "Y", the output is "S~L~Y~",
		// with each field followed by a tilde.
		returnValue += this.levelIndicator + "~";
		returnValue += this.lastMessageFlag + "~";

		return returnValue;
	}

	public MessageBody clone() throws CloneNotSupportedException {
		BankRelationshipResponse returnValue = (BankRelationshipResponse) super.clone();
		returnValue
				.setBankRelationshipDetailsList(new ArrayList<BankRelationshipDetails>());

		return returnValue;
	}

}
