package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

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
	public SwapQuoteMessage(){
		this.isRepeativeBlockPresent = true;
		this.nonRepeativeBlockTags = new String[]{"1001","1002","1003"};
		this.repeativeBlockTags = new String[]{"1004","1041","1042","1043","1025"};
		this.repeativeMandatoryBlockTags = new String[]{"1004","1041"};
	}
	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue){
		switch(tagCode){
			case "1001":
				this.businessDate = tagValue;
				break;
			case "1002":
				this.bankMembershipID = tagValue;
				break;
			case "1003":
				this.numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
				break;
			case "1004":
				this.currentRepeativeBlock.setBlockReferenceNo(tagValue);
				break;
			case "1041":
				this.currentRepeativeBlock.setInstrumentPair(tagValue);
				break;
			case "1042":
				this.currentRepeativeBlock.setBidSpread( PISharedFunctions.parseStringAndGetBigDecimal(tagValue) ) ;
				break;
			case "1043":
				this.currentRepeativeBlock.setOfferSpread( PISharedFunctions.parseStringAndGetBigDecimal(tagValue) ) ;
				break;
			case "1025":
				this.currentRepeativeBlock.setRemarks(tagValue);
				break;				
		}
	}
	@Override
	public String formAndGetNonRepeativeBlockTags(){
		String returnValue = "";
		returnValue += "1001" + MessageValues.sTagCodeValueSeperator + this.businessDate + MessageValues.sNewLineCharacter;
		returnValue += "1002" + MessageValues.sTagCodeValueSeperator + this.bankMembershipID + MessageValues.sNewLineCharacter;
		returnValue += "1003" + MessageValues.sTagCodeValueSeperator + this.numberOfTransactions.toString() + MessageValues.sNewLineCharacter;
		return returnValue;
	}
	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock){
		String returnValue = "";
		returnValue += "1004" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
		returnValue += "1041" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getInstrumentPair() + MessageValues.sNewLineCharacter;		
		if(repeativeBlock.getBidSpread() != null) returnValue += "1042" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBidSpread().toString() + MessageValues.sNewLineCharacter;		
		if(repeativeBlock.getOfferSpread() != null) returnValue += "1043" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getOfferSpread().toString() + MessageValues.sNewLineCharacter;		
		if(!repeativeBlock.getRemarks().isEmpty()) returnValue += "1025" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;		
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
