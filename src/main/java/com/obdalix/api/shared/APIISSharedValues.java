/*
 * Keeps process-wide state as public static fields that any class can read or reassign. The
 * certificate map, connection permission, source, destination and business date start null until
 * assigned, while the reference-number list starts empty.
 */
package com.obdalix.api.shared;

import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.services.dto.WebsocketConnectionDTO;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class APIISSharedValues {

	public static String serverCode = "APIIS";
	public static String bulkMessageSplitChar  = ".";
	public static HashMap<String, CertificateDTO> certificate;
	public static WebsocketConnectionDTO webSocketConnectionPermission;
	public static List<String> processedMessageReferenceNumbers = new ArrayList<String>();
	public static String source;
	public static String destination;
	public static Boolean bbcuIsConnected = false;
	public static Boolean webServiceConnected = false;
	public static LocalDate businessDate;
}
