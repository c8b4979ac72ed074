/*
 * Holds a rejection code and reason, plus a success flag that setRejectionCode and the
 * two-argument constructor work out from the code.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;

public class ErrorDTO implements Serializable{

	
	public String getRejectionCode() {
		return rejectionCode;
	}

	public void setRejectionCode(String rejectionCode) {
		this.rejectionCode = rejectionCode;
		setSuccess();
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	private static final long serialVersionUID = 1L;
	private String rejectionCode;
	private String rejectionReason;
	private boolean isSuccess = true;

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public ErrorDTO() {
	
	}
	
	public ErrorDTO(String rejectionCode, String rejectionReason){
		this.rejectionCode = rejectionCode;
		this.rejectionReason = rejectionReason;
		setSuccess();
	}
	
	/**
	 * Success is false only when the code is non-null and not blank after trimming: "R01" gives
	 * false, while null, "" or "  " give true. A value set through setSuccess(boolean) stays only
	 * until the next setRejectionCode call.
	 */
	private void setSuccess(){
		if(this.rejectionCode != null && !this.rejectionCode.trim().equals(""))
			this.isSuccess = false;
		else
			this.isSuccess = true;
	}
}
