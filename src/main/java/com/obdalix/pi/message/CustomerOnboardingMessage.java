/*
 * Models a customer onboarding message: a header with business date, membership ID and record
 * count, followed by repeating customer blocks. checkTagAndSetProperty routes each incoming tag
 * either to a header field or to the block currently held in currentRepeativeBlock, so the caller
 * must switch that block whenever a new one starts. On output, the header and each block are
 * formatted separately as tag/value lines, and optional block tags are skipped when blank.
 * Validation checks the header's membership ID and record count against the number of blocks read,
 * and checks each block's reference number against the expected one.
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

public class CustomerOnboardingMessage extends MessageBody {

    private String businessDate = "";
    /**
     * This is the record count declared in the header. validateNonRepeativeBlock passes it to
     * MessageValidation together with getCountOfRepeativeBlock(), so the declared count can be
     * checked against the blocks actually read. It defaults to 0, so a header without this tag
     * formats as 0.
     */
    private Integer numberOfTransactions = 0;

    public String getBusinessDate() {
        return this.businessDate;
    }

    public void setBusinessDate(String value) {
        this.businessDate = value;
    }

    public String getBankMembershipID() {
        return this.bankMembershipID;
    }

    public void setBankMembershipID(String value) {
        this.bankMembershipID = value;
    }

    public Integer getNumberOfTransactions() {
        return this.numberOfTransactions;
    }

    public void setNumberOfTransactions(Integer value) {
        this.numberOfTransactions = value;
    }

    public CustomerOnboardingMessage() {
        isRepeativeBlockPresent = true;
        nonRepeativeBlockTags = new String[]{BUSINESS_DATE_TAG_NO, MEMBERSHIP_ID_TAG_NO, NO_OF_RECORDS_TAG_NO};
        // The order of repeativeBlockTags matches the order in which formAndGetRepeativeBlockTags
        // writes tags, so keep the two in step when adding or moving a tag.
        repeativeBlockTags = new String[]{BLOCK_REFERENCE_NUMBER_TAG_NO, PAN_NO_TAG_NO, HOME_BRANCH_TAG_NO,
                TRADING_BRANCH_IFSC_TAG_NO, TRADING_BRANCH_NAME_TAG_NO,
                CUSTOMER_REF_NO_TAG_NO, CUSTOMER_TYPE_TAG_NO, ENTITY_NAME_TAG_NO,
                FIRST_NAME_TAG_NO, LAST_NAME_TAG_NO, LEI_NO_TAG_NO,
                EXPIRY_DATE_TAG_NO, GSTIN_TAG_NO, ACCOUNT_NUMBER_TAG_NO, MARKUP_TYPE_TAG_NO,
                MARKUP_VALUE_TAG_NO, TAX_ON_MARKUP_TAG_NO, ROED_APPLICABILITY_METHOD_TAG_NO,
                REQUEST_TYPE_TAG_NO, ACTION_TYPE_TAG_NO, REMARKS_TAG_NO};

        // These four mandatory tags are exactly the ones formAndGetRepeativeBlockTags writes
        // unconditionally. Every other block tag is written only when it holds a value.
        repeativeMandatoryBlockTags = new String[]{BLOCK_REFERENCE_NUMBER_TAG_NO, PAN_NO_TAG_NO, REQUEST_TYPE_TAG_NO, ACTION_TYPE_TAG_NO};
    }

    /**
     * Header tags set fields on this object. Block tags go to the inherited currentRepeativeBlock,
     * which must already point at the block being read when its tags arrive, because each value
     * overwrites that block's field. Unknown tags are ignored, and a repeated tag keeps only its
     * last value.
     */
    public void checkTagAndSetProperty(String tagCode, String tagValue)
    {
        switch (tagCode)
        {
            case BUSINESS_DATE_TAG_NO:
                businessDate = tagValue;
                break;
            case MEMBERSHIP_ID_TAG_NO:
                bankMembershipID = tagValue;
                break;
            case NO_OF_RECORDS_TAG_NO:
                // The record count is converted through PISharedFunctions, as are the markup value
                // and tax on markup below. Every other tag value is stored as the raw string.
                numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
                break;
            case BLOCK_REFERENCE_NUMBER_TAG_NO:
                currentRepeativeBlock.setBlockReferenceNo(tagValue);
                break;
            // The trading-branch IFSC is stored through setBranchCode, and
            // formAndGetRepeativeBlockTags reads it back with getBranchCode under the same tag.
            case TRADING_BRANCH_IFSC_TAG_NO:
                currentRepeativeBlock.setBranchCode(tagValue);
                break;
            case PAN_NO_TAG_NO:
                currentRepeativeBlock.setPan(tagValue);
                break;
            case HOME_BRANCH_TAG_NO:
                currentRepeativeBlock.setHomeBranchCode(tagValue);
                break;
            case TRADING_BRANCH_NAME_TAG_NO:
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case CUSTOMER_REF_NO_TAG_NO:
                currentRepeativeBlock.setCustomerRefNumber(tagValue);
                break;
            case CUSTOMER_TYPE_TAG_NO:
                currentRepeativeBlock.setCustomerType(tagValue);
                break;
            case ENTITY_NAME_TAG_NO:
                currentRepeativeBlock.setCustomerEntityName(tagValue);
                break;
            case FIRST_NAME_TAG_NO:
                currentRepeativeBlock.setCustomerFirstName(tagValue);
                break;
            case LAST_NAME_TAG_NO:
                currentRepeativeBlock.setCustomerLastName(tagValue);
                break;
            case LEI_NO_TAG_NO:
                currentRepeativeBlock.setLEINumber(tagValue);
                break;
            case EXPIRY_DATE_TAG_NO:
                currentRepeativeBlock.setExpiryDate(tagValue);
                break;
            case GSTIN_TAG_NO:
                currentRepeativeBlock.setGstin(tagValue);
                break;
            case ACCOUNT_NUMBER_TAG_NO:
                currentRepeativeBlock.setCustomerAccountNumber(tagValue);
                break;
            case MARKUP_TYPE_TAG_NO:
                currentRepeativeBlock.setMarkupType(tagValue);
                break;
            case MARKUP_VALUE_TAG_NO:
                // Markup value and tax on markup are held as BigDecimal. That is why the writer
                // tests them for null instead of using isEmptyString.
                currentRepeativeBlock.setMarkupValue(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case TAX_ON_MARKUP_TAG_NO:
                currentRepeativeBlock.setTaxOnMarkup(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case ROED_APPLICABILITY_METHOD_TAG_NO:
                currentRepeativeBlock.setRoedApplicabilityMethod(tagValue);
                break;
            case REQUEST_TYPE_TAG_NO:
                currentRepeativeBlock.setRequestType(tagValue);
                break;
            case ACTION_TYPE_TAG_NO:
                currentRepeativeBlock.setActionType(tagValue);
                break;
            case REMARKS_TAG_NO:
                currentRepeativeBlock.setRemarks(tagValue);
                break;
        }
    }


    /**
     * Header tags are always written, in constructor order. An unset business date gives an empty
     * value, and an unset count writes 0 from the field default.
     */
    public String formAndGetNonRepeativeBlockTags()
    {
        String returnValue = "";

        returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += NO_OF_RECORDS_TAG_NO + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString() + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    /**
     * Builds one block's lines from the block passed in, not from currentRepeativeBlock, so the
     * caller can format any stored block. Block reference, PAN, request type and action type are
     * always written, even when empty. A block with only those four set yields exactly four lines.
     */
    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock)
    {
        String returnValue = "";

        returnValue += BLOCK_REFERENCE_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
        returnValue += PAN_NO_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getPan() + MessageValues.sNewLineCharacter;

        // Optional tags are written only when they carry a value
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getHomeBranchCode()))
            returnValue += HOME_BRANCH_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getHomeBranchCode() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getBranchCode()))
            returnValue += TRADING_BRANCH_IFSC_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBranchCode() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName()))
            returnValue += TRADING_BRANCH_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerRefNumber()))
            returnValue += CUSTOMER_REF_NO_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerRefNumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerType()))
            returnValue += CUSTOMER_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerType() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerEntityName()))
            returnValue += ENTITY_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerEntityName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerFirstName()))
            returnValue += FIRST_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerFirstName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerLastName()))
            returnValue += LAST_NAME_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerLastName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getLEINumber()))
            returnValue += LEI_NO_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLEINumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getExpiryDate()))
            returnValue += EXPIRY_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getExpiryDate() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getGstin()))
            returnValue += GSTIN_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getGstin() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerAccountNumber()))
            returnValue += ACCOUNT_NUMBER_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerAccountNumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getMarkupType()))
            returnValue += MARKUP_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupType() + MessageValues.sNewLineCharacter;
        // BigDecimal.toString writes the value with its stored scale, so a value held as 2.50 is
        // written as 2.50, not 2.5. A zero value is still written, because only null is skipped.
        if (repeativeBlock.getMarkupValue() != null)
            returnValue += MARKUP_VALUE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupValue().toString() + MessageValues.sNewLineCharacter;
        if (repeativeBlock.getTaxOnMarkup() != null)
            returnValue += TAX_ON_MARKUP_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTaxOnMarkup().toString() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getRoedApplicabilityMethod()))
            returnValue += ROED_APPLICABILITY_METHOD_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRoedApplicabilityMethod() + MessageValues.sNewLineCharacter;

        // Request type and action type are placed between the optional tags and Remarks, matching
        // their position in repeativeBlockTags.
        returnValue += REQUEST_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRequestType() + MessageValues.sNewLineCharacter;
        returnValue += ACTION_TYPE_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getActionType() + MessageValues.sNewLineCharacter;

        if (!PISharedFunctions.isEmptyString(repeativeBlock.getRemarks()))
            returnValue += REMARKS_TAG_NO + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    /**
     * Runs both header checks and adds each non-null MessageStatus to the list. The result is an
     * empty list, never null, when both checks pass, and errors appear in check order: membership
     * ID first, then record count.
     */
    public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN)
    {
        List<MessageStatus> returnValue = new ArrayList<MessageStatus>();

        MessageStatus validationError = null;

        validationError = MessageValidation.validateBankMembershipId(mrn, bankMembershipID);

        if (validationError != null)
            returnValue.add(validationError);

        // The actual count comes from the inherited getCountOfRepeativeBlock(), so this check
        // compares correctly only after every block has been parsed.
        validationError = MessageValidation.validateNumberOfTransactions(mrn, numberOfTransactions, this.getCountOfRepeativeBlock());

        if (validationError != null)
            returnValue.add(validationError);

        return returnValue;

    }


    /**
     * Checks only the block reference number: bRN is the value read from the block, and
     * expectedBRN is the value the caller expects next. Whatever status
     * MessageValidation.validateBRN returns becomes the only entry; a null result leaves the list
     * empty.
     */
    public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock)
    {
        List<MessageStatus> returnValue = new ArrayList<MessageStatus>();

        MessageStatus validationError = null;

        validationError = MessageValidation.validateBRN(mrn, bRN, expectedBRN);

        if (validationError != null)
            returnValue.add(validationError);

        return returnValue;
    }
}
