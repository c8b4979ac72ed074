/*
 * Holds the data part of a request: an entity type and id, a list of input parameters, and a bank
 * name, member number and biller id. Parameters accumulate through addParams on a list that starts
 * empty. Jackson skips null fields.
 */
package com.obdalix.apiis.message;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RequestBody {



	private String entityType;
	private String entityId;
	private List<BillerResponseDTO> inputParams = new ArrayList<BillerResponseDTO>();
	private String bankName;
	private String bankMemberNo;
	private String bankBillerId;
	
	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public List<BillerResponseDTO> getInputParams() {
		return inputParams;
	}

	public void setInputParams(List<BillerResponseDTO> inputParams) {
		this.inputParams = inputParams;
	}
	
	/**
	 * Adds to the current list. If setInputParams installed null, this throws
	 * NullPointerException; if it installed an unmodifiable list, this throws
	 * UnsupportedOperationException.
	 */
	public void addParams(BillerResponseDTO billerResponseDTO)
	{
		this.inputParams.add(billerResponseDTO);
	}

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

	@Override
	public String toString() {
		// Prints only entityType, entityId and inputParams under a "data" key, so the three bank
		// fields never appear. The list renders through List.toString, for example [] when empty
		// or [a, b] with two elements.
		return "  \"data\" : {\n" + "  \"entityType\": \"" + entityType + "\",\n" + "  \"entityId\": \"" + entityId + "\",\n" + "  \"inputParams\": " + inputParams + "\n" + "}";
	}
	

}
