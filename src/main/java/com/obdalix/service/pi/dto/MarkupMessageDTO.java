/*
 * Turns a parsed markup message into serializable DTOs. setPIMessage reads the header into a new
 * PIMessageDTO and copies the bank membership ID and business date from the body. It then converts
 * each repeating block into a MarkupMessageDetailsDTO and appends it to the details list. The DTO
 * can also be built directly through its constructors and setters, and toString summarises it for
 * logs with only the block count.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.pi.message.MarkupMessage;
import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.MessageHeader;
import com.obdalix.pi.message.RepeatingBlock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarkupMessageDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private PIMessageDTO piMessageDTO;
	private String bankMemberShipId;
	private String businessDate;
	/**
	 * Starts as an empty list so setPIMessage can append without a null check. If the setter or
	 * constructor replaces it with null, setPIMessage fails with a NullPointerException on its
	 * first block.
	 */
	private List<MarkupMessageDetailsDTO> markupMessageDetailsDTOList = new ArrayList<>();
	
	public PIMessageDTO getPiMessageDTO() {
		return piMessageDTO;
	}
	public void setPiMessageDTO(PIMessageDTO piMessageDTO) {
		this.piMessageDTO = piMessageDTO;
	}
	
	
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
	public List<MarkupMessageDetailsDTO> getMarkupMessageDetailsDTOList() {
		return markupMessageDetailsDTOList;
	}
	public void setMarkupMessageDetailsDTOList(List<MarkupMessageDetailsDTO> markupMessageDetailsDTOList) {
		this.markupMessageDetailsDTOList = markupMessageDetailsDTOList;
	}
	public MarkupMessageDTO() {
	}
	
	public MarkupMessageDTO(PIMessageDTO piMessageDTO, String bankMemberShipId,
			String businessDate, List<MarkupMessageDetailsDTO> markupMessageDetailsDTOList) {
		this.piMessageDTO = piMessageDTO;
		this.bankMemberShipId = bankMemberShipId;
		this.businessDate = businessDate;
		this.markupMessageDetailsDTOList = markupMessageDetailsDTOList;

	}
	
	@Override
	public String toString() {
		
		// A missing header DTO prints a placeholder instead of failing, and a null list counts as
		// 0 blocks. With three blocks the tail reads "No. of Repeating Blocks:  3".
		return (piMessageDTO==null?"No Message REf":piMessageDTO.toString())+";Business Date: "+this.businessDate+";Bank MemberShipId: "+this.bankMemberShipId+
				";No. of Repeating Blocks: "+(this.markupMessageDetailsDTOList==null?" 0 ":" "+this.markupMessageDetailsDTOList.size());
	}
	
	/*
	 * Populates this DTO from a markup PI message.
	 */
	public void setPIMessage(Message piMessage) {
		MessageHeader piMessageHeader = piMessage.getHeader();
		// The cast throws ClassCastException when the body is not a MarkupMessage. This happens
		// before any field of this DTO changes.
		MarkupMessage piMessageBody = (MarkupMessage) piMessage.getBody();
		// Replaces any earlier header DTO rather than updating it.
		this.piMessageDTO = new PIMessageDTO();
		this.piMessageDTO.setMessageType(piMessageHeader.getMessageType());
		this.piMessageDTO.setMessageReferenceNo(piMessageHeader.getMessageReferenceNo());
		
		
		
		this.bankMemberShipId =  piMessageBody.getBankMembershipID();
       	this.businessDate =  piMessageBody.getBusinessDate();
       	
    	// Blocks are appended to whatever the list already holds, and the list is not cleared
    	// first. Calling setPIMessage twice therefore leaves both messages' blocks in the list.
    	for (RepeatingBlock repeatingBlock : (piMessageBody.getRepeativeBlocks())) {
    			
    			MarkupMessageDetailsDTO markupMessageDetailsDTO = new MarkupMessageDetailsDTO();
    			// Short.parseShort throws NumberFormatException for a block reference that is not
    			// a plain decimal in -32768..32767, for example "40000". The loop then stops, with
    			// the earlier blocks already added.
    			markupMessageDetailsDTO.setBlockReferenceNumber(Short.parseShort(repeatingBlock.getBlockReferenceNo()));
    			markupMessageDetailsDTO.setBranchCode(repeatingBlock.getBranchCode());
    			markupMessageDetailsDTO.setPanNumber(repeatingBlock.getPan());
    			markupMessageDetailsDTO.setTradingBranchName(repeatingBlock.getTradingBranchName());
    			markupMessageDetailsDTO.setCustomerId(repeatingBlock.getCustomerid());
    			markupMessageDetailsDTO.setMarkupType(repeatingBlock.getMarkupType());
    			markupMessageDetailsDTO.setMarkupValue(repeatingBlock.getMarkupValue());
    			markupMessageDetailsDTO.setTaxOnMarkup(repeatingBlock.getTaxOnMarkup());
    			markupMessageDetailsDTO.setRemarks(repeatingBlock.getRemarks());
    			markupMessageDetailsDTO.setRoedApplicabilityMethod(repeatingBlock.getRoedApplicabilityMethod());
    			
    			markupMessageDetailsDTOList.add(markupMessageDetailsDTO);
    		}
	}
	
}
