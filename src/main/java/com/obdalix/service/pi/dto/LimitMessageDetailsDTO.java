/*
 * Holds one limit instruction's details as a plain serializable bean: customer and branch
 * identity, per-settlement limit amounts, effective dates, tenor constraints and audit fields.
 * Values are set either all at once through the full constructor, or one at a time through setters
 * after the no-argument constructor. Nothing is validated, parsed or defaulted, so every reference
 * field starts as null and the block reference starts as 0. toString renders every field into one
 * semicolon-separated line for logs.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class LimitMessageDetailsDTO implements Serializable {
	/**
	 * The UID is fixed at 1, so Java serialization keeps accepting older streams after fields are
	 * added. A field missing from such a stream is read back as null, or as 0 for the short.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A short covers -32768 to 32767. Callers converting from text must keep the value in that
	 * range, or parsing fails; converting from an int with a cast silently wraps instead.
	 */
	private short blockReferenceNumber;
	private String  tradingBranchIfsc;
	private String panNumber;
	private String email;
	private String mobile;
	private String tradingBranchName;
	private String customerId;
	private String limitType;
	private String limitCurrencyCode;
	/**
	 * The amounts are BigDecimal so decimal values keep their exact scale. Any of them may be
	 * null, and no total or relation between them is enforced here, so allLimitAmount is not
	 * computed from the others.
	 */
	private BigDecimal cashLimitAmount;
	private BigDecimal tomLimitAmount;
	private BigDecimal spotLimitAmount;
	private BigDecimal allLimitAmount;
	/**
	 * Both effective dates stay as unparsed strings, so their format, and whether from comes
	 * before to, are whatever the caller supplied.
	 */
	private String effectiveToDate;
	private String effectiveFromDate;
	private String limitReinstateMethod;
	private String userLogin;
	private String remarks;
	private BigDecimal uptoSpotLimitAmount;
	private BigDecimal forwardLimitAmount;
	private String limitOperationType;
	private String limitSettingsOption;
	private String limitOnTenorType;
	private String maximumTenorType;
	/**
	 * The maximum tenor value is text, not a number, so it is carried and printed exactly as
	 * received.
	 */
	private String maximumTenorValue;
	private String maximumValueDate;

	
	public short getBlockReferenceNumber() {
		return blockReferenceNumber;
	}
	public void setBlockReferenceNumber(short blockReferenceNumber) {
		this.blockReferenceNumber = blockReferenceNumber;
	}
	public String getTradingBranchIfsc() {
		return tradingBranchIfsc;
	}
	public void setTradingBranchIfsc(String tradingBranchIfsc) {
		this.tradingBranchIfsc = tradingBranchIfsc;
	}
	
	public String getPanNumber() {
		return panNumber;
	}
	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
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
	public String getEffectiveToDate() {
		return effectiveToDate;
	}
	public void setEffectiveToDate(String effectiveToDate) {
		this.effectiveToDate = effectiveToDate;
	}
	public String getEffectiveFromDate() {
		return effectiveFromDate;
	}
	public void setEffectiveFromDate(String effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}
	public String getLimitReinstateMethod() {
		return limitReinstateMethod;
	}
	public void setLimitReinstateMethod(String limitReinstateMethod) {
		this.limitReinstateMethod = limitReinstateMethod;
	}
	public String getUserLogin() {
		return userLogin;
	}
	public void setUserLogin(String userLogin) {
		this.userLogin = userLogin;
	}
	
	
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	
	public BigDecimal getUptoSpotLimitAmount() {
		return uptoSpotLimitAmount;
	}
	public void setUptoSpotLimitAmount(BigDecimal uptoSpotLimitAmount) {
		this.uptoSpotLimitAmount = uptoSpotLimitAmount;
	}
	public BigDecimal getForwardLimitAmount() {
		return forwardLimitAmount;
	}
	public void setForwardLimitAmount(BigDecimal forwardLimitAmount) {
		this.forwardLimitAmount = forwardLimitAmount;
	}
	public String getLimitOperationType() {
		return limitOperationType;
	}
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
	public String getMaximumValueDate() {
		return maximumValueDate;
	}
	public void setMaximumValueDate(String maximumValueDate) {
		this.maximumValueDate = maximumValueDate;
	}
	
	/**
	 * Arguments are positional, and their order differs from the field order: the operation type,
	 * settings option, up-to-spot and forward amounts and the tenor fields come right after the
	 * customer ID, before limitType. Many neighbouring parameters share a type (String or
	 * BigDecimal), so a swapped argument still compiles and silently lands in the wrong field. For
	 * example, passing limitType eighth stores it as limitOperationType.
	 */
	public LimitMessageDetailsDTO(short blockReferenceNumber, String tradingBranchIfsc, String panNumber, String email,
			String mobile, String tradingBranchName, String customerId, String limitOperationType,String limitSettingsOption,BigDecimal uptoSpotLimitAmount, BigDecimal forwardLimitAmount,String limitOnTenorType,
			String maximumTenorType,String maximumTenorValue,String maximumValueDate,String limitType, String limitCurrencyCode, BigDecimal cashLimitAmount,
			BigDecimal tomLimitAmount, BigDecimal spotLimitAmount, BigDecimal allLimitAmount, String effectiveToDate,
			String effectiveFromDate, String limitReinstateMethod, String userLogin,String remarks) {
		super();
		this.blockReferenceNumber = blockReferenceNumber;
		this.tradingBranchIfsc = tradingBranchIfsc;
		this.panNumber = panNumber;
		this.email = email;
		this.mobile = mobile;
		this.tradingBranchName = tradingBranchName;
		this.customerId = customerId;
		this.limitType = limitType;
		this.limitCurrencyCode = limitCurrencyCode;
		this.cashLimitAmount = cashLimitAmount;
		this.tomLimitAmount = tomLimitAmount;
		this.spotLimitAmount = spotLimitAmount;
		this.allLimitAmount = allLimitAmount;
		this.effectiveToDate = effectiveToDate;
		this.effectiveFromDate = effectiveFromDate;
		this.limitReinstateMethod = limitReinstateMethod;
		this.userLogin = userLogin;
		this.remarks=remarks;
		
		
		// These eight assignments cover the parameters from the middle of the list. Together with
		// the block above, each constructor parameter is assigned exactly once.
		this.limitOperationType=limitOperationType;
		this.limitSettingsOption=limitSettingsOption;
		this.uptoSpotLimitAmount=uptoSpotLimitAmount;
		this.forwardLimitAmount=forwardLimitAmount;
		this.limitOnTenorType=limitOnTenorType;
		this.maximumTenorType=maximumTenorType;
		this.maximumTenorValue=maximumTenorValue;
		this.maximumValueDate=maximumValueDate;
		

	}
	/**
	 * Leaves every field at its Java default (null, or 0 for the block reference) so the bean can
	 * be filled through setters.
	 */
	public LimitMessageDetailsDTO() {
		super();
	}
	
	
	
	
	/**
	 * Builds one line of label and value pairs joined by semicolons, in an order of its own that
	 * matches neither the fields nor the constructor, with remarks last. Null fields print as the
	 * word null. BigDecimal amounts print through their own toString, so scientific notation such
	 * as 1E+5 can appear for some scales.
	 */
	@Override
	public String toString() {
		
		return "BRN: "+this.blockReferenceNumber+";Trading Branch IFSC: "+this.tradingBranchIfsc+";PAN Number: "+this.panNumber+";email: "+this.email+";mobile "+this.mobile+
				";Trading Branch Name: "+this.tradingBranchName+";Customer ID:"+this.customerId+";Limit Operation Type:"+this.limitOperationType+";Limit Settings Option:"+this.limitSettingsOption+";Limit Type:"
				+this.limitType+";Limit currency code:"+this.limitCurrencyCode+";Cash Limit Amount:"+this.cashLimitAmount
				+";Tom Limit Amount:"+this.tomLimitAmount+";Spot Limit Amount:"+this.spotLimitAmount+";Upto Spot Limit Amount:"+this.uptoSpotLimitAmount+";Forward Limit Amount:"+this.forwardLimitAmount+";All Limit Amount:"+this.allLimitAmount+";EffectiveToDate:"+this.effectiveToDate
				+";Effective From Date:"+this.effectiveFromDate+";Limit Reistate Method:"+this.limitReinstateMethod+";Limit on Tenor Type:"+this.limitOnTenorType
				+";Maximum Tenor Type:"+this.maximumTenorType+";Maximum Tenor Value:"+this.maximumTenorValue+";Maximum Value Date:"+this.maximumValueDate
				+";User Login:"+this.userLogin+";Remarks: "+this.remarks;
	}
}
