/*
 * Holds a user's profile figures and avatar, filled from JSON by parse and passed between Android
 * components as a Parcelable. parse reads tokens to the end of input and writes any recognised
 * field it meets. readFromParcel and writeToParcel share one fixed field order.
 */
package org.garratra.jsonclass;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class PersonalProfileMapping implements Parcelable {
    private static final String PersonalProfileMappingFlag = "PersonalProfileMapping";

    public int vocaCollects;
    public int videoPlayedTime;
    public int viewedCaptionsCount;
    public String avatarAddress;
    public String pname;

    public PersonalProfileMapping() {
    }

    public static final Parcelable.Creator<PersonalProfileMapping> CREATOR = new Parcelable.Creator<PersonalProfileMapping>() {
        @Override
        public PersonalProfileMapping createFromParcel(Parcel in) {
            Log.d("TestParcel", "createFromParcel()");
            return new PersonalProfileMapping(in);
        }

        @Override
        public PersonalProfileMapping[] newArray(int size) {
            Log.d("TestParcel", "newArray()");
            return new PersonalProfileMapping[size];
        }
    };

    public PersonalProfileMapping(Parcel in) {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
        Log.d("TestParcel", "readFromParcel()");
        // Reads the three ints, then the two strings, in the same order writeToParcel uses;
        // changing one side alone would misread every later field.
        vocaCollects = in.readInt();
        videoPlayedTime = in.readInt();
        viewedCaptionsCount = in.readInt();
        avatarAddress = in.readString();
        pname = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Log.d(PersonalProfileMappingFlag, "writeToParcel()");
        dest.writeInt(vocaCollects);
        dest.writeInt(videoPlayedTime);
        dest.writeInt(viewedCaptionsCount);
        dest.writeString(avatarAddress);
        dest.writeString(pname);
    }

    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        JsonToken jToken = null;
        jToken = jParser.nextToken();
        // Stops only when nextToken returns null, so every remaining token in the stream is read.
        // A recognised name met again, even inside a nested object, overwrites the earlier value.
        while ( jToken != null){
            if ( jToken == JsonToken.FIELD_NAME ){
                String fieldname = jParser.getCurrentName();
                jParser.nextToken();

                // The first three names are matched ignoring case and read with getIntValue, which
                // needs a numeric token such as 42; avatar and name use the same case-insensitive
                // match.
                if ( fieldname.compareToIgnoreCase("collects") == 0 )
                    vocaCollects = jParser.getIntValue();
                else if ( fieldname.compareToIgnoreCase("video_played_time") == 0 )
                    videoPlayedTime = jParser.getIntValue();
                else if ( fieldname.compareToIgnoreCase("viewed_captions_count") == 0 )
                    viewedCaptionsCount = jParser.getIntValue();
                else if ( fieldname.compareToIgnoreCase("avatar") == 0 && fieldname.length()=="avatar".length()) {
                    // Facebook avatars get an explicit picture size
                    if(jParser.getText().contains("graph.facebook.com")){
                        // Any value containing graph.facebook.com gets the fixed 200 by 200 query
                        // appended to its text; every other value is stored unchanged.
                        avatarAddress = jParser.getText() + "?&height=200&type=normal&width=200";
                    }else{
                        avatarAddress = jParser.getText();
                    }
                }
                else if ( fieldname.compareToIgnoreCase("name") == 0 && fieldname.length()=="name".length() )
                    pname = jParser.getText();
            }

            jToken = jParser.nextToken();
        }
    }


    @Override
    public String toString() {
        // Prints only the three counts; avatarAddress and pname are left out.
        return "PersonalProfileMapping: {"+vocaCollects+" "+videoPlayedTime+" "+viewedCaptionsCount+"}";
    }
}
