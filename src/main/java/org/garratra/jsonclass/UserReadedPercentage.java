/*
 * Turns a JSON object whose field names are video ids and whose values are integer percentages
 * into a list of ReadPercentage pairs. Any percentage above 100 is stored as 100. Unlike the
 * caption class, it is not Parcelable.
 */
package org.garratra.jsonclass;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class UserReadedPercentage {
	private static final String UserReadCaptionsFlag = "UserReadCaptions";
	
	/**
	 * This is an inner, non-static class, so each instance needs an enclosing
	 * UserReadedPercentage. parse creates them for that reason.
	 */
	public class ReadPercentage{
		public int videoID;
		public int percentage;
		@Override
		public String toString(){
			return videoID + ", "+ percentage;
		}
	}
	
	public List<ReadPercentage> readed_Array  = null;
	
	

	
	public UserReadedPercentage(){
		readed_Array = new ArrayList<ReadPercentage>();
	}


	
	/**
	 * For example, {"12": 150, "x": 5} yields the single entry "12, 100". "x" fails to parse, and
	 * its value 5 is then seen as a non-name token and skipped.
	 */
	public void parse(JsonParser jp) throws JsonParseException, IOException {
			JsonToken current;
			current = jp.nextToken();			
			while (current!=JsonToken.END_OBJECT) {
				current = jp.nextToken();
				Log.v(UserReadCaptionsFlag, "In UserReadedPercentage:"+jp.getText());
				if (current == JsonToken.FIELD_NAME) 
				{  
					String id_str = jp.getCurrentName();
					ReadPercentage tmp = new ReadPercentage();
					try{
					tmp.videoID = Integer.valueOf(id_str);
					}catch(NumberFormatException e){
						e.printStackTrace();
						// Skipping here leaves the parser on the field name. The next pass of the
						// loop reads that field's value token and ignores it.
						continue;
					}
					
					jp.nextToken();

					Log.v(UserReadCaptionsFlag, "percentage:  " + jp.getIntValue() );
					// Only the upper bound is enforced. Zero and negative values are stored as
					// they come.
					if(jp.getIntValue() > 100){
						tmp.percentage = 100;
					}else{
						tmp.percentage = jp.getIntValue();
					}
					Log.v(UserReadCaptionsFlag, "after percentage:  " + tmp.percentage );
					readed_Array.add(tmp);
					  
				}  
			}
 	}
	
	
	public String toString(){
		String tmp = "";
		for(ReadPercentage ttt:this.readed_Array){
			tmp = tmp.concat("\n" + ttt.toString());
		}
		return UserReadCaptionsFlag+": {"+tmp+"}";
	}
}
