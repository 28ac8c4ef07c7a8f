/*
 * Converts AnalyticsEvent objects to and from JSON for Gson, covering the 35 fields this adapter
 * handles, each tagged with a fixed integer equal to the field name's suffix. write casts its
 * argument, then goes through the fields in a fixed order. For each field it hands the integer to
 * a u781, and the value to whatever u58f.֏ returns for the shared Gson instance. read builds a
 * fresh AnalyticsEvent and loops over incoming members, taking each member's integer from a u620
 * and switching on it. Each member either fills a field through Gson's own Object adapter or sets
 * it to null. The Gson, u620 and u781 given to the constructor are the only state kept between
 * calls, and the integers written and read must line up for an event to come back into the same
 * fields.
 */
package org.garratra.module.analytics.midalia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import proguard.optimize.gson.u58f;
import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

/**
 * Its fields hold no per-call data, so each write or read works only on its arguments and locals
 * plus the three collaborators. Extending the raw TypeAdapter means write accepts any Object and
 * read returns Object; the cast inside write is what ties the adapter to AnalyticsEvent. Since
 * read assigns the result of gson.getAdapter(Object.class).read straight into each field, those
 * fields must be declared as Object for this to compile.
 */
public class OptimizedVTADataTypeAdapter extends TypeAdapter implements u783
{

    // Fields.

    private Gson gson;
    /**
     * Yields the integer that read switches on for every incoming member. It is set once by the
     * constructor and copied into a local at the start of each read.
     */
    private u620      fieldIndexReader;
    /**
     * Receives the writer and each field's integer just before that field's value goes out. For a
     * written event to read back into the same fields, the reader side has to yield these same
     * integers in read.
     */
    private u781      fieldIndexWriter;


    // Constructors.

    public OptimizedVTADataTypeAdapter(Gson gson,
                                       u620 fieldIndexReader,
                                       u781 fieldIndexWriter)
    {
        // The three arguments are stored as given, with no checks. A null argument only shows up
        // when a method first dereferences it; for example, a null fieldIndexReader fails at the
        // first member in read, and a null gson fails in read at the first non-null member, where
        // getAdapter is called.
        this.gson             = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldIndexWriter = fieldIndexWriter;
    }


    // Implementations for TypeAdapter.

    @Override
    public void write(JsonWriter jsonWriter, Object object)
    throws IOException
    {
        // A null object gets the single ރ call on the writer and an early return. None of the
        // field steps run, and neither do the paired ށ and ނ calls, which happen only for a real
        // event.
        if (object == null)
        {
            jsonWriter.ރ();
            return;
        }

        // The cast throws ClassCastException for any argument that is not an AnalyticsEvent. The
        // local shares the class's name, and Java resolves a simple name to a variable before a
        // type. So every AnalyticsEvent.fieldN below reads a field of this instance, not a static
        // member of the class.
        AnalyticsEvent AnalyticsEvent = (AnalyticsEvent)object;
        // The shared gson and fieldIndexWriter are read once into locals, and every field step
        // below uses these copies rather than the instance fields.
        Gson    gson              = this.gson;
        u781 fieldIndexWriter = this.fieldIndexWriter;

        // ށ is called once before the first field and ނ once after the last, so every field step
        // must stay between those two writer calls.
        jsonWriter.ށ();

        if (AnalyticsEvent != AnalyticsEvent.field127)
        {
            // Every field step has two parts: first the field's integer, 127 here, goes to
            // fieldIndexWriter with the writer, then the value is written. The integer equals the
            // field's suffix, and read has a case with the same number. Adding or renumbering a
            // field therefore means changing the integer here, the field access, and the matching
            // case in read together.
            fieldIndexWriter.֏(jsonWriter, 127);
            // The same field value is passed twice: once to u58f.֏ together with gson and
            // Object.class, and again to the write call on what that returns. When copying a block
            // for a new field, both places and the integer above must name the same field.
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field127).write(jsonWriter,
                                                                                           AnalyticsEvent.field127);
        }

        if (AnalyticsEvent != AnalyticsEvent.field25)
        {
            // Fields go out in a fixed order that is not numeric: 127, 25, 48, 125 and onward,
            // ending with 1 and 12. read does not rely on this order, because it dispatches on
            // each member's integer rather than on position.
            fieldIndexWriter.֏(jsonWriter, 25);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field25).write(jsonWriter,
                                                                                           AnalyticsEvent.field25);
        }

        if (AnalyticsEvent != AnalyticsEvent.field48)
        {
            fieldIndexWriter.֏(jsonWriter, 48);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field48).write(jsonWriter,
                                                                                           AnalyticsEvent.field48);
        }

        if (AnalyticsEvent != AnalyticsEvent.field125)
        {
            fieldIndexWriter.֏(jsonWriter, 125);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field125).write(jsonWriter,
                                                                                            AnalyticsEvent.field125);
        }

        if (AnalyticsEvent != AnalyticsEvent.field39)
        {
            // Nothing in write checks that an integer is used only once. read's cases assign on
            // every occurrence, so if one integer comes back twice, the later value wins.
            fieldIndexWriter.֏(jsonWriter, 39);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field39).write(jsonWriter,
                                                                                           AnalyticsEvent.field39);
        }

        if (AnalyticsEvent != AnalyticsEvent.field117)
        {
            fieldIndexWriter.֏(jsonWriter, 117);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field117).write(jsonWriter,
                                                                                            AnalyticsEvent.field117);
        }

        if (AnalyticsEvent != AnalyticsEvent.field90)
        {
            // Each block touches only its own field and shares no locals with the others besides
            // gson, fieldIndexWriter and the writer. Reordering blocks changes only the order of
            // members in the output, not which values are written.
            fieldIndexWriter.֏(jsonWriter, 90);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field90).write(jsonWriter,
                                                                                           AnalyticsEvent.field90);
        }

        if (AnalyticsEvent != AnalyticsEvent.field43)
        {
            fieldIndexWriter.֏(jsonWriter, 43);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field43).write(jsonWriter,
                                                                                           AnalyticsEvent.field43);
        }

        if (AnalyticsEvent != AnalyticsEvent.field96)
        {
            // Object.class is passed as the declared type for every field. This matches the read
            // side, which always uses gson.getAdapter(Object.class) whatever the field.
            fieldIndexWriter.֏(jsonWriter, 96);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field96).write(jsonWriter,
                                                                                           AnalyticsEvent.field96);
        }

        if (AnalyticsEvent != AnalyticsEvent.field88)
        {
            fieldIndexWriter.֏(jsonWriter, 88);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field88).write(jsonWriter,
                                                                                           AnalyticsEvent.field88);
        }

        if (AnalyticsEvent != AnalyticsEvent.field74)
        {
            fieldIndexWriter.֏(jsonWriter, 74);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field74).write(jsonWriter,
                                                                                           AnalyticsEvent.field74);
        }

        if (AnalyticsEvent != AnalyticsEvent.field67)
        {
            fieldIndexWriter.֏(jsonWriter, 67);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field67).write(jsonWriter,
                                                                                           AnalyticsEvent.field67);
        }

        if (AnalyticsEvent != AnalyticsEvent.field54)
        {
            fieldIndexWriter.֏(jsonWriter, 54);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field54).write(jsonWriter,
                                                                                           AnalyticsEvent.field54);
        }

        if (AnalyticsEvent != AnalyticsEvent.field21)
        {
            fieldIndexWriter.֏(jsonWriter, 21);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field21).write(jsonWriter,
                                                                                           AnalyticsEvent.field21);
        }

        if (AnalyticsEvent != AnalyticsEvent.field6)
        {
            fieldIndexWriter.֏(jsonWriter, 6);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field6).write(jsonWriter,
                                                                                          AnalyticsEvent.field6);
        }

        if (AnalyticsEvent != AnalyticsEvent.field110)
        {
            // Fields 110 and 109 are handled as two separate steps back to back, in descending
            // order. Like the rest of the sequence, this order carries no meaning for read.
            fieldIndexWriter.֏(jsonWriter, 110);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field110).write(jsonWriter,
                                                                                            AnalyticsEvent.field110);
        }

        if (AnalyticsEvent != AnalyticsEvent.field109)
        {
            fieldIndexWriter.֏(jsonWriter, 109);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field109).write(jsonWriter,
                                                                                            AnalyticsEvent.field109);
        }

        if (AnalyticsEvent != AnalyticsEvent.field123)
        {
            fieldIndexWriter.֏(jsonWriter, 123);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field123).write(jsonWriter,
                                                                                            AnalyticsEvent.field123);
        }

        if (AnalyticsEvent != AnalyticsEvent.field106)
        {
            fieldIndexWriter.֏(jsonWriter, 106);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field106).write(jsonWriter,
                                                                                            AnalyticsEvent.field106);
        }

        if (AnalyticsEvent != AnalyticsEvent.field23)
        {
            // An IOException from any step propagates straight out of write. There is no
            // try/finally, so on that path the closing ނ call is skipped and the writer is left
            // part way through the event.
            fieldIndexWriter.֏(jsonWriter, 23);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field23).write(jsonWriter,
                                                                                           AnalyticsEvent.field23);
        }

        if (AnalyticsEvent != AnalyticsEvent.field79)
        {
            fieldIndexWriter.֏(jsonWriter, 79);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field79).write(jsonWriter,
                                                                                           AnalyticsEvent.field79);
        }

        if (AnalyticsEvent != AnalyticsEvent.field93)
        {
            fieldIndexWriter.֏(jsonWriter, 93);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field93).write(jsonWriter,
                                                                                           AnalyticsEvent.field93);
        }

        if (AnalyticsEvent != AnalyticsEvent.field59)
        {
            fieldIndexWriter.֏(jsonWriter, 59);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field59).write(jsonWriter,
                                                                                           AnalyticsEvent.field59);
        }

        if (AnalyticsEvent != AnalyticsEvent.field87)
        {
            fieldIndexWriter.֏(jsonWriter, 87);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field87).write(jsonWriter,
                                                                                           AnalyticsEvent.field87);
        }

        if (AnalyticsEvent != AnalyticsEvent.field42)
        {
            fieldIndexWriter.֏(jsonWriter, 42);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field42).write(jsonWriter,
                                                                                           AnalyticsEvent.field42);
        }

        if (AnalyticsEvent != AnalyticsEvent.field51)
        {
            fieldIndexWriter.֏(jsonWriter, 51);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field51).write(jsonWriter,
                                                                                           AnalyticsEvent.field51);
        }

        if (AnalyticsEvent != AnalyticsEvent.field64)
        {
            fieldIndexWriter.֏(jsonWriter, 64);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field64).write(jsonWriter,
                                                                                           AnalyticsEvent.field64);
        }

        if (AnalyticsEvent != AnalyticsEvent.field68)
        {
            fieldIndexWriter.֏(jsonWriter, 68);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field68).write(jsonWriter,
                                                                                           AnalyticsEvent.field68);
        }

        if (AnalyticsEvent != AnalyticsEvent.field30)
        {
            fieldIndexWriter.֏(jsonWriter, 30);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field30).write(jsonWriter,
                                                                                           AnalyticsEvent.field30);
        }

        if (AnalyticsEvent != AnalyticsEvent.field52)
        {
            fieldIndexWriter.֏(jsonWriter, 52);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field52).write(jsonWriter,
                                                                                           AnalyticsEvent.field52);
        }

        if (AnalyticsEvent != AnalyticsEvent.field7)
        {
            fieldIndexWriter.֏(jsonWriter, 7);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field7).write(jsonWriter,
                                                                                          AnalyticsEvent.field7);
        }

        if (AnalyticsEvent != AnalyticsEvent.field118)
        {
            fieldIndexWriter.֏(jsonWriter, 118);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field118).write(jsonWriter,
                                                                                            AnalyticsEvent.field118);
        }

        if (AnalyticsEvent != AnalyticsEvent.field33)
        {
            fieldIndexWriter.֏(jsonWriter, 33);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field33).write(jsonWriter,
                                                                                           AnalyticsEvent.field33);
        }

        if (AnalyticsEvent != AnalyticsEvent.field1)
        {
            // Field 1 carries the lowest integer used here; 12 after it closes the sequence.
            // Integer 0 and most values up to 127 belong to no field in this adapter.
            fieldIndexWriter.֏(jsonWriter, 1);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field1).write(jsonWriter,
                                                                                          AnalyticsEvent.field1);
        }

        if (AnalyticsEvent != AnalyticsEvent.field12)
        {
            fieldIndexWriter.֏(jsonWriter, 12);
            u58f.֏(gson,
                                                       Object.class,
                                                       AnalyticsEvent.field12).write(jsonWriter,
                                                                                           AnalyticsEvent.field12);
        }

        // Closing call paired with the ށ at the start. It runs only when every field step above
        // returned normally.
        jsonWriter.ނ();
    }


    /**
     * Returns a new AnalyticsEvent built from one JSON value, or null when ރ reports
     * JsonToken.NULL. Members may arrive in any order. Any field whose integer never appears keeps
     * the value the no-argument constructor gave it.
     */
    @Override
    public Object read(JsonReader jsonReader)
    throws IOException
    {
        // The JsonToken returned by ރ decides the path. For NULL, the reader's ތ is called once
        // and read returns null without creating an event or consulting fieldIndexReader.
        if (jsonReader.ރ() == JsonToken.NULL)
        {
            jsonReader.ތ();
            return null;
        }

        // A fresh event is built on every call, so no two reads return the same object. As in
        // write, the local hides the class name, so AnalyticsEvent.fieldN below means this new
        // object's fields.
        AnalyticsEvent AnalyticsEvent     = new AnalyticsEvent();
        Gson    gson              = this.gson;
        u620 fieldIndexReader = this.fieldIndexReader;

        // ހ before the loop and ށ after it bracket the member loop. If an exception escapes the
        // loop, ށ is not called and no partial event is returned.
        jsonReader.ހ();

        // The loop goes on while ނ returns true. Each pass makes one call to fieldIndexReader and
        // then exactly one value call: an adapter read, ވ or ތ. Every branch below keeps that
        // one-index, one-value shape.
        while (jsonReader.ނ())
        {
            // This int alone decides which field receives the value. For example, if
            // fieldIndexReader yields 25, case 25 runs and sets field25; if it yields 2, which no
            // case lists, default runs and nothing is assigned.
            int  fieldIndex = fieldIndexReader.֏(jsonReader);
            // notNull is computed once per member, after the index is taken and before the switch,
            // by comparing ރ's JsonToken with NULL. Each case uses it to choose between the Object
            // adapter and an explicit null.
            boolean notNull       = jsonReader.ރ() != JsonToken.NULL;

            // The case labels are the same 35 integers write uses, in the same order. A Java
            // switch matches by value, so case order has no effect on which branch runs.
            switch (fieldIndex)
            {
                case 127:
                    if (notNull)
                    {
                        // getAdapter(Object.class) is fetched from gson again in each case, and
                        // its read result is assigned unchanged. The field gets whatever generic
                        // value Gson's Object adapter builds: a map for a JSON object, a list for
                        // an array, or a string, boolean or number.
                        AnalyticsEvent.field127 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        // A JSON null sets the field to null explicitly, replacing any value the
                        // constructor gave it. The reader's ވ is called instead of the adapter.
                        AnalyticsEvent.field127 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 25:
                    if (notNull)
                    {
                        // Repeated members are not rejected. If index 25 arrives twice, the second
                        // assignment replaces the first, so the last occurrence in the input wins.
                        AnalyticsEvent.field25 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field25 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 48:
                    if (notNull)
                    {
                        AnalyticsEvent.field48 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field48 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 125:
                    if (notNull)
                    {
                        AnalyticsEvent.field125 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field125 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 39:
                    if (notNull)
                    {
                        AnalyticsEvent.field39 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field39 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 117:
                    if (notNull)
                    {
                        // Every case uses the same Object adapter. What a field holds after read
                        // therefore depends only on the JSON shape of its member, not on which
                        // field it lands in.
                        AnalyticsEvent.field117 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field117 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 90:
                    if (notNull)
                    {
                        AnalyticsEvent.field90 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field90 = null;
                        // ވ here and ތ in default are different reader calls. A null member with a
                        // known index goes through ވ, while a member with an unknown index goes
                        // through ތ whatever its value.
                        jsonReader.ވ();
                    }
                    break;

                case 43:
                    if (notNull)
                    {
                        AnalyticsEvent.field43 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field43 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 96:
                    if (notNull)
                    {
                        AnalyticsEvent.field96 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field96 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 88:
                    if (notNull)
                    {
                        AnalyticsEvent.field88 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field88 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 74:
                    if (notNull)
                    {
                        AnalyticsEvent.field74 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field74 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 67:
                    if (notNull)
                    {
                        AnalyticsEvent.field67 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field67 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 54:
                    if (notNull)
                    {
                        AnalyticsEvent.field54 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field54 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 21:
                    if (notNull)
                    {
                        AnalyticsEvent.field21 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field21 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 6:
                    if (notNull)
                    {
                        // Duplicate case labels are a compile error in Java, so each integer
                        // routes to at most one field. Reusing one of these numbers for a new
                        // field will not compile.
                        AnalyticsEvent.field6 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field6 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 110:
                    if (notNull)
                    {
                        AnalyticsEvent.field110 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field110 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 109:
                    if (notNull)
                    {
                        AnalyticsEvent.field109 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field109 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 123:
                    if (notNull)
                    {
                        // An IOException from the adapter read propagates out of read at once.
                        // Fields assigned on earlier passes are lost along with the event, which
                        // is never returned.
                        AnalyticsEvent.field123 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field123 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 106:
                    if (notNull)
                    {
                        AnalyticsEvent.field106 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field106 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 23:
                    if (notNull)
                    {
                        AnalyticsEvent.field23 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field23 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 79:
                    if (notNull)
                    {
                        AnalyticsEvent.field79 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field79 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 93:
                    if (notNull)
                    {
                        AnalyticsEvent.field93 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field93 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 59:
                    if (notNull)
                    {
                        AnalyticsEvent.field59 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field59 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 87:
                    if (notNull)
                    {
                        AnalyticsEvent.field87 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field87 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 42:
                    if (notNull)
                    {
                        AnalyticsEvent.field42 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field42 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 51:
                    if (notNull)
                    {
                        AnalyticsEvent.field51 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field51 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 64:
                    if (notNull)
                    {
                        AnalyticsEvent.field64 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field64 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 68:
                    if (notNull)
                    {
                        AnalyticsEvent.field68 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field68 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 30:
                    if (notNull)
                    {
                        // Field 30 follows the same pattern as every other case. The only per-case
                        // differences are the label and the field name, and both must stay equal
                        // to the integer write uses for that field.
                        AnalyticsEvent.field30 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field30 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 52:
                    if (notNull)
                    {
                        AnalyticsEvent.field52 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field52 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 7:
                    if (notNull)
                    {
                        AnalyticsEvent.field7 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field7 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 118:
                    if (notNull)
                    {
                        AnalyticsEvent.field118 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field118 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 33:
                    if (notNull)
                    {
                        AnalyticsEvent.field33 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field33 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 1:
                    if (notNull)
                    {
                        AnalyticsEvent.field1 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field1 = null;
                        jsonReader.ވ();
                    }
                    break;

                case 12:
                    if (notNull)
                    {
                        // Last case, matching the last field step in write. A new field needs a
                        // case here as well as a step in write; otherwise read passes its member
                        // to default and drops it.
                        AnalyticsEvent.field12 = gson.getAdapter(Object.class).read(jsonReader);
                    }
                    else
                    {
                        AnalyticsEvent.field12 = null;
                        jsonReader.ވ();
                    }
                    break;

                // Any integer without a case lands here, whether its value is null or not. The
                // value goes to ތ and no field changes, so unrecognised members do not stop the
                // read.
                default:
                    jsonReader.ތ();    // Skip the value of an unknown field.
                    break;
            }
        }

        // Reached once ނ returns false. The event is returned only after this call completes
        // without an exception.
        jsonReader.ށ();

        // The returned event holds the last value seen for each listed integer, null for members
        // that were JSON null, and constructor defaults for fields that never appeared.
        return AnalyticsEvent;
    }
}
