/*
 * Forms whole messages with the formation service, checks the header fields and signature, then
 * parses them back for each message kind. Every test shares static state: the participant
 * certificate map and the source code set once before all tests. Senders or destinations with no
 * certificate in that map must not produce a message. The last two tests check that the native
 * structures have a size and that text signatures verify in both call styles.
 */
package com.obdalix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obdalix.api.message.AcknowledgeMessage;
import com.obdalix.api.message.Header;
import com.obdalix.api.message.HeartBeatMessage;
import com.obdalix.api.message.IMessage;
import com.obdalix.api.message.InstructionMessage;
import com.obdalix.api.message.RegistrationMessage;
import com.obdalix.api.service.APIMessageFormationService;
import com.obdalix.api.service.MessageDigitalSignatureService;
import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.shared.SharedValues;
import com.obdalix.api.structure.AcknowledgeStructure;
import com.obdalix.api.structure.HeaderStructure;
import com.obdalix.api.structure.HeartBeatStructure;
import com.obdalix.api.structure.InstructionStructure;
import com.obdalix.api.structure.RegistrationStructure;
import com.sun.jna.Structure;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class APIMessageTest {
	/**
	 * Kept statically so the text-signature test can sign and verify with the same pair registered
	 * for SENDER.
	 */
	private static KeyPair senderKeys;
	private final APIMessageFormationService service = new APIMessageFormationService();

	@BeforeAll
	static void handInCertificates() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		senderKeys = generator.generateKeyPair();
		KeyPair receiverKeys = generator.generateKeyPair();
		// A fresh map replaces whatever the shared field held, so only SENDER and RECEIVER are
		// known and any other code counts as a participant without keys.
		SharedValues.participantCertificates = new HashMap<>();
		SharedValues.participantCertificates.put("SENDER", certificate(senderKeys));
		SharedValues.participantCertificates.put("RECEIVER", certificate(receiverKeys));
		// Messages formed in this JVM take SENDER as their source, which the verification calls
		// below rely on.
		GlobalVariables.p_Source = "SENDER";
	}

	/**
	 * Each certificate carries both halves of its pair, so the same entry can serve whichever side
	 * of a message the participant is on.
	 */
	private static CertificateDTO certificate(KeyPair keys) {
		CertificateDTO certificateDTO = new CertificateDTO();
		certificateDTO.setPublicKey(keys.getPublic());
		certificateDTO.setPrivateKey(keys.getPrivate());
		return certificateDTO;
	}

	// Forms the message, checks its length and signature, and parses it back.
	private IMessage sendAndReceive(Header header, IMessage body) throws Exception {
		// The reference number is set before forming, so it travels in the header and can be
		// checked after parsing.
		header.setmessageReferenceNo("MRN0001");
		byte[] message = service.getMessageByteArray(header, body);
		// The header and body are split out of the one byte array before verifying, because the
		// signature is checked against both parts.
		byte[] headerBytes = service.getHeaderBytesFromMessageBytes(message);
		byte[] bodyBytes = service.getBodyBytesFromMessageBytes(message);
		assertTrue(service.VerifyDigitalSignInMessage("SENDER", headerBytes, bodyBytes));

		Header received = service.getMessageHeader(headerBytes);
		// The length stored in the header must equal the size of the whole formed array.
		assertEquals(message.length, received.getmessageLength());
		assertEquals("SENDER", received.getsource());
		assertEquals("RECEIVER", received.getdestination());
		assertEquals("MRN0001", received.getmessageReferenceNo());
		assertEquals(header.getmessageType(), received.getmessageType());
		// The body is parsed with the received header, so the message type read back decides which
		// message class is returned.
		return service.getMessageBody(received, bodyBytes);
	}

	@Test
	void instructionMessageIsSignedEncryptedAndParsedBack() throws Exception {
		InstructionMessage instruction = new InstructionMessage();
		Header header = instruction.getInstructionMessageHeader("RECEIVER");
		assertTrue(header.isInstructionMessage());
		// The final false argument is expected back from getIsLast below.
		InstructionMessage body = instruction.getInstructionMessageBody("MRN0001", "FX01", "SENDER", "RECEIVER",
				"{H:content}", false);

		InstructionMessage received = (InstructionMessage) sendAndReceive(header, body);
		assertEquals("FX01", received.GetMessageType());
		assertEquals("MRN0001", received.GetMessageReferenceNumber());
		assertEquals("SENDER", received.getSenderParticipantCode());
		assertEquals("RECEIVER", received.getReceiverParticipantCode());
		assertEquals("{H:content}", received.GetMessage());
		assertFalse(received.getIsLast());
	}

	@Test
	void acknowledgementsRegistrationAndHeartBeatAreParsedBack() throws Exception {
		AcknowledgeMessage ack = new AcknowledgeMessage();
		Header ackHeader = ack.getACKMessageHeader("RECEIVER");
		AcknowledgeMessage receivedAck = (AcknowledgeMessage) sendAndReceive(ackHeader, ack.getAckMessageBody("MRN0001", "Accepted"));
		assertTrue(ackHeader.isACKMessage() && ackHeader.isAcknowledgeMessage());
		assertEquals("MRN0001", receivedAck.GetMessageReferenceNo());
		assertEquals("Accepted", receivedAck.getResponseMessage());

		AcknowledgeMessage nack = new AcknowledgeMessage();
		Header nackHeader = nack.getNACKMessageHeader("RECEIVER");
		AcknowledgeMessage receivedNack = (AcknowledgeMessage) sendAndReceive(nackHeader, nack.getAckMessageBody("MRN0002", "Rejected"));
		assertTrue(nackHeader.isNACKMessage() && !nackHeader.isACKMessage());
		assertEquals("MRN0002", receivedNack.GetMessageReferenceNo());
		assertEquals("Rejected", receivedNack.getResponseMessage());

		RegistrationMessage registration = new RegistrationMessage();
		Header registrationHeader = registration.getRegistrationMessageHeader("RECEIVER");
		assertTrue(registrationHeader.isRegistrationMessage());
		RegistrationMessage receivedRegistration = (RegistrationMessage) sendAndReceive(registrationHeader,
				registration.getRegistrationMessageBody());
		assertEquals("SENDER", receivedRegistration.GetParticipantCode());
		// Registration carries an empty IP address, which must survive the round trip as an empty
		// string.
		assertEquals("", receivedRegistration.GetIPAdress());

		HeartBeatMessage heartBeat = new HeartBeatMessage();
		Header heartBeatHeader = heartBeat.getHearBeatHeader("RECEIVER");
		// A heartbeat header must not ask for an acknowledgement.
		assertFalse(heartBeatHeader.isAcknowledgeMessageRequired());
		HeartBeatMessage receivedHeartBeat = (HeartBeatMessage) sendAndReceive(heartBeatHeader, heartBeat.getHeartBeatBody());
		assertEquals(GlobalVariables.digitalSignatureLength, receivedHeartBeat.GetDigitalSignatureLength());
	}

	@Test
	void alteredMessageOrUnknownSenderFailsVerification() throws Exception {
		AcknowledgeMessage ack = new AcknowledgeMessage();
		Header header = ack.getACKMessageHeader("RECEIVER");
		byte[] message = service.getMessageByteArray(header, ack.getAckMessageBody("MRN0001", "Accepted"));
		// Flips the lowest bit of one byte that lies past the header's size, altering the message
		// after it was signed.
		message[GlobalVariables.headerSize + 2] ^= 1;

		byte[] headerBytes = service.getHeaderBytesFromMessageBytes(message);
		byte[] bodyBytes = service.getBodyBytesFromMessageBytes(message);
		// The altered body, a sender with no certificate, and a ten-byte body of zeros must each
		// fail verification rather than throw.
		assertFalse(service.VerifyDigitalSignInMessage("SENDER", headerBytes, bodyBytes));
		assertFalse(service.VerifyDigitalSignInMessage("UNKNOWN", headerBytes, bodyBytes));
		assertFalse(service.VerifyDigitalSignInMessage("SENDER", headerBytes, new byte[10]));
	}

	@Test
	void messageToOrFromAParticipantWithoutKeysIsNotFormed() {
		InstructionMessage instruction = new InstructionMessage();
		// Forming must throw IllegalStateException when the destination has no certificate, and
		// again below when the source has none.
		assertThrows(IllegalStateException.class, () -> service.getMessageByteArray(instruction.getInstructionMessageHeader("UNKNOWN"),
				instruction.getInstructionMessageBody("MRN0001", "FX01", "SENDER", "UNKNOWN", "{H:content}")));
		AcknowledgeMessage ack = new AcknowledgeMessage();
		Header header = ack.getACKMessageHeader("RECEIVER");
		header.setsource("UNKNOWN");
		assertThrows(IllegalStateException.class, () -> service.getMessageByteArray(header, ack.getAckMessageBody("MRN0001", "Accepted")));
	}

	@Test
	void messageStructuresHaveANativeLayout() {
		for (Structure structure : List.of(new HeaderStructure(), new InstructionStructure(), new AcknowledgeStructure(),
				new RegistrationStructure(), new HeartBeatStructure())) {
			// JNA computes each structure's size from its native layout, and the class name is the
			// failure message.
			assertTrue(structure.size() > 0, structure.getClass().getSimpleName());
		}
	}

	@Test
	void textIsSignedAndVerifiedInBothFlavours() throws Exception {
		MessageDigitalSignatureService signatureService = new MessageDigitalSignatureService();

		// The (key, text) overload returns Base64 text, which is decoded and checked with the
		// byte-array verify overload.
		String hashSigned = signatureService.getSignedMessage(senderKeys.getPrivate(), "{H:header}{B:body}");
		byte[] hashSignature = Base64.getDecoder().decode(hashSigned);
		assertTrue(signatureService.VerifyDigitalSignInMessage(senderKeys.getPublic(), "{H:header}{B:body}", hashSignature));
		// Changing a single letter of the text must break verification.
		assertFalse(signatureService.VerifyDigitalSignInMessage(senderKeys.getPublic(), "{H:header}{B:bodY}", hashSignature));

		String signature = signatureService.getSignedMessage("{H:header}{B:body}", senderKeys.getPrivate());
		// An RSA 2048-bit signature is 256 bytes. In Base64 that is ceil(256/3) = 86 groups of 4,
		// or 344 characters.
		assertEquals(344, signature.length());
		assertTrue(signatureService.VerifyDigitalSignInMessage(senderKeys.getPublic(), "{H:header}{B:body}", signature));
		assertFalse(signatureService.VerifyDigitalSignInMessage(senderKeys.getPublic(), "{H:header}{B:bodY}", signature));
	}
}
