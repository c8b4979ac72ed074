/*
 * Public static values shared by message code: the tag/value separator, line ending, numeric
 * limits, date and time patterns, and header and signature sizes.
 */
package com.obdalix.pi.message.shared;

import java.math.BigDecimal;
import java.math.BigInteger;

public class MessageValues {

	public static String sTagCodeValueSeperator = "^";
	public static String sNewLineCharacter = "\r\n";
	public static Integer iAllowedMaxIntegerValue = 99999;
	/**
	 * Ten nines exceed Integer's range, so the count limit is held as a BigInteger.
	 */
	public static BigInteger iAllowedMaxCountValue = new BigInteger("9999999999");
	/**
	 * Sixteen integer digits with two decimals, matching iAllowedNumberOfDecimals.
	 */
	public static BigDecimal dAllowedMaxAmountValue = new BigDecimal("9999999999999999.99");
	public static Integer iAllowedNumberOfDecimals = 2;
	public static String sDateFormat = "yyyyMMdd";
	/**
	 * MMM yields an abbreviated month name, unlike the other date and time patterns here, which
	 * are all numeric.
	 */
	public static String sProliferationDateFormat = "dd-MMM-yyyy";
	public static String sProliferationFileDateFormat = "ddMMyyyy";
	public static String sTimeFormat = "HHmm";
	public static String sMRNTimestampFormat = "yyMMdd";
	public static String sTimestampWithMillisecondsFormat = "yyyyMMddHHmmssSSS";
	public static String sOriginatingTimeStampFormat = "yyyyMMddHHmmss";
	public static Integer headerSize = 69;
	public static Integer messageSizeStartPosition = 3;
	public static Integer messageSizeLength = 5;
	public static Integer digitalSignatureSize = 350;
	public static Integer messageSequenceNoLength = 6;
	public static String piChannel = "01";
	public static String sMaxExpiryDate = "99991231";
}
