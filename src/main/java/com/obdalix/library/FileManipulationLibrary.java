/*
 * Appends UTF-8 text to a file named by a path string.
 */
package com.obdalix.library;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class FileManipulationLibrary {

	//Append content to the file, creating it if missing.
	public static void writeFile(String fileName, String content) throws IOException {
		// No separator is added between writes, so callers must supply their own line breaks;
		// failures reach the caller as IOException.
		Files.write(Paths.get(fileName), content.getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}
}
