/*
 * Holds a trade-reconciliation message body that has only a header part: business date, membership
 * ID and the values of tags 1051 and 1052. Parsing maps each tag to a field through
 * checkTagAndSetProperty, and formAndGetNonRepeativeBlockTags writes them back as
 * tag-separator-value lines. There is no repeating block, so the repeating-block formatter yields
 * an empty string.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class TradeReconciliationMessage extends MessageBody {
	private String businessDate = "";
	private String tradeCountMessageFIX = "";
	private String tradeDate = "";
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
	public String gettradeCountMessageFIX() {
		return tradeCountMessageFIX;
	}
	public void settradeCountMessageFIX(String tradeCountMessageFIX) {
		this.tradeCountMessageFIX = tradeCountMessageFIX;
	}
	public String getTradeDate() {
		return tradeDate;
	}
	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}
	public TradeReconciliationMessage(){
		this.isRepeativeBlockPresent = false;
		// Tags 1051 and 1052 appear as literals here and in the parse and serialize methods, so a
		// change to either code must be made in all three places.
		this.nonRepeativeBlockTags = new String[]{BUSINESS_DATE_TAG_NO,MEMBERSHIP_ID_TAG_NO,"1051","1052"};
	}

	@Override
	public void checkTagAndSetProperty(String tagCode, String tagValue){
		switch(tagCode){
			case BUSINESS_DATE_TAG_NO:
				this.businessDate = tagValue;
				break;
			case MEMBERSHIP_ID_TAG_NO:
				this.bankMembershipID = tagValue;
				break;
			case "1052":
				this.tradeCountMessageFIX = tagValue;
				break;
			case "1051":
				this.tradeDate = tagValue;
				break;
		}
	}
	@Override
	public String formAndGetNonRepeativeBlockTags(){
		String returnValue = "";
		returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + this.businessDate + MessageValues.sNewLineCharacter;
		returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + this.bankMembershipID + MessageValues.sNewLineCharacter;
		returnValue += "1051" + MessageValues.sTagCodeValueSeperator + this.tradeDate + MessageValues.sNewLineCharacter;
		returnValue += "1052" + MessageValues.sTagCodeValueSeperator + this.tradeCountMessageFIX + MessageValues.sNewLineCharacter;
		return returnValue;
	}
	@Override
	public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock){
		return "";
	}
	@Override
	public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN){
		return null;
	}
	@Override
	public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
		return null;
	}
}
