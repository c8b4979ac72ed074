package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.ArrayList;
import java.util.List;

public class ResendAfterTimestampMessage extends MessageBody {

	private String businessDate = "";
	private String timestamp = "";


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
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public ResendAfterTimestampMessage() 
	{
		isRepeativeBlockPresent = false;
		nonRepeativeBlockTags = new String[] { "1001", "1002","1053" };
	}

	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue) {

		switch (tagCode) {
		case "1001": businessDate = tagValue; break;
		case "1002": bankMembershipID = tagValue; break;
		case "1053": timestamp=tagValue; break;
		}
	}

	@Override
	public String formAndGetNonRepeativeBlockTags() {
		String returnValue = "";

		returnValue += "1001" + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
		returnValue += "1002" + MessageValues.sTagCodeValueSeperator + bankMembershipID
				+ MessageValues.sNewLineCharacter;
		returnValue += "1053" + MessageValues.sTagCodeValueSeperator + timestamp
				+ MessageValues.sNewLineCharacter;
		return returnValue;
	}

	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
		String returnValue = "";

		return returnValue;
	}

	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType,
			String bRN) {

		List<MessageStatus> returnValue = new ArrayList<>();
		MessageStatus validationError = null;

		validationError = MessageValidation.validateBusinessDateFormat(mrn, businessDate);
		if (validationError != null)
		{
			returnValue.add(validationError);
		}
		
		// BANK MEMBERSHIP ID VALIDATION
		validationError = MessageValidation.validateBankMembershipId(mrn, bankMembershipID);
		if (validationError != null) {
			returnValue.add(validationError);
		}	
		
		validationError = MessageValidation.validateTimeStamp(timestamp);
		if (validationError != null) {
			returnValue.add(validationError);
		}
		return returnValue;
	}

	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType,
			String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
		return null;
	}
}
