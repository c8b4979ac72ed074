package com.obdalix.pi.shared;

public interface IPIBondingChild {
	String getBankMembershipID(); //Get the value of Bank Membership ID
	void logError(Exception ex);
	String getProcessedMRNFileName(); // Get the name of the file holding processed MRNs
	Long updateAndGetMRNSequence(String participantCode); // MRN sequence
	Integer getMessageReferenceNoSequenceLength(); // MRN sequence length
	Long checkAndGetMRNCounter(String participantCode);
	String getMessageReferenceNoSourceIdentiferTag(); // Source identifier tag used in the MRN
	Boolean isValidateMRN(); // Whether MRN validation is enabled
}
