/*
 * Sends a MessageHeader with a list of MandateReasonDTO entries; NON_NULL drops null parts.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateCallBackFailureResponseDTO {
	private MessageHeader head;
	/**
	 * Holds a list of reasons, where MandateCallBackDTO holds a single reason.
	 */
	private List<MandateReasonDTO> reason;
	public MessageHeader getHead() {
		return head;
	}
	public void setHead(MessageHeader head) {
		this.head = head;
	}	
	public List<MandateReasonDTO> getReason() {
		return reason;
	}
	public void setReason(List<MandateReasonDTO> reason) {
		this.reason = reason;
	}
	public MandateCallBackFailureResponseDTO() {
		super();		
	}
	public MandateCallBackFailureResponseDTO(MessageHeader head, List<MandateReasonDTO> reason) {
		super();
		this.head = head;
		this.reason = reason;
	}		
}
