package com.obdalix.enumeration;

public enum BuySellIndicator {
	BUYY, // BUY
	SELL; // SELL
}
