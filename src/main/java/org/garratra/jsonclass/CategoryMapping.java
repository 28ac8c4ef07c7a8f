/*
 * Turns JSON read from a Jackson JsonParser into a list of MovieList video records, and carries
 * that list between Android components as a Parcelable. parse reads an array of flat objects.
 * parseIgnore reads an object whose member objects may hold nested "vols" and "video_count"
 * values, which it either skips or unpacks. Both append to the shared MovieArray, so the
 * no-argument constructor must create it first, and repeated calls add to the same list.
 * writeToParcel and the Parcel constructors write and read fields in one fixed order.
 */
package org.garratra.jsonclass;

import android.graphics.Bitmap;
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

public class CategoryMapping implements Parcelable{
	
	public CategoryMapping() {
		// Created empty here because parse and parseIgnore append to it without a null check.
		MovieArray = new ArrayList<MovieList>();
	}
	
	public CategoryMapping(Parcel in) {
		readFromParcel(in);
    }
	
	/**
	 * Reads LevelI and then the list, the same order writeToParcel writes them; changing one side
	 * alone shifts every later value.
	 */
	private void readFromParcel(Parcel in) {
		Log.d("TestParcel", "readFromParcel()");
        LevelI = in.readInt();
        MovieArray = new ArrayList<MovieList>();
		in.readTypedList(MovieArray, MovieList.CREATOR);
    }
	
	/**
	 * One video record. Its fields are package-private, so the parsers in the enclosing class set
	 * several of them directly instead of through setters.
	 */
	public static class MovieList  implements Parcelable {
		int id;
		String youtubeUrl;
		String category;
		int duration;
		String langSupport;
		String title;
		int level;
		String views;
		String collects;
		String friendly_duration;
		int percent;
		/**
		 * Set from the if_collected JSON field and carried through the parcel as 1 or 0.
		 */
		boolean isVideoStored = false;
		String userName;
		String Name;
		String email;
		String userImgUrl = null;
		/**
		 * Neither parser fills this; it is set through setVideoImg and travels in the parcel as a
		 * nested Parcelable.
		 */
		Bitmap videoImg = null;
		int ifCHT;
		/**
		 * The parsers never set this, but the parcel keeps it as 1 or 0.
		 */
		public boolean isImgDownloading = false;
		String smallUrL;
		String largeUrL;
		int useMP4url;

		public void setID(int idi) {
			id = idi;
		}
		
		public void setUrl(String url) {
			youtubeUrl = url;
		}
		
		public void setCategory(String catS) {
			category = catS;
		}
		
		public void setDuration(int dur) {
			duration = dur;
		}
		
		public void setLangSupport(String lang) {
			langSupport = lang;
		}
		
		public void setTitle(String TiS) {
			title = TiS;
		}
		
		public void setLevel(int li) {
			level = li;
		}
		
		public String getUrl() {
			return youtubeUrl;
		}
		
		public String getTitle() {
			return title;
		}
		
		public int getID() {
			return id;
		}
		
		public String getViews() {
			return views;
		}
		
		public String getCollects() {
			return collects;
		}
		
		/**
		 * Returns the preformatted friendly_duration text, not the integer duration.
		 */
		public String getduration() {
			
			return friendly_duration;
		}
		
		public void setPercent(int tmpP) {
			percent = tmpP;
		}
		
		public int getPercent() {
			return percent;
		}
		
		public int getLevel() {
			return level;
		}
		
		public void setVideoStored(boolean tmpB) {
			isVideoStored = tmpB;
		}
		
		public boolean isVideoStored() {
			return isVideoStored;
		}
		
		public String getUserName() {
			return userName;
		}
		
		public String getName() {
			return Name;
		}		
		
		public String getUserImgUrl() {
			return  userImgUrl;
		}
		
		public Bitmap getVideoImg() {
			return videoImg;
		}
		
		public void setVideoImg(Bitmap tmpB) {
			videoImg = tmpB;
		}
		
		public int getIfCHT() {
			return ifCHT;
		}

		public String getSmallUrL() {
			return smallUrL;
		}
		public void setSmallUrL(String smallUrL) {
			this.smallUrL = smallUrL;
		}

		public String getLargeUrL() {
			return largeUrL;
		}

		public void setLargeUrL(String largeUrL) {
			this.largeUrL = largeUrL;
		}

		public int getUseMP4url() {
			return useMP4url;
		}
		public void setUseMP4url(int useMP4url) {
			this.useMP4url = useMP4url;
		}

		public MovieList() 
		{			
		}
		
		public MovieList(Parcel in) {
			readFromParcel(in);
		}

		public static final Parcelable.Creator<MovieList> CREATOR = new Parcelable.Creator<MovieList>() {
			@Override
			public MovieList createFromParcel(Parcel in) {
				Log.d("TestParcel", "createFromParcel()");
				return new MovieList(in);
			}

			@Override
			public MovieList[] newArray(int size) {
				Log.d("TestParcel", "newArray()");
				return new MovieList[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order of writes here is the format readFromParcel reads back, so any added field
			// must take the same position on both sides. Booleans are stored as the ints 1 or 0.
			dest.writeInt(id);
			dest.writeString(youtubeUrl);
			dest.writeString(category);
			dest.writeInt(duration);
			dest.writeString(langSupport);
			dest.writeString(title);
			dest.writeInt(level);
			dest.writeString(views);
			dest.writeString(collects);
			dest.writeString(friendly_duration);
			dest.writeInt(percent);
			dest.writeInt(isVideoStored?1:0);
			// Name comes before userName here and in readFromParcel.
			dest.writeString(Name);
			dest.writeString(userName);
			dest.writeString(email);
			dest.writeString(userImgUrl);
			// The bitmap is written as a nested Parcelable and read back with Bitmap's class
			// loader.
			dest.writeParcelable(videoImg, flags);	
			dest.writeInt(ifCHT);
			dest.writeInt(isImgDownloading?1:0);
			dest.writeString(smallUrL);
			dest.writeString(largeUrL);
			dest.writeInt(useMP4url);
		}
		
		/**
		 * Reads in exactly the order writeToParcel wrote. For example, moving email ahead of
		 * userName on one side only would put each string into the other's field.
		 */
		private void readFromParcel(Parcel in) {
			Log.d("TestParcel", "readFromParcel()");
			
	        id = in.readInt();
	        youtubeUrl = in.readString();
	        category = in.readString();
	        duration = in.readInt();
	        langSupport = in.readString();
	        title = in.readString();
	        level = in.readInt();
	        views = in.readString();
	        collects = in.readString();
	        friendly_duration = in.readString();
	        percent = in.readInt();
	        // Any nonzero int counts as true.
	        isVideoStored = (in.readInt() != 0)?true:false;
	        Name = in.readString();
	        userName = in.readString();
	        email = in.readString();
	        userImgUrl = in.readString();	        
	        videoImg = in.readParcelable(Bitmap.class.getClassLoader());
	        ifCHT = in.readInt();
	        isImgDownloading = (in.readInt() != 0)?true:false;
	        smallUrL = in.readString();
	        largeUrL = in.readString();
	        useMP4url = in.readInt();
	    }
		
		@Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            String newLine = System.getProperty("line.separator");

            result.append( this.getClass().getName() );
            result.append( " Object {" );
            result.append(newLine);

            //determine fields declared in this class only (no fields of superclass)
            Field[] fields = this.getClass().getDeclaredFields();

            //print field names paired with their values
            for ( Field field : fields  ) {
                result.append("  ");
                try {
                    result.append( field.getName() );
                    result.append(": ");
                    result.append( field.get(this) );
                } catch ( IllegalAccessException ex ) {
                    // On an access failure the exception goes to standard output, and the line
                    // ends with the field name and no value.
                    System.out.println(ex);
                }
                result.append(newLine);
            }
            result.append("}");

            return result.toString();
        }
	}
	
	private static final String CategoryMappingFlag = "CategoryMapping";
	
	private static final boolean DBG = true;
	
	
	/**
	 * Neither parser sets this, so it stays 0 unless read from a parcel.
	 */
	protected int LevelI=0;
	public List<MovieList> MovieArray = null;
	
	/**
	 * Expects the parser to sit just before the array's first element, e.g. on START_ARRAY, and
	 * reads until the END_ARRAY token. Each START_OBJECT yields one MovieList appended to
	 * MovieArray; other tokens at this level are stepped over.
	 */
	public void parse(JsonParser parser)  throws JsonParseException, IOException{
		JsonToken token = parser.nextToken();
		
		while (token != JsonToken.END_ARRAY) 
		{
			if(token==JsonToken.START_OBJECT)
			{	
				MovieList tmp = new MovieList();
				
				// Advances one token at a time. On each FIELD_NAME it moves to the value and
				// matches the name ignoring case, so "ID" and "id" both set id. Unknown names are
				// read and ignored.
				while(token!=JsonToken.END_OBJECT)
				{
					token = parser.nextToken();
					if(token==JsonToken.FIELD_NAME)
					{
						String fieldName = parser.getCurrentName();
						token = parser.nextToken();
						Log.v(CategoryMappingFlag, fieldName + " " + parser.getText());
						
						if(fieldName.compareToIgnoreCase("id")==0)
						{
							// Integer.valueOf throws NumberFormatException on non-numeric text,
							// and the exception is unchecked, so it leaves parse.
							tmp.setID(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("youtube")==0)
						{
							tmp.setUrl(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("category")==0)
						{
							tmp.setCategory(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("duration")==0)
						{
							tmp.setDuration(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("lang_default")==0)
						{
							tmp.setLangSupport(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("title")==0)
						{
							tmp.setTitle(parser.getText());;
						}
						else if(fieldName.compareToIgnoreCase("level")==0)
						{
							tmp.setLevel(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("views")==0)
						{
							tmp.views = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("collects")==0)
						{
							tmp.collects = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("friendly_duration")==0)
						{
							tmp.friendly_duration = parser.getText();						
						}
						else if(fieldName.compareToIgnoreCase("percent")==0)
						{
							// Values above 100 are capped: 130 becomes 100 while 45 stays 45.
							// Values below zero pass unchanged.
							if(parser.getIntValue()>100)
								tmp.percent = 100;
							else
								tmp.percent = parser.getIntValue();
							Log.v(CategoryMappingFlag, "   ============ parse() tmp.percent:" + tmp.percent);
						}
						else if(fieldName.compareToIgnoreCase("if_cht")==0)
						{
							tmp.ifCHT = Integer.valueOf(parser.getText());
						}else if(fieldName.compareToIgnoreCase("vt_video")==0)
						{
							tmp.useMP4url = Integer.valueOf(parser.getText());
							Log.v(CategoryMappingFlag, "   ============ parse() tmp.useMP4url:" + tmp.useMP4url);
						}
						else if(fieldName.compareToIgnoreCase("if_collected")==0)
						{
							// Only text equal to "true", ignoring case, gives true; "1" or "yes"
							// give false.
							tmp.isVideoStored = (parser.getText().compareToIgnoreCase("true")==0) ? true : false;
							Log.v(CategoryMappingFlag, "   ============ parse() tmp.isVideoStored:" + tmp.isVideoStored);
						}
						else if(fieldName.compareToIgnoreCase("readed_percent")==0)
						{
							// readed_percent writes the same percent field with the same cap, so
							// whichever of the two comes later in the object wins.
							if(parser.getIntValue()>100)
								tmp.percent = 100;
							else
								tmp.percent = parser.getIntValue();
							Log.v(CategoryMappingFlag, "   ============ parse()readed_percent tmp.percent:" + tmp.percent);
						}
					}
				}
				
				// Appended even when no known field was seen, which leaves the defaults 0, null
				// and false.
				MovieArray.add(tmp);
			}
			token = parser.nextToken();
		}
	}

	/**
	 * Reads until the END_OBJECT that closes the enclosing object, and each START_OBJECT met at
	 * this level becomes one MovieList. Beyond the fields parse handles, it takes username, email,
	 * avatar and name. It also consumes the nested "vols" and "video_count" values, so their inner
	 * END_OBJECT tokens do not end the record early.
	 */
	public void parseIgnore(JsonParser parser)  throws JsonParseException, IOException{
		JsonToken token = parser.nextToken();
		
		while(token!=JsonToken.END_OBJECT) 
		{
			if(token==JsonToken.START_OBJECT)
			{	
				MovieList tmp = new MovieList();
				
				while(token!=JsonToken.END_OBJECT)
				{
					token = parser.nextToken();
					if(token==JsonToken.FIELD_NAME)
					{
						String fieldName = parser.getCurrentName();
						Log.v(CategoryMappingFlag, "fieldName: " + parser.getCurrentName());
						token = parser.nextToken();
						// The value of "vols" is an object of groups. Members named first, mid,
						// high, vol, other or globish are walked token by token up to their
						// closing END_OBJECT and only logged. Any other member's value is skipped
						// whole with skipChildren. Each pass leaves the parser on the next member
						// name, or on the END_OBJECT of vols.
						if((fieldName.compareToIgnoreCase("vols")==0) && (fieldName.length()==("vols").length()))
						{
							// skip the nested level groups inside "vols"
							token = parser.nextToken();
							while(token!=JsonToken.END_OBJECT)
							{
								// On a FIELD_NAME token getText returns the name itself.
								String subFieldName = parser.getText();
								if(   ((subFieldName.compareToIgnoreCase("first")==0)   && (subFieldName.length()==("first").length()))
										||  ((subFieldName.compareToIgnoreCase("mid")==0) && (subFieldName.length()==("mid").length()))
										||  ((subFieldName.compareToIgnoreCase("high")==0)  && (subFieldName.length()==("high").length()))
										||  ((subFieldName.compareToIgnoreCase("vol")==0)  && (subFieldName.length()==("vol").length()))
										||  ((subFieldName.compareToIgnoreCase("other")==0)  && (subFieldName.length()==("other").length()))
										||  ((subFieldName.compareToIgnoreCase("globish")==0)  && (subFieldName.length()==("globish").length()))
								)
								{ 
									// The first call moves to the group's value and the second to
									// its first inner token, so an empty group {} ends the scan at
									// once.
									token = parser.nextToken();
									token = parser.nextToken();
									while(token!=JsonToken.END_OBJECT)
									{

										Log.v(CategoryMappingFlag, "yyyyyyyyyy?? "+parser.getText());
										token = parser.nextToken();
									}
									// Steps past the group's END_OBJECT to the next member name.
									token = parser.nextToken();
								}
								else
								{
									parser.nextToken();
									parser.skipChildren();
									token = parser.nextToken();
								}
							}
							// Cleared so the record loop does not take the END_OBJECT of vols as
							// the end of the record. "vols" then matches none of the names below.
							token = null;
						}

						if(fieldName.compareToIgnoreCase("id")==0)
						{
							tmp.setID(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("youtube")==0)
						{
							tmp.setUrl(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("category")==0)
						{
							tmp.setCategory(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("duration")==0)
						{
							tmp.setDuration(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("lang_default")==0)
						{
							tmp.setLangSupport(parser.getText());
						}
						else if(fieldName.compareToIgnoreCase("title")==0)
						{
							tmp.setTitle(parser.getText());;
						}
						else if(fieldName.compareToIgnoreCase("level")==0)
						{
							tmp.setLevel(Integer.valueOf(parser.getText()));
						}
						else if(fieldName.compareToIgnoreCase("views")==0)
						{
							tmp.views = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("collects")==0)
						{
							tmp.collects = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("friendly_duration")==0)
						{
							tmp.friendly_duration = parser.getText();						
						}
						else if(fieldName.compareToIgnoreCase("percent")==0)
						{
							if(parser.getIntValue()>100)
							{
								tmp.percent = 100;
							}
							else
							{
								tmp.percent = parser.getIntValue();
							}
						} 
						else if(fieldName.compareToIgnoreCase("username")==0 && (fieldName.length()==("username").length()))
						{
							tmp.userName = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("email")==0 && (fieldName.length()==("email").length()))
						{
							tmp.email = parser.getText();
						}						
						else if(fieldName.compareToIgnoreCase("avatar")==0 && (fieldName.length()==("avatar").length()))
						{
							// The avatar field is stored as the user image URL.
							tmp.userImgUrl = parser.getText();
							Log.v(CategoryMappingFlag, "userImgUrl:" + tmp.userImgUrl);
						}
						else if(fieldName.compareToIgnoreCase("name")==0 && (fieldName.length()==("name").length()))
						{
							tmp.Name = parser.getText();
						}
						else if(fieldName.compareToIgnoreCase("if_cht")==0)
						{
							tmp.ifCHT = Integer.valueOf(parser.getText());
						}else if(fieldName.compareToIgnoreCase("vt_video")==0)
						{
							tmp.useMP4url = Integer.valueOf(parser.getText());
							Log.v(CategoryMappingFlag, "   ============parseIgnore() tmp.useMP4url:" + tmp.useMP4url);
						}else if(fieldName.compareToIgnoreCase("video_count")==0)
						{
							Log.v(CategoryMappingFlag, "   ============ get video_count ==============");
							// Two tokens are consumed past the value's start, so small and large
							// are read from an object one level inside the value. The loop stops
							// at that inner object's END_OBJECT, and the call after it consumes
							// one more closing token.
							parser.nextToken();
							token = parser.nextToken();
							while (token!=JsonToken.END_OBJECT)
							{
								token = parser.nextToken();
								if(token==JsonToken.FIELD_NAME)								
								{
									String urlName = parser.getCurrentName();
									Log.v(CategoryMappingFlag, "urlName:" + urlName);
									token = parser.nextToken();
									
									if(urlName.compareToIgnoreCase("small")==0)
									{
										Log.v(CategoryMappingFlag, "small:parser.getText():" + parser.getText());
										tmp.smallUrL = parser.getText();
									}
									else if(urlName.compareToIgnoreCase("large")==0)
									{
										Log.v(CategoryMappingFlag, "large:parser.getText():" + parser.getText());
										tmp.largeUrL = parser.getText();									
									}									
								}
							}
							parser.nextToken();
							// Cleared for the same reason as for vols: the consumed closing token
							// must not end the record loop.
							token = null;
						}
					}
				}
				Log.v(CategoryMappingFlag, "add(tmp)"+tmp);
				// Records are appended in the order they appear in the document.
				MovieArray.add(tmp);
			}
			token = parser.nextToken();
		}
	}
	
	@Override
	public String toString() {
		
		String tmp = "";
		// Walks indexes 0 to size-1 through size-i as i counts down, so with 2 items it reads 0
		// and then 1. It joins each youtubeUrl and title with no separator, and an empty list
		// gives "level_mappings: {}".
		int i = MovieArray.size();
		while(i > 0)
		{
			MovieList tmpS = MovieArray.get(MovieArray.size() - i);
			
			tmp = tmp.concat(tmpS.youtubeUrl + tmpS.title);
			i--;
		}
		
		return "level_mappings: {" + tmp + "}";
	}

	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// LevelI goes first and then the list, matching readFromParcel.
		dest.writeInt(LevelI);
		dest.writeTypedList(MovieArray);
	}

	public static final Parcelable.Creator<CategoryMapping> CREATOR = new Parcelable.Creator<CategoryMapping>() {
		@Override
		public CategoryMapping createFromParcel(Parcel in) {
			Log.d("TestParcel", "createFromParcel()");
			return new CategoryMapping(in);
		}

		@Override
		public CategoryMapping[] newArray(int size) {
			Log.d("TestParcel", "newArray()");
			return new CategoryMapping[size];
		}
	};
}
