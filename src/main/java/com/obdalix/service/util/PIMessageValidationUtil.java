/*
 * Field-level checks for PI message content, each a static method that takes one raw value and
 * returns an ErrorDTO: a passing value gets an ErrorDTO built with no arguments, and a failing one
 * gets one carrying a rejection code and reason from PIMessageRejectionCode or
 * PIMessageBodyRejectionCode. Most string checks treat null and empty as acceptable and reject
 * only a present value that breaks a length limit or fails a character-class test from
 * PISharedFunctions or StringValidationUtil. The branch code, PAN and membership checks reject
 * null instead, and the date checks reject anything that does not strictly parse as uuuuMMdd. The
 * only shared state is the constants, so the methods are independent and can be called in any
 * order.
 */
package com.obdalix.service.util;

import com.obdalix.api.enumeration.PIMessageBodyRejectionCode;
import com.obdalix.api.enumeration.PIMessageRejectionCode;
import com.obdalix.pi.shared.PISharedFunctions;
import com.obdalix.service.pi.dto.ErrorDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;

/**
 * Holds only constants and stateless static methods, so the methods can be called from any thread
 * without coordination.
 */
public class PIMessageValidationUtil {

  //Field Lengths
  public static final int PAN_LENGTH = 10;
  /**
   * The membership ID, IFSC and SWIFT lengths are checked with equality rather than as maxima, so
   * a shorter value fails too.
   */
  public static final int BANK_MEMBERSHIP_LENGTH = 12;
  public static final int BRANCH_IFSC_CODE_LENGTH = 11;
  /**
   * Accepted only as an alternative length for the trading branch code, never for the home branch
   * code.
   */
  public static final int BRANCH_SWIFT_CODE_LENGTH = 8;

  /**
   * The pattern uses u (proleptic year) rather than y because under ResolverStyle.STRICT a yyyy
   * pattern also needs an era field, and the parse would then fail for every input.
   */
  public static final String BUSINESS_DATE_FORMAT_FROM_PI = "uuuuMMdd";

  //No Of Records -- min, max
  public static final short MIN_NO_OF_RECORDS = 1;
  /**
   * These bounds also limit the block reference number, so changing them moves both the
   * record-count and the block-number ranges.
   */
  public static final short MAX_NO_OF_RECORDS = 100;

  //Email & mobile
  public static final int EMAIL_LENGTH = 100;
  /**
   * Both are upper bounds; shorter present values pass the length part of their checks.
   */
  public static final int MOBILE_LENGTH = 15;

  public static final int TRADING_BRANCH_NAME_LENGTH= 100;
  public static final int CUSTOMER_REFERENCE_NO_LENGTH = 20;
  public static final int CUSTOMER_TYPE_LENGTH = 3;
  public static final int ENTITY_NAME_LENGTH = 100;
  public static final int FIRST_NAME_LENGTH = 100;
  public static final int LAST_NAME_LENGTH = 100;
  public static final int LEI_NO_LENGTH = 20;
  public static final int CIN_LENGTH = 30;
  public static final int GSTIN_LENGTH = 30;
  public static final int PRIMARY_CONTACT_NAME_LENGTH = 100;
  public static final int ACCOUNT_NO_LENGTH = 30;
  public static final int REMARKS_LENGTH = 256;

  /**
   * Request and action types must be exactly this many characters, so "1" fails where "01" passes.
   */
  public static final int REQUEST_TYPE_FORMAT_LENGTH = 2 ;
  public static final int ACTION_TYPE_FORMAT_LENGTH = 2 ;
  public static final int USER_LOGIN_LENGTH = 100 ;

  public static final int LIMIT_TYPE_LENGTH=2;
  public static final int CURRENCY_CODE_LENGTH=3;
  /**
   * Despite the FORMAT suffix, this constant and the other FORMAT constants are used as maximum
   * lengths.
   */
  public static final int CUSTOMER_ID_FORMAT=50;
  public static final int MARKUP_TYPE_FORMAT=2;
  public static final int INSTRUMENT_PAIR_FORMAT=15;
  /**
   * The operation type, settings option and tenor value lengths are maxima, while the limit type,
   * currency and the two tenor type lengths are exact.
   */
  public static final int LIMIT_OPERATION_TYPE_LENGTH=5;
  public static final int LIMIT_SETTINGS_OPTION_LENGTH=2;
  public static final int LIMIT_ON_TENOR_TYPE_LENGTH=2;
  public static final int MAX_TENOR_TYPE_LENGTH=2;
  public static final int MAX_TENOR_VALUE_LENGTH=3;
  public static final int ROEDAPPLICABILITY_FORMAT=2;


  /**
   * The null and empty tests come first, so an absent customer ID passes; a present one fails if
   * it is longer than 50 characters or PISharedFunctions rejects it as not alphanumeric, e.g.
   * "AB12" passes while a 51-character string fails.
   */
  public static ErrorDTO validateCustomerIDFormat(String customerID)
  {

    if(customerID !=null && ! customerID.equals("") && (customerID.length()>CUSTOMER_ID_FORMAT || !PISharedFunctions.isAlphabetNumericValue(customerID)))
    {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_CUSTOMER_ID_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_CUSTOMER_ID_FORMAT.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateMarkUpTypeFormat(String markupType)
  {

    // Same optional-field pattern with a two-character ceiling, so "A1" passes and "A1B" is
    // rejected for length alone.
    if(markupType !=null && ! markupType.equals("") && (markupType.length()>MARKUP_TYPE_FORMAT || !PISharedFunctions.isAlphabetNumericValue(markupType)))
    {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_MARKUP_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_MARKUP_TYPE_FORMAT.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateROEDApplicabilityMethodFormat(String roedApplicabilityMethod)
  {

    // Same pattern with a two-character ceiling, checked by the same alphanumeric test.
    if(roedApplicabilityMethod !=null && !roedApplicabilityMethod.equals("") && (roedApplicabilityMethod.length()>ROEDAPPLICABILITY_FORMAT || !PISharedFunctions.isAlphabetNumericValue(roedApplicabilityMethod)))
    {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_ROEDAPPLICABILITY_METHOD_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_ROEDAPPLICABILITY_METHOD_FORMAT.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateInstrumentPairFormat(String instrumentPair)
  {

    // A present instrument pair may be up to 15 characters but must pass the alphanumeric test, so
    // any separator character it contains decides the result through that test.
    if(instrumentPair !=null && !instrumentPair.equals("") && (instrumentPair.length()>INSTRUMENT_PAIR_FORMAT || !PISharedFunctions.isAlphabetNumericValue(instrumentPair)))
    {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_INSTRUMENT_PAIR_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_INSTRUMENT_PAIR_FORMAT.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateHomeBranchIFSCCodeFormat(String homeBranchIFSCCode)
  {
    // Unlike the other optional checks, the length here must equal 11 exactly, so a present 10- or
    // 12-character code is rejected while an empty one still passes.
    if(homeBranchIFSCCode != null && ! homeBranchIFSCCode.equals("") && (homeBranchIFSCCode.length() != BRANCH_IFSC_CODE_LENGTH || !PISharedFunctions.isAlphabetNumericValue(homeBranchIFSCCode)))
    {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_HOME_BRANCH_IFSC_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_HOME_BRANCH_IFSC_FORMAT.getRejectionReason());
    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateTradingBranchNameFormat(String tradingBranchName) {
    // Free-text fields such as names use the looser isAllowedAlphaNumericWithSpecialCharacters
    // test, so their accepted characters are set by PISharedFunctions, not here.
    if (tradingBranchName != null && !tradingBranchName.equals("") && (tradingBranchName.length() > TRADING_BRANCH_NAME_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(tradingBranchName))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_TRADING_BRANCH_NAME_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_TRADING_BRANCH_NAME_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateCustomerReferenceNoFormat(String customerRefNo) {
    // Reference numbers up to 20 characters go through the same permissive character test as the
    // name fields.
    if (customerRefNo != null && !customerRefNo.equals("") && (customerRefNo.length() > CUSTOMER_REFERENCE_NO_LENGTH|| !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(customerRefNo))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_CUSTOMER_REF_NO_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_CUSTOMER_REF_NO_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateCustomerTypeFormat(String customerType) {
    // Customer type must be letters only and at most 3 long, so "IND" passes and "IN1" fails the
    // alphabet test.
    if (customerType != null && !customerType.equals("") && ((customerType.length() > CUSTOMER_TYPE_LENGTH) || !PISharedFunctions.isAlphabetValue(customerType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_CUSTOMER_TYPE_CODE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_CUSTOMER_TYPE_CODE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateEntityNameFormat(String entityName) {
    // Entity name allows up to 100 characters under the special-character-tolerant test.
    if (entityName != null && !entityName.equals("") && (entityName.length() > ENTITY_NAME_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(entityName))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_ENTITY_NAME_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_ENTITY_NAME_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateFirstNameFormat(String firstName) {
    // First and last names share the same 100-character limit and character test, each with its
    // own rejection code.
    if (firstName != null && !firstName.equals("") && (firstName.length() > FIRST_NAME_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(firstName))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_FIRST_NAME_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_FIRST_NAME_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateLastNameFormat(String lastName) {
    if (lastName != null && !lastName.equals("") && (lastName.length() > LAST_NAME_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(lastName))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LAST_NAME_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LAST_NAME_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateLEINoFormat(String leiNo) {
    // LEI number is capped at 20 characters and held to the strict alphanumeric test, not the
    // special-character one.
    if (leiNo != null && !leiNo.equals("") && ((leiNo.length() > LEI_NO_LENGTH) || !PISharedFunctions.isAlphabetNumericValue(leiNo))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LEI_NUMBER_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LEI_NUMBER_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateExpiryDateFormat(String expiryDate) {
    // A new formatter is built on every call; the STRICT resolver rejects impossible dates instead
    // of adjusting them, so "20230431" fails rather than becoming 30 April.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(BUSINESS_DATE_FORMAT_FROM_PI).withResolverStyle(ResolverStyle.STRICT);

    try {
      // Only the parse outcome matters; the parsed date is discarded, and unlike the optional
      // string checks there is no empty shortcut, so "" fails to parse and is rejected.
      LocalDate.parse(expiryDate, formatter);
    }
    catch (DateTimeParseException dt) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_EXPIRY_DATE.getRejectionCode(), PIMessageRejectionCode.INVALID_EXPIRY_DATE.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateCINFormat(String CIN) {
    // CIN is limited to 30 characters and must pass the strict alphanumeric test.
    if (CIN != null && !CIN.equals("") && (CIN.length() > CIN_LENGTH || !PISharedFunctions.isAlphabetNumericValue(CIN))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_CIN_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_CIN_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateGSTINFormat(String GSTIN) {
    // GSTIN allows up to 30 characters but uses the special-character-tolerant test, unlike CIN.
    if (GSTIN !=null && !GSTIN.equals("") && (GSTIN.length() > GSTIN_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(GSTIN))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_GSTIN_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_GSTIN_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateDOBDOIFormat(String DOBDOI) {
    // Same strict uuuuMMdd parse as the expiry date with a different rejection code, so "20240229"
    // passes and "20230229" is rejected.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(BUSINESS_DATE_FORMAT_FROM_PI).withResolverStyle(ResolverStyle.STRICT);

    try {
      LocalDate.parse(DOBDOI, formatter);
    }
    catch (DateTimeParseException dt) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_DOB_OR_DATE_OF_INCORPORATION.getRejectionCode(), PIMessageRejectionCode.INVALID_DOB_OR_DATE_OF_INCORPORATION.getRejectionReason());
    }
    return new ErrorDTO();
  }

  public static ErrorDTO validatePrimaryContactNameFormat(String primaryContactName) {
    // Primary contact name follows the same 100-character free-text rule as the other name fields.
    if (primaryContactName != null && !primaryContactName.equals("") && (primaryContactName.length() > PRIMARY_CONTACT_NAME_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(primaryContactName))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_PRIMARY_CONTACT_NAME_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_PRIMARY_CONTACT_NAME_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateAccountNoFormat(String accountNo) {
    // Account number is digits only per PISharedFunctions.isNumericValue, up to 30 characters.
    if (accountNo !=null && !accountNo.equals("") && (accountNo.length() > ACCOUNT_NO_LENGTH|| !PISharedFunctions.isNumericValue(accountNo))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_ACCOUNT_NO_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_ACCOUNT_NO_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateRemarksFormat(String remarks) {
    // Remarks allow the longest free text in this class, 256 characters.
    if (remarks != null && !remarks.equals("") && (remarks.length() > REMARKS_LENGTH || !PISharedFunctions.isAllowedAlphaNumericWithSpecialCharacters(remarks))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_REMARKS_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_REMARKS_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  // Accepts either an IFSC code or a SWIFT code length
  public static ErrorDTO validateTradingBranchIFSCCodeFormat(String tradingBranchIFSCCode)
  {
    // Inverted pattern: the value passes only when non-null, exactly 11 or 8 characters long and
    // accepted by StringValidationUtil.isAlphaAndNumeric, so null and empty values are rejected
    // here.
    if(tradingBranchIFSCCode != null && (tradingBranchIFSCCode.length() == BRANCH_IFSC_CODE_LENGTH || tradingBranchIFSCCode.length() == BRANCH_SWIFT_CODE_LENGTH ) && (StringValidationUtil.isAlphaAndNumeric(tradingBranchIFSCCode)))
    {
      return new ErrorDTO();
    }
    return new ErrorDTO(PIMessageRejectionCode.INVALID_TRADING_BRANCH_IFSC_SWIFT_CODE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_TRADING_BRANCH_IFSC_SWIFT_CODE_FORMAT.getRejectionReason());
  }

  public static ErrorDTO validatePanNumberFormat(String panNumber)
  {
    // PAN passes only at exactly 10 characters; null, empty and any other length fall through to
    // the rejection.
    if(panNumber != null && (panNumber.length() == PAN_LENGTH) && (StringValidationUtil.isAlphaAndNumeric(panNumber)))
    {
      return new ErrorDTO();
    }
    return new ErrorDTO(PIMessageRejectionCode.INVALID_PAN_NO_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_PAN_NO_FORMAT.getRejectionReason());
  }


  public static ErrorDTO validateBankMemberShipIdFormat(String bankMemberShipId)
  {
    // Membership ID passes only at exactly 12 characters under the same StringValidationUtil test.
    if(bankMemberShipId != null && (bankMemberShipId.length() == BANK_MEMBERSHIP_LENGTH) &&  (StringValidationUtil.isAlphaAndNumeric(bankMemberShipId)))
    {
      return new ErrorDTO();
    }
    return new ErrorDTO(PIMessageRejectionCode.INVALID_MEMBERSHIPID.getRejectionCode(), PIMessageRejectionCode.INVALID_MEMBERSHIPID.getRejectionReason());
  }

  private static ErrorDTO validateNoOfRecordsFormat(String noOfRecords)
  {

    // Null is rejected; any non-null string passes or fails solely on
    // StringValidationUtil.isDigit, with no length bound.
    if(noOfRecords !=null && StringValidationUtil.isDigit(noOfRecords))
    {
      return new ErrorDTO();
    }
    return new ErrorDTO(PIMessageRejectionCode.INVALID_NO_OF_RECORDS_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_NO_OF_RECORDS_FORMAT.getRejectionReason());
  }

  private static ErrorDTO validateBlockReferenceNumberFormat(String blockReferenceNumber)
  {

    // Same digits-only rule as the record count, with its own rejection code.
    if(blockReferenceNumber !=null && StringValidationUtil.isDigit(blockReferenceNumber))
    {
      return new ErrorDTO();
    }
    return new ErrorDTO(PIMessageRejectionCode.INVALID_BLOCK_REFERENCE_NO_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_BLOCK_REFERENCE_NO_FORMAT.getRejectionReason());
  }

  public static ErrorDTO validateNoOfRecords(List<?> repeatingBlockList) 
  {

    // The null check must come before the size checks, otherwise size() would throw; a missing
    // list uses the body-level rejection code rather than the message-level one.
    if(repeatingBlockList == null)
    {
      return new ErrorDTO(PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_PRESENT.getRejectionCode(), PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_PRESENT.getRejectionReason());
    }

    // An empty list (size 0) falls below the minimum of 1 and is rejected.
    if(repeatingBlockList.size() < MIN_NO_OF_RECORDS)
    {
      return new ErrorDTO(PIMessageRejectionCode.BELOW_MIN_NO_OF_RECORDS.getRejectionCode(), PIMessageRejectionCode.BELOW_MIN_NO_OF_RECORDS.getRejectionReason());
    }

    // The range is inclusive, so 100 entries pass and 101 are rejected.
    if(repeatingBlockList.size() > MAX_NO_OF_RECORDS)
    {
      return new ErrorDTO(PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionCode(), PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionReason());
    }

    return new ErrorDTO();

  }

  public static ErrorDTO validateBlockReferenceNumber(short blockReferenceNumber)
  {

    // Inclusive range 1 to 100 on the short value, so 0 or any negative number is below minimum
    // and 101 exceeds it.
    if(blockReferenceNumber < MIN_NO_OF_RECORDS)
    {
      return new ErrorDTO(PIMessageRejectionCode.BELOW_MIN_BLOCK_REFERENCE_NO.getRejectionCode(), PIMessageRejectionCode.BELOW_MIN_BLOCK_REFERENCE_NO.getRejectionReason());
    }

    if(blockReferenceNumber > MAX_NO_OF_RECORDS)
    {
      return new ErrorDTO(PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_BLOCKS_IN_MESSAGE.getRejectionCode(), PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_BLOCKS_IN_MESSAGE.getRejectionReason());
    }

    return new ErrorDTO();

  }

  public static ErrorDTO validateEmailFormat(String email) {
    // Email length and pattern are checked only when present; the pattern itself comes from
    // StringValidationUtil.validateEmailFormat.
    if (email != null && !email.isEmpty() && (email.length() > EMAIL_LENGTH || !StringValidationUtil.validateEmailFormat(email))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_EMAIL_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_EMAIL_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateMobileFormat(String mobile) {
    // Mobile must be digits only and at most 15 long, so a leading plus sign is rejected wherever
    // isDigit accepts only digits.
    if (mobile != null && !mobile.isEmpty() && (mobile.length() > MOBILE_LENGTH || !StringValidationUtil.isDigit(mobile))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_MOBILE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_MOBILE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateRequestTypeFormat(String requestType) {
    // Exactly two digits: "05" passes, while "5" and "5A" are both rejected.
    if (requestType != null && !requestType.isEmpty() && (requestType.length() != REQUEST_TYPE_FORMAT_LENGTH || !StringValidationUtil.isDigit(requestType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_REQUEST_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_REQUEST_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateActionTypeFormat(String actionType) {
    // Same exact-two-digit rule as request type, with its own rejection code.
    if (actionType != null && !actionType.isEmpty() && (actionType.length() != ACTION_TYPE_FORMAT_LENGTH || !StringValidationUtil.isDigit(actionType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_ACTION_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_ACTION_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  // Checks the integer digit count and the scale separately against their limits
  public static boolean isValidBigDecimalLength(BigDecimal value, int allowedNumericLength, int decimalLength) {
    // precision minus scale gives the count of integer digits; value must be non-null because
    // precision() is called on it directly.
    final int totalLengthOftheGivenValue = value.precision();
    final int scaleValue = value.scale();
    // E.g. 123.45 has precision 5 and scale 2, giving 3 integer digits, so limits (3, 2) pass and
    // (2, 2) fail; trailing zeros count, so 1.50 has scale 2.
    final int numericLengthOfGivenField = totalLengthOftheGivenValue - scaleValue;
    if (numericLengthOfGivenField > allowedNumericLength) {
      return false;
    }
    // E.g. 0.005 has precision 1 and scale 3, so its integer-digit count is -2 and passes the
    // first test, but scale 3 fails a decimal limit of 2.
    if (scaleValue > decimalLength) {
      return false;
    }
    return true;
  }

  public static ErrorDTO validateLimitTypeFormat(String limitType) {
    // Limit type must be exactly two characters that PISharedFunctions accepts as numeric.
    if (limitType !=null && !limitType.isEmpty() && (limitType.length() != LIMIT_TYPE_LENGTH || !PISharedFunctions.isNumericValue(limitType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LIMIT_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LIMIT_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateLimitCurrencyCodeFormat(String limitCurrencyCode)
  {
    // Currency code must be exactly three letters, so "USD" passes and "US1" or "USDX" is
    // rejected.
    if (limitCurrencyCode !=null && !limitCurrencyCode.isEmpty() && (limitCurrencyCode.length() != CURRENCY_CODE_LENGTH || !PISharedFunctions.isAlphabetValue(limitCurrencyCode))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LIMIT_CURRENCY_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LIMIT_CURRENCY_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateLimitOperationTypeFormat(String limitOperationType)
  {
    // Operation type may be one to five numeric characters; shorter values are not padded or
    // rejected.
    if (limitOperationType !=null && !limitOperationType.isEmpty() && (limitOperationType.length() > LIMIT_OPERATION_TYPE_LENGTH || !PISharedFunctions.isNumericValue(limitOperationType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LIMIT_OPERATION_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LIMIT_OPERATION_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateLimitSettiongsOptionFormat(String limitSettingsOption){
    // Settings option allows up to two numeric characters, so "1" and "12" pass.
    if (limitSettingsOption !=null && !limitSettingsOption.isEmpty() && (limitSettingsOption.length() > LIMIT_SETTINGS_OPTION_LENGTH || !PISharedFunctions.isNumericValue(limitSettingsOption))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LIMIT_SETTINGS_OPTION_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LIMIT_SETTINGS_OPTION_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }
  public static ErrorDTO validateLimitOnTenorTypeFormat(String limitOnTenorType){
    // Both tenor type checks need exactly two numeric characters, so "1" is rejected while "01"
    // passes.
    if (limitOnTenorType !=null && !limitOnTenorType.isEmpty() && (limitOnTenorType.length() != LIMIT_ON_TENOR_TYPE_LENGTH || !PISharedFunctions.isNumericValue(limitOnTenorType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_LIMITONTENOR_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_LIMITONTENOR_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateMaximumTenorTypeFormat(String maximumTenorType)
  {
    if (maximumTenorType !=null && !maximumTenorType.isEmpty() && (maximumTenorType.length() != MAX_TENOR_TYPE_LENGTH || !PISharedFunctions.isNumericValue(maximumTenorType))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_MAXIMUMTENOR_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_MAXIMUMTENOR_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }

  public static ErrorDTO validateMaximumTenorValueFormat(String maximumTenorValue) {
    // Tenor value allows up to three numeric characters, so "365" passes and "1000" is rejected.
    if (maximumTenorValue !=null && !maximumTenorValue.isEmpty() && (maximumTenorValue.length() > MAX_TENOR_VALUE_LENGTH || !PISharedFunctions.isNumericValue(maximumTenorValue))) {
      return new ErrorDTO(PIMessageRejectionCode.INVALID_MAXIMUMTENORVALUE_TYPE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_MAXIMUMTENORVALUE_TYPE_FORMAT.getRejectionReason());

    }
    return new ErrorDTO();
  }


}
