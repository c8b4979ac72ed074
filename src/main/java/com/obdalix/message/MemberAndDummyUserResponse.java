/*
 * Parses and rebuilds a tilde-separated body shaped like the market movement response but without
 * the sequence number: a query timestamp, detail blocks up to the level indicator, then a
 * last-message flag. Parsing moves one cursor through the fields, and each
 * MemberAndDummyUserDetails reads from it and reports where it stopped. Serializing writes the
 * fixed fields and inserts the repeatingBlock string rather than the list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class MemberAndDummyUserResponse extends MessageBody {
    private String queryTimestamp = "";
    private List<MemberAndDummyUserDetails> memberAndDummyUserDetailsList = new ArrayList<>();
    private String levelIndicator = "";
    private String lastMessageFlag = "";
    /**
     * Inserted unchanged after the timestamp, so it must carry its own trailing separators.
     */
    private String repeatingBlock = "";

    public String getRepeatingBlock() {
        return repeatingBlock;
    }

    public void setRepeatingBlock(String repeatingBlock) {
        this.repeatingBlock = repeatingBlock;
    }

    public String getQueryTimestamp() {
        return queryTimestamp;
    }

    public void setQueryTimestamp(String queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
    }

    public List<MemberAndDummyUserDetails> getMemberAndDummyUserDetailsList() {
        return memberAndDummyUserDetailsList;
    }

    public void setMemberAndDummyUserDetailsList(List<MemberAndDummyUserDetails> memberAndDummyUserDetailsList) {
        this.memberAndDummyUserDetailsList = memberAndDummyUserDetailsList;
    }

    public String getLevelIndicator() {
        return levelIndicator;
    }

    public void setLevelIndicator(String levelIndicator) {
        this.levelIndicator = levelIndicator;
    }

    public String getLastMessageFlag() {
        return lastMessageFlag;
    }

    public void setLastMessageFlag(String lastMessageFlag) {
        this.lastMessageFlag = lastMessageFlag;
    }

    @Override
    public void setASCIIString(String message) {
        // With limit -1, trailing empty fields survive. For example, "T~L~F~" with L as the level
        // indicator splits to [T, L, F, ""], which leaves the list as it was and sets level L and
        // flag F.
        String[] messageFields = message.split("~", -1);
        int currentPosition = 0;
        queryTimestamp = messageFields[currentPosition++].trim();

        // Repeating blocks run until the "$" level indicator
        while(!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
            MemberAndDummyUserDetails memberAndDummyUserDetails = new MemberAndDummyUserDetails();
            memberAndDummyUserDetails.setASCIIString(messageFields, currentPosition);
            currentPosition = memberAndDummyUserDetails.getPositionInMessage();
            memberAndDummyUserDetailsList.add(memberAndDummyUserDetails);
        }
        levelIndicator = messageFields[currentPosition++].trim();
        lastMessageFlag = messageFields[currentPosition++].trim();
    }

    @Override
    public String getASCIIString() {
        String returnValue = "";
        returnValue += this.queryTimestamp + "~";
        returnValue += this.repeatingBlock;
        returnValue += this.levelIndicator + "~";
        returnValue += this.lastMessageFlag + "~";
        return returnValue;
    }
}
