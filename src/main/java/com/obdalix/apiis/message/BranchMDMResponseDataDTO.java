/*
 * Describes one bank: its name, member number and biller id, a single forex configuration, a list
 * of branch records and pagination data. Only the implicit no-argument constructor exists, so
 * values come from setters or Jackson. NON_NULL drops unset fields from the JSON.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BranchMDMResponseDataDTO {
	private String bankName;
	private String bankMemberNo;
	private String bankBillerId;
	private ResponseDetailsDTO forexConfig;
	/**
	 * Has no initial value, so getBranchDetails returns null until it is set, and Jackson then
	 * omits the key.
	 */
	private List<ResponseDetailsDTO> branchDetails;
	private PaginationDTO pagination;
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBankMemberNo() {
		return bankMemberNo;
	}
	public void setBankMemberNo(String bankMemberNo) {
		this.bankMemberNo = bankMemberNo;
	}
	public String getBankBillerId() {
		return bankBillerId;
	}
	public void setBankBillerId(String bankBillerId) {
		this.bankBillerId = bankBillerId;
	}
	public ResponseDetailsDTO getForexConfig() {
		return forexConfig;
	}
	public void setForexConfig(ResponseDetailsDTO forexConfig) {
		this.forexConfig = forexConfig;
	}
	public List<ResponseDetailsDTO> getBranchDetails() {
		return branchDetails;
	}
	public void setBranchDetails(List<ResponseDetailsDTO> branchDetails) {
		this.branchDetails = branchDetails;
	}
	public PaginationDTO getPagination() {
		return pagination;
	}
	public void setPagination(PaginationDTO pagination) {
		this.pagination = pagination;
	}
	
	
	
}
