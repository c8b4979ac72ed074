/*
 * Carries the outcome of processing one block of a message: its block number, two source reference
 * strings, a success flag, and a rejection code and reason. It is a plain Serializable bean,
 * filled either one field at a time through setters or all at once through the six-argument
 * constructor, and toString renders every field for logging.
 */
package com.obdalix.service.pi.dto;

import java.io.Serializable;

public class ProcessStatusMessageDetailsDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive short, so it is 0 until set and can only hold -32768 to 32767.
	 */
	private short blockReferenceNumber;
	private String sourceMessageReferenceNumber;
	private String sourceBlokMessageReferenceNumber;
	/**
	 * Exposed as the bean property success through isSuccess and setSuccess. Nothing in this class
	 * ties the rejection fields to this flag, so either can be set whatever its value.
	 */
	private boolean isSuccess;
	private String rejectionCode;
	private String rejectionReason;

	public short getBlockReferenceNumber() {
		return blockReferenceNumber;
	}

	public void setBlockReferenceNumber(short blockReferenceNumber) {
		this.blockReferenceNumber = blockReferenceNumber;
	}

	public String getSourceMessageReferenceNumber() {
		return sourceMessageReferenceNumber;
	}

	public void setSourceMessageReferenceNumber(
			String sourceMessageReferenceNumber) {
		this.sourceMessageReferenceNumber = sourceMessageReferenceNumber;
	}

	public String getSourceBlokMessageReferenceNumber() {
		return sourceBlokMessageReferenceNumber;
	}

	public void setSourceBlokMessageReferenceNumber(
			String sourceBlokMessageReferenceNumber) {
		this.sourceBlokMessageReferenceNumber = sourceBlokMessageReferenceNumber;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getRejectionCode() {
		return rejectionCode;
	}

	public void setRejectionCode(String rejectionCode) {
		this.rejectionCode = rejectionCode;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public ProcessStatusMessageDetailsDTO() {
	}

	public ProcessStatusMessageDetailsDTO(short blockReferenceNumber,
			String sourceMessageReferenceNumber,
			String sourceBlokMessageReferenceNumber, boolean isSuccess,
			String rejectionCode, String rejectionReason) {
		super();
		this.blockReferenceNumber = blockReferenceNumber;
		this.sourceMessageReferenceNumber = sourceMessageReferenceNumber;
		this.sourceBlokMessageReferenceNumber = sourceBlokMessageReferenceNumber;
		this.isSuccess = isSuccess;
		this.rejectionCode = rejectionCode;
		this.rejectionReason = rejectionReason;
	}
	
	@Override
	public String toString() {
		// Begins with a space and joins fields with semicolons that have no space after them; null
		// strings print as null, e.g. " blockReferenceNumber: 3;sourceMessageReferenceNumber:
		// null;..." and so on.
		return " blockReferenceNumber: "+blockReferenceNumber+";"+"sourceMessageReferenceNumber: "+sourceMessageReferenceNumber+";"+"sourceBlokMessageReferenceNumber: "+sourceBlokMessageReferenceNumber+";"+"isSuccess: "+isSuccess+";"+"rejectionCode: "+rejectionCode+";"+"rejectionReason: "+rejectionReason;
	} 

}
