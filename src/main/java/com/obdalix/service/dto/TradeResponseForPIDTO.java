/*
 * Serializable holder for a trade response message and two PI response messages, the second for a
 * second leg. Both PI messages default to empty strings, while the first field defaults to null.
 */
package com.obdalix.service.dto;

import java.io.Serializable;

public class TradeResponseForPIDTO implements Serializable {
	
	/**
	 * A fixed version id, so serialized instances stay readable across rebuilds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String tradeResponseDTOMessage;
	 private String piTradeResponseMessage = "";
	 /**
	  * Stays "" when no second-leg message is set, so readers cannot tell "unset" from "set to
	  * empty".
	  */
	 private String piTradeResponseMessageForLeg2 = "";

	  public String getTradeResponseDTOMessage() {
	        return tradeResponseDTOMessage;
	    }

	    public void setTradeResponseDTOMessage(String tradeResponseDTOMessage) {
	        this.tradeResponseDTOMessage = tradeResponseDTOMessage;
	    }

		public String getPiTradeResponseMessage() {
			return piTradeResponseMessage;
		}

		public void setPiTradeResponseMessage(String piTradeResponseMessage) {
			this.piTradeResponseMessage = piTradeResponseMessage;
		}

		public String getPiTradeResponseMessageForLeg2() {
			return piTradeResponseMessageForLeg2;
		}

		public void setPiTradeResponseMessageForLeg2(String piTradeResponseMessageForLeg2) {
			this.piTradeResponseMessageForLeg2 = piTradeResponseMessageForLeg2;
		}
}
