/*
 * Holds one swap-quote message body: a header part with business date, membership ID and declared
 * record count, plus repeating blocks each carrying a block reference number, instrument pair,
 * optional bid and offer spreads and remarks. Parsing feeds tag code/value pairs into
 * checkTagAndSetProperty, which writes header values to fields and block values to the inherited
 * currentRepeativeBlock. Serializing turns those values back into separator-joined tag lines, and
 * the two validate methods return a list of MessageStatus errors that is empty when every check
 * passes.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class SwapQuoteMessage extends MessageBody {
	private String businessDate = "";
	private Integer numberOfTransactions = 0;

	public String getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}
	@Override
	public String getBankMembershipID() {
		return bankMembershipID;
	}
	public void setBankMembershipID(String bankMembershipID) {
		this.bankMembershipID = bankMembershipID;
	}
	public Integer getNumberOfTransactions() {
		return numberOfTransactions;
	}
	public void setNumberOfTransactions(Integer numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}
	/**
	 * Registers which tag codes belong to the header part and which belong to each repeating
	 * block. Only the block reference number and instrument pair are mandatory inside a block, so
	 * the two spreads and the remarks may be absent.
	 */
	public SwapQuoteMessage(){
		this.isRepeativeBlockPresent = true;
		this.nonRepeativeBlockTags = new String[]{BUSINESS_DATE_TAG_NO,MEMBERSHIP_ID_TAG_NO,NO_OF_RECORDS_TAG_NO};
		this.repeativeBlockTags = new String[]{BLOCK_REFERENCE_NUMBER_TAG_NO,INSTRUMENT_PAIR_TAG_NO,BID_SPREAD_TAG_NO,OFFER_SPREAD_TAG_NO,REMARKS_TAG_NO};
		this.repeativeMandatoryBlockTags = new String[]{BLOCK_REFERENCE_NUMBER_TAG_NO,INSTRUMENT_PAIR_TAG_NO};
	}
	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue){
		switch(tagCode){
			case BUSINESS_DATE_TAG_NO:
				this.businessDate = tagValue;
				break;
			case MEMBERSHIP_ID_TAG_NO:
				this.bankMembershipID = tagValue;
				break;
			case NO_OF_RECORDS_TAG_NO:
				this.numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
				break;
			case BLOCK_REFERENCE_NUMBER_TAG_NO:
				this.currentRepeativeBlock.setBlockReferenceNo(tagValue);
				break;
			case INSTRUMENT_PAIR_TAG_NO:
				this.currentRepeativeBlock.setInstrumentPair(tagValue);
				break;
			case BID_SPREAD_TAG_NO:
				this.currentRepeativeBlock.setBidSpread( PISharedFunctions.parseStringAndGetBigDecimal(tagValue) ) ;
				break;
			case OFFER_SPREAD_TAG_NO:
				this.currentRepeativeBlock.setOfferSpread( PISharedFunctions.parseStringAndGetBigDecimal(tagValue) ) ;
				break;
			case REMARKS_TAG_NO:
				this.currentRepeativeBlock.setRemarks(tagValue);
				break;				
		}
	}
	@Override
	public String formAndGetNonRepeativeBlockTags(){
		String returnValue = "";
		returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + this.businessDate + MessageValues.sNewLineCharacter;
		returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + this.bankMembershipID + MessageValues.sNewLineCharacter;
		returnValue += NO_OF_RECORDS_TAG_NO + MessageValues.sTagCodeValueSeperator + this.numberOfTransactions.toString() + MessageValues.sNewLineCharacter;
		return returnValue;
	}
	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock){
		String returnValue = "";
		returnValue += BLOCK_REFERENCE_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
		returnValue += INSTRUMENT_PAIR_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getInstrumentPair() + MessageValues.sNewLineCharacter;		
		if(repeativeBlock.getBidSpread() != null) returnValue += BID_SPREAD_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBidSpread().toString() + MessageValues.sNewLineCharacter;		
		if(repeativeBlock.getOfferSpread() != null) returnValue += OFFER_SPREAD_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getOfferSpread().toString() + MessageValues.sNewLineCharacter;		
		if(!repeativeBlock.getRemarks().isEmpty()) returnValue += REMARKS_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;		
		return returnValue;
	}
	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN){
		List<MessageStatus> returnValue = new ArrayList<MessageStatus>();
		MessageStatus validationError = null;
		validationError = MessageValidation.validateBankMembershipId(mrn, bankMembershipID);
		if(validationError != null) returnValue.add(validationError);		
		validationError = MessageValidation.validateNumberOfTransactions(mrn, numberOfTransactions, getCountOfRepeativeBlock());
		if(validationError != null) returnValue.add(validationError);		
		return returnValue;
	}
	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
		List<MessageStatus> returnValue = new ArrayList<MessageStatus>();
		MessageStatus validationError = null;
		validationError = MessageValidation.validateBRN(mrn, bRN, expectedBRN);
		if(validationError != null) returnValue.add(validationError);
		return returnValue;
	}
}
