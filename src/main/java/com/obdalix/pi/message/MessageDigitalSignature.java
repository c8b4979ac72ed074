/*
 * Holds a digital-signature block written as "{D:...}". parseAndSet checks the text's format and
 * then stores both the raw text and its inner content; formAndGet returns the stored raw text if
 * there is any, and otherwise wraps the signature field.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;

import java.util.ArrayList;
import java.util.List;

public class MessageDigitalSignature {

	private String signature="";
	/**
	 * A null value means nothing has been parsed, so formAndGet rebuilds the output from the
	 * signature field.
	 */
	private String stringValue=null;
	
	public String getSignature() {
		return signature;
	}
	public String getStringValue() {
		return stringValue;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}
	public MessageDigitalSignature() {
	}
	
	public List<MessageStatus> parseAndSet(String sDigitalSignature)
	{
		List<MessageStatus> returnValue=new ArrayList<MessageStatus>();
		MessageStatus messageError = MessageValidation.validateDigtialSignatureFormat(sDigitalSignature);
		String content = "";
		if(messageError==null){		
			// For "{D:abc}", splitting on "{D:" gives "abc}", and splitting that on "}" leaves
			// "abc".
			content = (sDigitalSignature.split("\\{D:")[1]).split("\\}")[0];
			stringValue = sDigitalSignature;
			this.signature = content;
		}else{
			// On a failed check both fields stay unchanged, so an empty returned list means
			// success.
			returnValue.add(messageError);
		}
		
		return returnValue;
	}
	
	public String formAndGet() 
	{
		String returnValue = "";
		// Once text has been parsed, it is returned as is, even if setSignature later changes the
		// signature.
		if(stringValue!=null)
		{
			returnValue=stringValue;
		}
		else
		{
			returnValue = "{D:"+ this.signature + "}";
		}
		return returnValue;
	}
	
}
