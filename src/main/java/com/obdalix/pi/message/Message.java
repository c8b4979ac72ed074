/*
 * Represents one whole message as a header plus a type-specific body, and converts it between its
 * text form and objects. Incoming text goes through parseAndSet: the "{H:...}" block is cut out
 * and parsed by MessageHeader, the parsed message type picks the body class, and the rest of the
 * text is parsed by that body. Outgoing text comes from formAndGet, which builds the body first so
 * that the header's length field can count it. validateMessage checks the header before the body.
 * Errors travel as lists of MessageStatus, and an empty list means success.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.PIMessageTypes;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedValues;

import java.util.ArrayList;
import java.util.List;

public class Message {

	/**
	 * Replaced with a new MessageHeader on every parseAndSet; the body is then chosen from this
	 * header's message type.
	 */
	private MessageHeader header;
	private IMessageBody body;
	
	public MessageHeader getHeader() {
		return header;
	}
	public IMessageBody getBody() {
		return body;
	}
	public void setHeader(MessageHeader header) {
		this.header = header;
	}
	public void setBody(IMessageBody body) {
		this.body = body;
	}
	
	public List<MessageStatus> parseAndSet(String content)
	{
		List<MessageStatus> returnValue=null;
		MessageStatus parseStatus=null;
		try 
		{
			parseStatus=MessageValidation.validateMandatoryBlock(content,false);
			if(parseStatus==null)
			{
				String sHeader=this.parseAndGetHeaderBlock(content);
				// replace removes every occurrence of the header text, so what remains (including
				// the newline after the header) is handed to the body parser.
				content=content.replace(sHeader, "");
				String sBody=content;
				returnValue=this.parseAndSetHeader(sHeader);
				// The type is checked only when the header parsed without errors; otherwise the
				// header errors are returned as they are, with no reference number attached.
				if(returnValue==null||returnValue.size()==0)
				{
					parseStatus=MessageValidation.validateMessageType(this.header.getMessageType());
					if(parseStatus==null)
					{
						initialiseBodyBasedOnMessageType();
						returnValue=this.parseAndSetBody(sBody);
						if(returnValue!=null&& returnValue.size()>0)
						{
							for(MessageStatus messageStatus:returnValue)
							{
								// Body errors are tagged with the header's reference number so
								// each status can be matched to the message it came from.
								messageStatus.setmRNOfSourceMessage(this.header.getMessageReferenceNo());
							}
							
						}
					}
					else
					{
						parseStatus.setmRNOfSourceMessage(this.header.getMessageReferenceNo());
						returnValue=new ArrayList<MessageStatus>();
						returnValue.add(parseStatus);
					}
					
				}				
				
			}
			else
			{
				returnValue=new ArrayList<MessageStatus>();
				returnValue.add(parseStatus);
			}
		} 
		catch (Exception ex) 
		{
			// Any runtime failure, such as text without "{H:" making the split index fail, becomes
			// a single status with an empty code and the exception's message.
			returnValue=new ArrayList<MessageStatus>();
			returnValue.add(new MessageStatus("", ex.getMessage()));
		}
		
		return returnValue;
	}
	
	public String formAndGet()
	{
		String bodyString=body.formAndGet();
		// The length counts header, separator and body, so the body must be formed first; e.g. a
		// 120-character body with a one-character newline gives headerSize + 121.
		header.setMessageLength(Integer.toString(MessageValues.headerSize +MessageValues.sNewLineCharacter.length() + bodyString.length()));
		// The channel is overwritten with the shared value on every call, whatever was parsed or
		// set before.
		header.setChannel(PISharedValues.channel);
		String returnValue=header.formAndGet();
		returnValue+= MessageValues.sNewLineCharacter+ bodyString;
		return returnValue;
	}
	
	public List<MessageStatus> validateMessage(String sender) {
		List<MessageStatus> returnValue=null;
		//validate header first
		returnValue = validateHeader(sender);
		
		// The body is checked only when the header produced no errors; the result is never null,
		// and an empty list means the message is valid.
		if(returnValue==null||returnValue.size()==0){
			//header is valid
			returnValue = validateBody(header.getMessageReferenceNo());
			if(returnValue==null||returnValue.size()==0) {
				returnValue = new ArrayList<MessageStatus>();
			}
		}		
		return returnValue;
	}

	/* returns header + body*/
	public String getMessageContent(){
		// Unlike formAndGet, this leaves length and channel untouched, so the header shows
		// whatever values were last set or parsed.
		String bodyString=body.formAndGet().trim();
	    return header.formAndGet() + MessageValues.sNewLineCharacter+ bodyString;
	}	
	
	/**
	 * Checks the type passed in, not this message's header.
	 */
	public Boolean isResponseMessageType(String messageType)
	{
		Boolean returnValue=false;
		if(messageType.equals(PIMessageTypes.FX06.toString()))
			returnValue=true;
		return returnValue;			
	}
	
	public Boolean isAdminMessage()
	{
		Boolean returnValue=false;
		String messageType = header.getMessageType();
		if(messageType.equals(PIMessageTypes.AD01.toString())
			|| messageType.equals(PIMessageTypes.AD02.toString())
			|| messageType.equals(PIMessageTypes.AD03.toString()))
			returnValue=true;
		return returnValue;
	}
	
	public Boolean isResendMessage()
	{
		Boolean returnValue=false;
		String messageType = header.getMessageType();
		if(messageType.equals(PIMessageTypes.AD02.toString()))
			returnValue=true;
		return returnValue;
	}
	
	private List<MessageStatus> validateHeader(String sender) {
		return header.validateMessage(sender);
	}
	
	private List<MessageStatus> validateBody(String mrn) {
		return body.validateMessage(mrn);
	}
	
	private List<MessageStatus> parseAndSetHeader(String sHeader) 
	{
			header=new MessageHeader();
			return header.parseAndSet(sHeader);
	}
	
	/**
	 * Must run after the header is parsed; an unknown type leaves body null.
	 */
	private void initialiseBodyBasedOnMessageType() 
	{
			switch (header.getMessageType()) {
			case "FX01":
				body=new CustomerOnboardingMessage();
				break;
			case "FX02":
				body=new LimitMessage();
				break;
			case "FX03":
				body=new MarkupMessage();
				break;
			case "FX04":
				body=new SwapQuoteMessage();
				break;		
			case "FX05":
				body=new TradeResponseMessage();
				break;
			case "FX06":
				body=new ProcessStatusMessage();
				break;
			case "FX07":
				body=new TradeReconciliationMessage();
				break;
			case "AD01":
				body=new AcknowledgementMessage();
				break;
			case "AD02":
				body=new ResendAfterTimestampMessage();
				break;	
			case "AD03":
				body = new HeartbeatMessage();
				break;
			default:
				body=null;
				break;
			}		
		
	}
	
	private List<MessageStatus> parseAndSetBody(String sBody) 
	{
			return body.parseAndSet(sBody);
	}
	
	public String parseAndGetHeaderBlock(String content) {
		// Takes the text from the first "{H:" up to the next "}", so "ab{H:00123XY}c" gives
		// "{H:00123XY}".
		String returnValue = content.split("\\{H:")[1].split("\\}")[0];
		return "{H:"+returnValue+"}";
	}
	
	public String parseAndGetDigitalSignatureBlock(String content) {
		// Keeps the text between the first "{D:" and any later "{D:", so "x{D:sig}" gives
		// "{D:sig}".
		String returnValue = content.split("\\{D:")[1];
		return "{D:"+returnValue;
	}
}
