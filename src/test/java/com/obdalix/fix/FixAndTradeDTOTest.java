/*
 * Checks the FIX message service and the trade DTOs. Trade, onboarding and reconciliation messages
 * are formed, and readFramed re-derives each message's body length and checksum before parsing it
 * back. Other tests check the FIX message's own rules, Java serialization of DTOs with an
 * encrypted field under CSPLCryptoService's static key, Jackson output, and the date and
 * order-flag helpers.
 */
package com.obdalix.fix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obdalix.Library;
import com.obdalix.enumeration.OrderFlag;
import com.obdalix.fix.enumeration.MsgBlocks;
import com.obdalix.fix.enumeration.MsgType;
import com.obdalix.fix.enumeration.Tag;
import com.obdalix.fix.message.FIXMessage;
import com.obdalix.fix.services.FixMessagesService;
import com.obdalix.service.CSPLCryptoService;
import com.obdalix.service.RandomisationService;
import com.obdalix.service.dto.CustomerOnBoardingDTO;
import com.obdalix.service.dto.GroupedTradeResponseDTO;
import com.obdalix.service.dto.TradeResponseDTO;
import com.obdalix.service.pi.dto.CustomerRegistrationMessageDetailsDTO;
import com.obdalix.service.util.DateLibrary;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class FixAndTradeDTOTest {
	/**
	 * A service built directly, without a container, since the tests only call its formatting
	 * methods.
	 */
	private final FixMessagesService service = new FixMessagesService();

	// A rolled-over customer trade, filled (nothing remaining, written with two decimals).
	static TradeResponseDTO trade() {
		// A filled trade: its remaining amount is zero, which the first messages report as order
		// status 2.
		TradeResponseDTO trade = new TradeResponseDTO(9001L, 7001L, 11L, "Example Bank", "EXBK", "BR001", "Main Branch",
				21L, 31L, "Asha Rao", "CUST01", "asha", 41L, 51L, "CASH", "DAYY", "BUYY", new BigDecimal("1000"),
				new BigDecimal("83.25"), new BigDecimal("83.20"), new BigDecimal("83250"), new BigDecimal("83300"),
				new BigDecimal("0.05"), new BigDecimal("83.30"), new BigDecimal("20261210101530.123456789"),
				LocalDate.of(2026, 12, 10), 2, "Rollover", "Rebooking", LocalDate.of(2026, 12, 1), 6001L, "first", "",
				"", "", 1L, "BRANCH", "EXBK0000001", "Cash", 5001L, "", "", null, false, 301, "MEMBER000001",
				"001122334455", "ABCDE1234F");
		trade.setremainingAmount(new BigDecimal("0.00"));
		trade.setSpreadUsed(new BigDecimal("0.10"));
		trade.setPID("PID1");
		trade.setMarkupValue(new BigDecimal("0.05"));
		trade.setCreditFactorApplied(new BigDecimal("1.25"));
		return trade;
	}

	// Tag 9 counts the bytes after the 9= field up to 10=, tag 10 sums all bytes before 10=.
	static FIXMessage readFramed(String wire) {
		// Trailing whitespace is trimmed first, because the checksum must be the last characters
		// of the message.
		wire = wire.trim();
		// Finds the "9=" field after a SOH, then the SOH that ends it. The body starts one
		// character later.
		int bodyStart = wire.indexOf(FIXMessage.SOH, wire.indexOf(FIXMessage.SOH + "9=") + 1) + 1;
		// Points at the "1" of the trailing "10=" field, just after its SOH.
		int checksumAt = wire.lastIndexOf(FIXMessage.SOH + "10=") + 1;
		int sum = 0;
		// Sums every byte before "10=" as an unsigned value, so characters above 127 are not
		// counted as negative.
		for (byte b : wire.substring(0, checksumAt).getBytes(StandardCharsets.ISO_8859_1)) {
			sum += b & 0xFF;
		}
		FIXMessage message = FIXMessage.fromWire(wire);
		// The body length covers everything from the body start up to "10=", including the SOH
		// before it. For example, "9=6|35=DR|10=" has a body of 6 characters.
		assertEquals(String.valueOf(checksumAt - bodyStart), message.get(MsgBlocks.HEADER.getCode()).get(Tag.BODYLENGTH));
		// The checksum is the byte sum mod 256, zero-padded to three digits. A sum of 1290 gives
		// 1290 - 5*256 = 10, written "010".
		assertEquals(String.format("%03d", sum % 256), wire.substring(checksumAt + 3));
		return message;
	}

	/**
	 * Looks for a tag in the header first, then in the non-repeating block.
	 */
	static String field(FIXMessage message, Tag tag) {
		String header = message.get(MsgBlocks.HEADER.getCode()).get(tag);
		return header != null ? header : message.get(MsgBlocks.NONREPEATING.getCode()).get(tag);
	}

	@Test
	void tradeOnboardingAndReconciliationMessagesAreFormedAndReadBack() throws Exception {
		TradeResponseDTO trade = trade();
		FIXMessage toBranch = readFramed(service.formFIXCustomerTradeToBranchFile(trade, 1));
		assertEquals(MsgType.TRADE.getCode(), field(toBranch, Tag.MSGTYPE));
		// Customer-to-branch messages suffix the trade number with SC, head-office ones with BH,
		// and customer messages use it bare.
		assertEquals("7001SC", field(toBranch, Tag.TrdMatchID));
		assertEquals("2", field(toBranch, Tag.OrdStatus));
		// For a rollover, the text holds the source trade number and its date, with the month
		// abbreviated.
		assertEquals("ROLL 6001 01-Dec-2026", field(toBranch, Tag.Text));
		assertEquals("Asha Rao", field(toBranch, Tag.CounterMemberDescription));
		// The markup set on the trade is not written here, so the field is empty.
		assertEquals("", field(toBranch, Tag.CommissionOrMarkUp));
		assertEquals("10-Dec-2026", field(toBranch, Tag.SettlDate));

		FIXMessage toCustomer = readFramed(service.formFIXCustomerTradeToCustomerFile(trade, 2));
		assertEquals("7001", field(toCustomer, Tag.TrdMatchID));
		// The price is written with four decimals, 83.30 becoming "83.3000".
		assertEquals("83.3000", field(toCustomer, Tag.LastPx));

		// With 250.00 still open, the head-office message must report order status 1 instead of 2.
		trade.setremainingAmount(new BigDecimal("250.00"));
		FIXMessage headOffice = readFramed(service.formFIXHOTradeToBranchFile(trade, 3));
		assertEquals("7001BH", field(headOffice, Tag.TrdMatchID));
		assertEquals("1", field(headOffice, Tag.OrdStatus));
		// The spread used, 0.10, becomes the forward points as given.
		assertEquals("0.10", field(headOffice, Tag.LastForwardPoints));
		FIXMessage proprietary = readFramed(service.formFIXPROPTradeToBranchFile(trade, 4));
		// 83300 is written with two decimals as the settlement-currency amount.
		assertEquals("83300.00", field(proprietary, Tag.SettlCurrAmt));

		CustomerOnBoardingDTO customer = new CustomerOnBoardingDTO();
		customer.setRequestReferenceNumber("REQ1");
		customer.setBankName("Example Bank");
		customer.setCustomerName("Asha Rao");
		customer.setCustomerCode("CUST01");
		customer.setCustomerType("IND");
		customer.setHomeBranchIFSC("EXBK0000001");
		customer.setBankAccountNumber("001122334455");
		customer.setPanNumber("ABCDE1234F");
		customer.setSourceAppName("BRANCH");
		customer.setUserEmail("asha@example.com");
		customer.setUserMobile("9800000000");
		customer.setNgCode("EXBK");
		FIXMessage onboarding = readFramed(service.formFIXCustomerOnboarding(customer, 5));
		assertEquals(MsgType.CUSTOMERONBOARDING.getCode(), field(onboarding, Tag.MSGTYPE));
		assertEquals("ABCDE1234F", field(onboarding, Tag.PANNUMBER));

		FIXMessage recon = readFramed(service.formFIXTradeReconMessage(42, "EXBK", "20261210", 6));
		assertEquals(MsgType.TRADERECONCILIATION.getCode(), field(recon, Tag.MSGTYPE));
		// The trade count passed as 42 is written as text.
		assertEquals("42", field(recon, Tag.UITradeCount));
	}

	@Test
	void fixMessageRulesHold() {
		// putM returns the message itself, so tags can be added in a chain.
		FIXMessage message = new FIXMessage(MsgType.TRADERECONCILIATION, "USD/INR", "T1")
				.putM(MsgBlocks.NONREPEATING.getCode(), Tag.TradeDate, "20261210");
		assertEquals("DR", message.get(MsgBlocks.HEADER.getCode()).get(Tag.MSGTYPE));
		FIXMessage read = readFramed(message.toWire());
		assertEquals("20261210", field(read, Tag.TradeDate));
		// toString lists number_name=value pairs with header tags first, the checksum among them,
		// then body tags.
		assertTrue(message.toString().matches("8_BEGINSTRING=FIX.4.4,9_BODYLENGTH=\\d+,35_MSGTYPE=DR,.*,10_CHECKSUM=\\d{3},75_TradeDate=20261210"),
				message.toString());

		// An empty value is read as an empty string, not dropped.
		assertEquals("", field(FIXMessage.fromWire("8=FIX.4.4" + FIXMessage.SOH + "58=" + FIXMessage.SOH + "10=000"), Tag.Text));
		// An unknown tag number is passed over and the fields after it are still read.
		assertEquals("x", field(FIXMessage.fromWire("8=FIX.4.4" + FIXMessage.SOH + "9999=y" + FIXMessage.SOH + "58=x" + FIXMessage.SOH + "10=000"), Tag.Text));
		// A float price is written with six decimals, 83.25 becoming "83.250000".
		assertEquals("83.250000", field(message.putM(MsgBlocks.NONREPEATING.getCode(), Tag.Price, 83.25f), Tag.Price));
		// With these arguments, (4,0) and (3,1) give a CANC text, (3,2) gives EDEL, and (1,0)
		// gives an empty text.
		assertEquals("CANC 6001 01-Dec-2026", service.getTextFieldValue(4, 0, 6001L, LocalDate.of(2026, 12, 1)));
		assertEquals("CANC 6001 01-Dec-2026", service.getTextFieldValue(3, 1, 6001L, LocalDate.of(2026, 12, 1)));
		assertEquals("EDEL 6001 01-Dec-2026", service.getTextFieldValue(3, 2, 6001L, LocalDate.of(2026, 12, 1)));
		assertEquals("", service.getTextFieldValue(1, 0, 6001L, LocalDate.of(2026, 12, 1)));
	}

	static byte[] serialize(Object value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		}
		return bytes.toByteArray();
	}

	@SuppressWarnings("unchecked")
	static <T> T serializeAndRead(T value) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serialize(value)))) {
			return (T) in.readObject();
		}
	}

	@Test
	void dtosSerializeWithTheirEncryptedFieldAndWriteAsJson() throws Exception {
		// Encrypted fields use the static key at write and read time, so it must be set first.
		// Thirty-two bytes fit the AES-256 key that CSPLCryptoService expects.
		CSPLCryptoService.secretKey = new RandomisationService().GenerateRandomKey(32);
		TradeResponseDTO trade = serializeAndRead(trade());
		assertEquals(new BigDecimal("1.25"), trade.getCreditFactorApplied());
		assertEquals(6001L, trade.getSourceTradeNumber());
		assertEquals(5001L, trade.getSourceOrderNumber());
		assertEquals(21L, trade.getBranchId());
		assertEquals("Asha Rao", trade.getCustomerName());

		GroupedTradeResponseDTO grouped = new GroupedTradeResponseDTO();
		grouped.setCreditFactorApplied(new BigDecimal("0.75"));
		grouped.setPID("PID2");
		GroupedTradeResponseDTO groupedRead = serializeAndRead(grouped);
		assertEquals(new BigDecimal("0.75"), groupedRead.getCreditFactorApplied());
		assertEquals("PID2", groupedRead.getPID());

		CustomerRegistrationMessageDetailsDTO registration = new CustomerRegistrationMessageDetailsDTO();
		registration.setAccountNumber("001122334455");
		registration.setPanNumber("ABCDE1234F");
		assertEquals("001122334455", serializeAndRead(registration).getAccountNumber());
		// The encrypted fields are not also written in the clear, and read back only under the same key.
		byte[] written = serialize(registration);
		// The account number must not appear in plain text anywhere in the serialized bytes.
		assertFalse(new String(written, StandardCharsets.ISO_8859_1).contains("001122334455"));
		// The field name never appears in the stream, so the credit factor is not written as an
		// ordinary serialized field, though it still reads back.
		assertFalse(new String(serialize(trade()), StandardCharsets.ISO_8859_1).contains("creditFactorApplied"));
		assertFalse(new String(serialize(grouped), StandardCharsets.ISO_8859_1).contains("creditFactorApplied"));
		// A new random key replaces the old one, so the bytes written earlier must fail to read
		// with an IOException.
		CSPLCryptoService.secretKey = new RandomisationService().GenerateRandomKey(32);
		assertThrows(IOException.class, () -> new ObjectInputStream(new ByteArrayInputStream(written)).readObject());
		// A null account must round-trip as null without affecting the PAN number.
		registration.setAccountNumber(null);
		CustomerRegistrationMessageDetailsDTO withoutAccount = serializeAndRead(registration);
		assertNull(withoutAccount.getAccountNumber());
		assertEquals("ABCDE1234F", withoutAccount.getPanNumber());

		// JavaTimeModule lets Jackson write the LocalDate fields.
		ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());
		JsonNode json = mapper.readTree(mapper.writeValueAsString(trade()));
		// The trade time is written as text with the same digits it was given, not as a number.
		assertTrue(json.get("tradeTime").isTextual());
		assertEquals("20261210101530.123456789", json.get("tradeTime").asText());
		assertTrue(json.get("tradedAmount").isNumber());
	}

	@Test
	void dateAndOrderFlagHelpers() {
		LocalDateTime startOfDay = LocalDate.of(2026, 12, 10).atStartOfDay();
		// Library trims the padding. A bare digit string means the start of that day.
		assertEquals(startOfDay, Library.getSettlementTimestampFromString(" 20261210 "));
		assertEquals(startOfDay, DateLibrary.getSettlementTimestampFromString("20261210"));
		// A date with dashes does not match the expected pattern and gives null.
		assertNull(DateLibrary.getSettlementTimestampFromString("2026-12-10"));
		assertEquals(LocalDate.of(2026, 12, 10), DateLibrary.getSettlementDateFromString("20261210"));

		LocalDateTime time = LocalDateTime.of(2026, 12, 10, 10, 15, 30, 123456789);
		assertEquals(time, Library.getTimestampFromString(Library.getStringFromTimestamp(time)));
		// The expiry format keeps no fraction of a second, so only the value without nanoseconds
		// comes back.
		assertEquals(time.withNano(0), DateLibrary.getExpiryTimestampFromString(DateLibrary.getStringFromExpiryTimestamp(time)));
		assertEquals("10-Dec-2026", DateLibrary.convertDateTimeFromOneStringToAnotherString("20261210101530", "yyyyMMddHHmmss", "dd-MMM-yyyy"));

		// A blank flag means SPOT, "2" means FRWD, and an unknown code gives null.
		assertEquals(OrderFlag.SPOT, Library.getOrderFlagFromString("  "));
		assertEquals(OrderFlag.FRWD, Library.getOrderFlagFromString("2"));
		assertNull(Library.getOrderFlagFromString("9"));
	}
}
