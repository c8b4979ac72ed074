package com.obdalix.api.structure;

import com.sun.jna.Structure;

public class HeaderStructure extends Structure{
	
	
	
	public int messageLength;
	public byte messageType;
	public String source;
	public String destination;
	public String messageReferenceNo;
	
	

}
