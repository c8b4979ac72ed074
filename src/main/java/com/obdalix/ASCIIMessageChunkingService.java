/*
 * Packs the ASCII strings of repeating blocks, in order, into chunks no longer than the configured
 * chunk size. A block that would push the current chunk over the limit starts a new chunk. A
 * single block longer than the limit still forms its own chunk. An empty input list yields one
 * empty string.
 */
package com.obdalix;

import com.obdalix.message.RepeatingBlock;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ASCIIMessageChunkingService {
	
	@Value("${ccilfx.chunksize}")
	private String chunkSize;
	
	public List<String> getChunkedString(List<? extends RepeatingBlock> repeatingBlocks)
	{
		List<String> returnValue = new ArrayList<String>();
		
		String chunkString = "";
		
		for (RepeatingBlock repeatingBlock : repeatingBlocks) {
			
			String messageString = repeatingBlock.getASCIIString();
			
			// Checking that the chunk is non-empty keeps an oversized block from emitting an empty
			// chunk. With size 10 and blocks of length 4, 4 and 4, the result is chunks of length
			// 8 and 4.
			if(!chunkString.isEmpty() && (chunkString.length() + messageString.length()) > Integer.parseInt(chunkSize))
			{
				returnValue.add(chunkString);
				chunkString = "";
			}
			
			chunkString = chunkString + messageString;
		}
		
		returnValue.add(chunkString);
		
		return returnValue;
	}

}
