/*
 * Converts PageTransferMediatorData.Announcement values to and from JSON: a null value is handled
 * here, and any other value goes to the model's own toJson$19 or fromJson$19 along with the stored
 * Gson and helper.
 */
package org.garratra.mvvm.model.data.notification;

import com.google.gson.Gson;
import com.google.gson.c.u58f;
import com.google.gson.c.u780;
import com.google.gson.u791;

import java.io.IOException;

import proguard.optimize.gson.u620;
import proguard.optimize.gson.u781;
import proguard.optimize.gson.u783;

public class OptimizedPageTransferMediatorData$AnnouncementTypeAdapter
extends u791
implements u783 {
    private Gson gson;
    private u620 optimizedJsonReader;
    private u781 optimizedJsonWriter;

    /**
     * All three references are set once here and never reassigned in this class; write uses the
     * u781 helper and never the u620 one.
     */
    public OptimizedPageTransferMediatorData$AnnouncementTypeAdapter(Gson gson, u620 optimizedJsonReader, u781 optimizedJsonWriter) {
        this.gson = gson;
        this.optimizedJsonReader = optimizedJsonReader;
        this.optimizedJsonWriter = optimizedJsonWriter;
    }

    @Override
    public void write(u780 jsonWriter, Object object) throws IOException {
        // Null never reaches the cast, because ރ is called on the writer and the method returns.
        if (object == null) {
            jsonWriter.ރ();
            return;
        }
        ((PageTransferMediatorData.Announcement)object).toJson$19(this.gson, jsonWriter, this.optimizedJsonWriter);
    }

    @Override
    public Object read(u58f jsonReader) throws IOException {
        if (jsonReader.ރ() == com.google.gson.c.u620.NULL) {
            jsonReader.ތ();
            return null;
        }
        // On any other token, a new Announcement is filled in place by fromJson$19 and returned.
        PageTransferMediatorData.Announcement announcement = new PageTransferMediatorData.Announcement();
        announcement.fromJson$19(this.gson, jsonReader, this.optimizedJsonReader);
        return announcement;
    }
}
