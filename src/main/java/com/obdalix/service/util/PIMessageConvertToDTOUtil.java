/*
 * Builds Limit, Markup and SwapQuotes DTOs from parsed message bodies, with one overload per body
 * type, chosen by the argument's static type at compile time. Each overload copies the business
 * date and bank membership id, walks the body's repeating blocks in order, and turns each block
 * into a details DTO carrying the fields that message type uses. The class holds no state, so one
 * instance can serve any number of calls. Unlike SwapQuotesMessageDTO.setPIMessage, none of these
 * copies the header's type or reference number.
 */
package com.obdalix.service.util;

import com.obdalix.pi.message.LimitMessage;
import com.obdalix.pi.message.MarkupMessage;
import com.obdalix.pi.message.RepeatingBlock;
import com.obdalix.pi.message.SwapQuoteMessage;
import com.obdalix.service.pi.dto.LimitMessageDTO;
import com.obdalix.service.pi.dto.LimitMessageDetailsDTO;
import com.obdalix.service.pi.dto.MarkupMessageDTO;
import com.obdalix.service.pi.dto.MarkupMessageDetailsDTO;
import com.obdalix.service.pi.dto.SwapQuotesMessageDTO;
import com.obdalix.service.pi.dto.SwapQuotesMessageDetailsDTO;

import java.util.ArrayList;
import java.util.List;

public class PIMessageConvertToDTOUtil {

	public LimitMessageDTO convertToPIMessageDTO(LimitMessage message) {
		LimitMessageDTO messageDTO = new LimitMessageDTO();

		messageDTO.setBusinessDate(message.getBusinessDate());
		messageDTO.setBankMemberShipId(message.getBankMembershipID());

		// A fresh list is built and set at the end, so the result holds exactly one entry per
		// block, and a body with no blocks gives an empty list.
		List<LimitMessageDetailsDTO> detailsList = new ArrayList<>();

		for (RepeatingBlock repBlock : message.getRepeativeBlocks()) {

			LimitMessageDetailsDTO detailsObj = new LimitMessageDetailsDTO();

			// Short.valueOf throws NumberFormatException for a reference that is not a whole
			// number in short range, e.g. "40000", and then no DTO is returned.
			detailsObj.setBlockReferenceNumber(Short.valueOf(repBlock.getBlockReferenceNo()));
			// Some names change on the way: branch code becomes trading branch IFSC, pan becomes
			// panNumber, customerid becomes customerId and userLoginName becomes userLogin.
			detailsObj.setTradingBranchIfsc(repBlock.getBranchCode());
			detailsObj.setPanNumber(repBlock.getPan());
			detailsObj.setEmail(repBlock.getEmail());
			detailsObj.setMobile(repBlock.getMobile());
			detailsObj.setTradingBranchName(repBlock.getTradingBranchName());
			detailsObj.setCustomerId(repBlock.getCustomerid());
			detailsObj.setLimitOperationType(repBlock.getLimitOperationType());
			detailsObj.setLimitSettingsOption(repBlock.getLimitSettingsOption());
			detailsObj.setLimitType(repBlock.getLimitType());
			detailsObj.setLimitCurrencyCode(repBlock.getLimitCurrencyCode());
			detailsObj.setCashLimitAmount(repBlock.getCashLimitAmount());
			detailsObj.setTomLimitAmount(repBlock.getTomLimitAmount());
			detailsObj.setSpotLimitAmount(repBlock.getSpotLimitAmount());
			detailsObj.setUptoSpotLimitAmount(repBlock.getUptoSpotLimitAmount());
			detailsObj.setForwardLimitAmount(repBlock.getForwardLimitAmount());
			detailsObj.setAllLimitAmount(repBlock.getAllLimitAmount());
			detailsObj.setEffectiveToDate(repBlock.getEffectiveToDate());
			detailsObj.setEffectiveFromDate(repBlock.getEffectiveFromDate());
			detailsObj.setLimitReinstateMethod(repBlock.getLimitReinstateMethod());
			detailsObj.setLimitOnTenorType(repBlock.getLimitOnTenorType());
			detailsObj.setMaximumTenorType(repBlock.getMaximumTenorType());
			detailsObj.setMaximumTenorValue(repBlock.getMaximumTenorValue());
			detailsObj.setMaximumValueDate(repBlock.getMaximumValueDate());
			detailsObj.setUserLogin(repBlock.getUserLoginName());
			detailsObj.setRemarks(repBlock.getRemarks());

			detailsList.add(detailsObj);

		}

		messageDTO.setLimitMessageDetailsDTOList(detailsList);

		return messageDTO;
	}
	
	public MarkupMessageDTO convertToPIMessageDTO(MarkupMessage message) {
		MarkupMessageDTO messageDTO = new MarkupMessageDTO();

		messageDTO.setBusinessDate(message.getBusinessDate());
		messageDTO.setBankMemberShipId(message.getBankMembershipID());

		List<MarkupMessageDetailsDTO> detailsList = new ArrayList<>();

		for (RepeatingBlock repBlock : message.getRepeativeBlocks()) {

			MarkupMessageDetailsDTO detailsObj = new MarkupMessageDetailsDTO();

			detailsObj.setBlockReferenceNumber(Short.valueOf(repBlock.getBlockReferenceNo()));
			// Here the branch code keeps its name, unlike the limit mapping, where it becomes the
			// trading branch IFSC.
			detailsObj.setBranchCode(repBlock.getBranchCode());
			detailsObj.setPanNumber(repBlock.getPan());
			detailsObj.setTradingBranchName(repBlock.getTradingBranchName());
			detailsObj.setCustomerId(repBlock.getCustomerid());
			detailsObj.setMarkupType(repBlock.getMarkupType());
			detailsObj.setMarkupValue(repBlock.getMarkupValue());
			detailsObj.setTaxOnMarkup(repBlock.getTaxOnMarkup());
			detailsObj.setRoedApplicabilityMethod(repBlock.getRoedApplicabilityMethod());
			detailsObj.setRemarks(repBlock.getRemarks());

			detailsList.add(detailsObj);

		}

		messageDTO.setMarkupMessageDetailsDTOList(detailsList);

		return messageDTO;
	}

	public SwapQuotesMessageDTO convertToPIMessageDTO(SwapQuoteMessage message) {
		// The new DTO's default list is replaced by detailsList below, and its header DTO stays
		// null, so its toString shows the no-reference placeholder.
		SwapQuotesMessageDTO messageDTO = new SwapQuotesMessageDTO();

		messageDTO.setBusinessDate(message.getBusinessDate());
		messageDTO.setBankMemberShipId(message.getBankMembershipID());

		List<SwapQuotesMessageDetailsDTO> detailsList = new ArrayList<>();

		for (RepeatingBlock repBlock : message.getRepeativeBlocks()) {

			SwapQuotesMessageDetailsDTO detailsObj = new SwapQuotesMessageDetailsDTO();

			// Same conversion as setPIMessage, with Short.valueOf in place of Short.parseShort;
			// both reject the same input.
			detailsObj.setBlockReferenceNumber(Short.valueOf(repBlock.getBlockReferenceNo()));
			detailsObj.setInstrumentPair(repBlock.getInstrumentPair());
			detailsObj.setBidSpread(repBlock.getBidSpread());
			detailsObj.setOfferSpread(repBlock.getOfferSpread());
			detailsObj.setRemarks(repBlock.getRemarks());

			detailsList.add(detailsObj);

		}

		messageDTO.setSwapQuotesMessageDetailsDTOList(detailsList);

		return messageDTO;
	}

}
