/*
 * Holds one repeating block of twenty trade fields and converts it to and from text: amounts,
 * sequence numbers, the buy/sell side of each party, a settlement date, user and member numbers
 * and codes. setASCIIString consumes twenty consecutive entries of an already split field array.
 * It records the index after them, so a caller walking a message of several blocks can start the
 * next block there. getASCIIString emits the same twenty fields in the same order, each followed
 * by "~". The no-argument constructor gives every field a default, so a block can be serialized
 * before any parse or setter call.
 */
package com.obdalix.message;

import com.obdalix.Library;
import com.obdalix.enumeration.BuySellIndicator;
import com.obdalix.enumeration.OrderFlag;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class ReconTradeDetailsResponseRepeatingBlock extends RepeatingBlock {
	private static final long serialVersionUID = 1L;

	private String tokenSequenceNumber;
	private String tradeSequenceNo;
	private BigDecimal tradeAmount;
	private BigDecimal tradeExchangeRate;
	private BigDecimal tradeValue;
	private String orderSeqNo;
	private BuySellIndicator buySellIndicator;
	private String counterOrderSeqNo;
	private BuySellIndicator counterBuySellIndicator;
	private LocalDateTime settlementDate;
	private Integer userNo;
	private Integer memberNo;
	private Integer counterUserNo;
	private Integer counterMemberNo;
	private String branchCode;
	private String customerCode;
	private String instrumentCode;
	private Integer retailUserCode;
	private OrderFlag correspondingOrderFlag;
	/**
	 * Index into the field array just past this block's last entry, set by setASCIIString; it
	 * stays 0 until a parse happens.
	 */
	private int positionInMessage;
	private BigDecimal tradeTimeStamp;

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
	 * Defaults are zero values with fixed scales. tradeAmount and tradeValue print as "0.000",
	 * tradeExchangeRate as "0.00000000" and tradeTimeStamp as "0". Both sides start as BUYY and
	 * the flag as SPOT.
	 */
	public ReconTradeDetailsResponseRepeatingBlock() {
		super();
		tradeSequenceNo = "0";
		tradeAmount = new BigDecimal("0.000");
		tradeExchangeRate = new BigDecimal("0.00000000");
		tradeValue = new BigDecimal("0.000");
		orderSeqNo = "0";
		buySellIndicator = BuySellIndicator.BUYY;
		counterOrderSeqNo = "0";
		counterBuySellIndicator = BuySellIndicator.BUYY;
		// The settlement date is the clock time at construction until setASCIIString or a setter
		// replaces it.
		settlementDate = Library.getCurrentLocalDateTime();
		userNo = 0;
		memberNo = 0;
		counterUserNo = 0;
		counterMemberNo = 0;
		branchCode = "";
		customerCode = "";
		instrumentCode = "";
		retailUserCode = 0;
		correspondingOrderFlag = OrderFlag.SPOT;
		tokenSequenceNumber = "";
		positionInMessage = 0;
		tradeTimeStamp = BigDecimal.valueOf(0L);
	}

	public String getTokenSequenceNumber() {
		return tokenSequenceNumber;
	}

	public String getTradeSequenceNo() {
		return tradeSequenceNo;
	}

	public BigDecimal getTradeAmount() {
		return tradeAmount;
	}

	public BigDecimal getTradeExchangeRate() {
		return tradeExchangeRate;
	}

	public BigDecimal getTradeValue() {
		return tradeValue;
	}

	public String getOrderSeqNo() {
		return orderSeqNo;
	}

	public BuySellIndicator getBuySellIndicator() {
		return buySellIndicator;
	}

	public String getCounterOrderSeqNo() {
		return counterOrderSeqNo;
	}

	public BuySellIndicator getCounterBuySellIndicator() {
		return counterBuySellIndicator;
	}

	public LocalDateTime getSettlementDate() {
		return settlementDate;
	}

	public Integer getUserNo() {
		return userNo;
	}

	public Integer getMemberNo() {
		return memberNo;
	}

	public Integer getCounterUserNo() {
		return counterUserNo;
	}

	public Integer getCounterMemberNo() {
		return counterMemberNo;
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

	public void setTradeSequenceNo(String tradeSequenceNo) {
		this.tradeSequenceNo = tradeSequenceNo;
	}

	public void setTradeAmount(BigDecimal tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	public void setTradeExchangeRate(BigDecimal tradeExchangeRate) {
		this.tradeExchangeRate = tradeExchangeRate;
	}

	public void setTradeValue(BigDecimal tradeValue) {
		this.tradeValue = tradeValue;
	}

	public void setOrderSeqNo(String orderSeqNo) {
		this.orderSeqNo = orderSeqNo;
	}

	public void setBuySellIndicator(BuySellIndicator buySellIndicator) {
		this.buySellIndicator = buySellIndicator;
	}

	public void setCounterOrderSeqNo(String counterOrderSeqNo) {
		this.counterOrderSeqNo = counterOrderSeqNo;
	}

	public void setCounterBuySellIndicator(BuySellIndicator counterBuySellIndicator) {
		this.counterBuySellIndicator = counterBuySellIndicator;
	}

	public void setSettlementDate(LocalDateTime settlementDate) {
		this.settlementDate = settlementDate;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}

	public void setMemberNo(Integer memberNo) {
		this.memberNo = memberNo;
	}

	public void setCounterUserNo(Integer counterUserNo) {
		this.counterUserNo = counterUserNo;
	}

	public void setCounterMemberNo(Integer counterMemberNo) {
		this.counterMemberNo = counterMemberNo;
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

	public BigDecimal getTradeTimeStamp() {
		return tradeTimeStamp;
	}

	public void setTradeTimeStamp(BigDecimal tradeTimeStamp) {
		this.tradeTimeStamp = tradeTimeStamp;
	}

	/**
	 * Reads twenty entries in fixed order from messageFields, starting at currentPosition and
	 * trimming each before storing or parsing; for currentPosition 5 it consumes indexes 5 to 24
	 * and leaves positionInMessage at 25. Fewer than twenty remaining entries throw
	 * ArrayIndexOutOfBoundsException, and a non-numeric amount or number throws
	 * NumberFormatException. A side that is not a BuySellIndicator constant name throws
	 * IllegalArgumentException. Fields assigned before a failure keep their new values.
	 */
	public void setASCIIString(String[] messageFields, int currentPosition) {
		tokenSequenceNumber = messageFields[currentPosition++].trim();
		tradeSequenceNo = messageFields[currentPosition++].trim();
		tradeAmount = new BigDecimal(messageFields[currentPosition++].trim());
		tradeExchangeRate = new BigDecimal(messageFields[currentPosition++].trim());
		tradeValue = new BigDecimal(messageFields[currentPosition++].trim());
		orderSeqNo = messageFields[currentPosition++].trim();
		buySellIndicator = BuySellIndicator.valueOf(messageFields[currentPosition++].trim());
		counterOrderSeqNo = messageFields[currentPosition++].trim();
		counterBuySellIndicator = BuySellIndicator.valueOf(messageFields[currentPosition++].trim());

		// The parsed date is widened to midnight of that day, so the stored value carries no time
		// of day from the text and replaces the constructor's clock time.
		settlementDate = Library.getSettlementDateFromString(messageFields[currentPosition++].trim()).atStartOfDay();

		userNo = Integer.parseInt(messageFields[currentPosition++].trim());
		memberNo = Integer.parseInt(messageFields[currentPosition++].trim());
		counterUserNo = Integer.parseInt(messageFields[currentPosition++].trim());
		counterMemberNo = Integer.parseInt(messageFields[currentPosition++].trim());
		branchCode = messageFields[currentPosition++].trim();
		customerCode = messageFields[currentPosition++].trim();
		instrumentCode = messageFields[currentPosition++].trim();
		retailUserCode = Integer.parseInt(messageFields[currentPosition++].trim());
		// The order flag is decoded by Library from its text form rather than by enum name,
		// matching getASCIIString, which writes it with getCode().
		correspondingOrderFlag = Library.getOrderFlagFromString(messageFields[currentPosition++].trim());
		tradeTimeStamp = new BigDecimal(messageFields[currentPosition++].trim());
		// currentPosition has already moved past the twentieth entry, so this is where the next
		// block in the same array begins.
		positionInMessage = currentPosition;
	}

	/**
	 * Appends each field followed by a "~" terminator, so the output always ends with "~" and
	 * holds twenty of them. A default-constructed block begins "~0~0.000~0.00000000~0.000~0~"
	 * because tokenSequenceNumber starts empty.
	 */
	@Override
	public String getASCIIString() {
		String returnValue = "";

		returnValue = returnValue + tokenSequenceNumber.toString() + "~";
		returnValue = returnValue + tradeSequenceNo.toString() + "~";
		returnValue = returnValue + tradeAmount.toString() + "~";
		returnValue = returnValue + tradeExchangeRate.toString() + "~";
		returnValue = returnValue + tradeValue.toString() + "~";
		returnValue = returnValue + orderSeqNo.toString() + "~";
		returnValue = returnValue + buySellIndicator.toString() + "~";
		returnValue = returnValue + counterOrderSeqNo.toString() + "~";
		returnValue = returnValue + counterBuySellIndicator.toString() + "~";
		// A null settlementDate is written as the current clock time instead of failing; every
		// other field is dereferenced directly and must be non-null.
		if (settlementDate == null) {
			returnValue = returnValue + Library.getStringFromSettlementTimestamp(Library.getCurrentLocalDateTime())
					+ "~";
		} else {
			returnValue = returnValue + Library.getStringFromSettlementTimestamp(settlementDate) + "~";
		}
		returnValue = returnValue + userNo.toString() + "~";
		returnValue = returnValue + memberNo.toString() + "~";
		returnValue = returnValue + counterUserNo.toString() + "~";
		returnValue = returnValue + counterMemberNo.toString() + "~";
		returnValue = returnValue + branchCode.toString() + "~";
		returnValue = returnValue + customerCode.toString() + "~";
		returnValue = returnValue + instrumentCode.toString() + "~";
		returnValue = returnValue + retailUserCode.toString() + "~";
		// The flag goes out as its code, not its enum name, so text produced here must be read
		// back through Library.getOrderFlagFromString rather than valueOf.
		returnValue = returnValue + correspondingOrderFlag.getCode() + "~";
		returnValue = returnValue + tradeTimeStamp.toString() + "~";
		return returnValue;
	}
}
