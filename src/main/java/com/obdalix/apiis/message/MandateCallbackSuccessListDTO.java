/*
 * Wraps a list of MandateCallBackSuccessDTO results under a single mandates property.
 */
package com.obdalix.apiis.message;

import java.util.List;

public class MandateCallbackSuccessListDTO {
	private List<MandateCallBackSuccessDTO> mandates;

	public List<MandateCallBackSuccessDTO> getMandates() {
		return mandates;
	}

	public void setMandates(List<MandateCallBackSuccessDTO> mandates) {
		this.mandates = mandates;
	}

	public MandateCallbackSuccessListDTO() {
		super();		
	}

	public MandateCallbackSuccessListDTO(List<MandateCallBackSuccessDTO> mandates) {
		super();
		this.mandates = mandates;
	}	
}
