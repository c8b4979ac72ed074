package com.obdalix.api.structure;

import com.sun.jna.Structure;

public class RegistrationStructure extends Structure {

	public String    participantCode;
	public String    IPAdress;
	public String    piVersion;
	
	
}
