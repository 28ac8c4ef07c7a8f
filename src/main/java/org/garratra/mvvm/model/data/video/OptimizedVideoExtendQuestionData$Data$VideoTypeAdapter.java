/*
 * Converts VideoExtendQuestionData.Data.Video objects to and from JSON; the adapter handles null,
 * and Video's own toJson$33 and fromJson$33 handle every other value.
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

public class OptimizedVideoExtendQuestionData$Data$VideoTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Holds the Gson instance and the u620 and u781 helpers exactly as given; read passes on the
     * first helper and write the second.
     */
    public OptimizedVideoExtendQuestionData$Data$VideoTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Null skips both the cast and toJson$33, and ރ is called on the writer instead.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Video)object).toJson$33(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // When the token equals NULL, ތ is called and null is returned.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // Otherwise fromJson$33 fills a Video created with its no-argument constructor.
        VideoExtendQuestionData.Data.Video video = new VideoExtendQuestionData.Data.Video();
        video.fromJson$33(this.gson, jsonReader, this.optimizedJsonReader);
        return video;
    }
}
