/*
 * Holds an AmtDTO amount, a split-pay amount kept as a string, and a list of BillerResponseDTO
 * tags; toString builds JSON-like text from the nested objects' own toString output.
 */
package com.obdalix.apiis.message;

import java.util.ArrayList;
import java.util.List;

public class AmountDTO {
	private AmtDTO amt;
	private String splitPayAmount;
	/**
	 * Starts as an empty list, so an instance made by the no-argument constructor returns a
	 * non-null list; the three-argument constructor and the setter store the given reference,
	 * including null.
	 */
	private List<BillerResponseDTO> tags = new ArrayList<BillerResponseDTO>();
	@Override
	public String toString() {
		return "{\n  \"amt\": " + amt + ",\n  \"splitPayAmount\": \"" + splitPayAmount + "\",\n  \"tags\": " + tags + "\n}";
	}
	public AmountDTO() {
		super();		
	}
	public AmountDTO(AmtDTO amt, String splitPayAmount, List<BillerResponseDTO> tags) {
		super();
		this.amt = amt;
		this.splitPayAmount = splitPayAmount;
		this.tags = tags;
	}
	public AmtDTO getAmt() {
		return amt;
	}
	public void setAmt(AmtDTO amt) {
		this.amt = amt;
	}
	public String getSplitPayAmount() {
		return splitPayAmount;
	}
	public void setSplitPayAmount(String splitPayAmount) {
		this.splitPayAmount = splitPayAmount;
	}
	public List<BillerResponseDTO> getTags() {
		return tags;
	}
	public void setTags(List<BillerResponseDTO> tags) {
		this.tags = tags;
	}
}
