/*
 * Records whether a websocket connection is allowed and, if not, why; a new instance starts
 * denied, with the reason set to NackReason.NotReady's toString text until the setters change it.
 */
package com.obdalix.api.services.dto;

import com.obdalix.api.enumeration.NackReason;

public class WebsocketConnectionDTO {
	
	private Boolean isAllowConnection = false;
	private String reasonForNotAllow = NackReason.NotReady.toString();
	
	public Boolean getIsAllowConnection() {
		return isAllowConnection;
	}
	public String getReasonForNotAllow() {
		return reasonForNotAllow;
	}
	public void setIsAllowConnection(Boolean isAllowConnection) {
		this.isAllowConnection = isAllowConnection;
	}
	public void setReasonForNotAllow(String reasonForNotAllow) {
		this.reasonForNotAllow = reasonForNotAllow;
	}
	
	
	

}
