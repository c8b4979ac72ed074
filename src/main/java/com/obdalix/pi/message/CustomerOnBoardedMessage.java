/*
 * Message body that carries a list of onboarded customer records, set through the constructor or
 * setter and read back through the getter.
 */
package com.obdalix.pi.message;

import com.obdalix.service.dto.CustomerOnBoardingDTO;

import java.util.List;

public class CustomerOnBoardedMessage extends MessageBody {

	
	private List<CustomerOnBoardingDTO> customers; 
	
	public CustomerOnBoardedMessage(List<CustomerOnBoardingDTO> customers) {
		
		// The caller's list is stored as given, not copied.
		this.customers =customers;
	}
	
	public List<CustomerOnBoardingDTO> getCustomers() {
		return customers;
	}

	public void setCustomers(List<CustomerOnBoardingDTO> customers) {
		this.customers = customers;
	}
	
}
