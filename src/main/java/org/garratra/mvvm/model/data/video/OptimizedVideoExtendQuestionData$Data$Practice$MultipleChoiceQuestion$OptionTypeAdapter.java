/*
 * Handles JSON for VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Option: null is
 * dealt with locally, and any other value is written by Option's toJson$35 or read by its
 * fromJson$35, with the Gson instance and helper stored at construction.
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

public class OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestion$OptionTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Captures Gson and both helpers; afterwards write draws on gson and optimizedJsonWriter, and
     * read on gson and optimizedJsonReader.
     */
    public OptimizedVideoExtendQuestionData$Data$Practice$MultipleChoiceQuestion$OptionTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // A null Option reaches neither the cast nor toJson$35; ރ on the writer covers it.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Option)object).toJson$35(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // Only a NULL token ends here, with a ތ call on the reader and a null result.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // A new Option comes from the no-argument constructor, and fromJson$35 sets its contents
        // from the reader.
        VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Option option = new VideoExtendQuestionData.Data.Practice.MultipleChoiceQuestion.Option();
        option.fromJson$35(this.gson, jsonReader, this.optimizedJsonReader);
        return option;
    }
}
