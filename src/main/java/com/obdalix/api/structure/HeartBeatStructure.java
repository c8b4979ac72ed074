/*
 * JNA struct that carries only a digital signature and its length, in declared order.
 */
package com.obdalix.api.structure;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "digitalSignatureLength", "digitalSignature" })
public class HeartBeatStructure extends Structure{
	
	public int digitalSignatureLength;
	public String digitalSignature;

}
