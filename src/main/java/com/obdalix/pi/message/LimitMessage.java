package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.shared.PISharedFunctions;

import java.util.ArrayList;
import java.util.List;

public class LimitMessage extends MessageBody {

    private String businessDate = "";
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    @Override
    public String getBankMembershipID() {
        return bankMembershipID;
    }
    public void setBankMembershipID(String bankMembershipID) {
        this.bankMembershipID = bankMembershipID;
    }

    private Integer numberOfTransactions = 0;
    public Integer getNumberOfTransactions() {
        return numberOfTransactions;
    }
    public void setNumberOfTransactions(Integer numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    public LimitMessage() {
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
                "1006",
                "1007",
                "1010",
                "1026",
                "1054",
                "1055",
                "1027",
                "1028",
                "1029",
                "1030",
                "1031",
                "1056",
                "1057",
                "1032",
                "1033",
                "1035",
                "1058",
                "1059",
                "1060",
                "1061",
                "1036",
                "1037",
                "1025"
        };
        
        repeativeMandatoryBlockTags = new String[]{
                "1004",
                "1009",
                "1005",
                "1054",
                "1055",
                "1027",
                "1028",
                "1033",
                "1035",
                "1058",
                "1036"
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
            case "1006":
                currentRepeativeBlock.setEmail(tagValue);
                break;
            case "1007":
                currentRepeativeBlock.setMobile(tagValue);
                break;
            case "1010":
                currentRepeativeBlock.setTradingBranchName(tagValue);
                break;
            case "1026":
                currentRepeativeBlock.setCustomerid(tagValue);
                break;
            case "1054":
                currentRepeativeBlock.setLimitOperationType(tagValue);
                break;
            case "1055":
                currentRepeativeBlock.setLimitSettingsOption(tagValue);
                break;
            case "1027":
                currentRepeativeBlock.setLimitType(tagValue);
                break;
            case "1028":
                currentRepeativeBlock.setLimitCurrencyCode(tagValue);
                break;
            case "1029":
                currentRepeativeBlock.setCashLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1030":
                currentRepeativeBlock.setTomLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1031":
                currentRepeativeBlock.setSpotLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1056":
                currentRepeativeBlock.setUptoSpotLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1057":
                currentRepeativeBlock.setForwardLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1032":
                currentRepeativeBlock.setAllLimitAmount(PISharedFunctions.parseStringAndGetBigDecimal(tagValue));
                break;
            case "1033":
                currentRepeativeBlock.setEffectiveToDate(tagValue);
                break;
            case "1035":
                currentRepeativeBlock.setLimitReinstateMethod(tagValue);
                break;
            case "1058":
                currentRepeativeBlock.setLimitOnTenorType(tagValue);
                break;
            case "1059":
                currentRepeativeBlock.setMaximumTenorType(tagValue);
                break;
            case "1060":
                currentRepeativeBlock.setMaximumTenorValue(tagValue);
                break;
            case "1061":
                currentRepeativeBlock.setMaximumValueDate(tagValue);
                break;
            case "1036":
                currentRepeativeBlock.setEffectiveFromDate(tagValue);
                break;
            case "1037":
                currentRepeativeBlock.setUserLoginName(tagValue);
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
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getEmail())){
            returnValue += "1006" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEmail() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMobile())){
            returnValue += "1007" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMobile() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getTradingBranchName())){
            returnValue += "1010" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTradingBranchName() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getCustomerid())){
            returnValue += "1026" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCustomerid() + MessageValues.sNewLineCharacter;
        }
        returnValue += "1054" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitOperationType() + MessageValues.sNewLineCharacter;
        returnValue += "1055" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitSettingsOption() + MessageValues.sNewLineCharacter;
        returnValue += "1027" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitType() + MessageValues.sNewLineCharacter;
        returnValue += "1028" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitCurrencyCode() + MessageValues.sNewLineCharacter;

        if(repeativeBlock.getCashLimitAmount()!=null){
            returnValue += "1029" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getCashLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getTomLimitAmount()!=null){
            returnValue += "1030" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getTomLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getSpotLimitAmount()!=null){
            returnValue += "1031" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getSpotLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getUptoSpotLimitAmount()!=null){
            returnValue += "1056" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getUptoSpotLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getForwardLimitAmount()!=null){
            returnValue += "1057" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getForwardLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }
        if(repeativeBlock.getAllLimitAmount()!=null){
            returnValue += "1032" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getAllLimitAmount().toString() + MessageValues.sNewLineCharacter;
        }

        returnValue += "1033" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEffectiveToDate() + MessageValues.sNewLineCharacter;
        returnValue += "1035" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitReinstateMethod() + MessageValues.sNewLineCharacter;

        if(!PISharedFunctions.isEmptyString(repeativeBlock.getLimitOnTenorType())){
            returnValue += "1058" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getLimitOnTenorType() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumTenorType())){
            returnValue += "1059" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumTenorType() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumTenorValue())){
            returnValue += "1060" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumTenorValue() + MessageValues.sNewLineCharacter;
        }
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getMaximumValueDate())){
            returnValue += "1061" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getMaximumValueDate() + MessageValues.sNewLineCharacter;
        }
        returnValue += "1036" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getEffectiveFromDate() + MessageValues.sNewLineCharacter;
        if(!PISharedFunctions.isEmptyString(repeativeBlock.getUserLoginName())){
            returnValue += "1037" + MessageValues.sTagCodeValueSeperator + repeativeBlock.getUserLoginName() + MessageValues.sNewLineCharacter;
        }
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
