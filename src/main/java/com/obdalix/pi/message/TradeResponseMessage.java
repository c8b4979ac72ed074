/*
 * Holds a trade-response message body with only a header part: business date, membership ID and
 * the text carried under tag 1044. checkTagAndSetProperty stores each parsed value in its field
 * and ignores other tags. formAndGetNonRepeativeBlockTags writes the three lines back in a fixed
 * order, and since no repeating block exists, its formatter returns an empty string.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class TradeResponseMessage extends MessageBody {
	private String businessDate = "";
	private String tradeResponseMessageFIX = "";
	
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
	public String getTradeResponseMessageFIX() {
		return tradeResponseMessageFIX;
	}
	public void setTradeResponseMessageFIX(String tradeResponseMessageFIX) {
		this.tradeResponseMessageFIX = tradeResponseMessageFIX;
	}
	public TradeResponseMessage(){
		this.isRepeativeBlockPresent = false;
		// Tag 1044 is a literal here, in the parse switch and in the serializer, so all three must
		// change together.
		this.nonRepeativeBlockTags = new String[]{BUSINESS_DATE_TAG_NO,MEMBERSHIP_ID_TAG_NO,"1044"};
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
			case "1044":
				this.tradeResponseMessageFIX = tagValue;
				break;
		}
	}
	@Override
	public String formAndGetNonRepeativeBlockTags(){
		String returnValue = "";
		returnValue += BUSINESS_DATE_TAG_NO + MessageValues.sTagCodeValueSeperator + this.businessDate + MessageValues.sNewLineCharacter;
		returnValue += MEMBERSHIP_ID_TAG_NO + MessageValues.sTagCodeValueSeperator + this.bankMembershipID + MessageValues.sNewLineCharacter;
		returnValue += "1044" + MessageValues.sTagCodeValueSeperator + this.tradeResponseMessageFIX.trim() + MessageValues.sNewLineCharacter;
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
