/*
 * Holds a FIX message as a list of tag-to-value maps, one per block: index 0 the header, 1 the
 * non-repeating fields, 2 onward repeating blocks, each map ordered by Tag declaration order.
 * Every public putM funnels into the private putM, which creates missing blocks and then
 * recomputes BODYLENGTH and CHECKSUM from toWire output, so these two header values match the
 * content after each write. toWire renders numeric tags joined by SOH with the checksum moved
 * last, and fromWire parses such text back through the factory.
 */
package com.obdalix.fix.message;

import com.obdalix.fix.enumeration.MsgBlocks;
import com.obdalix.fix.enumeration.MsgType;
import com.obdalix.fix.enumeration.Tag;
import com.obdalix.service.util.DateLibrary;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class implements the FIXMessage (external wire format) as a representation
 * of its internal equivalent.
 */
public class FIXMessage extends ArrayList<TreeMap<Tag, String>> {
	private static final long serialVersionUID = 1L;
	private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
	private static final byte SOH_byte = 0x01;
	/**
	 * Single 0x01 character that separates fields both in toWire output and in fromWire parsing.
	 */
	public static final String SOH = String.format("%c", SOH_byte);
	
	public  FIXMessage () {
		super() ;
	}
	
	/**
	 * Each put recomputes BODYLENGTH and CHECKSUM, so the "0" placed for body length is replaced
	 * at once; the first put on the empty list also creates the non-repeating block, leaving size
	 * 2.
	 */
	public FIXMessage(MsgType messageType, String instrumentSymbol, String tokenIdentifier) {
		putM(MsgBlocks.HEADER.getCode(), Tag.BEGINSTRING, "FIX.4.4")
		  .putM(MsgBlocks.HEADER.getCode(), Tag.BODYLENGTH, "0") 
		  .putM(MsgBlocks.HEADER.getCode(), Tag.MSGTYPE, messageType.getCode())
		  .putM(MsgBlocks.HEADER.getCode(), Tag.MSGSEQNO, "0")
		  .putM(MsgBlocks.HEADER.getCode(), Tag.SENDERCOMPID, "CCIL")
		  .putM(MsgBlocks.HEADER.getCode(), Tag.SENDINGTIME,
				DateLibrary.getDateStringInGivenFormat(FIXMessageFormatter.fixMessageDateTimeFormat,
				DateLibrary.getCurrentLocalDateTime()))
		  .putM(MsgBlocks.HEADER.getCode(), Tag.TARGETCOMPID, "CCIL");
	}

	public FIXMessage putM(Integer blockIndex, Tag key, Integer value) {
		return putM(blockIndex, key, value.toString());
	}

	public FIXMessage putM(Integer blockIndex, Tag key, int value) {
		return putM(blockIndex, key, Integer.valueOf(value).toString());
	}

	/**
	 * %f prints six decimals, so 1.5f is stored as "1.500000".
	 */
	public FIXMessage putM(Integer blockIndex, Tag key, float value) {
		return putM(blockIndex, key, String.format("%f", Float.valueOf(value)));
	}

	public FIXMessage putM(Integer blockIndex, Tag key, Boolean value) {
		return putM(blockIndex, key, (value ? "Y" : "N"));
	}

	public FIXMessage putM(Integer blockIndex, Tag key, BigDecimal value) {
		return putM(blockIndex, key, value.toString());
	}

	public FIXMessage putM(Integer blockIndex, Tag key, String value) // Mutating Put
	{
		return putM(blockIndex, key, value, true);
	}

	/**
	 * blockIndex must not exceed the current size, since ArrayList.add inserts at that index; with
	 * recalculateValues false, BODYLENGTH and CHECKSUM are left untouched.
	 */
	private FIXMessage putM(Integer blockIndex, Tag key, String value, Boolean recalculateValues) // Mutating Put
	{
		FIXMessage changed = this ;
		// A block is created only when the list is too short; opening the header on an empty list
		// (size 0, index 0) also appends block 1 so non-repeating puts find a map.
		if (changed.size() - 1 < blockIndex) {
			changed.add(blockIndex, new TreeMap<Tag, String>());
			if (blockIndex == MsgBlocks.HEADER.getCode()) {
				changed.add(MsgBlocks.NONREPEATING.getCode(), new TreeMap<Tag, String>());
			} // make sure blocks after header are present
		}
		changed.get(blockIndex).put(key, value);
		if (recalculateValues) {
			// Body length goes first because the checksum covers the BODYLENGTH pair; both
			// computations leave out the CHECKSUM pair, so the old checksum never feeds into the
			// new one.
			changed.get(MsgBlocks.HEADER.getCode()).put(Tag.BODYLENGTH, String.format("%d", changed.calculateFIXBodyLength()));
			changed.get(MsgBlocks.HEADER.getCode()).put(Tag.CHECKSUM, String.format("%03d", changed.calculateFIXChecksum()));
		} // update body length and check sum
		return changed;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	private String toString(Boolean verbose) {
		return toString(",", verbose);
	}

	/**
	 * Pairs come in block order, then Tag order, written as code_NAME=value when verbose, e.g.
	 * "8_BEGINSTRING=FIX.4.4,9_BODYLENGTH=60"; comparing the running count with the total pair
	 * count keeps the delimiter off the end.
	 */
	private String toString(String delimiter, Boolean verbose) {
		StringBuilder sb = new StringBuilder();
		Integer idx = 0;
		Integer size = this.stream().mapToInt(TreeMap::size).sum();
		for (TreeMap<Tag, String> map : this) {
			Set<Map.Entry<Tag, String>> entrySet = map.entrySet();
			for (Map.Entry<Tag, String> pair : entrySet) {
				sb.append(String.format("%s=%s", pair.getKey().toString(verbose), pair.getValue()));
				if (++idx < size) {
					sb.append(delimiter);
				}
			}
		}
		return sb.toString();
	}

	public String toWire() {
		return toWire(false, false);
	}

	/**
	 * excludeHeader drops only BEGINSTRING and BODYLENGTH, while other header tags stay; every
	 * pair is followed by SOH except the checksum, which is held back and appended last with no
	 * trailing SOH.
	 */
	private String toWire(Boolean excludeHeader, Boolean excludeChecksumPair) {
		StringBuilder sb = new StringBuilder();
		String delimiter = SOH;
		String checkSum = "";
		for (TreeMap<Tag, String> map : this) {
			Set<Map.Entry<Tag, String>> entrySet = map.entrySet();
			for (Map.Entry<Tag, String> pair : entrySet) {
				if (pair.getKey() == Tag.CHECKSUM) {
					if (!excludeChecksumPair) {
						checkSum = String.format("%s=%s", pair.getKey().getCode(), pair.getValue());
					}
				} else if (pair.getKey() == Tag.BEGINSTRING || pair.getKey() == Tag.BODYLENGTH) {
					if (!excludeHeader) {
						sb.append(String.format("%s=%s", pair.getKey().getCode(), pair.getValue()));
						sb.append(delimiter);
					}
				} else {
					sb.append(String.format("%s=%s", pair.getKey().getCode(), pair.getValue()));
					sb.append(delimiter);
				}
			}
		}
		sb.append(checkSum);
		return sb.toString();
	}


	/**
	 * Counts blocks from index 2 on: a message with only header and non-repeating blocks (size 2)
	 * gives 0.
	 */
	public Integer getRepeatingBlockSize() {
		return this.size() - this.getRepeatingBlockStartIndex();
	}

	public Integer getRepeatingBlockStartIndex() {
		return MsgBlocks.REPEATING.getCode();
	}

	/**
	 * Index where the next repeating block goes: 2 while none exists, otherwise the current size,
	 * e.g. 3 after one repeating block.
	 */
	public Integer getNewRepeatingBlockIndex() {
		if (this.size() <= this.getRepeatingBlockStartIndex()) {
			return this.getRepeatingBlockStartIndex();
		} else {
			return this.size();
		}
	}

	/**
	 * Because every put recomputes BODYLENGTH and CHECKSUM, the values read from the wire are
	 * replaced by ones computed from the parsed fields.
	 */
	public static FIXMessage fromWire(String messageString) {
		return factory(messageString, SOH, true);
	}

	// FACTORY methods
	private static FIXMessage factory(String wireBytesAsString, String delimiter, Boolean recalculateValues) {
		FIXMessage message = new FIXMessage() ;
		Integer index = 0;
		// String.split drops trailing empty strings, so a trailing SOH needs no special case;
		// empty input still yields one empty field and fails the pair check below.
		String[] fields = wireBytesAsString.split(delimiter);
		for (String rawPair : fields) {
			// Limit 2 splits on the first '=' only, so a value may itself contain '='.
			String[] pair = rawPair.split("=", 2);
			if (pair.length != 2) {
				throw new IllegalStateException(
						String.format("FIXMessage.factory(): bad pair %s in message %s", rawPair, wireBytesAsString));
			}
			// A non-numeric tag makes parseInt throw NumberFormatException.
			Tag tag = Tag.fromCode(Integer.parseInt(pair[0]));
			if (tag == null) {
				continue; // tags this library does not know are skipped
			}
			String data = pair[1];
			// Only header tags go to block 0 and all other known tags to block 1, so parsed text
			// never produces repeating blocks.
			index = isHeaderBlock(tag) ? MsgBlocks.HEADER.getCode() : MsgBlocks.NONREPEATING.getCode();
			message = message.putM(index, tag, data, recalculateValues);
		}
		
		return message;
	}

	private Integer calculateFIXBodyLength() {
		byte[] toCount = getWireBytesWithoutHeaderAndChecksumTag();
		return toCount.length;
	}

	/**
	 * Sum of unsigned byte values mod 256, e.g. 1290 % 256 = 10, which putM stores as "010".
	 */
	private Integer calculateFIXChecksum() {
		byte[] wireMessageBytes = getWireBytesWithoutChecksumTag();
		Integer checksum = 0;
		for (int i = 0; i < wireMessageBytes.length; i++) {
			// bytes are summed as unsigned values
			checksum += wireMessageBytes[i] & 0xFF;
		}
		checksum %= 256;
		return checksum;
	}

	/**
	 * Counts every byte after the BODYLENGTH pair, up to and including the SOH before the checksum
	 * pair.
	 */
	private byte[] getWireBytesWithoutHeaderAndChecksumTag() {
		String wireMessageString = this.toWire(true, true);
		return wireMessageString.getBytes(ISO_8859_1);
	}

	private byte[] getWireBytesWithoutChecksumTag() {
		String wireMessageString = this.toWire(false, true);
		return wireMessageString.getBytes(ISO_8859_1);
	}

	/**
	 * CHECKSUM counts as header here, so parsing files it in block 0, the same block putM uses for
	 * it.
	 */
	private static Boolean isHeaderBlock(Tag tag) {
		if (tag.equals(Tag.BEGINSTRING) || //
				tag.equals(Tag.BODYLENGTH) || //
				tag.equals(Tag.MSGTYPE) || //
				tag.equals(Tag.MSGSEQNO) || //
				tag.equals(Tag.SENDERCOMPID) || //
				tag.equals(Tag.SENDINGTIME) || //
				tag.equals(Tag.TARGETCOMPID) || //
				tag.equals(Tag.CHECKSUM)) {
			return true;
		} else {
			return false;
		}
	}

}
