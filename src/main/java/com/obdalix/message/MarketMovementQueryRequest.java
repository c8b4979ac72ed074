/*
 * Carries the ten fields of a market movement query request and converts them to and from one
 * tilde-separated line. setASCIIString splits the whole message itself and reads fields by fixed
 * position from index 0, so its order must match the order getASCIIString writes. The segment,
 * base currency, counter currency, market, book, settlement and query indicators are kept as
 * trimmed text. The token sequence number, member number and user number are parsed as integers.
 */
package com.obdalix.message;

public class MarketMovementQueryRequest extends MessageBody {
    private String segmentIndicator = "";
    private String baseCurrencyIndicator = "";
    private String counterCurrencyIndicator = "";
    private String marketIndicator = "";
    private String bookIndicator = "";
    private String settlementIndicator = "";
    /**
     * These boxed Integer fields default to 0. If null is set through a setter, getASCIIString
     * writes the text "null", which setASCIIString cannot parse back.
     */
    private Integer tokenSequenceNumber = 0;
    private String queryIndicator = "";
    private Integer memberNumber = 0;
    private Integer userNumber = 0;


    public String getSegmentIndicator() {
        return segmentIndicator;
    }

    public void setSegmentIndicator(String segmentIndicator) {
        this.segmentIndicator = segmentIndicator;
    }

    public String getBaseCurrencyIndicator() {
        return baseCurrencyIndicator;
    }

    public void setBaseCurrencyIndicator(String baseCurrencyIndicator) {
        this.baseCurrencyIndicator = baseCurrencyIndicator;
    }

    public String getCounterCurrencyIndicator() {
        return counterCurrencyIndicator;
    }

    public void setCounterCurrencyIndicator(String counterCurrencyIndicator) {
        this.counterCurrencyIndicator = counterCurrencyIndicator;
    }

    public String getMarketIndicator() {
        return marketIndicator;
    }

    public void setMarketIndicator(String marketIndicator) {
        this.marketIndicator = marketIndicator;
    }

    public String getBookIndicator() {
        return bookIndicator;
    }

    public void setBookIndicator(String bookIndicator) {
        this.bookIndicator = bookIndicator;
    }

    public String getSettlementIndicator() {
        return settlementIndicator;
    }

    public void setSettlementIndicator(String settlementIndicator) {
        this.settlementIndicator = settlementIndicator;
    }

    public Integer getTokenSequenceNumber() {
        return tokenSequenceNumber;
    }

    public void setTokenSequenceNumber(Integer tokenSequenceNumber) {
        this.tokenSequenceNumber = tokenSequenceNumber;
    }

    public String getQueryIndicator() {
        return queryIndicator;
    }

    public void setQueryIndicator(String queryIndicator) {
        this.queryIndicator = queryIndicator;
    }

    public Integer getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(Integer memberNumber) {
        this.memberNumber = memberNumber;
    }

    public Integer getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(Integer userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public void setASCIIString(String message) {
        // The limit -1 keeps trailing empty strings. Output from getASCIIString, which ends in
        // "~", therefore splits into eleven elements, and the last, empty one is never read.
        String messageFields[] = message.split("~", -1);
        int currentPosition = 0;
        segmentIndicator = messageFields[currentPosition++].trim();
        baseCurrencyIndicator = messageFields[currentPosition++].trim();
        counterCurrencyIndicator = messageFields[currentPosition++].trim();
        marketIndicator = messageFields[currentPosition++].trim();
        bookIndicator = messageFields[currentPosition++].trim();
        settlementIndicator = messageFields[currentPosition++].trim();
        // A blank or non-numeric token sequence, member or user number throws
        // NumberFormatException here or below, with earlier fields already replaced. A message
        // with fewer than ten fields throws ArrayIndexOutOfBoundsException.
        tokenSequenceNumber = Integer.parseInt(messageFields[currentPosition++].trim());
        queryIndicator = messageFields[currentPosition++].trim();
        memberNumber = Integer.parseInt(messageFields[currentPosition++].trim());
        userNumber = Integer.parseInt(messageFields[currentPosition++].trim());
    }

    @Override
    public String getASCIIString() {
        // Writes the ten fields in the order setASCIIString reads them, each followed by "~". A
        // default object yields six empty indicators, then 0, an empty query indicator, 0 and 0:
        // "~~~~~~0~~0~0~".
        String returnValue = "";
        returnValue = returnValue + segmentIndicator + "~";
        returnValue = returnValue + baseCurrencyIndicator + "~";
        returnValue = returnValue + counterCurrencyIndicator + "~";
        returnValue = returnValue + marketIndicator + "~";
        returnValue = returnValue + bookIndicator + "~";
        returnValue = returnValue + settlementIndicator + "~";
        returnValue = returnValue + tokenSequenceNumber + "~";
        returnValue = returnValue + queryIndicator + "~";
        returnValue = returnValue + memberNumber + "~";
        returnValue = returnValue + userNumber + "~";
        return returnValue;
    }
}
