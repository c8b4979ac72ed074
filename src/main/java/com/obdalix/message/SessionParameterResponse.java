/*
 * Maps a session parameter response to and from a "~"-delimited string. setASCIIString reads the
 * segment indicator, then lets SessionParameterDetails consume blocks of fields until the
 * terminator, then takes the level indicator and last-message flag. getASCIIString writes the same
 * three scalars around repeatingBlock, leaving the parsed list out.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Session parameter response message.
 */
public class SessionParameterResponse extends MessageBody {
	private String								segmentIndicator;
	private List<SessionParameterDetails>		sessionParameterDetailsList;
	private String								levelIndicator;
	private String								lastMessageFlag;
	/**
	 * Pre-encoded detail text placed between the segment and level fields on output, with no
	 * separator added after it.
	 */
	private String								repeatingBlock;

	public SessionParameterResponse() {
		 segmentIndicator = "";
		 // Starts empty and is only appended to during parsing, so reuse of one instance
		 // accumulates entries.
		 sessionParameterDetailsList=new ArrayList<SessionParameterDetails>();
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


	public List<SessionParameterDetails> getSessionParameterDetailsList() {
		return sessionParameterDetailsList;
	}


	public void setSessionParameterDetailsList(List<SessionParameterDetails> sessionParameterDetailsList) {
		this.sessionParameterDetailsList = sessionParameterDetailsList;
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
	 * @param message  
	 * Converting String to SessionParameterResponse Object
	 */
	@Override
	public void setASCIIString(String message) {
		// Splitting with -1 keeps empty trailing fields in place.
		String[] messageFields = message.split("~", -1);
		int currentPosition = 0;
		
		segmentIndicator = messageFields[currentPosition++].trim();
	
		// Detail blocks repeat until the "$" block terminator
		while (!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
			SessionParameterDetails sessionParameterDetails = new SessionParameterDetails();
			sessionParameterDetails.setASCIIString(messageFields, currentPosition);
			// The next block starts where the previous one stopped, so each details parse has to
			// move past at least one field. A missing terminator ends in
			// ArrayIndexOutOfBoundsException.
			currentPosition = sessionParameterDetails.getPositionInMessage();
			sessionParameterDetailsList.add(sessionParameterDetails);
		}
	
		levelIndicator = messageFields[currentPosition++].trim();
		// For fields "S~X~Y~T~F~" with the terminator T at index 3, lastMessageFlag becomes "F"
		// and the final empty field is ignored.
		lastMessageFlag = messageFields[currentPosition++].trim();
	}

	/**
	 * @return:
	 * Converting SessionParameterResponse Object to String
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
