/*
 * Holds caption strings read from a JSON object and carries them between Android components as a
 * Parcelable. parse walks the Jackson token stream up to END_OBJECT and appends each string value
 * to caption_Array. writeToParcel and the Parcel constructor write and read the same single string
 * list.
 */
package org.garratra.jsonclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class UserReadCaptions implements Parcelable{
	private static final String UserReadCaptionsFlag = "UserReadCaptions";
	public List<String> caption_Array  = null;
	public static final Parcelable.Creator<UserReadCaptions> CREATOR = new Parcelable.Creator<UserReadCaptions>() {  
        @Override  
        public UserReadCaptions createFromParcel(Parcel in) {  
            Log.d(UserReadCaptionsFlag, "createFromParcel()");  
            return new UserReadCaptions(in);  
        }  
  
        @Override  
        public UserReadCaptions[] newArray(int size) {  
            Log.d(UserReadCaptionsFlag, "newArray()");  
            return new UserReadCaptions[size];  
        }  
    };  
	public UserReadCaptions(){
		caption_Array = new ArrayList<String>();
	}

	/**
	 * The default constructor does not run on this path, so readFromParcel must create the list
	 * before filling it.
	 */
	public UserReadCaptions(Parcel in) { 
        readFromParcel(in);  
    }  
	
	private void readFromParcel(Parcel in) { 
        Log.d(UserReadCaptionsFlag, "readFromParcel()");  
        caption_Array = new ArrayList<String>();
        in.readStringList(caption_Array);
    }
	
	@Override  
    public int describeContents() {  
        return 0;  
    }  
  
    @Override  
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {  
        Log.d(UserReadCaptionsFlag, "writeToParcel()");            
        dest.writeStringList(caption_Array);
    } 
	/**
	 * The first token read is discarded, and field names and non-string values are ignored.
	 * Calling parse twice appends to the same list.
	 */
	public void parse(JsonParser jp) throws JsonParseException, IOException {
			JsonToken current;
			current = jp.nextToken();			
			while (current!=JsonToken.END_OBJECT) {
				current = jp.nextToken();
				if (current == JsonToken.VALUE_STRING) 
				{  
					caption_Array.add(jp.getText());
				}  
			}
 	}
	/**
	 * Captions are joined with no separator, so ["a","b"] gives "UserReadCaptions: {ab}".
	 */
	public String toString(){
		String tmp = "";
		for(String ttt:this.caption_Array){
			tmp = tmp.concat(ttt);
		}
		return UserReadCaptionsFlag+": {"+tmp+"}";
	}
}
