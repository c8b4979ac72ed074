/*
 * Holds a request to resend messages after a point in time, made of three header values and no
 * repeating block. Parsing maps each tag to its field, and formatting writes the three tags back
 * in order. Validation checks the date format, membership ID and timestamp, collecting one status
 * for each failed check.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.ArrayList;
import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class ResendAfterTimestampMessage extends MessageBody {

	private String businessDate = "";
	/**
	 * Fields start empty, so tags that were never parsed format as empty values rather than null.
	 */
	private String timestamp = "";


	public String getBusinessDate() {
		return businessDate;
	}
	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}
	
	
	@Override
	public String getBankMembershipID() {
		// Returns the inherited field, which the parser and formatter here also read and write.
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
		// No repeating block is present, so only the three header tags are expected.
		isRepeativeBlockPresent = false;
		nonRepeativeBlockTags = new String[] { BUSINESS_DATE_TAG_NO, MEMBERSHIP_ID_TAG_NO,TIME_STAMP };
	}

	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue) {

		// Unknown tag codes fall through without effect.
		switch (tagCode) {
		case BUSINESS_DATE_TAG_NO: businessDate = tagValue; break;
		case MEMBERSHIP_ID_TAG_NO: bankMembershipID = tagValue; break;
		case TIME_STAMP: timestamp=tagValue; break;
		}
	}

	@Override
	public String formAndGetNonRepeativeBlockTags() {
		String returnValue = "";

		// Lines follow the tag, separator, value and newline layout, in the same order as
		// nonRepeativeBlockTags.
		returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
		returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + bankMembershipID
				+ MessageValues.sNewLineCharacter;
		returnValue += TIME_STAMP + MessageValues.sTagCodeValueSeperator + timestamp
				+ MessageValues.sNewLineCharacter;
		return returnValue;
	}

	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
		// Nothing is written, since this message carries no repeating blocks.
		return "";
	}

	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType,
			String bRN) {

		List<MessageStatus> returnValue = new ArrayList<>();
		MessageStatus validationError = null;

		// Each check runs regardless of earlier failures, so the result may hold up to three
		// statuses in date, membership, timestamp order.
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
		
		// Unlike the other two checks, the timestamp check is not passed the message reference
		// number.
		validationError = MessageValidation.validateTimeStamp(timestamp);
		if (validationError != null) {
			returnValue.add(validationError);
		}
		return returnValue;
	}

	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType,
			String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
		// Returns null rather than a list; with isRepeativeBlockPresent false there are no blocks
		// to validate.
		return null;
	}
}
