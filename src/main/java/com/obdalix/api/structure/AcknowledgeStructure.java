/*
 * Mirrors a native acknowledgement struct through JNA, with the signature length travelling beside
 * the signature.
 */
package com.obdalix.api.structure;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "messageReferenceNo", "responseMessage", "digitalSignatureLength", "digitalSignature" })
public class AcknowledgeStructure  extends Structure{

	public String messageReferenceNo;
	public String responseMessage;
	public int digitalSignatureLength;
	public String digitalSignature;
}
