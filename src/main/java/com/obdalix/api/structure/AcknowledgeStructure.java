package com.obdalix.api.structure;

import com.sun.jna.Structure;

public class AcknowledgeStructure  extends Structure{

	public String messageReferenceNo;
	public String responseMessage;
	public int digitalSignatureLength;
	public String digitalSignature;
}
