/*
 * Gathers shared constants and mutable settings as public static fields, most of them reassignable
 * because only some are final. Many string codes are paired with integer counterparts of the same
 * prefix, such as typeOfOrder_DAYY with typeOfOrder_DAYY_FIX. Translating between the two forms
 * therefore means reading both groups. The user PID map is the one private field, reached only
 * through its getter and setter.
 */
package com.obdalix.api.shared;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalVariables {
	public static String apiMessageFileExtension = "fxm";
	public static int shortSize = 4;
	public static int integerSize = 4;
	public static int charSize = 1;
	public static int commonStringSize = 20;
	public static int defaultStartLocation = 0;
	public static int randomKeyLength = 32;
	public static String p_Source = "";
	public static Integer headerSize = 59;
	public static Integer messageSizeStartPosition = 0 ;
	public static Integer messageSizeLength = 4 ;
	public static int digitalSignatureLength = 256;
    /**
     * setUserPIDDetails overwrites any earlier PID for the same user ID, and getUserPIDDetails
     * returns this map itself, so callers can change it directly.
     */
    private static Map<Long, String> userPIDDetails = new HashMap<Long, String>();
	public static String piProcessedMRNFileName = "PI_Processed_MRN.txt";
	public static List<String> bankParticipantsList = new ArrayList<String>();
	public static String piVersion = "";
	
	public static Map<Long, String> getUserPIDDetails() {
		return userPIDDetails;
	}
	
	public static void setUserPIDDetails(long userID, String PID) {
		userPIDDetails.put(userID, PID);
	}
	
	/**
	 * Buy is spelled three ways (B, BUY, BUYY) and sell two ways (S, SELL), so matching input
	 * against only one spelling misses the others.
	 */
	public static String BuyIndicator_B = "B";
	public static String SellIndicator_S = "S";
	public static String BuyIndicator_Buy = "BUY";
	public static String SellIndicator_Sell = "SELL";
	public static String BuyIndicator_Buyy = "BUYY";
	public static String HOIndicator = "H";
	public static String CustomerIndicator = "C";
	public static String TradeIndicator = "COM";
	public static String defaultDelimeter = ",";
	public static String blankSpace = "";
	public static String baseCurrency = "USD";
	public static String counterCurrency = "INR";
	public static String customerCounterMemberCode = "CUST";
	public static String nextLineCharacter = "\r\n";
	public static String purchase = "PURCHASE";
	public static String sell = "SELL";
	public static String currency = "Currency";
	public static String forexCardLoad = "Forex Card Load";
	public static String remittance = "remittance";
	public static String endOfFile = "EOF";
	public static String symbol = "USD/INR";
	public static String securityIdSource = "8";
	public static String defaultValueZero = "0";
	public static String defaultFloatValueZero = "0.0000";
	public static String execType = "F";
	public static int orderStatus_PartiallyFilled = 1;
	public static int orderStatus_Filled = 2;
	public static int fix_BuyIndicator = 1;
	public static int fix_SellIndicator = 2;
	public static int orderType_Limit = 2;
	public static String yes = "Y";
	
	/**
	 * GTTC and GTTM both map to integer 6, so the value 6 alone cannot tell which string order
	 * type it came from.
	 */
	public static final String typeOfOrder_DAYY = "DAYY";
	public static final String typeOfOrder_IOCC = "IOCC";
	public static final String typeOfOrder_GTTC = "GTTC";
	public static final String typeOfOrder_GTTM = "GTTM";
	public static int typeOfOrder_DAYY_FIX = 0;
	public static int typeOfOrder_IOCC_FIX = 3;
	public static int typeOfOrder_GTTC_FIX = 6;
	public static int typeOfOrder_GTTM_FIX = 6;
	
	public static final String CASHInstrumentCode = "CASH";
	public static final String TOMInstrumentCode = "TOM";
	public static final String SPOTInstrumentCode = "SPOT";
	/**
	 * Only FRWD has an integer counterpart (4); the Forward spelling has none of its own.
	 */
	public static final String FORWARDInstrumentCode = "Forward";
	public static final String FRWDInstrumentCode = "FRWD";
	public static int CASHInstrumentCode_FIX = 1;
	public static int TOMInstrumentCode_FIX = 2;
	public static int SPOTInstrumentCode_FIX = 3;
	public static int FRWDInstrumentCode_FIX = 4;
	
	/**
	 * Values repeat across groups: BookingId and CancellationSettlementLegId are both 1, so an
	 * integer alone does not say which group it belongs to.
	 */
	public static int BookingId = 1;
	public static int ContractCancellationId = 4;
	public static int RolloverId = 2;
	public static int EarlyDeliveryId = 3;
	public static int CancellationSettlementLegId = 1;
	public static int RebookingSettlementLegId = 2;
	public static Map<String, String> bankParticipantMap = new HashMap<String, String>();
	
	/**
	 * defaultFloatValueZero has four decimal places, matching rateDecimal 4 rather than
	 * amountDecimal 2.
	 */
	public static int amountDecimal = 2;
	public static int rateDecimal = 4;
	
	public static final String NgCode = "TJSB";
	/**
	 * Non-final and starting at 0, so its value depends on whatever code has assigned it since
	 * startup.
	 */
	public static int fixSequenceNumber = 0;
	public static String fixSequenceNumberFileName = "FIXSequenceNo.txt";
}
