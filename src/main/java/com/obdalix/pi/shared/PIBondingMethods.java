/*
 * Forwards every call, unchanged, to the one IPIBondingChild held in a static field. Every
 * instance of this class therefore shares that implementation, and each result comes straight from
 * it.
 */
package com.obdalix.pi.shared;

public class PIBondingMethods {

	/**
	 * Must be assigned before any method here runs. While it is null, each call throws
	 * NullPointerException.
	 */
	public static IPIBondingChild bondingChild;
	
	public String getBankMembershipID() {
		return bondingChild.getBankMembershipID();
	}
	
	public void logError(Exception ex) {
		bondingChild.logError(ex);
	}
	
	public String getProcessedMRNFileName() {
		return bondingChild.getProcessedMRNFileName();
	}
	
	public Long updateAndGetMRNSequence(String participantCode) {
		return bondingChild.updateAndGetMRNSequence(participantCode);
	}
	
	public Integer getMessageReferenceNoSequenceLength() {
		return bondingChild.getMessageReferenceNoSequenceLength();
	}
	
	public String getMessageReferenceNoSourceIdentiferTag() {
		return bondingChild.getMessageReferenceNoSourceIdentiferTag();
	}
	
	public Boolean isValidateMRN() {
		return bondingChild.isValidateMRN();
	}
}
