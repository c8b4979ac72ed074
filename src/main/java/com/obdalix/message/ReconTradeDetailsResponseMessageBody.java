/*
 * Holds a response made of a timestamp, a list of repeating blocks, and a closing level indicator
 * and last-message flag, converted to and from tilde-separated text. Parsing walks one shared
 * field array, hands each block the current index and resumes wherever that block stops. Rendering
 * does not walk the list; it inserts repeatingBlockMessage as given between the timestamp and the
 * trailer.
 */
package com.obdalix.message;

import com.obdalix.Constants;
import com.obdalix.Library;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class ReconTradeDetailsResponseMessageBody extends MessageBody {

	private LocalDateTime currentTimestamp;
	private List<ReconTradeDetailsResponseRepeatingBlock> repeatingBlock;
	private String repeatingBlockMessage;
	private String levelIndicator;
	private String lastMessageFlag;

	/**
	 * The level indicator defaults to the same constant the parser uses to detect the end of the
	 * blocks.
	 */
	public ReconTradeDetailsResponseMessageBody() {
		currentTimestamp = Library.getCurrentLocalDateTime();
		repeatingBlock = new ArrayList<>();
		levelIndicator = Constants.asciiLevelIndicator;
		lastMessageFlag = Constants.asciiLastMessageFlag;
		repeatingBlockMessage = "";
	}

	public String getRepeatingBlockMessage() {
		return repeatingBlockMessage;
	}

	public void setRepeatingBlockMessage(String repeatingBlockMessage) {
		this.repeatingBlockMessage = repeatingBlockMessage;
	}

	public LocalDateTime getCurrentTimestamp() {
		return currentTimestamp;
	}

	/**
	 * Returns the live list, so changes the caller makes to it affect this message.
	 */
	public List<ReconTradeDetailsResponseRepeatingBlock> getRepeatingBlock() {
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

	public void setRepeatingBlock(List<ReconTradeDetailsResponseRepeatingBlock> repeatingBlock) {
		this.repeatingBlock = repeatingBlock;
	}

	public void addRepeatingBlock(ReconTradeDetailsResponseRepeatingBlock repeatingBlock) {
		this.repeatingBlock.add(repeatingBlock);
	}

	public void setLevelIndicator(String levelIndicator) {
		this.levelIndicator = levelIndicator;
	}

	public void setLastMessageFlag(String lastMessageFlag) {
		this.lastMessageFlag = lastMessageFlag;
	}

	/**
	 * Expects the timestamp, then zero or more blocks, then the level indicator and the
	 * last-message flag. Parsed blocks are appended to the existing list, so parsing twice
	 * accumulates them. If no field equals the level indicator, the loop runs past the end of the
	 * array and throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void setASCIIString(String message) {
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		currentTimestamp = Library.getTimestampFromString(messageFields[currentPosition++].trim());
		// A block whose first field trims to the level indicator constant is taken as the trailer,
		// so block data must never start with that value. Each block must also move its position
		// forward, or the loop cannot progress.
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			ReconTradeDetailsResponseRepeatingBlock reconTradeDetailsResponseRepeatingBlock = new ReconTradeDetailsResponseRepeatingBlock();
			reconTradeDetailsResponseRepeatingBlock.setASCIIString(messageFields, currentPosition);
			currentPosition = reconTradeDetailsResponseRepeatingBlock.getPositionInMessage();
			repeatingBlock.add(reconTradeDetailsResponseRepeatingBlock);
		}
		levelIndicator = messageFields[currentPosition++].trim();
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	/**
	 * repeatingBlockMessage must already be tilde-terminated block text, because nothing separates
	 * it from the level indicator. When it is empty, the output is just the timestamp, level
	 * indicator and flag, each followed by a tilde.
	 */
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
