/*
 * Native message header mapped by JNA; the FieldOrder list fixes the memory layout.
 */
package com.obdalix.api.structure;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "messageLength", "messageType", "source", "destination", "messageReferenceNo" })
public class HeaderStructure extends Structure{
	
	
	
	public int messageLength;
	public byte messageType;
	// Each String maps to a native char pointer.
	public String source;
	public String destination;
	public String messageReferenceNo;
	
	

}
