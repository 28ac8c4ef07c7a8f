/*
 * Turns JSON read from an InputStream into a raw ArrayList of mapping objects, and each entry
 * point chooses which field names or root values to act on. Every entry point opens a lenient
 * parser through prepareJsonParser and walks tokens until the stream ends. Along the way it hands
 * the parser to a mapping class's parse method and adds the result to its list. Each one logs any
 * exception and rethrows it, and closes the parser in finally whether or not parsing failed. Lists
 * can mix types, so callers tell entries apart with instanceof.
 */
package org.garratra.jsonclass;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.JsonMappingException;

public class JSONParser {
	/**
	 * Log tag for every message in this class.
	 */
	private static final String JSONParserFlag = "JSONParser";
	
	/**
	 * Every parse method replaces this list when it starts. Each call fills and returns its own
	 * list; this field points to the list of the call that started last.
	 */
	public static ArrayList objectArray = null;
	
	/**
	 * Scans every token in the document, at any depth, and dispatches on field names matched
	 * without regard to case; the first matching branch wins. Each sub-parser gets the parser on
	 * the field name and must move past that field's value before the loop steps on, as
	 * ClassTitle.parse does by stopping on its END_OBJECT. Unmatched names are not skipped as a
	 * block: the loop walks into their values, so a known name nested inside one is still handled.
	 * An empty stream gives an empty list.
	 */
	public static final ArrayList ParseAll(InputStream is) throws JsonParseException, IOException {
		JsonParser jsonParser = prepareJsonParser(is);
		JsonToken jsonToken = jsonParser.nextToken();
		Log.d(JSONParserFlag, "jsonParser.getCurrentName(): " + jsonParser.getCurrentName());
		ArrayList objectArray = new ArrayList();
		// This is set before the loop, so if parsing throws, the static field still holds the
		// partly filled list.
		JSONParser.objectArray = objectArray;
		try {
			while(jsonToken != null) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					Log.d(JSONParserFlag, "in while() jsonParser.getCurrentName(): " + jsonParser.getCurrentName());
					String objectName = jsonParser.getCurrentName();
					if (objectName.compareToIgnoreCase("level_mappings") == 0) {
						LevelMapping levelM = new LevelMapping();
						levelM.parse(jsonParser);
						objectArray.add(levelM);
					} else if (objectName.compareToIgnoreCase("menus") == 0 || objectName.compareToIgnoreCase("categories") == 0) {
						MenuMapping MenuM = new MenuMapping();
						MenuM.parse(jsonParser);
						objectArray.add(MenuM);
					
					} else if ((objectName.compareToIgnoreCase("channel_mapping") == 0 && objectName.length() == "channel_mapping".length()) || (objectName.compareToIgnoreCase("channels2") == 0 && objectName.length() == "channels2".length())) {
						MenuMapping MenuM = new MenuMapping();
						MenuM.parseChannelMapping2(jsonParser);
						objectArray.add(MenuM);
					} else if ((objectName.compareToIgnoreCase("videos") == 0 && objectName.length() == "videos".length()) || (objectName.compareToIgnoreCase("hot_videos") == 0 && objectName.length() == "hot_videos".length()) || (objectName.compareToIgnoreCase("imdb_videos") == 0 && objectName.length() == "imdb_videos".length()) || (objectName.compareToIgnoreCase("ted_videos") == 0 && objectName.length() == "ted_videos".length())) {
						CategoryMapping CateM = new CategoryMapping();
						CateM.parse(jsonParser);
						objectArray.add(CateM);
					} else if (objectName.compareToIgnoreCase("video") == 0 && objectName.length() == "video".length()) {
						CategoryMapping CateM = new CategoryMapping();
						CateM.parseIgnore(jsonParser);
						objectArray.add(CateM);
					} else if (objectName.compareToIgnoreCase("captions_detail") == 0) {
						VideoMapping VideouM = new VideoMapping();
						VideouM.parse(jsonParser);
						objectArray.add(VideouM);
					} else if (objectName.compareToIgnoreCase("captions") == 0 && objectName.length() == "captions".length()) {
						VocabularyMapping VocaM = new VocabularyMapping();
						VocaM.parse(jsonParser);
						objectArray.add(VocaM);
					} else if (objectName.compareToIgnoreCase("plays") == 0 && objectName.length() == "plays".length()) {
						LearningProgressMapping LpM = new LearningProgressMapping();
						LpM.parse(jsonParser);
						objectArray.add(LpM);
					} else if (objectName.compareToIgnoreCase("profile") == 0 && objectName.length() == "profile".length()) {
						PersonalProfileMapping PPM = new PersonalProfileMapping();
						PPM.parse(jsonParser);
						objectArray.add(PPM);
					} else if (objectName.compareToIgnoreCase("user_readed_captions") == 0 && objectName.length() == "user_readed_captions".length()) {
						UserReadCaptions UR = new UserReadCaptions();
						UR.parse(jsonParser);
						objectArray.add(UR);
					} else if (objectName.compareToIgnoreCase("readed") == 0 && objectName.length() == "readed".length()) {
						UserReadedPercentage URP = new UserReadedPercentage();
						URP.parse(jsonParser);
						objectArray.add(URP);
					} else if (objectName.compareToIgnoreCase("collects") == 0 && objectName.length() == "collects".length()) {
						VideoCollection VC = new VideoCollection();
						VC.parse(jsonParser);
						objectArray.add(VC);
					} else if (objectName.compareToIgnoreCase("schools_titles") == 0 && objectName.length() == "schools_titles".length()) {
						SchoolTitle stitle = new SchoolTitle();
						stitle.parse(jsonParser);
						objectArray.add(stitle);
						Log.v(JSONParserFlag, "schools_titles");
					} else if (objectName.compareToIgnoreCase("classes_titles") == 0 && objectName.length() == "classes_titles".length()) {
						ClassTitle ctitle = new ClassTitle();
						ctitle.parse(jsonParser);
						objectArray.add(ctitle);
						Log.v(JSONParserFlag, "classes_titles");
					} else if (objectName.compareToIgnoreCase("classes") == 0 && objectName.length() == "classes".length()) {
						ClassSchoolMapping CSMAP = new ClassSchoolMapping();
						CSMAP.parse(jsonParser);
						objectArray.add(CSMAP);
						Log.v(JSONParserFlag, "classes");
					} 
				}
				jsonToken = jsonParser.nextToken();
			}  
			Log.v(JSONParserFlag, "End of parsing");
		} catch (JsonGenerationException jge) {
			Log.v(JSONParserFlag, jge.toString());
			throw jge;
		} catch (JsonMappingException jme) {
			Log.v(JSONParserFlag, jme.toString());
			throw jme;
		} catch (IOException ioe) {
			Log.v(JSONParserFlag, ioe.toString());
			throw ioe;
		} finally {
			// Runs on success and on every rethrown exception.
			jsonParser.close();
		}
		return objectArray;
	}

	/**
	 * Reads one LoginRegisterResult per pass. After each parse, the next token decides whether
	 * another pass runs, so a stream of several root values gives several results and an empty
	 * stream gives none.
	 */
	public static final ArrayList ParseLoginRegister(InputStream is) throws JsonParseException, IOException {
		Log.v(JSONParserFlag, "ParseLoginRegister Start:");
		JsonParser jsonParser = prepareJsonParser(is);
		JsonToken jsonToken = jsonParser.nextToken();
		
		ArrayList objectArray = new ArrayList();
		JSONParser.objectArray = objectArray;
		// Guarded because an empty stream makes the first token null.
		if (jsonToken != null) Log.v(JSONParserFlag, "Start of parsing " + jsonToken.toString());
		try {
			while(jsonToken != null) {
				LoginRegisterResult lrr = new LoginRegisterResult();
				lrr.parse(jsonParser);
				objectArray.add(lrr);
				jsonToken = jsonParser.nextToken();
			}  
			Log.v(JSONParserFlag, "End of parsing");
		} catch (JsonGenerationException jge) {
			Log.v(JSONParserFlag, jge.toString());
			throw jge;
		} catch (JsonMappingException jme) {
			Log.v(JSONParserFlag, jme.toString());
			throw jme;
		} catch (IOException ioe) {
			Log.v(JSONParserFlag, ioe.toString());
			throw ioe;
		} finally {
			jsonParser.close();
		}
		return objectArray;
	}
	
	/**
	 * Same loop as ParseLoginRegister, but with DictionaryLookUp. For {"word":"cat","success":1},
	 * the first token is START_OBJECT and parse consumes through the matching END_OBJECT. The next
	 * token is then null, and the list holds one entry.
	 */
	public static final ArrayList ParseDictionary(InputStream is) throws JsonParseException, IOException {
		JsonParser jsonParser = prepareJsonParser(is);
		JsonToken jsonToken = jsonParser.nextToken();
		ArrayList objectArray = new ArrayList();
		JSONParser.objectArray = objectArray;
		try {
			while(jsonToken != null) {
				DictionaryLookUp dlu = new DictionaryLookUp();
				dlu.parse(jsonParser);
				objectArray.add(dlu);
				jsonToken = jsonParser.nextToken();
				Log.v(JSONParserFlag, "ParseDictionary done");
			}  
			Log.v(JSONParserFlag, "End of parsing");
		} catch (JsonGenerationException jge) {
			Log.v(JSONParserFlag, "1 " + jge.toString());
			throw jge;
		} catch (JsonMappingException jme) {
			Log.v(JSONParserFlag, "2 " + jme.toString());
			throw jme;
		} catch (IOException ioe) {
			Log.v(JSONParserFlag, "3 " + ioe.toString());
			throw ioe;
		} finally {
			jsonParser.close();
		}
		return objectArray;
	}
	
	/**
	 * Turns on lenient reading, so input such as {word:'cat'} parses. It accepts single-quoted
	 * strings, unquoted field names, raw control characters inside strings and a backslash before
	 * any character. The caller owns the returned parser and must close it.
	 */
	private static JsonParser prepareJsonParser(InputStream is) throws JsonParseException, IOException {
		JsonFactory jsonFactory = new JsonFactory();
		JsonParser jsonParser = jsonFactory.createJsonParser(is);
		jsonParser.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
		jsonParser.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
		jsonParser.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
		jsonParser.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
		return jsonParser;
	}
	
	/**
	 * Acts only on fields named channels2, parsed with parseChannelMapping2. It adds the mapping's
	 * CategoryArray, not the mapping itself, once for each matching field. All other tokens are
	 * passed over, nested ones included.
	 */
	public static final ArrayList getParseSubscribe(InputStream is) throws JsonParseException, IOException {
		JsonParser jsonParser = prepareJsonParser(is);
		JsonToken jsonToken = jsonParser.nextToken();
		ArrayList objectArray = new ArrayList();
		JSONParser.objectArray = objectArray;
		Log.v(JSONParserFlag, "getParseSubscribe start");
		try {
			while(jsonToken != null) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					String objectName = jsonParser.getCurrentName();
					Log.v(JSONParserFlag, "objectName:" + objectName);
					if ((objectName.compareToIgnoreCase("channels2") == 0 && objectName.length() == "channels2".length())) {
						Log.v(JSONParserFlag, "getParseSubscribe channels2 start");
						MenuMapping MenuM = new MenuMapping();
						MenuM.parseChannelMapping2(jsonParser);
						objectArray.add(MenuM.CategoryArray);
						Log.v(JSONParserFlag, "objectArray.add(MenuM)");
					}
				}
				jsonToken = jsonParser.nextToken();
			}
			Log.v(JSONParserFlag, "End of parsing");
		} catch (JsonGenerationException jge) {
			Log.v(JSONParserFlag, "1 " + jge.toString());
			throw jge;
		} catch (JsonMappingException jme) {
			Log.v(JSONParserFlag, "2 " + jme.toString());
			throw jme;
		} catch (IOException ioe) {
			Log.v(JSONParserFlag, "3 " + ioe.toString());
			throw ioe;
		} finally {
			jsonParser.close();
		}
		return objectArray;
	}

	
	/**
	 * Same as getParseSubscribe but keyed on coupons. The coupons value is read with the same
	 * parseChannelMapping2 routine, and its CategoryArray is added.
	 */
	public static final ArrayList getParseGrupon(InputStream is) throws JsonParseException, IOException {
		JsonParser jsonParser = prepareJsonParser(is);
		JsonToken jsonToken = jsonParser.nextToken();
		ArrayList objectArray = new ArrayList();
		JSONParser.objectArray = objectArray;
		Log.v(JSONParserFlag, "getParseGrupon start");
		try {
			while(jsonToken != null) {
				if (jsonToken == JsonToken.FIELD_NAME) {
					String objectName = jsonParser.getCurrentName();
					Log.v(JSONParserFlag, "objectName:" + objectName);
					if ((objectName.compareToIgnoreCase("coupons") == 0 && objectName.length() == "coupons".length())) {
						Log.v(JSONParserFlag, "getParseSubscribe coupons start");
						MenuMapping MenuM = new MenuMapping();
						MenuM.parseChannelMapping2(jsonParser);
						objectArray.add(MenuM.CategoryArray);
						Log.v(JSONParserFlag, "objectArray.add(MenuM)");
					}
				}
				jsonToken = jsonParser.nextToken();
			}
			Log.v(JSONParserFlag, "End of parsing");
		} catch (JsonGenerationException jge) {
			Log.v(JSONParserFlag, "1 " + jge.toString());
			throw jge;
		} catch (JsonMappingException jme) {
			Log.v(JSONParserFlag, "2 " + jme.toString());
			throw jme;
		} catch (IOException ioe) {
			Log.v(JSONParserFlag, "3 " + ioe.toString());
			throw ioe;
		} finally {
			jsonParser.close();
		}
		return objectArray;
	}
}
