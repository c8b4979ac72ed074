/*
 * Builds and parses signed binary messages. getMessageByteArray writes the total length into the
 * header, serializes the header and optional body, and appends a signature made with the private
 * key that the shared participant certificate map holds for the header's source.
 * VerifyDigitalSignInMessage works the other way: it takes the signature from the end of the body
 * bytes and checks it with the source's public key. The split helpers cut incoming bytes at the
 * fixed header size, so the body part still carries the trailing signature, which is the form the
 * verify method expects, while getMessageHeader and getMessageBody decode the parts into objects.
 */
package com.obdalix.api.service;

import com.obdalix.api.message.Header;
import com.obdalix.api.message.IMessage;
import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.shared.SharedValues;
import com.obdalix.library.EndianLibrary;
import com.obdalix.service.DigitalSignatureService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class APIMessageFormationService {
	private Logger log = LoggerFactory.getLogger(APIMessageFormationService.class);

	/**
	 * A null body is treated as zero body bytes, so a header-only message still gets a signature
	 * appended.
	 */
	public byte[] getMessageByteArray(Header messageHeader,IMessage messageBody) throws Exception{
				
		byte[] dataBytes = new byte[0];
		boolean isReverseEndian = false;
		if(messageBody!=null) {
			dataBytes = messageBody.getByteArray();
		}

		// The length counts header, body and signature. It is set on the header before the header
		// is serialized, so the signed bytes include the final length.
		int messageLength = messageHeader.getHeaderMessageSize() + dataBytes.length + GlobalVariables.digitalSignatureLength;
		
        // set Message Size to header
		messageHeader.setmessageLength(isReverseEndian?EndianLibrary.convertLittleEndianToBigEndian(messageLength):messageLength);
        
        // create a header byte from header byte array
        byte[] headerBytes = messageHeader.getByteArray();
        byte[] returnValue = new byte[messageLength];
        //Create RawMessage 
        int rawMessageLength = headerBytes.length + dataBytes.length;
        byte[] rawMessage = new byte[rawMessageLength];

        //Get digital signature
        System.arraycopy(headerBytes, 0, rawMessage, 0, headerBytes.length);
        System.arraycopy(dataBytes, 0, rawMessage, headerBytes.length, dataBytes.length);
        // The signature covers only header plus body, and signing throws IllegalStateException
        // when the source has no certificate entry.
        byte[] digitalSign = DigitalSignMessage(messageHeader.getsource(),rawMessage);

        System.arraycopy(rawMessage, 0, returnValue, 0, rawMessage.length);
        System.arraycopy(digitalSign, 0, returnValue, rawMessage.length, digitalSign.length);
      
		return returnValue;
		
	}
	
	/**
	 * dataBytes must be the body with the signature still at its end, as returned by
	 * getBodyBytesFromMessageBytes. The method returns false, without throwing, for an unknown
	 * source, a too-short body, a failed check or an exception from the verifier.
	 */
	public boolean VerifyDigitalSignInMessage(String Source, byte[] headerBytes,byte[] dataBytes) throws Exception {
		CertificateDTO certificateDTO = SharedValues.participantCertificates.get(Source);
		boolean result = false;
         if (certificateDTO!=null) {
        	 if (dataBytes.length < GlobalVariables.digitalSignatureLength) {
        		 log.info("Message too short - Digital sign Verification Impossible : " + Source);
        		 return result;
        	 }
        	 DigitalSignatureService digitalSignatureService = new DigitalSignatureService();
			// Example: a 20-byte header, 100 data bytes and a 64-byte signature length give 56 raw
			// bytes: the header plus the first 36 data bytes, with the signature read from data
			// offset 36.
			int rawMessageLength = headerBytes.length + dataBytes.length - GlobalVariables.digitalSignatureLength;
			byte[] rawMessage = new byte[rawMessageLength];
			byte[] digitalsign = new byte[GlobalVariables.digitalSignatureLength];
			System.arraycopy(headerBytes, 0, rawMessage, 0, headerBytes.length);
			System.arraycopy(dataBytes, 0, rawMessage, headerBytes.length, rawMessageLength - headerBytes.length);
			System.arraycopy(dataBytes, dataBytes.length - GlobalVariables.digitalSignatureLength, digitalsign, 0, GlobalVariables.digitalSignatureLength);
			try {
				result = digitalSignatureService.verifySignature(rawMessage, digitalsign, certificateDTO.getPublicKey());
				if (!result) {
					log.info("Digital Sign Verification - Failed : " + Source);
				}
			} catch (Exception e) {
				log.info("VerifyDigitalSignInMessage - Exception : " + e.getMessage());
			}
		}else {
			log.info("Invalid Source in ProcessDataReceived"
					+ " - Digital sign Verification Impossible : " + Source);
		}
		   return result;
	   }
	       
	
	
	 public byte[] getHeaderBytesFromMessageBytes(byte[] message) {
	        if (message.length < GlobalVariables.headerSize) {
	        	throw new IllegalArgumentException("Message length " + message.length + " is shorter than header size");
	        }
	        byte[] returnValue = new byte[GlobalVariables.headerSize];
	        System.arraycopy(message, 0, returnValue, 0, GlobalVariables.headerSize);
	        return returnValue;
	    }
	    /**
	     * The result still includes the trailing signature bytes; a message exactly the header
	     * size yields an empty array.
	     */
	    public byte[] getBodyBytesFromMessageBytes(byte[] message) {
	    	if (message.length < GlobalVariables.headerSize) {
	    		throw new IllegalArgumentException("Message length " + message.length + " is shorter than header size");
	    	}
	    	int messageBodySize = message.length - GlobalVariables.headerSize;
	        byte[] returnValue = new byte[messageBodySize];
	        System.arraycopy(message, GlobalVariables.headerSize, returnValue, 0, messageBodySize);
	        return returnValue;
	    }

	    public Header getMessageHeader(byte[] headerBytes) {
	    	Header returnValue = new Header();
	        returnValue.setByteArray(headerBytes);
	        return returnValue;
	    }
	    
	    /**
	     * Returns null when the header's message type maps to no message object, so callers must
	     * check before use.
	     */
	    public IMessage getMessageBody(Header headerMessage, byte[] dataBytes) {
	    	IMessage messageBody = headerMessage.getMessageObjectByType(headerMessage.getmessageType());
	        if(messageBody != null){
	            messageBody.setByteArray(dataBytes);                       
	        }
	        return messageBody;
	    }
	    
  
	    /**
	     * Looks up the sender's certificate in the shared map and signs with its private key; a
	     * missing entry is an error, unlike verification, which only logs.
	     */
	    private byte[] DigitalSignMessage(String Sender,byte[] rawMessage) throws Exception {
	    	CertificateDTO certificateDTO = SharedValues.participantCertificates.get(Sender);
	    	if (certificateDTO!=null) {
	    		DigitalSignatureService digitalSignatureService = new DigitalSignatureService();
	    		return digitalSignatureService.signObject(rawMessage, certificateDTO.getPrivateKey());
	    	}else {
				throw new IllegalStateException("Invalid Source - Digital Sign Impossible : " + Sender);
			}
	    } 
	    
}
