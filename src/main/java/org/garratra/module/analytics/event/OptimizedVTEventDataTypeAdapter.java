/*
 * Converts VTEventData, which has a single string field named data, to and from a JSON object,
 * using field number 92 on both the write and read paths. The write method calls the stored writer
 * with 92 before the value. The read method builds an empty VTEventData, then reads keys through
 * the stored reader, fills data when the number is 92 and skips any other key, so {} yields an
 * object whose data stays as the constructor left it.
 */
package org.garratra.module.analytics.event;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedVTEventDataTypeAdapter
extends TypeAdapter
implements u783
{

    private com.google.gson.Gson                gson;
    private u781 fieldWriter;
    private u620 fieldReader;

    public OptimizedVTEventDataTypeAdapter(com.google.gson.Gson gson1, u620 reader, u781 writer)
    {
        gson = gson1;
        fieldReader = reader;
        fieldWriter = writer;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj)
        throws IOException
    {
        if (obj == null)
        {
            jsonWriter.nullValue();
            return;
        }
        VTEventData vteventdata = (VTEventData)obj;
        u781 writer = fieldWriter;
        jsonWriter.beginObject();
        // Always true, so the data is written even when it is null.
        if ((Object)vteventdata != vteventdata.data)
        {
            writer.֏(jsonWriter, 92);
            jsonWriter.value(vteventdata.data);
        }
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader)
        throws IOException
    {
        if (jsonReader.peek() == JsonToken.NULL)
        {
            // The null token is consumed so the caller's reader moves past it.
            jsonReader.skipValue();
            return null;
        }
        // The object is created before any key is read, so the fields that are absent keep the
        // constructor's values.
        VTEventData vteventdata = new VTEventData((byte)0);
        u620 reader = fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            int fieldIndex = reader.֏(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 92)
            {
                jsonReader.skipValue();
                continue;
            }
            if (hasValue)
            {
                if (jsonReader.peek() != JsonToken.BOOLEAN)
                {
                    // The nextString call also returns numbers as text, so {"data": 5} gives "5";
                    // an object or array value here makes the reader throw.
                    vteventdata.data = jsonReader.nextString();
                } else
                {
                    // The nextString call would fail on a boolean token, so it is read as a
                    // boolean and turned into "true" or "false".
                    vteventdata.data = Boolean.toString(jsonReader.nextBoolean());
                }
                continue;
            }
            vteventdata.data = null;
            // Consumes the JSON null after data is cleared, so the loop can read the next key.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return vteventdata;
    }
}
