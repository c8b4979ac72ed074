/*
 * Parses and writes a markup message. The message has a header with business date, membership id
 * and record count, followed by repeated blocks that each give a markup type, an optional markup
 * value and tax, and an applicability method. The constructor fills the inherited tag arrays with
 * three header tags, ten block tags and five mandatory block tags. Incoming tags go through
 * checkTagAndSetProperty onto this object or the inherited currentRepeativeBlock. The formAndGet
 * methods write them back as tag lines in array order, and the validate methods collect every
 * error found.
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

public class MarkupMessage extends MessageBody {

    /**
     * Defaults to an empty string, so serializing before a date tag is read writes an empty value
     * rather than null.
     */
    private String businessDate = "";
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Declared record count from the header; it defaults to 0 and must stay non-null because
     * formAndGetNonRepeativeBlockTags calls toString on it.
     */
    private Integer numberOfTransactions = 0;
    public Integer getNumberOfTransactions() {
        return numberOfTransactions;
    }
    public void setNumberOfTransactions(Integer numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    /**
     * Returns the bankMembershipID field inherited from MessageBody, the same field
     * checkTagAndSetProperty fills from the membership tag.
     */
    @Override
    public String getBankMembershipID() {
        return bankMembershipID;
    }
    public void setBankMembershipID(String bankMembershipID) {
        this.bankMembershipID = bankMembershipID;
    }


    /**
     * Only five of the ten block tags are listed as mandatory; branch name, customer id, markup
     * value, tax and remarks may be absent from a block.
     */
    public MarkupMessage() {
        isRepeativeBlockPresent = true;

        nonRepeativeBlockTags = new String[]{
                BUSINESS_DATE_TAG_NO,
                MEMBERSHIP_ID_TAG_NO,
                NO_OF_RECORDS_TAG_NO
        };

        // Keep this order in step with formAndGetRepeativeBlockTags, and add any new tag to
        // checkTagAndSetProperty as well.
        repeativeBlockTags = new String[]{
                BLOCK_REFERENCE_NUMBER_TAG_NO,
                TRADING_BRANCH_IFSC_TAG_NO,
                PAN_NO_TAG_NO,
                TRADING_BRANCH_NAME_TAG_NO,
                CUSTOMER_ID_TAG_NO,
                MARKUP_TYPE_TAG_NO,
                MARKUP_VALUE_TAG_NO,
                TAX_ON_MARKUP_TAG_NO,
                ROED_APPLICABILITY_METHOD_TAG_NO,
                REMARKS_TAG_NO
        };

        repeativeMandatoryBlockTags = new String[]{
                BLOCK_REFERENCE_NUMBER_TAG_NO,
                TRADING_BRANCH_IFSC_TAG_NO,
                PAN_NO_TAG_NO,
                MARKUP_TYPE_TAG_NO,
                ROED_APPLICABILITY_METHOD_TAG_NO
        };
    }

    /**
     * Unknown tag codes fall through the switch without error; block tags require
     * currentRepeativeBlock to be set first, or they throw NullPointerException.
     */
    @Override
    public void checkTagAndSetProperty(String tagCode, String tagValue) {
        switch (tagCode) {
            case BUSINESS_DATE_TAG_NO:
                businessDate = tagValue;
                break;
            case MEMBERSHIP_ID_TAG_NO:
                bankMembershipID = tagValue;
                break;
            case NO_OF_RECORDS_TAG_NO:
                numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
                break;
            case BLOCK_REFERENCE_NUMBER_TAG_NO:
                currentRepeativeBlock.setBlockReferenceNo(tagValue);
                break;
            case TRADING_BRANCH_IFSC_TAG_NO:
                currentRepeativeBlock.setBranchCode(tagValue);
                break;
            case PAN_NO_TAG_NO:
                currentRepeativeBlock.setPan(tagValue);
                break;
            case TRADING_BRANCH_NAME_TAG_NO:
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case CUSTOMER_ID_TAG_NO:
                currentRepeativeBlock.setCustomerid(tagValue);
                break;
            case MARKUP_TYPE_TAG_NO:
                currentRepeativeBlock.setMarkupType(tagValue);
                break;
            // Markup value and tax are the only block fields converted to BigDecimal; the rest are
            // stored as received.
            case MARKUP_VALUE_TAG_NO:
                currentRepeativeBlock.setMarkupValue(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case TAX_ON_MARKUP_TAG_NO:
                currentRepeativeBlock.setTaxOnMarkup(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case ROED_APPLICABILITY_METHOD_TAG_NO:
                currentRepeativeBlock.setRoedApplicabilityMethod(tagValue);
                break;
            case REMARKS_TAG_NO:
                currentRepeativeBlock.setRemarks(tagValue);
                break;

        }
    }

    /**
     * Header lines come out in the fixed order date, membership id, record count; a null
     * membership id is written as the text null.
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
        // Mandatory tags are always written, optional text tags only when non-empty, and the two
        // BigDecimal tags only when non-null, so a markup value of zero still produces a line.
        returnValue += BLOCK_REFERENCE_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
        returnValue += TRADING_BRANCH_IFSC_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBranchCode() + MessageValues.sNewLineCharacter;
        returnValue += PAN_NO_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getPan() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName())){
            returnValue += TRADING_BRANCH_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerid())){
            returnValue += CUSTOMER_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerid() + MessageValues.sNewLineCharacter;
        }
        returnValue += MARKUP_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupType() + MessageValues.sNewLineCharacter;
        if(repeativeBlock.getMarkupValue() != null){
            returnValue += MARKUP_VALUE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupValue().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getTaxOnMarkup() != null){
            returnValue += TAX_ON_MARKUP_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTaxOnMarkup().toString() + MessageValues.sNewLineCharacter;
        }
        returnValue += ROED_APPLICABILITY_METHOD_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRoedApplicabilityMethod() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getRemarks())){
            returnValue += REMARKS_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;
        }
        return returnValue;
    }

    /**
     * Runs both header checks whatever the first one returns, comparing the declared count with
     * getCountOfRepeativeBlock; errors come back in check order, membership id first.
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
     * Only the block reference number sequence is checked against the caller's expectedBRN;
     * mandatory block tags and markup values are not checked in this method.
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
