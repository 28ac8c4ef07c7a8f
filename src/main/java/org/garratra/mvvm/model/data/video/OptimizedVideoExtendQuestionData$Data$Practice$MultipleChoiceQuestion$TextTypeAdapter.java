/*
 * Converts VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Text between objects and
 * JSON; the adapter decides the null case, and Text's own toJson$15 and fromJson$15 do the rest
 * using the shared Gson and the stored helper.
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

public class OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestion$TextTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Nothing assigned here changes later, so these three references are the adapter's entire
     * state across calls.
     */
    public OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestion$TextTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Null input makes the writer's ރ run, and the method leaves before the cast to Text.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Text)object).toJson$15(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // For a NULL token, ތ is called and null is returned, so no Text object exists for a JSON
        // null.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // The Text built here starts from its no-argument constructor until fromJson$15 fills it.
        VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Text text = new VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Text();
        text.fromJson$15(this.gson, jsonReader, this.optimizedJsonReader);
        return text;
    }
}
