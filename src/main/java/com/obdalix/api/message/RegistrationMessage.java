/*
 * Serialises a registration record of three fixed-width text fields (participant code, IP address
 * and version, each GlobalVariables.commonStringSize bytes) and parses it back in the same order.
 * getRegistrationMessageBody fills the code and version from GlobalVariables, and
 * getRegistrationMessageHeader builds the matching Registration header with p_Source as source.
 */
package com.obdalix.api.message;

import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.structure.RegistrationStructure;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.Arrays;

public class RegistrationMessage implements IMessage {

	private String participantCode;
	/**
	 * Defaults to empty, so getByteArray pads an empty address when none was set;
	 * getRegistrationMessageBody leaves it untouched.
	 */
	private String IPAdress = "";
	/**
	 * Scratch buffer size: the three fields must fit, so 3 × commonStringSize has to stay at or
	 * below 1000, or System.arraycopy throws.
	 */
	private short messageMaxSize = 1000;
	private String piVersion;

	// Getter
	public String GetParticipantCode() {
		return this.participantCode;
	}

	public String GetIPAdress() {
		return this.IPAdress;
	}

	// Setter
	public void SetParticipantCode(String participantCode) {
		this.participantCode = participantCode;
	}

	public void SetIPAdress(String IPAdress) {
		this.IPAdress = IPAdress;
	}

	public String GetPiVersion() {
		return this.piVersion;
	}

	public void SetPiVersion(String piVersion) {
		this.piVersion = piVersion;
	}

	/**
	 * Unlike InstructionMessage, nothing is caught or wrapped here, so copy errors reach the
	 * caller as raised. After trimming, the output is exactly 3 × commonStringSize bytes.
	 */
	@Override
	public byte[] getByteArray() {
		RegistrationStructure registrationStructure = new RegistrationStructure();
		byte[] returnValue = new byte[messageMaxSize];
		int currentPosition = 0;

		// participantCode
		registrationStructure.participantCode = PISharedFunctions.padRight(this.participantCode,
				GlobalVariables.commonStringSize);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(registrationStructure.participantCode),
				GlobalVariables.defaultStartLocation, returnValue, currentPosition,
				GlobalVariables.commonStringSize);
		currentPosition += GlobalVariables.commonStringSize;

		// ipAdress
		registrationStructure.IPAdress = PISharedFunctions.padRight(this.IPAdress,
				GlobalVariables.commonStringSize);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(registrationStructure.IPAdress),
				GlobalVariables.defaultStartLocation, returnValue, currentPosition,
				GlobalVariables.commonStringSize);
		currentPosition += GlobalVariables.commonStringSize;

		//adding piVersion
		
		registrationStructure.piVersion = PISharedFunctions.padRight(this.piVersion,
				GlobalVariables.commonStringSize);
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromString(registrationStructure.piVersion),
				GlobalVariables.defaultStartLocation, returnValue, currentPosition,
				GlobalVariables.commonStringSize);
		currentPosition += GlobalVariables.commonStringSize;
		
		
		return Arrays.copyOfRange(returnValue, GlobalVariables.defaultStartLocation, currentPosition);

	}

	/**
	 * No length check or wrapping: a field that runs past the end is zero-filled by
	 * Arrays.copyOfRange as long as it starts within the array, and one starting beyond the end
	 * throws.
	 */
	@Override
	public void setByteArray(byte[] value) {
		int currentPosition = 0;
		int fieldSize = 0;

		// participantCode
		fieldSize = GlobalVariables.commonStringSize;
		this.participantCode = BinaryManipulationLibrary
				.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
		currentPosition += fieldSize;

		// ipAddress
		fieldSize = GlobalVariables.commonStringSize;
		this.IPAdress = BinaryManipulationLibrary
				.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
		currentPosition += fieldSize;
		
		//piVersion
		
		fieldSize = GlobalVariables.commonStringSize;
		this.piVersion = BinaryManipulationLibrary
				.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
		currentPosition += fieldSize;

	}
	
	public Header getRegistrationMessageHeader(String destination){
		Header returnValue = new Header();
		returnValue.setmessageType(returnValue.getMessageTypeForMessageClassName(MessageType.Registration));
		returnValue.setsource(GlobalVariables.p_Source);
		returnValue.setdestination(destination);
		return returnValue;
	}
	
	/**
	 * Mutates and returns this instance; the IP address keeps whatever value it already had.
	 */
	public RegistrationMessage getRegistrationMessageBody(){
		this.participantCode = GlobalVariables.p_Source;
		this.piVersion = GlobalVariables.piVersion;
		return this;
	}

}
