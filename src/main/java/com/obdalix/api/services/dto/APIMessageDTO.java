/*
 * Carries one message between components as a plain data holder with no logic beyond storing
 * values. A new instance from the no-argument constructor starts with empty strings and a false
 * last-message flag. Its getters return no null until a setter or the five-argument constructor
 * stores one.
 */
package com.obdalix.api.services.dto;

public class APIMessageDTO {
    private String participant = "";
	private String messageType = "";
	private String messageReferenceNo = "";
    private String messageContent = "";
    /**
     * Boxed Boolean: if null is stored, unboxing getIsLastMessage() into a boolean throws
     * NullPointerException.
     */
    private Boolean isLastMessage = false;

	
    public APIMessageDTO() {
    }
    
	/**
	 * Stores each argument as given with no checks, so null arguments replace the non-null
	 * defaults.
	 */
	public APIMessageDTO(String participant, String messageType,String messageReferenceNo,
			String messageContent,Boolean isLastMessage) {
		this.participant = participant;
		this.messageType = messageType;
		this.messageReferenceNo = messageReferenceNo;
		this.messageContent = messageContent;
		this.isLastMessage = isLastMessage;
	}

	public Boolean getIsLastMessage() {
		return isLastMessage;
	}

	public void setIsLastMessage(Boolean isLastMessage) {
		this.isLastMessage = isLastMessage;
	}
	
	public String getMessageType() {
		return messageType;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public String getParticipant() {
		return participant;
	}

	public void setParticipant(String participant) {
		this.participant = participant;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getMessageReferenceNo() {
		return messageReferenceNo;
	}

	public void setMessageReferenceNo(String messageReferenceNo) {
		this.messageReferenceNo = messageReferenceNo;
	}

}
