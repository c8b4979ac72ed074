/*
 * Holds one customer registration record as a serializable bean. Plain getters and setters fill
 * and read the fields, toString renders them as one semicolon-separated line, and Java
 * serialization goes through the private writeObject/readObject pair. The account number is left
 * out of default serialization. It travels instead as the string returned by
 * CSPLCryptoService.encryptString, written before every other field and turned back with
 * decryptString once they are read. The writer and reader must keep that same order, or the
 * stream's fields will not line up.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.service.CSPLCryptoService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerRegistrationMessageDetailsDTO implements Serializable {
	/**
	 * Fixed at 1, so a stream is only read back by a class declaring the same value; a different
	 * value makes deserialization fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A short, so it holds values from -32768 to 32767; toString prints it as a plain number after
	 * the BRN label.
	 */
	private short blockReferenceNumber;
	private String panNumber;
	private String email;
	private String mobile;
	private String homeBranchIFSC;
	private String tradingBranchIfsc;
	private String tradingBranchName;
	private String customerRegistrationReferenceNumber;
	private String customerType;
	private String entityName;
	private String firstName;
	private String lastName;
	private String leiNumber;
	private String leiExpiryDate;
	private String corporateIdentificationNumber;
	private String gstin;
	private String dobOrDoi;
	private String primaryContactName;
	/**
	 * Transient, so defaultWriteObject skips it and the only copy on the stream is the encrypted
	 * object that writeObject writes first.
	 */
	private transient String accountNumber;
	private String requestType;
	private String actionType;
	private String remarks;
	private String markupType;
	/**
	 * BigDecimal keeps the exact scale it was given; toString prints it with BigDecimal's own
	 * toString, for example 2.50 rather than 2.5.
	 */
	private BigDecimal markupValue;
	private BigDecimal taxOnMarkup;
	private String roedApplicabilityMethod;
	private Long sourceAppId;
	
	public short getBlockReferenceNumber() {
		return blockReferenceNumber;
	}

	public void setBlockReferenceNumber(short blockReferenceNumber) {
		this.blockReferenceNumber = blockReferenceNumber;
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

	public String getHomeBranchIFSC() {
		return homeBranchIFSC;
	}

	public void setHomeBranchIFSC(String homeBranchIFSC) {
		this.homeBranchIFSC = homeBranchIFSC;
	}

	public String getTradingBranchIfsc() {
		return tradingBranchIfsc;
	}

	public void setTradingBranchIfsc(String tradingBranchIfsc) {
		this.tradingBranchIfsc = tradingBranchIfsc;
	}

	public String getTradingBranchName() {
		return tradingBranchName;
	}

	public void setTradingBranchName(String tradingBranchName) {
		this.tradingBranchName = tradingBranchName;
	}

	public String getCustomerRegistrationReferenceNumber() {
		return customerRegistrationReferenceNumber;
	}

	public void setCustomerRegistrationReferenceNumber(String customerRegistrationReferenceNumber) {
		this.customerRegistrationReferenceNumber = customerRegistrationReferenceNumber;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLeiNumber() {
		return leiNumber;
	}

	public void setLeiNumber(String leiNumber) {
		this.leiNumber = leiNumber;
	}

	public String getLeiExpiryDate() {
		return leiExpiryDate;
	}

	public void setLeiExpiryDate(String leiExpiryDate) {
		this.leiExpiryDate = leiExpiryDate;
	}

	public String getCorporateIdentificationNumber() {
		return corporateIdentificationNumber;
	}

	public void setCorporateIdentificationNumber(String corporateIdentificationNumber) {
		this.corporateIdentificationNumber = corporateIdentificationNumber;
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

	/**
	 * The getter and setter use the name contactName but read and write the field
	 * primaryContactName, so bean-property tooling sees a property called contactName.
	 */
	public String getContactName() {
		return primaryContactName;
	}

	public void setContactName(String primaryContactName) {
		this.primaryContactName = primaryContactName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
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
	
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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
	
	public String getRoedApplicabilityMethod() {
		return roedApplicabilityMethod;
	}

	public void setRoedApplicabilityMethod(String roedApplicabilityMethod) {
		this.roedApplicabilityMethod = roedApplicabilityMethod;
	}
	
	public Long getSourceAppId() {
		return sourceAppId;
	}

	public void setSourceAppId(Long sourceAppId) {
		this.sourceAppId = sourceAppId;
	}
	
	@Override
	public String toString(){
		// Concatenation turns null fields into the text null. The last entry, remarks, has no
		// trailing semicolon, so splitting the result on semicolons gives one piece per labelled
		// field.
		return "BRN: " + blockReferenceNumber + ";" 
				+ "PAN Number: " + panNumber + ";"
				+ "email: " + email + ";"
				+ "mobile: " + mobile + ";"
				+ "homeBranchIFSC: " + homeBranchIFSC + ";"
				+ "Trading Branch IFSC: " + tradingBranchIfsc + ";"
				+ "Trading Branch Name: " + tradingBranchName + ";"
				+ "Customer Reference Number:" + customerRegistrationReferenceNumber + ";"
				+ "Customer Type:" + customerType + ";"
				+ "Entity Name: " + entityName + ";"
				+ "First Name: " + firstName + ";"
				+ "Last Name: " + lastName + ";"
				+ "LEI Number: " + leiNumber + ";"
				+ "LEI Expiry Date: " + leiExpiryDate + ";"
				+ "CIN: " + corporateIdentificationNumber + ";"
				+ "GSTIN: " + gstin + ";"
				+ "DOB OR DOI: " + dobOrDoi + ";"
				+ "Primary Contact Name: " + primaryContactName + ";"
				+ "Account Number: " + accountNumber + ";"
				+ "Markup Type:" + markupType + ";"
				+ "Markup Value:" + markupValue + ";"
				+ "Tax On Markup:" + taxOnMarkup + ";"
				+ "ROEDApplicabilityMethod:" + roedApplicabilityMethod + ";"
				+ "Request Type: " + requestType + ";"
				+ "Action Type: " + actionType + ";"
				+ "Remarks: " + remarks;
	}
	
	// The account number is written encrypted ahead of the default fields.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {

			// Goes through the public getter, so whatever value is currently set, including null,
			// is what is handed to encryptString.
			out.writeObject(CSPLCryptoService.encryptString(this.getAccountNumber()));

			// Writes every non-transient field after the encrypted value; readObject depends on
			// this position when it reads the encrypted value first.
			out.defaultWriteObject();
		} catch (Exception ex) {
			// Any failure from the crypto call or the stream is rethrown as an IOException
			// carrying this fixed message, so callers see only an IOException.
			throw new IOException("Error Occured while Serialization");
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Reads the first object on the stream, which writeObject placed there as the
			// encrypted account number. The cast throws if the stream holds a non-String at that
			// position, and that is caught below.
			String serializedData = (String) in.readObject();

			// Restores all non-transient fields once the leading encrypted value has been
			// consumed; the two calls cannot swap without misreading the stream.
			in.defaultReadObject();
			// Runs last, so the transient field is set only after the default fields have been
			// read; if decryptString fails, the catch below turns it into an IOException.
			this.setAccountNumber(CSPLCryptoService.decryptString(serializedData));

		} catch (Exception ex) {
			// A ClassNotFoundException or a crypto failure is also reported as an IOException
			// here, so a caller cannot tell them apart from stream errors by type.
			throw new IOException("Error Occured while Deserialization");
		}
	}
}
