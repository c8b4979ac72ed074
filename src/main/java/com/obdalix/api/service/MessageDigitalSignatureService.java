/*
 * Signs and verifies strings with two separate mechanisms. One path hashes the UTF-8 text with
 * SHA-256 and signs or checks that hash using raw NONEwithRSA. The other passes the string
 * straight to DigitalSignatureService. A signature made by one path should be checked by the
 * matching overload: the byte[] verify overload with the PrivateKey-first getSignedMessage, and
 * the String verify overload with the String-first one.
 */
package com.obdalix.api.service;

import com.obdalix.service.DigitalSignatureService;
import com.obdalix.service.EncodingService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MessageDigitalSignatureService {
	private Logger log = LoggerFactory.getLogger(MessageDigitalSignatureService.class);
	private final static EncodingService encodingService = new EncodingService();

	/**
	 * An exception from hashing occurs before the try block and propagates, while verification
	 * errors are logged and give false.
	 */
	public boolean VerifyDigitalSignInMessage(PublicKey publicKey, String signedString,
			byte[] digitalSignatureBytes) throws Exception {
		byte[] rawMessageBytes = hashSHA256(signedString);
		try {
			return verifyDigitalSignature(rawMessageBytes, digitalSignatureBytes, publicKey);			
		} catch (Exception e) {
			log.info("VerifyDigitalSignInMessage - Exception : " + e.getMessage());
		}
		return false;
	}

	private String DigitalSignMessage(PrivateKey privateKey, byte[] rawMessage) throws Exception {
		return signWithRSA(rawMessage, privateKey);
	}
	
	/**
	 * NONEwithRSA applies no digest of its own, so dataBytes must already be the hash that was
	 * signed, for example the output of hashSHA256.
	 */
	public boolean verifyDigitalSignature(byte[] dataBytes, byte[] signatureBytes, PublicKey publicKey) throws Exception {
		Signature sig = Signature.getInstance("NONEwithRSA");
		sig.initVerify(publicKey);
		sig.update(dataBytes);
		return sig.verify(signatureBytes);
	}
	
	/**
	 * The hash is signed as given, and the signature bytes are turned into a String by the shared
	 * EncodingService.
	 */
	public static String signWithRSA(byte[] hash, PrivateKey privateKey) throws Exception {
		Signature signature = Signature.getInstance("NONEwithRSA");
		signature.initSign(privateKey);
		signature.update(hash);
		byte[] signedBytes = signature.sign();
		return encodingService.encodeByteArrayToString(signedBytes);
	}

	public String getSignedMessage(PrivateKey privateKey, String rawMessage)
			throws Exception {
		byte[] data = hashSHA256(rawMessage);
		return DigitalSignMessage(privateKey, data);
	}
	
	public static byte[] hashSHA256(String data) throws Exception {
	    MessageDigest digest = MessageDigest.getInstance("SHA-256");
	    return digest.digest(data.getBytes(StandardCharsets.UTF_8));
	}
	
	/**
	 * Delegates to DigitalSignatureService, logging any exception and returning false in that
	 * case.
	 */
	public boolean VerifyDigitalSignInMessage(PublicKey publicKey, String signedString,
			String signature) throws Exception {
		boolean result = false;
		DigitalSignatureService digitalSignatureService = new DigitalSignatureService();
		try {
			result = digitalSignatureService.verifySignature(signedString, signature, publicKey);
		} catch (Exception e) {
			log.info("VerifyDigitalSignInMessage - Exception : " + e.getMessage());
		}
		return result;
	}
	
	public String getSignedMessage(String rawMessage, PrivateKey privateKey) {
		DigitalSignatureService digitalSignatureService = new DigitalSignatureService();
		return digitalSignatureService.signObjectAndGetString(rawMessage, privateKey);
	}

}
