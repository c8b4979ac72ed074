/*
 * Entry point that only writes an "Initialise" and a "Complete" message through SLF4J and does
 * nothing in between.
 */
package com.obdalix;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageApp {
	
	private final static Logger logger = LoggerFactory.getLogger(MessageApp.class);
	
	public static void main(String[] args) throws Exception {
		
		logger.info("Initialise");
		
		logger.info("Complete");
	}

	 
}
