/*
 * Holds one shared date-time pattern string, with millisecond precision and a dash between the
 * date and the time.
 */
package com.obdalix.fix.message;

public class FIXMessageFormatter {
	public static String fixMessageDateTimeFormat = "yyyyMMdd-HH:mm:ss.SSS"; 
}
