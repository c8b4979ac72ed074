/*
 * Plain holder pairing a public key with a private key. Both start null and are set separately, so
 * either may be missing when read.
 */
package com.obdalix.api.services.dto;

import java.security.PrivateKey;
import java.security.PublicKey;

public class CertificateDTO {
	
	private PublicKey publicKey;
	private PrivateKey privateKey;
	
	public PublicKey getPublicKey() {
		return publicKey;
	}
	public PrivateKey getPrivateKey() {
		return privateKey;
	}
	public void setPublicKey(PublicKey publicKey) {
		this.publicKey = publicKey;
	}
	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

}
