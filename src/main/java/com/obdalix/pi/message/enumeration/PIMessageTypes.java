package com.obdalix.pi.message.enumeration;

/**
 * Message types known to PI.
 *
 */
public enum PIMessageTypes {
	FX01,
	FX02,
	FX03,
	FX04,
	FX05,
	FX06,
	FX07,
	AD01,
	AD02,
	AD03
}
