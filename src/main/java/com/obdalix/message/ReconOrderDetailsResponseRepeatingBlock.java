/*
 * Holds one repeating record of order data and converts it to and from tilde-separated ASCII text.
 * A containing message splits its text on "~" and passes the array and a start index to
 * setASCIIString. That method reads nineteen fields in a fixed order and stores in
 * positionInMessage the index just past them, so the caller can resume parsing the next block
 * there. getASCIIString writes the same nineteen fields in the same order, each followed by "~".
 * The constructor gives every field a non-null default, so a block can be rendered before any
 * parse.
 */
package com.obdalix.message;

import com.obdalix.Library;
import com.obdalix.enumeration.BuySellIndicator;
import com.obdalix.enumeration.OrderFlag;
import com.obdalix.enumeration.OrderState;
import com.obdalix.enumeration.OrderType;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class ReconOrderDetailsResponseRepeatingBlock extends RepeatingBlock {

	private static final long serialVersionUID = 1L;
	private String tokenSequenceNumber;
	private String orderSeqNo;
	private BuySellIndicator buySellIndicator;
	private BigDecimal limitExchangeRate;
	private BigDecimal orderAmount;
	private BigDecimal dqAmount;
	private BigDecimal mfAmount;
	private BigDecimal remainingAmount;
	private OrderType typeOfOrder;
	private OrderState orderState;
	private LocalDateTime orderMatchTime;
	private Integer userNo;
	private Integer memberNo;
	private String branchCode;
	private String customerCode;
	private String instrumentCode;
	private Integer retailUserCode;
	private OrderFlag correspondingOrderFlag;
	private String timeCondition;

	/**
	 * Index in the field array just past this block's last field, set by setASCIIString; it stays
	 * 0 until a parse happens.
	 */
	private int positionInMessage;

	public int getPositionInMessage() {
		return positionInMessage;
	}

	public void setPositionInMessage(int positionInMessage) {
		this.positionInMessage = positionInMessage;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The defaults keep every field non-null, which getASCIIString needs because it dereferences
	 * each one. The amounts carry explicit scales (three decimals, eight for the rate) that
	 * BigDecimal.toString keeps, so a fresh block renders orderAmount as 0.000 and
	 * limitExchangeRate as 0.00000000.
	 */
	public ReconOrderDetailsResponseRepeatingBlock() {
		super();
		orderSeqNo = "0";
		buySellIndicator = BuySellIndicator.BUYY;
		limitExchangeRate = new BigDecimal("0.00000000");
		orderAmount = new BigDecimal("0.000");
		dqAmount = new BigDecimal("0.000");
		mfAmount = new BigDecimal("0.000");
		remainingAmount = new BigDecimal("0.000");
		typeOfOrder = OrderType.LIMT;
		orderState = OrderState.TRAD;
		// Defaults to the moment of construction rather than a fixed value, so two fresh blocks
		// can render different timestamps.
		orderMatchTime = Library.getCurrentLocalDateTime();
		userNo = 0;
		memberNo = 0;
		branchCode = "";
		customerCode = "";
		instrumentCode = "";
		retailUserCode = 0;
		correspondingOrderFlag = OrderFlag.SPOT;
		tokenSequenceNumber = "";
		timeCondition = "";
		positionInMessage = 0;
	}

	public String getTokenSequenceNumber() {
		return tokenSequenceNumber;
	}

	public String getOrderSeqNo() {
		return orderSeqNo;
	}

	public BuySellIndicator getBuySellIndicator() {
		return buySellIndicator;
	}

	public BigDecimal getLimitExchangeRate() {
		return limitExchangeRate;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public BigDecimal getDqAmount() {
		return dqAmount;
	}

	public BigDecimal getMfAmount() {
		return mfAmount;
	}

	public BigDecimal getRemainingAmount() {
		return remainingAmount;
	}

	public OrderType getTypeOfOrder() {
		return typeOfOrder;
	}

	public OrderState getOrderState() {
		return orderState;
	}

	public LocalDateTime getOrderMatchTime() {
		return orderMatchTime;
	}

	public Integer getUserNo() {
		return userNo;
	}

	public Integer getMemberNo() {
		return memberNo;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getInstrumentCode() {
		return instrumentCode;
	}

	public Integer getRetailUserCode() {
		return retailUserCode;
	}

	public OrderFlag getCorrespondingOrderFlag() {
		return correspondingOrderFlag;
	}

	public void setTokenSequenceNumber(String tokenSequenceNumber) {
		this.tokenSequenceNumber = tokenSequenceNumber;
	}

	public void setOrderSeqNo(String orderSeqNo) {
		this.orderSeqNo = orderSeqNo;
	}

	public void setBuySellIndicator(BuySellIndicator buySellIndicator) {
		this.buySellIndicator = buySellIndicator;
	}

	public void setLimitExchangeRate(BigDecimal limitExchangeRate) {
		this.limitExchangeRate = limitExchangeRate;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setDqAmount(BigDecimal dqAmount) {
		this.dqAmount = dqAmount;
	}

	public void setMfAmount(BigDecimal mfAmount) {
		this.mfAmount = mfAmount;
	}

	public void setRemainingAmount(BigDecimal remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	public void setTypeOfOrder(OrderType typeOfOrder) {
		this.typeOfOrder = typeOfOrder;
	}

	public void setOrderState(OrderState orderState) {
		this.orderState = orderState;
	}

	public void setOrderMatchTime(LocalDateTime orderMatchTime) {
		this.orderMatchTime = orderMatchTime;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}

	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setInstrumentCode(String instrumentCode) {
		this.instrumentCode = instrumentCode;
	}

	public void setRetailUserCode(Integer retailUserCode) {
		this.retailUserCode = retailUserCode;
	}

	public void setCorrespondingOrderFlag(OrderFlag correspondingOrderFlag) {
		this.correspondingOrderFlag = correspondingOrderFlag;
	}

	public String getTimeCondition() {
		return timeCondition;
	}

	public void setTimeCondition(String timeCondition) {
		this.timeCondition = timeCondition;
	}

	/**
	 * Reads nineteen consecutive trimmed fields starting at currentPosition; with a start of 1 it
	 * reads indices 1 to 19 and leaves positionInMessage at 20. The array must hold all nineteen
	 * fields from the start index, or ArrayIndexOutOfBoundsException is thrown partway through,
	 * after the earlier fields have already been overwritten. Enum text must match a constant name
	 * exactly, and the numeric fields must parse, otherwise valueOf, the BigDecimal constructor or
	 * Integer.parseInt throws.
	 */
	public void setASCIIString(String[] messageFields, int currentPosition) {
		tokenSequenceNumber = messageFields[currentPosition++].trim();
		orderSeqNo = messageFields[currentPosition++].trim();
		buySellIndicator = BuySellIndicator.valueOf(messageFields[currentPosition++].trim());
		limitExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
		orderAmount = new BigDecimal(messageFields[currentPosition++].trim());
		dqAmount = new BigDecimal(messageFields[currentPosition++].trim());
		mfAmount = new BigDecimal(messageFields[currentPosition++].trim());
		remainingAmount = new BigDecimal(messageFields[currentPosition++].trim());
		typeOfOrder = OrderType.valueOf(messageFields[currentPosition++].trim());
		orderState = OrderState.valueOf(messageFields[currentPosition++].trim());

		orderMatchTime = Library.getTimestampFromString(messageFields[currentPosition++].trim());

		// Member number comes before user number on the wire, the reverse of the field
		// declarations, and getASCIIString keeps this same order.
		memberNo = Integer.parseInt(messageFields[currentPosition++].trim());
		userNo = Integer.parseInt(messageFields[currentPosition++].trim());

		branchCode = messageFields[currentPosition++].trim();
		customerCode = messageFields[currentPosition++].trim();
		instrumentCode = messageFields[currentPosition++].trim();
		retailUserCode = Integer.parseInt(messageFields[currentPosition++].trim());
		// Unlike the other enums, the flag is decoded through Library and written back with
		// getCode rather than by its constant name.
		correspondingOrderFlag = Library.getOrderFlagFromString(messageFields[currentPosition++].trim());
		timeCondition = messageFields[currentPosition++].trim();
		positionInMessage = currentPosition;

	}

	/**
	 * Emits the fields in the order setASCIIString reads them, each ending in "~", including the
	 * last. The output therefore ends in a tilde, and splitting it with a negative limit gives a
	 * trailing empty element. Every field must be non-null, because each one is dereferenced.
	 */
	@Override
	public String getASCIIString() {
		String returnValue = "";

		returnValue = returnValue + tokenSequenceNumber.toString() + "~";
		returnValue = returnValue + orderSeqNo.toString() + "~";
		returnValue = returnValue + buySellIndicator.toString() + "~";
		// BigDecimal.toString keeps the scale it was given, so 1.50 stays 1.50, but very small or
		// very large values can come out in exponent notation, such as 1E-7.
		returnValue = returnValue + limitExchangeRate.toString() + "~";
		returnValue = returnValue + orderAmount.toString() + "~";
		returnValue = returnValue + dqAmount.toString() + "~";
		returnValue = returnValue + mfAmount.toString() + "~";
		returnValue = returnValue + remainingAmount.toString() + "~";
		returnValue = returnValue + typeOfOrder.toString() + "~";
		returnValue = returnValue + orderState.toString() + "~";
		// The timestamp is formatted through Library rather than with toString.
		returnValue = returnValue + Library.getStringFromTimestamp(orderMatchTime) + "~";
		returnValue = returnValue + memberNo.toString() + "~";
		returnValue = returnValue + userNo.toString() + "~";
		returnValue = returnValue + branchCode.toString() + "~";
		returnValue = returnValue + customerCode.toString() + "~";
		returnValue = returnValue + instrumentCode.toString() + "~";
		returnValue = returnValue + retailUserCode.toString() + "~";
		returnValue = returnValue + correspondingOrderFlag.getCode() + "~";
		returnValue = returnValue + timeCondition.toString() + "~";
		return returnValue;
	}
}
