/*
 * Static helpers that turn order-flag codes, fixed-pattern timestamp strings and percentage or
 * paise amounts into domain values and back. The parse helpers trim their input, and most return
 * null rather than throw on bad text. Formatting helpers apply the same pattern constants, so a
 * parsed value can be written back in the same layout.
 */
package com.obdalix;

import com.obdalix.enumeration.OrderFlag;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class Library {
 
	/**
	 * The trailing n letters are nano-of-second, so this pattern expects nine fractional digits
	 * after the dot.
	 */
	public static final String timeStampFormat = "yyyyMMddHHmmss.nnnnnnnnn";
	public static final String expiryTimeStampFormat = "yyyyMMddHHmmss";
	public static final String settlementTimeStampFormat = "yyyyMMdd";
	
	public static OrderFlag getOrderFlagFromString(String orderFlagString)
	{
		// A blank or all-space code means SPOT; any other code is trimmed and looked up in
		// OrderFlag.
		if(orderFlagString.trim().equalsIgnoreCase(""))
	      return OrderFlag.SPOT;
	    else
	      return OrderFlag.fromCode(orderFlagString.trim());
	}
	
	public static LocalDateTime parseAndGetDateFromGivenStringAndFormat(String value, String format)
	{
		LocalDateTime returnValue = null;
		
		DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(format);
		 
		try
	    {
			returnValue =LocalDateTime.parse(value.trim(),dateFormat);
	    }
		catch(Exception ex)
		{
			returnValue = null;
		}
		return returnValue;
	}
	
	public static String getDateStringInGivenFormat(String format, LocalDateTime inputDate)
	{
		DateTimeFormatter df = DateTimeFormatter.ofPattern(format);
		return df.format(inputDate);
	}
	
	public static LocalDateTime getLocalDateTimeFromGivenDate(Date inputDate)
		{
		     ZoneId defaultZoneId = ZoneId.systemDefault();
		     
		     // Uses the JVM default zone, so the same Date can give different local times on
		     // differently configured hosts.
		     return inputDate.toInstant().atZone(defaultZoneId).toLocalDateTime();
		}
	
	public static LocalDateTime getCurrentLocalDateTime()
	{
		return LocalDateTime.now();
	}
	
	public static String getStringFromTimestamp(LocalDateTime timestamp)
	{
		return getDateStringInGivenFormat(timeStampFormat, timestamp);
	}
	
	public static String getStringFromExpiryTimestamp(LocalDateTime timestamp)
	{
		return getDateStringInGivenFormat(expiryTimeStampFormat, timestamp);
	}
	
	public static String getStringFromSettlementTimestamp(LocalDateTime timestamp)
	{
		return getDateStringInGivenFormat(settlementTimeStampFormat, timestamp);
	}
	
	public static LocalDateTime getTimestampFromString(String timeStampString)
	{
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim(),timeStampFormat);
	}
	
	public static LocalDateTime getExpiryTimestampFromString(String timeStampString)
	{
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim(),expiryTimeStampFormat);
	}
	
	public static LocalDateTime getSettlementTimestampFromString(String timeStampString)
	{
		// A date-only pattern cannot build a LocalDateTime, so midnight is appended to both the
		// text and the pattern.
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim() + "000000",settlementTimeStampFormat + "HHmmss");
	}
	
	public static LocalDate getSettlementDateFromString(String timeStampString)
	{
		DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(settlementTimeStampFormat);
		
		// Unlike the timestamp parsers, a malformed date throws here instead of returning null.
		return LocalDate.parse(timeStampString.trim(),dateFormat);
	}
	
	public static BigDecimal convertPercentageAndPaiseValue(BigDecimal value)
	{
		if(value!=null)
			return value.divide(new BigDecimal(100));
		else
			return null;
	}
	
}
