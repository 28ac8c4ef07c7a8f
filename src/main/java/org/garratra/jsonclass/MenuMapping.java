/*
 * Builds a list of CategoryString entries from three JSON shapes: an array of objects with count,
 * level and category; a flat object whose values become category names; and an array of key/value
 * objects that supply a channel key and a name. Every parse method appends to the same
 * CategoryArray, so calling more than one on an instance mixes their entries. CategoryString can
 * travel through a Parcel. A static nowLevel is kept alongside and shared across the whole
 * process.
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

public class MenuMapping {
    private static final String MenulMappingFlag = "MenuMapping";


    /**
     * Static, so one value is shared by all instances and callers; it is 1 until setNowLevel
     * changes it.
     */
    public static int nowLevel = 1;
    public static int getNowLevel() {
        return nowLevel;
    }

    public static void setNowLevel(int tmp) {
        nowLevel = tmp;
    }


    public List<CategoryString> CategoryArray = null;


    public MenuMapping() {
        CategoryArray =  new ArrayList<CategoryString>();
    }


    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        jParser.nextToken(); // read start bracket

        JsonToken jToken = jParser.nextToken(); // read start brace

        /*
        [{"count":"5","level":"1","category":"1"} ...]
        */

        CategoryString tmp = null;
        // Parsed fields collect here and are reset to 0 or null after each object, so a field
        // missing from one object never inherits the previous object's value.
        int tmpCount = 0;
        int tmpLevel = 0;
        String tmpCategory = null;
        while ( jToken != null && jToken != JsonToken.END_OBJECT){
            // Consumes objects until the array closes; the outer loop then runs on to the
            // enclosing END_OBJECT, or to the end of input after a top-level array.
            while ( jToken!=JsonToken.END_ARRAY ) {
                if ( jToken==JsonToken.START_OBJECT ) {
                    // Reads fields until this object's END_OBJECT; a nested object value would end
                    // it at the inner brace.
                    while( jToken != JsonToken.END_OBJECT ) {
                        jToken = jParser.nextToken();
                        if (jToken == JsonToken.FIELD_NAME) {
                            String fieldname = jParser.getCurrentName();
                            jParser.nextToken();
                            if ( fieldname.compareToIgnoreCase("count") == 0 ) {
                                // count and level are read as text and converted, so both "5" and
                                // 5 give 5, while text such as "five" throws
                                // NumberFormatException. The object
                                // {"count":"5","level":"1","category":"1"} becomes count 5, level
                                // 1, CategoryName "1".
                                tmpCount = Integer.valueOf(jParser.getText());
                            } else if (fieldname.compareToIgnoreCase("level") == 0) {
                                tmpLevel = Integer.valueOf(jParser.getText());
                            } else if (fieldname.compareToIgnoreCase("category") == 0) {
                                tmpCategory = jParser.getText();
                            }
                        }
                    }
                    tmp = new CategoryString(tmpCount, tmpLevel, tmpCategory);
                    tmpCount = 0;
                    tmpLevel = 0;
                    tmpCategory = null;
                    CategoryArray.add(tmp);

                }
                jToken = jParser.nextToken();
            }
            jToken = jParser.nextToken();
        }
    }






    /**
     * Each loop step expects jToken to be a field name. It moves to the value, stores that text as
     * a category, and reads the next token; keys are not kept, and the loop ends at the first
     * END_OBJECT.
     */
    public void parseChannelMapping(JsonParser jParser) throws JsonParseException, IOException{
        jParser.nextToken(); // read start bracket

        JsonToken jToken = jParser.nextToken(); // read start brace

        CategoryString tmp = null;
        int tmpCount = 0;
        int tmpLevel = 0;
        String tmpCategory = null;
        while ( jToken != JsonToken.END_OBJECT){
            jParser.getCurrentName();
            jToken = jParser.nextToken(); // value
            tmpCategory = jParser.getText();

            // Entries from this shape always have count 0 and level 0, so a value "News" gives (0,
            // 0, "News").
            tmp = new CategoryString(tmpCount, tmpLevel, tmpCategory);
            CategoryArray.add(tmp);
            jToken = jParser.nextToken();
        }
    }


    /**
     * Reads an array of objects such as {"key":"k1","value":"Drama"}, creating one CategoryString
     * per object with CategoryName from value and channelKey from key. The loop ends at the first
     * END_ARRAY.
     */
    public void parseChannelMapping2(JsonParser jParser) throws JsonParseException, IOException{
        jParser.nextToken(); // read start bracket

        JsonToken jToken = jParser.nextToken(); // read start brace

        CategoryString tmp = null;
        int tmpCount = 0;
        int tmpLevel = 0;
        String tmpCategory = null;
        String tmpKey = null;
        while ( jToken != JsonToken.END_ARRAY ){
            if ( jToken == JsonToken.START_OBJECT ) {
                while ( jToken != JsonToken.END_OBJECT ) {

                    // Steps past the object's opening brace so the first pass inspects its first
                    // field.
                    if ( jToken == JsonToken.START_OBJECT ) {
                        jToken = jParser.nextToken();
                    }
                    if (jToken == JsonToken.FIELD_NAME) {

                        String fieldname = jParser.getCurrentName();
                        jParser.nextToken();
                         // A name must equal the target ignoring case, so "Value" counts but
                         // "values" does not; other fields are ignored.
                         if (fieldname.compareToIgnoreCase("value") == 0 && fieldname.length()=="value".length() ) {
                            tmpCategory = jParser.getText();
                             Log.d(MenulMappingFlag, "tmpCategory:"+tmpCategory);
                        }
                        else if (fieldname.compareToIgnoreCase("key") == 0 && fieldname.length()=="key".length() ) {
                            tmpKey = jParser.getText();
                             Log.d(MenulMappingFlag, "tmpKey:"+tmpKey);
                        }
                    }
                    jToken = jParser.nextToken();
                }
                // A missing key or value leaves null in the entry; the temporaries are then reset
                // so the next object starts empty.
                tmp = new CategoryString(tmpCount, tmpLevel, tmpCategory);
                tmp.channelKey = tmpKey;
                tmpCount = 0;
                tmpLevel = 0;
                tmpCategory = null;
                tmpKey = null;
                CategoryArray.add(tmp);
                Log.d(MenulMappingFlag, "CategoryArray.add(tmp)");
            }
            jToken = jParser.nextToken();
        }
    }




    @Override
    public String toString() {
        String tmp = "";
        // Prints entries in list order as count followed directly by name: count 5 "News" then
        // count 0 "Art" give "level_mappings: {5News0Art}". level and channelKey are left out.
        for (int i=CategoryArray.size(); i>0; --i) {
            CategoryString tmpS = CategoryArray.get(CategoryArray.size()-i);
            tmp = tmp.concat( String.valueOf(tmpS.count) + tmpS.CategoryName );
        }
        return "level_mappings: {" + tmp + "}";
    }


    /**
     * One menu or channel entry; which fields are filled depends on the parse method that built
     * it, and only parseChannelMapping2 sets channelKey.
     */
    public static class CategoryString implements Parcelable{
        String CategoryName;
        int count;
        int level;
        String channelKey;

        public CategoryString(int indexI, int levelI, String indexS) {
            count = indexI;
            level = levelI;
            CategoryName = indexS;
        }

        public String getCateName() {
            return CategoryName;
        }

        public int getCount() {
            return count;
        }

        public int getLevel() {
            return level;
        }

        public String getChannelKey() {
            return channelKey;
        }


        public static final Parcelable.Creator<CategoryString> CREATOR = new Parcelable.Creator<CategoryString>() {
            @Override
            public CategoryString createFromParcel(Parcel in) {
                Log.d("TestParcel", "createFromParcel()");
                return new CategoryString(in);
            }

            @Override
            public CategoryString[] newArray(int size) {
                Log.d("TestParcel", "newArray()");
                return new CategoryString[size];
            }
        };

        public CategoryString(Parcel in) {
            readFromParcel(in);
        }

        /**
         * The read order (count, level, CategoryName, channelKey) must match writeToParcel, or
         * values land in the wrong fields.
         */
        private void readFromParcel(Parcel in) {
            Log.d("TestParcel", "readFromParcel()");
            count = in.readInt();
            level = in.readInt();
            CategoryName = in.readString();
            channelKey = in.readString();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(count);
            dest.writeInt(level);
            dest.writeString(CategoryName);
            dest.writeString(channelKey);
        }
    }

}
