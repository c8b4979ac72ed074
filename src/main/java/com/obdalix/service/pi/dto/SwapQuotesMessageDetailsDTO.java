/*
 * Holds one repeating block of a swap-quote message: its block number, instrument pair, bid and
 * offer spreads and remarks, as a Serializable bean with a toString for logging.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class SwapQuotesMessageDetailsDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored as a primitive short although the getter and setter use Short: the getter boxes the
	 * value, and passing null to the setter throws NullPointerException on unboxing.
	 */
	private short blockReferenceNumber;
	/**
	 * Instrument pair and remarks start as empty strings rather than null, but the setters and the
	 * constructor can still store null.
	 */
	private String instrumentPair ="";
	private BigDecimal bidSpread;
	private BigDecimal offerSpread;
	private String remarks = "";
	
	public Short getBlockReferenceNumber() {
		return blockReferenceNumber;
	}
	public void setBlockReferenceNumber(Short blockReferenceNumber) {
		this.blockReferenceNumber = blockReferenceNumber;
	}
	public String getInstrumentPair() {
		return instrumentPair;
	}
	public void setInstrumentPair(String instrumentPair) {
		this.instrumentPair = instrumentPair;
	}
	public BigDecimal getBidSpread() {
		return bidSpread;
	}
	public void setBidSpread(BigDecimal bidSpread) {
		this.bidSpread = bidSpread;
	}
	public BigDecimal getOfferSpread() {
		return offerSpread;
	}
	public void setOfferSpread(BigDecimal offerSpread) {
		this.offerSpread = offerSpread;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public SwapQuotesMessageDetailsDTO(short blockReferenceNumber,
			String instrumentPair, BigDecimal bidSpread, BigDecimal offerSpread,
			String remarks) {
		super();
		this.blockReferenceNumber = blockReferenceNumber;
		this.instrumentPair = instrumentPair;
		this.bidSpread = bidSpread;
		this.offerSpread = offerSpread;
		this.remarks = remarks;
	}

	public SwapQuotesMessageDetailsDTO() {
	}

	@Override
	public String toString() {
		return "BRN: "+blockReferenceNumber+";"+"InstrumentPair: "+instrumentPair+";"+"BidSpread: "+bidSpread+";"+"OfferSpread: "+offerSpread+";"+"Remarks: "+remarks;
	}

}
