/*
 * Encrypts text with AES-GCM under a key the caller supplies, and encrypts byte arrays with
 * RSA-OAEP. The AES output is a 12-byte random IV followed by the cipher text and its tag, and
 * decryptToString reads that same layout back. The RSA pair encrypts with the public key and
 * decrypts with the private key.
 */
package com.obdalix.service;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionService {
	private static final String symmetricTransformation = "AES/GCM/NoPadding";
	private static final String asymmetricTransformation = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
	/**
	 * Decryption reads exactly this many bytes from the front as the IV.
	 */
	private static final int ivLength = 12;
	/**
	 * This is the tag size in bits, so GCM appends 16 bytes to the cipher text.
	 */
	private static final int tagLength = 128;
	private static final SecureRandom secureRandom = new SecureRandom();

	//AES encryption; the IV is written ahead of the cipher text.
	public static byte[] encryptString(String value, byte[] key) throws GeneralSecurityException {
		byte[] iv = new byte[ivLength];
		// Each call draws a fresh IV, because reusing one with the same key undermines GCM.
		secureRandom.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(symmetricTransformation);
		// The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(tagLength, iv));
		byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
		// For 5 bytes of text, the result is 12 + 5 + 16 = 33 bytes.
		return ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
	}

	public static String decryptToString(byte[] value, byte[] key) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(symmetricTransformation);
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(tagLength, value, 0, ivLength));
		// Decryption throws AEADBadTagException if any byte or the key differs.
		return new String(cipher.doFinal(value, ivLength, value.length - ivLength), StandardCharsets.UTF_8);
	}

	//RSA encryption with the public key.
	public static byte[] encryptByteArray(PublicKey publicKey, byte[] value) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(asymmetricTransformation);
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		// OAEP with SHA-256 limits the input size; a 2048-bit key takes at most 256 − 64 − 2 = 190
		// bytes.
		return cipher.doFinal(value);
	}

	public static byte[] decryptToByteArray(PrivateKey privateKey, byte[] value) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(asymmetricTransformation);
		cipher.init(Cipher.DECRYPT_MODE, privateKey);
		return cipher.doFinal(value);
	}
}
