/*
 * JNA mapping of a native instruction message: routing codes, content, an encrypted payload with
 * key and message lengths, and a signature. The native layout follows the FieldOrder sequence, not
 * the field declarations.
 */
package com.obdalix.api.structure;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "messageType", "messageReferenceNumber", "senderParticipantCode", "receiverParticipantCode", "isLast",
		"messageContent", "symmetricKeyLength", "encryptedMessageLength", "encryptedMessageWithKey", "digitalSignatureLength", "digitalSignature" })
public class InstructionStructure extends Structure {

	public String messageType;
	public String messageReferenceNumber;
	public String senderParticipantCode;
	public String receiverParticipantCode;
	// A single native byte rather than a Java boolean, because JNA maps byte one-to-one.
	public byte isLast;

	public String messageContent;
	
	public int symmetricKeyLength;
	public int encryptedMessageLength;
	public String encryptedMessageWithKey;
	public int digitalSignatureLength;
	public String digitalSignature;

}
