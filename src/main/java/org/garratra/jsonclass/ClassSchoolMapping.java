/*
 * Reads a JSON array of objects into schoolclass pairs, taking "slug" as schoolkey and "class_id"
 * as classkey. The resulting CSArray is passed between Android components as a Parcelable. The
 * no-argument constructor creates the empty list that parse appends to. The Parcel constructor
 * rebuilds that list from the typed list writeToParcel writes.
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

public class ClassSchoolMapping implements Parcelable{
	
	/**
	 * Holds two strings. writeToParcel writes schoolkey then classkey, and readFromParcel reads
	 * them back in that order.
	 */
	public static class schoolclass implements Parcelable{
		public String schoolkey;
		public String classkey;

		public schoolclass(){}
		
		public schoolclass(Parcel in) {
			readFromParcel(in);
	    }
		
		private void readFromParcel(Parcel in) {
			Log.d("TestParcel", "readFromParcel()");
	        schoolkey = in.readString();
	        classkey = in.readString();
	    }

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			Log.d("VideoMappingFlag", "writeToParcel()");
			dest.writeString(schoolkey);
			dest.writeString(classkey);			
		}

		public static final Parcelable.Creator<schoolclass> CREATOR = new Parcelable.Creator<schoolclass>() {
			@Override
			public schoolclass createFromParcel(Parcel in) {
				return new schoolclass(in);
			}

			@Override
			public schoolclass[] newArray(int size) {
				Log.d("TestParcel", "newArray()");
				return new schoolclass[size];
			}
		};
	}
	
	public ClassSchoolMapping() {
		CSArray = new ArrayList<schoolclass>();
	}
	
	public ClassSchoolMapping(Parcel in) {
		readFromParcel(in);
    }
	
	private void readFromParcel(Parcel in) {
		Log.d("TestParcel", "readFromParcel()");		
		CSArray = new ArrayList<schoolclass>();
		in.readTypedList(CSArray, schoolclass.CREATOR);
    }
	
	private static final String ClassSchoolMappingFlag = "ClassSchoolMapping";
	public List<schoolclass> CSArray = null;
	
	public schoolclass createschoolclass()
	{
		return new schoolclass();
	}
		
	/**
	 * Expects the parser just before the first array element and stops at END_ARRAY; each
	 * START_OBJECT becomes one schoolclass. Field names match ignoring case and other fields are
	 * skipped. A missing slug or class_id leaves that key null.
	 */
	public void parse(JsonParser parser)  throws JsonParseException, IOException{
		JsonToken token = parser.nextToken();
		
		while (token != JsonToken.END_ARRAY) 
		{
			if(token==JsonToken.START_OBJECT)
			{	
				schoolclass tmp = createschoolclass();
				
				while(token!=JsonToken.END_OBJECT)
				{
					token = parser.nextToken();
					if(token==JsonToken.FIELD_NAME)
					{
						String fieldName = parser.getCurrentName();
						parser.nextToken();
						
						if(fieldName.compareToIgnoreCase("slug")==0)
						{
							tmp.schoolkey = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("class_id")==0)
						{
							tmp.classkey = parser.getText();
						}								
					}
				}
				Log.v(ClassSchoolMappingFlag, "debug: " + tmp.schoolkey + " " + tmp.classkey);
				// Appended whether or not either key was found.
				CSArray.add(tmp);
			}
			token = parser.nextToken();
		}
	}
	
	@Override
	public String toString() {
		return null;
	}		
		
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the list is written; the Parcel constructor reads it back as a typed list through
		// schoolclass.CREATOR.
		dest.writeTypedList(CSArray);
	}

	public static final Parcelable.Creator<ClassSchoolMapping> CREATOR = new Parcelable.Creator<ClassSchoolMapping>() {
		@Override
		public ClassSchoolMapping createFromParcel(Parcel in) {
			return new ClassSchoolMapping(in);
		}

		@Override
		public ClassSchoolMapping[] newArray(int size) {
			Log.d("TestParcel", "newArray()");
			return new ClassSchoolMapping[size];
		}
	};
}
