/*
 * Holds the three header values of an acknowledgement (business date, membership ID and the MRN of
 * the source message) and converts them to and from tag/value lines. Parsing passes each incoming
 * tag through checkTagAndSetProperty, and formAndGetNonRepeativeBlockTags writes the same three
 * tags back in the order the constructor lists them. There is no repeating block, so the block
 * writer returns an empty string and neither validator checks anything.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class AcknowledgementMessage extends MessageBody {

    /**
     * Both fields start as empty strings. A message that never received these tags still formats
     * each line as the tag, the separator and an empty value, with no "null" text in the output.
     */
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

    /**
     * bankMembershipID is inherited rather than declared here, so the same field backs this getter
     * and setter in every message type that extends MessageBody.
     */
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
        nonRepeativeBlockTags = new String[] {BUSINESS_DATE_TAG_NO, MEMBERSHIP_ID_TAG_NO, MRN_OF_SOURCE_MESSAGE_TAG_NO};
    }

    /**
     * Tags other than these three fall through the switch and are dropped without error. A
     * repeated tag keeps only its last value.
     */
    public void checkTagAndSetProperty(String tagCode, String tagValue)
    {
        switch (tagCode) {
            case BUSINESS_DATE_TAG_NO:
                businessDate = tagValue;
                break;
            case MEMBERSHIP_ID_TAG_NO:
                bankMembershipID = tagValue;
                break;
            case MRN_OF_SOURCE_MESSAGE_TAG_NO:
                mrnOfSourceMessage = tagValue;
                break;
        }
    }

    public String formAndGetNonRepeativeBlockTags()
    {
        String returnValue = "";

        returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + businessDate + MessageValues.sNewLineCharacter;
        returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + bankMembershipID + MessageValues.sNewLineCharacter;
        returnValue += MRN_OF_SOURCE_MESSAGE_TAG_NO + MessageValues.sTagCodeValueSeperator + mrnOfSourceMessage + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock)
    {
        return "";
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
