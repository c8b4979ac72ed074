/*
 * Builds outgoing protocol messages (a header plus a typed body), turns messages into wire strings
 * and back, and issues and records message reference numbers (MRNs). Each generator fills a body,
 * then takes a header whose MRN comes from a sequence kept per participant code. formAndGetMessage
 * serialises a message either plainly or as an encrypted body signed over header and body.
 * parseAndGetMessage reverses this by checking the signature with the sender's certificate,
 * decrypting with the local private key and then re-parsing the result as a plain message. The
 * certificate map and the processed-MRN collection live in static PISharedValues fields, and
 * processed MRNs are also written to a file.
 */
package com.obdalix.pi.services;

import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.library.FileManipulationLibrary;
import com.obdalix.pi.message.AcknowledgementMessage;
import com.obdalix.pi.message.CustomerOnBoardedMessage;
import com.obdalix.pi.message.CustomerOnboardingForFIXMessage;
import com.obdalix.pi.message.HeartbeatMessage;
import com.obdalix.pi.message.Message;
import com.obdalix.pi.message.MessageHeader;
import com.obdalix.pi.message.ProcessStatusMessage;
import com.obdalix.pi.message.RepeatingBlock;
import com.obdalix.pi.message.TradeReconciliationMessage;
import com.obdalix.pi.message.TradeResponseMessage;
import com.obdalix.pi.message.enumeration.PIMessageTypes;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValidation;
import com.obdalix.pi.message.shared.MessageValues;
import com.obdalix.pi.services.dto.PIMessageGeneratorDTO;
import com.obdalix.pi.shared.PIBondingMethods;
import com.obdalix.pi.shared.PISharedFunctions;
import com.obdalix.pi.shared.PISharedValues;
import com.obdalix.service.DigitalSignatureService;
import com.obdalix.service.EncodingService;
import com.obdalix.service.EncryptionService;
import com.obdalix.service.RandomisationService;
import com.obdalix.service.dto.CustomerOnBoardingDTO;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PIMessageGenerationService {
	private EncodingService encodingService;
	private RandomisationService randomisationService;
	private DigitalSignatureService digitalSignatureService;
	private PIBondingMethods piBondingMethods;

	public PIMessageGenerationService()
	{
		encodingService = new EncodingService();
		randomisationService = new RandomisationService();
		digitalSignatureService = new DigitalSignatureService();
		piBondingMethods = new PIBondingMethods();
	}

	/**
	 * Uses getMessageHeader, so building an acknowledgement advances the MRN sequence for this
	 * bank's own membership ID; the acknowledged message is identified only by mrnOfSourceMessage
	 * in the body.
	 */
	public Message generateAndGetAckMessage(String mrnOfSourceMessage) {
		Message message = new Message();

		MessageHeader messageHeader = getMessageHeader(PIMessageTypes.AD01);
		AcknowledgementMessage ackMessage = new AcknowledgementMessage();
		ackMessage.setBusinessDate(PISharedFunctions.getDateStringInGivenFormat(
				MessageValues.sDateFormat));
		ackMessage.setBankMembershipID(this.piBondingMethods.getBankMembershipID());
		ackMessage.setMrnOfSourceMessage(mrnOfSourceMessage);

		message.setHeader(messageHeader);
		message.setBody(ackMessage);

		return message;
	}

	/**
	 * Unlike the other generators, the header gets the default MRN with sequence 0, so heartbeats
	 * never advance the MRN counter.
	 */
	public Message generateAndGetHeartBeatMessage() {
		Message message = new Message();

		MessageHeader messageHeader = getMessageHeaderWithDefaultMRN(PIMessageTypes.AD03);
		HeartbeatMessage hbMessage = new HeartbeatMessage();
		hbMessage.setTimestamp(PISharedFunctions.getDateStringInGivenFormat(MessageValues.sOriginatingTimeStampFormat));


		message.setHeader(messageHeader);
		message.setBody(hbMessage);

		return message;
	}

	/**
	 * The caller supplies the body already filled; only the header and the transaction count are
	 * added here, and the passed object itself becomes the message body.
	 */
	public Message generateAndGetProcessStatusMessage(String participantCode, ProcessStatusMessage processStatusMessage) {
		Message message = new Message();

		MessageHeader messageHeader = generateAndGetProcessStatusMessageHeader(participantCode);
		// The count is taken from the blocks already attached, so blocks must be added before this
		// call or the count will be stale.
		processStatusMessage.setNumberOfTransactions(processStatusMessage.getCountOfRepeativeBlock());

		message.setHeader(messageHeader);
		message.setBody(processStatusMessage);

		return message;
	}

	/**
	 * Builds one repeating block per status in list order, so three statuses give block reference
	 * numbers "1", "2" and "3"; an empty list gives no blocks and a count taken from an empty set.
	 */
	public Message generateAndGetProcessStatusMessage(String businessDate, String bankMembershipID,  String rejectionLevel, List<MessageStatus> messageStatusList) {
		Message message = new Message();

		// An empty participant code makes the header use this bank's own membership ID for the
		// MRN.
		MessageHeader messageHeader = generateAndGetProcessStatusMessageHeader("");
		ProcessStatusMessage processStatusMessage = new ProcessStatusMessage();
		List<RepeatingBlock> repeatingBlocks = new ArrayList<RepeatingBlock>();
		Integer brn = 0;
		for (MessageStatus messageStatus : messageStatusList) {
			RepeatingBlock repeatingBlock = new RepeatingBlock( );
			brn++;
			repeatingBlock.setBlockReferenceNo(Integer.toString(brn));
			repeatingBlock.setSourceMessageReferenceNumber(messageStatus.getmRNOfSourceMessage());
			// A status without a block reference, null or empty, is given "0" as its source block
			// number.
			if (messageStatus.getbRN()!=null && !messageStatus.getbRN().isEmpty())
			{
				repeatingBlock.setSourceBlockMessageReferenceNumber(messageStatus.getbRN());
			}
			else
			{
				repeatingBlock.setSourceBlockMessageReferenceNumber("0");
			}

			repeatingBlock.setSuccess(messageStatus.getIsSuccess());
			repeatingBlock.setRejectionCode(messageStatus.getRejCode());
			repeatingBlock.setRejectionReason(messageStatus.getRejRes());
			repeatingBlocks.add(repeatingBlock);
		}
		processStatusMessage.setRepeativeBlocks(repeatingBlocks);
		processStatusMessage.setBusinessDate(businessDate);
		processStatusMessage.setBankMembershipID(bankMembershipID);
		processStatusMessage.setRejectionLevel(rejectionLevel);
		// Set after setRepeativeBlocks so the count matches the blocks just built.
		processStatusMessage.setNumberOfTransactions(processStatusMessage.getCountOfRepeativeBlock());

		message.setHeader(messageHeader);
		message.setBody(processStatusMessage);

		return  message;
	}

	/**
	 * The MRN sequence is drawn for bankMembershipID, not for this bank's own ID, and the body's
	 * business date is today's date in sDateFormat.
	 */
	public Message generateAndGetTradeResponseMessage(String bankMembershipID, String fixTradeResponseMessage) {
		Message message = new Message();

		MessageHeader messageHeader = getMessageHeader(PIMessageTypes.FX05, bankMembershipID);
		TradeResponseMessage tradeResponseMessage = new TradeResponseMessage();
		tradeResponseMessage.setBusinessDate(PISharedFunctions.getDateStringInGivenFormat(
				MessageValues.sDateFormat));
		tradeResponseMessage.setBankMembershipID(bankMembershipID);
		tradeResponseMessage.setTradeResponseMessageFIX(fixTradeResponseMessage);


		message.setHeader(messageHeader);
		message.setBody(tradeResponseMessage);

		return message;
	}

	/**
	 * tradeDate is stored as given, while the business date is the current date; the header MRN is
	 * built for bankMembershipID.
	 */
	public Message generateAndGetTradeReconMessage(String bankMembershipID, String tradeDate, String fixTradeReconMessage) {
		Message message = new Message();

		MessageHeader messageHeader = getMessageHeader(PIMessageTypes.FX07, bankMembershipID);
		TradeReconciliationMessage tradeReconciliationMessage = new TradeReconciliationMessage();
		tradeReconciliationMessage.setBusinessDate(PISharedFunctions.getDateStringInGivenFormat(
				MessageValues.sDateFormat));
		tradeReconciliationMessage.setBankMembershipID(bankMembershipID);
		tradeReconciliationMessage.setTradeDate(tradeDate);
		tradeReconciliationMessage.settradeCountMessageFIX(fixTradeReconMessage);

		message.setHeader(messageHeader);
		message.setBody(tradeReconciliationMessage);

		return message;
	}

	/**
	 * Chooses which participant code the MRN is built from; a null participantCode throws on
	 * isEmpty.
	 */
	private MessageHeader generateAndGetProcessStatusMessageHeader(String participantCode)
	{
		PIMessageTypes processStatusMessageType = PIMessageTypes.FX06;
		if (participantCode.isEmpty())
		{
			return getMessageHeader(processStatusMessageType);
		}
		else
		{
			return getMessageHeader(processStatusMessageType, participantCode);
		}
	}

	/**
	 * Sequence 0 means this header's MRN ends in zeros and does not consume a sequence number.
	 */
	public MessageHeader getMessageHeaderWithDefaultMRN(PIMessageTypes messageType)
	{
		MessageHeader messageHeader = getMessageHeaderWithoutMRN(messageType);
		messageHeader.setMessageReferenceNo(getDefaultMessageReferenceNo());
		return messageHeader;
	}

	/**
	 * Draws the next sequence number for this bank's own membership ID.
	 */
	public MessageHeader getMessageHeader(PIMessageTypes messageType)
	{
		MessageHeader messageHeader = getMessageHeaderWithoutMRN(messageType);
		messageHeader.setMessageReferenceNo(getMessageReferenceNo());
		return messageHeader;
	}

	/**
	 * This method will take the attribute value of Participant Code
	 * @param messageType
	 * @param participantCode
	 * @return
	 */
	public MessageHeader getMessageHeader(PIMessageTypes messageType, String participantCode)
	{
		// The sequence is updated and formatted for the given participantCode, so each code has
		// its own run of MRNs.
		MessageHeader messageHeader = getMessageHeaderWithoutMRN(messageType);
		messageHeader.setMessageReferenceNo(getMessageReferenceNo(participantCode));
		return messageHeader;
	}

	/**
	 * Sets every header field except the MRN and, for encrypted sending, the message length, which
	 * formAndGetEncryptedMessage fills later; source and destination are joined with "_".
	 */
	public MessageHeader getMessageHeaderWithoutMRN(PIMessageTypes messageType)
	{
		MessageHeader messageHeader = new MessageHeader();
		messageHeader.setMessageType(messageType.toString());
		messageHeader.setChannel(PISharedValues.channel);
		messageHeader.setSrcDes(PISharedValues.p_Source + "_" + PISharedValues.p_Destination);
		messageHeader.setOriginatingTimestamp(
				PISharedFunctions.getDateStringInGivenFormat(MessageValues.sOriginatingTimeStampFormat));

		return messageHeader;
	}

	/**
	 * isEncrypted is unboxed, so a null value throws before either branch runs.
	 */
	public PIMessageGeneratorDTO parseAndGetMessage(String sender, String messageString, Boolean isEncrypted)
	{
		PIMessageGeneratorDTO returnValue = null;

		if (isEncrypted)
		{
			returnValue = parseAndGetEncryptedMessage(sender, messageString);
		}
		else
		{
			returnValue = parseAndGetUnEncryptedMessage(sender, messageString);
		}

		return  returnValue;
	}

	/**
	 * Any exception is logged and an empty string is returned, so callers must treat "" as failure
	 * rather than as a message.
	 */
	public String formAndGetMessage(String sender, Message message, Boolean isEncryptionRequired)
	{
		String returnValue = "";
		try
		{
			if (isEncryptionRequired){
				returnValue = formAndGetEncryptedMessage(sender, message);
			}
			else
			{
				returnValue = formAndGetUnEncryptedMessage(message);
			}
		}
		catch (Exception ex)
		{
			this.piBondingMethods.logError(ex);
		}

		return returnValue;
	}

	/**
	 * Peels the header, then the signature block, verifies the signature over header plus
	 * encrypted body, decrypts, and hands the rebuilt plain text to the unencrypted parser so both
	 * paths share one validation.
	 */
	private PIMessageGeneratorDTO parseAndGetEncryptedMessage(String sender, String content)
	{
		PIMessageGeneratorDTO returnValue = new PIMessageGeneratorDTO();
		Message messageInternal = new Message();
		CertificateDTO certificateDTO = PISharedValues.certificates.get(sender);

		try
		{
			// A null status means the check passed; a non-null status is reported and parsing
			// stops.
			MessageStatus parseStatus = MessageValidation.validateMandatoryBlock(content, true);
			if (parseStatus == null)
			{
				String sHeader = messageInternal.parseAndGetHeaderBlock(content);
				// The header is removed first so the signature block parser works only on the body
				// and signature that remain.
				content = content.replace(sHeader, "");
				String sDigitalSignature = messageInternal.parseAndGetDigitalSignatureBlock(content);
				// Removing the newline plus signature leaves the encrypted body with its leading
				// newline, which matches the exact string signed in formAndGetEncryptedMessage.
				String sEncryptedBody = content.replace(MessageValues.sNewLineCharacter + sDigitalSignature, "");

				sDigitalSignature = trimAndGetSignatureString(sDigitalSignature);
				// The sender's public key is used, so the sender must have a certificate in
				// PISharedValues.certificates; otherwise the dereference fails and the catch below
				// reports it.
				parseStatus = MessageValidation.validateDigitalSignature(sHeader + sEncryptedBody, sDigitalSignature, certificateDTO.getPublicKey());
				if (parseStatus == null)
				{
					sEncryptedBody = trimAndGetBodyString(sEncryptedBody);
					// The decrypted text is wrapped back in the body block markers so the plain
					// parser sees the same layout as an unencrypted message.
					String sBody = "{B:" + decrypteAndGetBodyString(sEncryptedBody) + "}";
					returnValue = parseAndGetUnEncryptedMessage(sender, sHeader + MessageValues.sNewLineCharacter + sBody);
				}
				else
				{
					returnValue.getMessageStatus().add(parseStatus);
				}
			}
			else
			{
				returnValue.getMessageStatus().add(parseStatus);
			}
		}
		catch (Exception ex)
		{
			// Any failure, including bad lengths or decryption errors, becomes a status with an
			// empty code and the exception text, and no message is set.
			returnValue.getMessageStatus().add(new MessageStatus("", ex.getMessage()));
		}

		return returnValue;
	}

	/**
	 * Reads the layout written by encryptAndGetBodyString: two length fields, then the encrypted
	 * random key, then the encrypted body.
	 */
	private String decrypteAndGetBodyString(String encryptedBodyString) throws Exception
	{
		int currentPosition = 0;
		byte[] encryptedBody = this.encodingService.decodeStringToByteArray(encryptedBodyString);

		// Decrypts with the local p_Source private key, pairing with the sender having encrypted
		// the random key under this side's public key.
		CertificateDTO certificateDTO = PISharedValues.certificates.get(PISharedValues.p_Source);
		//1st 4 bytes-> Symmetric key length (int)
		Integer symmetricKeyLength = BinaryManipulationLibrary.getIntFromByteArray(
				Arrays.copyOfRange(encryptedBody, currentPosition, PISharedValues.integerSize));
		currentPosition += PISharedValues.integerSize;
		//2nd 4 bytes-> encrypted body length (int)
		Integer encryptedMessageLength = BinaryManipulationLibrary.getIntFromByteArray(
				Arrays.copyOfRange(encryptedBody, currentPosition, currentPosition + PISharedValues.integerSize));
		currentPosition += PISharedValues.integerSize;

		int remainingLength = encryptedBody.length - currentPosition;
		// Rejects lengths that do not fit, for example a 300-byte buffer with 8 bytes of length
		// fields leaves 292, so a 256-byte key allows a body of at most 36 bytes; any extra
		// trailing bytes are ignored.
		if (symmetricKeyLength < 0 || encryptedMessageLength < 0
				|| symmetricKeyLength > remainingLength
				|| encryptedMessageLength > remainingLength - symmetricKeyLength)
		{
			throw new Exception("Invalid length in encrypted message body");
		}

		byte[] encryptedRandomKey = new byte[symmetricKeyLength];
		byte[] encryptedMessage = new byte[encryptedMessageLength];
		//3rd
		System.arraycopy(encryptedBody, currentPosition, encryptedRandomKey, 0, symmetricKeyLength);
		currentPosition +=  symmetricKeyLength;
		//4th
		System.arraycopy(encryptedBody, currentPosition, encryptedMessage, 0, encryptedMessageLength);
		currentPosition +=  encryptedMessageLength;

		// The private key recovers the random symmetric key, which then decrypts the body text.
		byte[] randomKey = EncryptionService.decryptToByteArray(certificateDTO.getPrivateKey(), encryptedRandomKey);
		return EncryptionService.decryptToString(encryptedMessage, randomKey);
	}

	/**
	 * The header's message length is set on the caller's Message object, so the header is changed
	 * by this call.
	 */
	public String formAndGetEncryptedMessage(String sender,Message message) throws Exception
	{
		String bodyString = trimAndGetBodyString(message.getBody().formAndGet());
		String encryptedBodyString = MessageValues.sNewLineCharacter
				+ "{B:" + encryptAndGetBodyString(sender, bodyString) + "}";

		// Header and signature sizes are fixed constants, so the length depends only on the
		// encoded body, which starts with a newline and is wrapped in the body block markers.
		Integer messageLength = MessageValues.headerSize + encryptedBodyString.length() + MessageValues.digitalSignatureSize;
		CertificateDTO certificateDTO = PISharedValues.certificates.get(PISharedValues.p_Source);

		MessageHeader header = message.getHeader();
		header.setMessageLength(messageLength.toString());
		String headerString = header.formAndGet();
		// Signs exactly the header string followed by the newline-prefixed body block, signed with
		// the local p_Source private key; the receiver verifies this same concatenation.
		String digitalSignature = this.digitalSignatureService.signObjectAndGetString(headerString + encryptedBodyString, certificateDTO.getPrivateKey());
		digitalSignature = "{D:" + digitalSignature + "}";

		// The signature block is on its own line after the body, which is what the parser strips
		// off using the newline plus signature.
		return headerString + encryptedBodyString + MessageValues.sNewLineCharacter + digitalSignature;
	}

	private String formAndGetUnEncryptedMessage(Message message)
	{
		return message.formAndGet();
	}

	//[SymmetricKeyLength-4byte][EncryptedMessageLength-4byte][EncryptedRandomKey-variable length][EncryptedMessage-variable length]
	public String encryptAndGetBodyString(String sender, String plainBodyString) throws Exception
	{
		// A fresh random key encrypts the body, and only that key is encrypted with the sender's
		// certificate public key; here sender names the certificate of the party that will
		// decrypt.
		int currentPosition = 0;
		CertificateDTO certificateDTO = PISharedValues.certificates.get(sender);

		byte[] randomKey = this.randomisationService.GenerateRandomKey(PISharedValues.randomKeyLength);
		byte[] encryptedMessage = EncryptionService.encryptString(plainBodyString, randomKey);
		byte[] encryptedRandomKey = EncryptionService.encryptByteArray(certificateDTO.getPublicKey(), randomKey);

		Integer symmetricKeyLength = encryptedRandomKey.length;
		Integer encryptedMessageLength = encryptedMessage.length;
		// The 8 covers the two length fields; with a 256-byte encrypted key and a 48-byte
		// encrypted body the buffer is 312 bytes.
		Integer bodyLength = 8 + symmetricKeyLength + encryptedMessageLength;

		byte[] returnValueBytes = new byte[bodyLength];
		//[SymmetricKeyLength-4byte]
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromInt(symmetricKeyLength),
				PISharedValues.defaultStartLocation, returnValueBytes, currentPosition, PISharedValues.integerSize);
		currentPosition += PISharedValues.integerSize;
		//[EncryptedMessageLength-4byte]
		System.arraycopy(BinaryManipulationLibrary.getByteArrayFromInt(encryptedMessageLength),
				PISharedValues.defaultStartLocation, returnValueBytes, currentPosition, PISharedValues.integerSize);
		currentPosition += PISharedValues.integerSize;
		//[EncryptedRandomKey]
		System.arraycopy(encryptedRandomKey, PISharedValues.defaultStartLocation, returnValueBytes,
				currentPosition, symmetricKeyLength);
		currentPosition += symmetricKeyLength;
		//[EncryptedMessage]
		System.arraycopy(encryptedMessage, PISharedValues.defaultStartLocation, returnValueBytes, currentPosition, encryptedMessageLength);
		currentPosition += encryptedMessageLength;

		return  this.encodingService.encodeByteArrayToString(returnValueBytes);
	}

	/**
	 * Either the message or the statuses carry the result: the message is attached only when
	 * parsing and validation report nothing.
	 */
	private PIMessageGeneratorDTO parseAndGetUnEncryptedMessage(String sender, String messageString)
	{
		PIMessageGeneratorDTO returnValue = null;

		Message message = new Message();
		List<MessageStatus> messageStatus = message.parseAndSet(messageString);

		// Semantic validation for the sender runs only when parsing reported no errors, null or
		// empty.
		if (messageStatus == null || messageStatus.size() == 0)
		{
			messageStatus = message.validateMessage(sender);
		}

		returnValue = new PIMessageGeneratorDTO(messageStatus);

		if (returnValue.getMessageStatus() == null || returnValue.getMessageStatus().size() == 0 )
		{
			returnValue.setMessage(message);
		}

		return returnValue;
	}

	/**
	 * Takes the text after the first "{B:" and drops its last character, for example "{B:abc}"
	 * gives "abc"; input without "{B:" throws an index exception.
	 */
	private String trimAndGetBodyString(String body)
	{
		String returnValue = body.split("\\{B:")[1];
		return returnValue.substring(0, returnValue.length() - 1);
	}

	/**
	 * For example "{D:xyz}" splits to "xyz}" and then to "xyz"; the signature must not itself
	 * contain "}".
	 */
	private String trimAndGetSignatureString( String digitalSignature)
	{
		String returnValue = digitalSignature.split("\\{D:")[1];
		return returnValue.split("\\}")[0];
	}

	/**
	 * Checks the in-memory collection only, not the file, which is also what isMRNwithAPIKeyExists
	 * checks.
	 */
	public synchronized Boolean isMRNExists(String mrnToCheck)
	{
		return PISharedValues.processedMessageReferenceNumbers.contains(mrnToCheck);
	}

	/**
	 * Creates the file empty if missing, then records the MRN in memory and writes it with a CRLF
	 * ending; errors are only logged, and the in-memory add happens before the write, so a failed
	 * write still leaves the MRN marked as processed.
	 */
	public synchronized void addMRN(String mrnToAdd)
	{
		try
		{
			if (!Files.exists(Paths.get(this.piBondingMethods.getProcessedMRNFileName())))
			{
				FileManipulationLibrary.writeFile(this.piBondingMethods.getProcessedMRNFileName(), "");
			}

			PISharedValues.processedMessageReferenceNumbers.add(mrnToAdd);
			FileManipulationLibrary.writeFile(this.piBondingMethods.getProcessedMRNFileName(), mrnToAdd + "\r\n");
		}
		catch (Exception ex)
		{
			this.piBondingMethods.logError(ex);
		}
	}

	/**
	 * Uses this bank's own membership ID as the participant code.
	 */
	public synchronized String getMessageReferenceNo()
	{
		String participantCode = this.piBondingMethods.getBankMembershipID();
		return getMessageReferenceNo(participantCode);
	}

	/**
	 * This method will take the given value of Participant Code.
	 * @param participantCode
	 * @return
	 */
	public synchronized String getMessageReferenceNo(String participantCode)
	{
		// Synchronised on this instance so one service object cannot interleave two sequence
		// updates with their formatting.
		Long messageUniqueNo = updateAndGetMRNSequence(participantCode);
		return getMessageReferenceNo(participantCode, messageUniqueNo);
	}

	/**
	 * Sequence 0 is formatted without calling updateAndGetMRNSequence.
	 */
	public synchronized String getDefaultMessageReferenceNo()
	{
		String participantCode = this.piBondingMethods.getBankMembershipID();
		Long messageUniqueNo = 0L;
		return getMessageReferenceNo(participantCode, messageUniqueNo);
	}

	private synchronized Long updateAndGetMRNSequence(String participantCode)
	{
		return this.piBondingMethods.updateAndGetMRNSequence(participantCode);
	}

	/**
	 * The MRN is the padded participant code (width 12, pad "P"), the source tag or "U" when the
	 * tag is empty, the current timestamp, then the sequence left-padded with "0".
	 */
	private synchronized  String getMessageReferenceNo(String participantCode, Long messageUniqueNo)
	{
		String messageUniqueNoString  = messageUniqueNo.toString();
		Integer messageSequenceNoLength = getMessageSequenceNoLength();
		String mrnSourceTag = this.piBondingMethods.getMessageReferenceNoSourceIdentiferTag();

		// Keeps only the last digits when the sequence is too long, for example length 6 turns
		// 12345678 into "345678", while 42 is padded to "000042".
		if (messageUniqueNoString.length() > messageSequenceNoLength)
		{
			messageUniqueNoString = messageUniqueNoString.substring((messageUniqueNoString.length() - messageSequenceNoLength), messageUniqueNoString.length());
		}

		return  PISharedFunctions.padRight(participantCode, 12, "P")
				+ (mrnSourceTag.isEmpty() ? "U" : mrnSourceTag)
				+ PISharedFunctions.getDateStringInGivenFormat(MessageValues.sMRNTimestampFormat)
				+ PISharedFunctions.padLeft(messageUniqueNoString, messageSequenceNoLength, "0");
	}

	private Integer getMessageSequenceNoLength()
	{
		return this.piBondingMethods.getMessageReferenceNoSequenceLength();
	}

	public synchronized Boolean isMRNwithAPIKeyExists(String mrnWithApiKey)
	{
		return PISharedValues.processedMessageReferenceNumbers.contains(mrnWithApiKey);
	}

	/**
	 * Same steps as addMRN, writing to the same collection and file, with the same error
	 * behaviour.
	 */
	public synchronized void addMRNwithAPIKey(String mrnWithApiKey)
	{
		try
		{
			if (!Files.exists(Paths.get(this.piBondingMethods.getProcessedMRNFileName())))
			{
				FileManipulationLibrary.writeFile(this.piBondingMethods.getProcessedMRNFileName(), "");
			}

			PISharedValues.processedMessageReferenceNumbers.add(mrnWithApiKey);
			FileManipulationLibrary.writeFile(this.piBondingMethods.getProcessedMRNFileName(), mrnWithApiKey + "\r\n");
		}
		catch (Exception ex)
		{
			this.piBondingMethods.logError(ex);
		}
	}

	/**
	 * To generate customer onboarded message.
	 *
	 * @param bankMembershipID
	 * @param customerList
	 * @return
	 */
	public Message generateAndGetCustomerOnBoardedMessage(String bankMembershipID,
		List<CustomerOnBoardingDTO> customerList) {
		Message message = new Message();

		// The header uses type FX07 with an MRN drawn for bankMembershipID, and the customer list
		// goes straight into the body constructor.
		MessageHeader messageHeader = getMessageHeader(PIMessageTypes.FX07, bankMembershipID);
		CustomerOnBoardedMessage customerOnBoardedMessage = new CustomerOnBoardedMessage(customerList);

		message.setHeader(messageHeader);
		message.setBody(customerOnBoardedMessage);

		return message;
	}

	/**
	 * To generate customer onboarding message.
	 *
	 * @param bankMembershipID
	 * @param fixTradeResponseMessage
	 * @return
	 */
	public Message generateAndGetCustomerOnboardingMessage(String bankMembershipID, String fixTradeResponseMessage) {
		Message message = new Message();

		// The header uses type FX05 with an MRN drawn for bankMembershipID; the given string is
		// stored as the body's onboarding text and the business date is today's.
		MessageHeader messageHeader = getMessageHeader(PIMessageTypes.FX05, bankMembershipID);
		CustomerOnboardingForFIXMessage customerOnboardingForFIXMessage = new CustomerOnboardingForFIXMessage();
		customerOnboardingForFIXMessage.setBusinessDate(PISharedFunctions.getDateStringInGivenFormat(
				MessageValues.sDateFormat));
		customerOnboardingForFIXMessage.setBankMembershipID(bankMembershipID);
		customerOnboardingForFIXMessage.setCustomerOnboardingMessageFIX(fixTradeResponseMessage);

		message.setHeader(messageHeader);
		message.setBody(customerOnboardingForFIXMessage);

		return message;
	}
}
