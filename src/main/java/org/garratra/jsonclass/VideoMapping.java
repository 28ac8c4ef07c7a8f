/*
 * Stores the subtitle cues of one video in four lists and finds the cue for a playback time. The
 * lists are English, zh-Hant, zh-TW, and a combined English-plus-zh-TW list. parse fills the first
 * three from a JSON object keyed by language code, and combindENZHTWSubtitle builds the fourth
 * from the English and zh-TW lists. langIndexI selects the list that every time lookup reads, and
 * playindexI is a cursor that getNowSubstitleIndex moves from wherever it last stopped. The lists
 * and these counters round-trip through a Parcel in a fixed order.
 */
package org.garratra.jsonclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class VideoMapping implements Parcelable{
	private static final String VideoMappingFlag = "VideoMapping";
	private static final boolean DBG = true;

	public List<SubtitleString> EnSubtitleArray  = null;
	public List<SubtitleString> ZhHantSubtitleArray  = null;
	public List<SubtitleString> ZhTWSubtitleArray = null;
	public List<SubtitleString> ENZhTWSubtitleArray = null;

	/**
	 * Cursor into the selected list. setLangIndex resets it to 0 because a position in one list
	 * has no meaning in another.
	 */
	private int playindexI = 0;
	/**
	 * Starts at 1, which is ENSUBTITLE.
	 */
	private int langIndexI = 1;
	/**
	 * This is the next sequence number parse assigns. It is never reset, so cues in different
	 * language lists, and in later parse calls, get distinct numbers.
	 */
	private int seqIndication = 0;
	/**
	 * Codes 1 to 3 are filled by parse. Code 4 is filled only by combining.
	 */
	public static final int ENSUBTITLE=1,ZHHANTSUBTITLE = 2,ZHTWSUBTITLE=3,ENZHTWSUBTITLE= 4;
	
	public static final Parcelable.Creator<VideoMapping> CREATOR = new Parcelable.Creator<VideoMapping>() {  
        @Override  
        public VideoMapping createFromParcel(Parcel in) {  
            Log.d("TestParcel", "createFromParcel()");  
            return new VideoMapping(in);  
        }  
  
        @Override  
        public VideoMapping[] newArray(int size) {  
            Log.d("TestParcel", "newArray()");  
            return new VideoMapping[size];  
        }  
    };  
	public VideoMapping(){
		EnSubtitleArray = new ArrayList<SubtitleString>();
		ZhHantSubtitleArray =  new ArrayList<SubtitleString>();
		ZhTWSubtitleArray =  new ArrayList<SubtitleString>();
		ENZhTWSubtitleArray = new ArrayList<SubtitleString>();
	}
	
	
	
	
	public VideoMapping(Parcel in) { 
        readFromParcel(in);  
    }  
	
	/**
	 * The read order must match writeToParcel exactly: four typed lists, then the three ints.
	 */
	private void readFromParcel(Parcel in) { 
        Log.d("TestParcel", "readFromParcel()");  
        EnSubtitleArray = new ArrayList<SubtitleString>();
        in.readTypedList(EnSubtitleArray, SubtitleString.CREATOR);
        ZhHantSubtitleArray =  new ArrayList<SubtitleString>();
        in.readTypedList(ZhHantSubtitleArray, SubtitleString.CREATOR);
        ZhTWSubtitleArray =  new ArrayList<SubtitleString>();
        in.readTypedList(ZhTWSubtitleArray, SubtitleString.CREATOR);
		ENZhTWSubtitleArray =  new ArrayList<SubtitleString>();
        in.readTypedList(ENZhTWSubtitleArray, SubtitleString.CREATOR);
        playindexI = in.readInt();
        langIndexI = in.readInt();
        seqIndication = in.readInt();
    }
	
	
	@Override  
    public int describeContents() {  
        return 0;  
    }  
  
    @Override  
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {  
        dest.writeTypedList(EnSubtitleArray);
        dest.writeTypedList(ZhHantSubtitleArray);
        dest.writeTypedList(ZhTWSubtitleArray);
        dest.writeTypedList(ENZhTWSubtitleArray);
        dest.writeInt(playindexI);
        dest.writeInt(langIndexI);
        dest.writeInt(seqIndication);
    } 
    /**
     * Linear scan of the selected list for the first cue with this sequence number. If none
     * matches, it returns 0, the same value as a cue starting at 0 ms.
     */
    public int getTimeMilliBySubstitleSeq(int seqI){
    	Log.v(VideoMappingFlag, "getTimeMilliBySubstitleSeq : " + seqI);
    	int tt = 0;
    	for(SubtitleString tmp:getSubstitleArray()){
    		if(tmp.seqI==seqI){
    			Log.v(VideoMappingFlag, "getTimeMilliBySubstitleSeq match: " + tmp.getStartMillis());
    			tt = tmp.getStartMillis();
    			break;
    		}
    	}
    	return tt;
    }
    public int getSubstitleSeqByTimeMilli(int nowTimeMillis){
    	// An empty list gives 0. Otherwise the second getNowSubstitleIndex call starts from the
    	// cursor left by the first call and lands on the same index.
    	if(getSubstitleArray().isEmpty() || getNowSubstitleIndex(nowTimeMillis) < 0){
    		return 0;
    	}else{
    		return getSubstitleArray().get(getNowSubstitleIndex(nowTimeMillis)).seqI;
    	}

    }

    
    /**
     * Because only end times are checked, this can return a cue's text before that cue starts.
     * After the last cue it returns the last cue's text.
     */
    public String getNowSubstitle(int nowTimeMillis){

    	if(getSubstitleArray().isEmpty())
    		return "";
    	return getSubstitleArray().get(getNowSubstitleIndex(nowTimeMillis)).textS;
    }
    /**
     * Takes one of the codes 1 to 4. Any other value makes getSubstitleArray return null.
     */
    public void setLangIndex(int indexI){
    	langIndexI = indexI;
    	playindexI = 0;
    }
    /**
     * Runs only when the English and zh-TW lists have equal length. It clones each English cue and
     * appends a newline plus the zh-TW text at the same index, so English "Hi" over zh-TW "X"
     * becomes "Hi\nX". The clones keep the English lists unchanged. The combined list is not
     * cleared first, so a second call adds another copy of every cue.
     */
    public void combindENZHTWSubtitle(){
    	if(EnSubtitleArray.size()==ZhTWSubtitleArray.size()){
    	
	    	for(SubtitleString tmp: EnSubtitleArray){
	    		ENZhTWSubtitleArray.add(tmp.clone());
	    	}
	    	for(int i=0;i<ENZhTWSubtitleArray.size();i++){
	    		ENZhTWSubtitleArray.get(i).setText(ENZhTWSubtitleArray.get(i).getText()+"\n"+ZhTWSubtitleArray.get(i).getText());
	    	}
    	}else
    		if(DBG)Log.v(VideoMappingFlag, "combine ERROR: [en]"+EnSubtitleArray.size()+" [ZHTW]" + ZhTWSubtitleArray.size());
    }
    /**
     * Moves the cursor back while the previous subtitle ends more than 0.2 s after now, and
     * forward while the current one does not. Example: with ends at 2.0 s and 4.0 s, 1900 ms gives
     * 1.9 ≥ 1.8, so the cursor advances to index 1. Past the last end it stays on the last index.
     * For an empty list, or a cursor beyond the list, the loop is
     * skipped and the cursor is returned unchanged.
     */
    public int getNowSubstitleIndex(int nowTimeMillis){

    	
    	List<SubtitleString> substitle = getSubstitleArray();
    	// Cue start and duration are stored in seconds, so the time is converted to seconds before
    	// comparing.
    	float nowTime = ((float)nowTimeMillis)/1000f;
    	while(playindexI>=0&&playindexI<=substitle.size()-1){
    		if(playindexI>0&&nowTime<(substitle.get(playindexI-1).getEnd()-0.2)){
        		playindexI--;
        		continue;
        	}
        	// The previous check has already ensured the earlier cue's end minus 0.2 s is not
        	// ahead of now. The first cue whose own end minus 0.2 s is still ahead is therefore
        	// the one returned.
        	if(nowTime<(substitle.get(playindexI).getEnd()-0.2)){
        		return playindexI;
        	}else{
        		if(playindexI<(substitle.size()-1))
        			playindexI++;
        		else{
        			return playindexI;
        		}
        			
        	}
    	}

    	return playindexI;
    }
    
    /**
     * Start of the first cue in the selected list, in milliseconds. On an empty list, get(0)
     * throws.
     */
    public int getStartTimeOfSubstitle(){
    	return getSubstitleArray().get(0).getStartMillis();
    }
    
    
    
    /**
     * Returns the list selected by langIndexI, or null for any value outside 1 to 4.
     */
    public List<SubtitleString> getSubstitleArray(){
    	if(langIndexI == this.ENSUBTITLE){
    		return EnSubtitleArray;
    	}else if(langIndexI == this.ZHHANTSUBTITLE){
    		return ZhHantSubtitleArray;
    	}else if(langIndexI == this.ZHTWSUBTITLE){
    		return ZhTWSubtitleArray;
    	}else if(langIndexI == this.ENZHTWSUBTITLE){
    		return ENZhTWSubtitleArray;
    	}
    	else
    	return null;
    }
    public List<SubtitleString> getEngSubstitleArray(){
    	return EnSubtitleArray;
    }
    public List<SubtitleString> getSubstitleArray(int indexI){
    	if(indexI == this.ENSUBTITLE){
    		return EnSubtitleArray;
    	}else if(indexI == this.ZHHANTSUBTITLE){
    		return ZhHantSubtitleArray;
    	}else if(indexI == this.ZHTWSUBTITLE){
    		return ZhTWSubtitleArray;
    	}else if(indexI == this.ENZHTWSUBTITLE){
    		return ENZhTWSubtitleArray;
    	}
    	else
    	return null;
    }
    /**
     * Only codes 1 to 3 store the cue. Code 4 or any other value drops it without notice.
     */
    public void addSubstitleString(int langInd, SubtitleString tmp){

		if(langInd == ENSUBTITLE)
			EnSubtitleArray.add( tmp );
		else if(langInd == ZHHANTSUBTITLE)
			ZhHantSubtitleArray.add( tmp );
		else if(langInd == ZHTWSUBTITLE)
			ZhTWSubtitleArray.add(tmp);
    }
	/**
	 * Expects an object whose keys are "en", "zh-Hant" or "zh-TW", compared case-insensitively.
	 * Each key maps to an array of cue objects with the fields text, start, dur and id.
	 */
	public void parse(JsonParser jp) throws JsonParseException, IOException {
		
			JsonToken current;
			
			current = jp.nextToken();
			int langInd = 0;
			while (current!=JsonToken.END_OBJECT) {
				// Reset on every token so that an array is read only right after a recognised
				// language name.
				langInd = 0;
				current = jp.nextToken();
				
				if (current == JsonToken.FIELD_NAME) 
				{   String aa = jp.getCurrentName();
					if(aa.compareToIgnoreCase("en") == 0)
						langInd = ENSUBTITLE;
					else if(aa.compareToIgnoreCase("zh-Hant") == 0)
						langInd = ZHHANTSUBTITLE;
					else if(aa.compareToIgnoreCase("zh-TW") == 0)
						langInd = ZHTWSUBTITLE;
					else
						Log.e(VideoMappingFlag, "no such language");
					
				} 

				if(langInd>0&&langInd<=3)
				for(jp.nextToken(), current = jp.nextToken();current!=JsonToken.END_ARRAY;current = jp.nextToken()){
					SubtitleString tmp = new SubtitleString();
					while(current!=JsonToken.END_OBJECT){
						current = jp.nextToken();
						if (current == JsonToken.FIELD_NAME) 
						{  
							String fName = jp.getCurrentName();
							// Moves onto the field's value so that getText below returns the value
							// rather than the name.
							jp.nextToken();
							if(fName.compareToIgnoreCase("seq") == 0){
								// the sequence number is assigned from seqIndication below
			                }else if(fName.compareToIgnoreCase("text") == 0){
								// Html.fromHtml decodes entities and markup, so the stored text is
								// plain.
								tmp.setText(Html.fromHtml(jp.getText()).toString());
							}else if(fName.compareToIgnoreCase("start") == 0){
								// Parsing from the token text accepts start and dur given either
								// as JSON numbers or as numeric strings. Text that is not a number
								// throws NumberFormatException out of parse.
								tmp.setStart(Float.valueOf(jp.getText()));
							}else if(fName.compareToIgnoreCase("dur") == 0){
								tmp.setDuration(Float.valueOf(jp.getText()));
							}else if(fName.compareToIgnoreCase("id")==0 && fName.length() == "id".length()){
								tmp.setId(Integer.valueOf(jp.getText()));
							}
						}  
					}
					if(tmp!=null){
						// The post-increment hands out the current value. For example, three
						// English cues get 0, 1 and 2, and a following zh-TW array starts at 3.
						tmp.setSeq(seqIndication++);
						Log.d("VideoMapping","addSubstitleString tmp:"+tmp);
						this.addSubstitleString(langInd, tmp);
					}
					
				}
				
			}
 	}
	
	public String toString(){
		return VideoMappingFlag;
	}
	
	
	
	/**
	 * One subtitle cue, with start and duration in seconds as floats. For start 2.5 and dur 1.25,
	 * getEnd is 3.75 and getEndMillis is 3750. The millisecond getters truncate when casting to
	 * int.
	 */
	public static class SubtitleString implements Parcelable{
		int seqI;  
		public String textS;  
		float startI;  
		float durationI;
		int id; 
		public void setSeq(int seqi){
			seqI = seqi;
		}
		public void setText(String texts){
			textS = texts;
		}
		public void setStart(float starti){
			startI = starti;
		}
		public void setId(int idi){
			id = idi;
		}
		public void setDuration(float durationi){
			durationI = durationi;
		}
		public String getText(){
			return textS;
		}
		public int getId(){
			return id;
		}
		public int getSeq(){
			return seqI;
		}
		public float getEnd(){
			return startI + durationI;
		}
		public int getEndMillis(){
			return (int) ((startI + durationI)*1000);
		}
		public int getStartMillis(){
			return (int) ((startI)*1000);
		}
		/**
		 * Copies all five fields. Setting text on the copy leaves the original unchanged, which
		 * combindENZHTWSubtitle relies on.
		 */
		public SubtitleString clone(){
			SubtitleString p = new SubtitleString();
			p.seqI = seqI;
			p.textS = textS;
			p.startI = startI; 
			p.durationI = durationI;
			p.id = id;
			return p;
		}
		public SubtitleString(){
			
		}
		
		
		
		
		public SubtitleString(Parcel in) { 
	        readFromParcel(in);  
	    }  
		
		/**
		 * The read order must match writeToParcel: seq, text, start, duration, id.
		 */
		private void readFromParcel(Parcel in) { 
	        Log.d("TestParcel", "readFromParcel()");  
	        seqI = in.readInt();
	        textS = in.readString();
	        startI = in.readFloat();  
	        durationI = in.readFloat();
	        id = in.readInt();
	    }
		
		
		@Override  
	    public int describeContents() {  
	        return 0;  
	    }  
	  
	    @Override  
	    @SuppressWarnings("unchecked")
	    public void writeToParcel(Parcel dest, int flags) {  
	        dest.writeInt(seqI);
	        dest.writeString(textS);
	        dest.writeFloat(startI);
	        dest.writeFloat(durationI);
	        dest.writeInt(id);
	    } 
		/**
		 * Builds the string by reflection over every field declared in this class, including the
		 * static CREATOR, one per line with its value.
		 */
		public String toString() { 
		    StringBuilder result = new StringBuilder();
		    String newLine = System.getProperty("line.separator");
		    result.append( this.getClass().getName() );
		    result.append( " Object {" );
		    result.append(newLine);
		    //determine fields declared in this class only (no fields of superclass)
		    Field[] fields = this.getClass().getDeclaredFields();
		    for ( Field field : fields  ) {
		      result.append("  ");
		      try {
		        result.append( field.getName() );
		        result.append(": ");
		        result.append( field.get(this) );
		      } catch ( IllegalAccessException ex ) {
		        System.out.println(ex);
		      }
		      result.append(newLine);
		    }
		    result.append("}");
		    return result.toString();
		  }
		/**
		 * VideoMapping's readTypedList calls use this creator to rebuild each cue.
		 */
		public static final Parcelable.Creator<SubtitleString> CREATOR = new Parcelable.Creator<SubtitleString>() {  
	        @Override  
	        public SubtitleString createFromParcel(Parcel in) {  
	            return new SubtitleString(in);  
	        }  
	  
	        @Override  
	        public SubtitleString[] newArray(int size) {  
	            Log.d("TestParcel", "newArray()");  
	            return new SubtitleString[size];  
	        }  
	    }; 
	}

}
