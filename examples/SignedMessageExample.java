/*
 * Sets up an RSA key pair for each of two participants in the shared certificate map and marks
 * SENDER as the source. It then forms an instruction message to RECEIVER as one byte array. That
 * array is split back into header and body bytes, which are checked and parsed before printing.
 */
import com.obdalix.api.message.Header;
import com.obdalix.api.message.InstructionMessage;
import com.obdalix.api.service.APIMessageFormationService;
import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.shared.SharedValues;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;

// Forms a signed instruction message from SENDER to RECEIVER, checks it and reads it back.
public class SignedMessageExample {

	public static void main(String[] args) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// The generator makes 2048-bit RSA keys and gives a fresh pair on each pass of the loop.
		generator.initialize(2048);
		// A new map replaces the shared one, so any earlier entries are dropped.
		SharedValues.participantCertificates = new HashMap<>();
		for (String participant : new String[] { "SENDER", "RECEIVER" }) {
			KeyPair keys = generator.generateKeyPair();
			CertificateDTO certificate = new CertificateDTO();
			certificate.setPublicKey(keys.getPublic());
			certificate.setPrivateKey(keys.getPrivate());
			SharedValues.participantCertificates.put(participant, certificate);
		}
		GlobalVariables.p_Source = "SENDER";

		APIMessageFormationService service = new APIMessageFormationService();
		InstructionMessage instruction = new InstructionMessage();
		Header header = instruction.getInstructionMessageHeader("RECEIVER");
		// This is the same reference number as the first body argument below.
		header.setmessageReferenceNo("SENDER0000001");
		byte[] message = service.getMessageByteArray(header, instruction.getInstructionMessageBody(
				"SENDER0000001", "FX01", "SENDER", "RECEIVER", "Buy 1000 USD/INR at 83.25"));

		byte[] headerBytes = service.getHeaderBytesFromMessageBytes(message);
		byte[] bodyBytes = service.getBodyBytesFromMessageBytes(message);
		boolean verified = service.VerifyDigitalSignInMessage("SENDER", headerBytes, bodyBytes);
		Header received = service.getMessageHeader(headerBytes);
		// The cast assumes the parsed body is an instruction message; any other type throws
		// ClassCastException.
		InstructionMessage body = (InstructionMessage) service.getMessageBody(received, bodyBytes);

		System.out.println("Message of " + message.length + " bytes from " + received.getsource() + " to " + received.getdestination());
		System.out.println("Content: " + body.GetMessage());
		System.out.println("Signature verified: " + verified);
	}
}
