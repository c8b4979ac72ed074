package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

public class ProcessStatusMessage extends MessageBody {
	private String businessDate="";
	private String bankMembershipID="";
	private String rejectionLevel="";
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
		isRepeativeBlockPresent=true;
		nonRepeativeBlockTags=new String[]{"1001","1002","1045","1003"};
		repeativeBlockTags=new String[]{"1004", "1046", "1047", "1048", "1049", "1050"};
		repeativeMandatoryBlockTags=new String[] {"1004", "1046", "1047", "1048"};
	}
	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue) {
		switch(tagCode)
		{
			case "1001": businessDate=tagValue; break;
			case "1002": bankMembershipID=tagValue; break;
			case "1045": rejectionLevel=tagValue;break;
			case "1003":numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);break;
			
			case "1004" :  currentRepeativeBlock.setBlockReferenceNo(tagValue); break;
			case "1046" :  currentRepeativeBlock.setSourceMessageReferenceNumber(tagValue); break;
			case "1047" :  currentRepeativeBlock.setSourceBlockMessageReferenceNumber(tagValue);break;
			case "1048":  currentRepeativeBlock.setSuccess(tagValue.equals("Y")); break;
			case "1049" :  currentRepeativeBlock.setRejectionCode(tagValue); break;
			case "1050" : currentRepeativeBlock.setRejectionReason(tagValue);break;			
		}
	}

	@Override
	public String formAndGetNonRepeativeBlockTags() {
		String returnValue = "";
		returnValue += 
		"1001" + MessageValues.sTagCodeValueSeperator + businessDate+MessageValues.sNewLineCharacter;
		returnValue += 
		"1002" + MessageValues.sTagCodeValueSeperator + bankMembershipID+MessageValues.sNewLineCharacter;
		returnValue += 
				"1045" + MessageValues.sTagCodeValueSeperator + rejectionLevel+MessageValues.sNewLineCharacter;
		returnValue += 
				"1003" + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString()+MessageValues.sNewLineCharacter;
		
		
		return returnValue;
	}

	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
		
		String returnValue = "";
		 
		returnValue += 
				"1004" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo()+MessageValues.sNewLineCharacter;
		
		returnValue += 
				"1046" + MessageValues.sTagCodeValueSeperator + 
				PISharedFunctions.padRight(repeativeBlock.getSourceMessageReferenceNumber(),25," ")+
				MessageValues.sNewLineCharacter;
		
		returnValue += 
				"1047" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getSourceBlockMessageReferenceNumber()+MessageValues.sNewLineCharacter;
		
		returnValue += 
				"1048" + MessageValues.sTagCodeValueSeperator + ((repeativeBlock.isSuccess())?"Y":"N")+MessageValues.sNewLineCharacter;
		if(!PISharedFunctions.isEmptyString(repeativeBlock.getRejectionCode()))
		  {
			returnValue += 
				"1049" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRejectionCode()+MessageValues.sNewLineCharacter;
		  }
		
		if(!PISharedFunctions.isEmptyString(repeativeBlock.getRejectionReason()))
		{
		returnValue += 
				"1050" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRejectionReason()+MessageValues.sNewLineCharacter;
		}
		
		return returnValue;
	}

	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN) {
		List<MessageStatus> returnValue= new ArrayList<>();
		MessageStatus validationError=null;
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
		List<MessageStatus> returnValue= new ArrayList<>();
		
		return returnValue;
	}

}
