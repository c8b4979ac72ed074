/*
 * Holds a swap-quote message in flattened form: the header's type and reference number in a
 * PIMessageDTO, the bank membership id and business date from the body, and one
 * SwapQuotesMessageDetailsDTO per repeating block. setPIMessage fills it from a parsed Message,
 * while the setters and four-argument constructor let other code build it directly. toString sums
 * up the header, date, membership id and block count for logging.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.MessageHeader;
import com.obdalix.pi.message.RepeatingBlock;
import com.obdalix.pi.message.SwapQuoteMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SwapQuotesMessageDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private PIMessageDTO piMessageDTO;
	
	private String bankMemberShipId;
	private String businessDate;
	/**
	 * Starts as an empty list so setPIMessage can append to it at once. The setter and constructor
	 * store the caller's own list object instead, and a null stored here makes setPIMessage throw
	 * NullPointerException when it adds a block.
	 */
	private List<SwapQuotesMessageDetailsDTO> swapQuotesMessageDetailsDTOList = new ArrayList<>();
	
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
	public List<SwapQuotesMessageDetailsDTO> getSwapQuotesMessageDetailsDTOList() {
		return swapQuotesMessageDetailsDTOList;
	}
	public void setSwapQuotesMessageDetailsDTOList(
			List<SwapQuotesMessageDetailsDTO> swapQuotesMessageDetailsDTOList) {
		this.swapQuotesMessageDetailsDTOList = swapQuotesMessageDetailsDTOList;
	}
	public SwapQuotesMessageDTO() {
	}
	public SwapQuotesMessageDTO(PIMessageDTO piMessageDTO,
			String bankMemberShipId, String businessDate,
			List<SwapQuotesMessageDetailsDTO> swapQuotesMessageDetailsDTOList) {
		super();
		this.piMessageDTO = piMessageDTO;
		this.bankMemberShipId = bankMemberShipId;
		this.businessDate = businessDate;
		this.swapQuotesMessageDetailsDTOList = swapQuotesMessageDetailsDTOList;
	}
	@Override
	public String toString() {
		// A null header DTO prints a fixed placeholder and a null list prints as 0 blocks, so
		// toString works on a new or partly filled object.
		return ((piMessageDTO==null)? "No Message Reference or message type" : piMessageDTO.toString()) +";"+"Business Date: "+businessDate+";"+"Bank MemberShipId: "+bankMemberShipId+";"+"No. of Repeating Blocks: "+((swapQuotesMessageDetailsDTOList==null)? " 0 ":" "+swapQuotesMessageDetailsDTOList.size());
	}
	
	/**
	 * The body must be a SwapQuoteMessage, or the cast throws ClassCastException. Each call makes
	 * a new header DTO and overwrites the date and membership id, but appends blocks to the
	 * current list, so blocks from an earlier call or from a list given to the constructor stay in
	 * it.
	 */
	public void setPIMessage(Message piMessage){
		MessageHeader piMessageHeader = piMessage.getHeader();
		SwapQuoteMessage piMessageBody = (SwapQuoteMessage) piMessage.getBody();
		piMessageDTO  = new PIMessageDTO();
		piMessageDTO.setMessageType(piMessageHeader.getMessageType());
		piMessageDTO.setMessageReferenceNo(piMessageHeader.getMessageReferenceNo());
		bankMemberShipId = piMessageBody.getBankMembershipID();
		businessDate = piMessageBody.getBusinessDate();
		for (RepeatingBlock repeatingBlock : piMessageBody.getRepeativeBlocks()) {
			SwapQuotesMessageDetailsDTO swapQuotesMessageDetailsDTO = new SwapQuotesMessageDetailsDTO();
			// Short.parseShort throws NumberFormatException for text that is not a whole number in
			// short range, e.g. "40000"; blocks added before that one stay in the list.
			swapQuotesMessageDetailsDTO.setBlockReferenceNumber(Short.parseShort(repeatingBlock.getBlockReferenceNo()));
			swapQuotesMessageDetailsDTO.setInstrumentPair(repeatingBlock.getInstrumentPair());
			swapQuotesMessageDetailsDTO.setBidSpread(repeatingBlock.getBidSpread());
			swapQuotesMessageDetailsDTO.setOfferSpread(repeatingBlock.getOfferSpread());
			swapQuotesMessageDetailsDTO.setRemarks(repeatingBlock.getRemarks());
			swapQuotesMessageDetailsDTOList.add(swapQuotesMessageDetailsDTO);
		}
	}

}
