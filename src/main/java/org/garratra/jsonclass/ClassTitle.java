/*
 * Holds the field-name/value pairs of one JSON object as an ordered list of classO entries, and
 * passes them between Android components as a Parcelable. JSONParser.ParseAll builds one with the
 * no-argument constructor when it meets a "classes_titles" field, then calls parse, which appends
 * one entry per field. Parceling writes the list as a typed list, and the Parcel constructor
 * rebuilds it through classO.CREATOR, so the pair order survives the trip. parse appends to the
 * existing list, so classArray must be non-null, and both constructors make it so.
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

public class ClassTitle implements Parcelable {
	private static final String ClassTitleFlag = "ClassTitle";
	
	/**
	 * Entries keep the order their fields appear in the JSON. Duplicate field names give separate
	 * entries, since nothing merges them.
	 */
	public List<classO> classArray = null;
	
	/**
	 * One key/value pair. Both are written to a parcel as strings, key first, and either may be
	 * null.
	 */
	public static class classO implements Parcelable {
		public String key;
		public String value;
		/* ====================================== Parcel Socket =============================== */
		@Override
		public int describeContents() {
			return 0;
		}	
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(key);
			dest.writeString(value);
		}
		
		public classO() {
			
		}
		
		public classO(Parcel in) {
			readFromParcel(in);
		}
		private void readFromParcel(Parcel in) {
			Log.d("TestParcel", "readFromParcel()");
			// 注意順序要跟writeToParcel加入的順序相同，不然會取錯資料。
			key = in.readString();
			value = in.readString();
		}
		public static final Parcelable.Creator<classO> CREATOR
	        = new Parcelable.Creator<classO>() {
	    	public classO createFromParcel(Parcel in) {
	    		Log.d("TestParcel", "createFromParcel()");
		        return new classO(in);
		    }
		    
		    public classO[] newArray (int size) {
		    	Log.d("TestParcel", "newArray()");
		        return new classO[size];
		    }
		};
		/* ======================================= End of Parcel Socket ======================*/
	}
	
	public ClassTitle() {
		classArray = new ArrayList<classO>();
	}
	
	public ClassTitle(Parcel in) {
		readFromParcel(in);
	}
	
	/* ====================================== Parcel Socket =============================== */
	@Override
	public int describeContents() {
		return 0;
	}	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the element count, then each classO through its own writeToParcel.
		dest.writeTypedList(classArray);
	}
	private void readFromParcel(Parcel in) {
		Log.d("TestParcel", "readFromParcel()");
		// 注意順序要跟writeToParcel加入的順序相同，不然會取錯資料。
		classArray = new ArrayList<classO>();
		// Fills the new list with elements built by classO.CREATOR, one for each element counted
		// by writeTypedList.
		in.readTypedList (classArray, classO.CREATOR);
	}
	public static final Parcelable.Creator<ClassTitle> CREATOR
        = new Parcelable.Creator<ClassTitle>() {
    	public ClassTitle createFromParcel(Parcel in) {
	        return new ClassTitle(in);
	    }
	    
	    public ClassTitle[] newArray (int size) {
	    	Log.d("TestParcel", "newArray()");
	        return new ClassTitle[size];
	    }
	};
	/* ======================================= End of Parcel Socket ======================*/
	
	public classO createclassO(){
		return new classO();
	}
	
	/**
	 * Expects the parser on the field name before the object; the first nextToken moves onto
	 * START_OBJECT, which the loop skips. For {"a":"X","b":"Y"} it appends (a, X) then (b, Y) and
	 * returns with the parser on the closing END_OBJECT. Values are taken as text, so 5 becomes
	 * "5".
	 */
	public void parse(JsonParser jsonParser) throws JsonParseException, IOException {
		JsonToken jsonToken = jsonParser.nextToken();
		
		while(jsonToken != JsonToken.END_OBJECT) {
			if (jsonToken == JsonToken.FIELD_NAME) {
				classO tmp = createclassO();
				tmp.key = jsonParser.getCurrentName();
				// Steps from the field name onto its value token, so getText returns the value and
				// not the name.
				jsonToken = jsonParser.nextToken();
				tmp.value = jsonParser.getText();
				classArray.add(tmp);
				Log.v(ClassTitleFlag, "debug: " + tmp.key + " " + tmp.value);
				
			} 
			jsonToken = jsonParser.nextToken();
		}
	
	}
	
	@Override
	public String toString() {
		return null;
	}
}
