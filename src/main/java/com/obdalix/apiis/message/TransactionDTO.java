/*
 * Wraps a single transaction reference id, which is set through the one-argument constructor or
 * the setter.
 */
package com.obdalix.apiis.message;

public class TransactionDTO {
	private String txnReferenceId;

	public String getTxnReferenceId() {
		return txnReferenceId;
	}

	public void setTxnReferenceId(String txnReferenceId) {
		this.txnReferenceId = txnReferenceId;
	}

	public TransactionDTO() {
		super();
	}

	public TransactionDTO(String txnReferenceId) {
		super();
		this.txnReferenceId = txnReferenceId;
	}
	
}
