/*
 * Contract for message bodies: parse raw text into fields, form text back, and validate the body
 * and its repeating blocks for a given mrn, with parsing and validation returning MessageStatus
 * lists.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.shared.MessageStatus;

import java.util.List;

public interface IMessageBody {

    List<RepeatingBlock> getRepeativeBlocks();

    List<MessageStatus> parseAndSet(String message);

    String formAndGet();

    List<MessageStatus> validateMessage(String mrn);

    Integer getCountOfRepeativeBlock();

    Boolean getIsRepeatingBlock();

    /**
     * Checks a single repeating block against the mrn and the expected BRN value passed in.
     */
    List<MessageStatus> validateRepeativeBlock(String mrn, Integer expectedBRN, RepeatingBlock repeativeBlock);

    String getBankMembershipID();
}
