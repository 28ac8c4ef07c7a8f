/*
 * Converts a ScribeItem.CardEvent to and from a JSON object with one integer member, eventType,
 * tied to id 124 in both write and read. Writing always emits that member. Reading skips every
 * other member and leaves eventType untouched when it is absent or null.
 */
package com.twitter.sdk.android.core.internal.scribe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.u78f;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

import java.io.IOException;

/**
* Customized GSON {@link TypeAdapter} for converting {@link ScribeItem.CardEvent} to and from JSON.
*/
public class OptimizedScribeItem$CardEventTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;


    public OptimizedScribeItem$CardEventTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        // A null card event is written as a JSON null, the counterpart of read returning null for
        // a JSON null.
        if (object == null)
        {
            jsonWriter.nullValue();
            return;
        }

        ScribeItem.CardEvent scribeitemcardevent = (ScribeItem.CardEvent)object;
        u781 w = writer;

        jsonWriter.beginObject();

        w.֏(jsonWriter, 124);
        // The int is boxed so that JsonWriter.value(Number) writes it as a plain JSON number, for
        // example 3 as 3.
        jsonWriter.value(Integer.valueOf(scribeitemcardevent.eventType));

        jsonWriter.endObject();
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        // skipValue consumes the null token before any object is created, so the caller receives
        // null.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        ScribeItem.CardEvent scribeitemcardevent = new ScribeItem.CardEvent();
        u620 r = reader;

        jsonReader.beginObject();

        do
        {
            if (!jsonReader.hasNext())
            {
                break;
            }

            int i = r.֏(jsonReader);
            // flag describes the member's value, because the reader object has already consumed
            // the name.
            boolean flag = jsonReader.peek() != JsonToken.NULL;

            switch (i)
            {
                // The default case sits first in the source, but order inside a switch does not
                // matter: only id 124 is read, and every other value is skipped whole.
                default:
                    jsonReader.skipValue();
                    break;

                case 124: // '|'
                    if (flag)
                    {
                        try
                        {
                            // nextInt also accepts a quoted number such as "7". A fraction like
                            // 2.5, or a value beyond int range such as 3000000000, throws
                            // NumberFormatException, which is rethrown wrapped in u78f.
                            scribeitemcardevent.eventType = jsonReader.nextInt();
                        }
                        catch (NumberFormatException numberformatexception)
                        {
                            throw new u78f(numberformatexception);
                        }
                    }
                    else
                    {
                        // A JSON null is consumed without touching eventType, so the value of the
                        // new instance stays in place, unlike the string fields elsewhere, which
                        // are set to null.
                        jsonReader.nextNull();
                    }
                    break;
            }
        } while (true);

        jsonReader.endObject();
        return scribeitemcardevent;
    }
}
