/*
 * Carries a rate, units, an indicative price, a bank id and a home-branch IFSC, all as strings, so
 * no number or format checks happen here; with NON_NULL, Jackson leaves out every null field when
 * it serializes.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BillerSpecificInfoDTO {
	private String rate;
	private String units;
	private String indicativePrice;
	private String bankId;
	private String homeBranchIFSC;
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public String getUnits() {
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	public String getIndicativePrice() {
		return indicativePrice;
	}
	public void setIndicativePrice(String indicativePrice) {
		this.indicativePrice = indicativePrice;
	}
	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	public String getHomeBranchIFSC() {
		return homeBranchIFSC;
	}
	public void setHomeBranchIFSC(String homeBranchIFSC) {
		this.homeBranchIFSC = homeBranchIFSC;
	}
	public BillerSpecificInfoDTO() {
		super();		
	}
	/**
	 * The arguments are positional and all are Strings, so passing two of them in swapped order
	 * still compiles and silently fills the wrong fields.
	 */
	public BillerSpecificInfoDTO(String rate, String units, String indicativePrice, String bankId, String homeBranchIFSC) {
		super();
		this.rate = rate;
		this.units = units;
		this.indicativePrice = indicativePrice;
		this.bankId = bankId;
		this.homeBranchIFSC = homeBranchIFSC;
	}
	
	
}
