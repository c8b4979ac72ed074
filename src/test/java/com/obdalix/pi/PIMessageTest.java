/*
 * Exercises the message service from both directions. Outbound messages are generated, formed into
 * text and parsed back, with or without encryption and signing. Inbound texts are built by hand,
 * parsed and turned into DTOs. Both sides use shared static state: `PIBondingMethods.bondingChild`
 * is set once for the class, and `PISharedValues.certificates` is rebuilt before each test. A test
 * that calls `becomePeer` swaps that map mid-test so the same service reads as the other side. The
 * remaining tests check the header and body rejection codes and the single-field format
 * validators.
 */
package com.obdalix.pi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obdalix.api.enumeration.PIDigitalSignatureRejectionCode;
import com.obdalix.api.enumeration.PIHeaderRejectionCode;
import com.obdalix.api.enumeration.RejectionLevelLookup;
import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.pi.message.AcknowledgementMessage;
import com.obdalix.pi.message.CustomerOnBoardedMessage;
import com.obdalix.pi.message.HeartbeatMessage;
import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.ProcessStatusMessage;
import com.obdalix.pi.message.RepeatingBlock;
import com.obdalix.pi.message.TradeReconciliationMessage;
import com.obdalix.pi.message.TradeResponseMessage;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.services.PIMessageGenerationService;
import com.obdalix.pi.services.dto.PIMessageGeneratorDTO;
import com.obdalix.pi.shared.IPIBondingChild;
import com.obdalix.pi.shared.PIBondingMethods;
import com.obdalix.pi.shared.PISharedFunctions;
import com.obdalix.pi.shared.PISharedValues;
import com.obdalix.service.dto.CustomerOnBoardingDTO;
import com.obdalix.service.pi.dto.ProcessStatusMessageDTO;
import com.obdalix.service.pi.dto.ProcessStatusMessageDetailsDTO;

import com.obdalix.api.enumeration.PIMessageBodyRejectionCode;
import com.obdalix.api.enumeration.PIMessageRejectionCode;
import com.obdalix.pi.message.LimitMessage;
import com.obdalix.pi.message.MarkupMessage;
import com.obdalix.pi.message.SwapQuoteMessage;
import com.obdalix.service.pi.dto.CustomerRegistrationMessageDTO;
import com.obdalix.service.pi.dto.CustomerRegistrationMessageDetailsDTO;
import com.obdalix.service.pi.dto.LimitMessageDTO;
import com.obdalix.service.pi.dto.LimitMessageDetailsDTO;
import com.obdalix.service.pi.dto.MarkupMessageDTO;
import com.obdalix.service.pi.dto.MarkupMessageDetailsDTO;
import com.obdalix.service.pi.dto.SwapQuotesMessageDTO;
import com.obdalix.service.util.PIMessageConvertToDTOUtil;
import com.obdalix.service.util.PIMessageValidationUtil;
import com.obdalix.service.util.StringValidationUtil;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PIMessageTest {
	/**
	 * Twelve characters long, which the tests rely on: `substring(12)` at the altered-MRN check
	 * keeps everything after the member ID.
	 */
	static final String MEMBER = "MEMBER000001";
	/**
	 * One RSA pair per side, generated once for the class. The certificate map decides which side
	 * each pair plays.
	 */
	static KeyPair piKeys;
	static KeyPair peerKeys;

	@TempDir
	static Path folder;

	/**
	 * JUnit creates a new test instance per method by default, so each test gets its own service
	 * object, while the static bonding child and certificate map are shared.
	 */
	final PIMessageGenerationService service = new PIMessageGenerationService();

	// The caller's part: membership, MRN sequence and file, MRN source tag "P", MRNs validated.
	@BeforeAll
	static void handInBondingChildAndKeys() throws Exception {
		// A single counter backs both MRN callbacks. `updateAndGetMRNSequence` advances it and
		// `checkAndGetMRNCounter` only reads it, so each generated MRN takes the next value.
		AtomicLong sequence = new AtomicLong();
		PIBondingMethods.bondingChild = new IPIBondingChild() {
			public String getBankMembershipID() { return MEMBER; }
			// Rethrowing as an `AssertionError` makes any error the library logs fail the test
			// instead of passing unnoticed.
			public void logError(Exception ex) { throw new AssertionError(ex); }
			public String getProcessedMRNFileName() { return folder.resolve("processed-mrn.txt").toString(); }
			public Long updateAndGetMRNSequence(String participantCode) { return sequence.incrementAndGet(); }
			// Six digits, matching the `\d{6}` tail expected on generated MRNs and the six-zero
			// heartbeat suffix.
			public Integer getMessageReferenceNoSequenceLength() { return 6; }
			public Long checkAndGetMRNCounter(String participantCode) { return sequence.get(); }
			public String getMessageReferenceNoSourceIdentiferTag() { return "P"; }
			public Boolean isValidateMRN() { return true; }
		};
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// Both pairs come from the same 2048-bit generator. The work happens once per class, not
		// per test.
		generator.initialize(2048);
		piKeys = generator.generateKeyPair();
		peerKeys = generator.generateKeyPair();
	}

	// PI's own pair under "PI", the peer's public key under its code.
	@BeforeEach
	void handInPICertificates() {
		// A new map is needed each time because `becomePeer` replaces it and the rejection test
		// overwrites the "HUB" entry. Without the reset, a later test would sign and parse with
		// the wrong keys.
		PISharedValues.certificates = new HashMap<>();
		// Only the "PI" entry carries a private key. The "CBS" entry holds just the peer's public
		// key.
		PISharedValues.certificates.put("PI", certificate(piKeys, true));
		PISharedValues.certificates.put("CBS", certificate(peerKeys, false));
	}

	/**
	 * Builds a certificate DTO holding the public key, and the private key only when asked.
	 * Otherwise the private key is left unset.
	 */
	static CertificateDTO certificate(KeyPair keys, boolean withPrivateKey) {
		CertificateDTO certificateDTO = new CertificateDTO();
		certificateDTO.setPublicKey(keys.getPublic());
		if (withPrivateKey) {
			certificateDTO.setPrivateKey(keys.getPrivate());
		}
		return certificateDTO;
	}

	/**
	 * Formats the current date in the default time zone. Callers use "yyMMdd" for the MRN date
	 * part, "yyyyMMdd" for business dates and "yyyyMMddHHmmss" for the inbound header timestamp.
	 */
	static String today(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	// Forms the message as text and parses it back as coming from PI.
	Message roundTrip(Message message) {
		// Passing `false` forms and parses plain text with no encryption or signature block.
		String text = service.formAndGetMessage("CBS", message, false);
		PIMessageGeneratorDTO parsed = service.parseAndGetMessage("PI", text, false);
		// An empty status list means no rejection. The text is passed as the failure message so a
		// failing assertion shows the whole formed message.
		assertEquals(List.of(), parsed.getMessageStatus(), text);
		assertEquals(message.getHeader().getMessageReferenceNo(), parsed.getMessage().getHeader().getMessageReferenceNo());
		assertEquals(message.getHeader().getMessageType(), parsed.getMessage().getHeader().getMessageType());
		return parsed.getMessage();
	}

	@Test
	void outboundMessagesAreGeneratedWithReferenceNumbersAndParseBack() {
		// The argument is an MRN in the peer's form: member ID, letter B, six date digits and six
		// sequence digits.
		Message ack = service.generateAndGetAckMessage("MEMBER000001B251210000009");
		String mrn = ack.getHeader().getMessageReferenceNo();
		// Worked length: a 12-character member ID, plus "P", plus 6 date digits, plus 6 sequence
		// digits gives a 25-character MRN.
		assertTrue(mrn.matches(MEMBER + "P" + today("yyMMdd") + "\\d{6}"), mrn);
		AcknowledgementMessage ackBody = (AcknowledgementMessage) roundTrip(ack).getBody();
		assertEquals("MEMBER000001B251210000009", ackBody.getMrnOfSourceMessage());
		assertEquals(MEMBER, ackBody.getBankMembershipID());
		assertEquals(today("yyyyMMdd"), ackBody.getBusinessDate());
		// A second acknowledgement draws the next counter value, so its MRN must differ from the
		// first one.
		assertFalse(mrn.equals(service.generateAndGetAckMessage("X").getHeader().getMessageReferenceNo()));

		Message heartBeat = service.generateAndGetHeartBeatMessage();
		// The heartbeat is expected to carry six zeros as its sequence part instead of drawing
		// from the counter.
		assertTrue(heartBeat.getHeader().getMessageReferenceNo().endsWith("000000"));
		assertEquals(((HeartbeatMessage) heartBeat.getBody()).getTimestamp(),
				((HeartbeatMessage) roundTrip(heartBeat).getBody()).getTimestamp());

		// The FIX string, with its '|' separators, must come back unchanged after forming and
		// parsing.
		TradeResponseMessage trade = (TradeResponseMessage) roundTrip(
				service.generateAndGetTradeResponseMessage(MEMBER, "8=FIX.4.4|35=AE|10=123|")).getBody();
		assertEquals("8=FIX.4.4|35=AE|10=123|", trade.getTradeResponseMessageFIX());
		assertEquals(MEMBER, trade.getBankMembershipID());

		TradeReconciliationMessage recon = (TradeReconciliationMessage) roundTrip(
				service.generateAndGetTradeReconMessage(MEMBER, "20261210", "8=FIX.4.4|35=AQ|10=001|")).getBody();
		assertEquals("20261210", recon.getTradeDate());
		assertEquals("8=FIX.4.4|35=AQ|10=001|", recon.gettradeCountMessageFIX());

		// Onboarding goes out as type FX05 but parses back into a `TradeResponseMessage` body,
		// with today's business date filled in.
		Message onboarding = service.generateAndGetCustomerOnboardingMessage(MEMBER, "8=FIX.4.4|35=BF|10=002|");
		assertEquals("FX05", onboarding.getHeader().getMessageType());
		TradeResponseMessage onboardingBody = (TradeResponseMessage) roundTrip(onboarding).getBody();
		assertEquals("8=FIX.4.4|35=BF|10=002|", onboardingBody.getTradeResponseMessageFIX());
		assertEquals(today("yyyyMMdd"), onboardingBody.getBusinessDate());

		// The FX07 message is not round-tripped. The test checks only that the customer list given
		// is the one held by the body.
		List<CustomerOnBoardingDTO> customers = List.of(new CustomerOnBoardingDTO());
		Message onboarded = service.generateAndGetCustomerOnBoardedMessage(MEMBER, customers);
		assertEquals("FX07", onboarded.getHeader().getMessageType());
		assertEquals(customers, ((CustomerOnBoardedMessage) onboarded.getBody()).getCustomers());
	}

	@Test
	void processStatusMessagesAreGeneratedFromStatusesAndFromTheDTO() {
		// Trace: the status ("2", "1005002", reason) becomes block reference "1" (its position in
		// the list), source block reference "2", success false, and that code and reason.
		MessageStatus rejected = new MessageStatus("2", "1005002", "Format not as per specification");
		rejected.setmRNOfSourceMessage("MEMBER000001B251210000007");
		Message fromStatuses = service.generateAndGetProcessStatusMessage("20261210", MEMBER,
				RejectionLevelLookup.BLOCK_LEVEL.getCode(), List.of(rejected));
		ProcessStatusMessage status = (ProcessStatusMessage) roundTrip(fromStatuses).getBody();
		assertEquals(RejectionLevelLookup.BLOCK_LEVEL.getCode(), status.getRejectionLevel());
		// One status in, one transaction out: the count follows the number of statuses.
		assertEquals(1, status.getNumberOfTransactions());
		RepeatingBlock block = status.getRepeativeBlocks().get(0);
		assertEquals("1", block.getBlockReferenceNo());
		assertEquals("MEMBER000001B251210000007", block.getSourceMessageReferenceNumber());
		assertEquals("2", block.getSourceBlockMessageReferenceNumber());
		assertFalse(block.isSuccess());
		assertEquals("1005002", block.getRejectionCode());
		assertEquals("Format not as per specification", block.getRejectionReason());

		// The detail sets no source block reference, so the parsed block is expected to show "0".
		ProcessStatusMessageDetailsDTO accepted = new ProcessStatusMessageDetailsDTO();
		accepted.setBlockReferenceNumber((short) 1);
		accepted.setSourceMessageReferenceNumber("MEMBER000001B251210000008");
		accepted.setSuccess(true);
		ProcessStatusMessageDTO dto = new ProcessStatusMessageDTO(MEMBER, "20261210", List.of(accepted));
		// The DTO constructor is expected to derive message-level rejection for a list holding one
		// successful detail.
		assertEquals(RejectionLevelLookup.MESSAGE_LEVEL.getCode(), dto.getRejectionLevel());
		Message fromDTO = service.generateAndGetProcessStatusMessage(MEMBER, dto.getPIMessageBody());
		assertTrue(fromDTO.getHeader().getMessageReferenceNo().startsWith(MEMBER + "P"));
		ProcessStatusMessage parsed = (ProcessStatusMessage) roundTrip(fromDTO).getBody();
		assertEquals(RejectionLevelLookup.MESSAGE_LEVEL.getCode(), parsed.getRejectionLevel());
		assertEquals("MEMBER000001B251210000008", parsed.getRepeativeBlocks().get(0).getSourceMessageReferenceNumber());
		assertEquals("0", parsed.getRepeativeBlocks().get(0).getSourceBlockMessageReferenceNumber());
		assertTrue(parsed.getRepeativeBlocks().get(0).isSuccess());

		// `setNumberOfTransactions` is never called here, so the count of 1 checked below has to
		// come from the single block set.
		ProcessStatusMessage built = new ProcessStatusMessage();
		built.setBusinessDate("20261210");
		built.setBankMembershipID(MEMBER);
		built.setRejectionLevel(RejectionLevelLookup.MESSAGE_LEVEL.getCode());
		built.setRepeativeBlock(dto.getPIMessageBody().getRepeativeBlocks().get(0));
		assertEquals(1, ((ProcessStatusMessage) roundTrip(service.generateAndGetProcessStatusMessage(MEMBER, built)).getBody())
				.getNumberOfTransactions());
	}

	// The peer runs the same code: its own pair under "PI", PI's public key under the code it knows PI by.
	void becomePeer() {
		PISharedValues.certificates = new HashMap<>();
		PISharedValues.certificates.put("PI", certificate(peerKeys, true));
		// The key is "HUB" because the parse call below names that sender code, and the lookup
		// must match it.
		PISharedValues.certificates.put("HUB", certificate(piKeys, false));
	}

	@Test
	void encryptedSignedMessageIsReadByThePeer() {
		// Passing `true` encrypts the body and adds a signature block.
		String text = service.formAndGetMessage("CBS",
				service.generateAndGetTradeResponseMessage(MEMBER, "8=FIX.4.4|35=AE|10=123|"), true);
		// The body must be hidden (the FIX text is not visible) and a "{D:" signature block
		// appended.
		assertTrue(text.contains("{D:") && !text.contains("35=AE"));
		// Characters 3 to 7, right after "{H:", hold the five-digit total length of the formed
		// text. The hand-built inbound texts write zeros there.
		assertEquals(text.length(), Integer.parseInt(text.substring(3, 8)));

		becomePeer();
		PIMessageGeneratorDTO parsed = service.parseAndGetMessage("HUB", text, true);
		assertEquals(List.of(), parsed.getMessageStatus());
		assertEquals("8=FIX.4.4|35=AE|10=123|", ((TradeResponseMessage) parsed.getMessage().getBody()).getTradeResponseMessageFIX());
	}

	@Test
	void alteredOrWronglySignedEncryptedMessageIsRejected() {
		String text = service.formAndGetMessage("CBS", service.generateAndGetAckMessage("MEMBER000001B251210000009"), true);
		becomePeer();
		String code = PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionCode();

		// "AD01" is the acknowledgement type in the header. Changing only the header must still
		// fail the signature check.
		String alteredHeader = text.replace("AD01", "FX05");
		assertEquals(code, service.parseAndGetMessage("HUB", alteredHeader, true).getMessageStatus().get(0).getRejCode());
		// The offset of 10 lands inside the body, past "{B:" and the text that follows it.
		// Swapping 'A' and 'B' guarantees the character really changes.
		int bodyAt = text.indexOf("{B:") + 10;
		String alteredBody = text.substring(0, bodyAt) + (text.charAt(bodyAt) == 'A' ? 'B' : 'A') + text.substring(bodyAt + 1);
		PIMessageGeneratorDTO rejected = service.parseAndGetMessage("HUB", alteredBody, true);
		assertEquals(code, rejected.getMessageStatus().get(0).getRejCode());
		// On a signature rejection no message object is returned.
		assertNull(rejected.getMessage());

		// Registering the wrong public key for "HUB" makes an untouched text fail verification.
		PISharedValues.certificates.put("HUB", certificate(peerKeys, false));
		assertEquals(code, service.parseAndGetMessage("HUB", text, true).getMessageStatus().get(0).getRejCode());
		// Cutting the text at "{D:" removes the signature block entirely, which gives a different
		// code from a bad signature.
		assertEquals(PIDigitalSignatureRejectionCode.DIGITAL_SIGNATURE_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
				service.parseAndGetMessage("HUB", text.substring(0, text.indexOf("{D:")), true).getMessageStatus().get(0).getRejCode());
	}

	@Test
	void processedReferenceNumbersAreKeptInMemoryAndInTheFile() throws Exception {
		// The file check below compares only the tail because the shared temp file may already
		// hold lines from other tests.
		String mrn = service.getMessageReferenceNo();
		assertFalse(service.isMRNExists(mrn));
		service.addMRN(mrn);
		// Keys are stored as MRN plus "|" plus an API key. The lookup below must match the whole
		// combined string, so "|KEY2" is absent.
		service.addMRNwithAPIKey(mrn + "|KEY1");
		assertTrue(service.isMRNExists(mrn));
		assertTrue(service.isMRNwithAPIKeyExists(mrn + "|KEY1"));
		assertFalse(service.isMRNwithAPIKeyExists(mrn + "|KEY2"));
		List<String> lines = Files.readAllLines(folder.resolve("processed-mrn.txt"));
		assertEquals(List.of(mrn, mrn + "|KEY1"), lines.subList(lines.size() - 2, lines.size()));
	}

	@Test
	void headerMistakesAreRejected() {
		Message ack = service.generateAndGetAckMessage("MEMBER000001B251210000009");
		String text = service.formAndGetMessage("CBS", ack, false);
		String mrn = ack.getHeader().getMessageReferenceNo();

		// Worked offset: "{H:" (3 characters) plus the five-digit length puts the two-digit
		// channel at indexes 8 and 9, which is replaced with "02".
		String badChannel = text.substring(0, 8) + "02" + text.substring(10);
		assertEquals(PIHeaderRejectionCode.INVALID_CHANNEL.getRejectionCode(),
				service.parseAndGetMessage("PI", badChannel, false).getMessageStatus().get(0).getRejCode());
		// "FX09" is not an accepted message type.
		assertEquals(PIHeaderRejectionCode.INVALID_MESSAGE_TYPE.getRejectionCode(),
				service.parseAndGetMessage("PI", text.replace("AD01", "FX09"), false).getMessageStatus().get(0).getRejCode());
		// An API sender may only use source letter A.
		assertEquals(PIHeaderRejectionCode.INVALID_MRN.getRejectionCode(),
				service.parseAndGetMessage("API", text, false).getMessageStatus().get(0).getRejCode());
		// Swaps the 12-character member ID at the start of the MRN for a different one, keeping
		// the rest, so the MRN no longer belongs to this member.
		assertEquals(PIHeaderRejectionCode.INVALID_MRN.getRejectionCode(), service.parseAndGetMessage("PI",
				text.replace(mrn, "OTHERMEMBER1" + mrn.substring(12)), false).getMessageStatus().get(0).getRejCode());
		// Dropping one character from the padded sender/receiver field shortens the header by one,
		// so its length check fails.
		assertEquals(PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionCode(),
				service.parseAndGetMessage("PI", text.replace("PI_CBS", "PI_CB"), false).getMessageStatus().get(0).getRejCode());
	}


	// An inbound message as the peer writes it, with an MRN of source letter B.
	static String inbound(String type, String nonRepeating, String... blocks) {
		// Every inbound text in a test uses the same fixed sequence part, 000001.
		String mrn = MEMBER + "B" + today("yyMMdd") + "000001";
		// Header trace: "{H:" (3), zero length (5), channel "01" (2), type (4), MRN (25),
		// timestamp (14), "CBS_PI" padded to 15, then "}". The body follows as "{B:", a "{00:"
		// non-repeating block, one "{01:" block per argument, and a closing "}".
		String text = "{H:00000" + "01" + type + mrn + today("yyyyMMddHHmmss") + String.format("%-15s", "CBS_PI") + "}"
				+ "\r\n{B:\r\n{00:\r\n" + nonRepeating + "}\r\n";
		for (String block : blocks) {
			text += "{01:\r\n" + block + "}\r\n";
		}
		return text + "}";
	}

	/**
	 * Tag 1003 holds the record count, which the parser compares with the number of repeating
	 * blocks. Tag 1002 must equal the member ID; the body tests show both checks.
	 */
	static String counts(int records) {
		return "1001^20261210\r\n1002^" + MEMBER + "\r\n1003^" + records + "\r\n";
	}

	/**
	 * Each field is written as tag^value followed by CRLF. In every block, tag 1004 is the block
	 * reference number, which must run in sequence from 1.
	 */
	static final String CUSTOMER = "1004^1\r\n1005^ABCDE1234F\r\n1008^HDFC0001234\r\n1009^HDFC0001234\r\n1014^Asha\r\n"
			+ "1022^001122334455\r\n1062^01\r\n1023^01\r\n1024^01\r\n";
	static final String LIMIT = "1004^1\r\n1009^HDFC0001234\r\n1005^ABCDE1234F\r\n1006^asha@example.com\r\n1054^ADD\r\n"
			+ "1055^01\r\n1027^01\r\n1028^USD\r\n1029^25000.00\r\n1033^20271231\r\n1035^01\r\n1058^01\r\n1036^20261210\r\n";
	static final String MARKUP = "1004^1\r\n1009^HDFC0001234\r\n1005^ABCDE1234F\r\n1038^01\r\n1039^0.25\r\n1062^02\r\n";
	static final String QUOTE = "1004^1\r\n1041^CASHSPOT\r\n1042^0.05\r\n1043^0.07\r\n";

	/**
	 * Parses as sent by "CBS" without decryption, failing with the full text if any status comes
	 * back.
	 */
	Message accepted(String text) {
		PIMessageGeneratorDTO parsed = service.parseAndGetMessage("CBS", text, false);
		assertEquals(List.of(), parsed.getMessageStatus(), text);
		return parsed.getMessage();
	}

	@Test
	void inboundMessagesAreParsedAndTurnedIntoDTOs() {
		CustomerRegistrationMessageDTO registration = new CustomerRegistrationMessageDTO();
		// Setting the message on the DTO fills its detail list and message type.
		registration.setPIMessage(accepted(inbound("FX01", counts(1), CUSTOMER)));
		CustomerRegistrationMessageDetailsDTO customer = registration.getCustomerRegistrationMessageDetailsDTOList().get(0);
		assertEquals("FX01", registration.getPiMessageDTO().getMessageType());
		assertEquals("ABCDE1234F", customer.getPanNumber());
		assertEquals("001122334455", customer.getAccountNumber());
		assertEquals("Asha", customer.getFirstName());

		PIMessageConvertToDTOUtil convert = new PIMessageConvertToDTOUtil();
		Message limit = accepted(inbound("FX02", counts(1), LIMIT));
		LimitMessageDetailsDTO limitDetails = convert.convertToPIMessageDTO((LimitMessage) limit.getBody())
				.getLimitMessageDetailsDTOList().get(0);
		assertEquals("asha@example.com", limitDetails.getEmail());
		// `BigDecimal.equals` compares scale, so the parsed amount must keep both decimal places
		// of "25000.00".
		assertEquals(new BigDecimal("25000.00"), limitDetails.getCashLimitAmount());
		LimitMessageDTO limitDTO = new LimitMessageDTO();
		limitDTO.setPIMessage(limit);
		assertEquals(MEMBER, limitDTO.getBankMemberShipId());
		assertEquals("USD", limitDTO.getLimitMessageDetailsDTOList().get(0).getLimitCurrencyCode());

		Message markup = accepted(inbound("FX03", counts(1), MARKUP));
		MarkupMessageDetailsDTO markupDetails = convert.convertToPIMessageDTO((MarkupMessage) markup.getBody())
				.getMarkupMessageDetailsDTOList().get(0);
		assertEquals(new BigDecimal("0.25"), markupDetails.getMarkupValue());
		assertEquals("02", markupDetails.getRoedApplicabilityMethod());
		MarkupMessageDTO markupDTO = new MarkupMessageDTO();
		markupDTO.setPIMessage(markup);
		assertEquals("02", markupDTO.getMarkupMessageDetailsDTOList().get(0).getRoedApplicabilityMethod());

		// Two quote blocks with references 1 and 2 and different instruments, matching a record
		// count of 2.
		Message quote = accepted(inbound("FX04", counts(2), QUOTE, QUOTE.replace("1004^1", "1004^2").replace("CASHSPOT", "TOMSPOT")));
		SwapQuotesMessageDTO quoteDTO = convert.convertToPIMessageDTO((SwapQuoteMessage) quote.getBody());
		assertEquals("TOMSPOT", quoteDTO.getSwapQuotesMessageDetailsDTOList().get(1).getInstrumentPair());
		assertEquals(new BigDecimal("0.07"), quoteDTO.getSwapQuotesMessageDetailsDTOList().get(0).getOfferSpread());
		SwapQuotesMessageDTO setQuoteDTO = new SwapQuotesMessageDTO();
		setQuoteDTO.setPIMessage(quote);
		assertEquals(2, setQuoteDTO.getSwapQuotesMessageDetailsDTOList().size());
	}

	/**
	 * Returns only the first rejection code. Any later statuses are ignored.
	 */
	String firstRejection(String text) {
		return service.parseAndGetMessage("CBS", text, false).getMessageStatus().get(0).getRejCode();
	}

	@Test
	void bodyMistakesAreRejected() {
		// Worked: removing tag 1041 yields "1041001", and removing tag 1024 yields "1024001", that
		// is, the missing tag number followed by 001.
		assertEquals("1041001", firstRejection(inbound("FX04", counts(1), QUOTE.replace("1041^CASHSPOT\r\n", ""))));
		assertEquals("1024001", firstRejection(inbound("FX01", counts(1), CUSTOMER.replace("1024^01\r\n", ""))));
		// The record count says 2, but only one block is sent.
		assertEquals(PIMessageRejectionCode.NO_OF_RECORDS_NOT_EQUAL.getRejectionCode(),
				firstRejection(inbound("FX04", counts(2), QUOTE)));
		// Block references 1 and 3 skip 2, which breaks the required sequence.
		assertEquals(PIMessageRejectionCode.SEQUENTIAL_UNIQUE_BLOCK_REFERENCE_NO.getRejectionCode(),
				firstRejection(inbound("FX03", counts(2), MARKUP, MARKUP.replace("1004^1", "1004^3"))));
		assertEquals(PIMessageRejectionCode.INVALID_MEMBERSHIPID.getRejectionCode(),
				firstRejection(inbound("FX02", counts(1).replace(MEMBER, "MEMBER000002"), LIMIT)));
		// Tag 1099 is not part of a quote block.
		assertEquals(PIMessageBodyRejectionCode.INVALID_TAG_OR_TAG_VALUE_PAIR.getRejectionCode(),
				firstRejection(inbound("FX04", counts(1), QUOTE + "1099^X\r\n")));
		assertEquals(PIMessageBodyRejectionCode.REPEATING_BLOCK_NOT_PRESENT.getRejectionCode(),
				firstRejection(inbound("FX04", counts(1))));
		// Without the CRLF after "{B:", the body start marker is not recognised.
		assertEquals(PIMessageBodyRejectionCode.BODY_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
				firstRejection(inbound("FX04", counts(1), QUOTE).replace("{B:\r\n", "{B:")));
	}

	@Test
	void fieldFormatsAreValidated() {
		assertTrue(PIMessageValidationUtil.validatePanNumberFormat("ABCDE1234F").isSuccess());
		assertFalse(PIMessageValidationUtil.validatePanNumberFormat("ABCDE-234F").isSuccess());
		assertFalse(PIMessageValidationUtil.validatePanNumberFormat("ABCDE1234").isSuccess());
		assertTrue(PIMessageValidationUtil.validateTradingBranchIFSCCodeFormat("HDFC0001234").isSuccess());
		// An 8-character code passes, as the SWIFT form named in the rejection code, while the
		// 10-character code below is rejected.
		assertTrue(PIMessageValidationUtil.validateTradingBranchIFSCCodeFormat("HDFCINBB").isSuccess());
		assertEquals(PIMessageRejectionCode.INVALID_TRADING_BRANCH_IFSC_SWIFT_CODE_FORMAT.getRejectionCode(),
				PIMessageValidationUtil.validateTradingBranchIFSCCodeFormat("HDFC000123").getRejectionCode());
		assertFalse(PIMessageValidationUtil.validateHomeBranchIFSCCodeFormat("HDFC_001234").isSuccess());
		assertTrue(PIMessageValidationUtil.validateEmailFormat("asha@example.com").isSuccess());
		assertEquals(PIMessageRejectionCode.INVALID_EMAIL_FORMAT.getRejectionCode(),
				PIMessageValidationUtil.validateEmailFormat("asha.example.com").getRejectionCode());
		assertTrue(StringValidationUtil.isDecimal("12.50", 2));
		assertFalse(StringValidationUtil.isDecimal("12.5x", 2));
		// The second argument is the allowed number of decimals, so "12" passes with 0 and "12.5"
		// fails with 0.
		assertTrue(StringValidationUtil.isDecimal("12", 0));
		assertFalse(StringValidationUtil.isDecimal("12.5", 0));
		assertTrue(PISharedFunctions.isGivenValueHasGivenNoOfDecimals(new BigDecimal("12"), 0));
		// Text that is not a number is expected to return this fixed value rather than throw.
		assertEquals(new BigDecimal("-1.1111"), PISharedFunctions.parseStringAndGetBigDecimal("1.2.3"));
	}
}
