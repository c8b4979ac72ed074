/*
 * Swaps int byte order. Both int methods reverse the four bytes, so each undoes the other; for
 * example, 0x01020304 becomes 0x04030201.
 */
package com.obdalix.library;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EndianLibrary {

	public static int convertBigEndianToLittleEndian(int value) {
		return Integer.reverseBytes(value);
	}

	public static int convertLittleEndianToBigEndian(int value) {
		return Integer.reverseBytes(value);
	}

	//Read an int stored little-endian in 4 bytes.
	public static int convertBigEndianToLittleEndianAndGetInt(byte[] value) {
		// Arrays shorter than four bytes throw BufferUnderflowException.
		return ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}
}
