/*
 * Holds process-wide state for the server coded APS as public static fields; every collection here
 * and the connection permission start null, so using them before assignment throws
 * NullPointerException.
 */
package com.obdalix.api.shared;

import com.obdalix.api.services.dto.CertificateDTO;
import com.obdalix.api.services.dto.WebsocketConnectionDTO;

import java.util.HashMap;
import java.util.List;

public class SharedValues {

	public static String serverCode = "APS";
	public static String bulkMessageSplitChar  = "|";
	public static HashMap<String, CertificateDTO> participantCertificates;
	public static WebsocketConnectionDTO webSocketConnectionPermission;
	public static List<String> processedMessageReferenceNumbers;
	public static List<String> eodProcessedParticipants;
	public static HashMap<String, String> processedMessageReferenceNumbersAndAPIKey;
	
}
