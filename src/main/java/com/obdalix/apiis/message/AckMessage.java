/*
 * Plain bean with four string fields for a reference id, an API name, a timestamp and a response
 * code; only the implicit no-argument constructor exists, so every value is set one at a time
 * through setters.
 */
package com.obdalix.apiis.message;

public class AckMessage {
	private String refId;
	private String api;
	private String ts;
	private String rspCd;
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
	
	

}
