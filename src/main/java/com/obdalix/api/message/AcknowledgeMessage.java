/*
 * Serializes an acknowledgement body as two fixed-width text fields, a 30-byte reference number
 * followed by a 100-byte response message, and parses the same layout back. getByteArray and
 * setByteArray use the same field sizes in the same order, so changing one size means changing
 * both. The header helpers build a Header with the acknowledge or negative acknowledge type code,
 * the local source and the given destination. getAckMessageBody fills this instance so a caller
 * can pair it with either header.
 */
package com.obdalix.api.message;

import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.structure.AcknowledgeStructure;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.Arrays;

public class AcknowledgeMessage implements IMessage{
	private String messageReferenceNo;
	private String responseMessage = "";
	private short messageMaxSize = 1000;
	private short messageReferenceNumberSize = 30;
	private short responseMessageSize = 100;
	
	public String GetMessageReferenceNo(){
		return this.messageReferenceNo;
	}
	
	public void SetMessageReferenceNo(String messageReferenceNo){
		this.messageReferenceNo = messageReferenceNo;
	}
	
	public String getResponseMessage(){
		return this.responseMessage;
	}
	
	public void setResponseMessage(String responseMessage){
		this.responseMessage = responseMessage;
	}
	
	public byte[] getByteArray() {
		AcknowledgeStructure acknowledgeStructure = new AcknowledgeStructure();
		byte[] returnValue = new byte[this.messageMaxSize];
		int currentPosition = 0;
		
		// Each padded field must encode to at least its field size in bytes, or System.arraycopy
		// throws IndexOutOfBoundsException; bytes past the size are dropped.
		acknowledgeStructure.messageReferenceNo = PISharedFunctions.padRight(this.messageReferenceNo, this.messageReferenceNumberSize);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(acknowledgeStructure.messageReferenceNo), GlobalVariables.defaultStartLocation, returnValue, currentPosition, this.messageReferenceNumberSize);
		currentPosition += this.messageReferenceNumberSize;
	
		acknowledgeStructure.responseMessage = PISharedFunctions.padRight(this.responseMessage, this.responseMessageSize);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(acknowledgeStructure.responseMessage), GlobalVariables.defaultStartLocation, returnValue, currentPosition, this.responseMessageSize);
		currentPosition += this.responseMessageSize;
		
		// currentPosition ends at 30 + 100 = 130, so the returned array leaves out the unused tail
		// of the 1000-byte buffer.
		return Arrays.copyOfRange(returnValue, GlobalVariables.defaultStartLocation, currentPosition);
	}
	
	public void setByteArray(byte[] value){
		int currentPosition = 0;
		int fieldSize = 0;
		
		fieldSize = this.messageReferenceNumberSize;
		// Arrays.copyOfRange fills with zero bytes when value is shorter than the range end. For
		// example, a 100-byte input gives a response built from 70 real bytes and 30 zeros.
		this.messageReferenceNo = BinaryManipulationLibrary.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
		currentPosition += fieldSize;
		
		fieldSize = this.responseMessageSize;
		this.responseMessage = BinaryManipulationLibrary.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
		currentPosition += fieldSize;
	}
	
	//Get Header for acknowledge message.
	public Header getACKMessageHeader(String destinationParticipant){
		Header returnValue = new Header();
		
		// Only type, source and destination are set; message length stays 0 and the reference
		// stays empty until the caller fills them.
		returnValue.setmessageType(returnValue.getMessageTypeForMessageClassName(MessageType.Acknowledge));
		returnValue.setsource(GlobalVariables.p_Source);
		returnValue.setdestination(destinationParticipant);
		
		return returnValue;
	}
	
	//Get Header for Negative acknowledge message.
	public Header getNACKMessageHeader(String destinationParticipant){
		Header returnValue = new Header();
		
		returnValue.setmessageType(returnValue.getMessageTypeForMessageClassName(MessageType.NegativeAcknowledge));
		returnValue.setsource(GlobalVariables.p_Source);
		returnValue.setdestination(destinationParticipant);
		
		return returnValue;
	}
	
	//Get Acknowledge message.
	public AcknowledgeMessage getAckMessageBody (String referenceNo,String responseMessage)
	{
		// Mutates and returns this instance rather than a new one, so repeated calls overwrite
		// earlier values.
		this.messageReferenceNo = referenceNo;
		this.responseMessage = responseMessage;
		return this;
	}
}
