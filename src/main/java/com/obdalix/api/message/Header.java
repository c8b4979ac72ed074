/*
 * Encodes and decodes the fixed message header: a 4-byte length, a 1-byte type code, 12-byte
 * source and destination fields and a 30-byte reference number, 59 bytes in all. The type code
 * drives the class. The is... predicates turn it into a MessageType through
 * getMessageClassNameForMessageType and compare the result. getMessageObjectByType turns the same
 * code into an empty body object, which the caller then fills with setByteArray. The two mapping
 * switches are inverses for codes 0 to 4 and must stay in step.
 */
package com.obdalix.api.message;

import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.structure.HeaderStructure;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.library.EndianLibrary;
import com.obdalix.pi.shared.PISharedFunctions;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Header implements IMessage {
	private int messageLength;
	private String messageReferenceNo = "";
	private byte messageType;
	private String source;
	private String destination;
	
	//Get messageLength.
	public int getmessageLength(){
		return this.messageLength;
	}
		
	//Get messageType.
	public byte getmessageType()
	{
		return this.messageType;
	}
		
	//Get source.
	public String getsource()
	{
		return this.source;
	}
	
	//Get destination.
	public String getdestination()
	{
		return this.destination;
	}
	
	//Get messageReferenceNo.
	public String getmessageReferenceNo()
	{
		return this.messageReferenceNo;
	}
	
	//Set messageLength.
	public void setmessageLength(int messageLength){
		this.messageLength = messageLength;
	}
		
	//Set messageType.
	public void setmessageType(byte messageType)
	{
		this.messageType = messageType;
	}
	
	//Set source.
	public void setsource(String source)
	{
		this.source = source;
	}
	
	//Set destination.
	public void setdestination(String destination)
	{
		this.destination = destination;
	}
	

	//set messageReferenceNo.
	public void setmessageReferenceNo(String messageReferenceNo)
	{
		this.messageReferenceNo = messageReferenceNo;
	}
	
	public int getHeaderMessageSize(){
		return GlobalVariables.headerSize;
	}
	
	public int getMessageLengthByteStartPosition(){
		return GlobalVariables.messageSizeStartPosition;
	}
	
	public int getMessageLengthByteSize(){
		return GlobalVariables.messageSizeLength;
	}
	
	
	//Check whether received message is acknowledge message or not
	public boolean isAcknowledgeMessage(){
		// Codes 1 and 2 both count; an unknown code maps to null and matches neither.
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Acknowledge || this.getMessageClassNameForMessageType(this.messageType) == MessageType.NegativeAcknowledge){
			return true;
		}else{
			return false;
		}
	}
	
	//check whether received message is Acknowledge message or not. 
	public boolean isACKMessage(){
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Acknowledge){
			return true;
		}else{
			return false;
		}
	}
	
	//check whether received message is Negative Acknowledge message or not. 
	public boolean isNACKMessage(){
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.NegativeAcknowledge){
			return true;
		}else{
			return false;
		}
	}

	//check whether received message is Registration message or not. 
	public boolean isRegistrationMessage(){
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Registration){
			return true;
		}else{
			return false;
		}
	}
	
	//check whether received message is Instruction message or not. 
	public boolean isInstructionMessage(){
		// Instruction messages carry type code 0, the Transaction constant.
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Transaction){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isAcknowledgeMessageRequired(){
		// Only type 0 and codes outside 0 to 4 return true, because an unknown code maps to null
		// and fails every comparison.
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Acknowledge ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.NegativeAcknowledge ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.Registration ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.HeartBeat){
			return false;
		}else{
			return true;
		}
	}
	
	public boolean isPreviousMessageAcknowledgeReceivedCheckRequired(){
		// Uses the same four-way test as isAcknowledgeMessageRequired, so the two methods give the
		// same answer for every code.
		if (this.getMessageClassNameForMessageType(this.messageType) == MessageType.Acknowledge ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.NegativeAcknowledge ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.Registration ||
				this.getMessageClassNameForMessageType(this.messageType) == MessageType.HeartBeat)
		{
			return false;
		}
		else{
			return true;
		}
	}
	
	
	//Get message class name with respect to message type.
	public MessageType getMessageClassNameForMessageType(byte messageType){
		// Codes 0 to 4 map one to one onto MessageType constants. Any other byte, including
		// negative ones, yields null, which every predicate here treats as "not this type".
		switch (messageType){
			case 0: return MessageType.Transaction;
			case 1: return MessageType.Acknowledge;
			case 2: return MessageType.NegativeAcknowledge;
			case 3: return MessageType.Registration;
			case 4: return MessageType.HeartBeat;			
			default : return null;
		}
	}
	//Get message type with respect to message class name.
	public byte getMessageTypeForMessageClassName(MessageType messageClassName){
		// Passing null throws NullPointerException, because a switch on an enum dereferences it; a
		// constant not listed returns -1.
		switch (messageClassName){
			case Transaction: return 0;
			case Acknowledge: return 1;
			case NegativeAcknowledge: return 2;
			case Registration : return 3;
			case HeartBeat : return 4;			
			default : return (byte) -1;
		}
	}
	
	//Get message object with respect to message type in header.
	public IMessage getMessageObjectByType(byte messageType){
		IMessage returnValue = null;
		
		switch (messageType){
			// Codes 1 and 2 both build an AcknowledgeMessage, since positive and negative
			// acknowledgements share one body layout; only the header type tells them apart.
			case 0 : returnValue = new InstructionMessage (); break;
			case 1 : returnValue = new AcknowledgeMessage (); break;
			case 2 : returnValue = new AcknowledgeMessage (); break;
			case 3 : returnValue = new RegistrationMessage (); break;
			case 4 : returnValue = new HeartBeatMessage (); break;			
			// Unknown codes return null, so callers must check the result before calling
			// setByteArray on it.
			default : return null;
		}
		
		return returnValue;
	}
	
	public byte[] getByteArray() {
		HeaderStructure headerStructure = new HeaderStructure();
		// The writes below reach byte 58, so GlobalVariables.headerSize must be at least 59 or
		// System.arraycopy throws.
		byte[] returnValue = new byte[GlobalVariables.headerSize];
		boolean isReverseEndian = false;
		
		// isReverseEndian is fixed at false, so the length is written unchanged.
		headerStructure.messageLength = (isReverseEndian) ? EndianLibrary.convertBigEndianToLittleEndian(this.messageLength) : this.messageLength;
		headerStructure.messageType = this.messageType;
		// Each padded text must encode to at least its field width or System.arraycopy throws;
		// bytes past the width are cut off.
		headerStructure.source = PISharedFunctions.padRight(this.source, 12, " ");
		headerStructure.destination = PISharedFunctions.padRight(this.destination, 12, " ");
		headerStructure.messageReferenceNo = PISharedFunctions.padRight(this.messageReferenceNo, 30, " ");
		
		// Offsets: length at 0-3, type at 4, source at 5-16, destination at 17-28, reference at
		// 29-58.
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromInt(headerStructure.messageLength), 0, returnValue, 0, 4);
		returnValue[4] = headerStructure.messageType;
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(headerStructure.source), 0, returnValue, 5, 12);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(headerStructure.destination), 0, returnValue, 17, 12);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(headerStructure.messageReferenceNo), 0, returnValue, 29, 30);
		
		return returnValue;
	}
	
	public void setByteArray(byte[] value){
		
		// ByteBuffer reads big-endian by default, so the length round-trips only if
		// getByteArrayFromInt writes the most significant byte first. For example, bytes 00 00 00
		// 85 decode to 133.
		ByteBuffer headerByteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(value, 0, 4));
		this.messageLength = headerByteBuffer.getInt();
		
		// An input shorter than 5 bytes throws here; short text ranges are zero-filled by
		// copyOfRange instead of failing.
		this.messageType = value[4];
		
		this.source = BinaryManipulationLibrary.getStringFromByteArray(Arrays.copyOfRange(value, 5, 17));
		this.destination = BinaryManipulationLibrary.getStringFromByteArray(Arrays.copyOfRange(value, 17, 29));
		this.messageReferenceNo = BinaryManipulationLibrary.getStringFromByteArray(Arrays.copyOfRange(value, 29, 59));
	}
	
	public boolean IsProcessingMessage(byte messageType){
		boolean returnValue = false;
		
		switch (messageType){
		// Only code 6 returns false; every other byte, including codes with no MessageType
		// mapping, returns true.
		case 6 : returnValue = false; break;
		default : returnValue = true;
		}
		
		return returnValue;
	}
}
