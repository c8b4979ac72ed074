/*
 * JNA struct passing a participant code, address and version as native string pointers.
 */
package com.obdalix.api.structure;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "participantCode", "IPAdress", "piVersion" })
public class RegistrationStructure extends Structure {

	public String    participantCode;
	public String    IPAdress;
	public String    piVersion;
	
	
}
