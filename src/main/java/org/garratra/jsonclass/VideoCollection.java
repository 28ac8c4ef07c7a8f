package org.garratra.jsonclass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * The ids of the videos a user has collected (the "collects" field), as strings.
 */
public class VideoCollection {
	public List<String> video_Array = null;

	public VideoCollection() {
		video_Array = new ArrayList<String>();
	}

	/**
	 * Reads the value after the "collects" field name: an array of ids, strings or numbers.
	 */
	public void parse(JsonParser jp) throws JsonParseException, IOException {
		JsonToken current = jp.nextToken();
		if (current != JsonToken.START_ARRAY) {
			return;
		}
		while ((current = jp.nextToken()) != JsonToken.END_ARRAY && current != null) {
			if (current == JsonToken.VALUE_STRING || current == JsonToken.VALUE_NUMBER_INT) {
				video_Array.add(jp.getText());
			}
		}
	}
}
