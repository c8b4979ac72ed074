/*
 * Holds the header fields of a message, all as strings, including the timestamp ts and the version
 * ver. Jackson leaves null fields out of its output.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MessageHeader {

	private String requestType;
	private String refId;
	private String origInst;
	private String agentId;
	private String ts;

	private String ver;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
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

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public MessageHeader() {
		super();
	}

	/**
	 * Sets only refId, origInst and ts. The fields requestType, agentId and ver stay null until
	 * they are set, and while null they are dropped from JSON.
	 */
	public MessageHeader(String refId, String origInst, String ts) {
		super();
		this.refId = refId;
		this.origInst = origInst;
		this.ts = ts;
	}

	@Override
	public String toString() {
		// Renders a "head" key followed by its object rather than a standalone object, so the text
		// fits inside an enclosing object. Null fields print as the word null inside quotes.
		return " \n" + "  \"head\" : {\n" + "  \"requestType\": \"" + requestType + "\",\n" + "  \"refId\": \"" + refId + "\",\n" + "  \"origInst\": \"" + origInst + "\",\n" + "  \"agentId\": \"" + agentId + "\",\n" + "  \"ts\": \"" + ts + "\",\n" + "  \"ver\": \"" + ver + "\"\n" + "} ";
	}

	

}
