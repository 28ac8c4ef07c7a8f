/*
 * Reads a flat JSON object whose keys are level numbers and whose values are level names into an
 * ordered list of LevelString pairs, and prints them back as one string.
 */
package org.garratra.jsonclass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class LevelMapping {
    private static final String LevelMappingFlag = "LevelMapping";

    public List<LevelString> LevelArray = null;


    public LevelMapping() {
        LevelArray =  new ArrayList<LevelString>();
    }


    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        // The first token is expected to open the object. Each pass then reads one token, and a
        // field name becomes a pair with the value after it: key "3" with value "Advanced" gives
        // LevelI 3 and LevelS "Advanced". A non-integer key throws NumberFormatException.
        JsonToken jToken = jParser.nextToken(); // read start bracket

        // object mapping level numbers to level names
        while ( jToken != JsonToken.END_OBJECT){
            jToken = jParser.nextToken();
            if ( jToken==JsonToken.FIELD_NAME ) {
                String s = jParser.getCurrentName();
                jParser.nextToken();
                LevelString tmp = new LevelString(Integer.valueOf(s), jParser.getText());
                LevelArray.add(tmp);
            }

        }

    }




    @Override
    public String toString() {
        String tmp = "";
        // Counting i down from size makes size-i run from 0 to size-1, so pairs print in list
        // order with no separator: 1 "Easy" and 2 "Hard" give "level_mappings: {1Easy2Hard}".
        for (int i=LevelArray.size(); i>0; --i) {
            LevelString tmpS = LevelArray.get(LevelArray.size()-i);
            tmp = tmp.concat( String.valueOf(tmpS.getLevelI()) + tmpS.getLevelS() );
        }
        return "level_mappings: {" + tmp + "}";
    }


    public class LevelString {
        public int LevelI;
        public String LevelS;

        public LevelString(int indexI, String indexS) {
            LevelI = indexI;
            LevelS = indexS;
        }

        public String getLevelS() {
            return LevelS;
        }

        public int getLevelI() {
            return LevelI;
        }
    }

}
