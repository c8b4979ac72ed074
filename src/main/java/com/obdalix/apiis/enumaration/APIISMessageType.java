/*
 * Fixed set of nine message-type constants, each referred to by name.
 */
package com.obdalix.apiis.enumaration;

public enum APIISMessageType {

	GetCustomerId, GenerateOTP, ValidateOTP, GetBankMarkup, 
	FetchBestPrice, Mandate,MandateCallBack, BranchMDMPush,AddBankAccount;	
	
}
