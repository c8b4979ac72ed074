/*
 * Pairs a MessageHeader with a RequestBody; it is either built empty and filled through setters,
 * or set in one step through the two-argument constructor.
 */
package com.obdalix.apiis.message;

public class APIISRequestDTO {
	private MessageHeader head;
	private RequestBody data;

	public MessageHeader getHead() {
		return head;
	}
	public void setHead(MessageHeader head) {
		this.head = head;
	}
	public RequestBody getData() {
		return data;
	}
	public void setData(RequestBody data) {
		this.data = data;
	}
	public APIISRequestDTO() {
		super();
	}
	public APIISRequestDTO(MessageHeader head, RequestBody data) {
		super();
		this.head = head;
		this.data = data;
	}
	/**
	 * Uses the toString of head and data, so a null part prints as the word null.
	 */
	@Override
	public String toString() {
		return "{ \n  " + head + ", \n" + data + "\n }";
	}
}
