/*
 * Adds no members and inherits everything from BillerSpecificInfoDTO under its own type name.
 */
package com.obdalix.apiis.message;

public class ResponseDetailsDTO extends BillerSpecificInfoDTO {
}
