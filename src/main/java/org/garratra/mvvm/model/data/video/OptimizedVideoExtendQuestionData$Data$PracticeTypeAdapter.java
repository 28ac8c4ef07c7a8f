/*
 * Serializes VideoExtendQuestionData.Data.Practice and reads it back; except for null, every value
 * goes to the model's toJson$17 or fromJson$17 together with the stored Gson and helper.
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

public class OptimizedVideoExtendQuestionData$Data$PracticeTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Stores one Gson and one helper for each direction; no code in this class replaces them
     * later.
     */
    public OptimizedVideoExtendQuestionData$Data$PracticeTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // For null, the writer's ރ is called and the cast to Practice never runs.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Practice)object).toJson$17(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // Ends with null after calling ތ when ރ reports the NULL constant.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // A non-null token means a new Practice is filled by fromJson$17 and returned.
        VideoExtendQuestionData.Data.Practice practice = new VideoExtendQuestionData.Data.Practice();
        practice.fromJson$17(this.gson, jsonReader, this.optimizedJsonReader);
        return practice;
    }
}
