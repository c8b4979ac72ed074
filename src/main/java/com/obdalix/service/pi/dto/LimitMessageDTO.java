/*
 * Carries a limit message in serializable form: a PIMessageDTO with the header's message type and
 * reference number, the bank membership id, the business date, and one LimitMessageDetailsDTO per
 * repeating block. setPIMessage fills these from a Message whose body must be a LimitMessage,
 * copying each block's limit type, currency, amounts, tenor and dates into its own details entry.
 * toString summarises the header, date, membership id and block count.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.pi.message.LimitMessage;
import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.MessageHeader;
import com.obdalix.pi.message.RepeatingBlock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LimitMessageDTO implements Serializable {

	private static final long serialVersionUID = 1L;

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

	/**
	 * Returns the stored list itself rather than a copy, so changes made through it show in this
	 * object.
	 */
	public List<LimitMessageDetailsDTO> getLimitMessageDetailsDTOList() {
		return limitMessageDetailsDTOList;
	}

	public void setLimitMessageDetailsDTOList(List<LimitMessageDetailsDTO> limitMessageDetailsDTOList) {
		this.limitMessageDetailsDTOList = limitMessageDetailsDTOList;
	}

	private PIMessageDTO piMessageDTO;
	private String bankMemberShipId;
	private String businessDate;
	/**
	 * Starts as an empty ArrayList so setPIMessage can append straight after the no-argument
	 * constructor; it must be non-null when the body has blocks.
	 */
	private List<LimitMessageDetailsDTO> limitMessageDetailsDTOList = new ArrayList<>();


	public LimitMessageDTO() {

	}

	public LimitMessageDTO(PIMessageDTO piMessageDTO,
			String bankMemberShipId,
			String businessDate,
			List<LimitMessageDetailsDTO> limitMessageDetailsDTOList){
		this.piMessageDTO = piMessageDTO;
		this.bankMemberShipId = bankMemberShipId;
		this.businessDate = businessDate;
		// Stores the given list reference unchanged, so later setPIMessage calls append to the
		// caller's list.
		this.limitMessageDetailsDTOList = limitMessageDetailsDTOList;
	}

	/**
	 * A null piMessageDTO prints as a placeholder and a null list as " 0 "; for example, five
	 * entries end the text with ";No. of Repeating Blocks:  5".
	 */
	@Override
	public String toString() {
		return ((this.piMessageDTO == null ? "No Message Reference or message type"
				: this.piMessageDTO.toString()) + ";" + "Business Date: " + this.businessDate + ";Bank MemberShipId: "
				+ this.bankMemberShipId + ";No. of Repeating Blocks: "
				+ ((this.limitMessageDetailsDTOList == null) ? " 0 "
						: " " + this.limitMessageDetailsDTOList.size()));
	}

	/**
	 * Overwrites the header data, membership id and business date, but appends to the current list
	 * instead of clearing it, so calling it twice keeps both sets of entries. A body of any other
	 * type throws ClassCastException at the cast.
	 */
	public void setPIMessage(Message piMessage) {
		MessageHeader piMessageHeader = piMessage.getHeader();
		LimitMessage piMessageBody = (LimitMessage) piMessage.getBody();
		piMessageDTO = new PIMessageDTO();
		piMessageDTO.setMessageType(piMessageHeader.getMessageType());
		piMessageDTO.setMessageReferenceNo(piMessageHeader.getMessageReferenceNo());
		bankMemberShipId = piMessageBody.getBankMembershipID();
		businessDate = piMessageBody.getBusinessDate();

		for (RepeatingBlock repeatingBlock : piMessageBody.getRepeativeBlocks()) {
			LimitMessageDetailsDTO limitMessageDetailsDTO = new LimitMessageDetailsDTO();
			// Parses the block reference as a decimal short: "3" gives 3, and a non-numeric value
			// or one beyond -32768 to 32767 throws NumberFormatException, leaving the blocks
			// before it already added.
			limitMessageDetailsDTO.setBlockReferenceNumber(Short.parseShort(repeatingBlock.getBlockReferenceNo()));
			// The trading branch IFSC is taken from getBranchCode.
			limitMessageDetailsDTO.setTradingBranchIfsc(repeatingBlock.getBranchCode());
			limitMessageDetailsDTO.setPanNumber(repeatingBlock.getPan());
			limitMessageDetailsDTO.setEmail(repeatingBlock.getEmail());
			limitMessageDetailsDTO.setMobile(repeatingBlock.getMobile());
			limitMessageDetailsDTO.setTradingBranchName(repeatingBlock.getTradingBranchName());
			limitMessageDetailsDTO.setCustomerId(repeatingBlock.getCustomerid());
			limitMessageDetailsDTO.setLimitOperationType(repeatingBlock.getLimitOperationType());
			limitMessageDetailsDTO.setLimitSettingsOption(repeatingBlock.getLimitSettingsOption());
			limitMessageDetailsDTO.setLimitType(repeatingBlock.getLimitType());
			limitMessageDetailsDTO.setLimitCurrencyCode(repeatingBlock.getLimitCurrencyCode());
			// Cash, tom, spot and all-limit amounts are passed over as the block returns them,
			// with no conversion in this method.
			limitMessageDetailsDTO.setCashLimitAmount(repeatingBlock.getCashLimitAmount());
			limitMessageDetailsDTO.setTomLimitAmount(repeatingBlock.getTomLimitAmount());
			limitMessageDetailsDTO.setSpotLimitAmount(repeatingBlock.getSpotLimitAmount());
			limitMessageDetailsDTO.setAllLimitAmount(repeatingBlock.getAllLimitAmount());
			limitMessageDetailsDTO.setEffectiveToDate(repeatingBlock.getEffectiveToDate());
			limitMessageDetailsDTO.setEffectiveFromDate(repeatingBlock.getEffectiveFromDate());
			limitMessageDetailsDTO.setLimitReinstateMethod(repeatingBlock.getLimitReinstateMethod());
			limitMessageDetailsDTO.setUptoSpotLimitAmount(repeatingBlock.getUptoSpotLimitAmount());
			limitMessageDetailsDTO.setForwardLimitAmount(repeatingBlock.getForwardLimitAmount());
			limitMessageDetailsDTO.setLimitOnTenorType(repeatingBlock.getLimitOnTenorType());
			limitMessageDetailsDTO.setMaximumTenorType(repeatingBlock.getMaximumTenorType());
			limitMessageDetailsDTO.setMaximumTenorValue(repeatingBlock.getMaximumTenorValue());
			limitMessageDetailsDTO.setMaximumValueDate(repeatingBlock.getMaximumValueDate());
			// The user login comes from getUserLoginName.
			limitMessageDetailsDTO.setUserLogin(repeatingBlock.getUserLoginName());
			limitMessageDetailsDTO.setRemarks(repeatingBlock.getRemarks());

			// Entries are added in the order the blocks are iterated.
			limitMessageDetailsDTOList.add(limitMessageDetailsDTO);
		}
	}


}
