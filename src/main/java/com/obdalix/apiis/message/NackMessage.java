/*
 * Collects a negative acknowledgement made of a reference id, api, timestamp, response code and
 * cprn. Error entries are built up through addError.
 */
package com.obdalix.apiis.message;

import java.util.ArrayList;
import java.util.List;

public class NackMessage {
	private String refId;
	private String api;
	private String ts;
	private String rspCd;
	private String cprn;
	
	/**
	 * Starts as an empty list so that addError works without a prior setErrorMessages call.
	 */
	private List<NackMsgErrorDTO> errorMessages = new ArrayList<>();
	
	
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getApi() {
		return api;
	}
	public void setApi(String api) {
		this.api = api;
	}
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	public String getRspCd() {
		return rspCd;
	}
	public void setRspCd(String rspCd) {
		this.rspCd = rspCd;
	}
	public String getCprn() {
		return cprn;
	}
	public void setCprn(String cprn) {
		this.cprn = cprn;
	}
	public List<NackMsgErrorDTO> getErrorMessages() {
		return errorMessages;
	}
	public void setErrorMessages(List<NackMsgErrorDTO> errorMessages) {
		this.errorMessages = errorMessages;
	}	
	
	/**
	 * Appends to whatever list is current. After setErrorMessages(null) this throws
	 * NullPointerException, and on an unmodifiable list it throws UnsupportedOperationException.
	 */
	public void addError(NackMsgErrorDTO nackMsgErrorDTO)
	{
		this.errorMessages.add(nackMsgErrorDTO);
	}

}
