/*
 * Reads and writes the top-level PageTransferMediatorData object, checking null here and
 * delegating everything else to its toJson$3 and fromJson$3 with the shared Gson and the matching
 * helper.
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

public class OptimizedPageTransferMediatorDataTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * The fields set here are the only state; each call reads them without changing them, so one
     * instance serves repeated reads and writes.
     */
    public OptimizedPageTransferMediatorDataTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // null goes through the writer's ރ and returns early, so the cast to
        // PageTransferMediatorData only sees real objects.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((PageTransferMediatorData)object).toJson$3(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // A NULL token is handled by calling ތ and returning null.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // Otherwise a fresh PageTransferMediatorData is filled by fromJson$3 and handed back.
        PageTransferMediatorData pageTransferMediatorData = new PageTransferMediatorData();
        pageTransferMediatorData.fromJson$3(this.gson, jsonReader, this.optimizedJsonReader);
        return pageTransferMediatorData;
    }
}
