/*
 * Maps each rejection a message can receive to a seven-digit code and a fixed reason text. Each
 * constant stores both strings once, through the constructor. Callers read the code with
 * getRejectionCode. They read the text either unchanged with getRejectionReason or, when it holds
 * a "<>" slot, through getCustomisedRejectionReason, which puts a runtime value such as an amount
 * or a user status into that slot. Entries are grouped by the message tag they check, and that
 * grouping is visible in the first four digits of each code.
 */
package com.obdalix.api.enumeration;

/**
 * Declaration order does not follow numeric code order: 1026003 comes before 1026002, 1035001
 * comes after 1035003, 1054 follows 1055, and groups 1057 and 1056 sit between 1031 and 1032. So
 * anything that iterates values() or uses ordinal() must not assume the codes are sorted.
 */
public enum PIMessageRejectionCode {

    /**
     * The first four digits match the tag number quoted in the mandatory-tag reasons (1001 here),
     * and the last three tell failures within that tag apart. In most groups 001 means the tag is
     * missing, 002 a bad format and 003 a bad value, but groups 1027, 1036 and 1039 number these
     * differently.
     */
    MANDATORY_BUSINESS_DATE_TAG("1001001", "Mandatory tag 1001 not present"),

    INVALID_BUSINESS_DATE_FORMAT("1001002", "Format not as per specification"),

    BUSINESS_DATE_NOT_CURRENT_DATE("1001003", "Record date must be current date"),

    BUSINESS_DATE_IN_HOLIDAY("1001004", "Record date should not fall on a holiday"),

    /**
     * Group 1002 has a single entry, so a membership problem always reports this one code whatever
     * the cause.
     */
    INVALID_MEMBERSHIPID("1002001", "Invalid membership id"),

    MANDATORY_NO_OF_RECORDS_TAG("1003001", "Mandatory tag 1003 not present"),

    INVALID_NO_OF_RECORDS_FORMAT("1003002", "Format not as per specification"),

    /**
     * The text states no limit and has no "<>" slot, so getCustomisedRejectionReason returns it
     * unchanged.
     */
    EXCEEDED_MAX_NO_OF_RECORDS("1003003", "Number of records cannot be more than allowed value."),

    NO_OF_RECORDS_NOT_EQUAL("1003004", "Number of records should be equal to total records in the repeating block"),

    BELOW_MIN_NO_OF_RECORDS("1003005", "Number of record should be greater than zero"),

    MANDATORY_BLOCK_REFERENCE_NO_TAG("1004001", "Mandatory tag 1004 not present"),

    INVALID_BLOCK_REFERENCE_NO_FORMAT("1004002", "Format not as per specification"),

    /**
     * The limit of 100 is written into the text rather than passed in through a placeholder, so a
     * different block limit needs this string edited as well.
     */
    EXCEEDED_MAX_NO_OF_BLOCKS_IN_MESSAGE("1004003", "Number of blocks in a message cannot exceed 100."),

    SEQUENTIAL_UNIQUE_BLOCK_REFERENCE_NO("1004004", "BRN within a message must be sequential and unique"),

    BELOW_MIN_BLOCK_REFERENCE_NO("1004005", "Block reference number should be greater than zero"),

    MANDATORY_PAN_NO_TAG("1005001", "Mandatory tag 1005 not present"),

    INVALID_PAN_NO_FORMAT("1005002", "Format not as per specification"),

    INVALID_PAN_NO("1005003", "Invalid PAN"),

    INVALID_CUSTOMER_RELATIONSHIP("1005004", "Invalid customer relationship"),

    MANDATORY_EMAIL_TAG("1006001", "Mandatory tag 1006 not present"),

    /**
     * Many constants share the identical reason "Format not as per specification", so only the
     * code, not the text, shows which field failed.
     */
    INVALID_EMAIL_FORMAT("1006002", "Format not as per specification"),

    INVALID_EMAIL_VALUE("1006003", "Invalid Value"),

    MANDATORY_MOBILE_TAG("1007001", "Mandatory tag 1007 not present"),

    INVALID_MOBILE_FORMAT("1007002", "Format not as per specification"),

    INVALID_MOBILE_VALUE("1007003", "Invalid Value"),

    INVALID_HOME_BRANCH("1008001", "Invalid Home Branch IFSC"),

    MANDATORY_TRADING_BRANCH_IFSC_SWIFT_CODE_TAG_APPROVE_ACTION("1009001", "Mandatory tag 1009 not present"),

    INVALID_TRADING_BRANCH_IFSC_SWIFT_CODE("1009002", "Invalid branch code"),

    INVALID_TRADING_BRANCH_IFSC_SWIFT_CODE_FORMAT("1009003", "Format not as per specification"),

    INVALID_TRADING_BRANCH_NAME("1010001", "Invalid Trading Branch Name"),

    INVALID_TRADING_BRANCH_NAME_FORMAT("1010002", "Format not as per specification"),

    INVALID_CUSTOMER_REF_NO("1011001", "Invalid Customer Ref No"),

    INVALID_CUSTOMER_REF_NO_FORMAT("1011002", "Format not as per specification"),

    INVALID_CUSTOMER_TYPE_CODE("1012001", "Invalid Customer Type"),

    INVALID_CUSTOMER_TYPE_CODE_FORMAT("1012002", "Format not as per specification"),

    INVALID_ENTITY_NAME("1013001", "Invalid Entity Name"),

    INVALID_ENTITY_NAME_FORMAT("1013002", "Format not as per specification"),

    INVALID_FIRST_NAME("1014001", "Invalid First Name"),

    INVALID_FIRST_NAME_FORMAT("1014002", "Format not as per specification"),

    INVALID_LAST_NAME("1015001", "Invalid Last Name"),

    INVALID_LAST_NAME_FORMAT("1015002", "Format not as per specification"),

    INVALID_LEI_NUMBER("1016001", "Invalid LEI Number"),

    INVALID_LEI_NUMBER_FORMAT("1016002", "Format not as per specification"),

    INVALID_EXPIRY_DATE("1017001", "Invalid Expiry Date"),

    INVALID_EXPIRY_DATE_FORMAT("1017002", "Format not as per specification"),

    INVALID_CIN("1018001", "Invalid CIN"),

    INVALID_CIN_FORMAT("1018002", "Format not as per specification"),

    INVALID_GSTIN("1019001", "Invalid GSTIN"),

    INVALID_GSTIN_FORMAT("1019002", "Format not as per specification"),

    INVALID_DOB_OR_DATE_OF_INCORPORATION("1020001", "Invalid DOB/Date of Incorporation"),

    INVALID_DOB_OR_DATE_OF_INCORPORATION_FORMAT("1020002", "Format not as per specification"),

    INVALID_PRIMARY_CONTACT_NAME("1021001", "Invalid Primary Contact Name"),

    INVALID_PRIMARY_CONTACT_NAME_FORMAT("1021002", "Format not as per specification"),

    INVALID_ACCOUNT_NO("1022001", "Invalid Account Number"),

    INVALID_ACCOUNT_NO_FORMAT("1022002", "Format not as per specification"),

    MANDATORY_REQUEST_TYPE_TAG("1023001", "Mandatory tag 1023 not present"),

    INVALID_REQUEST_TYPE_FORMAT("1023002", "Format not as per specification"),

    INVALID_REQUEST_TYPE("1023003", "Invalid request type"),

    MANDATORY_ACTION_TYPE_TAG("1024001", "Mandatory tag 1024 not present"),

    INVALID_ACTION_TYPE_FORMAT("1024002", "Format not as per specification"),

    INVALID_ACTION_TYPE("1024003", "Invalid action type"),


    MANDATORY_REMARKS_TAG_REJECT_ACTION("1025001", "Mandatory tag 1025 not present"),

    /**
     * Group 1026 has no 001 entry here. Its value error uses 003 and its format error uses 002.
     */
    INVALID_CUSTOMER_ID("1026003", "Invalid Customer ID"),

    INVALID_CUSTOMER_ID_FORMAT("1026002", "Format not as per specification"),

    MANDATORY_LIMIT_TYPE_TAG("1027001", "Mandatory tag 1027 not present"),

    INVALID_LIMIT_TYPE("1027002", "Invalid limit type"),

    INVALID_LIMIT_TYPE_FORMAT("1027003", "Format not as per specification"),

    /**
     * Unlike the other mandatory entries, this reason names no tag number, so the code alone links
     * it to tag 1028.
     */
    MANDATORY_LIMIT_CURRENCY("1028001", "The mandatory value is not present"),

    INVALID_LIMIT_CURRENCY("1028002", "Invalid limit currency"),

    INVALID_LIMIT_CURRENCY_FORMAT("1028003", "Format not as per specification"),

    MANDATORY_CASH_LIMIT_AMOUNT_TAG("1029001", "Mandatory tag 1029 not present"),

    INVALID_CASH_LIMIT_AMOUNT_FORMAT("1029002", "Format not as per specification"),

    /**
     * The "<>" slot is filled only by getCustomisedRejectionReason; getRejectionReason returns it
     * literally. For example, passing "2500000" gives "Invalid cash limit 2500000".
     */
    CASH_LIMIT_AMOUNT_EXCEEDED_MAX("1029003", "Invalid cash limit <>"),

    MANDATORY_TOM_LIMIT_AMOUNT_TAG("1030001", "Mandatory tag 1030 not present"),

    INVALID_TOM_LIMIT_FORMAT("1030002", "Format not as per specification"),

    TOM_LIMIT_AMOUNT_EXCEEDED_MAX("1030003", "Invalid tom limit <>"),

    MANDATORY_SPOT_LIMIT_AMOUNT_TAG("1031001", "Mandatory tag 1031 not present"),

    /**
     * The name reads as an invalid amount, but the code suffix 002 and the text both mark it as
     * the format failure for tag 1031.
     */
    INVALID_SPOT_LIMIT_AMOUNT("1031002", "Format not as per specification"),

    SPOT_LIMIT_AMOUNT_EXCEEDED_MAX("1031003", "Invalid spot limit <>"),

    /**
     * Groups 1057 and 1056 have no mandatory-tag entry. Like the spot group, their 002 entries
     * carry the format text under names that do not say format.
     */
    INVALID_FORWARD_LIMIT_AMOUNT("1057002", "Format not as per specification"),

    FORWARD_LIMIT_AMOUNT_EXCEEDED_MAX("1057003", "Invalid forward limit <>"),

    INVALID_UPTOSPOT_LIMIT_AMOUNT("1056002", "Format not as per specification"),

    UPTOSPOT_LIMIT_AMOUNT_EXCEEDED_MAX("1056003", "Invalid upto spot limit <>"),

    MANDATORY_ALL_INSTRUMENT_LIMIT_AMOUNT_TAG("1032001", "Mandatory tag 1032 not present"),

    INVALID_ALL_INSTRUMENT_LIMIT_AMOUNT_FORMAT("1032002", "Format not as per specification"),

    ALL_INSTRUMENT_LIMIT_AMOUNT_EXCEEDED_MAX("1032003", "Invalid all instrument limit <>"),

    MANDATORY_EFFECTIVE_TO_DATE_TAG("1033001", "Mandatory tag 1033 not present"),

    INVALID_EFFECTIVE_TO_DATE_FORMAT("1033002", "Format not as per specification"),

    INVALID_LIMIT_EFFECTIVE_TO_DATE("1033003", "Invalid limit effective to date"),

    INVALID_LIMIT_REINSTATE_METHOD_FORMAT("1035002", "Format not as per specification"),

    INVALID_LIMIT_REINSTATE_METHOD("1035003", "Invalid limit reinstate method"),

    /**
     * This mandatory entry for tag 1035 is declared after that tag's 002 and 003 entries.
     */
    MANDATORY_LIMIT_REINSTATE_METHOD("1035001", "Mandatory tag 1035 not present"),

    /**
     * Group 1036 starts at 001 with the format failure and has no mandatory-tag entry.
     */
    INVALID_EFFECTIVE_FROM_DATE_FORMAT("1036001", "Format not as per specification"),

    INVALID_EFFECTIVE_FROM_DATE("1036002", "Invalid limit effective from date"),

    INVALID_USER_LOGIN_NAME_FORMAT("1037001", "Format not as per specification"),

    /**
     * The slot takes the user's current status. For example, "SUSPENDED" yields "User status is
     * not active. Current status is SUSPENDED".
     */
    USER_LOGIN_INACIVE_STATUS("1037002", "User status is not active. Current status is <>"),

    INVALID_USER_LOGIN_NAME("1037003", "Invalid User Login Name"),

    INVALID_USER_LOGIN_ROLE("1037004", "Access denied. Given user has no appropriate role."),

    USER_LOGIN_BRANCH_MISMATCH("1037005", "Given branch user has no access to set limits for the given customer"),


    MANDATORY_MARKUP_TYPE_TAG("1038001", "Mandatory tag 1038 not present"),

    INVALID_MARKUP_TYPE("1038002", "Invalid mark-up type"),

    INVALID_MARKUP_TYPE_FORMAT("1038003", "Format not as per specification"),


    /**
     * Despite its name, this is the format failure for tag 1039. The mandatory-tag case for the
     * same tag is 1039004, declared last in the group.
     */
    INVALID_MARKUP_VALUE("1039001", "Format not as per specification"),

    MARKUP_VALUE_EXCEEDED_MAX("1039002", "Invalid mark-up value"),

    MARKUP_VALUE_NOT_NEGATIVE("1039003", "Mark-up value cannot be in negative."),

    MANDATORY_MARKUP_VALUE_TAG("1039004", "Mandatory tag 1039 not present"),

    INVALID_TAX_ON_MARKUP_FORMAT("1040001", "Format not as per specification"),

    TAX_ON_MARKUP_EXCEEDED_MAX("1040002", "Invalid tax on mark-up"),

    TAX_ON_MARKUP_NOT_NEGATIVE("1040003", "Tax on mark-up value cannot be in negative."),

    MANDATORY_INSTRUMENT_PAIR_TAG("1041001", "Mandatory tag 1041 not present"),

    INVALID_INSTRUMENT_PAIR_FORMAT("1041002", "Format not as per specification"),

    INVALID_INSTRUMENT_PAIR("1041003", "Invalid instrument"),

    DUPLICATE_INSTRUMENT("1041004", "Duplicate instrument"),

    INVALID_BID_SPREAD_FORMAT("1042001", "Format not as per specification"),

    INVALID_BID_SPREAD_TICK_SIZE("1042002", "Invalid tick size"),

    /**
     * The ±999.75 bound exists here only as text and no field exposes it, so changing the allowed
     * range also means changing this reason and the matching offer-spread reason.
     */
    BID_SPREAD_EXCEEDED_MAX("1042003", "It should be between - 999.75 and +999.75"),

    INVALID_OFFER_SPREAD_FORMAT("1043001", "Format not as per specification"),

    INVALID_OFFER_SPREAD_TICK_SIZE("1043002", "Invalid tick size"),

    OFFER_SPREAD_EXCEEDED_MAX("1043003", "It should be between - 999.75 and +999.75"),

    MANDATORY_REJECTION_LEVEL_TAG("1045001", "Mandatory tag 1045 not present"),

    INVALID_REJECTION_LEVEL("1045002", "Invalid rejection level"),

    MANDATORY_MRN_SOURCE_MESSAGE_TAG("1046001", "Mandatory tag 1046 not present"),

    INVALID_MRN_SOURCE_MESSAGE_FORMAT("1046002", "Format not as per specification"),

    INVALID_SOURCE_MRN("1046003", "No such transaction. Invalid source MRN"),

    MANDATORY_BRN_SOURCE_MESSAGE_TAG("1047001", "Mandatory tag 1047 not present"),

    INVALID_BRN_SOURCE_MESSAGE_FORMAT("1047002", "Format not as per specification"),

    MANDATORY_IS_SUCCESS_TAG("1048001", "Mandatory tag 1048 not present"),

    INVALID_IS_SUCCESS_FORMAT("1048002", "Format not as per specification"),

    INVALID_REJECTION_CODE_FORMAT("1049001", "Format not as per specification"),

    INVALID_REJECTION_CODE("1049002", "Must be a valid rejection code"),

    INVALID_REJECTION_REASON_FORMAT("1050001", "Format not as per specification"),

    INVALID_REJECTED_REASON("1050002", "Invalid rejected reason"),

    /**
     * The format codes for tags 1008 and 1025 are declared here, away from the other entries of
     * those tags. Searching by the four-digit prefix finds a whole group more reliably than
     * reading neighbouring lines.
     */
    INVALID_HOME_BRANCH_IFSC_FORMAT("1008002", "Format not as per specification"),

    INVALID_REMARKS_FORMAT("1025002", "Format not as per specification"),

    MANDATORY_TIME_STAMP_TAG("1053001", "Mandatory tag 1053 not present"),

    INVALID_TIME_STAMP("1053002", "Invalid Timestamp"),

    MANDATORY_LIMIT_SETTINGS_OPTION_TYPE_TAG("1055001", "Mandatory tag 1055 not present"),

    INVALID_LIMIT_SETTINGS_OPTION_TYPE_FORMAT("1055002", "Format not as per specification"),

    INVALID_LIMIT_SETTINGS_OPTION_TYPE("1055003", "Invalid limit settings option"),

    MANDATORY_OPERATION_TYPE_TAG("1054001", "Mandatory tag 1054 not present"),

    INVALID_LIMIT_OPERATION_TYPE_FORMAT("1054002", "Format not as per specification"),

    INVALID_LIMIT_OPERATION_TYPE("1054003", "Invalid operation type"),

    MANDATORY_LIMITONTENOR_TYPE_TAG("1058001", "Mandatory tag 1058 not present"),

    INVALID_LIMITONTENOR_TYPE_FORMAT("1058002", "Format not as per specification"),

    INVALID_LIMITONTENOR_TYPE("1058003", "Invalid limit on tenor type"),

    INVALID_MAXIMUMTENOR_TYPE_FORMAT("1059001", "Format not as per specification"),

    INVALID_MAXIMUMTENOR_TYPE("1059002", "Invalid maximum tenor type"),

    INVALID_MAXIMUMTENORVALUE_TYPE_FORMAT("1060001", "Format not as per specification"),

    /**
     * Example: passing "400" to getCustomisedRejectionReason gives "Invalid maximum tenor value
     * 400".
     */
    INVALID_MAXIMUMTENORVALUE_TYPE("1060002", "Invalid maximum tenor value <>"),
    /**
     * The two literals are constant expressions, so the compiler joins them into one reason string
     * with no line break at runtime.
     */
    GREATER_MAXIMUMTENORVALUE_TYPE("1060003", "Maximum tenor value should be lesser than or equal to no. of " +
            "active days/months for standard tenor"),

    INVALID_MAXIMUMVALUEDATE_TYPE_FORMAT("1061001", "Format not as per specification"),
    INVALID_MAXIMUMVALUEDATE_TYPE("1061002", "Invalid maximum value date"),
    /**
     * LESSER and GREATER name which side of the allowed value-date window was crossed: below the
     * spot settlement date, or past the last tenor settlement date.
     */
    LESSER_MAXIMUMVALUEDATE_TYPE("1061003", "Maximum value date should be greater than SPOT settlement date"),
    GREATER_MAXIMUMVALUEDATE_TYPE("1061004", "Maximum value date should be lesser than last tenor settlement date"),

    MANDATORY_ROEDAPPLICABILITY_TAG("1062001", "Mandatory tag 1062 not present"),
    INVALID_ROEDAPPLICABILITY_METHOD("1062002", "Invalid RO/ED Applicability method"),
    /**
     * The semicolon closes the constant list; fields and methods can only follow it.
     */
    INVALID_ROEDAPPLICABILITY_METHOD_FORMAT("1062003", "Format not as per specification");

    /**
     * Both fields are assigned only in the constructor and only read by the getters below, so each
     * constant keeps the code and text it was declared with.
     */
    private String rejectionCode;
    private String rejectionReason;

    /**
     * Enum constructors are implicitly private, so only the constants listed above ever call this.
     */
    PIMessageRejectionCode(String rejectionCode, String rejectionReason) {
        this.rejectionCode = rejectionCode;
        this.rejectionReason = rejectionReason;
    }

    /**
     * The code is returned as a String rather than a number. The enum offers no reverse lookup
     * from a code to its constant, so resolving a received code means scanning values().
     */
    public String getRejectionCode() {
        return rejectionCode;
    }

    /**
     * Returns the text exactly as declared, including any "<>" slot, which is not filled here.
     */
    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * String.replace swaps every literal occurrence of "<>" and does no regex matching. A reason
     * without the slot comes back unchanged, and a null argument throws NullPointerException.
     * Example: SPOT_LIMIT_AMOUNT_EXCEEDED_MAX with "10000" gives "Invalid spot limit 10000".
     */
    public String getCustomisedRejectionReason(String stringToBeReplaced) {
        return rejectionReason.replace("<>", stringToBeReplaced);
    }
}
