package com.obdalix.service;

import java.security.GeneralSecurityException;

//Symmetric encryption of text fields written with Java serialization, under the AES-256 key that the caller hands in;
//any JVM given the same key reads them back.
public class CSPLCryptoService {
	/**
	 * Read on every call, so replacing it leaves text encrypted under the old key unreadable.
	 */
	public static byte[] secretKey;
	private static final EncodingService encodingService = new EncodingService();

	public static String encryptString(String value) throws GeneralSecurityException {
		// Null passes through unencrypted, so a null field stays null after a round trip.
		if (value == null) {
			return null;
		}
		// Encrypt first, then encode to text; decryptString undoes the two steps in reverse order.
		return encodingService.encodeByteArrayToString(EncryptionService.encryptString(value, secretKey));
	}

	public static String decryptString(String value) throws GeneralSecurityException {
		if (value == null) {
			return null;
		}
		return EncryptionService.decryptToString(encodingService.decodeStringToByteArray(value), secretKey);
	}
}
