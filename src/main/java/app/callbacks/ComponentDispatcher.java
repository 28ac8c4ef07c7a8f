/*
 * Gathers several unrelated callbacks in one class so that each interface can be met by a single
 * instance. The int passed to the constructor only affects registerComponent, where it selects
 * which Firebase registrar builds the component. The other overrides ignore it. apply reads the
 * transport contexts that have events from SQLite, and the static helpers build strings or report
 * a timed metric.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.lifecycle.u7ff;

import app.base.BaseActivity;
import codecs.CodecLookup;
import codecs.CodecSelector;
import components.ComponentCreator;
import components.ComponentSource;
import eventstore.EventStore;
import extras.CreationExtras;
import callback.CallbackKind;
import levels.PriorityLevel;
import mapping.PriorityCodes;
import media.Parser;
import media.ParserFactory;
import metrics.MetricBuilder;
import parsers.StreamParser;
import platform.VersionComponent;
import reporting.MetricReporter;
import state.StateMonitor;
import status.StatusFlags;
import transport.ContextRecord;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentDispatcher implements ComponentCreator, EventStore.DatabaseFunction, VersionComponent.Extractor, StateMonitor.Listener, ParserFactory, CodecSelector {

   public final int kind;

   public ComponentDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * The store, paramName and tag arguments are not used, so the result depends only on the
    * activity's default extras.
    */
   public static CreationExtras obtainFactory(BaseActivity activity, u7ff store, String paramName, String tag) {
      CreationExtras defaultExtras = activity.getDefaultExtras();
      return defaultExtras;
   }

   /**
    * The index counts back from the end starting at 1, so index 1 gives the last element. Index 0,
    * or an index larger than the size, makes ArrayList.get throw IndexOutOfBoundsException.
    */
   public static Object getFromEnd(int index, ArrayList list) {
      return list.get(list.size() - index);
   }

   /**
    * For example, joinWith(5, "id=", ";") returns "id=5;".
    */
   public static String joinWith(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   public static String concatAll(String part1, String part2, String part3, String part4, String part5) {
      return (new StringBuilder(part1)).append(part2).append(part3).append(part4).append(part5).toString();
   }

   public static StringBuilder buildMessage(String prefix, CallbackKind kind, String suffix) {
      return (new StringBuilder(prefix)).append(kind).append(suffix);
   }

   /**
    * The time is set on builder, but reportedBuilder is the one reported, so callers must pass the
    * same object if they want the timed metric sent.
    */
   public static void recordTimer(Timer timer, MetricBuilder builder, MetricBuilder reportedBuilder) {
      builder.setTime(timer.Ϳ());
      MetricReporter.report(reportedBuilder);
   }

   @Override
   public final Object apply(Object db) {
      // The join with events plus DISTINCT returns each context once, however many events point at
      // it. Contexts with no events are left out.
      Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
      ArrayList contexts;

      try {
         contexts = new ArrayList<>();

         while(cursor.moveToNext()) {
            String backendName = cursor.getString(1);
            // A single row with a null backend name aborts the whole read, and no partial list is
            // returned. The finally block still closes the cursor.
            if(backendName == null) {
               throw new NullPointerException("Null backendName");
            }

            PriorityLevel priority = PriorityCodes.fromValue(cursor.getInt(2));
            String encodedExtras = cursor.getString(3);
            // The extras column holds Base64 text decoded with default flags. A null column stays
            // null rather than becoming an empty array.
            byte[] extrasBytes = encodedExtras == null ? null : Base64.decode(encodedExtras, 0);
            contexts.add(new ContextRecord(backendName, extrasBytes, priority));
         }
      } finally {
         cursor.close();
      }
      return contexts;
   }

   @Override
   public final String minSdkVersion(Context context) {
      ApplicationInfo info = context.getApplicationInfo();
      // Without application info the result is an empty string, not a number.
      return info != null ? String.valueOf(info.minSdkVersion) : "";
   }

   @Override
   public final Parser[] getRegistrars() {
      return new Parser[]{new StreamParser()};
   }

   @Override
   public final List loadEntries(String zipPath, boolean useMetadata, boolean forAppInfo) throws CodecLookup.QueryException {
      return CodecLookup.query(zipPath, useMetadata, forAppInfo);
   }

   @Override
   public final Object registerComponent(ComponentSource source) {
      // The kind picks which registrar builds the component.
      switch (this.kind) {
         // Kind 1 selects transport and kind 3 selects dynamic links. Every other value, including
         // 0 and 2, falls through to remote config.
         case 1:
            return TransportRegistrar.Ϳ(source);
         case 3:
            return FirebaseDynamicLinkRegistrar.Ϳ(source);
         default:
            return RemoteConfigRegistrar.Ϳ(source);
      }
   }

   @Override
   public final void markEnabled(boolean enabled) {
      // Passing false leaves the flag as it was, so this can raise the flag but never clear it.
      if(enabled) {
         StatusFlags.raised = true;
      }

   }
}
