/*
 * Converts ApiErrors, whose one field is a list of ApiError, to and from a JSON object, with field
 * number 95 shared by write and read. The list itself is not handled here: write hands it to the
 * adapter returned by u58f.֏ for the stored Gson and a new ApiErrorsTypeToken, and read gets the
 * list adapter from the stored Gson for the same token. Any other key is skipped.
 */
package com.twitter.sdk.android.core.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import proguard.optimize.gson.u58f;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedApiErrorsTypeAdapter
extends TypeAdapter
implements u783
{

    private com.google.gson.Gson                gson;
    private u781 fieldWriter;
    private u620 fieldReader;

    public OptimizedApiErrorsTypeAdapter(com.google.gson.Gson gson1, u620 reader, u781 writer)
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
        ApiErrors apierrors = (ApiErrors)obj;
        Gson gson1 = gson;
        u781 writer = fieldWriter;
        jsonWriter.beginObject();
        // Always true, so the list is written even when it is null.
        if ((Object)apierrors != apierrors.errors)
        {
            writer.֏(jsonWriter, 95);
            // A new token is built on each call; Gson matches type tokens by type, so each new
            // token names the same list type.
            ApiErrorsTypeToken apierrorstypetoken = new ApiErrorsTypeToken();
            List<ApiError> list = apierrors.errors;
            u58f.֏(gson1, apierrorstypetoken, list).write(jsonWriter, list);
        }
        jsonWriter.endObject();
    }

    @Override
    public Object read(JsonReader jsonReader)
        throws IOException
    {
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }
        ApiErrors apierrors = new ApiErrors();
        Gson gson1 = gson;
        u620 reader = fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            int fieldIndex = reader.֏(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // With a duplicate key, the last value wins, because each one overwrites errors.
            if (fieldIndex != 95)
            {
                jsonReader.skipValue();
                continue;
            }
            if (hasValue)
            {
                // The raw List cast takes whatever the adapter for ApiErrorsTypeToken returns.
                apierrors.errors = (List)gson1.getAdapter(new ApiErrorsTypeToken()).read(jsonReader);
                continue;
            }
            // A JSON null gives a null list, and nextNull consumes that token so the loop can move
            // on to the next key.
            apierrors.errors = null;
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return apierrors;
    }
}
