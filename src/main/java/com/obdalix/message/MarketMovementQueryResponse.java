/*
 * Parses and rebuilds a tilde-separated body made of a query timestamp, a numeric token sequence
 * number, a run of detail blocks, the level indicator and a last-message flag. setASCIIString
 * moves one cursor through the fields. It hands the cursor to each MarketMovementQueryDetails and
 * takes back the position that block reports. getASCIIString writes the fixed fields itself and
 * splices in the pre-rendered repeatingBlock text, not the parsed list.
 */
package com.obdalix.message;

import com.obdalix.Constants;

import java.util.ArrayList;
import java.util.List;

public class MarketMovementQueryResponse extends MessageBody {
    private String queryTimestamp = "";
    private long tokenSequenceNumber = 0;
    private List<MarketMovementQueryDetails> marketMovementQueryDetailsList = new ArrayList<>();
    private String levelIndicator = "";
    private String lastMessageFlag = "";
    /**
     * Emitted unchanged between the sequence number and the level indicator, so it must already
     * end in its own separator.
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

    public long getTokenSequenceNumber() {
        return tokenSequenceNumber;
    }

    public void setTokenSequenceNumber(long tokenSequenceNumber) {
        this.tokenSequenceNumber = tokenSequenceNumber;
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

    public List<MarketMovementQueryDetails> getMarketMovementQueryDetailsList() {
        return marketMovementQueryDetailsList;
    }

    public void setMarketMovementQueryDetailsList(List<MarketMovementQueryDetails> marketMovementQueryDetailsList) {
        this.marketMovementQueryDetailsList = marketMovementQueryDetailsList;
    }

    @Override
    public void setASCIIString(String message) {
        // The -1 limit keeps trailing empty fields. For example, "T~42~L~F~" with L as the level
        // indicator splits to [T, 42, L, F, ""], which gives no detail blocks, level L and flag F.
        String[] messageFields = message.split("~", -1);
        int currentPosition = 0;
        queryTimestamp = messageFields[currentPosition++].trim();
        // Throws NumberFormatException if the second field is not a whole number.
        tokenSequenceNumber = Long.parseLong(messageFields[currentPosition++].trim());

        // Repeating blocks run until the "$" level indicator
        while(!messageFields[currentPosition].trim().equals(Constants.asciiLevelIndicator)) {
            MarketMovementQueryDetails marketMovementQueryDetails = new MarketMovementQueryDetails();
            marketMovementQueryDetails.setASCIIString(messageFields, currentPosition);
            currentPosition = marketMovementQueryDetails.getPositionInMessage();
            marketMovementQueryDetailsList.add(marketMovementQueryDetails);
        }
        levelIndicator = messageFields[currentPosition++].trim();
        lastMessageFlag = messageFields[currentPosition++].trim();
    }

    @Override
    public String getASCIIString() {
        String returnValue = "";
        returnValue += this.queryTimestamp + "~";
        returnValue += this.tokenSequenceNumber + "~";
        returnValue += this.repeatingBlock;
        returnValue += this.levelIndicator + "~";
        returnValue += this.lastMessageFlag + "~";
        return returnValue;
    }
}
