package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

public class MarkupMessage extends MessageBody {

    private String businessDate = "";
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    private Integer numberOfTransactions = 0;
    public Integer getNumberOfTransactions() {
        return numberOfTransactions;
    }
    public void setNumberOfTransactions(Integer numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    @Override
    public String getBankMembershipID() {
        return bankMembershipID;
    }
    public void setBankMembershipID(String bankMembershipID) {
        this.bankMembershipID = bankMembershipID;
    }


    public MarkupMessage() {
        isRepeativeBlockPresent = true;

        nonRepeativeBlockTags = new String[]{
                "1001",
                "1002",
                "1003"
        };

        repeativeBlockTags = new String[]{
                "1004",
                "1009",
                "1005",
                "1010",
                "1026",
                "1038",
                "1039",
                "1040",
                "1062",
                "1025"
        };

        repeativeMandatoryBlockTags = new String[]{
                "1004",
                "1009",
                "1005",
                "1038",
                "1062"
        };
    }

    @Override
    public void checkTagAndSetProperty(String tagCode, String tagValue) {
        switch (tagCode) {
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
            case "1010":
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case "1026":
                currentRepeativeBlock.setCustomerid(tagValue);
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
            case "1025":
                currentRepeativeBlock.setRemarks(tagValue);
                break;

        }
    }

    @Override
    public String formAndGetNonRepeativeBlockTags() {
        String returnValue = "";
        returnValue += "1001" + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += "1002" + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += "1003" + MessageValues.sTagCodeValueSeperator + numberOfTransactions.toString() + MessageValues.sNewLineCharacter;
        return returnValue;
    }

    @Override
    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
        String returnValue = "";
        returnValue += "1004" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBlockReferenceNo() + MessageValues.sNewLineCharacter;
        returnValue += "1009" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getBranchCode() + MessageValues.sNewLineCharacter;
        returnValue += "1005" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getPan() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName())){
            returnValue += "1010" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerid())){
            returnValue += "1026" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerid() + MessageValues.sNewLineCharacter;
        }
        returnValue += "1038" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupType() + MessageValues.sNewLineCharacter;
        if(repeativeBlock.getMarkupValue() != null){
            returnValue += "1039" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMarkupValue().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getTaxOnMarkup() != null){
            returnValue += "1040" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTaxOnMarkup().toString() + MessageValues.sNewLineCharacter;
        }
        returnValue += "1062" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRoedApplicabilityMethod() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getRemarks())){
            returnValue += "1025" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getRemarks() + MessageValues.sNewLineCharacter;
        }
        return returnValue;
    }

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
