/*
 * Converts ApiError to and from a JSON object with a message and an integer code, as a Gson
 * TypeAdapter. The write method opens an object and, for each field, calls the stored writer with
 * a field number and then emits the value: 121 for message, 97 for code. The read method asks the
 * stored reader for a number for each key and uses the same numbers to choose the field, skipping
 * any other key.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedApiErrorTypeAdapter
extends TypeAdapter
implements u783
{

    private com.google.gson.Gson                gson;
    /**
     * Used only by write; the numbers it is given must match the ones read dispatches on, or
     * written JSON will not read back.
     */
    private u781 fieldWriter;
    private u620 fieldReader;

    public OptimizedApiErrorTypeAdapter(com.google.gson.Gson gson1, u620 reader, u781 writer)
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
        ApiError apierror = (ApiError)obj;
        u781 writer = fieldWriter;
        jsonWriter.beginObject();
        // Always true, so the message is written even when it is null.
        if ((Object)apierror != apierror.message)
        {
            writer.֏(jsonWriter, 121);
            jsonWriter.value(apierror.message);
        }
        writer.֏(jsonWriter, 97);
        // The primitive code is boxed so the Number overload is used; an unset code is written as
        // 0.
        jsonWriter.value(Integer.valueOf(apierror.code));
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader)
        throws IOException
    {
        // A JSON null is consumed rather than only peeked, so the stream still advances, and null
        // is returned instead of an empty ApiError.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }
        ApiError apierror = new ApiError();
        u620 reader = fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            int fieldIndex = reader.֏(jsonReader);
            // The peek comes after the reader call, so it looks at the value token of the current
            // key.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex == 97)
            {
                if (hasValue)
                {
                    try
                    {
                        // If the value is not an int, such as 3.5 or 3000000000, the
                        // NumberFormatException is rethrown as a JsonSyntaxException, the usual
                        // Gson parse error.
                        apierror.code = jsonReader.nextInt();
                        continue;
                    }
                    catch (NumberFormatException numberformatexception)
                    {
                        throw new JsonSyntaxException(numberformatexception);
                    }
                }
            }
            else if (fieldIndex == 121)
            {
                if (hasValue)
                {
                    // A boolean is kept as its text, so {"message": true} gives the message
                    // "true".
                    if (jsonReader.peek() != JsonToken.BOOLEAN)
                    {
                        apierror.message = jsonReader.nextString();
                    } else
                    {
                        apierror.message = Boolean.toString(jsonReader.nextBoolean());
                    }
                    continue;
                }
                apierror.message = null;
            }
            else
            {
                jsonReader.skipValue();
                continue;
            }
            // Reached only for a null code or message; a null code leaves the field unchanged, and
            // the null token still has to be consumed.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return apierror;
    }
}
