package com.obdalix.pi.message.enumeration;

/**
 * Sections a file is divided into.
 *
 */
public enum Sections {
	H, //Header Section
	B, //Body Section
	D, //Digest Section
	N, //Non repeative Block Sections
	R //Repeative Block Section
}
