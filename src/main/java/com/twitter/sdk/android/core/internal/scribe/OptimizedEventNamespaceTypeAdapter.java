/*
 * Converts an EventNamespace to and from a JSON object with six string members: client, page,
 * section, component, element and action. Each member is tied to a numeric id. Write passes that
 * id to the writer object just before the value. Read gets an id from the reader object for each
 * incoming member name and switches on it. The same id must pair with the same member in both
 * methods (116 client, 94 page, 69 section, 57 component, 20 element, 15 action), or a written
 * object would not read back into the same fields. A null object and a JSON null map to each
 * other.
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
* Customized GSON {@link TypeAdapter} for converting {@link EventNamespace} to and from JSON.
*/
public class OptimizedEventNamespaceTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;


    /**
     * Stores the three collaborators as given without checking them. A null reader or writer fails
     * with a NullPointerException once read or write reaches it.
     */
    public OptimizedEventNamespaceTypeAdapter(Gson gson, u620 reader, u781 writer)
    {
        this.gson   = gson;
        this.reader = reader;
        this.writer = writer;
    }


    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException
    {
        // A null object becomes a JSON null rather than an empty object, which matches read
        // turning a JSON null back into null.
        if (object == null)
        {
            jsonWriter.nullValue();
            return;
        }

        // The cast throws ClassCastException for any object that is not an EventNamespace.
        EventNamespace eventNamespace = (EventNamespace)object;
        u781 w = writer;

        // Members go out in the fixed order client, page, section, component, element, action.
        // Read accepts them in any order, so this order only shapes the output text.
        jsonWriter.beginObject();

        // The object is never its own field, so every field is written, null or not.
        if ((Object)eventNamespace != eventNamespace.client)
        {
            w.֏(jsonWriter, 116);
            // JsonWriter.value(String) writes a JSON null when the member is null.
            jsonWriter.value(eventNamespace.client);
        }

        if ((Object)eventNamespace != eventNamespace.page)
        {
            w.֏(jsonWriter, 94);
            jsonWriter.value(eventNamespace.page);
        }

        if ((Object)eventNamespace != eventNamespace.section)
        {
            w.֏(jsonWriter, 69);
            jsonWriter.value(eventNamespace.section);
        }

        if ((Object)eventNamespace != eventNamespace.component)
        {
            w.֏(jsonWriter, 57);
            jsonWriter.value(eventNamespace.component);
        }

        if ((Object)eventNamespace != eventNamespace.element)
        {
            w.֏(jsonWriter, 20);
            jsonWriter.value(eventNamespace.element);
        }

        if ((Object)eventNamespace != eventNamespace.action)
        {
            w.֏(jsonWriter, 15);
            jsonWriter.value(eventNamespace.action);
        }

        jsonWriter.endObject();
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException
    {
        // The null check has to come before beginObject, which would throw on a null token.
        // skipValue consumes the null so the caller's reader continues after it.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        // Starts from a fresh instance, so any member absent from the JSON keeps whatever value
        // the new instance already holds.
        EventNamespace eventnamespace = new EventNamespace();
        u620 r = reader;

        jsonReader.beginObject();
        // The break below is the only exit. endObject is therefore reached only after hasNext
        // reports that every member has been consumed.
        do
        {
            if (!jsonReader.hasNext())
            {
                break;
            }

            // The reader object consumes the member name and returns its id, so the peek on the
            // next line looks at the member's value, not its name.
            int i = r.֏(jsonReader);
            // flag is true for any value token other than null. The null branches must call
            // nextNull to consume that token, or the next pass would try to read the null as a
            // member name.
            boolean flag = jsonReader.peek() != JsonToken.NULL;

            switch (i)
            {
                case 116:
                    if (flag)
                    {
                        // A JSON boolean is stored as its text, so true becomes "true". Strings
                        // and numbers both go through nextString, so 42 becomes "42", while an
                        // array or object value makes nextString throw IllegalStateException.
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.client = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.client = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        // An explicit JSON null clears the member. With duplicate keys the last
                        // value wins, here and in every other case.
                        eventnamespace.client = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 57:
                    if (flag)
                    {
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.component = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.component = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        eventnamespace.component = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 69:
                    if (flag)
                    {
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.section = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.section = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        eventnamespace.section = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 94:
                    if (flag)
                    {
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.page = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.page = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        eventnamespace.page = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 20: // '\024'
                    if (flag)
                    {
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.element = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.element = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        eventnamespace.element = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 15: // '\017'
                    if (flag)
                    {
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            eventnamespace.action = jsonReader.nextString();
                        }
                        else
                        {
                            eventnamespace.action = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        eventnamespace.action = null;
                        jsonReader.nextNull();
                    }
                    break;

                // Names whose id matches no case are skipped together with their whole value, so
                // extra keys and nested objects do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        } while (true);

        // This assumes every case consumed exactly one value; otherwise endObject would find a
        // leftover token.
        jsonReader.endObject();
        return eventnamespace;
    }
}
