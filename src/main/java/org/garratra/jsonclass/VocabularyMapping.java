/*
 * Holds a list of vocabulary entries, fills it from a Jackson token stream, and moves it between
 * Android components as a Parcelable. parse accepts either a flat JSON array of word objects or an
 * object whose keys are dates, each mapping to an array of word objects, and records which shape
 * it saw in VocaDateInd. Each word object becomes a nested VocabularyMeaning, which is itself
 * Parcelable, so the outer parcel code hands list items to VocabularyMeaning.CREATOR. In both
 * classes the parcel read order must match the write order field for field.
 */
package org.garratra.jsonclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class VocabularyMapping implements Parcelable {

	private static final String VocabularyMappingFlag = "VocabularyMapping";
	
	/**
	 * Filled in JSON order by parse, which appends without clearing, so parsing twice into one
	 * instance keeps both results.
	 */
	public List<VocabularyMeaning> mVocabularyArray;
	/**
	 * Set by parse to 0 for a flat array and 1 for date-grouped input, and left unchanged when the
	 * first token is neither.
	 */
	public int VocaDateInd;
	
	public VocabularyMapping() {
		mVocabularyArray = null;
		mVocabularyArray = new ArrayList<VocabularyMeaning>();
		VocaDateInd = 0;
	}
	
	/**
	 * Used by CREATOR; readFromParcel builds the list itself, so the default constructor is not
	 * needed here.
	 */
	public VocabularyMapping(Parcel in) {
		readFromParcel(in);
	}
	
	private void readFromParcel(Parcel in) {
		Log.d("TestParcel", "readFromParcel()");
		mVocabularyArray = new ArrayList<VocabularyMeaning>() ;
		// Reads the list first and the int second, the same order writeToParcel writes them;
		// changing the order on one side only would misread the parcel.
		in.readTypedList(mVocabularyArray, VocabularyMeaning.CREATOR);
		VocaDateInd = in.readInt();
	}
	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		Log.d("VideoMappingFlag", "writeToParcel()");
		dest.writeTypedList(mVocabularyArray);
		dest.writeInt(VocaDateInd);
	}
	
   public static final Parcelable.Creator<VocabularyMapping> CREATOR = new Parcelable.Creator<VocabularyMapping>() {
        public VocabularyMapping createFromParcel(Parcel in) {
        	Log.d("TestParcel", "createFromParcel()");
            return new VocabularyMapping(in);
        }
        
        public VocabularyMapping[] newArray(int size) {
        	Log.d("TestParcel", "newArray()");
            return new VocabularyMapping[size];
        }
    };
	
    public VocabularyMeaning createVocaMeaning() {
    	VocabularyMeaning tmp = new VocabularyMeaning();
    	return tmp;
    }
    
	/**
	 * Expects the parser to sit just before the top-level array or object, since the first
	 * nextToken must return START_ARRAY or START_OBJECT; on any other token neither branch runs
	 * and nothing is added.
	 */
	public void parse(JsonParser jp) throws JsonParseException, IOException {
			// Read the Array Or Object tag
			JsonToken jt = jp.nextToken();
			if (jt == JsonToken.START_ARRAY) {
				/*
				 *  Order: START_ARRAY --> (START_OBJECT --> END_OBJECT) * (number of object) --> END_ARRAY
				 */
				VocaDateInd = 0;
			} else if (jt == JsonToken.START_OBJECT) {
				/*
				 * Order: START_OBJECT --> (FIELD_NAME --> START_ARRAY --> (START_OBJECT --> END_OBJECT) * (number of object)
				 *       --> END_ARRAY) * (number of field) --> END_OBJECT
				 */
				VocaDateInd = 1;
			}
			// plain array of words
			if (jt == JsonToken.START_ARRAY) {
				while (jt != JsonToken.END_ARRAY) {
					jt = jp.nextToken();
					if (jt == JsonToken.START_OBJECT) {
						VocabularyMeaning vocabularyObj = createVocaMeaning();
						while ( (jt != JsonToken.END_OBJECT) )
						{
								jt = jp.nextToken();
								// The value token is fetched right after the name, so getText
								// below returns the value's text, and a name that matches none of
								// the keys is passed over. Keys match ignoring case, so "Word_ID"
								// fills wordId.
								if (jt == JsonToken.FIELD_NAME) {
									String tmpField = jp.getCurrentName();
									jt = jp.nextToken();
									// test this field name
										if (tmpField.compareToIgnoreCase("translate") == 0 && tmpField.length() == "translate".length() ) {
										vocabularyObj.translateCn =  jp.getText();
									} else if (tmpField.compareToIgnoreCase("translate_en") == 0 && tmpField.length() == "translate_en".length() ) {
										vocabularyObj.translateEn =  jp.getText();
									} else if (tmpField.compareToIgnoreCase("collect") == 0 && tmpField.length() == "collect".length()) {
										// Integer.valueOf throws NumberFormatException when the
										// text is not a decimal integer, for example an empty
										// string, and that ends the whole parse.
										vocabularyObj.collect = Integer.valueOf(jp.getText());
									} else if (tmpField.compareToIgnoreCase("count") == 0 && tmpField.length() == "count".length()) {
										vocabularyObj.count = Integer.valueOf(jp.getText());
									} else if (tmpField.compareToIgnoreCase("text") == 0 && tmpField.length() == "text".length() ) {
										vocabularyObj.vocaText = jp.getText();
									} else if (tmpField.compareToIgnoreCase("word_id") == 0 && tmpField.length() == "word_id".length()) {
										vocabularyObj.wordId = Integer.valueOf(jp.getText());
									} else if (tmpField.compareToIgnoreCase("video_id") == 0 && tmpField.length() == "video_id".length() ) {
										vocabularyObj.videoId = Integer.valueOf(jp.getText());
									} else if (tmpField.compareToIgnoreCase("seq") == 0 && tmpField.length() == "seq".length() ) {
										vocabularyObj.seqI = Integer.valueOf(jp.getText());
									}							
								}
						} // end while (vocabulary object) loop 
						// The entry is added once its closing brace is reached, so it is kept even
						// when some keys were absent; missing int fields stay 0.
						mVocabularyArray.add(vocabularyObj);
					}
				}
				
			} else if (jt == JsonToken.START_OBJECT) {
				// words grouped by date
				while (jt != JsonToken.END_OBJECT) {
					// On the first pass the current token is the opening brace, so the next token
					// is the first key rather than an array, and the pass only advances. On later
					// passes the current token is a key, and its text is the date for the array
					// that follows.
					String tmpDate = jp.getText();
					jt = jp.nextToken();
					if (jt == JsonToken.START_ARRAY) {
						while (jt != JsonToken.END_ARRAY) {
							jt = jp.nextToken();
							if (jt == JsonToken.START_OBJECT) {
								VocabularyMeaning vocabularyObj = createVocaMeaning();
								while ( (jt != JsonToken.END_OBJECT) )
								{
										jt = jp.nextToken();
										if (jt == JsonToken.FIELD_NAME) {
											String tmpField = jp.getCurrentName();
											jt = jp.nextToken();
											// test this field name
												if (tmpField.compareToIgnoreCase("translate") == 0 && tmpField.length() == "translate".length() ) {
												vocabularyObj.translateCn =  jp.getText();
											} else if (tmpField.compareToIgnoreCase("translate_en") == 0 && tmpField.length() == "translate_en".length() ) {
												vocabularyObj.translateEn =  jp.getText();
											} else if (tmpField.compareToIgnoreCase("collect") == 0 && tmpField.length() == "collect".length()) {
												vocabularyObj.collect = Integer.valueOf(jp.getText());
											} else if (tmpField.compareToIgnoreCase("count") == 0 && tmpField.length() == "count".length()) {
												vocabularyObj.count = Integer.valueOf(jp.getText());
											} else if (tmpField.compareToIgnoreCase("text") == 0 && tmpField.length() == "text".length() ) {
												vocabularyObj.vocaText = jp.getText();
											} else if (tmpField.compareToIgnoreCase("word_id") == 0 && tmpField.length() == "word_id".length()) {
												vocabularyObj.wordId = Integer.valueOf(jp.getText());
											} else if (tmpField.compareToIgnoreCase("video_id") == 0 && tmpField.length() == "video_id".length() ) {
												vocabularyObj.videoId = Integer.valueOf(jp.getText());
											} else if (tmpField.compareToIgnoreCase("seq") == 0 && tmpField.length() == "seq".length() ) {
												vocabularyObj.seqI = Integer.valueOf(jp.getText());
											}							
										}
								} // end while (vocabulary object) loop 
								// Every entry from one array shares the date key it was listed
								// under.
								vocabularyObj.date = tmpDate;
								mVocabularyArray.add(vocabularyObj);
							}
						}
						// Steps past the closing bracket to the next date key or to the object's
						// closing brace, which ends the loop.
						jt = jp.nextToken();
					}
				}
			}
			
	}
	
	
	@Override
	public String toString() {
		return null;
	}
	
	
	/**
	 * One word entry; its int fields arrive as quoted strings in JSON and are converted in parse.
	 */
	public static class VocabularyMeaning implements Parcelable {
	    /*
	      "translate_en" : "calling out; invocation; beckon; chanting; clamor; clamour; invocations",
	      "translate" : "召唤; 呼叫; 承召感应; 下达命令",
	      "collect" : "0",
	      "count" : "1",
	      "text" : "call",
	      "word_id" : "1",
	      "video_id" : "6827",
	      "seq" : "9"
    	*/
		public String translateEn;
		public String translateCn;
		public String date;
		public int count;
		public String vocaText;
		public int collect;
		public int wordId;
		public int videoId;
		public int seqI; 
		/**
		 * Never set from JSON; it defaults to false and is carried through parcels as 1 or 0.
		 */
		public boolean showDate;
		
		public VocabularyMeaning() {
			collect = 0;
			date = null;
			showDate = false;
		}
		
		public void setDate(String iDate) {
			date = iDate;
		}
		public void setTranslateCn(String iCn) {
			translateCn = iCn;
		}
		public void setTranslateEn(String iEn) {
			translateEn = iEn;
		}
		public void setCount(int icount) {
			count = icount;
		}
		public void setVocaText(String iText) {
			vocaText = iText;
		}
		public void setVocaText(int icollect) {
			collect = icollect;
		}
		public void setWordId(int iWordId) {
			wordId = iWordId;
		}
		
		public VocabularyMeaning(Parcel in) {
			readFromParcel(in);
		}
		
		private void readFromParcel(Parcel in) {
			Log.d("TestParcel", "readFromParcel()");
			// Order must match writeToParcel exactly: date, both translations, count, text,
			// collect, word id, video id, seq, then showDate.
			date = in.readString();
			translateCn = in.readString();
			translateEn = in.readString();
			count = in.readInt();
			vocaText = in.readString();
			collect  = in.readInt();
			wordId = in.readInt();
			videoId = in.readInt();
			seqI = in.readInt();
			showDate = (in.readInt() != 0);
		}
		
		public int describeContents() {
			return 0;
		}
		
		public void writeToParcel(Parcel dest, int flags) {
			Log.d("VideoMappingFlag", "writeToParcel()");
			dest.writeString(date);
			dest.writeString(translateCn);
			dest.writeString(translateEn);
			dest.writeInt(count);
			dest.writeString(vocaText);
			dest.writeInt(collect);
			dest.writeInt(wordId);
			dest.writeInt(videoId);
			dest.writeInt(seqI);
			// The flag is written as an int, and readFromParcel treats any nonzero value as true.
			dest.writeInt(showDate ? 1 : 0);
		}
		
	    public static final Parcelable.Creator<VocabularyMeaning> CREATOR = new Parcelable.Creator<VocabularyMeaning>() {
            public VocabularyMeaning createFromParcel(Parcel in) {
            	Log.d("TestParcel", "createFromParcel()");
                return new VocabularyMeaning(in);
            }
            
            public VocabularyMeaning[] newArray(int size) {
            	Log.d("TestParcel", "newArray()");
                return new VocabularyMeaning[size];
            }
        };
	    
	    /**
	     * Builds a multi-line dump by reflection over the fields declared on the runtime class,
	     * including the static CREATOR. Inherited fields are left out, and getDeclaredFields gives
	     * no fixed order. If a field cannot be read, the exception is printed and that line keeps
	     * only the name and colon.
	     */
	    public String toString()
	    {
	    	StringBuilder result = new StringBuilder();
			String newLine = System.getProperty("line.separator");

			result.append( this.getClass().getName() );
			result.append( " Object {" );
			result.append(newLine);
			//determine fields declared in this class only (no fields of 
			//superclass) 
			Field[] fields = this.getClass().getDeclaredFields();
			//print field names paired with their values 
			for ( Field field : fields  ) {
			  result.append("  ");
			  try {
			    result.append( field.getName() );
			    result.append(": " );
			    result.append( field.get(this) );
			  } catch ( IllegalAccessException ex ) {
			    System.out.println(ex);
			  }
			  result.append(newLine);
			}
			result.append("}");
			return result.toString();
	    }
	}
}
