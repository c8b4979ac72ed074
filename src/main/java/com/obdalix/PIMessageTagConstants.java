/*
 * Maps named message fields to numeric tag strings, grouped by comment into customer confirmation
 * letter, customer limit operation, markup price and acknowledgement fields. The tags are Strings
 * rather than ints, so they compare and concatenate as text and must be matched with equals.
 * Values run from "1001" to "1062", and no two constants share a value; keep it that way, or two
 * fields would carry the same tag. Not every number in that range is used, so the next free tag
 * cannot be read off the last declared one.
 */
package com.obdalix;

public class PIMessageTagConstants {

	//ElectronicCustConfLetter
	
	public static final String 	BUSINESS_DATE_TAG_NO 	="1001";
	public static final String 	MEMBERSHIP_ID_TAG_NO 	="1002";
	public static final String 	NO_OF_RECORDS_TAG_NO 	="1003";
	public static final String 	BLOCK_REFERENCE_NUMBER_TAG_NO 	="1004";
	public static final String 	PAN_NO_TAG_NO 	="1005";
	public static final String 	EMAIL_TAG_NO 	="1006";
	public static final String 	MOBILE_TAG_NO 	="1007";
	public static final String 	HOME_BRANCH_TAG_NO 	="1008";
	public static final String 	TRADING_BRANCH_IFSC_TAG_NO 	="1009";
	public static final String 	TRADING_BRANCH_NAME_TAG_NO 	="1010";
	public static final String 	CUSTOMER_REF_NO_TAG_NO 	="1011";
	public static final String 	CUSTOMER_TYPE_TAG_NO 	="1012";
	public static final String 	ENTITY_NAME_TAG_NO 	="1013";
	public static final String 	FIRST_NAME_TAG_NO 	="1014";
	public static final String 	LAST_NAME_TAG_NO 	="1015";
	public static final String 	LEI_NO_TAG_NO 	="1016";
	public static final String 	EXPIRY_DATE_TAG_NO 	="1017";
	public static final String 	CIN_TAG_NO 	="1018";
	public static final String 	GSTIN_TAG_NO 	="1019";
	public static final String 	DOB_OR_DATE_OF_INCORPORATION_TAG_NO 	="1020";
	public static final String 	PRIMARY_CONTACT_NAME_TAG_NO 	="1021";
	public static final String 	ACCOUNT_NUMBER_TAG_NO 	="1022";
	public static final String 	REQUEST_TYPE_TAG_NO  ="1023";
	public static final String 	ACTION_TYPE_TAG_NO 	="1024";
	public static final String 	REMARKS_TAG_NO 	="1025";

	//Customer Limit Operation
	
	public static final String 	CUSTOMER_ID_TAG_NO  ="1026";
	public static final String 	LIMIT_TYPE_TAG_NO  ="1027";
	public static final String 	LIMIT_CURRENCY_CODE_TAG_NO  ="1028";
	public static final String 	CASH_LIMIT_AMOUNT_TAG_NO  ="1029";
	public static final String 	TOM_LIMIT_AMOUNT_TAG_NO  ="1030";
	public static final String 	SPOT_LIMIT_AMOUNT_TAG_NO  ="1031";
	public static final String 	ALL_INSTRUMENT_LIMIT_AMOUNT_TAG_NO  ="1032";
	public static final String 	EFFECTIVE_TO_DATE_TAG_NO  ="1033";
	public static final String 	IS_LIMIT_REINSTATED_TAG_NO  ="1034";
	public static final String 	LIMIT_REINSTATE_METHOD_TAG_NO  ="1035";
	public static final String 	EFFECTIVE_FROM_DATE_TAG_NO  ="1036";
	public static final String 	USER_LOGIN_NAME_TAG_NO  ="1037";
	
	//PIMarkupPriceProducer
	
	public static final String 	MARKUP_TYPE_TAG_NO  ="1038";
	public static final String 	MARKUP_VALUE_TAG_NO  ="1039";
	public static final String 	TAX_ON_MARKUP_TAG_NO  ="1040";
	public static final String 	INSTRUMENT_PAIR_TAG_NO  ="1041";
	public static final String 	BID_SPREAD_TAG_NO  ="1042";
	public static final String 	OFFER_SPREAD_TAG_NO  ="1043";

	//PI Acknowledgement 
	public static final String 	REJECTION_LEVEL_TAG_NO  ="1045";
	public static final String 	MRN_OF_SOURCE_MESSAGE_TAG_NO  ="1046";
	public static final String 	BRN_OF_SOURCE_MESSAGE_TAG_NO  ="1047";
	public static final String 	IS_SUCCESS_TAG_NO  ="1048";
	public static final String 	REJECTION_CODE_TAG_NO  ="1049";
	public static final String 	REJECTION_REASON_TAG_NO  ="1050";
	/**
	 * Unlike its neighbours this name has no _TAG_NO suffix, so a search for that suffix misses it
	 * even though it is a tag number like the others.
	 */
	public static final String 	TIME_STAMP = "1053";
	
	//Customer Limit Operation
	
	public static final String 	LIMIT_OPERATION_TYPE_TAG_NO  ="1054";
	public static final String 	LIMIT_SETTINGS_OPTION_TAG_NO  ="1055";
	public static final String 	UPTOSPOT_LIMIT_AMOUNT_TAG_NO  ="1056";
	public static final String 	FORWARD_LIMIT_AMOUNT_TAG_NO  ="1057";
	public static final String 	LIMIT_ON_TENOR_TYPE_TAG_NO  ="1058";
	public static final String 	MAXIMUM_TENOR_TYPE_TAG_NO  ="1059";
	public static final String 	MAXIMUM_TENOR_VALUE_TAG_NO  ="1060";
	public static final String 	MAXIMUM_VALUE_DATE_TAG_NO  ="1061";
	/**
	 * 1062 is the highest tag declared here, so a new tag placed after it takes 1063 unless it
	 * reuses one of the unused numbers.
	 */
	public static final String 	ROED_APPLICABILITY_METHOD_TAG_NO  ="1062";

	
	
}
