/*
 * Runs static checks on a delimited message made of a header section opened by "{H:", a body
 * opened by "{B:" and, optionally, a digital signature opened by "{D:". Each method checks one
 * structural rule or field and returns null when it passes. When it fails, it returns a
 * MessageStatus holding the matching rejection code and reason, so a caller can stop at the first
 * non-null result. Several methods take arrays or substrings that the caller has already split out
 * of the message, and some create PIBondingMethods or DigitalSignatureService objects on each
 * call. No state is kept between calls.
 */
package com.obdalix.pi.message.shared;

import com.obdalix.api.enumeration.PIDigitalSignatureRejectionCode;
import com.obdalix.api.enumeration.PIHeaderRejectionCode;
import com.obdalix.api.enumeration.PIMessageBodyRejectionCode;
import com.obdalix.api.enumeration.PIMessageRejectionCode;
import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.enumeration.SourceType;
import com.obdalix.pi.shared.PIBondingMethods;
import com.obdalix.pi.shared.PISharedFunctions;
import com.obdalix.pi.shared.PISharedValues;
import com.obdalix.service.DigitalSignatureService;

import java.security.PublicKey;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MessageValidation {

	/**
	 * The checks run in a fixed order and only the first failure is reported, so a message missing
	 * both "{H:" and "{B:" gets the header error. When the third check is reached, a null
	 * isValidateDigitalSignature fails on unboxing with a NullPointerException.
	 */
	public static MessageStatus validateMandatoryBlock(String content, Boolean isValidateDigitalSignature) {
		MessageStatus returnValue = null;
		if (!content.contains("{H:")) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_BEGIN_IDENTIFIER.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_BEGIN_IDENTIFIER.getRejectionReason());
		} else if (content.split("\\{H:").length > 2) { // split by {H: gives length as 2 else invalid
			// Splitting on "{H:" gives two pieces when the marker appears once, for example
			// "{H:abc" gives an empty piece and "abc". A second marker, as in "{H:a{H:b", gives
			// three pieces and is rejected.
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionReason());
		} else if (!content.contains("{B:")) {
			returnValue = new MessageStatus(
					PIMessageBodyRejectionCode.BODY_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.BODY_STARTING_INDENTIFIER_NOT_PRESENT.getRejectionReason());
		} else if (isValidateDigitalSignature && !content.contains("{D:")) {
			returnValue = new MessageStatus(
					PIDigitalSignatureRejectionCode.DIGITAL_SIGNATURE_STARTING_INDENTIFIER_NOT_PRESENT
							.getRejectionCode(),
					PIDigitalSignatureRejectionCode.DIGITAL_SIGNATURE_STARTING_INDENTIFIER_NOT_PRESENT
							.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateMessageHeaderSize(String content) {
		MessageStatus returnValue = null;

		// A newline inside the header text is reported as a missing end identifier, and this check
		// comes before the length check.
		if (content.contains(MessageValues.sNewLineCharacter)) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_END_IDENTIFIER.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_END_IDENTIFIER.getRejectionReason());
		} else if (content.length() != 65) {
			// check if header length is 65
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionReason());
		}
		return returnValue;
	}

	/**
	 * The array is expected to come from splitting on "{H:". It needs at least two elements, or
	 * reading index 1 below throws ArrayIndexOutOfBoundsException.
	 */
	public static MessageStatus validateMessageHeader(String[] sSplittedHeader) {

		MessageStatus returnValue = null;

		// split by {H: yields 2 elements
		if (sSplittedHeader.length > 2) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_END_IDENTIFIER.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_END_IDENTIFIER.getRejectionReason());
		} else if (sSplittedHeader[1].trim().equals("}")) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_HEADER_LENGTH.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validMessageBody(String content) {
		MessageStatus returnValue = null;

		// The body must hold a closing brace followed directly by the platform newline from
		// MessageValues and another closing brace.
		if (!content.contains("}" + MessageValues.sNewLineCharacter + "}")) {
			returnValue = new MessageStatus(
					PIMessageBodyRejectionCode.BODY_ENDING_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.BODY_ENDING_INDENTIFIER_NOT_PRESENT.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateDigtialSignatureFormat(String content) {
		MessageStatus returnValue = null;
		// This takes the text after the first "{D:". Content without that marker, or with nothing
		// after it, leaves the split with one element and throws here, so the mandatory-block
		// check with signature validation enabled must run first.
		String signature = content.split("\\{D:")[1];

		if (!content.trim().endsWith("}")) {
			returnValue = new MessageStatus(
					PIDigitalSignatureRejectionCode.DIGITAL_SIGNATURE_END_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
					PIDigitalSignatureRejectionCode.DIGITAL_SIGNATURE_END_INDENTIFIER_NOT_PRESENT.getRejectionReason());
		} else if (signature.trim().equals("}")) {
			returnValue = new MessageStatus(PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionCode(),
					PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionReason());
		}
		return returnValue;
	}

	/**
	 * A false result and any exception thrown during verification, including a null result failing
	 * on unboxing, both map to the same INVALID_DIGITAL_SIGNATURE status.
	 */
	public static MessageStatus validateDigitalSignature(String content, String signature, PublicKey publicKey) {
		MessageStatus returnValue = null;

		DigitalSignatureService digitalSignatureService = new DigitalSignatureService();

		try {
			Boolean isValidSignature = digitalSignatureService.verifySignature(content, signature, publicKey);
			if (!isValidSignature) {
				returnValue = new MessageStatus(
						PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionCode(),
						PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionReason());
			}
		} catch (Exception e) {
			returnValue = new MessageStatus(PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionCode(),
					PIDigitalSignatureRejectionCode.INVALID_DIGITAL_SIGNATURE.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateMessageLength(String value) {
		MessageStatus returnValue = null;
		// A non-numeric length is the only thing rejected here. How numeric is judged depends on
		// the shared helper.
		if (!PISharedFunctions.isNumericValue(value)) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_MESSAGE_LENGTH.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_MESSAGE_LENGTH.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateChannel(String value) {
		MessageStatus returnValue = null;
		if (!PISharedFunctions.isValidChannelType(value)) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_CHANNEL.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_CHANNEL.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateMessageType(String value) {
		MessageStatus returnValue = null;
		if (!PISharedFunctions.isValidMessageType(value)) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_MESSAGE_TYPE.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_MESSAGE_TYPE.getRejectionReason());
		}
		return returnValue;
	}

	/**
	 * The length test comes first, and || short-circuits, so isValidMRN only sees 25-character
	 * values and its fixed substrings cannot go out of range.
	 */
	public static MessageStatus validateMessageReferenceNo(String sender, String value) {
		MessageStatus returnValue = null;
		if (value.length() != 25 || !isValidMRN(sender, value)) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_MRN.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_MRN.getRejectionReason());
		}
		return returnValue;
	}

	// MRN layout: membership ID (positions 1-12), source identifier (13),
	// yyMMdd (14-19), sequence no (20-25)
	private static Boolean isValidMRN(String sender, String mrn) {

		// The default is true, so when MRN validation is turned off in PIBondingMethods, any
		// 25-character value is accepted.
		Boolean returnValue = true;

		PIBondingMethods piBondingMethods = new PIBondingMethods();

		// The indexes are zero-based. For "ABCDEFGHIJKLP240131000001" this gives membership
		// "ABCDEFGHIJKL", source "P", date "240131" and sequence "000001".
		String membershipIDInMRN = mrn.substring(0, 12);
		String sourceIdentifier = mrn.substring(12, 13);
		String dateString = mrn.substring(13, 19);
		String seqNo = mrn.substring(19, 25);
		List<String> requiredSourceIdentifier = new ArrayList<String>();
		// if source identifier is API - A
		// if PI - A and P allowed
		// if HUB - A,P,H,B allowed
		// otherwise - B
		if (sender.equals(SourceType.API.toString())) {
			requiredSourceIdentifier.add("A");
		} else if (sender.equals(SourceType.PI.toString())) {
			requiredSourceIdentifier.add("A");
			requiredSourceIdentifier.add("P");
		} else if (sender.equals(SourceType.HUB.toString())) {
			requiredSourceIdentifier.add("A");
			requiredSourceIdentifier.add("P");
			requiredSourceIdentifier.add("H");
			requiredSourceIdentifier.add("B");
		} else {
			requiredSourceIdentifier.add("B");
		}

		// All four parts must pass. The membership ID is compared to the configured bank ID
		// without regard to case, the source letter must be allowed for the sender, the six date
		// digits must parse, and the sequence must be numeric.
		if (piBondingMethods.isValidateMRN()) {
			returnValue = membershipIDInMRN.equalsIgnoreCase(piBondingMethods.getBankMembershipID())
					&& requiredSourceIdentifier.contains(sourceIdentifier) && isValidMRNTimestamp(dateString)
					&& PISharedFunctions.isNumericValue(seqNo);

		}
		return returnValue;
	}

	private static Boolean isValidMRNTimestamp(String timestamp) {
		Boolean returnValue = false;
		// The MRN date is valid only when the shared parser returns a non-null Date for the MRN
		// timestamp format.
		Date parseTimeStamp = PISharedFunctions.parseAndGetDateFromGivenStringAndFormat(timestamp,
				MessageValues.sMRNTimestampFormat);
		if (parseTimeStamp != null) {
			returnValue = true;
		}

		return returnValue;
	}

	public static MessageStatus validateOriginatingTimeStamp(String value) {
		MessageStatus returnValue = null;
		// Parsing is attempted before the length test, and the value must both be exactly 14
		// characters long and parse to be accepted.
		Date parsedDate = PISharedFunctions.parseAndGetDateFromGivenStringAndFormat(value,
				MessageValues.sOriginatingTimeStampFormat);
		if (value.length() != 14 || parsedDate == null) {
			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_TIMESTAMP.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_TIMESTAMP.getRejectionReason());
		}

		return returnValue;
	}

	public static MessageStatus validateNonRepeativeBlock(String[] sSplittedNonRepeativeBlock) {

		MessageStatus returnValue = null;

		// split by {B yields 2 elements
		if (sSplittedNonRepeativeBlock.length == 1) {
			returnValue = new MessageStatus(
					PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_PRESENT.getRejectionReason());
		} else if (sSplittedNonRepeativeBlock.length != 2) {
			returnValue = new MessageStatus(PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_REPEAT.getRejectionCode(),
					PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_NOT_REPEAT.getRejectionReason());
		}

		return returnValue;
	}

	public static MessageStatus validateNonRepeativeBlockEndIdentifier(String content) {
		MessageStatus returnValue = null;

		// An "{01:" inside the text passed in means it ran on into the next block without its
		// closing identifier.
		if (content.contains("{01:")) {
			returnValue = new MessageStatus(
					PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_END_IDENTIFIER_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.NON_REPEATING_BLOCK_END_IDENTIFIER_NOT_PRESENT.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateTagFormat(String[] tagValue, Sections section, String blockCode, String bRN) {
		MessageStatus returnValue = null;

		// Exactly two pieces, a tag and its value, are required. The block reference number is
		// carried into the status so the failing block can be identified.
		if (tagValue.length != 2) {
			returnValue = new MessageStatus(bRN,
					PIMessageBodyRejectionCode.INVALID_TAG_OR_TAG_VALUE_PAIR.getRejectionCode(),
					PIMessageBodyRejectionCode.INVALID_TAG_OR_TAG_VALUE_PAIR.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateTagCode(String[] permittedTags, String parsedTag, Sections section,
			String blockCode, String bRN) {
		MessageStatus returnValue = null;

		// The match is exact and case-sensitive against the permitted tag list.
		if (!Arrays.asList(permittedTags).contains(parsedTag)) {
			returnValue = new MessageStatus(bRN,
					PIMessageBodyRejectionCode.INVALID_TAG_OR_TAG_VALUE_PAIR.getRejectionCode(),
					PIMessageBodyRejectionCode.INVALID_TAG_OR_TAG_VALUE_PAIR.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateTagsArePresent(String[] mandatoryTags, List<String> parsedTags,
			Sections section, String blockCode, String bRN) {
		MessageStatus returnValue = null;
		// The loop does not break, so when several mandatory tags are missing the status names the
		// last one. Missing tag "20" gives code "20001" and reason "Mandatory tag 20 not present".
		for (String mandatoryTag : mandatoryTags) {
			if (!parsedTags.contains(mandatoryTag)) {
				returnValue = new MessageStatus(bRN, mandatoryTag + "001",
						"Mandatory tag " + mandatoryTag + " not present");
			}
		}
		return returnValue;
	}

	public static MessageStatus validateRepeativeBlock(String[] sSplittedRepeativeBlock) {

		MessageStatus returnValue = null;

		// A single element means no repeating-block separator was found. Otherwise every piece,
		// including the one before the first separator, must contain "}".
		if (sSplittedRepeativeBlock.length != 1) {
			for (Integer index = 0; index < sSplittedRepeativeBlock.length; index++) {
				if (!sSplittedRepeativeBlock[index].contains("}")) {
					// The reported reference is the zero-based array position of the piece, not a
					// block number read from the message.
					returnValue = new MessageStatus(index.toString(),
							PIMessageBodyRejectionCode.REPEATING_BLOCK_END_INDENTIFIER_NOT_PRESENT.getRejectionCode(),
							PIMessageBodyRejectionCode.REPEATING_BLOCK_END_INDENTIFIER_NOT_PRESENT.getRejectionReason());
					break; // report the first block without an end identifier
				}
			}
		} else {
			returnValue = new MessageStatus(PIMessageBodyRejectionCode.REPEATING_BLOCK_NOT_PRESENT.getRejectionCode(),
					PIMessageBodyRejectionCode.REPEATING_BLOCK_NOT_PRESENT.getRejectionReason());
		}

		return returnValue;
	}

	public static MessageStatus validateBusinessDateFormat(String mrn, String value) {
		MessageStatus returnValue = null;
		// The pattern uses "uuuu" (proleptic year) because strict resolution with "yyyy" would
		// also need an era field. In strict mode, impossible dates such as 20230230 are rejected
		// instead of being adjusted.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
		LocalDate formattedDate = null;
		try {
			formattedDate = LocalDate.parse(value, formatter);
		} catch (DateTimeParseException dt) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.INVALID_BUSINESS_DATE_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_BUSINESS_DATE_FORMAT.getRejectionReason());
		}
		return returnValue;
	}

	public static MessageStatus validateBankMembershipId(String mrn, String value) {
		MessageStatus returnValue = null;
		PIBondingMethods piBondingMethods = new PIBondingMethods();
		// The incoming membership ID must match the configured bank membership ID, ignoring case.
		if(!piBondingMethods.getBankMembershipID().equalsIgnoreCase(value)) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.INVALID_MEMBERSHIPID.getRejectionCode(), PIMessageRejectionCode.INVALID_MEMBERSHIPID.getRejectionReason());
		}

		return returnValue;
	}
	
	public static MessageStatus validateNumberOfTransactions(String mrn, Integer value, Integer expectedValue) {
		MessageStatus returnValue = null;
		// The order matters. The integer ceiling is checked first, then -1 is treated as an
		// unparseable count, then zero, then the repeating-block record limit, and finally
		// equality with the expected count.
		if (value > MessageValues.iAllowedMaxIntegerValue) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionCode(), PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionReason());
		}
		else if (value == -1) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.INVALID_NO_OF_RECORDS_FORMAT.getRejectionCode(), PIMessageRejectionCode.INVALID_NO_OF_RECORDS_FORMAT.getRejectionReason());
		}
		else if (value == 0) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.BELOW_MIN_NO_OF_RECORDS.getRejectionCode(), PIMessageRejectionCode.BELOW_MIN_NO_OF_RECORDS.getRejectionReason());
		}
		else if (value > PISharedValues.maxNumberOfRecordsAllowedInRepeatingBlock) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionCode(), PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_RECORDS.getRejectionReason());
		}
		else if (!value.equals(expectedValue)) {
			returnValue = new MessageStatus(mrn, "", PIMessageRejectionCode.NO_OF_RECORDS_NOT_EQUAL.getRejectionCode(), PIMessageRejectionCode.NO_OF_RECORDS_NOT_EQUAL.getRejectionReason());
		}
		
		return returnValue;
	}
	
	public static MessageStatus validateTimeStamp(String value) {
		MessageStatus returnValue = null;
		Date parsedDate = PISharedFunctions.parseAndGetDateFromGivenStringAndFormat(value,
				MessageValues.sOriginatingTimeStampFormat);
		// This applies the same 14-character format check as the originating timestamp and then
		// adds a range check.
		if (value.length() != 14 || parsedDate == null) {
			returnValue = new MessageStatus(PIMessageRejectionCode.INVALID_TIME_STAMP.getRejectionCode(),
					PIMessageRejectionCode.INVALID_TIME_STAMP.getRejectionReason());
		}
		else {
			// The allowed window runs from local midnight today to the current moment in the
			// system default zone. At 10:00, 09:59 today passes, 23:59 yesterday fails as too
			// early, and 10:05 today fails as in the future.
			LocalDateTime currentTime = LocalDateTime.now();
			LocalDateTime startOftheDay = currentTime.toLocalDate().atStartOfDay();
			LocalDateTime givenTimeStamp = LocalDateTime.ofInstant(parsedDate.toInstant(), ZoneId.systemDefault());
			
			if(givenTimeStamp.isBefore(startOftheDay) || givenTimeStamp.isAfter(currentTime)) {
				returnValue = new MessageStatus(PIMessageRejectionCode.INVALID_TIME_STAMP.getRejectionCode(),
						PIMessageRejectionCode.INVALID_TIME_STAMP.getRejectionReason());
			}
		}

		return returnValue;
	}
	
	public static MessageStatus validateBRN(String mrn, String brn, int expectedBRNValue) {
		MessageStatus returnValue = null;
		try {
			// Non-numeric or empty text ends up in the NumberFormatException branch. A leading "+"
			// is accepted by parseInt, so "+3" is read as 3.
			int brnGivenInRepeativeMessageBlock = Integer.parseInt(brn);
			
			if (brnGivenInRepeativeMessageBlock <= 0) {
				returnValue = new MessageStatus(mrn, brn,
						PIMessageRejectionCode.BELOW_MIN_BLOCK_REFERENCE_NO.getRejectionCode(),
						PIMessageRejectionCode.BELOW_MIN_BLOCK_REFERENCE_NO.getRejectionReason());
			}
			else if(brnGivenInRepeativeMessageBlock > 100) {
				// at most 100 blocks per message
				returnValue = new MessageStatus(mrn, brn,
						PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_BLOCKS_IN_MESSAGE.getRejectionCode(),
						PIMessageRejectionCode.EXCEEDED_MAX_NO_OF_BLOCKS_IN_MESSAGE.getRejectionReason());
			}
			
			else if(brnGivenInRepeativeMessageBlock != expectedBRNValue) {
				// The caller supplies the expected value, so block references must run in order.
				// With 3 expected, "3" passes and "5" is rejected as non-sequential.
				returnValue = new MessageStatus(mrn, brn,
						PIMessageRejectionCode.SEQUENTIAL_UNIQUE_BLOCK_REFERENCE_NO.getRejectionCode(),
						PIMessageRejectionCode.SEQUENTIAL_UNIQUE_BLOCK_REFERENCE_NO.getRejectionReason());
			}
		}
		catch (NumberFormatException ne) {
			returnValue = new MessageStatus(mrn, brn,
					PIMessageRejectionCode.INVALID_BLOCK_REFERENCE_NO_FORMAT.getRejectionCode(),
					PIMessageRejectionCode.INVALID_BLOCK_REFERENCE_NO_FORMAT.getRejectionReason());
		}
		
		return returnValue;
		
	}

	public static MessageStatus validateSrcDesHeader(String srcDes) {
		MessageStatus returnValue = null;

		// An empty source/destination field is allowed. Any other value must be exactly 15
		// characters long.
		if (!srcDes.isEmpty() && srcDes.length() != 15) {

			returnValue = new MessageStatus(PIHeaderRejectionCode.INVALID_SOURCE_DESTINATION.getRejectionCode(),
					PIHeaderRejectionCode.INVALID_SOURCE_DESTINATION.getRejectionReason());

		}
		return returnValue;
	}
}
