/*
 * Base for repeating blocks: parsing does nothing and rendering returns an empty string unless a
 * subclass overrides it.
 */
package com.obdalix.message;

public class RepeatingBlock {
	public void setASCIIString(String message) {
	}

	public String getASCIIString() {
		return "";
	}
}
