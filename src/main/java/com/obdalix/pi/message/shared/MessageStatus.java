/*
 * Records the outcome of handling a message as a mutable bean: a success flag, rejection code and
 * reason, the source message's MRN and the BRN; the constructor used decides whether it starts as
 * a success or a rejection.
 */
package com.obdalix.pi.message.shared;

/**
 * Success or rejection status of a message.
 *
 */
public class MessageStatus {
	/**
	 * Stays "01" unless the four-argument constructor or the setter replaces it, or the
	 * three-argument constructor clears it.
	 */
	private String mRNOfSourceMessage = "01";
	private String bRN = "";
	private Boolean isSuccess = false;
	private String rejCode = "";
	private String rejRes = "";

	public String getmRNOfSourceMessage() {
		return mRNOfSourceMessage;
	}
	public void setmRNOfSourceMessage(String mRNOfSourceMessage) {
		this.mRNOfSourceMessage = mRNOfSourceMessage;
	}
	public String getbRN() {
		return bRN;
	}
	public void setbRN(String bRN) {
		this.bRN = bRN;
	}
	public Boolean getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getRejCode() {
		return rejCode;
	}
	public void setRejCode(String rejCode) {
		this.rejCode = rejCode;
	}
	public String getRejRes() {
		return rejRes;
	}
	public void setRejRes(String rejRes) {
		this.rejRes = rejRes;
	}
	/**
	 * This is the only constructor that marks success; the rejection fields stay empty strings.
	 */
	public MessageStatus(){
		this.isSuccess = true;
	}
	public MessageStatus(String rejCode, String rejRes){
		this.isSuccess = false;
		this.rejCode = rejCode;
		this.rejRes = rejRes;
	}
	public MessageStatus(String mrn, String bRN, String rejCode, String rejRes){
		this.isSuccess = false;
		this.rejCode = rejCode;
		this.rejRes = rejRes;
		this.mRNOfSourceMessage = mrn;
		this.bRN = bRN;
	}
	/**
	 * Unlike the four-argument form, this one sets the MRN to "" instead of keeping the "01"
	 * default.
	 */
	public MessageStatus(String bRN, String rejCode, String rejRes){
		this.isSuccess = false;
		this.mRNOfSourceMessage = "";
		this.bRN = bRN;
		this.rejCode = rejCode;
		this.rejRes = rejRes;
	}

}
