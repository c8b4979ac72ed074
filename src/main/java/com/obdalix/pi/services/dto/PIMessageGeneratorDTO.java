/*
 * Pairs a Message with a list of MessageStatus entries. The list is returned directly, so callers
 * add statuses through getMessageStatus, and the message is set separately.
 */
package com.obdalix.pi.services.dto;

import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.shared.MessageStatus;

import java.util.ArrayList;
import java.util.List;

public class PIMessageGeneratorDTO {
	private List<MessageStatus> messageStatus;
	private Message message;

	/**
	 * Starts with an empty list so callers can add statuses without a null check.
	 */
	public PIMessageGeneratorDTO() {
		this.messageStatus = new ArrayList<MessageStatus>();
	}

	/**
	 * Keeps the given list itself rather than a copy; a null argument leaves getMessageStatus
	 * returning null.
	 */
	public PIMessageGeneratorDTO(List<MessageStatus> messageStatus) {
		this.messageStatus = messageStatus;
	}

	public List<MessageStatus> getMessageStatus() {
		return messageStatus;
	}

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}
}
