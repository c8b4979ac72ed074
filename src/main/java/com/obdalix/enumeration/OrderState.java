package com.obdalix.enumeration;

public enum OrderState {
	PASV, // Passive
	HOLD, // Hold
	FRZE, // freeze
	TRAD, // Trade
	CNCL, // Cancelled
	CNSY; // Cancelled System
}
