/*
 * Converts a SyndicatedSdkImpressionEvent to and from JSON by delegating to the event. Write calls
 * the event's writeJson with the Gson instance, the JsonWriter and the writer object. Read creates
 * a new event and fills it through readJson with the reader object. The adapter itself handles
 * only nulls.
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
* Customized GSON {@link TypeAdapter} for converting {@link SyndicatedSdkImpressionEvent} to and from JSON.
*/
public class OptimizedSyndicatedSdkImpressionEventTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;

    public OptimizedSyndicatedSdkImpressionEventTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        // A null event is written as a JSON null, and writeJson is not called.
        if (object == null) {
            jsonWriter.nullValue();
        } else {
            ((SyndicatedSdkImpressionEvent)object).writeJson(gson, jsonWriter, writer);
        }
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        // The null check runs before readJson, which is never called for a null token. skipValue
        // consumes that token.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        SyndicatedSdkImpressionEvent syndicatedsdkimpressionevent = new SyndicatedSdkImpressionEvent();
        syndicatedsdkimpressionevent.readJson(gson, jsonReader, reader);

        return syndicatedsdkimpressionevent;
    }
}
