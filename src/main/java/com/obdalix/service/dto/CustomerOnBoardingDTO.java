/*
 * Serializable carrier for one customer's onboarding data, plus a few PI-specific fields. The full
 * constructor sets every field except BankMembershipId, which only its setter can fill.
 * getSourceApp compares its argument, not the stored field, against the FXRETAIL constant. It
 * yields an empty string for a match and otherwise the stored source app name.
 */
package com.obdalix.service.dto;

import com.obdalix.enumeration.SourceApp;

import java.io.Serializable;
import java.time.ZonedDateTime;

public class CustomerOnBoardingDTO implements Serializable {

	private String requestReferenceNumber;

    private String bankName;

    private String customerName;

    private String customerCode;
    
    private String customerType;

    private String homeBranchIFSC;

    private String bankAccountNumber;

    private String panNumber;

    private String sourceAppName;

    /**
     * A boxed Long, so it may be null when unset, unlike a primitive long.
     */
    private Long bankId;
    private String userEmail;

    private String userMobile;

    /**
     * ZonedDateTime keeps the zone along with the instant, so two values at the same instant in
     * different zones are not equal under equals.
     */
    private ZonedDateTime customerApprovedDate;

    //PI Fields
    private String sourceAppShortName;

    /**
     * Capitalised, unlike the other fields. Callers reach it only through getBankMembershipId and
     * setBankMembershipId.
     */
    private String BankMembershipId;
	
	private String ngCode;



    public String getRequestReferenceNumber() {
        return requestReferenceNumber;
    }

    public void setRequestReferenceNumber(String requestReferenceNumber) {
        this.requestReferenceNumber = requestReferenceNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getHomeBranchIFSC() {
        return homeBranchIFSC;
    }

    public void setHomeBranchIFSC(String homeBranchIFSC) {
        this.homeBranchIFSC = homeBranchIFSC;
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

    public String getSourceAppName() {
        return sourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public ZonedDateTime getCustomerApprovedDate() {
        return customerApprovedDate;
    }

    public void setCustomerApprovedDate(ZonedDateTime customerApprovedDate) {
        this.customerApprovedDate = customerApprovedDate;
    }

    //Begin - PI Field Getters/ Setters
    public String getBankMembershipId() {
        return BankMembershipId;
    }

    public void setBankMembershipId(String bankMembershipId) {
        // No "this." is needed here. The parameter name differs from the field name in case, so
        // the bare name resolves to the field.
        BankMembershipId = bankMembershipId;
    }

    public String getSourceAppShortName() {
        return sourceAppShortName;
    }

    public void setSourceAppShortName(String sourceAppShortName) {
        this.sourceAppShortName = sourceAppShortName;
    }

	public String getNgCode() {
		return ngCode;
	}

	public void setNgCode(String ngCode) {
		this.ngCode = ngCode;
	}
    //End - PI Field Getters/ Setters

    public CustomerOnBoardingDTO(String requestReferenceNumber, String bankName, String customerName, String customerCode, String customerType, String homeBranchIFSC, String bankAccountNumber, String panNumber,
                                 String sourceAppName, Long bankId, String userEmail, String userMobile, ZonedDateTime customerApprovedDate, String sourceAppShortName, String ngCode) {
        // Assigns every field but BankMembershipId, which stays null until setBankMembershipId is
        // called. Most parameters are Strings, so swapped arguments compile silently; callers must
        // keep the declared order.
        this.requestReferenceNumber = requestReferenceNumber;
        this.bankName = bankName;
        this.customerName = customerName;
        this.customerCode = customerCode;
        this.customerType = customerType;
        this.homeBranchIFSC = homeBranchIFSC;
        this.bankAccountNumber = bankAccountNumber;
        this.panNumber = panNumber;
        this.sourceAppName = sourceAppName;
        this.bankId = bankId;
        this.userEmail = userEmail;
        this.userMobile = userMobile;
        this.customerApprovedDate = customerApprovedDate;
        this.sourceAppShortName = sourceAppShortName;
        this.ngCode = ngCode;
    }

    /**
     * Leaves all fields null, so an instance can be built empty and filled through the setters.
     */
    public CustomerOnBoardingDTO() {
    }

    public String getSourceApp(String sourceAppName) {
        // String.valueOf on an enum constant gives its toString text, and never null. This makes
        // source a safe receiver for equalsIgnoreCase.
        String source = String.valueOf(SourceApp.FXRETAIL);
        // Checking for null first avoids passing null into the comparison. For example, if the
        // enum text is FXRETAIL, then "fxretail" gives "", while "OTHER" or null returns
        // this.sourceAppName.
        return (sourceAppName != null && source.equalsIgnoreCase(sourceAppName)) ? "" : this.sourceAppName;
    }
}
