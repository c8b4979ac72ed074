/*
 * Carries a single segment indicator, read from and written as one tilde-terminated field.
 */
package com.obdalix.message;

public class DownloadRequest extends MessageBody {
	private String segmentIndicator = "";

	public String getSegmentIndicator() {
		return segmentIndicator;
	}

	public void setSegmentIndicator(String segmentIndicator) {
		this.segmentIndicator = segmentIndicator;
	}

	@Override
	public void setASCIIString(String message) {
		// The -1 limit keeps empty fields, so an input of "~" still yields index 0 as an empty
		// indicator.
		String[] messageFields = message.split("~", -1);
		segmentIndicator = messageFields[0].trim();
	}

	@Override
	public String getASCIIString() {
		String returnValue = "";
		returnValue += segmentIndicator + "~";
		return returnValue;
	}

}
