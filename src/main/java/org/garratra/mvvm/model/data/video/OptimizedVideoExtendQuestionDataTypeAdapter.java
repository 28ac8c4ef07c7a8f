/*
 * Reads and writes the top-level VideoExtendQuestionData object, treating null here and delegating
 * all other work to its toJson$20 and fromJson$20 with the stored Gson and helper.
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

public class OptimizedVideoExtendQuestionDataTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Keeps Gson and both helpers for reuse; write hands on the u781 helper, and read hands on the
     * u620 helper.
     */
    public OptimizedVideoExtendQuestionDataTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Null goes to the writer's ރ, so toJson$20 only ever runs on a real object.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData)object).toJson$20(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // If the reader's ރ yields NULL, ތ is called and null is returned.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // A new VideoExtendQuestionData is created with no arguments and filled by fromJson$20.
        VideoExtendQuestionData videoExtendQuestionData = new VideoExtendQuestionData();
        videoExtendQuestionData.fromJson$20(this.gson, jsonReader, this.optimizedJsonReader);
        return videoExtendQuestionData;
    }
}
