package com.obdalix.pi.message;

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
}
