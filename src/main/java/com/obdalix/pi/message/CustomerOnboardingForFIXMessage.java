/*
 * Carries a business date, a membership ID and a FIX onboarding payload under tag "1044". Each
 * incoming tag is parsed into its field, and all three are written back as tag/value lines. The
 * constructor marks the message as having no repeating block and lists the header tags in the same
 * order the writer emits them.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.shared.MessageValues;

import static com.obdalix.PIMessageTagConstants.*;

public class CustomerOnboardingForFIXMessage extends MessageBody {

    private String businessDate = "";
    private String customerOnboardingMessageFIX = "";

    public String getBankMembershipID()
    {
        return this.bankMembershipID;
    }

    public void setBankMembershipID(String value)
    {
        this.bankMembershipID = value;
    }

    public String getBusinessDate()
    {
        return this.businessDate;
    }

    public void setBusinessDate(String value)
    {
        this.businessDate = value;
    }

    public String getCustomerOnboardingMessageFIX()
    {
        return this.customerOnboardingMessageFIX;
    }

    public void setCustomerOnboardingMessageFIX(String value)
    {
        this.customerOnboardingMessageFIX = value;
    }

    public CustomerOnboardingForFIXMessage()
    {
        this.isRepeativeBlockPresent = false;
        // Tag "1044" is written as a literal here, in the parser and in the writer, so all three
        // places must change together.
        this.nonRepeativeBlockTags = new String[]{BUSINESS_DATE_TAG_NO,MEMBERSHIP_ID_TAG_NO,"1044"};
    }

    @Override
    public void checkTagAndSetProperty(String tagCode, String tagValue)
    {
        switch(tagCode){
            case BUSINESS_DATE_TAG_NO:
                this.businessDate = tagValue;
                break;
            case MEMBERSHIP_ID_TAG_NO:
                this.bankMembershipID = tagValue;
                break;
            case "1044":
                this.customerOnboardingMessageFIX = tagValue;
                break;
        }
    }

    @Override
    public String formAndGetNonRepeativeBlockTags()
    {
        String returnValue = "";
        returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + this.businessDate + MessageValues.sNewLineCharacter;
        returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + this.bankMembershipID + MessageValues.sNewLineCharacter;
        // Only the payload is trimmed, and only on output. A stored value of " abc " is returned
        // unchanged by its getter but written as "abc".
        returnValue += "1044" + MessageValues.sTagCodeValueSeperator + this.customerOnboardingMessageFIX.trim() + MessageValues.sNewLineCharacter;
        return returnValue;
    }
}
