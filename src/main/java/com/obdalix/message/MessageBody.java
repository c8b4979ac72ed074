package com.obdalix.message;

public class MessageBody implements Cloneable {
    public void setASCIIString(String message) {

    }

    public String getASCIIString() {
        return "";
    }

    @Override
    public MessageBody clone () throws CloneNotSupportedException {
        MessageBody returnValue = (MessageBody) super.clone();
        return returnValue;
    }
}
