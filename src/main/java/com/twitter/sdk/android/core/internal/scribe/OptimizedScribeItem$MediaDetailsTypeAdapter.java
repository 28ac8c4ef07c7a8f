/*
 * Converts a ScribeItem.MediaDetails to and from a JSON object with three members: startTime under
 * id 47, duration under id 10 and endTime under id 0. The two times are written through the
 * adapter that u58f.֏ returns for long.class and read back through the Gson adapter for Long.
 * Duration is written and read directly as an int. Absent or null members leave the fields of the
 * new instance unchanged, and any other member is skipped.
 */
package com.twitter.sdk.android.core.internal.scribe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.u78f;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import proguard.optimize.gson.u58f;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

import java.io.IOException;

/**
* Customized GSON {@link TypeAdapter} for converting {@link ScribeItem.MediaDetails} to and from JSON.
*/
public class OptimizedScribeItem$MediaDetailsTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;


    public OptimizedScribeItem$MediaDetailsTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        if (object == null)
        {
            jsonWriter.nullValue();
            return;
        }

        ScribeItem.MediaDetails scribeitemmediadetails = (ScribeItem.MediaDetails)object;
        // Both time fields are written through an adapter obtained with this Gson instance, so it
        // is needed here as well as in read.
        Gson g = gson;
        u781 w = writer;

        jsonWriter.beginObject();

        // Members go out in the order startTime, duration, endTime, while read accepts any order.
        // Each id passed here must match its case in read.
        w.֏(jsonWriter, 47);
        u58f.֏(g, long.class, scribeitemmediadetails.startTime).write(jsonWriter, scribeitemmediadetails.startTime);

        w.֏(jsonWriter, 10);
        // Duration is boxed and written as a plain JSON number.
        jsonWriter.value(Integer.valueOf(scribeitemmediadetails.duration));

        w.֏(jsonWriter, 0);
        u58f.֏(g, long.class, scribeitemmediadetails.endTime).write(jsonWriter, scribeitemmediadetails.endTime);

        jsonWriter.endObject();
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        ScribeItem.MediaDetails scribeitemmediadetails = new ScribeItem.MediaDetails();
        // The Gson instance supplies the Long adapter used for both time fields below.
        Gson g = gson;
        u620 r = reader;

        jsonReader.beginObject();

        do
        {
            if (!jsonReader.hasNext())
            {
                break;
            }

            int i = r.֏(jsonReader);
            // flag is computed after the name has been consumed, so it describes the value. A null
            // value must be consumed with nextNull in every case, or the loop would misread it as
            // a name.
            boolean flag = jsonReader.peek() != JsonToken.NULL;

            switch (i)
            {
                case 47: // '/'
                    if (flag)
                    {
                        // Reads through whatever adapter this Gson instance returns for Long, so
                        // any Long handling registered with it applies here too. The null check
                        // above means that adapter never sees a null token.
                        scribeitemmediadetails.startTime = (Long)g.getAdapter(Long.class).read(jsonReader);
                    }
                    else
                    {
                        jsonReader.nextNull();
                    }
                    break;

                case 10: // '\n'
                    if (flag)
                    {
                        try
                        {
                            // A value such as 1.5, or one beyond int range, makes nextInt throw
                            // NumberFormatException, which is rethrown wrapped in u78f.
                            scribeitemmediadetails.duration = jsonReader.nextInt();
                        }
                        catch (NumberFormatException numberformatexception)
                        {
                            throw new u78f(numberformatexception);
                        }
                    }
                    else
                    {
                        jsonReader.nextNull();
                    }
                    break;

                case 0: // '\0'
                    if (flag)
                    {
                        // endTime is read the same way as startTime, and a JSON null leaves it
                        // unchanged.
                        scribeitemmediadetails.endTime = (Long)g.getAdapter(Long.class).read(jsonReader);
                    }
                    else
                    {
                        jsonReader.nextNull();
                    }
                    break;

                default:
                    // Unknown members, including nested objects and arrays, are skipped whole, so
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        } while (true);

        jsonReader.endObject();
        return scribeitemmediadetails;
    }
}
