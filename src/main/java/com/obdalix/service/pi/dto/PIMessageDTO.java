/*
 * Carries a message's type and reference number, filled from a message header, and prints both as
 * one semicolon-separated line.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;

public class PIMessageDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String messageType;
	/**
	 * Starts as an empty string rather than null, unlike messageType, until it is set.
	 */
	private String messageReferenceNo="";
	
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public String getMessageReferenceNo() {
		return messageReferenceNo;
	}
	public void setMessageReferenceNo(String messageReferenceNo) {
		this.messageReferenceNo = messageReferenceNo;
	}

	@Override
	public String toString() {
		
		return "messageType: "+messageType+";messageReferenceNo: "+messageReferenceNo;
	}
}
