/*
 * Routes callbacks from several unrelated listener interfaces through one object that holds an
 * opaque context and an integer kind. Each callback casts that context to the one type it expects:
 * a sync task, a track, a fragment, an activity, a config manager, a link string, an event list, a
 * list of rule fields or a downloader. Only the exception callback reads kind; the others trust
 * the caller to have paired the instance with the right context type. The largest path parses a
 * binary weights file into named float tensors, renames them, builds a config map and then loads
 * or downloads one rule file per field.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import calendar.DateListener;

import com.minevel.AiDeal;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;
import com.midalia.core.mvvm.model.data.link.DeepLinkData;
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData;
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity;

import config.ConfigLoader;
import config.ConfigMap;
import config.ConfigRule;
import config.ConfigSchema;
import config.Tensor;
import dates.DateUtils;
import dialog.FileLoader;
import dialog.ResultDialog;
import dialog.ResultFragment;
import download.Downloader;
import fa.u58f;
import features.FeatureGate;
import flags.FeatureFlags;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import links.Link;
import media.Playback;
import media.Track;

import org.json.JSONArray;
import org.json.JSONObject;
import org.garratra.mvvm.view.main.LearningRecordFragment;
import org.garratra.midalia.databinding.FragmentLearningRecordBinding;

import sync.SyncContinuation;
import sync.SyncTask;
import tasks.TaskResult;
import text.Strings;
import tracking.Tracker;
import app.ui2.ViewExtKt;
import util.MathUtils;
import viewmodel.DynamicLinkViewModel;

public final class CallbackDispatcher implements DateListener, FileLoader.Callback, 
        M4.u52b, Realm.Transaction, Playback.FrameMapper, Downloader.FileCallback, 
        FeatureGate.FlagListener, M4.u52e, ResultDialog.ResultListener {

    /**
     * Read only by the exception callback: 2 routes to the remote config handler, and every other
     * value takes the dynamic-link path.
     */
    public final int kind;
    /**
     * Cast to a different type in each callback, so passing the wrong object fails with a
     * ClassCastException at the cast.
     */
    public final Object context;

    public CallbackDispatcher(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public M4.u52f Ԭ(Object result) {
        M4.u52f[] pendingTasks = new M4.u52f[2];
        SyncTask task = (SyncTask) context;
        // Both loads are started and stored in the array before combining, so they run together;
        // slot 0 is always the store and slot 1 the cache.
        M4.u52f storeTask = pendingTasks[0] = task.store.load();
        M4.u52f cacheTask = pendingTasks[1] = task.cache.load();
        M4.u52f combined = M4.u58f.ԭ(pendingTasks);
        // The continuation receives both individual tasks as well as the combined one and runs on
        // the sync task's executor.
        return combined.Ԯ(task.executor, new SyncContinuation(task, storeTask, cacheTask));
    }

    @Override
    public long toFrame(long timestamp) {
        Track track = (Track) context;
        // The product is taken before dividing so that fractional frames are not lost early; then
        // the result is clamped to a valid frame index. For example, timestamp 2,500,000 with
        // timeBase 30 gives 75, and with frameCount 50 it clamps to 49.
        return MathUtils.clamp(timestamp * track.timeBase / 1000000L, 0L, track.frameCount - 1L);
    }

    @Override
    public void onResult(Bundle data, TaskResult result) {
        Fragment fragment = (ResultFragment) context;
        u58f.Ԭ(fragment, "this$0");
        Activity activity = fragment.ރ();
        // When ރ() yields no activity the result is dropped and nothing finishes.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced so that the returned intent always carries an extras
            // bundle, even an empty one.
            if (data == null) {
                data = new Bundle();
            }
            intent.putExtras(data);
            // -1 is the platform's RESULT_OK, so the caller always sees success before this
            // activity is closed.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    @Override
    public void Ԯ(Exception exception) {
        switch (kind) {
            default:
                CoreDynamicLinkActivity activity = (CoreDynamicLinkActivity) context;
                ea.u58f<? super DeepLinkData, Q9.u784> deepLinkCallback = CoreDynamicLinkActivity.deepLinkCallback;
                CoreDynamicLinkActivity this$0 = activity;
                u58f.Ԭ(this$0, "this$0");
                DynamicLinkViewModel viewModel = this$0.viewModel;
                // A missing view model ends in a thrown exception instead of writing the tab
                // position.
                if (viewModel == null) {
                    u58f.ׯ("viewModel");
                    throw null;
                }
                // The incoming intent's data URI is pushed into the view model even though this
                // path runs on an exception.
                viewModel.currentTabPosition.setValue(this$0.getIntent().getData());
                return;
            case 2:
                RemoteConfigManager config = (RemoteConfigManager) context;
                RemoteConfigManager.Ϳ(config, exception);
                return;
        }
    }

    @Override
    public void onFlagChanged(boolean enabled) {
        String path = (String) context;
        // Disabling the flag does nothing; only enabling it parses and tracks the stored path.
        if (enabled) {
            try {
                Link link = new Link(path);
                // Links lacking either a host or a path are parsed but not tracked.
                if (link.host != null && link.path != null) {
                    Tracker.track(link.key, link.toString());
                }
            } catch (Exception exception) {
                // Swallow exception
                return;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        // Runs as a Realm transaction body, so all deletions for the list commit or roll back
        // together; an empty list changes nothing.
        ArrayList events = (ArrayList) context;
        u58f.Ԭ(events, "$events");
        for (Object eventObj : events) {
            CoreMidaLiaAnalyticsEventData eventData = (CoreMidaLiaAnalyticsEventData) eventObj;
            String insertId = String.valueOf(eventData.getInsertId());
            RealmQuery query = realm.where(
                    CoreMidaLiaAnalyticExtraInfoEntity.class);
            // The numeric insert id is compared as a string with case-sensitive matching, so every
            // extra-info row with exactly that id is removed.
            query.equalTo("id", insertId, Case.SENSITIVE);
            RealmResults results = query.findAll();
            results.deleteAllFromRealm();
        }
    }

    @Override
    public void onFileReady(File file) {
        List slaves = (List) context;
        u58f.Ԭ(slaves, "$slaves");
        u58f.Ԭ(file, "file");
        HashMap keyMapping = ConfigMap.keyMapping;
        ConfigLoader loader = ConfigLoader.instance;
        HashMap tensors;
        parse: {
            // The labelled block exits through break parse only after every key has been read; any
            // other exit falls to the assignment below, which sets tensors to null.
            if (!FeatureFlags.isDisabled(ConfigLoader.class)) {
                try {
                    InputStream stream = new FileInputStream(file);
                    int available = stream.available();
                    DataInputStream input = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    input.readFully(bytes);
                    input.close();
                    // Layout: a 4-byte little-endian header length, that many bytes of JSON
                    // mapping each name to a shape array, then packed little-endian floats. With a
                    // header length of 20, the float data starts at offset 24.
                    if (available >= 4) {
                        // Little-endian header length, then the JSON header, then the float data
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = header.getInt();
                        int offset = headerLength + 4;
                        if (available >= offset) {
                            String json = new String(bytes, 4, headerLength, xb.u37f.Ԩ);
                            JSONObject root = new JSONObject(json);
                            JSONArray names = root.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            // Copies the JSON names into an array; when there are no names,
                            // lastKey is -1 and the loop is skipped.
                            int lastKey = count - 1;
                            if (lastKey >= 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    keys[index] = names.getString(index);
                                    if (next > lastKey) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            // Tensor data is laid out in sorted-name order, so the keys must be
                            // sorted before the offsets are walked.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            tensors = new HashMap<>();
                            int keyIndex = 0;
                            while (true) {
                                if (keyIndex >= count) {
                                    break parse;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = root.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int lastDimension = dimensions - 1;
                                int size;
                                // The size is the product of the dimensions, so shape [2, 3] gives
                                // 6 floats, or 24 bytes; an empty shape counts as one float.
                                if (lastDimension >= 0) {
                                    size = 1;
                                    int dimension = 0;
                                    while (true) {
                                        int nextDimension = dimension + 1;
                                        size *= shape[dimension] = shapeArray.getInt(dimension);
                                        if (nextDimension > lastDimension) {
                                            break;
                                        }
                                        dimension = nextDimension;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor running past the end of the file leaves the loop
                                // without break parse, so the whole map is discarded, not just
                                // that tensor.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                data.asFloatBuffer().get(tensor.data, 0, size);
                                tensors.put(key, tensor);
                                // Each tensor's bytes follow the previous one's, so with data at
                                // 24 a [2, 3] tensor covers 24 to 48 and the next one starts at
                                // 48.
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable e) {
                    FeatureFlags.report(ConfigLoader.class, e);
                }
            }
            tensors = null;
        }
        HashMap weights;
        mapped: {
            rename: {
                // Keys without a rename entry keep their name, while a key that maps to null exits
                // through break rename and sets the whole weights map to null.
                if (tensors != null) {
                    weights = new HashMap<>();
                    Map renames;
                    if (!FeatureFlags.isDisabled(ConfigMap.class)) {
                        try {
                            renames = ConfigMap.keyMapping;
                        } catch (Throwable e) {
                            FeatureFlags.report(ConfigMap.class, e);
                            renames = null;
                        }
                    } else {
                        renames = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                        String key = (String) entry.getKey();
                        if (renames != null && renames.containsKey(entry.getKey())) {
                            key = (String) renames.get(entry.getKey());
                            if (key == null) {
                                break rename;
                            }
                        }
                        weights.put(key, entry.getValue());
                    }
                    break mapped;
                }
            }
            weights = null;
        }
        ConfigMap configMap;
        if (weights != null) {
            // A construction failure counts the same as missing weights, so no rule is loaded or
            // downloaded.
            try {
                configMap = new ConfigMap(weights);
            } catch (Exception e) {
                configMap = null;
            }
        } else {
            configMap = null;
        }
        if (configMap != null) {
            for (Object ruleObj : slaves) {
                ConfigSchema.Field field = (ConfigSchema.Field) ruleObj;
                // The rule file name is built from the field prefix, an underscore, the version
                // and the suffix _rule, inside the loader's directory.
                String name = Strings.concat(new StringBuilder().append(field.prefix).append('_'), field.version, "_rule");
                ConfigRule rule = new ConfigRule(field, configMap);
                File ruleFile = new File(ConfigLoader.directory(), name);
                String url = field.url;
                // A cached file, or a field with no URL, is loaded directly; otherwise the
                // download writes to the same path and hands it to the rule as its callback.
                if (url == null || ruleFile.exists()) {
                    rule.load(ruleFile);
                } else {
                    new Downloader(url, ruleFile, rule).execute();
                }
            }
        }
    }

    @Override
    public void onDownloaded(Object downloaded) {
        AiDeal downloader = (AiDeal) context;
        String videoUrl = (String) downloaded;
        // The downloaded object must be the video URL string, which is forwarded with the
        // downloader to Ԩ.
        AiDeal.Ԩ(downloader, videoUrl);
    }

    @Override
    public void onDateSelected(CalendarDay date) {
        LearningRecordFragment fragment = (LearningRecordFragment) context;
        u58f.Ԭ(fragment, "this$0");
        LinearLayout layout = fragment.getViewBinding().llDoNotShowRecordOneYearAgo;
        u58f.ԫ(layout, 
                "llDoNotShowRecordOneYearAgo");
        Calendar oneYearAgo = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so this steps back exactly one year from now.
        oneYearAgo.add(1, -1);
        CalendarDay minDate = DateUtils.toCalendarDay(oneYearAgo);
        // The ޒ comparison between the selected date and the date one year back decides the notice
        // row's visibility.
        boolean shouldHide = date.ޢ.ޒ(minDate.ޢ);
        ViewExtKt.setVisible(layout, shouldHide);
        View llDoNotShow = fragment.getViewBinding().llDoNotShowRecordOneYearAgo;
        u58f.ԫ(llDoNotShow, 
                "llDoNotShowRecordOneYearAgo");
        // 0 is View.VISIBLE; only when the row ends up not visible does the fragment select the
        // date, if none is selected yet, and move the calendar to it.
        if (llDoNotShow.getVisibility() != 0) {
            if (!fragment.isDateSelected()) {
                fragment.selectDate(date);
            }
            fragment.getViewBinding().calendarView.setCurrentDate(date);
        }
    }
}
