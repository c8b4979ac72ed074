/*
 * Adds no members and inherits everything from AmountDTO under its own type name.
 */
package com.obdalix.apiis.message;

public class MandateAmountDTO extends AmountDTO {
}
