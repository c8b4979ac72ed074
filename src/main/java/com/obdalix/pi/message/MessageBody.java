/*
 * Provides the shared parse, build and validate logic for message bodies, leaving the handling of
 * individual tags to subclasses through hook methods that do nothing here. A body text holds
 * "{B:", one non-repeating "{00:...}" block, optionally several "{01:...}" blocks, and a closing
 * "}". Inside each block, every line is one tag written as code, separator and value. Subclasses
 * fill the tag arrays and isRepeativeBlockPresent, then override checkTagAndSetProperty to store
 * values, the formAndGet...Tags methods to write them back, and the validate hooks to check them.
 * During parsing, currentRepeativeBlock is null while the non-repeating block is read and a fresh
 * RepeatingBlock while each repeating block is read.
 */
package com.obdalix.pi.message;

import com.obdalix.api.enumeration.PIMessageBodyRejectionCode;
import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageBody implements IMessageBody{

	protected boolean isRepeativeBlockPresent=false;
	/**
	 * Passed as both the allowed and the mandatory tag list, so every tag listed here must appear
	 * in the "{00:" block.
	 */
	protected String[] nonRepeativeBlockTags=null;
	protected String[] repeativeBlockTags=null;
	protected String[] repeativeMandatoryBlockTags=null;
	/**
	 * Shared parse state read by checkAndGetBRN so error statuses carry the block reference number
	 * of the block being read.
	 */
	protected RepeatingBlock currentRepeativeBlock=null;
	/**
	 * Kept in a field and reset on each validation so subclass validate hooks see the position of
	 * the block being checked.
	 */
	protected Integer expectedBRN = 0;
	
	/**
	 * Replaced with a new list whenever a parse passes the repeating-block check, so blocks from
	 * an earlier parse are dropped.
	 */
	private List<RepeatingBlock> repeativeBlocks = new ArrayList<RepeatingBlock>();	
	private String stringValue=null;
	
	public String getStringValue() {
		return stringValue;
	}

	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}
	
	@Override
	public List<RepeatingBlock> getRepeativeBlocks()
	{
		return repeativeBlocks;
	}
	public void setRepeativeBlocks(List<RepeatingBlock> repeativeBlocks) {
		this.repeativeBlocks = repeativeBlocks;
	}
	public void setRepeativeBlock(RepeatingBlock repeativeBlock) {
		this.repeativeBlocks.add(repeativeBlock);
	}
	
	@Override
	public List<MessageStatus> parseAndSet(String sBody) {
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		// Splits on "{B:" immediately followed by the newline, so "{B:" followed by anything else
		// counts as missing; only the part after the first marker is parsed.
		String[] splittedBody=sBody.trim().split("\\{B:"+ MessageValues.sNewLineCharacter);
		if(splittedBody.length<2)
		{
			returnValue.add(new MessageStatus(PIMessageBodyRejectionCode.BODY_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.BODY_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionReason()));
			return returnValue;
		}
		String content=splittedBody[1];
		// Stored only once the body marker has been found.
		stringValue=sBody;
		MessageStatus parsedError=MessageValidation.validMessageBody(content);
		if(parsedError==null)
		{			
			parsedError=parseAndGetNonRepeativeBlock(content);
			if(parsedError==null)
			{
				// Repeating blocks are parsed only when the non-repeating block had no error.
				if(this.isRepeativeBlockPresent)
				{
					returnValue=parseAndGetRepeativeBlocks(content);
				}
			}
			else
			{
				returnValue.add(parsedError);
			}
		}
		else
		{
			returnValue.add(parsedError);
		}
		return returnValue;		
	}
	
	@Override
	public String formAndGet() 
	{
		return this.getFormedMessage().trim();
	}
	
	@Override
	public String getBankMembershipID() {
		return bankMembershipID;
	}

	protected String bankMembershipID = "";

	@Override
	public List<MessageStatus> validateMessage(String mrn) 
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		
		// The base hook returns null, which counts as no errors. Errors from both kinds of block
		// are gathered rather than stopping at the first.
		List<MessageStatus> nonRepeativeBlockValidationResult=this.validateNonRepeativeBlock(mrn,Sections.N,"00","");
		if(nonRepeativeBlockValidationResult!=null&&nonRepeativeBlockValidationResult.size()>0)
		{
			returnValue.addAll(nonRepeativeBlockValidationResult);
		}
		
		if(this.isRepeativeBlockPresent)
		{
			List<MessageStatus> repeativeBlockValidationResult=this.validateRepeativeBlock(mrn);
			if(repeativeBlockValidationResult!=null&&repeativeBlockValidationResult.size()>0)
			{
				returnValue.addAll(repeativeBlockValidationResult);
			}
		}
		
		return returnValue;
	}
	
	public List<MessageStatus> validateNonRepeativeBlock(String mrn,Sections section,String blockType,String bRN) 
	{
		return null;
	}
	
	private List<MessageStatus> validateRepeativeBlock(String mrn) 
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
			
		List<MessageStatus> repeativeBlockValidationResult = new ArrayList<MessageStatus>();
		// Counts 1, 2, 3… in list order, so the third block is checked against an expected
		// reference number of 3.
		expectedBRN = 0;
		for (RepeatingBlock repeativeBlock : repeativeBlocks) {
			expectedBRN++;
			repeativeBlockValidationResult = this.validateRepeativeBlock(mrn, Sections.R, "01", 
					repeativeBlock.getBlockReferenceNo(), expectedBRN, repeativeBlock);
			if(repeativeBlockValidationResult!=null&&repeativeBlockValidationResult.size()>0)
			{
				returnValue.addAll(repeativeBlockValidationResult);
			}
		} 
		
		return returnValue;
	}
	
	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Integer expectedBRN, RepeatingBlock repeativeBlock) {
		return validateRepeativeBlock(mrn, Sections.R, "01", 
				repeativeBlock.getBlockReferenceNo(), expectedBRN, repeativeBlock);
	}

	public List<MessageStatus> validateRepeativeBlock(String mrn,Sections section,String blockType,String bRN,Integer expectedBRN,RepeatingBlock repeativeBlock)
	{
		return null;
	}
	
	private String getFormedMessage() 
	{
		// Builds newline, "{B:", newline, "{00:" block, any "{01:" blocks, then "}"; formAndGet
		// trims the outer newlines so the result begins with "{B:".
		String returnValue = MessageValues.sNewLineCharacter +"{B:"+ MessageValues.sNewLineCharacter;			
		returnValue+="{00:"+ MessageValues.sNewLineCharacter +formAndGetNonRepeativeBlockTags()+"}"+ MessageValues.sNewLineCharacter;
		
		if(this.isRepeativeBlockPresent)
		{
			returnValue+=formAndGetRepeativeBlockTags();
		}
		returnValue+="}"+ MessageValues.sNewLineCharacter;

		return returnValue;
	}
	
	private String formAndGetRepeativeBlockTags() {
		String returnValue = "";
		if (repeativeBlocks != null) {
			for (RepeatingBlock repeativeBlock : repeativeBlocks) {
				returnValue += "{01:" + MessageValues.sNewLineCharacter + formAndGetRepeativeBlockTags(repeativeBlock)
						+ "}" + MessageValues.sNewLineCharacter;
			}
		}
		return returnValue;
	}	
	
	private MessageStatus parseAndGetNonRepeativeBlock(String content)
	{
		MessageStatus returnValue=null;
		// The block is the text between the first "{00:" and the next "}", so a tag value cannot
		// contain "}".
		String[] splittedValues=content.split("\\{00:");
		String sNonRepeativeBlock="";
		returnValue=MessageValidation.validateNonRepeativeBlock(splittedValues);
		if(returnValue==null)
		{
			sNonRepeativeBlock=splittedValues[1].split("\\}")[0];
			returnValue=MessageValidation.validateNonRepeativeBlockEndIdentifier(sNonRepeativeBlock);
			if(returnValue==null)
			{
				// Reset so that errors in the non-repeating block carry an empty block reference
				// number.
				currentRepeativeBlock=null;
				returnValue=parseAndGetGivenBlock(sNonRepeativeBlock,nonRepeativeBlockTags,nonRepeativeBlockTags,Sections.N,"00");
			}
		}
		return returnValue;
	}
	
	private List<MessageStatus> parseAndGetRepeativeBlocks(String content)
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		MessageStatus parseError=null;
		String[] splittedValues=content.split("\\{01:");
			
		parseError=MessageValidation.validateRepeativeBlock(splittedValues);
		if(parseError==null)
		{
			repeativeBlocks=new ArrayList<RepeatingBlock>();
			
			returnValue=parseAndGetRepeativeBlocks(splittedValues);
		}
		else
		{
			returnValue.add(parseError);
		}
		
		return returnValue;
	}

	private List<MessageStatus> parseAndGetRepeativeBlocks(String[] content) 
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		MessageStatus parseError=null;
		String sRepeativeBlock="";
		// Index 0 is the text before the first "{01:"; every block is tried and the errors from
		// all of them are collected.
		for(int i=1; i<content.length;i++)
		{
			sRepeativeBlock=content[i].split("\\}")[0];
			parseError=this.parseAndGetRepeativeBlocksGivenBlock(sRepeativeBlock);
			if(parseError!=null)
			{
				returnValue.add(parseError);
			}					
		}
		return returnValue;
	}
	
	private MessageStatus parseAndGetRepeativeBlocksGivenBlock(String block)
	{
		MessageStatus returnValue=null;
		// Each fragment gets a new block, which is added to the list only if it parsed without
		// error, so failed blocks are left out.
		currentRepeativeBlock=new RepeatingBlock();
		returnValue=this.parseAndGetGivenBlock(block,repeativeBlockTags,repeativeMandatoryBlockTags,Sections.R,"01");
		if(returnValue==null)
		{
			repeativeBlocks.add(currentRepeativeBlock);
		}
		return returnValue;
	}
	
	private MessageStatus parseAndGetGivenBlock(String sBlock,String[] blockTags,String[] mandatoryBlockTags,Sections section,String blockType)
	{
		MessageStatus returnValue=null;
		List<String> parsedBlockTags=new ArrayList<String>() ;
		String[] tagValue;
		// Blank lines are skipped; the loop stops at the first bad tag and later lines are not
		// read.
		for(String tag:sBlock.split(MessageValues.sNewLineCharacter))
		{
			if(!tag.equals(""))
			{
				tagValue=tag.split("\\"+MessageValues.sTagCodeValueSeperator);
				returnValue=MessageValidation.validateTagFormat(tagValue,section,blockType,checkAndGetBRN());
				if(returnValue!=null)
				{
					break;
				}
				returnValue=MessageValidation.validateTagCode(blockTags,tagValue[0],section,blockType,checkAndGetBRN());
				if(returnValue!=null)
				{
					break;
				}
				parsedBlockTags.add(tagValue[0]);
				// The subclass hook runs only after the format and code checks pass, and it
				// receives the value trimmed.
				this.checkTagAndSetProperty(tagValue[0],tagValue[1].trim());	
			}			
		}
		if(returnValue==null)
		{
			// The mandatory-tag check runs only when every line passed.
			returnValue=MessageValidation.validateTagsArePresent(mandatoryBlockTags,parsedBlockTags,section,blockType,checkAndGetBRN());
		}		
		return returnValue;
	}
	
	private String checkAndGetBRN()
	{
		// Returns "" for the non-repeating block, otherwise whatever reference number the current
		// block holds at that moment.
		if(currentRepeativeBlock==null)
		{
			return "";
		}else
		{
			return currentRepeativeBlock.getBlockReferenceNo();
		}		
	}
	
	public void checkTagAndSetProperty(String tagCode,String tagValue)
	{
		
	}	
	
	public String formAndGetNonRepeativeBlockTags() {
		return "";
	}

	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
		return "";
	}
	
	@Override
	public Integer getCountOfRepeativeBlock() {
		Integer returnValue = 0;
		// Guards against null because setRepeativeBlocks accepts any list.
		if(repeativeBlocks != null) {
			returnValue = repeativeBlocks.size();
		}
		return returnValue;
	}
	
	@Override
	public Boolean getIsRepeatingBlock() {
		return isRepeativeBlockPresent;
	}
}
