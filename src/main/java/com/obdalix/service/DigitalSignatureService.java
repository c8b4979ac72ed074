/*
 * Creates and checks SHA256withRSA signatures over bytes. The string versions sign the UTF-8 bytes
 * of a text and carry the signature as Base64 through EncodingService, so signObjectAndGetString
 * and the string verifySignature form a matching pair.
 */
package com.obdalix.service;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public class DigitalSignatureService {
	private static final String signatureAlgorithm = "SHA256withRSA";
	private final EncodingService encodingService = new EncodingService();

	public byte[] signObject(byte[] value, PrivateKey privateKey) throws GeneralSecurityException {
		// Each call gets its own Signature, because these objects hold state between init, update
		// and sign.
		Signature signature = Signature.getInstance(signatureAlgorithm);
		signature.initSign(privateKey);
		signature.update(value);
		return signature.sign();
	}

	public boolean verifySignature(byte[] value, byte[] signatureBytes, PublicKey publicKey) throws GeneralSecurityException {
		Signature signature = Signature.getInstance(signatureAlgorithm);
		signature.initVerify(publicKey);
		signature.update(value);
		// Returns false on a mismatch, while malformed signature bytes can throw
		// SignatureException instead.
		return signature.verify(signatureBytes);
	}

	//Sign the text and get the signature as Base64.
	public String signObjectAndGetString(String value, PrivateKey privateKey) {
		try {
			return encodingService.encodeByteArrayToString(signObject(value.getBytes(StandardCharsets.UTF_8), privateKey));
		} catch (GeneralSecurityException e) {
			// Checked errors, such as an unsuitable key, are rethrown unchecked so callers need no
			// throws clause.
			throw new IllegalArgumentException("Signing failed", e);
		}
	}

	//Verify a Base64 signature of the text.
	public boolean verifySignature(String value, String signature, PublicKey publicKey) throws GeneralSecurityException {
		// A string that is not valid Base64 makes the decoder throw IllegalArgumentException
		// before any check is made.
		return verifySignature(value.getBytes(StandardCharsets.UTF_8), encodingService.decodeStringToByteArray(signature), publicKey);
	}
}
