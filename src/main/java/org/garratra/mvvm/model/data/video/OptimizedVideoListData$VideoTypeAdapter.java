/*
 * Converts VideoListData.Video to and from JSON; null is handled in the adapter, and every other
 * value is passed to Video's toJson$16 or fromJson$16 with the Gson instance and helper.
 */
package org.garratra.mvvm.model.data.video;

import com.google.gson.Gson;
import com.google.gson.c.u58f;
import com.google.gson.c.u780;
import com.google.gson.u791;

import java.io.IOException;

import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedVideoListData$VideoTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * These references are assigned once; read passes on the u620 helper, and write passes on the
     * u781 helper.
     */
    public OptimizedVideoListData$VideoTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // For a null Video the writer's ރ is called, and nothing is cast.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoListData.Video)object).toJson$16(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // When ރ reports NULL, ތ is called and null is returned.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // Any other token yields a new Video populated by fromJson$16.
        VideoListData.Video video = new VideoListData.Video();
        video.fromJson$16(this.gson, jsonReader, this.optimizedJsonReader);
        return video;
    }
}
