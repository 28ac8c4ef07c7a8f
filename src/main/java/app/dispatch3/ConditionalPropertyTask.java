/*
 * Runnable with two unrelated jobs, chosen by the constructor used, which fixes mode. Mode 0 takes
 * a measurement wrapper and a Bundle, and clears the conditional property the Bundle describes.
 * Mode 1 takes a course outline screen and a successful network result, and applies the server's
 * learning-mode answer to that screen. The two Object fields hold different types in each mode and
 * are cast inside run, so a task built by one constructor must never be read as the other mode.
 */
package app.dispatch3;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;

import events.AppEventBus;
import app.reviewevent.ReviewSavedEvent;
import app.ui2.ViewExtKt;
import localization.LocalizedResources;
import retrofit2.Response;
import runtime.Intrinsics;
import state.Result;

import org.garratra.mvvm.model.data.hero.course.CourseSwitchLearningModeData;
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity;
import org.garratra.midalia.R;

public final class ConditionalPropertyTask implements Runnable {

    /**
     * Holds the MeasurementWrapper in mode 0 and the Result.Success in mode 1.
     */
    public final Object target;
    /**
     * Holds the Bundle in mode 0 and the CourseOutlineActivity in mode 1.
     */
    public final Object payload;
    public final int mode;

    public ConditionalPropertyTask(MeasurementWrapper wrapper, Bundle bundle) {
        this.mode = 0;
        this.target = wrapper;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        // Only 0 selects the measurement path; the default branch handles mode 1.
        switch (mode) {
            case 0: {
                MeasurementWrapper wrapper = (MeasurementWrapper) target;
                Bundle bundle = (Bundle) payload;
                wrapper.prepare();
                wrapper.ensureReady();
                Preconditions.checkNotNull(bundle);
                String wantedName = bundle.getString("name");
                // A null or empty name fails the precondition and throws before anything is built
                // or cleared.
                Preconditions.checkNotEmpty(wantedName);
                AppComponent component = (AppComponent) wrapper.context;
                // With measurement disabled the request is logged at debug level and dropped, so
                // no expired event is built.
                if (!component.isEnabled()) {
                    Logger logger = component.logger;
                    AppComponent.ensureLogger(logger);
                    logger.debug.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property to clear is identified only by its name; the timestamp and the
                // remaining values are fixed.
                zzkw zzkw1 = new zzkw(0L, null, wantedName, "");
                zzaw zzaw1;
                try {
                    EventStore eventStore = component.eventStore;
                    AppComponent.ensureInitialized(eventStore);
                    bundle.getString("app_id");
                    String expiredEventName = bundle.getString("expired_event_name");
                    Bundle parameterBundle = bundle.getBundle("expired_event_params");
                    // The expired event is built from the bundle's expired event name, its params
                    // and creation_timestamp; if createEvent rejects them with
                    // IllegalArgumentException, the whole clear is abandoned silently.
                    zzaw1 = eventStore.createEvent(expiredEventName, parameterBundle, "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // Copies app_id, creation_timestamp, active, trigger_event_name, trigger_timeout
                // and time_to_live from the bundle. A missing long key reads as 0 and a missing
                // boolean as false, following Bundle's defaults.
                zzac zzac1 = new zzac(bundle.getString("app_id"), "", zzkw1, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), zzaw1);
                component.getTracker().clearConditionalProperty(zzac1);
                return;
            }
            default: {
                // The view model is reset before the status code is checked, so it happens for
                // every response code.
                CourseOutlineActivity activity = (CourseOutlineActivity) payload;
                activity.getViewModel().reset();
                Object response = ((Result.Success) target).data;
                // HTTP 200 applies the returned mode; 204 hides the mode switcher; any other code
                // changes nothing beyond the reset.
                if (((Response) response).response.code == 200) {
                    Object body = ((Response) response).body;
                    // A 200 response must carry a body; a null body throws here.
                    Intrinsics.checkNotNull(body);
                    Boolean completeMode = ((CourseSwitchLearningModeData) body).getCompleteMode();
                    // completeMode is a nullable Boolean. TRUE sets full mode, FALSE sets focus
                    // mode, and null matches neither branch, leaving the screen as it was but
                    // still posting the event below.
                    if (Intrinsics.areEqual(completeMode, Boolean.TRUE)) {
                        activity.isFullLearningMode = true;
                        activity.getBinding().fifthTextView.setText(LocalizedResources.getLocalizedResources().getString(R.string.tts_click_course_full_mode));
                        activity.loadCourseOutline(true);
                    } else if (Intrinsics.areEqual(completeMode, Boolean.FALSE)) {
                        activity.isFullLearningMode = false;
                        activity.getBinding().fifthTextView.setText(LocalizedResources.getLocalizedResources().getString(R.string.tts_click_course_focus_mode));
                        activity.loadCourseOutline(true);
                    }
                    // Posted on every 200 response, whichever mode was returned.
                    AppEventBus.bus.post(new ReviewSavedEvent());
                } else if (((Response) response).response.code == 204) {
                    // The name check guards the generated binding field before it is hidden.
                    LinearLayout linearLayout = activity.getBinding().llLearningMode;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llLearningMode");
                    ViewExtKt.setVisible(linearLayout, false);
                }
                return;
            }
        }
    }

    /**
     * Mode 1 swaps the field roles: the activity goes into payload and the result into target.
     */
    public ConditionalPropertyTask(CourseOutlineActivity activity, Result result) {
        this.mode = 1;
        this.payload = activity;
        this.target = result;
    }
}
