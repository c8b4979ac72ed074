/*
 * Parses and writes a limit message. The message has a header with business date, membership id
 * and record count, followed by repeated blocks of per-customer limit settings. The constructor
 * fills the inherited tag arrays with three header tags, twenty-six block tags and eleven
 * mandatory block tags. checkTagAndSetProperty stores each incoming tag value either on this
 * object or on the inherited currentRepeativeBlock, so a block's tags must arrive after that block
 * has been made current. The two formAndGet methods write the stored values back as tag lines in
 * tag-array order, and the two validate methods return every error found rather than stopping at
 * the first.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class LimitMessage extends MessageBody {

    /**
     * Starts as an empty string, so a header written before any date tag was read carries an empty
     * value rather than the text null.
     */
    private String businessDate = "";
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Reads the bankMembershipID field inherited from MessageBody; the setter below and
     * checkTagAndSetProperty write that same field, so there is a single copy of the value.
     */
    @Override
    public String getBankMembershipID() {
        return bankMembershipID;
    }
    public void setBankMembershipID(String bankMembershipID) {
        this.bankMembershipID = bankMembershipID;
    }

    /**
     * Declared record count from the header, later compared against the number of repeating
     * blocks; it defaults to 0 and must not be set to null, since formAndGetNonRepeativeBlockTags
     * calls toString on it.
     */
    private Integer numberOfTransactions = 0;
    public Integer getNumberOfTransactions() {
        return numberOfTransactions;
    }
    public void setNumberOfTransactions(Integer numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    /**
     * Marks this message type as carrying repeated blocks and fills the three inherited tag arrays
     * that describe its layout, once per instance.
     */
    public LimitMessage() {
        isRepeativeBlockPresent = true;

        nonRepeativeBlockTags = new String[]{
                BUSINESS_DATE_TAG_NO,
                MEMBERSHIP_ID_TAG_NO,
                NO_OF_RECORDS_TAG_NO
        };

        // The order here matches the order in which formAndGetRepeativeBlockTags writes lines, so
        // a new tag has to be added in both places and in checkTagAndSetProperty.
        repeativeBlockTags = new String[]{
                BLOCK_REFERENCE_NUMBER_TAG_NO,
                TRADING_BRANCH_IFSC_TAG_NO,
                PAN_NO_TAG_NO,
                EMAIL_TAG_NO,
                MOBILE_TAG_NO,
                TRADING_BRANCH_NAME_TAG_NO,
                CUSTOMER_ID_TAG_NO,
                LIMIT_OPERATION_TYPE_TAG_NO,
                LIMIT_SETTINGS_OPTION_TAG_NO,
                LIMIT_TYPE_TAG_NO,
                LIMIT_CURRENCY_CODE_TAG_NO,
                CASH_LIMIT_AMOUNT_TAG_NO,
                TOM_LIMIT_AMOUNT_TAG_NO,
                SPOT_LIMIT_AMOUNT_TAG_NO,
                UPTOSPOT_LIMIT_AMOUNT_TAG_NO,
                FORWARD_LIMIT_AMOUNT_TAG_NO,
                ALL_INSTRUMENT_LIMIT_AMOUNT_TAG_NO,
                EFFECTIVE_TO_DATE_TAG_NO,
                LIMIT_REINSTATE_METHOD_TAG_NO,
                LIMIT_ON_TENOR_TYPE_TAG_NO,
                MAXIMUM_TENOR_TYPE_TAG_NO,
                MAXIMUM_TENOR_VALUE_TAG_NO,
                MAXIMUM_VALUE_DATE_TAG_NO,
                EFFECTIVE_FROM_DATE_TAG_NO,
                USER_LOGIN_NAME_TAG_NO,
                REMARKS_TAG_NO
        };
        
        // A subset of repeativeBlockTags holding eleven of its twenty-six tags; the rest, such as
        // email, mobile and the six limit amounts, may be left out of a block.
        repeativeMandatoryBlockTags = new String[]{
                BLOCK_REFERENCE_NUMBER_TAG_NO,
                TRADING_BRANCH_IFSC_TAG_NO,
                PAN_NO_TAG_NO,
                LIMIT_OPERATION_TYPE_TAG_NO,
                LIMIT_SETTINGS_OPTION_TAG_NO,
                LIMIT_TYPE_TAG_NO,
                LIMIT_CURRENCY_CODE_TAG_NO,
                EFFECTIVE_TO_DATE_TAG_NO,
                LIMIT_REINSTATE_METHOD_TAG_NO,
                LIMIT_ON_TENOR_TYPE_TAG_NO,
                EFFECTIVE_FROM_DATE_TAG_NO
        };
    }

    /**
     * Routes one parsed tag to its field by exact string match on the tag code; a code not listed
     * is ignored with no error, and a null tagCode throws from the String switch.
     */
    @Override
    public void checkTagAndSetProperty(String tagCode, String tagValue) {
        switch (tagCode) {
            // Header tags are stored on this object itself rather than on a block.
            case BUSINESS_DATE_TAG_NO:
                businessDate = tagValue;
                break;
            case MEMBERSHIP_ID_TAG_NO:
                bankMembershipID = tagValue;
                break;
            case NO_OF_RECORDS_TAG_NO:
                numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
                break;

            // Every tag from here down writes into currentRepeativeBlock, so it must already point
            // at the block being read; if it is null these cases throw NullPointerException.
            case BLOCK_REFERENCE_NUMBER_TAG_NO:
                currentRepeativeBlock.setBlockReferenceNo(tagValue);
                break;
            case TRADING_BRANCH_IFSC_TAG_NO:
                currentRepeativeBlock.setBranchCode(tagValue);
                break;
            case PAN_NO_TAG_NO:
                currentRepeativeBlock.setPan(tagValue);
                break;
            case EMAIL_TAG_NO:
                currentRepeativeBlock.setEmail(tagValue);
                break;
            case MOBILE_TAG_NO:
                currentRepeativeBlock.setMobile(tagValue);
                break;
            case TRADING_BRANCH_NAME_TAG_NO:
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case CUSTOMER_ID_TAG_NO:
                currentRepeativeBlock.setCustomerid(tagValue);
                break;
            case LIMIT_OPERATION_TYPE_TAG_NO:
                currentRepeativeBlock.setLimitOperationType(tagValue);
                break;
            case LIMIT_SETTINGS_OPTION_TAG_NO:
                currentRepeativeBlock.setLimitSettingsOption(tagValue);
                break;
            case LIMIT_TYPE_TAG_NO:
                currentRepeativeBlock.setLimitType(tagValue);
                break;
            case LIMIT_CURRENCY_CODE_TAG_NO:
                currentRepeativeBlock.setLimitCurrencyCode(tagValue);
                break;
            // Amount tags are turned from text into BigDecimal through the shared helper at read
            // time, so the block holds numbers for the six amounts while every other block field
            // keeps the raw string.
            case CASH_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setCashLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case TOM_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setTomLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case SPOT_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setSpotLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case UPTOSPOT_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setUptoSpotLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case FORWARD_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setForwardLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case ALL_INSTRUMENT_LIMIT_AMOUNT_TAG_NO:
                currentRepeativeBlock.setAllLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case EFFECTIVE_TO_DATE_TAG_NO:
                currentRepeativeBlock.setEffectiveToDate(tagValue);
                break;
            case LIMIT_REINSTATE_METHOD_TAG_NO:
                currentRepeativeBlock.setLimitReinstateMethod(tagValue);
                break;
            case LIMIT_ON_TENOR_TYPE_TAG_NO:
                currentRepeativeBlock.setLimitOnTenorType(tagValue);
                break;
            case MAXIMUM_TENOR_TYPE_TAG_NO:
                currentRepeativeBlock.setMaximumTenorType(tagValue);
                break;
            case MAXIMUM_TENOR_VALUE_TAG_NO:
                currentRepeativeBlock.setMaximumTenorValue(tagValue);
                break;
            case MAXIMUM_VALUE_DATE_TAG_NO:
                currentRepeativeBlock.setMaximumValueDate(tagValue);
                break;
            case EFFECTIVE_FROM_DATE_TAG_NO:
                currentRepeativeBlock.setEffectiveFromDate(tagValue);
                break;
            case USER_LOGIN_NAME_TAG_NO:
                currentRepeativeBlock.setUserLoginName(tagValue);
                break;
            case REMARKS_TAG_NO:
                currentRepeativeBlock.setRemarks(tagValue);
                break;
        }
    }

    /**
     * Writes the three header lines in the fixed order date, membership id, record count, each as
     * tag code, separator, value and newline; with a record count of 3 the last value is the text
     * 3.
     */
    @Override
    public String formAndGetNonRepeativeBlockTags() {
        String returnValue = "";

        returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += NO_OF_RECORDS_TAG_NO + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString() + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    @Override
    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
        String returnValue = "";
        // Block reference, IFSC and PAN are always written; a null value here comes out as the
        // literal text null because of string concatenation.
        returnValue += BLOCK_REFERENCE_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
        returnValue += TRADING_BRANCH_IFSC_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBranchCode() + MessageValues.sNewLineCharacter;
        returnValue += PAN_NO_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getPan() + MessageValues.sNewLineCharacter;
        // Optional text tags are written only when isEmptyString reports a value, so a blank email
        // produces no line at all rather than an empty one.
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getEmail())){
            returnValue += EMAIL_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEmail() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMobile())){
            returnValue += MOBILE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMobile() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName())){
            returnValue += TRADING_BRANCH_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerid())){
            returnValue += CUSTOMER_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerid() + MessageValues.sNewLineCharacter;
        }
        // Operation type, settings option, limit type and currency are written unconditionally,
        // like the other tags in repeativeMandatoryBlockTags.
        returnValue += LIMIT_OPERATION_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitOperationType() + MessageValues.sNewLineCharacter;
        returnValue += LIMIT_SETTINGS_OPTION_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitSettingsOption() + MessageValues.sNewLineCharacter;
        returnValue += LIMIT_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitType() + MessageValues.sNewLineCharacter;
        returnValue += LIMIT_CURRENCY_CODE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitCurrencyCode() + MessageValues.sNewLineCharacter;

        // Amounts are skipped only when null; a zero amount is still written, e.g. a BigDecimal of
        // 0.00 gives the value text 0.00 through toString.
        if(repeativeBlock.getCashLimitAmount()!=null){
            returnValue += CASH_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCashLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getTomLimitAmount()!=null){
            returnValue += TOM_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTomLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getSpotLimitAmount()!=null){
            returnValue += SPOT_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getSpotLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getUptoSpotLimitAmount()!=null){
            returnValue += UPTOSPOT_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getUptoSpotLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getForwardLimitAmount()!=null){
            returnValue += FORWARD_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getForwardLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getAllLimitAmount()!=null){
            returnValue += ALL_INSTRUMENT_LIMIT_AMOUNT_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getAllLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }

        // Effective-to date and reinstate method are always written, between the optional amounts
        // and the optional tenor lines.
        returnValue += EFFECTIVE_TO_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEffectiveToDate() + MessageValues.sNewLineCharacter;
        returnValue += LIMIT_REINSTATE_METHOD_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitReinstateMethod() + MessageValues.sNewLineCharacter;

        // The tenor type line is written only when the value is non-empty, so a block without it
        // has no such line in the output.
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getLimitOnTenorType())){
            returnValue += LIMIT_ON_TENOR_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitOnTenorType() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumTenorType())){
            returnValue += MAXIMUM_TENOR_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumTenorType() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumTenorValue())){
            returnValue += MAXIMUM_TENOR_VALUE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumTenorValue() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumValueDate())){
            returnValue += MAXIMUM_VALUE_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumValueDate() + MessageValues.sNewLineCharacter;
        }
        // The effective-from date is written unconditionally, after the optional tenor lines and
        // before the optional user and remarks lines, keeping the order of repeativeBlockTags.
        returnValue += EFFECTIVE_FROM_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEffectiveFromDate() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getUserLoginName())){
            returnValue += USER_LOGIN_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getUserLoginName() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getRemarks())){
            returnValue += REMARKS_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;
        }
        return returnValue;
    }

    /**
     * Checks the header and adds each non-null MessageStatus to the list, so an empty list means
     * both checks passed. The declared numberOfTransactions is passed together with the inherited
     * getCountOfRepeativeBlock result; a header of 3 with 2 blocks is handed to
     * validateNumberOfTransactions as 3 and 2.
     */
    @Override
    public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN) {
        List<MessageStatus> returnValue = new ArrayList<MessageStatus>();
        MessageStatus validationError = null;

        //Validate Bank Membership ID
        validationError = MessageValidation.validateBankMembershipId(mrn, bankMembershipID);
        if (validationError != null) returnValue.add(validationError);

        //Validate Number of Transactions matches with actual transactions in the block
        validationError = MessageValidation.validateNumberOfTransactions(mrn, numberOfTransactions, getCountOfRepeativeBlock());
        if (validationError != null) returnValue.add(validationError);

        return returnValue;
    }

    /**
     * Only the block reference number sequence is checked here, against the expectedBRN the caller
     * supplies; the other fields of repeativeBlock, including its mandatory tags, are not examined
     * by this method.
     */
    @Override
    public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
        List<MessageStatus> returnValue = new ArrayList<MessageStatus>();
        MessageStatus validationError = null;

        //Validate whether 1004 Block refence Number is in running sequence
        validationError = MessageValidation.validateBRN(mrn, bRN, expectedBRN);
        if (validationError != null) returnValue.add(validationError);

        return returnValue;
    }

}
