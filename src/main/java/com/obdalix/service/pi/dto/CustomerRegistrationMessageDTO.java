/*
 * Carries a customer onboarding message in serializable form: a PIMessageDTO with the header's
 * message type and reference number, the bank membership id, the business date, and one
 * CustomerRegistrationMessageDetailsDTO per repeating block. setPIMessage fills all of these from
 * a Message whose body must be a CustomerOnboardingMessage. toString gives a one-line summary for
 * logs.
 */
package com.obdalix.service.pi.dto;

import com.obdalix.pi.message.CustomerOnboardingMessage;
import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.MessageHeader;
import com.obdalix.pi.message.RepeatingBlock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerRegistrationMessageDTO implements Serializable {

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
	 * Returns the list held by this object, not a copy, so a caller's changes show up here and in
	 * toString's block count.
	 */
	public List<CustomerRegistrationMessageDetailsDTO> getCustomerRegistrationMessageDetailsDTOList() {
		return customerRegistrationMessageDetailsDTOList;
	}

	public void setCustomerRegistrationMessageDetailsDTOList(
			List<CustomerRegistrationMessageDetailsDTO> customerRegistrationMessageDetailsDTOList) {
		this.customerRegistrationMessageDetailsDTOList = customerRegistrationMessageDetailsDTOList;
	}

	private PIMessageDTO piMessageDTO;
	private String bankMemberShipId;
	private String businessDate;
	/**
	 * Starts as an empty ArrayList so setPIMessage can append right after the no-argument
	 * constructor; setPIMessage needs this to be non-null whenever the body has at least one
	 * block.
	 */
	private List<CustomerRegistrationMessageDetailsDTO> customerRegistrationMessageDetailsDTOList = new ArrayList<>();


	public CustomerRegistrationMessageDTO() {

	}

	public CustomerRegistrationMessageDTO(PIMessageDTO piMessageDTO,
										  String bankMemberShipId,
										  String businessDate,
										  List<CustomerRegistrationMessageDetailsDTO> customerRegistrationMessageDetailsDTOList){
		this.piMessageDTO = piMessageDTO;
		this.bankMemberShipId = bankMemberShipId;
		this.businessDate = businessDate;
		// Keeps the caller's list reference as given, so later setPIMessage calls add to that same
		// list.
		this.customerRegistrationMessageDetailsDTOList = customerRegistrationMessageDetailsDTOList;
	}

	/**
	 * A null piMessageDTO prints as a placeholder and a null list as a count of 0; for example,
	 * three details entries end the text with ";No. of Repeating Blocks:  3" (the space before the
	 * count comes from the code).
	 */
	@Override
	public String toString() {
	 return ((this.piMessageDTO == null? "No Message REf": this.piMessageDTO.toString() ) 
			+ ";" + "Business Date: " + this.businessDate + ";Bank MemberShipId: " 
			+ this.bankMemberShipId + ";No. of Repeating Blocks: "
			+ ((this.customerRegistrationMessageDetailsDTOList == null)? " 0 ": " " + this.customerRegistrationMessageDetailsDTOList.size() ));
	}
	/**
	 * Replaces the header data, membership id and business date, but adds to the existing details
	 * list, so a second call keeps the first call's entries. A body of any other type than
	 * CustomerOnboardingMessage throws ClassCastException at the cast.
	 */
	public void setPIMessage(Message piMessage) {
		MessageHeader piMessageHeader = piMessage.getHeader();
		CustomerOnboardingMessage piMessageBody = (CustomerOnboardingMessage) piMessage.getBody();
		piMessageDTO = new PIMessageDTO();
		piMessageDTO.setMessageType(piMessageHeader.getMessageType());
		piMessageDTO.setMessageReferenceNo(piMessageHeader.getMessageReferenceNo());
		bankMemberShipId = piMessageBody.getBankMembershipID();
		businessDate = piMessageBody.getBusinessDate();
		for (RepeatingBlock repeatingBlock : piMessageBody.getRepeativeBlocks()) {
			CustomerRegistrationMessageDetailsDTO customerRegistrationMessageDetailsDTO = new CustomerRegistrationMessageDetailsDTO();
			// The string is parsed as a decimal short: "12" becomes 12, while a non-numeric value
			// or one outside -32768 to 32767 throws NumberFormatException, leaving the earlier
			// blocks already in the list.
			customerRegistrationMessageDetailsDTO
					.setBlockReferenceNumber(Short.valueOf(repeatingBlock.getBlockReferenceNo()));
			customerRegistrationMessageDetailsDTO.setPanNumber(repeatingBlock.getPan());
			customerRegistrationMessageDetailsDTO.setEmail(repeatingBlock.getEmail());
			customerRegistrationMessageDetailsDTO.setMobile(repeatingBlock.getMobile());
			// The home branch IFSC comes from getHomeBranchCode and the trading branch IFSC from
			// getBranchCode.
			customerRegistrationMessageDetailsDTO.setHomeBranchIFSC(repeatingBlock.getHomeBranchCode());
			customerRegistrationMessageDetailsDTO.setTradingBranchIfsc(repeatingBlock.getBranchCode());
			customerRegistrationMessageDetailsDTO.setTradingBranchName(repeatingBlock.getTradingBranchName());
			customerRegistrationMessageDetailsDTO.setCustomerRegistrationReferenceNumber(repeatingBlock.getCustomerRefNumber());
			customerRegistrationMessageDetailsDTO.setCustomerType(repeatingBlock.getCustomerType());
			customerRegistrationMessageDetailsDTO.setEntityName(repeatingBlock.getCustomerEntityName());
			customerRegistrationMessageDetailsDTO.setFirstName(repeatingBlock.getCustomerFirstName());
			customerRegistrationMessageDetailsDTO.setLastName(repeatingBlock.getCustomerLastName());
			customerRegistrationMessageDetailsDTO.setLeiNumber(repeatingBlock.getLEINumber());
			customerRegistrationMessageDetailsDTO.setLeiExpiryDate(repeatingBlock.getExpiryDate());
			customerRegistrationMessageDetailsDTO.setCorporateIdentificationNumber(repeatingBlock.getCin());
			customerRegistrationMessageDetailsDTO.setGstin(repeatingBlock.getGstin());
			customerRegistrationMessageDetailsDTO.setDobOrDoi(repeatingBlock.getDobOrDoi());
			customerRegistrationMessageDetailsDTO.setContactName(repeatingBlock.getPrimaryContactName());
			customerRegistrationMessageDetailsDTO.setAccountNumber(repeatingBlock.getCustomerAccountNumber());
			customerRegistrationMessageDetailsDTO.setMarkupType(repeatingBlock.getMarkupType());
			customerRegistrationMessageDetailsDTO.setMarkupValue(repeatingBlock.getMarkupValue());
			customerRegistrationMessageDetailsDTO.setTaxOnMarkup(repeatingBlock.getTaxOnMarkup());
			customerRegistrationMessageDetailsDTO.setRoedApplicabilityMethod(repeatingBlock.getRoedApplicabilityMethod());
			
			customerRegistrationMessageDetailsDTO.setRequestType(repeatingBlock.getRequestType());
			customerRegistrationMessageDetailsDTO.setActionType(repeatingBlock.getActionType());
			customerRegistrationMessageDetailsDTO.setRemarks(repeatingBlock.getRemarks());
			customerRegistrationMessageDetailsDTOList.add(customerRegistrationMessageDetailsDTO);
		}
	}


}
