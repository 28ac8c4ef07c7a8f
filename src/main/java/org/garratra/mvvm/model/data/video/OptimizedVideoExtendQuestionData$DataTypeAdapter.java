/*
 * Handles JSON for VideoExtendQuestionData.Data: null is decided here, and other values go to
 * Data's toJson$14 or fromJson$14 with the shared Gson and the matching helper.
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

public class OptimizedVideoExtendQuestionData$DataTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Only stores the three references, which stay unchanged through later calls.
     */
    public OptimizedVideoExtendQuestionData$DataTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // A null Data is written through the writer's ރ, and the method returns before the cast.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data)object).toJson$14(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // A NULL token means a ތ call and a null result, with no Data created.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // For any other token a new Data is filled by fromJson$14 and returned.
        VideoExtendQuestionData.Data data = new VideoExtendQuestionData.Data();
        data.fromJson$14(this.gson, jsonReader, this.optimizedJsonReader);
        return data;
    }
}
