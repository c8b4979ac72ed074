/*
 * Describes a mandate order with seven string fields: currency, delivery date, order quantity,
 * best price, markup, delivery mode and units. Because every field is a String, dates, quantities
 * and prices keep whatever form the caller supplies, and nothing here parses, checks or computes
 * with them. Values are set through the seven-argument constructor, or through the no-argument
 * constructor and setters.
 */
package com.obdalix.apiis.message;

public class MandateAdditionalInfoDTO {
	private String currency;
	private String dateOfDelivery;
	private String orderQuantity;
	private String bestPrice;
	private String markup;
	private String deliveryMode;
	private String units;
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getDateOfDelivery() {
		return dateOfDelivery;
	}
	public void setDateOfDelivery(String dateOfDelivery) {
		this.dateOfDelivery = dateOfDelivery;
	}
	public String getOrderQuantity() {
		return orderQuantity;
	}
	public void setOrderQuantity(String orderQuantity) {
		this.orderQuantity = orderQuantity;
	}
	public String getBestPrice() {
		return bestPrice;
	}
	public void setBestPrice(String bestPrice) {
		this.bestPrice = bestPrice;
	}
	public String getMarkup() {
		return markup;
	}
	public void setMarkup(String markup) {
		this.markup = markup;
	}
	public String getDeliveryMode() {
		return deliveryMode;
	}
	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}
	public String getUnits() {
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	public MandateAdditionalInfoDTO() {
		super();		
	}
	/**
	 * The parameters follow the field order; all of them are Strings, so bestPrice and markup, for
	 * example, can be swapped without a compile error.
	 */
	public MandateAdditionalInfoDTO(String currency, String dateOfDelivery, String orderQuantity, String bestPrice,
			String markup, String deliveryMode, String units) {
		super();
		this.currency = currency;
		this.dateOfDelivery = dateOfDelivery;
		this.orderQuantity = orderQuantity;
		this.bestPrice = bestPrice;
		this.markup = markup;
		this.deliveryMode = deliveryMode;
		this.units = units;
	}
	
	
}
