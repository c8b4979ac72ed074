/*
 * Holds process-wide values in public, non-final static fields that any code can read or reassign.
 * These include field sizes, the default source and destination codes, the channel, the business
 * date and a few string-keyed collections.
 */
package com.obdalix.pi.shared;

import com.obdalix.api.services.dto.CertificateDTO;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PISharedValues {

	/**
	 * Created empty here. Being static, it is one list shared by all users of this class.
	 */
	public static List<String> processedMessageReferenceNumbers = new ArrayList<String>();
	
	/**
	 * Unlike the list above, this map is not created here and stays null until something assigns
	 * it.
	 */
	public static HashMap<String, Long> currentMRN;
	
	public static HashMap<String, CertificateDTO> certificates;
	
	
	public static int shortSize = 4;
	public static int integerSize = 4;
	public static int charSize = 1;
	public static int commonStringSize = 20;
	public static int defaultStartLocation = 0;
	public static int randomKeyLength = 32;
	public static String p_Source = "PI";
	public static String p_Destination = "CBS";
	public static LocalDate businessDate;
	public static String membershipId;
	public static String channel = "01";
	public static String businessDateInPIMessageFormat;
	
	public static Integer maxNumberOfRecordsAllowedInRepeatingBlock = 100;
	public static String tradeApiKey = "";
}
