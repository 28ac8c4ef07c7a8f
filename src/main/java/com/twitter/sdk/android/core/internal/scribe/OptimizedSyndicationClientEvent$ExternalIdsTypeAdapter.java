/*
 * Converts a SyndicationClientEvent.ExternalIds to and from a JSON object whose one string member,
 * externalId, is tied to id 28 in both write and read. A null object and a JSON null map to each
 * other. A boolean read into the string field becomes its text. Every other member, including id
 * 61, is skipped.
 */
package com.twitter.sdk.android.core.internal.scribe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

import java.io.IOException;

/**
* Customized GSON {@link TypeAdapter} for converting {@link SyndicationClientEvent.ExternalIds} to and from JSON.
*/
public class OptimizedSyndicationClientEvent$ExternalIdsTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;

    /**
     * Stores the collaborators unchanged. Read uses the reader object and write uses the writer
     * object.
     */
    public OptimizedSyndicationClientEvent$ExternalIdsTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        // A null object is written as a JSON null, matching read, which returns null for a JSON
        // null.
        if (object == null)
        {
            jsonWriter.nullValue();
            return;
        }

        SyndicationClientEvent.ExternalIds syndicationclientexternalids = (SyndicationClientEvent.ExternalIds)object;
        u781 w = writer;

        // The object always holds exactly one member, externalId, whose value may be null.
        jsonWriter.beginObject();

        // The object is never its own field, so the field is written, null or not.
        if ((Object)syndicationclientexternalids != syndicationclientexternalids.externalId)
        {
            w.֏(jsonWriter, 28);
            // JsonWriter.value(String) writes a JSON null when externalId is null.
            jsonWriter.value(syndicationclientexternalids.externalId);
        }

        jsonWriter.endObject();
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        // skipValue consumes the null token so the caller's reader continues after it.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        SyndicationClientEvent.ExternalIds syndicationclientexternalids = new SyndicationClientEvent.ExternalIds();
        u620 r = reader;

        jsonReader.beginObject();

        do
        {
            if (!jsonReader.hasNext())
            {
                break;
            }

            // The reader object consumes the member name and yields its id, so the peek below
            // inspects the value.
            int i = r.֏(jsonReader);
            boolean flag = jsonReader.peek() != JsonToken.NULL;

            switch (i)
            {
                case 28: // '\034'
                    if (flag)
                    {
                        // A boolean false is stored as "false". A number such as 7 becomes "7"
                        // through nextString, and an array or object makes nextString throw
                        // IllegalStateException.
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            syndicationclientexternalids.externalId = jsonReader.nextString();
                        }
                        else
                        {
                            syndicationclientexternalids.externalId = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        // A JSON null sets externalId to null, and nextNull consumes the token so
                        // the loop's next pass starts on a member name.
                        syndicationclientexternalids.externalId = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 61: // '='
                    // This field id is not read into any field, so its value is skipped.
                    jsonReader.skipValue();
                    break;

                default:
                    // Ids other than 28 and 61 are skipped the same way, so extra members do not
                    // break parsing.
                    jsonReader.skipValue();
                    break;
            }
        } while (true);

        // endObject runs only after hasNext reports that no members remain.
        jsonReader.endObject();
        return syndicationclientexternalids;
    }
}
