/*
 * Serialises an instruction between participants to and from a flat byte layout, encrypting the
 * text body when writing and decrypting it when reading. getByteArray writes fixed-width text
 * fields, an isLast flag, two length prefixes, the encrypted key and encrypted body, then a
 * trailing signature length; setByteArray reads the same fields back in the same order. Both
 * directions look up the receiver's certificate in the shared SharedValues.participantCertificates
 * map: its public key wraps a fresh random key when sending, and its private key unwraps that key
 * on receipt. getInstructionMessageBody fills the fields before sending, and
 * getInstructionMessageHeader builds the matching Transaction header.
 */
package com.obdalix.api.message;

import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.shared.GlobalVariables;
import com.obdalix.api.shared.SharedValues;
import com.obdalix.api.structure.InstructionStructure;
import com.obdalix.library.BinaryManipulationLibrary;
import com.obdalix.library.EndianLibrary;
import com.obdalix.pi.shared.PISharedFunctions;
import com.obdalix.service.EncryptionService;
import com.obdalix.service.RandomisationService;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstructionMessage implements IMessage {
	private Logger log = LoggerFactory.getLogger(InstructionMessage.class);

	private String messageType;
	private String messageReferenceNumber;

	/**
	 * Kept as a raw byte so it copies straight into the one-byte wire field; setters store 1 or 0,
	 * and getIsLast treats any nonzero value as true.
	 */
	private byte isLast;

	private String message;
	private String senderParticipantCode;
	private String receiverParticipantCode;

	/**
	 * Byte counts of the wrapped key and the encrypted body; setByteArray sets them from the wire,
	 * and getByteArray overwrites them with the actual ciphertext sizes.
	 */
	private int symmetricKeyLength;
	private int encryptedMessageLength;
	/**
	 * Only set by setByteArray; getByteArray writes its current value (0 on a fresh instance), and
	 * no signature bytes follow it.
	 */
	private int digitalSignatureLength;

	/**
	 * Size of the scratch buffer getByteArray builds into before trimming; an encoding longer than
	 * this makes System.arraycopy throw, which surfaces as IllegalStateException.
	 */
	private int messageMaxSize = 3000000;
	/**
	 * Fixed widths of the reference field and of each participant-code field, shared by both
	 * directions so the offsets line up.
	 */
	private short messageReferenceNumberSize = 30;
	private int participantCodeSize = 12;

	/**
	 * Parses bytes laid out as getByteArray writes them. With C =
	 * GlobalVariables.commonStringSize, the type sits at 0, the reference at C, the sender at
	 * C+30, the receiver at C+42, isLast at C+54 and the two lengths from C+55. Any failure is
	 * logged and rethrown as IllegalArgumentException.
	 */
	@Override
	public void setByteArray(byte[] value) {
		try {
			int currentPosition = 0;
			int fieldSize = 0;
			// Always false here, so every length goes through getIntFromByteArray and the
			// EndianLibrary branch is never taken.
			Boolean isReverseEndian = false;

			// messageType
			fieldSize = GlobalVariables.commonStringSize;
			this.messageType = BinaryManipulationLibrary
					.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// messageReferenceNumber
			fieldSize = this.messageReferenceNumberSize;
			this.messageReferenceNumber = BinaryManipulationLibrary.getStringFromByteArray(
					Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// senderParticipantCode
			fieldSize = this.participantCodeSize;
			this.senderParticipantCode = BinaryManipulationLibrary
					.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// receiverParticipantCode
			fieldSize = this.participantCodeSize;
			this.receiverParticipantCode = BinaryManipulationLibrary
					.getStringFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// isLast
			fieldSize = 1;
			// Throws ArrayIndexOutOfBoundsException if the input ends before this byte, whereas
			// the copyOfRange calls above zero-fill a field that runs past the end.
			this.isLast = value[currentPosition];
			currentPosition += fieldSize;

			// symmetricKeyLength
			fieldSize = GlobalVariables.integerSize;
			this.symmetricKeyLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndianAndGetInt(
							Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize))
					: BinaryManipulationLibrary
							.getIntFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// encryptedMessageLength
			fieldSize = GlobalVariables.integerSize;
			this.encryptedMessageLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndianAndGetInt(
							Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize))
					: BinaryManipulationLibrary
							.getIntFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

			// Rejects negative lengths and lengths larger than the remaining input before any
			// arrays are allocated. The long cast stops int overflow: lengths of 2,000,000,000
			// each would wrap to a negative int sum and pass, but as longs they total
			// 4,000,000,000 and fail. Example: with 40 bytes left, lengths 32 and 16 give 48 > 40,
			// so it throws. The trailing signature length is not part of this check.
			if (symmetricKeyLength < 0 || encryptedMessageLength < 0
					|| (long) symmetricKeyLength + encryptedMessageLength > (long) value.length - currentPosition) {
				throw new IllegalArgumentException("Field lengths exceed message size - symmetricKeyLength: "
						+ symmetricKeyLength + ", encryptedMessageLength: " + encryptedMessageLength
						+ ", messageLength: " + value.length);
			}

			byte[] encryptedRandomKey = new byte[symmetricKeyLength];
			byte[] encryptedMessage = new byte[encryptedMessageLength];
			// Replaced by the decrypted key when a certificate is found; otherwise it goes unused.
			byte[] randomKey = new byte[GlobalVariables.randomKeyLength];

			// encryptedRandomKey
			System.arraycopy(value, currentPosition, encryptedRandomKey, 0, symmetricKeyLength);
			currentPosition += symmetricKeyLength;

			// encryptedMessage
			System.arraycopy(value, currentPosition, encryptedMessage, 0, encryptedMessageLength);
			currentPosition += encryptedMessageLength;

			// Keyed by the receiver code parsed above, so this lookup has to come after that field
			// is read.
			CertificateDTO certificateDTO = SharedValues.participantCertificates.get(this.receiverParticipantCode);

			// Without a certificate, message keeps whatever value it held before (null on a new
			// instance), parsing continues, and only the log records it.
			if (certificateDTO != null) {

				// decrypted random key to decrypt string
				randomKey = EncryptionService.decryptToByteArray(certificateDTO.getPrivateKey(), encryptedRandomKey);

				// decrypted message
				this.message = EncryptionService.decryptToString(encryptedMessage, randomKey);

			} else {
				log.info("InstructionMessage (setByteArray) -  Participant code not available - "
						+ this.receiverParticipantCode);
			}

			// digitalSignatureLength
			fieldSize = GlobalVariables.integerSize;
			// Read with copyOfRange, so input that ends right after the encrypted body yields
			// zero-filled bytes here rather than an exception.
			this.digitalSignatureLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndianAndGetInt(
							Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize))
					: BinaryManipulationLibrary
							.getIntFromByteArray(Arrays.copyOfRange(value, currentPosition, currentPosition + fieldSize));
			currentPosition += fieldSize;

		} catch (Exception e) {
			log.error("InstructionMessage - setByteArray - Exception -" + e);
			// Wraps every failure, including the length check above, so callers see one exception
			// type with the cause attached.
			throw new IllegalArgumentException("InstructionMessage - setByteArray - Exception", e);
		}

	}

	/**
	 * Any nonzero byte counts as true, so a wire value of 2 also reads as last.
	 */
	public Boolean getIsLast() {
		return isLast != 0;
	}

	/**
	 * The argument is unboxed, so null throws NullPointerException.
	 */
	public void setIsLast(Boolean isLast) {
		this.isLast = (byte) (isLast ? 1 : 0);
	}

	// Getters
	public String GetMessageType() {
		return this.messageType;
	}

	public String GetMessageReferenceNumber() {
		return this.messageReferenceNumber;
	}

	public String GetMessage() {
		return this.message;
	}

	// Setters
	public void SetMessageType(String messageType) {
		this.messageType = messageType;
	}

	public void SetMessageReferenceNumber(String messageReferenceNumber) {
		this.messageReferenceNumber = messageReferenceNumber;
	}

	public void SetMessage(String message) {
		this.message = message;
	}

	public String getSenderParticipantCode() {
		return senderParticipantCode;
	}

	public String getReceiverParticipantCode() {
		return receiverParticipantCode;
	}

	public void setSenderParticipantCode(String senderParticipantCode) {
		this.senderParticipantCode = senderParticipantCode;
	}

	public void setReceiverParticipantCode(String receiverParticipantCode) {
		this.receiverParticipantCode = receiverParticipantCode;
	}

	/**
	 * Text fields pass through padRight at their widths, and then exactly that many bytes are
	 * copied, so the offsets match what setByteArray reads. The result is a copy of the buffer
	 * trimmed to the bytes written. As a side effect, symmetricKeyLength and
	 * encryptedMessageLength are replaced by the ciphertext sizes.
	 */
	@Override
	public byte[] getByteArray() {
		try {
			// Holds each encoded value next to the buffer; only the buffer is returned.
			InstructionStructure instructionStructure = new InstructionStructure();

			byte[] returnValue = new byte[messageMaxSize];
			int currentPosition = 0;
			Boolean isReverseEndian = false;

			// messageType
			instructionStructure.messageType = PISharedFunctions.padRight(this.messageType,
					GlobalVariables.commonStringSize);
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromString(instructionStructure.messageType),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition,
					GlobalVariables.commonStringSize);
			currentPosition += GlobalVariables.commonStringSize;

			// messageReferenceNumber
			instructionStructure.messageReferenceNumber = PISharedFunctions
					.padRight(this.messageReferenceNumber, messageReferenceNumberSize);
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromString(instructionStructure.messageReferenceNumber),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, messageReferenceNumberSize);
			currentPosition += messageReferenceNumberSize;

			// senderParticipantCode
			instructionStructure.senderParticipantCode = PISharedFunctions
					.padRight(this.senderParticipantCode, participantCodeSize);
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromString(instructionStructure.senderParticipantCode),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, participantCodeSize);
			currentPosition += participantCodeSize;

			// receiverParticipantCode
			instructionStructure.receiverParticipantCode = PISharedFunctions.padRight(
					this.receiverParticipantCode, participantCodeSize);
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromString(instructionStructure.receiverParticipantCode),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, participantCodeSize);
			currentPosition += participantCodeSize;

			// isLast
			instructionStructure.isLast = this.isLast;
			returnValue[currentPosition] = instructionStructure.isLast;
			currentPosition += 1;

			// RandomKey
			RandomisationService randomisationService = new RandomisationService();

			byte[] randomKey = new byte[GlobalVariables.randomKeyLength];
			byte[] encryptedMessage = new byte[0];
			byte[] encryptedRandomKey = new byte[0];

			CertificateDTO certificateDTO = SharedValues.participantCertificates.get(this.receiverParticipantCode);

			// A fresh random key encrypts the body, and the receiver's public key encrypts that
			// key, so recovery in setByteArray needs the matching private key. A new key is
			// generated on every call. Without a certificate the method throws, and the catch
			// below wraps that as well.
			if (certificateDTO != null) {

				// generate random key
				randomKey = randomisationService.GenerateRandomKey(GlobalVariables.randomKeyLength);

				// encrypted message
				encryptedMessage = EncryptionService.encryptString(message, randomKey);

				// encrypt the random key with the receiver's public key
				encryptedRandomKey = EncryptionService.encryptByteArray(certificateDTO.getPublicKey(), randomKey);

			} else {

				throw new IllegalStateException("InstructionMessage (getByteArray) - Participant code not available - "
						+ this.receiverParticipantCode);
			}

			// Taken from the real ciphertext sizes and written ahead of the data, so the reader
			// knows how many bytes to copy for each part.
			this.symmetricKeyLength = encryptedRandomKey.length;
			this.encryptedMessageLength = encryptedMessage.length;

			// symmetricKeyLength
			instructionStructure.symmetricKeyLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndian(this.symmetricKeyLength)
					: this.symmetricKeyLength;
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromInt(instructionStructure.symmetricKeyLength),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, GlobalVariables.integerSize);
			currentPosition += GlobalVariables.integerSize;

			// encryptedMessageLength
			instructionStructure.encryptedMessageLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndian(this.encryptedMessageLength)
					: this.encryptedMessageLength;
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromInt(instructionStructure.encryptedMessageLength),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, GlobalVariables.integerSize);
			currentPosition += GlobalVariables.integerSize;

			// encryptedRandomKey
			System.arraycopy(encryptedRandomKey, GlobalVariables.defaultStartLocation, returnValue, currentPosition,
					this.symmetricKeyLength);
			currentPosition += this.symmetricKeyLength;

			// encryptedMessage
			System.arraycopy(encryptedMessage, GlobalVariables.defaultStartLocation, returnValue, currentPosition,
					this.encryptedMessageLength);
			currentPosition += this.encryptedMessageLength;

			// digitalSignatureLength
			instructionStructure.digitalSignatureLength = isReverseEndian
					? EndianLibrary.convertBigEndianToLittleEndian(this.digitalSignatureLength)
					: this.digitalSignatureLength;
			System.arraycopy(
					BinaryManipulationLibrary.getByteArrayFromInt(instructionStructure.digitalSignatureLength),
					GlobalVariables.defaultStartLocation, returnValue, currentPosition, GlobalVariables.integerSize);
			currentPosition += GlobalVariables.integerSize;

			// Trims the buffer to the length written. For example, a 256-byte wrapped key and a
			// 64-byte body give C+55 + 4 + 4 + 256 + 64 + 4 bytes, where C is commonStringSize.
			return Arrays.copyOfRange(returnValue, GlobalVariables.defaultStartLocation, currentPosition);
		} catch (Exception e) {
			log.error("InstructionMessage - getByteArray - Exception -" + e);
			throw new IllegalStateException("InstructionMessage - getByteArray - Exception", e);
		}
	}

	/**
	 * Builds the header for sending this message: Transaction type, GlobalVariables.p_Source as
	 * source, and the given destination.
	 */
	public Header getInstructionMessageHeader(String destination) {
		Header returnValue = new Header();
		returnValue.setmessageType(returnValue.getMessageTypeForMessageClassName(MessageType.Transaction));
		returnValue.setsource(GlobalVariables.p_Source);
		returnValue.setdestination(destination);
		return returnValue;
	}

	/**
	 * Delegates with isLast defaulted to true.
	 */
	public InstructionMessage getInstructionMessageBody(String messageReferenceNo, String msgType,
			String senderParticipant, String receiverParticipant, String messageContent) {
		return getInstructionMessageBody(messageReferenceNo, msgType, senderParticipant, receiverParticipant,
				messageContent, true);
	}

	/**
	 * Fills this instance in place and returns it for chaining; isLast is unboxed, so null throws.
	 * The receiver code set here decides which certificate getByteArray uses.
	 */
	public InstructionMessage getInstructionMessageBody(String messageReferenceNo, String msgType,
			String senderParticipant, String receiverParticipant, String messageContent, Boolean isLast) {
		this.messageType = msgType;
		this.messageReferenceNumber = messageReferenceNo;
		this.senderParticipantCode = senderParticipant;
		this.receiverParticipantCode = receiverParticipant;
		this.message = messageContent;
		this.isLast = (byte) (isLast ? 1 : 0);
		return this;
	}

}
