package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

public class CustomerOnboardingMessage extends MessageBody {

    private String businessDate = "";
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
        nonRepeativeBlockTags = new String[]{"1001", "1002", "1003"};
        repeativeBlockTags = new String[]{"1004", "1005", "1008", "1009", "1010",
                "1011", "1012", "1013",
                "1014", "1015", "1016",
                "1017", "1019", "1022", "1038",
                "1039", "1040", "1062",
                "1023", "1024", "1025"};

        repeativeMandatoryBlockTags = new String[]{"1004", "1005", "1023", "1024"};
    }

    public void checkTagAndSetProperty(String tagCode, String tagValue)
    {
        switch (tagCode)
        {
            case "1001":
                businessDate = tagValue;
                break;
            case "1002":
                bankMembershipID = tagValue;
                break;
            case "1003":
                numberOfTransactions = PISharedFunctions.parseStringAndGetInteger(tagValue);
                break;
            case "1004":
                currentRepeativeBlock.setBlockReferenceNo(tagValue);
                break;
            case "1009":
                currentRepeativeBlock.setBranchCode(tagValue);
                break;
            case "1005":
                currentRepeativeBlock.setPan(tagValue);
                break;
            case "1008":
                currentRepeativeBlock.setHomeBranchCode(tagValue);
                break;
            case "1010":
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case "1011":
                currentRepeativeBlock.setCustomerRefNumber(tagValue);
                break;
            case "1012":
                currentRepeativeBlock.setCustomerType(tagValue);
                break;
            case "1013":
                currentRepeativeBlock.setCustomerEntityName(tagValue);
                break;
            case "1014":
                currentRepeativeBlock.setCustomerFirstName(tagValue);
                break;
            case "1015":
                currentRepeativeBlock.setCustomerLastName(tagValue);
                break;
            case "1016":
                currentRepeativeBlock.setLEINumber(tagValue);
                break;
            case "1017":
                currentRepeativeBlock.setExpiryDate(tagValue);
                break;
            case "1019":
                currentRepeativeBlock.setGstin(tagValue);
                break;
            case "1022":
                currentRepeativeBlock.setCustomerAccountNumber(tagValue);
                break;
            case "1038":
                currentRepeativeBlock.setMarkupType(tagValue);
                break;
            case "1039":
                currentRepeativeBlock.setMarkupValue(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1040":
                currentRepeativeBlock.setTaxOnMarkup(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1062":
                currentRepeativeBlock.setRoedApplicabilityMethod(tagValue);
                break;
            case "1023":
                currentRepeativeBlock.setRequestType(tagValue);
                break;
            case "1024":
                currentRepeativeBlock.setActionType(tagValue);
                break;
            case "1025":
                currentRepeativeBlock.setRemarks(tagValue);
                break;
        }
    }


    public String formAndGetNonRepeativeBlockTags()
    {
        String returnValue = "";

        returnValue += "1001" + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += "1002" + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += "1003" + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString() + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock)
    {
        String returnValue = "";

        returnValue += "1004" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
        returnValue += "1005" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getPan() + MessageValues.sNewLineCharacter;

        // Optional tags are written only when they carry a value
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getHomeBranchCode()))
            returnValue += "1008" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getHomeBranchCode() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getBranchCode()))
            returnValue += "1009" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBranchCode() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName()))
            returnValue += "1010" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerRefNumber()))
            returnValue += "1011" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerRefNumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerType()))
            returnValue += "1012" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerType() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerEntityName()))
            returnValue += "1013" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerEntityName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerFirstName()))
            returnValue += "1014" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerFirstName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerLastName()))
            returnValue += "1015" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerLastName() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getLEINumber()))
            returnValue += "1016" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLEINumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getExpiryDate()))
            returnValue += "1017" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getExpiryDate() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getGstin()))
            returnValue += "1019" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getGstin() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerAccountNumber()))
            returnValue += "1022" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerAccountNumber() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getMarkupType()))
            returnValue += "1038" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupType() + MessageValues.sNewLineCharacter;
        if (repeativeBlock.getMarkupValue() != null)
            returnValue += "1039" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupValue().toString() + MessageValues.sNewLineCharacter;
        if (repeativeBlock.getTaxOnMarkup() != null)
            returnValue += "1040" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTaxOnMarkup().toString() + MessageValues.sNewLineCharacter;
        if (!PISharedFunctions.isEmptyString(repeativeBlock.getRoedApplicabilityMethod()))
            returnValue += "1062" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRoedApplicabilityMethod() + MessageValues.sNewLineCharacter;

        returnValue += "1023" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRequestType() + MessageValues.sNewLineCharacter;
        returnValue += "1024" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getActionType() + MessageValues.sNewLineCharacter;

        if (!PISharedFunctions.isEmptyString(repeativeBlock.getRemarks()))
            returnValue += "1025" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN)
    {
        List<MessageStatus> returnValue = new ArrayList<MessageStatus>();

        MessageStatus validationError = null;

        validationError = MessageValidation.validateBankMembershipId(mrn, bankMembershipID);

        if (validationError != null)
            returnValue.add(validationError);

        validationError = MessageValidation.validateNumberOfTransactions(mrn, numberOfTransactions, this.getCountOfRepeativeBlock());

        if (validationError != null)
            returnValue.add(validationError);

        return returnValue;

    }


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
