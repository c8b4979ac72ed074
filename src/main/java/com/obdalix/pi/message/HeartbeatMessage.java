/*
 * Wraps a heartbeat that carries a single timestamp tag and no repeating block. The parser stores
 * the tag's value, and the writer emits it as one tag/value line. Both validators return null
 * instead of a list of statuses, and the block writer returns an empty string.
 */
package com.obdalix.pi.message;

import com.obdalix.pi.message.enumeration.Sections;
import com.obdalix.pi.message.shared.MessageStatus;
import com.obdalix.pi.message.shared.MessageValues;

import java.util.List;

import static com.obdalix.PIMessageTagConstants.*;

public class HeartbeatMessage extends MessageBody {

    /**
     * Defaults to an empty string, so formatting before any timestamp arrives yields the tag and
     * the separator with no value.
     */
    private String timestamp = "";


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public HeartbeatMessage() {
        isRepeativeBlockPresent = false;
        nonRepeativeBlockTags = new String[]{TIME_STAMP};
    }

    /**
     * Any tag other than TIME_STAMP is ignored. A second timestamp tag overwrites the first.
     */
    public void checkTagAndSetProperty(String tagCode, String tagValue) {
        switch (tagCode) {
            case TIME_STAMP:
                timestamp = tagValue;
                break;
        }
    }

    public String formAndGetNonRepeativeBlockTags() {
        String returnValue = "";

        returnValue += TIME_STAMP + MessageValues.sTagCodeValueSeperator + timestamp + MessageValues.sNewLineCharacter;

        return returnValue;
    }

    public String formAndGetRepeativeBlockTags(RepeatingBlock repeativeBlock) {
        return "";
    }


    public List<MessageStatus> validateNonRepeativeBlock(String mrn, Sections section, String blockType, String bRN) {
        return null;
    }

    public List<MessageStatus> validateRepeativeBlock(String mrn, Sections section, String blockType, String bRN, Integer expectedBRN, RepeatingBlock repeativeBlock) {
        return null;
    }
}
