/*
 * Pairs a MessageHeader with an optional text reason; NON_NULL keeps a missing reason out of the
 * JSON.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DiagnosticMessageDTO {
	private MessageHeader head;
	private String responseReason;
	public MessageHeader getHead() {
		return head;
	}
	public void setHead(MessageHeader head) {
		this.head = head;
	}
	public String getResponseReason() {
		return responseReason;
	}
	public void setResponseReason(String responseReason) {
		this.responseReason = responseReason;
	}
	public DiagnosticMessageDTO() {
		super();
	}
	/**
	 * Leaves responseReason null, so the serialized message carries only the head.
	 */
	public DiagnosticMessageDTO(MessageHeader head) {
		super();
		this.head = head;
	}
	public DiagnosticMessageDTO(MessageHeader head, String responseReason) {
		super();
		this.head = head;
		this.responseReason = responseReason;
	}		
}
