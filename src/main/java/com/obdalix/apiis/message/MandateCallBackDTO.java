/*
 * Reports a mandate callback as one MandateReasonDTO and a list of TransactionDTO mandates;
 * NON_NULL leaves out either part when it is unset.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class MandateCallBackDTO {
	private MandateReasonDTO reason;
	/**
	 * No default value, so it is null until set.
	 */
	private List<TransactionDTO> mandates;
	public MandateReasonDTO getReason() {
		return reason;
	}
	public void setReason(MandateReasonDTO reason) {
		this.reason = reason;
	}
	public List<TransactionDTO> getMandates() {
		return mandates;
	}
	public void setMandates(List<TransactionDTO> mandates) {
		this.mandates = mandates;
	}
	public MandateCallBackDTO() {
		super();		
	}
	public MandateCallBackDTO(MandateReasonDTO reason, List<TransactionDTO> mandates) {
		super();
		this.reason = reason;
		this.mandates = mandates;
	}		
}
