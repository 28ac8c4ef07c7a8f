/*
 * Moves VideoListData.Video.Category between objects and JSON, handling null itself and relying on
 * Category's toJson$9 and fromJson$9 for all other values.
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

public class OptimizedVideoListData$Video$CategoryTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * Stores Gson and the two helpers as given; after this, each call only reads the fields.
     */
    public OptimizedVideoListData$Video$CategoryTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Null causes a ރ call on the writer and an early return, so the cast never runs.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((VideoListData.Video.Category)object).toJson$9(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        // A NULL token leads to a ތ call on the reader and a null return.
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // A non-null token produces a new Category, which fromJson$9 fills before it is returned.
        VideoListData.Video.Category category = new VideoListData.Video.Category();
        category.fromJson$9(this.gson, jsonReader, this.optimizedJsonReader);
        return category;
    }
}
