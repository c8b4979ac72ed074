package com.obdalix.fix.enumeration;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Each number is the FIX tag written on the wire. Messages keep tags in TreeMaps, which sort by
 * declaration position, not by number. Moving a constant therefore changes the field order in the
 * output, and with it the checksum. BEGINSTRING, BODYLENGTH and MSGTYPE are declared first, so
 * they lead the header in that order.
 */
public enum Tag {
	/******************** Header Block Starts **************/
	BEGINSTRING(8), // start of message
	BODYLENGTH(9), // body length of message
	MSGTYPE(35), // type of message
	SENDERCOMPID(49), // CompID of sender
	TARGETCOMPID(56), // ComID of target
	TARGETSUBID(57), // Distinguishing CompID from group of trade
						// engines under single firm
	MSGSEQNO(34), // Message Sequence Number
	SENDINGTIME(52), // Time message transmitted
	/******************** Header Block ENDS ************************/

	// Block 1 tags (Non Repeating Block)

	OrderID(37), // Unique identifier of order as assigned by trade UI
	Symbol(55), // Ticker symbol of Currency Pair
	SecurityId(48), // Security Identifier
	SecurityIdSource(22), // Security ID source
	TrdMatchID(880), // Unique identifier assigned to buying side by the trading engine
	ClOrdID(11), // Client Order ID

	// originator of order

	ExecID(17), // Unique identifier of exec msg as assigned by
	// the trading engine
	ExecType(150), // Identifies status of order change message

	OrdStatus(39), // Current lifecycle of order
	Side(54), // Buy or Sell Indicator Order Side BUYY |
				// SELL

	OrdType(40), // Order Type LIMT | MRKT
	Price(44), // Limit Price
	TimeInForce(59), // Validity ATMO | ATMC | MGFR | MGTO | MOPN | MCLS
	LastPx(31), // Last Traded Price
	LastQty(32), // Last Traded Quantity
	LeavesQty(151), // Quantity to be traded (quantity requested less
	// quantity
	// traded to date)
	CumQty(14), // Accumulated traded quantity
	AvgPx(6), // Average Price of all traded quantities
	OrderQty(38), // Order Quantity
	TransactTime(60), // Time of execution / order creation (expressed in UTC) (Timestamp)
	Currency(15), // Currency of quote
	SettlCurrency(120), // Settlement currency amount quoted

	SettlType(63), // CurrentCode in FIX 4

	SettlDate(64), // Date of Settlement (DD-MM-YYYY)
	SettlCurrAmt(119), // Total Settlement Amount
	// To be used only for trade message
	TradeIndicator(20020), // value of ‘A’ indicates bank will be the counter party
	// value of ‘M’ indicates client will be the counter party

	CounterMemberBranchCode(20021), // Branch code of Counter Party as allotted by clearing corporation
	CounterMemberDescription(20022), // Name of the Counter Party
	CounterMemberNumber(20023), // Trading member code of counter party as allotted by clearing Corporation
	SelfMemberDescription(20024), // name of the client
	CopyMsgIndicator(797), // values 0 or ‘NO’ indicates original trade message
	// values 1 or ‘YES’ indicates duplicate trade message
	Text(58), // Additional information in case of cancelled trade only
	EchoBack(20025), // Full Quote Request message
	EquivalentSpotRate(194), // Equivalent Spot Rate
	LastForwardPoints(195), // Forward Margin in Pips - Maximum 3 decimal places
	CommissionOrMarkUp(12), // field is mandatory if LastPx = 0
	// In case of agriculture related trade, this is mandatory
	TradeDate(75), // Date of Trade in format DD-MM-YYYY
	UITradeCount(20030), // Gives the number of trades generated from each
	// User Interface when a FVL value is set to 2
	ExposureType(20031), // Exposure Type
	ExposureSubType(20032), // Exposure Sub Type
	SettlDateFrom(193), // Settlement Start Date
	/**
	 * CHECKSUM is kept in the header map, but toWire always writes it last, so its position here
	 * does not affect the wire.
	 */
	CHECKSUM(10),
	// Custom tags
	CUSTOMERREFNO(1011),
	/**
	 * This shares 20022 with CounterMemberDescription. Both write 20022 on the wire, and fromCode
	 * only ever returns CounterMemberDescription for it.
	 */
	BANKNAME(20022), // Bank Name for e_mail trade validation
	CUSTOMERNAME(1013),
	CUSTOMERID(1026),
	CUSTOMERTYPE(1012),
	HOMEBRANCHIFSC(1008),// Home Branch IFSC Code -> 11 alphanumeric
	BANKACCOUNTNUMBER(1022),
	PANNUMBER(1005),// PAN Number of Customer
	SOURCE(1027),
	AUTHEMAIL(1006),// Authorized person Email ID
	AUTHMOBILE(1007),// Authorized person Contact Number
	BankAccountNumber(1), 
	SettlementIFSCCode(439); // Alphabets are not allowed

	private static final Map<Integer, Tag> lookup = new HashMap<Integer, Tag>();
	static {
		for (Tag t : EnumSet.allOf(Tag.class)) {
			lookup.putIfAbsent(t.getCode(), t); // 20022 reads back as CounterMemberDescription, the trade messages' name
		}
	}

	/**
	 * Null or an unregistered number gives null. fromWire relies on this to skip tags it does not
	 * know.
	 */
	public static Tag fromCode(Integer code) {
		return lookup.get(code);
	}

	private Integer code;

	private Tag(Integer code) {
		this.code = code;
	}

	public Integer getCode() {
		return code;
	}

	@Override
	public String toString() {
		// Prints only the number, which is the form the wire uses.
		return code.toString();
	}

	public String toString(Boolean verbose) {
		if (verbose) {
			return toString() + "_" + name();
		} else {
			return toString();
		}
	}
}
