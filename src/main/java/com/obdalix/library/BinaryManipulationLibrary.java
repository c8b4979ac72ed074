package com.obdalix.library;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class BinaryManipulationLibrary {

	//Get 4 bytes (big-endian) from an int.
	public static byte[] getByteArrayFromInt(int value) {
		return ByteBuffer.allocate(Integer.BYTES).putInt(value).array();
	}

	//Get an int from 4 bytes (big-endian).
	public static int getIntFromByteArray(byte[] value) {
		return ByteBuffer.wrap(value).getInt();
	}

	//Get one byte per character of a string.
	public static byte[] getByteArrayFromString(String value) {
		return value.getBytes(StandardCharsets.ISO_8859_1);
	}

	//Get a string from bytes, one character per byte, with the padding trimmed.
	public static String getStringFromByteArray(byte[] value) {
		return new String(value, StandardCharsets.ISO_8859_1).trim();
	}
}
