/*
 * Carries an order activity request made of a timestamp text, a token sequence number and a user
 * number, converted to and from one tilde-separated line.
 */
package com.obdalix.message;

public class OrderActivityRequest extends MessageBody {
    private String timeStamp = "";
    private long tokenSequenceNumber = 0;
    private int userNumber = 0;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTokenSequenceNumber() {
        return tokenSequenceNumber;
    }

    public void setTokenSequenceNumber(long tokenSequenceNumber) {
        this.tokenSequenceNumber = tokenSequenceNumber;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public void setASCIIString(String message) {
        // The limit -1 keeps trailing empty strings. Only the first three elements are read, so
        // the empty element after a final "~" and any extra fields are ignored.
        String[] messageFields = message.split("~", -1);

        int currentPosition = 0;
        timeStamp = messageFields[currentPosition++].trim();
        // The token sequence number is parsed as a long, so values beyond the int range are
        // accepted. A blank or non-numeric value throws NumberFormatException.
        tokenSequenceNumber = Long.parseLong(messageFields[currentPosition++].trim());
        userNumber = Integer.parseInt(messageFields[currentPosition++].trim());
    }

    @Override
    public String getASCIIString() {
        // Writes the fields in read order, each followed by "~"; the defaults give "~0~0~".
        String returnValue = "";
        returnValue = returnValue + timeStamp + "~";
        returnValue = returnValue + tokenSequenceNumber + "~";
        returnValue = returnValue + userNumber + "~";
        return returnValue;
    }
}
