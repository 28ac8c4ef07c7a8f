/*
 * Maps PageTransferMediatorData.Video to and from JSON, treating null here and leaving all other
 * field handling to Video's toJson$11 and fromJson$11.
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

public class OptimizedPageTransferMediatorData$VideoTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Stores its arguments unchanged; the Gson instance reaches both directions, the u781 helper
     * reaches only writes, and the u620 helper reaches only reads.
     */
    public OptimizedPageTransferMediatorData$VideoTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // For a null Video the writer's ރ is called and no cast happens.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((PageTransferMediatorData.Video)object).toJson$11(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // On a NULL token ތ is called and null is returned instead of an empty Video.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // Non-null input yields a newly constructed Video that fromJson$11 fills before it is
        // returned.
        PageTransferMediatorData.Video video = new PageTransferMediatorData.Video();
        video.fromJson$11(this.gson, jsonReader, this.optimizedJsonReader);
        return video;
    }
}
