package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.List;

public class AcknowledgementMessage extends MessageBody {

    private String businessDate = "";
    private String mrnOfSourceMessage = "";

    public String getBusinessDate()
    {
        return this.businessDate;
    }

    public void setBusinessDate(String value)
    {
        this.businessDate = value;
    }

    public String getBankMembershipID()
    {
        return this.bankMembershipID;
    }

    public void setBankMembershipID(String value)
    {
        this.bankMembershipID = value;
    }

    public String getMrnOfSourceMessage()
    {
        return this.mrnOfSourceMessage;
    }

    public void setMrnOfSourceMessage(String value)
    {
        this.mrnOfSourceMessage = value;
    }

    public AcknowledgementMessage()
    {
        isRepeativeBlockPresent = false;
        nonRepeativeBlockTags = new String[] {"1001", "1002", "1046"};
    }

    public void checkTagAndSetProperty(String tagCode, String tagValue)
    {
        switch (tagCode) {
            case "1001":
                businessDate = tagValue;
                break;
            case "1002":
                bankMembershipID = tagValue;
                break;
            case "1046":
                mrnOfSourceMessage = tagValue;
                break;
        }
    }

    public String formAndGetNonRepeativeBlockTags()
    {
        String returnValue = "";

        returnValue += "1001" + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += "1002" + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += "1046" + MessageValues.sTagCodeValueSeperator + mrnOfSourceMessage + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock)
    {
        String returnValue = "";

        return returnValue;
    }


    public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN)
    {
        return null;
    }

    public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock)
    {
        return null;
    }
}
