/*
 * Mutable holder that pairs a transaction reference id with a mandate response. It is built either
 * all at once through the two-argument constructor, or empty and then filled through its setters.
 */
package com.obdalix.apiis.shared;

import com.obdalix.apiis.message.MandateResponseDTO;

public class MandateQueueMessage {
	private String txnReferenceId;
	private MandateResponseDTO mandateResponseDTO;

	public MandateResponseDTO getMandateResponseDTO() {
		return mandateResponseDTO;
	}

	public void setMandateResponseDTO(MandateResponseDTO mandateResponseDTO) {
		this.mandateResponseDTO = mandateResponseDTO;
	}

	public String getTxnReferenceId() {
		return txnReferenceId;
	}

	public void setTxnReferenceId(String txnReferenceId) {
		this.txnReferenceId = txnReferenceId;
	}

	public  MandateQueueMessage(String txnReferenceId, MandateResponseDTO mandateResponseDTO) {
         this.txnReferenceId = txnReferenceId;
         this.mandateResponseDTO = mandateResponseDTO;
	}
	
	/**
	 * The no-argument constructor leaves both fields null until the setters are called.
	 */
	public  MandateQueueMessage() {
        
	}
}
