/*
 * Holds one markup block's values: identity fields, markup type, value and tax, applicability
 * method and remarks. MarkupMessageDTO fills one instance per repeating block through the
 * no-argument constructor and setters; the full constructor does the same in one call. Nothing is
 * validated, and toString renders all fields for logs.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class MarkupMessageDetailsDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A short limits the block reference to -32768..32767. MarkupMessageDTO parses it with
	 * Short.parseShort, so out-of-range text fails there rather than here.
	 */
	private short blockReferenceNumber;
	private String branchCode;
	private String panNumber;
	private String tradingBranchName;
	private String customerId;
	private String markupType;
	/**
	 * Markup value and tax are separate BigDecimal fields. No tax is derived from the value here,
	 * and either may be null.
	 */
	private BigDecimal markupValue;
	private BigDecimal taxOnMarkup;
	private String remarks;
	private String roedApplicabilityMethod;

	
	public short getBlockReferenceNumber() {
		return blockReferenceNumber;
	}
	public void setBlockReferenceNumber(short blockReferenceNumber) {
		this.blockReferenceNumber = blockReferenceNumber;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public String getPanNumber() {
		return panNumber;
	}
	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}
	public String getTradingBranchName() {
		return tradingBranchName;
	}
	public void setTradingBranchName(String tradingBranchName) {
		this.tradingBranchName = tradingBranchName;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getMarkupType() {
		return markupType;
	}
	public void setMarkupType(String markupType) {
		this.markupType = markupType;
	}
	public BigDecimal getMarkupValue() {
		return markupValue;
	}
	public void setMarkupValue(BigDecimal markupValue) {
		this.markupValue = markupValue;
	}
	public BigDecimal getTaxOnMarkup() {
		return taxOnMarkup;
	}
	public void setTaxOnMarkup(BigDecimal taxOnMarkup) {
		this.taxOnMarkup = taxOnMarkup;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	
	public String getRoedApplicabilityMethod() {
		return roedApplicabilityMethod;
	}
	public void setRoedApplicabilityMethod(String roedApplicabilityMethod) {
		this.roedApplicabilityMethod = roedApplicabilityMethod;
	}
	/**
	 * The parameter list ends with roedApplicabilityMethod before remarks, the reverse of the
	 * field order and of toString. Both are Strings, so swapping the two arguments compiles and
	 * stores each in the other's field.
	 */
	public MarkupMessageDetailsDTO(short blockReferenceNumber, String branchCode, String panNumber, String tradingBranchName, String customerId,
			String markupType, BigDecimal markupValue, BigDecimal taxOnMarkup,String roedApplicabilityMethod,
			String remarks) {
		super();
		this.blockReferenceNumber = blockReferenceNumber;
		this.branchCode = branchCode;
		this.panNumber = panNumber;
		this.tradingBranchName = tradingBranchName;
		this.customerId = customerId;
		this.markupType = markupType;
		this.markupValue = markupValue;
		this.taxOnMarkup = taxOnMarkup;
		this.remarks=remarks;
		this.roedApplicabilityMethod=roedApplicabilityMethod;
	}
	public MarkupMessageDetailsDTO() {
		super();
	}
	
	
	
	
	/**
	 * The branchCode value is printed under the label "Trading Branch IFSC". Null fields print as
	 * the word null.
	 */
	@Override
	public String toString() {
		
		return "BRN: "+this.blockReferenceNumber+";Trading Branch IFSC: "+this.branchCode+";PAN Number: "+this.panNumber+";Trading Branch Name: "+
				this.tradingBranchName+";Customer ID:"+this.customerId+";Markup Type:"+this.markupType+";Markup Value:"+this.markupValue
				+";Tax On Markup:"+this.taxOnMarkup+";ROEDApplicabilityMethod:"+this.roedApplicabilityMethod+";Remarks: "+this.remarks;
	}
}
