/*
 * Holds the fixed-width header of a message and converts it to and from its "{H:...}" text.
 * Parsing takes the text between "{H:" and the first "}", has its size checked, and reads six
 * fields at fixed offsets. Building writes the same six fields padded to the same widths, so the
 * two stay in step. validateMessage runs every field check and gathers all errors instead of
 * stopping at the first.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

public class MessageHeader {

	/**
	 * Starts as "" because Message.formAndGet computes and sets it just before forming the text.
	 */
	private String messageLength="";
	private String channel;
	private String messageType;
	private String messageReferenceNo;
	private String originatingTimestamp;
	private String stringValue;
	private String srcDes;
	
	public String getMessageLength() {
		return messageLength;
	}
	public void setMessageLength(String messageLength) {
		this.messageLength = messageLength;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public String getMessageReferenceNo() {
		return messageReferenceNo;
	}
	public void setMessageReferenceNo(String messageReferenceNo) {
		this.messageReferenceNo = messageReferenceNo;
	}
	public String getOriginatingTimestamp() {
		return originatingTimestamp;
	}
	public void setOriginatingTimestamp(String originatingTimestamp) {
		this.originatingTimestamp = originatingTimestamp;
	}
	public String getStringValue() {
		return stringValue;
	}
	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}	
	public String getSrcDes() {
		return srcDes;
	}
	public void setSrcDes(String srcDes) {
		this.srcDes = srcDes;
	}
	public MessageHeader() {
	}
	public List<MessageStatus> parseAndSet(String sHeader) 
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		String[] headerList = sHeader.split("\\{H:");
		String content="";
		MessageStatus parseError=null;		
		// The raw text is kept even when parsing fails.
		stringValue=sHeader;
		parseError=MessageValidation.validateMessageHeader(headerList);
		if(parseError==null)
		{
			content = headerList[1].split("\\}")[0];
			parseError=MessageValidation.validateMessageHeaderSize(content);
			if(parseError==null)
			{
				// Fields are set only when both checks pass; otherwise they keep their previous
				// values and the error is returned.
				this.parseAndSetValue(content);
				
			}
			else
			{
				returnValue.add(parseError);
			}
		}
		else
		{
			returnValue.add(parseError);
		}
		
		return returnValue;
	}
	
	public String formAndGet() 
	{
		return this.getFormedMessage();
	}
	public List<MessageStatus> validateMessage(String sender) 
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		MessageStatus validationError=null;
		
		// Every check runs whatever earlier ones found; the sender is used only by the
		// reference-number check.
		validationError=MessageValidation.validateMessageLength(this.messageLength);
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		
		validationError=MessageValidation.validateChannel(this.channel);
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		
		validationError=MessageValidation.validateMessageType( this.messageType);
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		
		validationError=MessageValidation.validateMessageReferenceNo(sender,this.messageReferenceNo);
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		
		validationError=MessageValidation.validateOriginatingTimeStamp(this.originatingTimestamp);
		if(validationError!=null)
		{
			returnValue.add(validationError);
		}
		validationError=MessageValidation.validateSrcDesHeader(this.srcDes);
		if(validationError!=null)
		{
			returnValue.add(validationError);			
		}
		return returnValue;
	}
	
	private String getFormedMessage()
	{
		String returnValue="{H:";
		// Widths 5, 2, 4, 25, 14 and 15 total 65 characters and match the offsets in
		// parseAndSetValue; changing one width means changing both.
		returnValue+=PISharedFunctions.padLeft(this.messageLength, 5, "0");
		returnValue+=PISharedFunctions.padLeft(this.channel, 2, "0");	//2
		returnValue+=PISharedFunctions.padRight(this.messageType, 4, " "); //4		
		returnValue+=PISharedFunctions.padRight(this.messageReferenceNo, 25, " ");	//25
		returnValue+=PISharedFunctions.padRight(this.originatingTimestamp, 14, " ");	//14
		returnValue+=PISharedFunctions.padRight(this.srcDes, 15, " ");	//15
		returnValue+="}";
		return returnValue;		
	}
	
	public void parseAndSetValue(String content)
	{
        // Offsets 0–5 length, 5–7 channel, 7–11 type, 11–36 reference number, 36–50 timestamp,
        // 50–65 source/destination. Content shorter than 65 characters makes substring throw, and
        // values keep their padding spaces.
        this.messageLength= content.substring(0, 5);
        this.channel = content.substring(5, 7);
        this.messageType= content.substring(7, 11);
        this.messageReferenceNo= content.substring(11, 36);
        this.originatingTimestamp=content.substring(36, 50);  
        this.srcDes = content.substring(50, 65);
	}
}
