/*
 * Reads and writes VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion objects; a null
 * value stops in this adapter, while a real one is delegated to the question's toJson$13 or
 * fromJson$13, which receive the Gson instance and the direction's helper.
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

public class OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestionTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Saves the Gson instance, the u620 reader helper and the u781 writer helper, and each later
     * call reads these fields only.
     */
    public OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestionTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // When the object is null, ރ is called on the writer and toJson$13 is skipped entirely.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion)object).toJson$13(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // If ރ on the reader equals the NULL constant, ތ is called and the result is null.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // In every other case a new MultipleChoiceQuestion is populated by fromJson$13 before it
        // is returned.
        VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion multipleChoiceQuestion = new VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion();
        multipleChoiceQuestion.fromJson$13(this.gson, jsonReader, this.optimizedJsonReader);
        return multipleChoiceQuestion;
    }
}
