/*
 * Tests the chunking service in two ways. Starting the application must log Initialise and then
 * Complete to standard error. A list of holiday blocks split by the service under a configured
 * chunk size must come back whole, in the same order, when each chunk is wrapped in a response,
 * written out and parsed again.
 */
package com.obdalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obdalix.message.HolidayDetails;
import com.obdalix.message.HolidayResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class ASCIIMessageChunkingServiceTest {

	@Test
	void startLogsInitialiseAndComplete() throws Exception {
		PrintStream standardError = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error is swapped for an auto-flushing stream into memory, so the log lines can
		// be matched once main returns.
		System.setErr(new PrintStream(log, true));
		try {
			MessageApp.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the real stream even when main
			// throws.
			System.setErr(standardError);
		}
		// The (?s) flag lets the dots match across line breaks, and the captured log is the
		// failure message.
		assertTrue(log.toString().matches("(?s).*Initialise.*Complete.*"), log.toString());
	}

	@Test
	void repeatingBlocksAreSplitIntoChunksOfTheConfiguredSizeAndReadBack() {
		List<HolidayDetails> holidays = new ArrayList<>();
		for (int day = 1; day <= 5; day++) {
			HolidayDetails holiday = new HolidayDetails();
			holiday.setHolidayDate("2026120" + day);
			holiday.setHolidayDescription("Holiday " + day);
			holiday.setCurrencyIndicator("USD");
			holidays.add(holiday);
		}
		// The test takes one block's text length as the length of every block with these values.
		int blockLength = holidays.get(0).getASCIIString().length();

		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
			// addFirst puts this map ahead of any other property source, so it sets
			// ccilfx.chunksize. Two whole blocks fit in 2*length+1 but three do not, so five
			// blocks give chunks of 2, 2 and 1: three chunks.
			context.getEnvironment().getPropertySources()
					.addFirst(new MapPropertySource("caller", Map.of("ccilfx.chunksize", String.valueOf(2 * blockLength + 1))));
			context.register(ASCIIMessageChunkingService.class);
			context.refresh();
			List<String> chunks = context.getBean(ASCIIMessageChunkingService.class).getChunkedString(holidays);

			assertEquals(3, chunks.size());
			List<HolidayDetails> received = new ArrayList<>();
			for (int i = 0; i < chunks.size(); i++) {
				assertTrue(chunks.get(i).length() <= 2 * blockLength + 1);
				HolidayResponse response = new HolidayResponse();
				response.setSegmentIndicator("CDS");
				response.setRepeatingBlock(chunks.get(i));
				response.setLevelIndicator(Constants.asciiLevelIndicator);
				// Only the final chunk carries the last-message flag, and the parsed response must
				// report it as "Y".
				response.setLastMessageFlag(i == chunks.size() - 1 ? Constants.asciiLastMessageFlag : "N");
				HolidayResponse read = new HolidayResponse();
				read.setASCIIString(response.getASCIIString());
				assertEquals(i == chunks.size() - 1 ? "Y" : "N", read.getLastMessageFlag());
				received.addAll(read.getHolidayDetailsList());
			}
			assertEquals(5, received.size());
			for (int i = 0; i < 5; i++) {
				assertEquals(holidays.get(i).getASCIIString(), received.get(i).getASCIIString());
			}
		}
	}
}
