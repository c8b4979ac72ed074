/*
 * Pushes a list of ResponseDetailsDTO records under a head of type APIISResponseDTO.
 */
package com.obdalix.apiis.message;

import java.util.List;

public class IndicativePricePushMsgDTO {
	/**
	 * Typed as APIISResponseDTO, not the MessageHeader that the other messages in this package
	 * use.
	 */
	private APIISResponseDTO head;
	private List<ResponseDetailsDTO> data;
	public APIISResponseDTO getHead() {
		return head;
	}
	public void setHead(APIISResponseDTO head) {
		this.head = head;
	}
	public List<ResponseDetailsDTO> getData() {
		return data;
	}
	public void setData(List<ResponseDetailsDTO> data) {
		this.data = data;
	}
	public IndicativePricePushMsgDTO(APIISResponseDTO head, List<ResponseDetailsDTO> data) {
		super();
		this.head = head;
		this.data = data;
	}
	public IndicativePricePushMsgDTO() {
		super();		
	}
}
