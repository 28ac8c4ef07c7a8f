/*
 * Turns PageTransferMediatorData.Link objects into JSON and back by delegating to Link's toJson$0
 * and fromJson$0, keeping only the null case in the adapter itself.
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

public class OptimizedPageTransferMediatorData$LinkTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Holds the Gson instance plus one reader helper and one writer helper; read passes on the
     * u620 helper, while write passes on the u781 helper.
     */
    public OptimizedPageTransferMediatorData$LinkTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // A null Link is answered with the writer's ރ call, so toJson$0 is never invoked on null.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((PageTransferMediatorData.Link)object).toJson$0(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // When ރ reports NULL, ތ is called and null comes back without any Link being built.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        PageTransferMediatorData.Link link = new PageTransferMediatorData.Link();
        link.fromJson$0(this.gson, jsonReader, this.optimizedJsonReader);
        return link;
    }
}
