/*
 * Jackson serializer that writes a BigDecimal as a JSON string rather than a JSON number, using
 * the value's own text.
 */
package com.obdalix.service.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalToStringSerializer extends JsonSerializer<BigDecimal>{

	@Override
	public void serialize(BigDecimal value, JsonGenerator jsonGen, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		// BigDecimal.toString may use exponent form, e.g. 0.00000001 is written as "1E-8".
		jsonGen.writeString(value.toString());
	}

}
