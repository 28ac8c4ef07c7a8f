/*
 * Defines Goupon, which holds ten string fields and can be passed between Android components as a
 * Parcelable; the outer class adds only a log tag. writeToParcel and readFromParcel visit the
 * fields in the same fixed order. The Parcel constructor used by CREATOR is the only path that
 * fills them from a parcel. Code outside the package reads and sets the fields through plain
 * accessors, which do no checks.
 */
package org.garratra.jsonclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CostPerLeadMapping {
	/**
	 * Log tag shared by every Goupon parcel method.
	 */
	private static final String CostPerLeadMappingFlag = "MenuMapping";
	
	public static class Goupon implements Parcelable {
		/**
		 * These fields are package-private, so code outside org.garratra.jsonclass must use the
		 * getters and setters.
		 */
		String id;
		String slug;
		String seq;
		String title;
		String slogan1;
		String slogan2;
		String slogan3;
		String img_url;
		String fields;
		String privacy_url;

		@Override
		public int describeContents() {
			return 0;
		}	
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// This order is the parcel layout: id, slug, seq, title, the three slogans, img_url,
			// fields, privacy_url. Adding or moving a field means changing readFromParcel in the
			// same way. Null fields are written as null strings and read back as null.
			Log.d(CostPerLeadMappingFlag, "writeToParcel()");
			dest.writeString(id);
			dest.writeString(slug);
			dest.writeString(seq);
			dest.writeString(title);

			dest.writeString(slogan1);
			dest.writeString(slogan2);
			dest.writeString(slogan3);
			dest.writeString(img_url);
			
			dest.writeString(fields);
			dest.writeString(privacy_url);
		}
		
		/**
		 * Leaves every field null until the setters fill it.
		 */
		public Goupon() {
					
		}
		
		public Goupon(Parcel in) {
			readFromParcel(in);
		}
		private void readFromParcel(Parcel in) {
			Log.d(CostPerLeadMappingFlag, "readFromParcel()");
			// 注意順序要跟writeToParcel加入的順序相同，不然會取錯資料。
			id = in.readString();
			slug = in.readString();
			seq = in.readString();
			title = in.readString();

			slogan1 = in.readString();
			slogan2 = in.readString();
			slogan3 = in.readString();
			img_url = in.readString();

			fields = in.readString();
			privacy_url = in.readString();
		}
		/**
		 * Lets Android rebuild Goupon objects, and arrays of them, from a parcel; createFromParcel
		 * reads all ten strings through the Parcel constructor.
		 */
		public static final Parcelable.Creator<Goupon> CREATOR
	        = new Parcelable.Creator<Goupon>() {
	    	public Goupon createFromParcel(Parcel in) {
	    		Log.d(CostPerLeadMappingFlag, "createFromParcel()");
		        return new Goupon(in);
		    }
		    
		    public Goupon[] newArray (int size) {
		    	Log.d(CostPerLeadMappingFlag, "newArray()");
		        return new Goupon[size];
		    }
		};

		/**
		 * These accessors store and return values as given, null included.
		 */
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getSlug() {
			return slug;
		}
		public void setSlug(String slug) {
			this.slug = slug;
		}
		public String getSeq() {
			return seq;
		}
		public void setSeq(String seq) {
			this.seq = seq;
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getSlogan1() {
			return slogan1;
		}
		public void setSlogan1(String slogan1) {
			this.slogan1 = slogan1;
		}
		public String getSlogan2() {
			return slogan2;
		}
		public void setSlogan2(String slogan2) {
			this.slogan2 = slogan2;
		}
		public String getSlogan3() {
			return slogan3;
		}
		public void setSlogan3(String slogan3) {
			this.slogan3 = slogan3;
		}
		public String getImg_url() {
			return img_url;
		}
		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}
		public String getFields() {
			return fields;
		}
		public void setFields(String fields) {
			this.fields = fields;
		}
		public String getPrivacy_url() {
			return privacy_url;
		}
		public void setPrivacy_url(String privacy_url) {
			this.privacy_url = privacy_url;
		}
	}
	
}
