/*
 * Builds request and response objects for the APIIS messages and checks them two ways. Each object
 * is written with Jackson and read back to the same JSON tree, and the toString output of several
 * objects must parse as JSON with the expected values.
 */
package com.obdalix.apiis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obdalix.apiis.message.APIISRequestDTO;
import com.obdalix.apiis.message.APIISResponseDTO;
import com.obdalix.apiis.message.AmtDTO;
import com.obdalix.apiis.message.BillDetailsDTO;
import com.obdalix.apiis.message.BillerErrorResponseDTO;
import com.obdalix.apiis.message.BillerResponseDTO;
import com.obdalix.apiis.message.BranchMDMResponseDataDTO;
import com.obdalix.apiis.message.MandateAmountDTO;
import com.obdalix.apiis.message.MandateSuccessFailureResponseDTO;
import com.obdalix.apiis.message.MessageHeader;
import com.obdalix.apiis.message.PaginationDTO;
import com.obdalix.apiis.message.RequestBody;
import com.obdalix.apiis.message.ResponseDetailsDTO;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class APIISMessageTest {
	/**
	 * A default mapper, so property names and inclusion come only from the message classes
	 * themselves.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Helper that builds the name-value pairs used as input parameters, tags and customer
	 * parameters.
	 */
	static BillerResponseDTO pair(String name, String value) {
		BillerResponseDTO pair = new BillerResponseDTO();
		pair.setName(name);
		pair.setValue(value);
		return pair;
	}

	static AmtDTO amount(String amount, String currency) {
		AmtDTO amt = new AmtDTO();
		amt.setAmount(amount);
		amt.setCurrency(currency);
		return amt;
	}

	// Written with Jackson, read back, and written again to the same JSON.
	private <T> JsonNode writeAndReadBack(T message, Class<T> type) throws Exception {
		String json = mapper.writeValueAsString(message);
		// Compares the written JSON with the JSON of the object read back from it. Any property
		// lost or changed when reading makes the two trees differ.
		assertEquals(mapper.readTree(json), mapper.valueToTree(mapper.readValue(json, type)));
		// Returns the written tree so callers can check individual values in it.
		return mapper.readTree(json);
	}

	@Test
	void requestIsBuiltPrintedAsJsonAndReadBack() throws Exception {
		MessageHeader head = new MessageHeader();
		head.setRequestType("BRANCH_MDM");
		head.setRefId("REF1");
		RequestBody body = new RequestBody();
		body.setEntityType("BANK");
		body.addParams(pair("bankMemberNo", "301"));
		body.addParams(pair("pageNumber", "1"));
		APIISRequestDTO request = new APIISRequestDTO(head, body);

		// toString must produce valid JSON with the header under "head" and the parameters under
		// "data"."inputParams".
		JsonNode printed = mapper.readTree(request.toString());
		assertEquals("301", printed.get("data").get("inputParams").get(0).get("value").asText());
		assertEquals("BRANCH_MDM", printed.get("head").get("requestType").asText());
		JsonNode written = writeAndReadBack(request, APIISRequestDTO.class);
		// Parameters keep the order they were added, so the second one is pageNumber.
		assertEquals("pageNumber", written.get("data").get("inputParams").get(1).get("name").asText());
	}

	@Test
	void responsesAreBuiltAndReadBack() throws Exception {
		BillerErrorResponseDTO error = new BillerErrorResponseDTO();
		error.setErrorCd("E01");
		error.setErrorDt1("Unknown bank");
		ResponseDetailsDTO branch = new ResponseDetailsDTO();
		branch.setHomeBranchIFSC("EXBK0000001");
		PaginationDTO pagination = new PaginationDTO();
		pagination.setPageNumber(1);
		pagination.setPageSize(50);
		pagination.setTotal(120);
		BranchMDMResponseDataDTO data = new BranchMDMResponseDataDTO();
		data.setBranchDetails(List.of(branch));
		data.setPagination(pagination);
		APIISResponseDTO response = new APIISResponseDTO("REF1", "INST", "2026-12-10T10:15:30", true,
				List.of(pair("status", "OK")));
		response.setErrors(List.of(error));
		response.setResponseData(data);
		JsonNode written = writeAndReadBack(response, APIISResponseDTO.class);
		assertEquals(120, written.get("responseData").get("pagination").get("total").asInt());
		assertEquals("E01", written.get("errors").get(0).get("errorCd").asText());
		// JsonNode.get returns Java null only for a missing field, so an unset additionalInfo must
		// be left out rather than written as null.
		assertEquals(null, written.get("additionalInfo"));

		MandateAmountDTO amount = new MandateAmountDTO();
		amount.setAmt(amount("1000.00", "USD"));
		amount.setTags(List.of(pair("rate", "83.25")));
		BillDetailsDTO billDetails = new BillDetailsDTO("BILLER1", List.of(pair("pan", "ABCDE1234F")));
		// The amount's toString must nest the AmtDTO JSON under "amt".
		JsonNode printedAmount = mapper.readTree(amount.toString());
		assertEquals("USD", printedAmount.get("amt").get("currency").asText());
		assertEquals("ABCDE1234F", mapper.readTree(billDetails.toString()).get("customerParams").get(0).get("value").asText());
		// Only the bill details and amount are given. The test expects the amount to be written
		// under "billerResponse".
		MandateSuccessFailureResponseDTO mandate = new MandateSuccessFailureResponseDTO(null, null, billDetails, amount, null);
		assertEquals("1000.00", writeAndReadBack(mandate, MandateSuccessFailureResponseDTO.class)
				.get("billerResponse").get("amt").get("amount").asText());
	}
}
