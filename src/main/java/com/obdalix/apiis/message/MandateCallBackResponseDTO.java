/*
 * Sends a MessageHeader with a list of biller responses of any type; NON_NULL omits unset parts.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateCallBackResponseDTO {
	private MessageHeader head;
	/**
	 * Typed as List<Object>, so each element is serialized by its runtime class.
	 */
	private List<Object> billerResponse;
	public MessageHeader getHead() {
		return head;
	}
	public void setHead(MessageHeader head) {
		this.head = head;
	}
	public List<Object> getBillerResponse() {
		return billerResponse;
	}
	public void setBillerResponse(List<Object> billerResponse) {
		this.billerResponse = billerResponse;
	}
	public MandateCallBackResponseDTO() {
		super();
	}
	public MandateCallBackResponseDTO(MessageHeader head, List<Object> billerResponse) {
		super();
		this.head = head;
		this.billerResponse = billerResponse;
	}
}
