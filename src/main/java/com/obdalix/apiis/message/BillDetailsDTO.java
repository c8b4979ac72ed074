/*
 * Names a biller and lists the customer parameters as BillerResponseDTO entries; three
 * constructors allow nothing, only the parameters, or both to be set at creation.
 */
package com.obdalix.apiis.message;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsDTO {
	private String billerId;
	/**
	 * Empty by default, so the no-argument constructor never leaves it null; the constructors and
	 * setter replace it with the caller's list as given.
	 */
	private List<BillerResponseDTO> customerParams = new ArrayList<BillerResponseDTO>();
	@Override
	public String toString() {
		return "{\n  \"billerId\": \"" + billerId + "\",\n  \"customerParams\": " + customerParams + "\n}";
	}
	public BillDetailsDTO() {
		super();
		
	}
	/**
	 * Leaves billerId null, so toString shows it as "null" inside quotes.
	 */
	public BillDetailsDTO(List<BillerResponseDTO> customerParams) {
		super();
		this.customerParams = customerParams;
	}
	
	public BillDetailsDTO(String billerId, List<BillerResponseDTO> customerParams) {
		super();
		this.billerId = billerId;
		this.customerParams = customerParams;
	}
	public String getBillerId() {
		return billerId;
	}
	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}
	public List<BillerResponseDTO> getCustomerParams() {
		return customerParams;
	}
	public void setCustomerParams(List<BillerResponseDTO> customerParams) {
		this.customerParams = customerParams;
	}
	
}
