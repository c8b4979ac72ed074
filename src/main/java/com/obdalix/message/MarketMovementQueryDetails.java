/*
 * Holds one interval of a market movement query as nine tilde-separated fields: start and end
 * times as text, then buy, sell and trade amounts and open, close, high and low exchange rates as
 * BigDecimal. setASCIIString reads the nine fields from an already split field array, starting at
 * an index the caller gives. It stores the index just past them in positionInMessage, so a caller
 * walking several repeated blocks in one array can start the next block there. getASCIIString
 * writes the same nine fields in the same order, each followed by "~", so its output splits back
 * into what setASCIIString reads.
 */
package com.obdalix.message;

import java.math.BigDecimal;

public class MarketMovementQueryDetails extends RepeatingBlock {
    private String intervalStartTime = "";
    private String IntervalEndTime = "";
    private BigDecimal intervalBuyAmount = new BigDecimal(0);
    private BigDecimal intervalSellAmount = new BigDecimal(0);
    private BigDecimal intervalTradeAmount = new BigDecimal(0);
    private BigDecimal intervalOpenExchangeRate = new BigDecimal(0);
    private BigDecimal intervalCloseExchangeRate = new BigDecimal(0);
    private BigDecimal intervalHighExchangeRate = new BigDecimal(0);
    private BigDecimal intervalLowExchangeRate = new BigDecimal(0);
    /**
     * Index in the caller's field array just after this block's last field. It is 0 until
     * setASCIIString or the setter assigns it.
     */
    private int positionInMessage = 0;

    public String getIntervalStartTime() {
        return intervalStartTime;
    }

    public void setIntervalStartTime(String intervalStartTime) {
        this.intervalStartTime = intervalStartTime;
    }

    public String getIntervalEndTime() {
        return IntervalEndTime;
    }

    public void setIntervalEndTime(String intervalEndTime) {
        IntervalEndTime = intervalEndTime;
    }

    public BigDecimal getIntervalBuyAmount() {
        return intervalBuyAmount;
    }

    public void setIntervalBuyAmount(BigDecimal intervalBuyAmount) {
        this.intervalBuyAmount = intervalBuyAmount;
    }

    public BigDecimal getIntervalSellAmount() {
        return intervalSellAmount;
    }

    public void setIntervalSellAmount(BigDecimal intervalSellAmount) {
        this.intervalSellAmount = intervalSellAmount;
    }

    public BigDecimal getIntervalTradeAmount() {
        return intervalTradeAmount;
    }

    public void setIntervalTradeAmount(BigDecimal intervalTradeAmount) {
        this.intervalTradeAmount = intervalTradeAmount;
    }

    public BigDecimal getIntervalOpenExchangeRate() {
        return intervalOpenExchangeRate;
    }

    public void setIntervalOpenExchangeRate(BigDecimal intervalOpenExchangeRate) {
        this.intervalOpenExchangeRate = intervalOpenExchangeRate;
    }

    public BigDecimal getIntervalCloseExchangeRate() {
        return intervalCloseExchangeRate;
    }

    public void setIntervalCloseExchangeRate(BigDecimal intervalCloseExchangeRate) {
        this.intervalCloseExchangeRate = intervalCloseExchangeRate;
    }

    public BigDecimal getIntervalHighExchangeRate() {
        return intervalHighExchangeRate;
    }

    public void setIntervalHighExchangeRate(BigDecimal intervalHighExchangeRate) {
        this.intervalHighExchangeRate = intervalHighExchangeRate;
    }

    public BigDecimal getIntervalLowExchangeRate() {
        return intervalLowExchangeRate;
    }

    public void setIntervalLowExchangeRate(BigDecimal intervalLowExchangeRate) {
        this.intervalLowExchangeRate = intervalLowExchangeRate;
    }

    public int getPositionInMessage() {
        return positionInMessage;
    }

    public void setPositionInMessage(int positionInMessage) {
        this.positionInMessage = positionInMessage;
    }

    /**
     * Reads fields from currentPosition onward, in the order getASCIIString writes them. For
     * example, currentPosition 4 reads indexes 4 to 12 and leaves positionInMessage at 13. Because
     * currentPosition is passed by value, positionInMessage is the only way the caller learns
     * where the block ended. Fewer than nine remaining fields throw
     * ArrayIndexOutOfBoundsException, and a blank or non-numeric amount or rate throws
     * NumberFormatException; fields read before the failure stay overwritten.
     */
    public void setASCIIString(String[] messageFields, int currentPosition) {
        intervalStartTime = messageFields[currentPosition++].trim();
        IntervalEndTime = messageFields[currentPosition++].trim();
        intervalBuyAmount = new BigDecimal(messageFields[currentPosition++].trim());
        intervalSellAmount = new BigDecimal(messageFields[currentPosition++].trim());
        intervalTradeAmount = new BigDecimal(messageFields[currentPosition++].trim());
        intervalOpenExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
        intervalCloseExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
        intervalHighExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
        intervalLowExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
        this.positionInMessage = currentPosition;
    }

    @Override
    public String getASCIIString() {
        // Every field, the last included, is followed by "~", so nine values give nine separators
        // and the text can be joined directly to the next block's text. BigDecimal values are
        // printed with toString, which new BigDecimal reads back, and the defaults print as "0".
        String returnValue = "";
        returnValue += this.intervalStartTime + "~";
        returnValue += this.IntervalEndTime + "~";
        returnValue += this.intervalBuyAmount + "~";
        returnValue += this.intervalSellAmount + "~";
        returnValue += this.intervalTradeAmount + "~";
        returnValue += this.intervalOpenExchangeRate + "~";
        returnValue += this.intervalCloseExchangeRate + "~";
        returnValue += this.intervalHighExchangeRate + "~";
        returnValue += this.intervalLowExchangeRate + "~";
        return returnValue;
    }
}
