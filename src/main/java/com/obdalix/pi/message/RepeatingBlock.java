/*
 * Holds one block of values as a mutable bean in which each field has a plain getter and setter,
 * and no method reads or changes any field but its own. Text fields start as the empty string,
 * decimal fields start as null, and the success flag starts true, so a fresh instance reads as an
 * accepted block with no amounts set. Setters store what they are given without checks or
 * conversion, so a null or malformed value passed in comes back unchanged from the getter.
 */
package com.obdalix.pi.message;

import java.math.BigDecimal;

public class RepeatingBlock {
	/**
	 * String fields default to "" rather than null, so calling methods such as isEmpty() or
	 * equals() on them is only null-free until a caller passes null to a setter; no setter
	 * replaces null with "".
	 */
	private String blockReferenceNo="";

	private String branchCode="";
	
	private String pan="";

	/*MARKUP TYPE*/
	private String markupType="";	
	/**
	 * BigDecimal fields default to null, unlike the string fields, so a consumer must test for
	 * null before doing arithmetic. For example, getMarkupValue().add(x) on a fresh instance
	 * throws NullPointerException.
	 */
	private BigDecimal markupValue=null;	
	private BigDecimal taxOnMarkup=null;
	
	private String tradingBranchName="";
	
	private String customerid="";
	private String remarks="";

	private String instrumentPair="";
	/**
	 * The bid and offer spreads are independent values; nothing here checks that either is
	 * non-negative or that one relates to the other.
	 */
	private BigDecimal bidSpread=null; 
	private BigDecimal offerSpread=null;
	
	private String email="";
	private String mobile="";
	
	/*AMOUNT LIMIT CUSTOM FIELDS*/
	private String limitType="";
	/**
	 * Dates in this group are kept as raw strings, so no format is enforced and no check ensures
	 * the from date precedes the to date.
	 */
	private String limitCurrencyCode="";
	private String limitReinstateMethod="";
	private String effectiveFromDate="";
	private String effectiveToDate="";
	private String userLoginName="";

	/*LIMIT AMOUNT*/		
	private BigDecimal cashLimitAmount=null;
	/**
	 * Each limit amount is separate, and no sum or ordering among them is computed or checked.
	 * Setting spotLimitAmount to 100 leaves allLimitAmount and uptoSpotLimitAmount as they were.
	 */
	private BigDecimal tomLimitAmount=null;	
	private BigDecimal spotLimitAmount=null;
	private BigDecimal allLimitAmount=null;	
	private BigDecimal uptoSpotLimitAmount=null;
	private BigDecimal forwardLimitAmount=null;
	

	/*LIMIT ON TENOR*/	
	private String limitOperationType="";
	private String limitSettingsOption="";
	private String limitOnTenorType="";
	private String maximumTenorType="";
	/**
	 * The maximum tenor value is a string, not a number, so comparisons on it need parsing
	 * elsewhere, and "" means it was never set.
	 */
	private String maximumTenorValue="";
	private String maximumValueDate="";
	
	/*ROED*/
	private String roedApplicabilityMethod="";
	
	/*CUSTOMER INFORMATION AND CONTACT NUMBER*/
	private String customerType="";
	/**
	 * Customer fields are all free-form strings with "" as the unset marker; which ones apply, for
	 * instance first and last name versus entity name, is not enforced here.
	 */
	private String customerRefNumber="";
	private String customerFirstName="";
	/**
	 * This field starts with a capital letter, so its accessors are getLEINumber and setLEINumber
	 * rather than the usual lower-case bean pattern.
	 */
	private String LEINumber="";
	private String customerLastName="";
	private String customerEntityName="";
	private String cin="";
	private String expiryDate="";
	private String gstin="";
	private String dobOrDoi="";
	private String customerAccountNumber="";
	private String primaryContactName="";
	
	private String requestType="";
	private String actionType="";
	private String homeBranchCode="";
	
	/**
	 * These two references are stored as given and are not linked to blockReferenceNo; any
	 * matching between them happens in calling code.
	 */
	private String sourceMessageReferenceNumber="";
	private String sourceBlockMessageReferenceNumber="";
	/**
	 * Starts true, so a block counts as successful unless something calls setSuccess(false); the
	 * rejection fields do not change this flag on their own.
	 */
	private boolean isSuccess=true;
	/**
	 * Rejection code and reason stay "" on success; setting them does not flip isSuccess, so
	 * callers must update both together to keep them consistent.
	 */
	private String rejectionCode="";
	private String rejectionReason="";
	public String getBlockReferenceNo() {
		return blockReferenceNo;
	}
	/**
	 * Stores the reference directly; passing null replaces the "" default with null.
	 */
	public void setBlockReferenceNo(String blockReferenceNo) {
		this.blockReferenceNo = blockReferenceNo;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public String getPan() {
		return pan;
	}
	public void setPan(String pan) {
		this.pan = pan;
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
	/**
	 * Accepts null, which puts the field back to its initial unset state.
	 */
	public void setMarkupValue(BigDecimal markupValue) {
		this.markupValue = markupValue;
	}
	public BigDecimal getTaxOnMarkup() {
		return taxOnMarkup;
	}
	public void setTaxOnMarkup(BigDecimal taxOnMarkup) {
		this.taxOnMarkup = taxOnMarkup;
	}
	public String getTradingBranchName() {
		return tradingBranchName;
	}
	public void setTradingBranchName(String tradingBranchName) {
		this.tradingBranchName = tradingBranchName;
	}
	public String getCustomerid() {
		return customerid;
	}
	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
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
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getLimitType() {
		return limitType;
	}
	public void setLimitType(String limitType) {
		this.limitType = limitType;
	}
	public String getLimitCurrencyCode() {
		return limitCurrencyCode;
	}
	public void setLimitCurrencyCode(String limitCurrencyCode) {
		this.limitCurrencyCode = limitCurrencyCode;
	}
	public String getLimitReinstateMethod() {
		return limitReinstateMethod;
	}
	public void setLimitReinstateMethod(String limitReinstateMethod) {
		this.limitReinstateMethod = limitReinstateMethod;
	}
	public String getEffectiveFromDate() {
		return effectiveFromDate;
	}
	public void setEffectiveFromDate(String effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}
	public String getEffectiveToDate() {
		return effectiveToDate;
	}
	public void setEffectiveToDate(String effectiveToDate) {
		this.effectiveToDate = effectiveToDate;
	}
	public String getUserLoginName() {
		return userLoginName;
	}
	public void setUserLoginName(String userLoginName) {
		this.userLoginName = userLoginName;
	}
	/**
	 * Returns null when no cash limit was set, not zero, so callers must tell "unset" apart from
	 * an explicit zero amount.
	 */
	public BigDecimal getCashLimitAmount() {
		return cashLimitAmount;
	}
	public void setCashLimitAmount(BigDecimal cashLimitAmount) {
		this.cashLimitAmount = cashLimitAmount;
	}
	public BigDecimal getTomLimitAmount() {
		return tomLimitAmount;
	}
	public void setTomLimitAmount(BigDecimal tomLimitAmount) {
		this.tomLimitAmount = tomLimitAmount;
	}
	public BigDecimal getSpotLimitAmount() {
		return spotLimitAmount;
	}
	public void setSpotLimitAmount(BigDecimal spotLimitAmount) {
		this.spotLimitAmount = spotLimitAmount;
	}
	public BigDecimal getAllLimitAmount() {
		return allLimitAmount;
	}
	public void setAllLimitAmount(BigDecimal allLimitAmount) {
		this.allLimitAmount = allLimitAmount;
	}
	public String getCustomerType() {
		return customerType;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public String getCustomerRefNumber() {
		return customerRefNumber;
	}
	public void setCustomerRefNumber(String customerRefNumber) {
		this.customerRefNumber = customerRefNumber;
	}
	public String getCustomerFirstName() {
		return customerFirstName;
	}
	public void setCustomerFirstName(String customerFirstName) {
		this.customerFirstName = customerFirstName;
	}
	public String getCustomerLastName() {
		return customerLastName;
	}
	public void setCustomerLastName(String customerLastName) {
		this.customerLastName = customerLastName;
	}
	public String getCustomerEntityName() {
		return customerEntityName;
	}
	public void setCustomerEntityName(String customerEntityName) {
		this.customerEntityName = customerEntityName;
	}
	public String getCin() {
		return cin;
	}
	public void setCin(String cin) {
		this.cin = cin;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public String getGstin() {
		return gstin;
	}
	public void setGstin(String gstin) {
		this.gstin = gstin;
	}
	public String getDobOrDoi() {
		return dobOrDoi;
	}
	public void setDobOrDoi(String dobOrDoi) {
		this.dobOrDoi = dobOrDoi;
	}
	public String getCustomerAccountNumber() {
		return customerAccountNumber;
	}
	public void setCustomerAccountNumber(String customerAccountNumber) {
		this.customerAccountNumber = customerAccountNumber;
	}
	public String getPrimaryContactName() {
		return primaryContactName;
	}
	public void setPrimaryContactName(String primaryContactName) {
		this.primaryContactName = primaryContactName;
	}
	public String getRequestType() {
		return requestType;
	}
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	public String getActionType() {
		return actionType;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public String getHomeBranchCode() {
		return homeBranchCode;
	}
	public void setHomeBranchCode(String homeBranchCode) {
		this.homeBranchCode = homeBranchCode;
	}
	public String getLEINumber() {
		return LEINumber;
	}
	/**
	 * The parameter name differs from the field only in the case of its first letter, and Java
	 * treats them as distinct names, so the assignment writes the field even without "this.".
	 */
	public void setLEINumber(String lEINumber) {
		LEINumber = lEINumber;
	}
	
	public String getSourceMessageReferenceNumber() {
		return sourceMessageReferenceNumber;
	}
	public void setSourceMessageReferenceNumber(String sourceMessageReferenceNumber) {
		this.sourceMessageReferenceNumber = sourceMessageReferenceNumber;
	}
	public String getSourceBlockMessageReferenceNumber() {
		return sourceBlockMessageReferenceNumber;
	}
	public void setSourceBlockMessageReferenceNumber(String sourceBlockMessageReferenceNumber) {
		this.sourceBlockMessageReferenceNumber = sourceBlockMessageReferenceNumber;
	}
	/**
	 * The boolean getter is named isSuccess and the setter setSuccess, so bean tools see a
	 * property called "success" even though the field is named isSuccess.
	 */
	public boolean isSuccess() {
		return isSuccess;
	}
	/**
	 * The only way to mark the block as failed; nothing resets it to true automatically.
	 */
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getRejectionCode() {
		return rejectionCode;
	}
	public void setRejectionCode(String rejectionCode) {
		this.rejectionCode = rejectionCode;
	}
	public String getRejectionReason() {
		return rejectionReason;
	}
	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}
	/**
	 * Like the other limit amounts, returns null until set; it is separate from spotLimitAmount
	 * and is not derived from it.
	 */
	public BigDecimal getUptoSpotLimitAmount() {
		return uptoSpotLimitAmount;
	}
	public void setUptoSpotLimitAmount(BigDecimal uptoSpotLimitAmount) {
		this.uptoSpotLimitAmount = uptoSpotLimitAmount;
	}
	/**
	 * Returns null until set; no check compares this forward limit with the shorter-tenor limits.
	 */
	public BigDecimal getForwardLimitAmount() {
		return forwardLimitAmount;
	}
	public void setForwardLimitAmount(BigDecimal forwardLimitAmount) {
		this.forwardLimitAmount = forwardLimitAmount;
	}
	public String getLimitOperationType() {
		return limitOperationType;
	}
	/**
	 * Tenor settings are plain strings, so a value outside any expected set is stored without
	 * complaint.
	 */
	public void setLimitOperationType(String limitOperationType) {
		this.limitOperationType = limitOperationType;
	}
	public String getLimitSettingsOption() {
		return limitSettingsOption;
	}
	public void setLimitSettingsOption(String limitSettingsOption) {
		this.limitSettingsOption = limitSettingsOption;
	}
	public String getLimitOnTenorType() {
		return limitOnTenorType;
	}
	public void setLimitOnTenorType(String limitOnTenorType) {
		this.limitOnTenorType = limitOnTenorType;
	}
	public String getMaximumTenorType() {
		return maximumTenorType;
	}
	public void setMaximumTenorType(String maximumTenorType) {
		this.maximumTenorType = maximumTenorType;
	}
	public String getMaximumTenorValue() {
		return maximumTenorValue;
	}
	public void setMaximumTenorValue(String maximumTenorValue) {
		this.maximumTenorValue = maximumTenorValue;
	}
	/**
	 * The date is kept as text with "" meaning unset; no parsing happens here.
	 */
	public String getMaximumValueDate() {
		return maximumValueDate;
	}
	public void setMaximumValueDate(String maximumValueDate) {
		this.maximumValueDate = maximumValueDate;
	}
	public String getRoedApplicabilityMethod() {
		return roedApplicabilityMethod;
	}
	/**
	 * Stored as given, with no validation against any list of methods.
	 */
	public void setRoedApplicabilityMethod(String roedApplicabilityMethod) {
		this.roedApplicabilityMethod = roedApplicabilityMethod;
	}
	
	
}
