package com.obdalix.api.message;

public interface IMessage {
	//Get byte array from message.
	byte[] getByteArray();
	
	//Set message object using byte array.
	void setByteArray(byte[] Value);
}
