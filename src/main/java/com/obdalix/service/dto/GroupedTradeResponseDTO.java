/*
 * Holds one trade row for a response: order and trade amounts, rates, markup, party, settlement
 * and remark data, mostly as plain getter and setter pairs. A few getters compute instead of
 * returning a field. getNetTradePrice moves the traded rate by the markup depending on the buy or
 * sell side, and getNetTradedValue builds on it; both write their results back into fields. The
 * remark helpers join up to four remark strings with "|". When the source app id matches
 * SourceApp.NPCI, the first three remarks are swapped for the PAN number, delivery mode and source
 * app name. Custom Java serialization writes the encrypted credit factor before the default fields
 * and reads it back in that same order.
 */
package com.obdalix.service.dto;

import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.enumeration.BuySellIndicator;
import com.obdalix.enumeration.SourceApp;
import com.obdalix.service.CSPLCryptoService;
import com.obdalix.service.util.BigDecimalToStringSerializer;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Amount and rate fields start as zero BigDecimals and several text fields start as empty strings,
 * so unset values there come out as 0 or "" rather than null. Identifiers, names and most dates
 * start as null.
 */
public class GroupedTradeResponseDTO implements Serializable {

    /**
     * Streams written with a different serialVersionUID are rejected on read, so keep this value
     * unless old serialized forms may be dropped.
     */
    private static final long serialVersionUID = 1L;

    private Long tokenSequenceNumber;

    private Long orderSequenceNumber;
    
    /**
     * Compared case-insensitively against BuySellIndicator.BUYY and BuySellIndicator.SELL in
     * getNetTradePrice; any other value, including null, leaves the markup out of the net price.
     */
    private String buySellIndicator;
    
    private BigDecimal orderAmount = BigDecimal.valueOf(0);
    
    private BigDecimal dqAmount = BigDecimal.valueOf(0);
    
    private BigDecimal mfAmount = BigDecimal.valueOf(0);
    
    private BigDecimal remainingAmount = BigDecimal.valueOf(0);
    
    private String typeOfOrder;
    
    private BigDecimal limitExchangeRate = BigDecimal.valueOf(0);
    
    private BigDecimal SPOTlimitExchangeRate = BigDecimal.valueOf(0);
    
    private Long clientOrderId;
    
    private BigDecimal remainingAmount2 = BigDecimal.valueOf(0);
    
    private BigDecimal tradedAmount = BigDecimal.valueOf(0);
    
    /**
     * Base rate for getNetTradePrice; when this is null, both net getters skip the rate path.
     */
    private BigDecimal tradedExchangeRate = BigDecimal.valueOf(0);
    
    private BigDecimal SPOTtradedExchangeRate = BigDecimal.valueOf(0);
    
    private BigDecimal tradedValue = BigDecimal.valueOf(0);
    
    private BigDecimal SPOTTradedValue = BigDecimal.valueOf(0);
    
    private Long tradeSequenceNumber;
    
    /**
     * Jackson writes this field through BigDecimalToStringSerializer instead of its default
     * BigDecimal handling.
     */
    @JsonSerialize(using = BigDecimalToStringSerializer.class)
    private BigDecimal tradeTime = BigDecimal.valueOf(0);
    
    private Long SPOTSettlementDate;

    private LocalDate settlementDate;
    
    private String makertTakerIndicator = "";
    
    private String counterIndicator = "";
    
    private String counterBranchIdentity = "";
    
    private String counterDescription = "";

    private int bankMemberNumber;
        
    private String branchCode;
    
    private String customerCode;
    
    private String retailUserCode;
    
    private String correspondingOrderFlag;
        
    private Long retailUserId;
    
    private Long bankId;
    
    private Long branchId;
    
    private Long customerId;

    private String bankName;

    private String branchName;

    private String customerName;

    private Long retailOrderInstId;
    
    private String instrumentCode;
    
    /**
     * Added to the traded rate for buys and subtracted for sells in getNetTradePrice; null means
     * the net price equals the traded rate.
     */
    private BigDecimal markupValue =  BigDecimal.valueOf(0);
    
    private BigDecimal taxOnMarkup = BigDecimal.valueOf(0);
    
    private BigDecimal tradeValueInINRWithMarkup = BigDecimal.valueOf(0);
    
    private ZonedDateTime lastModifiedDateTime;
    
    private BigDecimal spreadUsed;
    
    private String notificationId;
    
    private String markupType = "";
    
    private BigDecimal markupRate = BigDecimal.valueOf(0);
    
    private String ngCode;
    
    private boolean isPROPCustomer;
    
    private String bankMembershipId;
    
    private String PID = "";
    
    private String  timeCondition = "";

    private LocalDate tradeSettlementDate;

    private Integer eventTypeId;
    
    private String eventTypeName = "";
        
    private Integer settlementLegId;
    
    private String settlementLegName;
    
    private Long sourceTradeNumber = 0L;
    
    private Long sourceOrderNumber = 0L;
    
    /**
     * Overwritten by getNetTradePrice whenever tradedExchangeRate is set; the getter returns a
     * recomputed, rounded value, never this field as set by setNetTradePrice.
     */
    private BigDecimal netTradePrice;
    
    private String userRemarks = "";
    
    /**
     * Overwritten by getNetTradedValue whenever either of its inputs is usable, so a value from
     * setNetTradedValue survives only when both paths are skipped.
     */
    private BigDecimal netTradedValue;
    
    private LocalDate sourceTradeDate;
    
    private long exposureTypeId;
    
    private long exposureSubTypeId;
    
    private String exposureTypeName = "";
    
    private String exposureSubTypeName = "";
    
    private Long limitInstrumentId;
    
    private String limitInstrumentCode;
    
    /**
     * Transient, so defaultWriteObject skips it; writeObject and readObject carry it separately in
     * encrypted form. During deserialization this initializer does not run, so the field stays
     * null until readObject sets it.
     */
    private transient BigDecimal creditFactorApplied = BigDecimal.ZERO;
    
    private BigDecimal bookingLimitAmount = BigDecimal.ZERO;

    private Long sourceInstrumentId;
        
    private String userMobileCountryCode;

    private String userMobile;
    
    /**
     * Starts as null, unlike the other settlement-related fields that default to empty values.
     */
    private LocalDate tradeSettlementDateFrom = null;
    
    private Boolean isOptionPeriod = false;
    
    /**
     * On NPCI trades this replaces remarks3 in both remark joins.
     */
    private String sourceAppName;
    
    /**
     * Read by appendRemarks and appendRemarksForBank to decide whether NPCI substitution applies
     * to the remarks.
     */
    private Long sourceAppId;
    
    /**
     * On NPCI trades this replaces remarks2 in both remark joins.
     */
    private String deliveryMode;
    
    /**
     * getSettlementIFSC takes the code as an argument and does not read this field.
     */
    private String settlementIFSCCode;
    
    private String bankAccountNumber;
    
    /**
     * On NPCI trades this replaces userRemarks in appendRemarks, but not in appendRemarksForBank.
     */
    private String panNumber;
    
    private String remarks2 = "";

    private String remarks3 = "";

    private String remarks4 = "";
    
    /**
     * Defaults to true, so instances report themselves as grouped unless the setter says
     * otherwise.
     */
    private Boolean isGroupedTrade = true;

    public Boolean getGroupedTrade() {
        return isGroupedTrade;
    }

    public void setGroupedTrade(Boolean groupedTrade) {
        isGroupedTrade = groupedTrade;
    }

    public String getSourceAppName() {
        return sourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public Long getSourceAppId() {
        return sourceAppId;
    }

    public void setSourceAppId(Long sourceAppId) {
        this.sourceAppId = sourceAppId;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getSettlementIFSCCode() {
        return settlementIFSCCode;
    }

    public void setSettlementIFSCCode(String settlementIFSCCode) {
        this.settlementIFSCCode = settlementIFSCCode;
    }


    public Long getTokenSequenceNumber() {
        return tokenSequenceNumber;
    }

    public void setTokenSequenceNumber(Long tokenSequenceNumber) {
        this.tokenSequenceNumber = tokenSequenceNumber;
    }

    public Long getOrderSequenceNumber() {
        return orderSequenceNumber;
    }


    public void setOrderSequenceNumber(Long orderSequenceNumber) {
        this.orderSequenceNumber = orderSequenceNumber;
    }

    public String getBuySellIndicator() {
        return buySellIndicator;
    }

    public void setBuySellIndicator(String buySellIndicator) {
        this.buySellIndicator = buySellIndicator;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getDqAmount() {
        return dqAmount;
    }

    public void setDqAmount(BigDecimal dqAmount) {
        this.dqAmount = dqAmount;
    }

    public BigDecimal getMfAmount() {
        return mfAmount;
    }

    public void setMfAmount(BigDecimal mfAmount) {
        this.mfAmount = mfAmount;
    }

    public String getTypeOfOrder() {
        return typeOfOrder;
    }

    public void setTypeOfOrder(String typeOfOrder) {
        this.typeOfOrder = typeOfOrder;
    }

    public BigDecimal getLimitExchangeRate() {
        return limitExchangeRate;
    }

    public void setLimitExchangeRate(BigDecimal limitExchangeRate) {
        this.limitExchangeRate = limitExchangeRate;
    }

    public int getBankMemberNumber() {
        return bankMemberNumber;
    }

    public void setBankMemberNumber(int bankMemberNumber) {
        this.bankMemberNumber = bankMemberNumber;
    }

    public Long getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(Long clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getRetailUserCode() {
        return retailUserCode;
    }

    public void setRetailUserCode(String retailUserCode) {
        this.retailUserCode = retailUserCode;
    }

    public String getCorrespondingOrderFlag() {
        return correspondingOrderFlag;
    }

    public void setCorrespondingOrderFlag(String correspondingOrderFlag) {
        this.correspondingOrderFlag = correspondingOrderFlag;
    }

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public BigDecimal getremainingAmount() {
		return remainingAmount;
	}

	public void setremainingAmount(BigDecimal remainingAmount) {
		this.remainingAmount = remainingAmount;
	}


	public Long getRetailUserId() {
		return retailUserId;
	}

	public void setRetailUserId(Long retailUserId) {
		this.retailUserId = retailUserId;
	}

	public Long getRetailOrderInstId() {
		return retailOrderInstId;
	}

	public void setRetailOrderInstId(Long retailOrderInstId) {
		this.retailOrderInstId = retailOrderInstId;
	}

	public BigDecimal getRemainingAmount2() {
		return remainingAmount2;
	}

	public void setRemainingAmount2(BigDecimal remainingAmount2) {
		this.remainingAmount2 = remainingAmount2;
	}

	public BigDecimal getTradedAmount() {
		return tradedAmount;
	}

	public void setTradedAmount(BigDecimal tradedAmount) {
		this.tradedAmount = tradedAmount;
	}

	public BigDecimal getTradedExchangeRate() {
		return tradedExchangeRate;
	}

	public void setTradedExchangeRate(BigDecimal tradedExchangeRate) {
		this.tradedExchangeRate = tradedExchangeRate;
	}

	public BigDecimal getSPOTtradedExchangeRate() {
		return SPOTtradedExchangeRate;
	}

	public void setSPOTtradedExchangeRate(BigDecimal sPOTtradedExchangeRate) {
		SPOTtradedExchangeRate = sPOTtradedExchangeRate;
	}

	public BigDecimal getTradedValue() {
		return tradedValue;
	}

	public void setTradedValue(BigDecimal tradedValue) {
		this.tradedValue = tradedValue;
	}

	public Long getTradeSequenceNumber() {
		return tradeSequenceNumber;
	}

	public void setTradeSequenceNumber(Long tradeSequenceNumber) {
		this.tradeSequenceNumber = tradeSequenceNumber;
	}

	public BigDecimal getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(BigDecimal tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getMakertTakerIndicator() {
		return makertTakerIndicator;
	}

	public void setMakertTakerIndicator(String makertTakerIndicator) {
		this.makertTakerIndicator = makertTakerIndicator;
	}

	public String getCounterIndicator() {
		return counterIndicator;
	}

	public void setCounterIndicator(String counterIndicator) {
		this.counterIndicator = counterIndicator;
	}

	public String getCounterBranchIdentity() {
		return counterBranchIdentity;
	}

	public void setCounterBranchIdentity(String counterBranchIdentity) {
		this.counterBranchIdentity = counterBranchIdentity;
	}

	public String getCounterDescription() {
		return counterDescription;
	}

	public void setCounterDescription(String counterDescription) {
		this.counterDescription = counterDescription;
	}

	public BigDecimal getSPOTlimitExchangeRate() {
		return SPOTlimitExchangeRate;
	}

	public void setSPOTlimitExchangeRate(BigDecimal sPOTlimitExchangeRate) {
		SPOTlimitExchangeRate = sPOTlimitExchangeRate;
	}

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

	public BigDecimal getTradeValueInINRWithMarkup() {
		return tradeValueInINRWithMarkup;
	}

	public void setTradeValueInINRWithMarkup(BigDecimal tradeValueInINRWithMarkup) {
		this.tradeValueInINRWithMarkup = tradeValueInINRWithMarkup;
	}

	public ZonedDateTime getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public void setLastModifiedDateTime(ZonedDateTime lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public BigDecimal getSPOTTradedValue() {
		return SPOTTradedValue;
	}

	public void setSPOTTradedValue(BigDecimal sPOTTradedValue) {
		SPOTTradedValue = sPOTTradedValue;
	}

	public BigDecimal getSpreadUsed() {
		return spreadUsed;
	}

	public void setSpreadUsed(BigDecimal spreadUsed) {
		this.spreadUsed = spreadUsed;
	}

	public Long getSPOTSettlementDate() {
		return SPOTSettlementDate;
	}

	public void setSPOTSettlementDate(Long sPOTSettlementDate) {
		SPOTSettlementDate = sPOTSettlementDate;
	}

	public LocalDate getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(LocalDate settlementDate) {
		this.settlementDate = settlementDate;
	}

	public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getMarkupType() {
        return markupType;
    }

    public void setMarkupType(String markupType) {
        this.markupType = markupType;
    }

    public BigDecimal getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(BigDecimal markupRate) {
        this.markupRate = markupRate;
    }

    public String getNgCode() {
        return ngCode;
    }

    public void setNgCode(String ngCode) {
        this.ngCode = ngCode;
    }

    /**
     * Backed by a primitive boolean, so it is false until set and can never be null.
     */
    public boolean isPROPCustomer() {
        return isPROPCustomer;
    }

    public void setPROPCustomer(boolean isPROPCustomer) {
        this.isPROPCustomer = isPROPCustomer;
    }

    public String getBankMembershipId() {
        return bankMembershipId;
    }

    public void setBankMembershipId(String bankMembershipId) {
        this.bankMembershipId = bankMembershipId;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String pID) {
        PID = pID;
    }

    public String getTimeCondition() {
        return timeCondition;
    }

    public void setTimeCondition(String timeCondition) {
        this.timeCondition = timeCondition;
    }

    public LocalDate getTradeSettlementDate() {
        return tradeSettlementDate;
    }

    public void setTradeSettlementDate(LocalDate tradeSettlementDate) {
        this.tradeSettlementDate = tradeSettlementDate;
    }

    public Integer getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public Integer getSettlementLegId() {
        return settlementLegId;
    }

    public void setSettlementLegId(Integer settlementLegId) {
        this.settlementLegId = settlementLegId;
    }

    public String getSettlementLegName() {
        return settlementLegName;
    }

    public void setSettlementLegName(String settlementLegName) {
        this.settlementLegName = settlementLegName;
    }

    public Long getSourceTradeNumber() {
        return sourceTradeNumber;
    }

    public void setSourceTradeNumber(Long sourceTradeNumber) {
        this.sourceTradeNumber = sourceTradeNumber;
    }

    public void setNetTradePrice(BigDecimal netTradePrice) {
        this.netTradePrice = netTradePrice;
    }

    public Long getSourceOrderNumber() {
        return sourceOrderNumber;
    }

    public void setSourceOrderNumber(Long sourceOrderNumber) {
        this.sourceOrderNumber = sourceOrderNumber;
    }

    public String getUserRemarks() {
        return userRemarks;
    }

    public void setUserRemarks(String userRemarks) {
        this.userRemarks = userRemarks;
    }

    /**
     * Rounds half up to the given scale: for example, 1.2345 with 2 gives 1.23 and 1.235 gives
     * 1.24. A null value, or a null noOfDecimals during unboxing, throws NullPointerException.
     */
    public BigDecimal formatBigDecimalValue(final BigDecimal value, final Integer noOfDecimals) {
        return value.setScale(noOfDecimals, RoundingMode.HALF_UP);
    }

    //method to send Netprice
    public BigDecimal getNetTradePrice() {
        // With no traded rate there is nothing to adjust, so this returns null and leaves the
        // cached netTradePrice untouched.
        if(tradedExchangeRate != null) {
            // Starts from the raw rate, so a null markup or an unmatched side returns the traded
            // rate unchanged apart from rounding.
            netTradePrice = tradedExchangeRate;
            if (markupValue != null) {
                // A buy adds the markup and a sell subtracts it. With rate 83.5000 and markup
                // 0.0500, a buy gives 83.5500 and a sell gives 83.4500. equalsIgnoreCase returns
                // false for a null indicator.
                if (BuySellIndicator.BUYY.toString().equalsIgnoreCase(buySellIndicator))
                    netTradePrice = tradedExchangeRate.add(markupValue);
                else if (BuySellIndicator.SELL.toString().equalsIgnoreCase(buySellIndicator))
                    netTradePrice = tradedExchangeRate.subtract(markupValue);
            }
            // Only the returned value is rounded, to GlobalVariables.rateDecimal places, half up;
            // the stored netTradePrice keeps its full scale.
            return netTradePrice.setScale(GlobalVariables.rateDecimal, RoundingMode.HALF_UP);
        }else {
            return null;
        }

    }

    public BigDecimal getNetTradedValue() {
        // Calling getNetTradePrice here also refreshes the netTradePrice field as a side effect.
        BigDecimal netTradedPrice = getNetTradePrice();
        // tradedAmount defaults to zero, so this branch runs whenever a traded rate exists. An
        // amount of zero therefore gives a zero net value rather than falling back to tradedValue.
        // For example, amount 1000 times price 83.5500 gives 83550.0000 before rescaling to
        // GlobalVariables.amountDecimal.
        if(this.tradedAmount != null && netTradedPrice!=null) {
            netTradedValue = this.tradedAmount.multiply(netTradedPrice).setScale(GlobalVariables.amountDecimal, RoundingMode.HALF_UP);
        }else if(tradedValue != null){
            netTradedValue = tradedValue.setScale(GlobalVariables.amountDecimal, RoundingMode.HALF_UP);
        }
        // If neither branch ran, this returns whatever was stored earlier by the setter or a
        // previous call, which may be null.
        return netTradedValue;
    }

    public void setNetTradedValue(BigDecimal netTradedValue) {
        this.netTradedValue = netTradedValue;
    }

    public LocalDate getSourceTradeDate() {
        return sourceTradeDate;
    }

    public void setSourceTradeDate(LocalDate sourceTradeDate) {
        this.sourceTradeDate = sourceTradeDate;
    }

    public long getExposureTypeId() {
        return exposureTypeId;
    }

    public void setExposureTypeId(long exposureTypeId) {
        this.exposureTypeId = exposureTypeId;
    }

    public long getExposureSubTypeId() {
        return exposureSubTypeId;
    }

    public void setExposureSubTypeId(long exposureSubTypeId) {
        this.exposureSubTypeId = exposureSubTypeId;
    }

    public String getExposureTypeName() {
        return exposureTypeName;
    }

    public void setExposureTypeName(String exposureTypeName) {
        this.exposureTypeName = exposureTypeName;
    }

    public String getExposureSubTypeName() {
        return exposureSubTypeName;
    }

    public void setExposureSubTypeName(String exposureSubTypeName) {
        this.exposureSubTypeName = exposureSubTypeName;
    }

    public Long getLimitInstrumentId() {
        return limitInstrumentId;
    }

    public void setLimitInstrumentId(Long limitInstrumentId) {
        this.limitInstrumentId = limitInstrumentId;
    }

    public String getLimitInstrumentCode() {
        return limitInstrumentCode;
    }

    public void setLimitInstrumentCode(String limitInstrumentCode) {
        this.limitInstrumentCode = limitInstrumentCode;
    }

    public BigDecimal getCreditFactorApplied() {
        return creditFactorApplied;
    }

    public void setCreditFactorApplied(BigDecimal creditFactorApplied) {
        this.creditFactorApplied = creditFactorApplied;
    }

    public BigDecimal getBookingLimitAmount() {
        return bookingLimitAmount;
    }

    public void setBookingLimitAmount(BigDecimal bookingLimitAmount) {
        this.bookingLimitAmount = bookingLimitAmount;
    }

    public Long getSourceInstrumentId() {
        return sourceInstrumentId;
    }

    public void setSourceInstrumentId(Long sourceInstrumentId) {
        this.sourceInstrumentId = sourceInstrumentId;
    }

    public String getUserMobileCountryCode() {
        return userMobileCountryCode;
    }

    public void setUserMobileCountryCode(String userMobileCountryCode) {
        this.userMobileCountryCode = userMobileCountryCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

	public LocalDate getTradeSettlementDateFrom() {
		return tradeSettlementDateFrom;
	}

	public void setTradeSettlementDateFrom(LocalDate tradeSettlementDateFrom) {
		this.tradeSettlementDateFrom = tradeSettlementDateFrom;
	}

	public Boolean getIsOptionPeriod() {
		return isOptionPeriod;
	}

	public void setIsOptionPeriod(Boolean isOptionPeriod) {
		this.isOptionPeriod = isOptionPeriod;
	}

    public String getRemarks2() {
        return remarks2;
    }

    public void setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
    }

    public String getRemarks3() {
        return remarks3;
    }

    public void setRemarks3(String remarks3) {
        this.remarks3 = remarks3;
    }

    public String getRemarks4() {
        return remarks4;
    }

    public void setRemarks4(String remarks4) {
        this.remarks4 = remarks4;
    }

    /**
     * Joins this object's own remark fields using the customer-facing order, where NPCI trades
     * show the PAN number first.
     */
    public String appendRemarks() {
        return appendTheUserRemarksWithPipeLine(userRemarks,remarks2,remarks3,remarks4);
    }

    /**
     * Same join as appendRemarks, except the first slot always holds userRemarks, even for NPCI
     * trades.
     */
    public String appendRemarksForBank() {
        return appendTheUserRemarksWithPipeLineForBank(userRemarks,remarks2,remarks3,remarks4);
    }

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

    /**
     * Slots in order are PAN or userRemarks, delivery mode or remarks2, source app name or
     * remarks3, then remarks4; the NPCI check uses the sourceAppId field. For a non-NPCI trade
     * with "A", "", null and "D", the result is "A|D". Empty or null slots leave no extra
     * separator.
     */
    public String appendTheUserRemarksWithPipeLine(String userRemarks,String remarks2,String remarks3,String remarks4){
        StringBuilder sb= new StringBuilder();
        this.appendTheRemarksWithPipeLine(getPanForNPCICustomer((sourceAppId),userRemarks),sb);
        this.appendTheRemarksWithPipeLine(getRemarks5FieldValue(sourceAppId,remarks2),sb);
        this.appendTheRemarksWithPipeLine(getRemarks6FieldValue(sourceAppId,remarks3),sb);
        this.appendTheRemarksWithPipeLine(remarks4,sb);
        return sb.toString();
    }

    /**
     * Unlike the customer join, userRemarks is appended as given, so the PAN number never appears
     * here.
     */
    public String appendTheUserRemarksWithPipeLineForBank(String userRemarks,String remarks2,String remarks3,String remarks4){
        StringBuilder sb= new StringBuilder();
        this.appendTheRemarksWithPipeLine(userRemarks,sb);
        this.appendTheRemarksWithPipeLine(getRemarks5FieldValue(sourceAppId,remarks2),sb);
        this.appendTheRemarksWithPipeLine(getRemarks6FieldValue(sourceAppId,remarks3),sb);
        this.appendTheRemarksWithPipeLine(remarks4,sb);
        return sb.toString();
    }
    /**
     * Adding Pipe Line as separator to the Remarks
     * @param remark
     * @param userRemarksBuilder
     */
    private void appendTheRemarksWithPipeLine(String remark,StringBuilder userRemarksBuilder) {
        // Null and empty strings are skipped entirely. A whitespace-only remark is not empty, so
        // it is still appended with its separator.
        if (remark != null && !remark.isEmpty()) {
            // A separator goes in only when something is already written, so the result never
            // starts with "|", and an all-empty input gives "".
            if (userRemarksBuilder.length() > 0) {
                userRemarksBuilder.append("|");
            }
            userRemarksBuilder.append(remark);
        }
    }


    /**
     * Writes the encrypted credit factor first and the default fields second; readObject must
     * consume them in exactly this order.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try{
            // toString on a null credit factor, or any failure inside encryption, is caught below
            // and surfaces as an IOException with a fixed message.
            oos.writeObject(CSPLCryptoService.encryptString(getCreditFactorApplied().toString()));
            oos.defaultWriteObject();
        }
        catch(Exception ex){
            throw new IOException("Error Occured while Serialization");
        }
    }

    private void readObject(ObjectInputStream ois ) throws IOException,ClassNotFoundException{
        try {
            // The encrypted string comes first in the stream because writeObject wrote it before
            // the default fields.
            String serializedData = (String) ois.readObject();
            // Restores every non-transient field; creditFactorApplied is still null at this point.
            ois.defaultReadObject();
            // Decrypts and then parses the text with the BigDecimal constructor, so text that does
            // not parse also ends in the IOException below.
            setCreditFactorApplied(new BigDecimal(CSPLCryptoService.decryptString(serializedData)));

        }
        catch(Exception ex)
        {
            // Any failure, including a ClassCastException when the first object is not a String,
            // is reported as this IOException with a fixed message.
            throw new IOException("Error Occured while Deserialization");
        }
    }
    /**
     * For NPCI the sourceAppName field replaces remarks3; otherwise remarks3 is returned, with
     * null turned into "". The sourceAppId parameter shadows the field of the same name.
     */
    public String getRemarks6FieldValue(Long sourceAppId,String remarks3){
        return getRemarkValue(sourceAppId,sourceAppName,remarks3);
    }
    /**
     * For NPCI the deliveryMode field replaces remarks2; otherwise remarks2 is returned, with null
     * turned into "".
     */
    public String getRemarks5FieldValue(Long sourceAppId,String remarks2){
        return getRemarkValue(sourceAppId,deliveryMode,remarks2);
    }
    /**
     * Returns the given code only for NPCI and "" for every other source app, including a null id.
     */
    public String getSettlementIFSC(Long sourceAppId,String settlementIFSCCode){
        return isSourceAppNPCI(sourceAppId)? settlementIFSCCode:"";
    }
    /**
     * The deliveryMode parameter is just the NPCI replacement value; callers pass panNumber,
     * deliveryMode or sourceAppName. Only the non-NPCI branch maps null to "", so the NPCI branch
     * can return null, which the join then skips.
     */
    private String getRemarkValue(Long sourceAppId,String deliveryMode,String remarks2){
        return isSourceAppNPCI(sourceAppId)?deliveryMode:remarks2==null?"":remarks2;
    }
    /**
     * Compares the id through equals on SourceApp.NPCI.getValue(), so a null sourceAppId never
     * counts as NPCI.
     */
    private boolean isSourceAppNPCI(Long sourceAppId){
        return SourceApp.NPCI.getValue().equals(sourceAppId);
    }
    /**
     * For NPCI the panNumber field replaces userRemarks; otherwise userRemarks is returned, with
     * null turned into "".
     */
    public String getPanForNPCICustomer(Long sourceAppId,String userRemarks){
        return getRemarkValue(sourceAppId,panNumber,userRemarks);
    }
	
}
