/*
 * Writes every listed ASCII message and reads it back by reflection. Each message gets a distinct
 * sample value for every plain setter and two repeating blocks when it has a block list. It is
 * then turned into ASCII text, parsed into a new instance, and every value must come back the
 * same. Mismatches and exceptions are gathered for all types and reported in one assertion.
 */
package com.obdalix.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obdalix.Constants;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class ASCIIMessageTest {

	/**
	 * Each class needs a no-argument constructor, because instances are created by reflection.
	 */
	static final List<Class<? extends MessageBody>> MESSAGES = List.of(BankDownloadResponse.class,
			BankRelationshipResponse.class, BranchDownloadResponse.class, BreachedMemberDetailsPushResponse.class,
			BreachedMemberDetailsResponse.class, CustomerDownloadResponse.class, DailyClosingPriceResponse.class,
			DownloadRequest.class, HEException.class, HeartBeat.class, HolidayResponse.class,
			InstrumentDownloadResponse.class, LUDDLogInRequest.class, LUDDLogInResponse.class,
			MarketMovementQueryRequest.class, MarketMovementQueryResponse.class, MasterRequest.class,
			MemberAndDummyUserResponse.class, OrderActivityRequest.class, ReconOrderDetailsRequestMessageBody.class,
			ReconOrderDetailsResponseMessageBody.class, ReconTradeDetailsRequestMessageBody.class,
			ReconTradeDetailsResponseMessageBody.class, RetailUserDownloadResponse.class, SessionParameterResponse.class,
			UserLogInRequest.class, UserLogInResponse.class, UserLogOffRequest.class, UserLogOffResponse.class);

	// Kept by the program but not sent: the breach's bank and id.
	static final List<String> NOT_ON_THE_WIRE = List.of("BreachedMemberDetails.BankName", "BreachedMemberDetails.Id");

	/**
	 * JUnit creates a new instance per test method, and the counter rises on every sample, so
	 * values within a run never repeat.
	 */
	int counter = 0;

	/**
	 * Returns null for types it cannot sample, and fill then leaves that setter uncalled.
	 */
	Object sample(Class<?> type) {
		counter++;
		if (type == String.class) return "V" + counter;
		if (type == Integer.class || type == int.class) return counter;
		if (type == Long.class || type == long.class) return (long) counter;
		if (type == BigDecimal.class) return new BigDecimal(counter + ".25");
		// Wrapping the day with counter % 28 keeps it from 1 to 28, a valid day in every month.
		if (type == LocalDateTime.class) return LocalDateTime.of(2026, 12, 1 + counter % 28, 0, 0);
		// Enum values cycle through the constants by the counter.
		if (type.isEnum()) return type.getEnumConstants()[counter % type.getEnumConstants().length];
		return null;
	}

	// Sets every plain property and returns the values set.
	Map<String, Object> fill(Object target) throws Exception {
		Map<String, Object> values = new TreeMap<>();
		for (Method setter : target.getClass().getMethods()) {
			if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1 || setter.getName().equals("setASCIIString")
					|| setter.getName().startsWith("setRepeatingBlock") || setter.getName().equals("setPositionInMessage")
					|| setter.getName().equals("setLevelIndicator") || setter.getName().equals("setLastMessageFlag")) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			if (RepeatingBlock.class.isAssignableFrom(type)) {
				Object block = type.getDeclaredConstructor().newInstance();
				values.put(setter.getName().substring(3), fill(block));
				setter.invoke(target, block);
				continue;
			}
			Object value = sample(type);
			// Values not carried in the text are kept out of both the object and the expected map.
			if (value != null && !NOT_ON_THE_WIRE.contains(target.getClass().getSimpleName() + "." + setter.getName().substring(3))) {
				setter.invoke(target, value);
				values.put(setter.getName().substring(3), value);
			}
		}
		return values;
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> read(Object source, Map<String, Object> expected) throws Exception {
		Map<String, Object> values = new TreeMap<>();
		for (String property : expected.keySet()) {
			Object value = getter(source.getClass(), property).invoke(source);
			values.put(property, expected.get(property) instanceof Map ? read(value, (Map<String, Object>) expected.get(property)) : value);
		}
		return values;
	}

	/**
	 * Takes the first no-argument method returning a parameterised List as the block getter, or
	 * null when the message has none.
	 */
	static Method blocksGetter(Class<?> type) {
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 0 && method.getGenericReturnType() instanceof ParameterizedType
					&& List.class.equals(method.getReturnType())) {
				return method;
			}
		}
		return null;
	}

	/**
	 * Calls every one-String-argument method whose name starts with the prefix, so several
	 * matching setters all get the same value.
	 */
	static void invoke(Object target, String prefix, String value) throws Exception {
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().startsWith(prefix) && method.getParameterCount() == 1 && method.getParameterTypes()[0] == String.class) {
				method.invoke(target, value);
			}
		}
	}

	/**
	 * Matches get or is names without regard to case. The exception names the class and property
	 * so a missing getter is easy to find.
	 */
	static Method getter(Class<?> type, String property) {
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 0 && (method.getName().equalsIgnoreCase("get" + property) || method.getName().equalsIgnoreCase("is" + property))) {
				return method;
			}
		}
		throw new IllegalStateException(type + " " + property);
	}

	@Test
	void everyMessageIsWrittenAndReadBack() throws Exception {
		List<String> mismatches = new ArrayList<>();
		for (Class<? extends MessageBody> type : MESSAGES) {
			MessageBody written = type.getDeclaredConstructor().newInstance();
			Map<String, Object> values = fill(written);
			Method blocksGetter = blocksGetter(type);
			List<Map<String, Object>> blockValues = new ArrayList<>();
			if (blocksGetter != null) {
				// The block class is read from the getter's generic return type.
				Class<?> blockType = (Class<?>) ((ParameterizedType) blocksGetter.getGenericReturnType()).getActualTypeArguments()[0];
				String blocks = "";
				// Two blocks are concatenated, so the parser must split the repeating text at
				// block boundaries.
				for (int i = 0; i < 2; i++) {
					RepeatingBlock block = (RepeatingBlock) blockType.getDeclaredConstructor().newInstance();
					blockValues.add(fill(block));
					blocks += block.getASCIIString();
				}
				invoke(written, "setRepeatingBlock", blocks);
				invoke(written, "setLevelIndicator", Constants.asciiLevelIndicator);
				invoke(written, "setLastMessageFlag", "N");
				// The framing values go into the expected map so they are checked when read back.
				values.put("LevelIndicator", Constants.asciiLevelIndicator);
				values.put("LastMessageFlag", "N");
			}
			String ascii = written.getASCIIString();
			MessageBody read = type.getDeclaredConstructor().newInstance();
			try {
				read.setASCIIString(ascii);
				Map<String, Object> back = read(read, values);
				// Expected and read maps are compared by their printed form, so each value must
				// print the same after the round trip.
				if (!back.toString().equals(values.toString())) mismatches.add(type.getSimpleName() + "\n  " + values + "\n  " + back + "\n  " + ascii);
				if (blocksGetter != null) {
					List<?> blocks = (List<?>) blocksGetter.invoke(read);
					List<Map<String, Object>> blocksBack = new ArrayList<>();
					// A missing parsed block shows as a shorter list. An extra one makes get(i)
					// throw, which the catch records.
					for (int i = 0; i < blocks.size(); i++) blocksBack.add(read(blocks.get(i), blockValues.get(i)));
					if (!blocksBack.toString().equals(blockValues.toString())) mismatches.add(type.getSimpleName() + " blocks\n  " + blockValues + "\n  " + blocksBack + "\n  " + ascii);
				}
			} catch (Exception e) {
				// Exceptions are recorded instead of failing at once, so every message type is
				// tried.
				mismatches.add(type.getSimpleName() + " " + e + "\n  " + ascii);
			}
		}
		// An empty string means no mismatches. Otherwise every failure with its ASCII text is
		// shown together.
		assertEquals("", String.join("\n", mismatches));
	}
}
