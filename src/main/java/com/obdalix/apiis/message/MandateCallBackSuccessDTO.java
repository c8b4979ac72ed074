/*
 * One mandate result: a transaction reference id, a reason, an amount and additional order
 * details. NON_NULL keeps unset parts out of the JSON, so a result can carry only some of them.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateCallBackSuccessDTO {
	private String txnReferenceId;
	private MandateReasonDTO reason;
	/**
	 * Holds a MandateAmountDTO, so the JSON key billerResponse carries the amount.
	 */
	private MandateAmountDTO billerResponse;
	private MandateAdditionalInfoDTO additionalInfo;
	public String getTxnReferenceId() {
		return txnReferenceId;
	}
	public void setTxnReferenceId(String txnReferenceId) {
		this.txnReferenceId = txnReferenceId;
	}
	public MandateReasonDTO getReason() {
		return reason;
	}
	public void setReason(MandateReasonDTO reason) {
		this.reason = reason;
	}
	public MandateAmountDTO getBillerResponse() {
		return billerResponse;
	}
	public void setBillerResponse(MandateAmountDTO billerResponse) {
		this.billerResponse = billerResponse;
	}
	public MandateAdditionalInfoDTO getAdditionalInfo() {
		return additionalInfo;
	}
	public void setAdditionalInfo(MandateAdditionalInfoDTO additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	public MandateCallBackSuccessDTO() {
		super();		
	}
	/**
	 * Each argument fills the field of the same name.
	 */
	public MandateCallBackSuccessDTO(String txnReferenceId, MandateReasonDTO reason,
			MandateAmountDTO billerResponse, MandateAdditionalInfoDTO additionalInfo) {
		super();
		this.txnReferenceId = txnReferenceId;
		this.reason = reason;
		this.billerResponse = billerResponse;
		this.additionalInfo = additionalInfo;
	}		
}
