package com.obdalix.service;

import java.security.SecureRandom;

public class RandomisationService {
	private static final SecureRandom secureRandom = new SecureRandom();

	//Get a random key of the given number of bytes.
	public byte[] GenerateRandomKey(int length) {
		byte[] returnValue = new byte[length];
		secureRandom.nextBytes(returnValue);
		return returnValue;
	}
}
