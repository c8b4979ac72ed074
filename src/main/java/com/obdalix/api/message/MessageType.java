/*
 * Names the five message kinds: transaction, positive and negative acknowledgement, registration
 * and heartbeat.
 */
package com.obdalix.api.message;

public enum MessageType {
	Transaction,
	Acknowledge,
	NegativeAcknowledge,
	Registration,
	HeartBeat
	};
