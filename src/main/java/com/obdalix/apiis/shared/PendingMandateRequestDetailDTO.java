/*
 * Mutable holder for a pending mandate request. It carries a reference id, a biller id, optional
 * mobile and PAN numbers, and the message header that came with the request.
 */
package com.obdalix.apiis.shared;

import com.obdalix.apiis.message.MandateMessageHeader;

public class PendingMandateRequestDetailDTO{
	private String refId;
	private String billerId;
	private String mobileNo;
	private String panNo;
	/**
	 * This field is read and written through getMandateRequestMessageHeader and
	 * setMandateRequestMessageHeader, and the constructors fill it from their mandateMessageHeader
	 * argument.
	 */
	private MandateMessageHeader mandateRequestMessageHeader;
	public String getRefId() {
		return refId;
	}
	public void setRefId(String refId) {
		this.refId = refId;
	}
	public String getBillerId() {
		return billerId;
	}
	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public String getPanNo() {
		return panNo;
	}
	public void setPanNo(String panNo) {
		this.panNo = panNo;
	}
	public MandateMessageHeader getMandateRequestMessageHeader() {
		return mandateRequestMessageHeader;
	}
	public void setMandateRequestMessageHeader(MandateMessageHeader mandateMessageHeader) {
		this.mandateRequestMessageHeader = mandateMessageHeader;
	}
	public PendingMandateRequestDetailDTO(String refId, String billerId, String mobileNo, String panNo, MandateMessageHeader mandateMessageHeader) {
	  this.refId = refId;
	  this.billerId = billerId;
	  this.mobileNo = mobileNo;
	  this.panNo = panNo;
	  this.mandateRequestMessageHeader = mandateMessageHeader;
	}
	/**
	 * The three-argument form leaves mobileNo and panNo null, so code that reads them must handle
	 * null.
	 */
	public PendingMandateRequestDetailDTO(String refId, String billerId, MandateMessageHeader mandateMessageHeader) {
		  this.refId = refId;
		  this.billerId = billerId;
		  this.mandateRequestMessageHeader = mandateMessageHeader;
	}
	/**
	 * The empty constructor leaves every field null until it is set.
	 */
	public  PendingMandateRequestDetailDTO() {
     
	}
}
