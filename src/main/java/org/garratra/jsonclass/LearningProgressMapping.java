/*
 * Turns a JSON object of numbered blocks into a list of per-block lists of LearnProgressMeaning
 * entries, and carries that nested list across Android Parcels. Each block maps date keys to
 * objects with total, short and percent fields. parse fills mListLearnProgressMeaning from a
 * Jackson token stream. writeToParcel and readFromParcel store it as a count followed by that many
 * typed lists. mLearnProgressMeaning is the working list for the block being built and is shared
 * by parse and readFromParcel, so after either it refers to the most recently created list.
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
import org.garratra.individualLearning.LearningProgressFragment;

public class LearningProgressMapping implements Parcelable {
    private static final String LearningProgressMappingFlag = "LearningProgressMapping";

    /**
     * Working list for the block being filled; it is also passed to
     * LearningProgressFragment.getDayOfWeek, so that call sees the entries already added for the
     * current block.
     */
    public List<LearnProgressMeaning> mLearnProgressMeaning = null;

    /**
     * Holds one inner list per block from parse or per typed list from a Parcel; writeToParcel
     * needs it non-null, and both constructors create it.
     */
    public List<List<LearnProgressMeaning>> mListLearnProgressMeaning = null;

    public LearningProgressMapping() {
        mListLearnProgressMeaning =  new ArrayList<List<LearnProgressMeaning>>();
    }

    /**
     * Android rebuilds instances through this; createFromParcel goes through the Parcel
     * constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<LearningProgressMapping> CREATOR = new Parcelable.Creator<LearningProgressMapping>() {
        @Override
        public LearningProgressMapping createFromParcel(Parcel in) {
            Log.d("TestParcel", "createFromParcel()");
            return new LearningProgressMapping(in);
        }

        @Override
        public LearningProgressMapping[] newArray(int size) {
            Log.d("TestParcel", "newArray()");
            return new LearningProgressMapping[size];
        }
    };

    public LearningProgressMapping(Parcel in) {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
        Log.d("TestParcel", "readFromParcel()");

        // Reads must mirror writeToParcel: one int with the number of lists, then each list as a
        // typed list of LearnProgressMeaning. For example, a count of 2 is followed by two
        // readTypedList calls, each filling a fresh ArrayList.
        mListLearnProgressMeaning =  new ArrayList<List<LearnProgressMeaning>>();
        int iSize = in.readInt();
        for (int i=0; i< iSize; ++i) {
            mLearnProgressMeaning =  new ArrayList<LearnProgressMeaning>();
            in.readTypedList(mLearnProgressMeaning, LearnProgressMeaning.CREATOR);
            mListLearnProgressMeaning.add(mLearnProgressMeaning);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Log.d(LearningProgressMappingFlag, "writeToParcel()");
        // The size goes first so readFromParcel knows how many typed lists follow; writeTypedList
        // records each inner list's own length.
        dest.writeInt(mListLearnProgressMeaning.size());
        for (int i=0; i<mListLearnProgressMeaning.size(); ++i) {
            dest.writeTypedList(mListLearnProgressMeaning.get(i));
        }
    }


    // Blocks keyed by number, each holding entries keyed by date
    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        jParser.nextToken(); // read start bracket

        JsonToken jToken = jParser.nextToken(); // read start brace
        while ( jToken != JsonToken.END_OBJECT){
            if ( jToken == JsonToken.FIELD_NAME ){
                // Block keys must be integer text: Integer.valueOf throws NumberFormatException on
                // a key like "a", which aborts the parse. The number is stored as block on every
                // entry of this block.
                int iBlock = Integer.valueOf(jParser.getText());

                mLearnProgressMeaning =  new ArrayList<LearnProgressMeaning>();
                jToken = jParser.nextToken(); // start brace
                // After skipping the block's opening brace, the inner loop walks its date fields
                // until the block's END_OBJECT.
                jToken = jParser.nextToken();
                while( jToken != JsonToken.END_OBJECT ){
                    if ( jToken==JsonToken.FIELD_NAME ) {
                        LearnProgressMeaning tmp = new LearnProgressMeaning();
                        tmp.date = jParser.getText();

                        jToken = jParser.nextToken(); // start brace
                        // A date whose value is not an object produces no entry; the token after
                        // it is read at the end of this step.
                        if ( jToken==JsonToken.START_OBJECT ){
                            jToken = jParser.nextToken();
                            while( jToken != JsonToken.END_OBJECT ) {
                                if (jToken == JsonToken.FIELD_NAME) {
                                    String fieldname = jParser.getCurrentName();
                                    jParser.nextToken();
                                    // Names match only when equal ignoring case: "Total" sets
                                    // usage, while "totals" is ignored. getIntValue needs a
                                    // numeric JSON value.
                                    if (fieldname.compareToIgnoreCase("total") == 0 && fieldname.length() == "total".length())
                                        tmp.usage = jParser.getIntValue();
                                    else if (fieldname.compareToIgnoreCase("short") == 0 && fieldname.length() == "short".length()) {
                                        // dayofweek is set from the result of
                                        // LearningProgressFragment.getDayOfWeek, given the entries
                                        // already collected for this block and the raw "short"
                                        // text.
                                        tmp.dayofweek = LearningProgressFragment.getDayOfWeek(mLearnProgressMeaning, jParser.getText());
                                    }
                                    else if (fieldname.compareToIgnoreCase("percent") == 0 && fieldname.length() == "percent".length())
                                        tmp.percentage = jParser.getIntValue();
                                }
                                // Unknown fields are passed over here one token at a time; the
                                // loop stops at the first END_OBJECT, so a nested object inside a
                                // date entry would end it early.
                                jToken = jParser.nextToken();
                            }
                            tmp.block = iBlock;
                            mLearnProgressMeaning.add(tmp);
                        }

                        jToken = jParser.nextToken();
                    }
                }

            }
            jToken = jParser.nextToken();
            mListLearnProgressMeaning.add(mLearnProgressMeaning);
        }
    }


    /**
     * One dated progress entry: usage comes from total, percentage from percent, dayofweek from
     * the derived short text, and block from the enclosing key.
     */
    public static class LearnProgressMeaning implements Parcelable {
        public String date;
        public int usage;
        public int percentage;
        public int block;
        public String dayofweek;

        public LearnProgressMeaning() {
        }

        public static final Parcelable.Creator<LearnProgressMeaning> CREATOR = new Parcelable.Creator<LearnProgressMeaning>() {
            @Override
            public LearnProgressMeaning createFromParcel(Parcel in) {
                Log.d("TestParcel", "createFromParcel()");
                return new LearnProgressMeaning(in);
            }

            @Override
            public LearnProgressMeaning[] newArray(int size) {
                Log.d("TestParcel", "newArray()");
                return new LearnProgressMeaning[size];
            }
        };

        public LearnProgressMeaning(Parcel in) {
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            Log.d("TestParcel", "readFromParcel()");
            // Field order must match writeToParcel exactly (date, dayofweek, usage, percentage,
            // block); swapping two reads would put one field's data into another.
            date = in.readString();
            dayofweek = in.readString();
            usage = in.readInt();
            percentage = in.readInt();
            block = in.readInt();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            Log.d(LearningProgressMappingFlag, "writeToParcel()");
            dest.writeString(date);
            dest.writeString(dayofweek);
            dest.writeInt(usage);
            dest.writeInt(percentage);
            dest.writeInt(block);
        }


        @Override
        public String toString() {
            // Fields are joined with single spaces in parcel order; a null string prints as
            // "null".
            return date + " " + dayofweek + " " + usage + " " + percentage + " " + block;

        }
    }
}
