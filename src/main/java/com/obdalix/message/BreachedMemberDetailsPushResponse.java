/*
 * Parses and formats a message body made of a timestamp followed by one breached-member block.
 * setASCIIString splits the raw text on tildes, takes entry 0 as the timestamp, and passes the
 * array and index 1 to the nested block. getASCIIString rebuilds the text by emitting the
 * timestamp and tilde, then the block's own output.
 */
package com.obdalix.message;

public class BreachedMemberDetailsPushResponse extends MessageBody{
	private String currentTimestamp = "";
	private BreachedMemberDetails breachedMemberDetails = new BreachedMemberDetails();
	
	public String getCurrentTimestamp() {
		return currentTimestamp;
	}
	public void setCurrentTimestamp(String currentTimestamp) {
		this.currentTimestamp = currentTimestamp;
	}
	public BreachedMemberDetails getBreachedMemberDetails() {
		return breachedMemberDetails;
	}
	public void setBreachedMemberDetails(
			BreachedMemberDetails breachedMemberDetails) {
		this.breachedMemberDetails = breachedMemberDetails;
	}
	
	public void setASCIIString(String message) {
		// A limit of -1 keeps trailing empty entries, so "T~5~a~b~~" still yields six entries and
		// the empty sell flag stays at index 4 instead of being dropped.
		String[] messageFields = message.split("~", -1);

		
		int currentPosition = 0;
		this.currentTimestamp = messageFields[currentPosition++].trim();
		this.breachedMemberDetails.setASCIIString(messageFields, currentPosition);
	}

	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.currentTimestamp + "~";
		returnValue += this.breachedMemberDetails.getASCIIString();		
		
		return returnValue;
	}
	
	/**
	 * The copy gets a new, empty details block, so it does not share the original's parsed one;
	 * the timestamp is left as super.clone returns it.
	 */
	public MessageBody clone() throws CloneNotSupportedException {
		BreachedMemberDetailsPushResponse returnValue = (BreachedMemberDetailsPushResponse) super.clone();
		returnValue.setBreachedMemberDetails(new BreachedMemberDetails());
		
		return returnValue;
	}
}
