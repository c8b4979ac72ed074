/*
 * Converts bytes to and from standard Base64 text; decoding rejects non-Base64 input with
 * IllegalArgumentException.
 */
package com.obdalix.service;

import java.util.Base64;

public class EncodingService {

	public String encodeByteArrayToString(byte[] value) {
		return Base64.getEncoder().encodeToString(value);
	}

	public byte[] decodeStringToByteArray(String value) {
		return Base64.getDecoder().decode(value);
	}
}
