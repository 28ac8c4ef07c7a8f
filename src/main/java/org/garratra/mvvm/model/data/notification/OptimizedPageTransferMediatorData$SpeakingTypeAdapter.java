/*
 * Serializes and deserializes PageTransferMediatorData.Speaking; apart from the null case, each
 * value is handed to the model's toJson$28 or fromJson$28, and both suffixes match.
 */
package org.garratra.mvvm.model.data.notification;

import com.google.gson.Gson;
import com.google.gson.c.u58f;
import com.google.gson.c.u780;
import com.google.gson.u791;

import java.io.IOException;

import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedPageTransferMediatorData$SpeakingTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Keeps the Gson instance and the u620 and u781 helpers for every later read and write, and
     * nothing here changes them after construction.
     */
    public OptimizedPageTransferMediatorData$SpeakingTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Skips the cast and toJson$28 for null, calling ރ on the writer instead.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((PageTransferMediatorData.Speaking)object).toJson$28(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // A NULL token leads to a ތ call and a null result; any other token continues into
        // fromJson$28.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // The empty Speaking from the no-argument constructor is what fromJson$28 populates.
        PageTransferMediatorData.Speaking speaking = new PageTransferMediatorData.Speaking();
        speaking.fromJson$28(this.gson, jsonReader, this.optimizedJsonReader);
        return speaking;
    }
}
