/*
 * Pairs one error code with its detail text, errorDt1; NackMessage keeps a list of these.
 */
package com.obdalix.apiis.message;

public class NackMsgErrorDTO {
	private String errorCd;
	private String errorDt1;
	
	public String getErrorCd() {
		return errorCd;
	}
	public void setErrorCd(String errorCd) {
		this.errorCd = errorCd;
	}
	public String getErrorDt1() {
		return errorDt1;
	}
	public void setErrorDt1(String errorDt1) {
		this.errorDt1 = errorDt1;
	}
	public NackMsgErrorDTO(String errorCd, String errorDt1) {
		super();
		this.errorCd = errorCd;
		this.errorDt1 = errorDt1;
	}
	/**
	 * The empty constructor leaves both fields null so they can be filled through the setters.
	 */
	public NackMsgErrorDTO() {
        super();
    }

}
