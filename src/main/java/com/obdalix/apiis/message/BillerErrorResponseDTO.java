/*
 * Adds no members and inherits everything from NackMsgErrorDTO under its own type name.
 */
package com.obdalix.apiis.message;

public class BillerErrorResponseDTO extends NackMsgErrorDTO {
}
