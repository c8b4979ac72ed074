/*
 * Holds a process status message's bank membership id, business date, rejection level and detail
 * entries, and turns them into a ProcessStatusMessage. The constructor that takes a list works out
 * the rejection level from the first detail entry, and getPIMessageBody later copies that level
 * into the message. getPIMessageBody maps each detail entry to one RepeatingBlock, keeping list
 * order. The no-argument constructor leaves the rejection level null until setRejectionLevel is
 * called.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.api.enumeration.RejectionLevelLookup;
import com.obdalix.pi.message.ProcessStatusMessage;
import com.obdalix.pi.message.RepeatingBlock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessStatusMessageDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String bankMemberShipId;
	private String businessDate;
	private String rejectionLevel;
	/**
	 * Starts as an empty list, but the setter and the constructor store whatever reference they
	 * are given, including null, without copying it.
	 */
	private List<ProcessStatusMessageDetailsDTO> processStatusMessageDetailsDTOList = new ArrayList<ProcessStatusMessageDetailsDTO>();
	
	public String getBankMemberShipId() {
		return bankMemberShipId;
	}
	public void setBankMemberShipId(String bankMemberShipId) {
		this.bankMemberShipId = bankMemberShipId;
	}
	public String getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}
	
	public String getRejectionLevel() {
		return rejectionLevel;
	}
	public void setRejectionLevel(String rejectionLevel) {
		this.rejectionLevel = rejectionLevel;
	}
	
	public List<ProcessStatusMessageDetailsDTO> getProcessStatusMessageDetailsDTOList() {
		return processStatusMessageDetailsDTOList;
	}
	public void setProcessStatusMessageDetailsDTOList(List<ProcessStatusMessageDetailsDTO> processStatusMessageDetailsDTOList) {
		this.processStatusMessageDetailsDTOList = processStatusMessageDetailsDTOList;
	}
	public ProcessStatusMessageDTO() {
	}
	public ProcessStatusMessageDTO(String bankMemberShipId, String businessDate,
			List<ProcessStatusMessageDetailsDTO> processStatusMessageDetailsDTOList) {
		setBankMemberShipId(bankMemberShipId);
		setBusinessDate(businessDate);
		
		
		// A source block reference on the first entry marks a block-level rejection
		if(processStatusMessageDetailsDTOList!=null && processStatusMessageDetailsDTOList.size()!=0  &&  (processStatusMessageDetailsDTOList.get(0).getSourceBlokMessageReferenceNumber()!=null
				&& !processStatusMessageDetailsDTOList.get(0).getSourceBlokMessageReferenceNumber().equals("") ) ) {
			setRejectionLevel(RejectionLevelLookup.BLOCK_LEVEL.getCode());
		}else {
			setRejectionLevel(RejectionLevelLookup.MESSAGE_LEVEL.getCode());
			// Message level is chosen when the list is null or empty, or when its first entry's
			// source block reference is null or empty. In the last case that first entry's
			// reference is overwritten with "0", which changes the caller's own object. For
			// example, a first entry with reference "" ends up holding "0", and the level is
			// MESSAGE_LEVEL.
			if(processStatusMessageDetailsDTOList!=null && processStatusMessageDetailsDTOList.size()>0) processStatusMessageDetailsDTOList.get(0).setSourceBlokMessageReferenceNumber("0");
			
		}
		
		// The caller's list itself is stored, so the "0" written above is visible both through
		// this DTO and to the caller.
		setProcessStatusMessageDetailsDTOList(processStatusMessageDetailsDTOList);
	}
	
	@Override
	public String toString() {
		
		// A null list is reported as 0 repeating blocks instead of throwing.
		return ";Business Date: "+this.businessDate+";Bank MemberShipId: "+this.bankMemberShipId+
				";Rejection Level: "+this.rejectionLevel+";No. of Repeating Blocks: "+(this.processStatusMessageDetailsDTOList==null?" 0 ":" "+this.processStatusMessageDetailsDTOList.size());
	}
	/**
	 * @return the PI message body built from this DTO
	 */
	public ProcessStatusMessage getPIMessageBody() {
		ProcessStatusMessage message = new ProcessStatusMessage();
		message.setBusinessDate(businessDate);
		message.setBankMembershipID(bankMemberShipId);
		message.setRejectionLevel(rejectionLevel);
		List<RepeatingBlock> repBlockList = new ArrayList<RepeatingBlock>();
		// A null detail list produces an empty repeating block list rather than a
		// NullPointerException.
		for(ProcessStatusMessageDetailsDTO detailsObj : processStatusMessageDetailsDTOList == null ? List.<ProcessStatusMessageDetailsDTO>of() : processStatusMessageDetailsDTOList) {
			RepeatingBlock repBlock = new RepeatingBlock();
			// Only the block reference number is converted to text with String.valueOf; the other
			// fields are copied across as they are.
			repBlock.setBlockReferenceNo(String.valueOf(detailsObj.getBlockReferenceNumber()));
			repBlock.setSourceMessageReferenceNumber(detailsObj.getSourceMessageReferenceNumber());
			repBlock.setSourceBlockMessageReferenceNumber(detailsObj.getSourceBlokMessageReferenceNumber());
			repBlock.setSuccess(detailsObj.isSuccess());
			repBlock.setRejectionCode(detailsObj.getRejectionCode());
			repBlock.setRejectionReason(detailsObj.getRejectionReason());
			
			repBlockList.add(repBlock);
		}
		// The blocks are in the same order as the detail list.
		message.setRepeativeBlocks(repBlockList);
		return message;
	}
	
	
}
