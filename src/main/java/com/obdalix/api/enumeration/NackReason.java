/*
 * Lists reason constants; only InvalidPIVersion has description text, and the rest get "" from the
 * no-argument constructor, so getDescription never returns null.
 */
package com.obdalix.api.enumeration;

public enum NackReason {
    NotReady,
    InvalidDigitalSignature,
    ConnectionNotAllowed,
    EODProcessed,
    Others,
    InvalidPIVersion("Invalid PI version");

    private NackReason(String description) {
        this.description = description;
    }

    private NackReason() {
        this.description = "";
    }

    private String description;

    public String getDescription() {
        return description;
    }
}
