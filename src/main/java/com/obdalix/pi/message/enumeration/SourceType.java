package com.obdalix.pi.message.enumeration;

/**
 * Enum to identify application which generates file.
 *
 */
public enum SourceType {
	API,
	CBS,
	PI,
	HUB
}
