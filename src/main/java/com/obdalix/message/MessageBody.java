/*
 * Fieldless default: parsing ignores input and serializing yields "". The clone is shallow, so
 * copies share any lists.
 */
package com.obdalix.message;

public class MessageBody implements Cloneable {
    public void setASCIIString(String message) {

    }

    public String getASCIIString() {
        return "";
    }

    @Override
    public MessageBody clone () throws CloneNotSupportedException {
        return (MessageBody) super.clone();
    }
}
