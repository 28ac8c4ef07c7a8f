/*
 * Converts a ScribeEvent to and from JSON by handing the work to the event itself. Write calls the
 * event's write method with the Gson instance, the JsonWriter and the writer object. Read fills a
 * fresh ScribeEvent through its read method with the reader object. Only nulls are handled here.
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
* Customized GSON {@link TypeAdapter} for converting {@link ScribeEvent} to and from JSON.
*/
public class OptimizedScribeEventTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;

    public OptimizedScribeEventTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        // A null event is written as a JSON null, and the event's write method is not called.
        if (object == null) {
            jsonWriter.nullValue();
        } else {
            ((ScribeEvent)object).write(gson, jsonWriter, writer);
        }
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        // skipValue consumes the null token so the enclosing reader continues after it. The
        // event's read method is never called for a null.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        ScribeEvent scribeevent = new ScribeEvent();
        scribeevent.read(gson, jsonReader, reader);

        return scribeevent;
    }
}
