/*
 * Parses and rebuilds the recon order details response, which holds a timestamp, repeating blocks
 * up to the level indicator and a last-message flag, all tilde-separated. Because of the field
 * defaults, a newly built instance already carries the current time and the standard level
 * indicator and last-message flag. Parsing passes one cursor through each
 * ReconOrderDetailsResponseRepeatingBlock. Serializing uses repeatingBlockMessage and never the
 * list.
 */
package com.obdalix.message;

import com.obdalix.Constants;
import com.obdalix.Library;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class ReconOrderDetailsResponseMessageBody extends MessageBody {
	/**
	 * The time is taken once when the object is built, so a response sent later still carries its
	 * construction time unless it is reset.
	 */
	private LocalDateTime currentTimestamp = Library.getCurrentLocalDateTime();
	private List<ReconOrderDetailsResponseRepeatingBlock> repeatingBlock = new ArrayList<ReconOrderDetailsResponseRepeatingBlock>();
	private String levelIndicator = Constants.asciiLevelIndicator;
	private String lastMessageFlag = Constants.asciiLastMessageFlag;
	// Pre-rendered repeating blocks used when building the outgoing message
	private String repeatingBlockMessage = "";

	public String getRepeatingBlockMessage() {
		return repeatingBlockMessage;
	}

	public void setRepeatingBlockMessage(String repeatingBlockMessage) {
		this.repeatingBlockMessage = repeatingBlockMessage;
	}

	public LocalDateTime getCurrentTimestamp() {
		return currentTimestamp;
	}

	public List<ReconOrderDetailsResponseRepeatingBlock> getRepeatingBlock() {
		return repeatingBlock;
	}

	public String getLevelIndicator() {
		return levelIndicator;
	}

	public String getLastMessageFlag() {
		return lastMessageFlag;
	}

	public void setCurrentTimestamp(LocalDateTime currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}

	public void setRepeatingBlock(List<ReconOrderDetailsResponseRepeatingBlock> repeatingBlock) {
		this.repeatingBlock = repeatingBlock;
	}

	/**
	 * Appends to the current list. setRepeatingBlock replaces the list itself, so callers holding
	 * the old reference no longer see later additions.
	 */
	public void addRepeatingBlock(ReconOrderDetailsResponseRepeatingBlock repeatingBlock) {
		this.repeatingBlock.add(repeatingBlock);
	}

	public void setLevelIndicator(String levelIndicator) {
		this.levelIndicator = levelIndicator;
	}

	public void setLastMessageFlag(String lastMessageFlag) {
		this.lastMessageFlag = lastMessageFlag;
	}

	@Override
	public void setASCIIString(String message) {
		String messageFields[] = message.split("~",-1);
		int currentPosition = 0;
		// The text is converted through Library.getTimestampFromString, so the field must be in a
		// form that method accepts.
		currentTimestamp = Library.getTimestampFromString(messageFields[currentPosition++].trim());

		// Repeating blocks run until the "$" level indicator
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			ReconOrderDetailsResponseRepeatingBlock reconOrderDetailsResponseRepeatingBlock = new ReconOrderDetailsResponseRepeatingBlock();
			reconOrderDetailsResponseRepeatingBlock.setASCIIString(messageFields, currentPosition);
			currentPosition = reconOrderDetailsResponseRepeatingBlock.getPositionInMessage();
			repeatingBlock.add(reconOrderDetailsResponseRepeatingBlock);
		}
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue = returnValue + Library.getStringFromTimestamp(currentTimestamp) + "~";
		returnValue = returnValue + repeatingBlockMessage;
		returnValue = returnValue + levelIndicator.toString() + "~";
		returnValue = returnValue + lastMessageFlag.toString() + "~";
		return returnValue;
	}
}
