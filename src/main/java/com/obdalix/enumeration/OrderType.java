package com.obdalix.enumeration;

public enum OrderType {
	LIMT, // Limit
	MRKT, // Market
	STLS,// Stop Limit
	TKPR;// Take profit
}
