/*
 * Maps VideoExtendQuestionData.Data.Practice.Recording to and from JSON, answering null here and
 * passing any real value, with the Gson instance and matching helper, to Recording's toJson$23 or
 * fromJson$23.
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

public class OptimizedVideoExtendQuestionData$Data$Practice$RecordingTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * The constructor only stores its arguments; write later uses the u781 helper, and read uses
     * the u620 helper.
     */
    public OptimizedVideoExtendQuestionData$Data$Practice$RecordingTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // A null Recording is covered by the writer's ރ call, so no cast is attempted.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Practice.Recording)object).toJson$23(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // A NULL token causes a ތ call and a null return instead of an empty Recording.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // Any other token yields a new Recording that fromJson$23 fills and that read then
        // returns.
        VideoExtendQuestionData.Data.Practice.Recording recording = new VideoExtendQuestionData.Data.Practice.Recording();
        recording.fromJson$23(this.gson, jsonReader, this.optimizedJsonReader);
        return recording;
    }
}
