/*
 * Turns one JSON object into an ordered list of key/value school pairs, one per field, and carries
 * that list through Android Parcels. parse appends to schoolArray. The parcel methods write and
 * read it as a single typed list of school items, each holding two strings.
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

public class SchoolTitle implements Parcelable{
    private static final String SchoolTitleFlag = "SchoolTitle";

    /**
     * Holds a field name and its value text; the parcel order is key, then value.
     */
    public static class school implements Parcelable  {
        public String key;
        public String value;

        public school() {
        }

        public static final Parcelable.Creator<school> CREATOR = new Parcelable.Creator<school>() {
            @Override
            public school createFromParcel(Parcel in) {
                return new school(in);
            }

            @Override
            public school[] newArray(int size) {
                Log.d("TestParcel", "newArray()");
                return new school[size];
            }
        };

        public school(Parcel in) {
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            Log.d("TestParcel", "readFromParcel()");
            key = in.readString();
            value = in.readString();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(key);
            dest.writeString(value);
        }
    }



    /**
     * parse fills this in field order; both constructors create the list, so parse and
     * writeToParcel can use it at once.
     */
    public List<school> schoolArray = null;

    public SchoolTitle() {
        schoolArray = new ArrayList<school>();
    }

    public SchoolTitle(Parcel in) {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
        Log.d("TestParcel", "readFromParcel()");
        // readTypedList fills the fresh list from the count and items that writeTypedList wrote,
        // building each item through school.CREATOR.
        schoolArray = new ArrayList<school>();
        in.readTypedList(schoolArray, school.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(schoolArray);
    }

    public school createschool() {
        return new school();
    }

    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        // The opening brace is read first and passed over, because only field names add entries;
        // the loop ends at the first END_OBJECT. For {"a":"North","b":"South"} it adds (a, North),
        // then (b, South).
        JsonToken jToken = jParser.nextToken();

        while ( jToken != JsonToken.END_OBJECT){
            if ( jToken == JsonToken.FIELD_NAME ){
                school tmp = createschool();
                tmp.key = jParser.getCurrentName();
                jParser.nextToken();
                // Values are kept as text, so the number 12 is stored as "12".
                tmp.value = jParser.getText();
                schoolArray.add(tmp);
                Log.v(SchoolTitleFlag, "debug: "+tmp.key + " " + tmp.value);
            }

            jToken = jParser.nextToken();
        }
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * Parcel rebuilds a SchoolTitle through the Parcel constructor, which reads back the single
     * typed list.
     */
    public static final Parcelable.Creator<SchoolTitle> CREATOR = new Parcelable.Creator<SchoolTitle>() {
        @Override
        public SchoolTitle createFromParcel(Parcel in) {
            return new SchoolTitle(in);
        }

        @Override
        public SchoolTitle[] newArray(int size) {
            Log.d("TestParcel", "newArray()");
            return new SchoolTitle[size];
        }
    };

}
