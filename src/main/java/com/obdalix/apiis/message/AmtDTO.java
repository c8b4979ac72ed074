/*
 * Holds an amount and its currency as strings, and toString writes the pair as a two-field JSON
 * object with both values quoted.
 */
package com.obdalix.apiis.message;

public class AmtDTO {
	private String amount;
	private String currency;
	@Override
	public String toString() {
		return "{\n  \"amount\": \"" + amount + "\",\n  \"currency\": \"" + currency + "\"\n}";
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
}
