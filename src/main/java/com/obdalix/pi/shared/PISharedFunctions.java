/*
 * Stateless static helpers for validating and converting input strings, numbers and dates. Each
 * parse method checks its input with a regex first and returns a sentinel instead of throwing: -1,
 * -1.1111 or null. Callers must test for those values. Date helpers convert between Date,
 * LocalDate and ZonedDateTime in the JVM default zone, and they build a new formatter on every
 * call. The logger is the only state the methods share.
 */
package com.obdalix.pi.shared;

import com.obdalix.api.enumeration.ChannelTypeLookup;
import com.obdalix.pi.message.enumeration.PIMessageTypes;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PISharedFunctions {

	private static final Logger log = LoggerFactory.getLogger(PISharedFunctions.class);
	
	/**
	 * Matches case-insensitively against each ChannelTypeLookup code and stops at the first hit.
	 */
	public static Boolean isValidChannelType(String channelTypeString) {
		Boolean returnValue = false;
		 for (ChannelTypeLookup type : ChannelTypeLookup.values()) {
			 if (channelTypeString.equalsIgnoreCase(type.getCode())) {
				 returnValue = true;
				 break;
			 }
		 }
		
		return returnValue;
	}
	
	/**
	 * Compares against each constant's toString, not a code as the channel check does.
	 */
	public static Boolean isValidMessageType(String messageType) {
		Boolean returnValue = false;
		 for (PIMessageTypes type : PIMessageTypes.values()) {
			 if (messageType.equalsIgnoreCase(type.toString())) {
				 returnValue = true;
				 break;
			 }
		 }
		
		return returnValue;
	}
	
	/**
	 * Allowing at most nine digits means parseInt cannot overflow. "1234567890" returns -1. Empty
	 * or signed input also fails the regex and gives -1.
	 */
	public static Integer parseStringAndGetInteger(String inputValue) { 
		Integer returnValue = -1;
		
		if (inputValue.length()<10 && inputValue.matches("[0-9]+"))
			returnValue = Integer.parseInt(inputValue);
		
		return returnValue;
	}
	
	/**
	 * An empty string is returned unchanged; "abc" becomes "ab".
	 */
	public static String truncateLastCharAndGet(String inputString) {
		if (inputString.length() > 0)
			inputString = inputString.substring(0, inputString.length() - 1);
		
		return inputString;
	}
	
	/**
	 * Accepts up to ten digits, so "9999999999" passes, while an eleven-digit string returns -1.
	 */
	public static BigInteger parseStringAndGetBigInteger(String inputValue) {
		BigInteger returnValue = new BigInteger("-1");
		
		if (inputValue.length()<11 && inputValue.matches("[0-9]+")) {
			returnValue = new BigInteger(inputValue);
		}
		
		
		return returnValue;
	}
	
	public static Boolean isNumericValue(String inputValue) {
		return inputValue.matches("[0-9]+");
	}
	
	public static Boolean isAlphabetValue(String inputValue) {
		return inputValue.matches("[a-zA-Z]+");
	}
	
	//Letters, digits, space and . , @ # % & ( ) - + / \
	public static Boolean isAllowedAlphaNumericWithSpecialCharacters(String inputValue) {
		// The hyphen is escaped so it is a literal rather than a range, and the four backslashes
		// match one backslash.
		return inputValue.matches("[a-zA-Z0-9 .,@#%&()\\-+/\\\\]+");
	}
	
	public static Boolean isAlphabetNumericValue(String inputValue) {
		return inputValue.matches("[a-zA-Z0-9]+");
	}
	
	public static Boolean isUpperAlphabetNumericValue(String inputValue) {
		// The + in these patterns means an empty string never matches.
		return inputValue.matches("[A-Z0-9]+");
	}
	
	public static Boolean isUpperAlphabetValue(String inputValue) {
		return inputValue.matches("[A-Z]+");
	}
	
	public static BigDecimal parseStringAndGetBigDecimal(String inputValue) {
		BigDecimal returnValue = new BigDecimal("-1.1111");
		
		// Accepts an optional minus, then digits with an optional point and fraction, or a point
		// followed by digits. "12.", ".5" and "-3.25" pass; "+1", "1e5" and "" get -1.1111.
		if (inputValue.matches("-?([0-9]+\\.?[0-9]*|\\.[0-9]+)")) {
			returnValue = new BigDecimal(inputValue);
		}
		
		
		return returnValue;
	}
	
	public static Boolean isEvenNumber(Integer inputValue) { 
		// A negative odd value gives a remainder of -1, which is still non-zero, so -3 is reported
		// odd.
		if (inputValue % 2 == 0)
			 return true;
        
        return false;
	}
	
	public static Integer getRandomNumberBetweenGivenNumbers(Integer min, Integer max) {
		Random rand = new Random();
		
		// The nextInt bound is exclusive, so the +1 makes max inclusive. For min 3 and max 5,
		// nextInt(3) gives 0..2, which plus 3 is 3..5. If max is below min, the bound is not
		// positive and nextInt throws.
		return rand.nextInt((max - min) + 1) + min;
	}
	
	public static LocalDate getCurrentLocalDate() {
		return LocalDate.now();
	}
	
	public static ZonedDateTime getCurrentZonedDateTime() {
		return ZonedDateTime.now();
	}
	
	public static LocalDate getLocalDateFromGivenDate(Date inputDate) {
		ZoneId defaultZoneId = ZoneId.systemDefault();
		return inputDate.toInstant().atZone(defaultZoneId).toLocalDate();
	}
	
	public static ZonedDateTime getZonedDateTimeFromGivenDate(Date inputDate) {
		ZoneId defaultZoneId = ZoneId.systemDefault();
		return inputDate.toInstant().atZone(defaultZoneId);
	}
	
	public static Date getDateFromGivenZonedDateTime(ZonedDateTime inputDate) {
		return Date.from(inputDate.toInstant());
	}
	
	public static Date getDateFromGivenLocalDate(LocalDate inputDate) {
		// Converts to midnight in the system default zone.
		return Date.from(inputDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
	
	//block of seven days a week, starting with 1 on first day of month and ending with 7
	public static Integer getWeekOfMonthForGivenDate(Date inputDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(inputDate);
		// Days 1-7 give 1 and days 8-14 give 2, so the 15th gives 3.
		return cal.get(Calendar.DAY_OF_WEEK_IN_MONTH);
	}
	
	public static Integer getDayOfWeekForGivenDate(Date inputDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(inputDate);
		// Calendar numbers days from 1 for Sunday to 7 for Saturday.
		return cal.get(Calendar.DAY_OF_WEEK);
	}
	
	public static String padLeft(String content, Integer totalLength, String padValue) {
		String returnValue = "";
		// If content is already at or over totalLength, the loop does not run, and content comes
		// back untruncated. A multi-character padValue is repeated padLength times, so
		// padLeft("7", 3, "ab") yields "abab7".
		Integer padLength = totalLength - content.length();
		for (int i=0; i< padLength; i++) {
			returnValue = returnValue + padValue;
		}
		returnValue = returnValue + content;
		return returnValue;
	}
	
	public static String padRight(String content, Integer totalLength, String padValue) {
		String returnValue = content;
		Integer padLength = totalLength - content.length();
		for (int i=0; i< padLength; i++) {
			returnValue =  returnValue + padValue;
		}
		return returnValue;
	}
	
	public static String padRight(String content, int totalLength) {
		return padRight(content, totalLength, " ");
	}
	
	public static Date parseAndGetDateFromGivenStringAndFormat(String value, String format) {
		Date returnValue = null;

		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		// Strict parsing rejects "31-02-2024" under dd-MM-yyyy instead of rolling it into March.
		// Any failure gives null, including a null value, whose NullPointerException is caught
		// here.
		dateFormat.setLenient(false);
		try {
			returnValue = dateFormat.parse(value.trim());
		}
		catch (Exception ex) {
			returnValue = null;
		}

		return returnValue;
	}
	
	public static String getDateStringInGivenFormat(String format) {
		Date currentDate = new Date();
		DateFormat df = new SimpleDateFormat(format);
		return df.format(currentDate);
	}

	public static String getDateStringFromGivenZonedDateAndFormat(String format, ZonedDateTime inputDate) {
		Date date = getDateFromGivenZonedDateTime(inputDate);
		return getDateStringInGivenFormat(format, date);
	}
	
	public static String getDateStringFromGivenLocalDateAndFormat(String format, LocalDate inputDate) {
		Date date = Date.from(inputDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
		return getDateStringInGivenFormat(format, date);
	}
	
	public static String getDateStringInGivenFormat(String format, Date inputDate) {
		DateFormat df = new SimpleDateFormat(format);
		return df.format(inputDate);
	}
	
	public static Boolean isGivenDateIsCurrentDate(Date inputDate) {
		Boolean returnValue = false;
		Date currentDate = new Date();
		
		
		DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy"); 
		
		// Comparing day-level strings ignores the time of day; both dates are formatted in the
		// default zone.
		if (dateFormat.format(inputDate).compareTo(dateFormat.format(currentDate)) == 0)
			returnValue = true;
			
		return returnValue;
	}
	
	public static Boolean isGivenValueHasGivenNoOfDecimals(BigDecimal inputValue, Integer allowedNoOfDecimals){
	    Boolean returnValue = false;
	    // The decimal count comes from the text form, so trailing zeros count: 12.50 has two
	    // decimals. With 1 allowed, 12.5 is true. With 2 allowed, 12 is false through the first
	    // branch. With 0 allowed, 12 is true.
	    String stringValue = inputValue.toString();
	    String[] splittedByDecimalPoint = stringValue.split("\\.");
	    
	    if (allowedNoOfDecimals > 0 && (splittedByDecimalPoint.length == 0 || splittedByDecimalPoint.length==1))
	    	returnValue = false;
        else
        	if (allowedNoOfDecimals == (splittedByDecimalPoint.length == 1 ? 0 : splittedByDecimalPoint[1].length()))
        		returnValue = true;
        
        return returnValue;
    }  
	
	public static String formatGivenStringWithGivenValues(String inputString, Object[] args) {
		// Placeholders {0}, {1} and so on are filled from args in order.
		MessageFormat fmt = new MessageFormat(inputString);
		return fmt.format(args);
	}
	
	public static Boolean isEmptyString(String inputValue) {
		Boolean returnValue = false;
		if (inputValue == null || inputValue.trim().isEmpty()) {
			returnValue = true;
		}
		return returnValue;
	}

	public static void writeToFile(String location, String content) {
		try {
			// Replaces any existing file. Bytes use the platform default charset. Failures are
			// only logged, so callers cannot tell whether the write succeeded.
			FileOutputStream outputStream = new FileOutputStream(location);
			byte[] strToBytes = content.getBytes();
			outputStream.write(strToBytes);
			outputStream.close();
		} catch (FileNotFoundException e) {
			log.error("Error in writeToFile : " + e.getMessage());
		} catch (IOException e) {
			log.error("Error in writeToFile : " + e.getMessage());
		}
	}
	
	public static Date setTimeAndGetTodayDate(Integer hour, Integer minute) {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// HOUR_OF_DAY is the 0-23 clock, and seconds and milliseconds are zeroed. (14, 30) gives
		// today at 14:30:00.000.
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	public static Date getStartTime() {
		// Midnight at the start of today in the default zone.
		return setTimeAndGetTodayDate(0, 0);
	}
	
}
