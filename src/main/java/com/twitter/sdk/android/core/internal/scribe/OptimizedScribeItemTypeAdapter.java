/*
 * Converts a ScribeItem to and from a JSON object with five members: position (id 66), timestamp
 * (17), type (101), card (99) and mediaDetails (41). Position, timestamp and the two nested
 * objects go through other adapters. On write that is the adapter u58f.֏ returns for the declared
 * class and value; on read it is the adapter the Gson instance returns for that class. CardEvent
 * and MediaDetails are therefore converted by whatever adapters Gson holds for them. Type is a
 * string handled directly. A JSON null clears the matching field, and unknown members are skipped.
 */
package com.twitter.sdk.android.core.internal.scribe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import proguard.optimize.gson.u58f;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

import java.io.IOException;

/**
* Customized GSON {@link TypeAdapter} for converting {@link ScribeItem} to and from JSON.
*/
public class OptimizedScribeItemTypeAdapter
extends TypeAdapter
implements u783
{
    private Gson gson;
    private u620 reader;
    private u781 writer;

    public OptimizedScribeItemTypeAdapter(Gson gson, u620 reader, u781 writer)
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

        // The cast fails with ClassCastException for any other type of object.
        ScribeItem scribeitem = (ScribeItem)object;
        Gson g = gson;
        u781 w = writer;

        // Members go out in the order position, timestamp, type, card, mediaDetails. Read does not
        // depend on this order.
        jsonWriter.beginObject();

        // The object is never its own field, so every field is written, null or not.
        if ((Object)scribeitem != scribeitem.position)
        {
            w.֏(jsonWriter, 66);
            // The declared class is passed along with the value, so a null position still goes
            // through this call rather than being left out here.
            u58f.֏(g, Integer.class, scribeitem.position).write(jsonWriter, scribeitem.position);
        }

        if ((Object)scribeitem != scribeitem.timestamp)
        {
            w.֏(jsonWriter, 17);
            // Timestamp is passed as Long.class, matching the Long adapter that read uses for id
            // 17.
            u58f.֏(g, Long.class, scribeitem.timestamp).write(jsonWriter, scribeitem.timestamp);
        }

        if ((Object)scribeitem != scribeitem.type)
        {
            w.֏(jsonWriter, 101);
            // JsonWriter.value(String) writes a JSON null when type is null.
            jsonWriter.value(scribeitem.type);
        }

        if ((Object)scribeitem != scribeitem.card)
        {
            w.֏(jsonWriter, 99);
            // The card is written by the adapter chosen for CardEvent, which produces the nested
            // object, and this member id must match case 99 in read.
            u58f.֏(g, ScribeItem.CardEvent.class, scribeitem.card).write(jsonWriter, scribeitem.card);
        }

        if ((Object)scribeitem != scribeitem.mediaDetails)
        {
            w.֏(jsonWriter, 41);
            u58f.֏(g, ScribeItem.MediaDetails.class, scribeitem.mediaDetails).write(jsonWriter, scribeitem.mediaDetails);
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

        ScribeItem scribeitem = new ScribeItem();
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
            // flag inspects the value token, since the reader object consumed the name on the line
            // above.
            boolean flag = jsonReader.peek() != JsonToken.NULL;

            switch (i)
            {
                case 66: // 'B'
                    if (flag)
                    {
                        // The null check above means the Integer adapter never sees a null token,
                        // and an explicit null takes the else branch instead.
                        scribeitem.position = (Integer)g.getAdapter(Integer.class).read(jsonReader);
                    }
                    else
                    {
                        scribeitem.position = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 17: // '\021'
                    if (flag)
                    {
                        scribeitem.timestamp = (Long)g.getAdapter(Long.class).read(jsonReader);
                    }
                    else
                    {
                        scribeitem.timestamp = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 101: // 'e'
                    if (flag)
                    {
                        // A boolean is stored as its text, so false becomes "false". A number such
                        // as 5 is stored as "5" by nextString.
                        if (jsonReader.peek() != JsonToken.BOOLEAN)
                        {
                            scribeitem.type = jsonReader.nextString();
                        }
                        else
                        {
                            scribeitem.type = Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                    else
                    {
                        scribeitem.type = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 99: // 'c'
                    if (flag)
                    {
                        // The nested object is read by the Gson adapter for CardEvent. That
                        // adapter must consume exactly its own value so this loop resumes on the
                        // next member name.
                        scribeitem.card = (ScribeItem.CardEvent)g.getAdapter(ScribeItem.CardEvent.class).
                                                                        read(jsonReader);
                    }
                    else
                    {
                        // An explicit JSON null clears card and overrides any earlier duplicate
                        // key. nextNull then consumes the token.
                        scribeitem.card = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 41: // ')'
                    if (flag)
                    {
                        // Reads the nested object through the Gson adapter for MediaDetails,
                        // pairing with id 41 in write.
                        scribeitem.mediaDetails = (ScribeItem.MediaDetails)g.getAdapter(ScribeItem.MediaDetails.class).
                                                                        read(jsonReader);
                    }
                    else
                    {
                        scribeitem.mediaDetails = null;
                        jsonReader.nextNull();
                    }
                    break;

                default:
                    // Any member with an unmatched id is skipped together with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        } while (true);

        jsonReader.endObject();
        return scribeitem;
    }
}
