/*
 * Converts between LocalDateTime values and strings, using the fixed full, expiry and settlement
 * patterns or patterns the caller supplies. Most parsing goes through
 * parseAndGetDateFromGivenStringAndFormat, which turns a failed parse into null. Formatting builds
 * a new DateTimeFormatter from the pattern on each call. Zone-dependent conversions use the JVM
 * default zone, both when reading a java.util.Date and when shifting local times to GMT.
 */
package com.obdalix.service.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * This class encapsulates date specific configurations and methods
 */

public class DateLibrary {

    /**
     * The nine "n" letters are nano-of-second padded to nine digits, so a time with half a second
     * formats its fraction as 500000000.
     */
    public static final String timeStampFormat = "yyyyMMddHHmmss.nnnnnnnnn";
    public static final String expiryTimeStampFormat = "yyyyMMddHHmmss";
    public static final String settlementTimeStampFormat = "yyyyMMdd";
    public static final String timeStampFormat_ddMMyyyy = "ddMMyyyy";
    public static final String timeStampFormat_dd_MMM_yyyy = "dd-MMM-yyyy";
    public static final String timeStampFormat_dd_MMM_yyyy_HH_mm_ss = "dd-MMM-yyyy HH:mm:ss";

    // Returns null when the value cannot be parsed with the given format
    public static LocalDateTime parseAndGetDateFromGivenStringAndFormat(final String value, final String format) {

    	LocalDateTime returnValue = null;
    	// The pattern is compiled outside the try, so an invalid pattern still throws
    	// IllegalArgumentException. A null or unparseable value is caught below and becomes null.
    	DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(format);

        try {
			returnValue = LocalDateTime.parse(value.trim(), dateFormat);
        } catch (Exception ex) {
        	returnValue = null;
        }

        return returnValue;
    }

    public static String getDateStringInGivenFormat(final String format, final LocalDateTime inputDate) {

    	DateTimeFormatter df = DateTimeFormatter.ofPattern(format);

        return df.format(inputDate);
    }

    public static LocalDateTime getLocalDateTimeFromGivenDate(Date inputDate) {
    	ZoneId defaultZoneId = ZoneId.systemDefault();
		// A Date holds only an instant, so the local wall-clock result changes with the host's
		// default zone.
		return inputDate.toInstant().atZone(defaultZoneId).toLocalDateTime();
    }
    
    public static LocalDateTime getCurrentLocalDateTime() {
		return LocalDateTime.now();
    }

    public static String getStringFromTimestamp(LocalDateTime timestamp) {
		return getDateStringInGivenFormat(timeStampFormat, timestamp);
    }
    
    public static String getStringFromExpiryTimestamp(LocalDateTime timestamp) {
		return getDateStringInGivenFormat(expiryTimeStampFormat, timestamp);
    }
    
    public static String getStringFromSettlementTimestamp(LocalDateTime timestamp) {
		return getDateStringInGivenFormat(settlementTimeStampFormat, timestamp);
    }

    public static LocalDateTime getTimestampFromString(String timeStampString) {
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim(), timeStampFormat);
    }

    public static LocalDateTime getExpiryTimestampFromString(String timeStampString) {
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim(), expiryTimeStampFormat);
    }
    
    public static LocalDateTime getSettlementTimestampFromString(String timeStampString) {
		// A yyyyMMdd-only pattern cannot yield a LocalDateTime because no time fields are parsed.
		// Appending zero hours, minutes and seconds and the matching HHmmss gives midnight of that
		// day.
		return parseAndGetDateFromGivenStringAndFormat(timeStampString.trim() + "000000", settlementTimeStampFormat + "HHmmss");
    }
    
    public static LocalDate getSettlementDateFromString(String timeStampString) {
    	DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(settlementTimeStampFormat);
		// Unlike the LocalDateTime parsers, bad input here throws DateTimeParseException instead
		// of returning null.
		return LocalDate.parse(timeStampString.trim(), dateFormat);
    }
    
    public static String convertDateTimeFromOneStringToAnotherString(final String value, final String fromFormat, final String toFormat) {
		LocalDateTime dateWithTime = DateLibrary.parseAndGetDateFromGivenStringAndFormat(value, fromFormat);
		// If parsing fails, the null result reaches the formatter, so an unparseable value ends in
		// an exception rather than a null string.
		return convertDateTimeToString(dateWithTime, toFormat);
	}
    
	public static String convertDateTimeToString(final LocalDateTime value, final String format) {
		return DateTimeFormatter.ofPattern(format).format(value);
	}
    
    public static String getGMTTimeFromLocalTime(final String value, final String fromFormat, final String toFormat) {
		LocalDateTime localDateWithTime = DateLibrary.parseAndGetDateFromGivenStringAndFormat(value, fromFormat);
		ZoneId zoneId = ZoneId.systemDefault();
		// Local times that fall in a daylight-saving gap are moved forward. In an overlap, the
		// earlier offset is used.
		ZonedDateTime zdtAtSystemZone = localDateWithTime.atZone(zoneId); 
		// The instant is kept and only the wall clock changes. With a system zone of UTC+2, 14:00
		// becomes 12:00 GMT.
		ZonedDateTime zdtAtGMT = zdtAtSystemZone.withZoneSameInstant(ZoneId.of("GMT"));
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(toFormat);
		return formatter.format(zdtAtGMT);
	}
    
    //Converts "systemDefault" time to "GMT" time
    public static String getGMTTimeFromLocalTime(final LocalDateTime localDateWithTime, final String toFormat) {
		// Same conversion as the string overload, minus parsing, so the caller supplies the
		// LocalDateTime directly.
		ZoneId zoneId = ZoneId.systemDefault();
		ZonedDateTime zdtAtSystemZone = localDateWithTime.atZone(zoneId); 
		ZonedDateTime zdtAtGMT = zdtAtSystemZone.withZoneSameInstant(ZoneId.of("GMT"));
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(toFormat);
		return formatter.format(zdtAtGMT);
	}

}
