/*
 * Holds one repeated member entry of dummy user number, member number and member description. It
 * is read from a shared field array and written back as three tilde-terminated fields.
 */
package com.obdalix.message;

public class MemberAndDummyUserDetails extends RepeatingBlock {
    private int dummyUserNo = 0;
    private int memberNo = 0;
    private String memberDesc = "";
    private int positionInMessage = 0;


    public int getDummyUserNo() {
        return dummyUserNo;
    }

    public void setDummyUserNo(int dummyUserNo) {
        this.dummyUserNo = dummyUserNo;
    }

    public int getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(int memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public int getPositionInMessage() {
        return positionInMessage;
    }

    public void setPositionInMessage(int positionInMessage) {
        this.positionInMessage = positionInMessage;
    }

    /**
     * Reads three fields starting at currentPosition. With currentPosition 5 it reads indexes 5, 6
     * and 7 and stores 8 in positionInMessage, where the next block starts. A non-integer number
     * throws NumberFormatException, and fewer than three remaining fields throw
     * ArrayIndexOutOfBoundsException.
     */
    public void setASCIIString(String[] messageFields, int currentPosition) {
        dummyUserNo = Integer.parseInt(messageFields[currentPosition++].trim());
        memberNo = Integer.parseInt(messageFields[currentPosition++].trim());
        memberDesc = messageFields[currentPosition++].trim();
        this.positionInMessage = currentPosition;
    }

    @Override
    public String getASCIIString() {
        // Fields follow the read order, each ending in "~"; for example, 3, 12 and ABC give
        // "3~12~ABC~".
        String returnValue = "";
        returnValue += this.dummyUserNo + "~";
        returnValue += this.memberNo + "~";
        returnValue += this.memberDesc + "~";
        return returnValue;
    }
}
