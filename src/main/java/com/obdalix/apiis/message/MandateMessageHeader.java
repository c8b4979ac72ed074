/*
 * Header for mandate messages: reference, message and transaction ids, an optional mandate
 * reference, the originating institution, an optional agent and a timestamp, all as strings.
 * NON_NULL means that when Jackson serializes the header it writes only the fields that have
 * values. toString renders every field instead, with nulls shown as text.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateMessageHeader {
	private String refId;
	private String msgId;
	private String txnReferenceId;
	private String mandateRefId;
	private String origInst;
	private String agentId;
	private String ts;
	public MandateMessageHeader() {
		super();		
	}
	
	/**
	 * Sets all seven fields; the arguments are positional and all are Strings, so their order must
	 * match.
	 */
	public MandateMessageHeader(String refId, String msgId, String txnReferenceId, String mandateRefId,
			String origInst, String agentId, String ts) {
		super();
		this.refId = refId;
		this.msgId = msgId;
		this.txnReferenceId = txnReferenceId;
		this.mandateRefId = mandateRefId;
		this.origInst = origInst;
		this.agentId = agentId;
		this.ts = ts;
	}
	/**
	 * Leaves mandateRefId and agentId null, so Jackson omits both from the JSON.
	 */
	public MandateMessageHeader(String refId, String msgId, String txnReferenceId, String origInst, String ts) {
		super();
		this.refId = refId;
		this.msgId = msgId;
		this.txnReferenceId = txnReferenceId;		
		this.origInst = origInst;		
		this.ts = ts;
	}
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getTxnReferenceId() {
		return txnReferenceId;
	}
	public void setTxnReferenceId(String txnReferenceId) {
		this.txnReferenceId = txnReferenceId;
	}
	public String getMandateRefId() {
		return mandateRefId;
	}
	public void setMandateRefId(String mandateRefId) {
		this.mandateRefId = mandateRefId;
	}
	public String getOrigInst() {
		return origInst;
	}
	public void setOrigInst(String origInst) {
		this.origInst = origInst;
	}
	public String getAgentId() {
		return agentId;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	/**
	 * Wraps each value in quotes without escaping it, so a null field appears as "null" and a
	 * quote inside a value is copied as is.
	 */
	@Override
	public String toString() {
		return "{\n  \"refId\": \"" + refId + "\",\n  \"msgId\": \"" + msgId + "\",\n  \"txnReferenceId\": \"" + txnReferenceId
				+ "\",\n  \"mandateRefId\": \"" + mandateRefId + "\",\n  \"origInst\": \"" + origInst + "\",\n  \"agentId\": \"" + agentId
				+ "\",\n  \"ts\": \"" + ts + "\"\n}";
	}
	
	
	
	
}
