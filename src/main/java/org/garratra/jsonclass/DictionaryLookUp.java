/*
 * Reads a word-lookup reply from one JSON object into public fields: the word, a success code,
 * explanation text, a login flag and a numeric word id. JSONParser.ParseDictionary creates one per
 * root value and calls parse. Fields missing from the JSON keep their defaults of null, 0 or
 * false.
 */
package org.garratra.jsonclass;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class DictionaryLookUp {
	private static final String DictionaryLookUpFlag = "DictionaryLookUp";
	
	public String wordS = null;
	public int lookUpResult = 0;
	public String explainS = null;
	public boolean loginb = false;
	public int wordId = 0;
	
	public DictionaryLookUp() {
		
	}
	
	public DictionaryLookUp(String iemail, String icode, String iusername) {
		
	}
	
	/**
	 * Field names match regardless of case. success must be a numeric token and login a true/false
	 * token, or Jackson throws. word_id is read through its text, so both 42 and "42" give 42, and
	 * non-numeric text throws NumberFormatException.
	 */
	public void parse(JsonParser jsonParser) throws JsonParseException, IOException {
		JsonToken jsonToken = jsonParser.nextToken();
		
		while(jsonToken != JsonToken.END_OBJECT) {
			if (jsonToken == JsonToken.FIELD_NAME) {
				String fN = jsonParser.getCurrentName();
				jsonToken = jsonParser.nextToken();
				if (fN.compareToIgnoreCase("word") == 0) {
					wordS = jsonParser.getText();
				} else if (fN.compareToIgnoreCase("success") == 0) {
					lookUpResult = jsonParser.getIntValue();
				} else if (fN.compareToIgnoreCase("text") == 0) {
					explainS = jsonParser.getText();
				} else if (fN.compareToIgnoreCase("login") == 0) {
					loginb = jsonParser.getBooleanValue();
				} else if (fN.compareToIgnoreCase("word_id") == 0) {
					wordId = Integer.valueOf(jsonParser.getText());
				} 
			} 
			jsonToken = jsonParser.nextToken();
		}
	}
	
	@Override
	public String toString() {
		// With lookUpResult 1 and explainS "cat", this gives "DictionaryLookUp: {1 cat}".
		return "DictionaryLookUp: {" + lookUpResult + " " + explainS + "}";
	}
}
