/*
 * Holds a process-status reply: four header values plus a list of per-block results, each saying
 * whether a referenced source block succeeded and, if not, why. The constructor declares which
 * tags belong in the header and in each repeating block. Parsing feeds tag/value pairs to
 * checkTagAndSetProperty, and formatting writes them back as tag, separator, value and newline
 * lines. Validation only checks the declared record count against the blocks actually parsed.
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

public class ProcessStatusMessage extends MessageBody {
	/**
	 * Header values default to empty strings, so formatting prints an empty value rather than null
	 * for a tag that was never set.
	 */
	private String businessDate="";
	/**
	 * Declared here, so this private field hides any inherited field of the same name; the getter,
	 * setter, parser and formatter all use this one.
	 */
	private String bankMembershipID="";
	private String rejectionLevel="";
	/**
	 * Declared count of repeating blocks; it starts at 0 and is compared with the parsed block
	 * count during validation.
	 */
	private Integer numberOfTransactions=0;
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
	public String getRejectionLevel() {
		return rejectionLevel;
	}
	public void setRejectionLevel(String rejectionLevel) {
		this.rejectionLevel = rejectionLevel;
	}
	public Integer getNumberOfTransactions() {
		return numberOfTransactions;
	}
	public void setNumberOfTransactions(Integer numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}
	public ProcessStatusMessage()
	{
		// Marks this message as carrying repeating blocks. The arrays below list the header tags,
		// all tags a block may hold, and the subset each block must hold; rejection code and
		// reason are optional.
		isRepeativeBlockPresent=true;
		nonRepeativeBlockTags=new String[]{BUSINESS_DATE_TAG_NO,MEMBERSHIP_ID_TAG_NO,REJECTION_LEVEL_TAG_NO,NO_OF_RECORDS_TAG_NO};
		repeativeBlockTags=new String[]{BLOCK_REFERENCE_NUMBER_TAG_NO, MRN_OF_SOURCE_MESSAGE_TAG_NO, BRN_OF_SOURCE_MESSAGE_TAG_NO,
				IS_SUCCESS_TAG_NO, REJECTION_CODE_TAG_NO, REJECTION_REASON_TAG_NO};
		repeativeMandatoryBlockTags=new String[] {BLOCK_REFERENCE_NUMBER_TAG_NO, MRN_OF_SOURCE_MESSAGE_TAG_NO, BRN_OF_SOURCE_MESSAGE_TAG_NO,
				IS_SUCCESS_TAG_NO};
	}
	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue) {
		// Header tags fill fields directly, while block tags write into currentRepeativeBlock, so
		// a block must be started before its tags arrive. Tag codes not listed here are ignored.
		switch(tagCode)
		{
			case BUSINESS_DATE_TAG_NO: businessDate=tagValue; break;
			case MEMBERSHIP_ID_TAG_NO: bankMembershipID=tagValue; break;
			case REJECTION_LEVEL_TAG_NO: rejectionLevel=tagValue;break;
			// The count arrives as text and is converted by the shared integer parser.
			case NO_OF_RECORDS_TAG_NO:numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);break;
			
			case BLOCK_REFERENCE_NUMBER_TAG_NO :  currentRepeativeBlock.setBlockReferenceNo(tagValue); break;
			case MRN_OF_SOURCE_MESSAGE_TAG_NO :  currentRepeativeBlock.setSourceMessageReferenceNumber(tagValue); break;
			case BRN_OF_SOURCE_MESSAGE_TAG_NO :  currentRepeativeBlock.setSourceBlockMessageReferenceNumber(tagValue);break;
			// Only the exact value "Y" counts as success; "y", "N" or anything else sets false.
			case IS_SUCCESS_TAG_NO:  currentRepeativeBlock.setSuccess(tagValue.equals("Y")); break;
			case REJECTION_CODE_TAG_NO :  currentRepeativeBlock.setRejectionCode(tagValue); break;
			case REJECTION_REASON_TAG_NO : currentRepeativeBlock.setRejectionReason(tagValue);break;			
		}
	}

	@Override
	public String formAndGetNonRepeativeBlockTags() {
		// Each header line is tag code, separator, value and newline, in the same order as
		// nonRepeativeBlockTags.
		String returnValue = "";
		returnValue += 
		BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + businessDate+MessageValues.sNewLineCharacter;
		returnValue += 
		MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + bankMembershipID+MessageValues.sNewLineCharacter;
		returnValue += 
				REJECTION_LEVEL_TAG_NO + MessageValues.sTagCodeValueSeperator + rejectionLevel+MessageValues.sNewLineCharacter;
		returnValue += 
				NO_OF_RECORDS_TAG_NO + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString()+MessageValues.sNewLineCharacter;
		
		
		return returnValue;
	}

	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
		
		String returnValue = "";
		 
		returnValue += 
				BLOCK_REFERENCE_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo()+MessageValues.sNewLineCharacter;
		
		// The source message reference is right-padded with spaces to 25 characters, so a
		// 20-character value gains 5 trailing spaces; the other values are written as stored.
		returnValue += 
				MRN_OF_SOURCE_MESSAGE_TAG_NO + MessageValues.sTagCodeValueSeperator + 
				PISharedFunctions.padRight(repeativeBlock.getSourceMessageReferenceNumber(),25," ")+
				MessageValues.sNewLineCharacter;
		
		returnValue += 
				BRN_OF_SOURCE_MESSAGE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getSourceBlockMessageReferenceNumber()+MessageValues.sNewLineCharacter;
		
		// The boolean is written back as Y or N, the same form the parser reads.
		returnValue += 
				IS_SUCCESS_TAG_NO + MessageValues.sTagCodeValueSeperator + ((repeativeBlock.isSuccess())?"Y":"N")+MessageValues.sNewLineCharacter;
		// Rejection code and reason are emitted only when non-empty, so a successful block
		// normally ends after the success flag.
		if(!PISharedFunctions.isEmptyString(repeativeBlock.getRejectionCode()))
		  {
			returnValue += 
				REJECTION_CODE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRejectionCode()+MessageValues.sNewLineCharacter;
		  }
		
		if(!PISharedFunctions.isEmptyString(repeativeBlock.getRejectionReason()))
		{
		returnValue += 
				REJECTION_REASON_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRejectionReason()+MessageValues.sNewLineCharacter;
		}
		
		return returnValue;
	}

	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN) {
		List<MessageStatus> returnValue= new ArrayList<>();
		MessageStatus validationError=null;
		// Compares the declared record count with the number of repeating blocks actually parsed.
		// A mismatch adds one status entry; otherwise the list stays empty.
		validationError = MessageValidation.validateNumberOfTransactions(mrn, numberOfTransactions,getCountOfRepeativeBlock());
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		
		return returnValue;
	}

	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN,
			Integer expectedBRN, RepeatingBlock repeativeBlock) {
		// No per-block checks are made here; the empty list means every block passes.
		return new ArrayList<>();
	}

}
