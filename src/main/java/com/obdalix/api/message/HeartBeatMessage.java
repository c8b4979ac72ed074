/*
 * Builds and parses the heartbeat body, which on the wire is only the digital signature length as
 * one integer of GlobalVariables.integerSize bytes. getHeartBeatBody sets that length from
 * GlobalVariables.digitalSignatureLength. getHearBeatHeader builds the matching header with type
 * code 4, the local source and the chosen destination, and a sender serializes both.
 */
package com.obdalix.api.message;

import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.structure.HeartBeatStructure;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.library.EndianLibrary;

import java.util.Arrays;

public class HeartBeatMessage implements IMessage{
	private int digitalSignatureLength;
	private String digitalSignature;
	/**
	 * Only sizes the scratch buffer; the encoded body stops after the integer.
	 */
	private short messageMaxSize = 1000;
	
	public int GetDigitalSignatureLength(){
		return this.digitalSignatureLength;
	}
	
	public String GetDigitalSignature(){
		return this.digitalSignature;
	}
	
	public void SetDigitalSignatureLength(int digitalSignatureLength){
		this.digitalSignatureLength = digitalSignatureLength;
	}
	
	public void SetDigitalSignature(String digitalSignature){
		this.digitalSignature = digitalSignature;
	}
	
	public byte[] getByteArray() {
		
		HeartBeatStructure heartBeatStructure = new HeartBeatStructure();
		byte[] returnValue = new byte[this.messageMaxSize];
		int currentPosition = 0;
		// Fixed at false, so the length is never byte-swapped before encoding.
		Boolean isReverseEndian = false;
	
		heartBeatStructure.digitalSignatureLength = (isReverseEndian) ? EndianLibrary.convertBigEndianToLittleEndian(this.digitalSignatureLength) : this.digitalSignatureLength;
		// Copies exactly integerSize bytes, so getByteArrayFromInt must return at least that many
		// or System.arraycopy throws.
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromInt(heartBeatStructure.digitalSignatureLength), GlobalVariables.defaultStartLocation, returnValue, currentPosition, GlobalVariables.integerSize);
		currentPosition += GlobalVariables.integerSize;
		
		return Arrays.copyOfRange(returnValue, GlobalVariables.defaultStartLocation, currentPosition);
	}
	
	public void setByteArray(byte[] value){
		// The range ends at integerSize, where getByteArray stopped writing; a shorter input is
		// zero-filled by copyOfRange.
		this.digitalSignatureLength = BinaryManipulationLibrary.getIntFromByteArray(Arrays.copyOfRange(value, GlobalVariables.defaultStartLocation, GlobalVariables.integerSize));
	}

	//Get heartbeat message header.
	public Header getHearBeatHeader(String destinationParticipant){
		Header returnValue = new Header();
		
		// Message length and reference number stay at 0 and empty for the caller to set.
		returnValue.setmessageType(returnValue.getMessageTypeForMessageClassName(MessageType.HeartBeat));
		returnValue.setsource(GlobalVariables.p_Source);
		returnValue.setdestination(destinationParticipant);
		
		return returnValue;
	}
	
	//Get heartbeat message body with the digital signature length set.
	public HeartBeatMessage getHeartBeatBody()
	{
		// Returns this instance after overwriting its length, not a copy.
		this.digitalSignatureLength = GlobalVariables.digitalSignatureLength;
		return this;
	}

}
