/*
 * Holds shared constant values: an instrument id, a default previous-day closing price, three
 * single-character strings used as markers in an ASCII message format, integer rejection codes
 * grouped by the kind of request they answer, and four-letter status and activity indicator
 * strings.
 */
package com.obdalix;

import java.math.BigDecimal;

public class Constants {
 
	public static final long int_instrumentID_RetailSpot = 3L;
	
	/**
	 * Built from a String so the BigDecimal is exactly 70.5875 with scale 4; the double
	 * constructor would carry binary rounding error into every later comparison or calculation.
	 */
	public static final BigDecimal retailSpot_Default_PreviousDayClosingPrice  = new BigDecimal("70.5875");
	
	public static final String asciiMessageDelimiter = "~";

	public static final String asciiLevelIndicator = "$";
	
	public static final String asciiLastMessageFlag = "Y";
	
	public static final int LUDD_Request_RejectionCode_LUDDIsAlreadyActive = 2015;
	public static final int LUDD_Request_RejectionCode_InvalidLUDDIdentity = 2050;
	public static final int LUDD_Request_RejectionCode_InvalidActivityIndicator = 2080;
	public static final int LUDD_Request_RejectionCode_LUDDDoesNotExist = 4003;
	
	public static final int User_Login_Request_RejectionCode_InvalidLUDDNo = 1000;
	public static final int User_Login_Request_RejectionCode_LUDDNotLoggedIn = 1001;
	public static final int User_Login_Request_RejectionCode_UserNotExist = 1010;
	public static final int User_Login_Request_RejectionCode_InvalidMemberNoReject = 1023;
	
	public static final int User_Logoff_Request_RejectionCode_LUDDDoesNotExist = 2006;
	public static final int User_Logoff_Request_RejectionCode_UserDoesNotExist = 2007;
	
	
	public static final String LUDD_Status_Active = "ACTV";
	public static final String LUDD_Status_Inactive = "IACT";
	
	public static final String LUDD_Request_ActivityIndicator_SignOn = "SGNN";
	public static final String LUDD_Request_ActivityIndicator_SignOff = "SGNF";
}
