package com.obdalix.service;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

//Symmetric encryption of text fields written with Java serialization; the key is fixed so that any JVM reads them back.
public class CSPLCryptoService {
	private static final String keyPhrase = "com.obdalix.service.CSPLCryptoService";
	private static final EncodingService encodingService = new EncodingService();

	public static String encryptString(String value) throws GeneralSecurityException {
		if (value == null) {
			return null;
		}
		return encodingService.encodeByteArrayToString(EncryptionService.encryptString(value, getKey()));
	}

	public static String decryptString(String value) throws GeneralSecurityException {
		if (value == null) {
			return null;
		}
		return EncryptionService.decryptToString(encodingService.decodeStringToByteArray(value), getKey());
	}

	private static byte[] getKey() throws GeneralSecurityException {
		return MessageDigest.getInstance("SHA-256").digest(keyPhrase.getBytes(StandardCharsets.UTF_8));
	}
}
