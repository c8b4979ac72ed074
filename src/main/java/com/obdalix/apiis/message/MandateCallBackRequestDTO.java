/*
 * Asks for mandate callbacks by listing transaction reference ids under a MessageHeader; NON_NULL
 * drops null parts when Jackson writes it.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateCallBackRequestDTO {
	private MessageHeader head;
	private List<String> txnReferenceIds;
	public MessageHeader getHead() {
		return head;
	}
	public void setHead(MessageHeader head) {
		this.head = head;
	}
	public List<String> getTxnReferenceIds() {
		return txnReferenceIds;
	}
	public void setTxnReferenceIds(List<String> txnReferenceIds) {
		this.txnReferenceIds = txnReferenceIds;
	}
	public MandateCallBackRequestDTO() {
		super();
	}
	public MandateCallBackRequestDTO(MessageHeader head, List<String> txnReferenceIds) {
		super();
		this.head = head;
		this.txnReferenceIds = txnReferenceIds;
	}
	/**
	 * Uses List.toString for the ids, so they appear unquoted, for example [a, b].
	 */
	@Override
	public String toString() {
		return "{\n  \"head\": " + head + ",\n  \"txnReferenceIds\": " + txnReferenceIds + "\n}";
	}
	
}
