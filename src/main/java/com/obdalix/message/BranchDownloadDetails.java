/*
 * Holds one six-field branch record from a tilde-delimited message. setASCIIString consumes six
 * consecutive entries of an already split field array from a caller-supplied index and trims each
 * one. It parses only the first entry as an integer and saves the index following the block.
 * getASCIIString writes the six fields back in the same order, each terminated by a tilde, so the
 * output can be split and parsed again.
 */
package com.obdalix.message;

public class BranchDownloadDetails extends RepeatingBlock{
	private Integer memberNo = 0;
	private String memberDesc = "";
	private String branchCode = "";
	private String branchDesc = "";
	private String iFSCCode = "";
	private String revisionIndicator = "";
	/**
	 * Start index plus six after setASCIIString; starting at 0 it becomes 6, the index of the next
	 * block's first field.
	 */
	private int positionInMessage = 0;
	public Integer getMemberNo() {
		return memberNo;
	}
	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}
	public String getMemberDesc() {
		return memberDesc;
	}
	public void setMemberDesc(String memberDesc) {
		this.memberDesc = memberDesc;
	}
	public String getBranchCode() {
		return branchCode;
	}
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	public String getBranchDesc() {
		return branchDesc;
	}
	public void setBranchDesc(String branchDesc) {
		this.branchDesc = branchDesc;
	}
	public String getiFSCCode() {
		return iFSCCode;
	}
	public void setiFSCCode(String iFSCCode) {
		this.iFSCCode = iFSCCode;
	}
	public String getRevisionIndicator() {
		return revisionIndicator;
	}
	public void setRevisionIndicator(String revisionIndicator) {
		this.revisionIndicator = revisionIndicator;
	}
	public int getPositionInMessage() {
		return positionInMessage;
	}
	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public void setASCIIString(String[] messageFields, int currentPosition) {
		// The member number comes first here, so a non-numeric first entry throws
		// NumberFormatException before any other field changes.
		this.memberNo = Integer.parseInt(messageFields[currentPosition++].trim());
		this.memberDesc = messageFields[currentPosition++].trim();
		this.branchCode = messageFields[currentPosition++].trim();
		this.branchDesc = messageFields[currentPosition++].trim();
		this.iFSCCode = messageFields[currentPosition++].trim();
		this.revisionIndicator = messageFields[currentPosition++].trim();
		this.positionInMessage = currentPosition;		
	}
	/**
	 * A fresh object gives "0~~~~~~", with six tildes for six fields.
	 */
	public String getASCIIString() {
		String returnValue = "";
		
		returnValue += this.memberNo + "~";
		returnValue += this.memberDesc + "~";
		returnValue += this.branchCode + "~";
		returnValue += this.branchDesc + "~";
		returnValue += this.iFSCCode + "~";
		returnValue += this.revisionIndicator + "~";
		
		return returnValue;
	}

}
