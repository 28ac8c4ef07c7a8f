/*
 * Keeps in-app campaigns in memory and in a stored preference, matches logged events against them,
 * and shows the matching one as a view added to the foreground activity. The activity lifecycle
 * callbacks track the current activity, its name and a per-activity state, and re-show an attached
 * campaign on each resumed activity. updateCampaigns loads stored history, merges it into the
 * incoming list, prefetches images, drops expired entries and saves the map. matchAndDisplay picks
 * the first campaign passing every filter and schedules it on the main looper; after the delay,
 * showCampaign attaches the view and recordDisplay appends to its display history and saves again.
 * An activity stop can also send a one-time first-exit message.
 */
package com.minevel.aiqua.sdk;

import app.dispatch.CourseSpeakingViewModel;

import app.inquiry.ViewHelper;

import app.resource.Preconditions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.minevel.aiqua.sdk.db.logged_event.LoggedEventStore;
import com.minevel.aiqua.sdk.inapp.Condition;
import com.minevel.aiqua.sdk.inapp.ConditionMatcher;
import com.minevel.aiqua.sdk.inapp.model.Campaign;
import com.minevel.aiqua.sdk.inapp.model.FBCreative;
import com.minevel.aiqua.sdk.inapp.model.FbPushCard;
import com.minevel.aiqua.sdk.inapp.model.InAppContent;
import com.minevel.aiqua.sdk.inapp.model.WhenCondition;
import com.minevel.aiqua.sdk.inapp.precondition.Precondition;
import com.minevel.aiqua.sdk.inapp.precondition.PreconditionMatcher;
import com.minevel.aiqua.sdk.inapp.ui.BadgeContainer;
import com.minevel.aiqua.sdk.model.EventRecord;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import json.reflect.ReflectiveJsonEncoder;

/**
 * Class to manage InApp Campaigns
 */
@TargetApi(16)
public class InAppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * {@link Enum} representation of {@link Activity} lifecycle states
     */
    public enum ActivityState {
        /**
         * Paused writes STARTED and stopped writes CREATED, so an activity's entry steps back down
         * these values as it leaves the foreground and is removed on destroy.
         */
        NOT_CREATED, CREATED, STARTED, RESUMED
    }

    /**
     * {@link WeakReference} to application {@link Context}
     */
    private final WeakReference<Context> contextRef;
    /**
     * A ref to the {@link LoggedEventStore} instance.
     */
    private final LoggedEventStore eventStore;
    /**
     * {@link List} of hidden {@link Activity} names.
     */
    private static final List<String> hiddenActivityNames = new ArrayList<String>();

    /**
     * {@link HashMap} of {@link Activity} states
     */
    private HashMap<Context, ActivityState> activityStates = new HashMap<Context, ActivityState>();

    static boolean enabled;

    /**
     * {@link WeakReference} to current {@link Activity}
     */
    private WeakReference<Activity> currentActivity;

    /**
     * {@link InAppContainer} of current {@link Activity}
     */
    private InAppContainer currentView;

    /**
     * {@link String} of current {@link Activity} name
     */
    private String activityName;
    /**
     * Set by the first getInstance call and returned by every later one; reset() clears the
     * campaign maps but not this reference.
     */
    private static InAppManager instance;

    /**
     * Stored campaigns keyed by notification id string; filled by loadHistory inside
     * updateCampaigns and set back to null once that merge succeeds.
     */
    private LinkedHashMap<String, InAppContent> historyCampaigns = null;
    /**
     * Live campaigns keyed by notification id as a decimal string, in insertion order, so
     * getMatchingCampaign returns the earliest inserted match; null before updateCampaigns or
     * after reset(), which makes matching return null.
     */
    private LinkedHashMap<String, InAppContent> campaigns = null;

    /**
     * The pending delayed display; matchAndDisplay cancels it before scheduling another, so a
     * newer match replaces one still counting down.
     */
    private CountDownTimer displayTimer;

    /**
     * Posted to the main looper by matchAndDisplay, so the CountDownTimer is built on the main
     * thread and its onFinish runs there, where views can be added.
     */
    private class DelayedDisplayTask implements Runnable {
        private final InAppManager manager;
        /**
         * The campaign's delay time in seconds times 1000, e.g. a delay time of 3 gives 3000.
         */
        private final int delayMillis;
        private final InAppContent content;

        public DelayedDisplayTask(InAppManager manager, final int delayMillis, final InAppContent content) {
            this.manager = manager;
            this.delayMillis = delayMillis;
            this.content = content;
        }

        @Override
        public void run() {
            // Ticks every 1000 ms but onTick does nothing; only onFinish, after delayMillis, has
            // an effect.
            displayTimer = new DisplayCountDownTimer(this, delayMillis, 1000);
            displayTimer.start();
        }

        /**
         * Carries no state of its own beyond the task; the delay, content and manager come from
         * the enclosing task.
         */
        private class DisplayCountDownTimer extends CountDownTimer {
            private final DelayedDisplayTask task;

            public DisplayCountDownTimer(DelayedDisplayTask task, long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
                this.task = task;
            }

            @Override
            public void onFinish() {
                // The activity is read when the timer finishes, not when it was scheduled, so the
                // campaign goes to whichever activity was last started or resumed during the
                // delay; a cleared weak reference skips the display.
                if (manager.currentActivity == null) return;
                final Activity activity = manager.currentActivity.get();
                // The hidden-activity check is repeated here because hideShowInApp may run during
                // the delay; shouldRecord true means a campaign whose notification id is already
                // on screen is skipped.
                if (activity != null && manager.shouldShowInApp(activity)) {
                    manager.showCampaign(activity, content, true);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // A resumed activity gets a fresh copy of the view currently shown, since that view
        // belongs to the previous activity's content layout.
        activityStates.put(activity, ActivityState.RESUMED);
        activityName = activity.getClass().getSimpleName();
        currentActivity = new WeakReference<Activity>(activity);
        // Badge margin, badge and expanded state are copied onto the content first, so the rebuilt
        // view looks like the one it replaces.
        if (currentView != null && shouldShowInApp(activity)) {
            final InAppContent content = currentView.content;
            if (content != null) {
                final BadgeContainer badge = currentView.badge;
                if (badge != null) {
                    content.setMargin(badge.getTopMargin());
                    content.setBadge(currentView.badge.getCampaign().getBadge());
                    content.setExpanded(currentView.getExpandStatus());
                }
                // shouldRecord is false here, so the re-show skips the duplicate check, adds no
                // display history and sends no event.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCampaign(activity, content, false);
                    }
                });
            }
        }
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity resumed: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStates.put(activity, ActivityState.CREATED);
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity created - " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStates.remove(activity);
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity destroyed: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A paused activity is still visible, hence STARTED rather than CREATED; its name stays as
        // activityName so a following stop can be compared against it.
        activityStates.put(activity, ActivityState.STARTED);
        activityName = activity.getClass().getSimpleName();
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity paused: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityStates.put(activity, ActivityState.STARTED);
        activityName = activity.getClass().getSimpleName();
        // Set on start as well as resume, so a delayed display can land on an activity that has
        // started but not yet resumed.
        currentActivity = new WeakReference<Activity>(activity);
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity started: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The first-exit message runs only when the stopped activity's name equals activityName,
        // meaning no other activity was started, resumed or paused after it; any exception here is
        // logged and ignored.
        activityStates.put(activity, ActivityState.CREATED);
        try {
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "activity stopped: " + activity.getClass().getSimpleName());
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "mActivityName: " + activityName);
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "First app launch: " + SdkUtils.getBooleanPref(activity, "fal", true));
            if (activityName.equals(activity.getClass().getSimpleName()) && SdkUtils.getBooleanPref(activity, "fal", true)) {
                // The "fal" flag, which defaults to true, is cleared before the message is read,
                // so this block runs at most once even when no message is stored.
                SdkUtils.putBooleanPref("fal", false, activity);
                String message = SdkUtils.getStringPref(activity, "fep");
                // With the flag already cleared, an empty stored message means the first-exit
                // message is never sent.
                if (message.isEmpty()) return;
                Context context = contextRef.get();
                if (context == null) return;
                // The application context from contextRef is used rather than the stopping
                // activity, and the message travels as the "message" extra of an intent with
                // action "QG".
                Intent intent = new Intent(context, NotificationJobIntentService.class);
                intent.setAction("QG");
                Bundle extra = new Bundle();
                SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "message: ", message);
                extra.putString("message", message);
                intent.putExtras(extra);

                NotificationJobIntentService.enqueueWork(context, intent);
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "enqueued the first exit push");
            }
        } catch (Exception e) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "Exception: " + e);
        }
    }

    /**
     * Feeds created, started and resumed in lifecycle order for an activity that was already
     * running when the manager registered, so activityStates, activityName and currentActivity are
     * filled; resumed comes last so an attached campaign can be re-shown.
     */
    public void replayLifecycle(Activity activity) {
        onActivityCreated(activity, null);
        onActivityStarted(activity);
        onActivityResumed(activity);
    }

    /**
     * The first call builds the manager, whose constructor registers the lifecycle callbacks;
     * later calls return it and ignore their argument.
     */
    public static InAppManager getInstance(Application application) {
        if (instance != null) {
            return instance;
        }
        LoggedEventStore eventStore = LoggedEventStore.getInstance(application);
        instance = new InAppManager(application, eventStore);
        return instance;
    }

    public static boolean canShowInApp(InAppManager inAppManager, Activity activity) {
        return inAppManager.shouldShowInApp(activity);
    }

    /**
     * Registration happens here, so callbacks start from construction; activities already running
     * need replayLifecycle.
     */
    private InAppManager(Application app, LoggedEventStore eventStore) {
        app.registerActivityLifecycleCallbacks(this);
        contextRef = new WeakReference<Context>(app.getApplicationContext());
        this.eventStore = eventStore;
    }

    /**
     * Fills historyCampaigns from the "campaignIdentifier" preference; does nothing when the
     * context is gone.
     */
    private void loadCampaigns() {
        final Context context = contextRef.get();
        if (context == null) return;
        String campaignString = SdkUtils.getStringPref(context, "campaignIdentifier");
        // An empty preference becomes "[]", which parses to an empty history map rather than
        // failing.
        if (campaignString.isEmpty()) campaignString = "[]";
        try {
            // nextValue peeks at the top-level type: an object is keyed by its own keys, an array
            // by each element's notificationId; any other value leaves historyCampaigns as it was.
            Object json = new JSONTokener(campaignString).nextValue();
            if (json instanceof JSONObject) {
                loadHistory(new JSONObject(campaignString));
            } else if (json instanceof JSONArray) {
                loadHistory(new JSONArray(campaignString));
            }
        } catch (JSONException e) {
            SdkUtils.logException(e, "InApp", "Parse JSONString failed.");
        }
    }

    /**
     * Counts days from the local midnight that starts startDate's day up to endDate. Example:
     * start on day 1 at 23:00, end on day 3 at 01:00 gives day 1 at 00:00, 49 hours, 49/24 = 2.04,
     * result 2.
     */
    public int daysBetween(long startDate, long endDate) {
        Calendar sDate = Calendar.getInstance();
        sDate.setTimeInMillis(startDate);

        sDate.set(sDate.get(Calendar.YEAR), sDate.get(Calendar.MONTH), sDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long startTime = sDate.getTimeInMillis();

        // floor rather than a cast keeps negative spans rounding down, e.g. -0.5 day gives -1.
        long diff = (long)Math.floor((endDate - startTime)/ (1000.0 * 60 * 60 * 24));
        return (int)diff;
    }

    /**
     * currentView is cleared only when it has a parent; a view that was never attached stays
     * referenced.
     */
    public void removeCurrentView() {
        if (currentView != null && currentView.getParent() != null) {
            ((ViewGroup) currentView.getParent()).removeView(currentView);
            currentView = null;
        }
    }

    /**
     * Updates InApp Displayed Campaigns
     */
    public void saveCampaigns() {
        if (campaigns == null) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "`campaigns` are null");
        }
        try {
            Context context = contextRef.get();
            if (context == null) return;
            // Writes the whole map as a JSON array, each element built by ReflectiveJsonEncoder,
            // in map order; loadHistory(JSONArray) reads this form back keyed by each element's
            // notificationId.
            JSONArray campaignArray = new JSONArray();
            Iterator iterator = campaigns.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                InAppContent campaign = (InAppContent) entry.getValue();
                JSONObject campaignObject = new JSONObject(ReflectiveJsonEncoder.toJsonString(campaign));
                campaignArray.put(campaignObject);
            }
            SdkUtils.putStringPref("campaignIdentifier", campaignArray.toString(), context);
        } catch (Exception e) {
            SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "Exception - %s", e);
        }
    }

    /**
     * Drops campaigns whose end time in seconds is before now; an end time equal to now is kept.
     */
    private void removeExpiredCampaigns() {
        if (campaigns == null) return;

        ArrayList<String> keysToRemove = new ArrayList<String>();

        // first pass: find keys to remove
        Iterator iterator = campaigns.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String) entry.getKey();
            InAppContent campaign = (InAppContent) entry.getValue();
            // Keys are gathered first and removed afterwards because removing from the map while
            // its entry-set iterator is open would make the next call to next() throw
            // ConcurrentModificationException.
            if (campaign.getEndTime() < SdkUtils.currentTimeSeconds()) {
                keysToRemove.add(key);
            }
        }

        // second pass: actually remove them
        for (int i = 0; i < keysToRemove.size(); i++) {
            campaigns.remove(keysToRemove.get(i));
        }

        // Saves even when nothing was removed, so the stored preference always matches the map
        // afterwards.
        saveCampaigns();
    }

    /**
     * Names are canonical class names in a static list, so hiding lasts for the whole process; a
     * name is added only once and is never removed.
     */
    public void hideShowInApp(Activity activity) {
        String name = activity.getClass().getCanonicalName();
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "hideShowInApp: " + name);
        if (!hiddenActivityNames.contains(name)) {
            hiddenActivityNames.add(name);
        }
    }

    /**
     * Builds a view from a clone of the content, attaches it for positive types, and with
     * shouldRecord records the display on the original content and sends an event; any exception
     * is logged and ignored.
     */
    public void showCampaign(Activity activity, InAppContent content, boolean shouldRecord) {
        try {
            // Only recorded displays are deduplicated: if the view on screen already shows this
            // notification id, nothing happens.
            if (currentView != null &&
                    currentView.content != null &&
                    shouldRecord && (currentView.content.getNotificationId() == content.getNotificationId())) {
                return;
            }
            // The view binds the clone, while recordDisplay updates the original, which is the
            // object stored in the campaigns map.
            InAppContent contentCopy = content.clone();
            InAppContainer view = new InAppContainer(activity);
            view.bind(contentCopy, this, shouldRecord);
            int type = content.getType();
            // A type of zero or below builds and binds the view but never attaches it or replaces
            // the current view.
            if (type > 0) {
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                removeCurrentView();
                attachView(activity, view);
            }
            if (shouldRecord) {
                recordDisplay(content);
                String eventName = null;
                // Type 0 sends "aiq_cg_received"; every other type, negative ones included, sends
                // "qg_inapp_displayed".
                if (type == 0) {
                    eventName = "aiq_cg_received";
                } else {
                    eventName = "qg_inapp_displayed";
                }
                view.sendEvent(eventName);
            }
        } catch (Exception e) {
            SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "Exception in displaying campaign - %s", e);
        }
    }

    /**
     * A campaign without preconditions passes, a lost context fails, otherwise PreconditionMatcher
     * decides using the stored events within the precondition's time range.
     */
    public boolean checkPreconditions(InAppContent inApp) {
        Precondition precondition = inApp.getPreconditions();
        if (precondition == null) {
            // Nothing to check. Precondition is considered fulfilled.
            return true;
        }
        final Context context = contextRef.get();
        if (context == null) {
            return false;
        }

        // The duration is subtracted from milliseconds since the epoch, e.g. 3,600,000 selects
        // events from the last hour.
        long earliestEventTimestamp = System.currentTimeMillis() - precondition.getTimeRange().getDuration();

        EventRecord[] relevantEvents = eventStore.getEventsSince(earliestEventTimestamp);

        ConditionMatcher conditionMatcher = new ConditionMatcher();
        PreconditionMatcher preconditionMatcher = new PreconditionMatcher(precondition, conditionMatcher);
        boolean fulfilled = preconditionMatcher.match(relevantEvents);

        String message = fulfilled
                ? "getMatchingCampaign: precondition fulfilled."
                : "getMatchingCampaign: precondition not fulfilled.";

        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", message);
        return fulfilled;
    }

    /**
     * currentView is set before adding, so removeCurrentView can later find it through its parent.
     */
    private void attachView(Activity activity, InAppContainer inAppView) {
        if (inAppView == null) return;
        this.currentView = inAppView;
        // android.R.id.content is the activity's content frame, and the view fills it through the
        // MATCH_PARENT params set in showCampaign.
        ViewGroup view = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view.addView(currentView);
    }

    /**
     * Logs and returns whether the activity's canonical name is absent from the hidden list filled
     * by hideShowInApp.
     */
    private boolean shouldShowInApp(Activity activity) {
        String name = activity.getClass().getCanonicalName();
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", ViewHelper.concatThree("hideShowInApp: ", name, " ") + (!hiddenActivityNames.contains(name)));
        return !hiddenActivityNames.contains(name);

    }

    /**
     * Returns true when a campaign matched and a display was scheduled, not when it was shown; the
     * timer may be cancelled or the activity hidden before it fires.
     */
    public boolean matchAndDisplay(String eventName, JSONObject payload) {
        try {
            InAppContent inApp = getMatchingCampaign(eventName, payload);
            SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "campaigns matched: %s", inApp);
            // Matching runs first, so its logging and any precondition queries happen even when no
            // activity has started yet, in which case this returns false.
            if (currentActivity == null) return false;
            if (inApp != null) {
                final int delayMillis = inApp.getDelayTime() * 1000;
                // cancel a display that is still pending
                if (displayTimer != null) {
                    displayTimer.cancel();
                }
                // Posting through the main looper lets this method be called from any thread.
                new Handler(Looper.getMainLooper()).post(new DelayedDisplayTask(this, delayMillis, inApp));
                return true;
            }
        } catch (JSONException e) {
            SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "JSONException in loading campaign - %s", e);
        } catch (Exception e) {
            SdkUtils.logException(e, "InApp", "Match and display inApp exception");
        }
        return false;
    }

    /**
     * Prefetches the icon and then any image backgrounds of the hero, body and actions sections
     * with the "qginapp" prefix; an IOException stops the remaining loads and reaches the caller.
     */
    public void cacheResources(InAppContent inApp) throws IOException {
        // Type 0 campaigns fetch nothing, matching showCampaign, which never attaches a view for
        // them.
        if (inApp.getType() == 0) return;
        final String prefix = "qginapp";
        Context context = contextRef.get();
        if (context == null) return;

        // Prefetch campaign icon and media from FB template
        ImageLoader.loadImage(context, inApp.getIcon(), prefix);
        FBCreative fbCreative = inApp.getFbCreative();
        if (fbCreative == null) return;
        FbPushCard fbPushCard = fbCreative.getFbPushCard();
        if (fbPushCard == null) return;

        FbPushCard.Hero hero = fbPushCard.getHero();
        // Only backgrounds whose type equals "Image", ignoring case, are fetched; a missing
        // section is skipped without stopping the others.
        if (hero != null
                && hero.getBackground() != null
                && "Image".equalsIgnoreCase(hero.getBackground().getType())) {
            ImageLoader.loadImage(context, hero.getBackground().getUrl(), prefix);
        }

        FbPushCard.Body body = fbPushCard.getBody();
        if (body != null
                && body.getBackground() != null
                && "Image".equalsIgnoreCase(body.getBackground().getType())) {
            ImageLoader.loadImage(context, body.getBackground().getUrl(), prefix);
        }

        FbPushCard.Actions actions = fbPushCard.getActions();
        if (actions != null
                && actions.getBackground() != null
                && "Image".equalsIgnoreCase(actions.getBackground().getType())) {
            ImageLoader.loadImage(context, actions.getBackground().getUrl(), prefix);
        }
    }

    /**
     * Updates campaign list and merges with previous campaigns
     */
    public synchronized void updateCampaigns(List<Campaign> campaigns) {
        // Synchronized on the manager. Any JSONException from building a receipt ends the loop,
        // keeping only the campaigns already put and skipping expiry removal and saving.
        try {
            Context context = contextRef.get();
            // Must come before the map is replaced so the stored display history is read into
            // historyCampaigns.
            loadCampaigns();
            // A fresh map means campaigns absent from the incoming list are dropped along with
            // their display history.
            this.campaigns = new LinkedHashMap<String, InAppContent>();
            for (Campaign campaign : campaigns) {
                InAppContent newInApp = campaign.getInApp();
                String key = Long.toString(campaign.getInApp().getNotificationId());

                if (historyCampaigns != null) {
                    InAppContent oldInApp = historyCampaigns.get(key);
                    if (oldInApp != null) {
                        newInApp = mergeHistory(newInApp, oldInApp);
                    }
                    // A null here means mergeHistory found a stored message number higher than the
                    // incoming one, so the incoming campaign is skipped.
                    if (newInApp == null) continue;
                }

                // The receipt goes out on every update call for such a campaign, before the expiry
                // check, so one removed as expired below still reports receipt.
                if (newInApp.getSendReceipt()) {
                    JSONObject receiptPayload = new JSONObject()
                            .put("notificationId", campaign.getInApp().getNotificationId())
                   		    .put("messageNo", newInApp.getMessageNo());
                    Coordinator.getInstance(context).trackEvent("qg_inapp_received", receiptPayload);
                }

                // Converts a positive margin from dp to pixels, e.g. 8 at density 2.0 becomes 16;
                // mergeHistory does not copy margin, so each update converts the incoming value
                // rather than an already converted one.
                float margin = newInApp.getMargin();
                if (margin > 0) {
                    newInApp.setMargin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, context.getResources().getDisplayMetrics()));
                }
                try {
                    cacheResources(newInApp);
                } catch (IOException e) {
                    SdkUtils.logFormatted(LogLevel2.DEBUG, "InApp", "FetchingResourcesException - %s", e);
                }
                // The map key is the notification id, so a duplicate id in the list overwrites the
                // earlier entry but keeps its position.
                this.campaigns.put(key, newInApp);
            }
            // removeExpiredCampaigns also calls saveCampaigns, which persists the merged map.
            removeExpiredCampaigns();
            // Cleared only on success; a JSONException above leaves the loaded history in place.
            historyCampaigns = null;

        } catch (JSONException e) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "json exception: " + e);
        }
    }

    /**
     * Returns the incoming campaign carrying over the stored shown flag, display history and
     * permanent-close flag, or null when the stored message number is higher.
     */
    private InAppContent mergeHistory(InAppContent newInApp, InAppContent oldInApp) {
        // Example: stored 3, incoming 2 gives null; incoming 3 or 4 keeps the campaign together
        // with its counts.
        if (oldInApp.getMessageNo() > newInApp.getMessageNo()) {
            return null;
        }
        // Display history is copied into the new list, not shared, so later displays change only
        // the new campaign.
        newInApp.setShown(oldInApp.getShown());
        newInApp.getDisplayHistory().clear();
        newInApp.getDisplayHistory().addAll(oldInApp.getDisplayHistory());
        newInApp.setClosePermanent(oldInApp.getClosePermanent());
        return newInApp;
    }

    /**
     * Keys of the stored object become map keys unchanged; a failure midway keeps the entries
     * already read.
     */
    private void loadHistory(JSONObject object) {
        try {
            InAppContent inApp;
            historyCampaigns = new LinkedHashMap<String, InAppContent>();
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Each value is turned back into a string and decoded as InAppContent.
                inApp = (InAppContent) CourseSpeakingViewModel.fromJson(object.getJSONObject(key).toString(), Preconditions.typeOf(InAppContent.class));
                historyCampaigns.put(key, inApp);
            }
        } catch(JSONException e) {
            SdkUtils.logException(e, "InApp", "Load history campaigns from JSONObject failed.");
        }
    }

    /**
     * Stored entries read in array order; a failure midway keeps the entries already read.
     */
    private void loadHistory(JSONArray array) {
        try {
            InAppContent inApp;
            historyCampaigns = new LinkedHashMap<String, InAppContent>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                inApp = (InAppContent) CourseSpeakingViewModel.fromJson(object.toString(), Preconditions.typeOf(InAppContent.class));
                // An element without notificationId throws here, so it and every later element are
                // left out.
                String key = Long.toString(object.getLong("notificationId"));
                historyCampaigns.put(key, inApp);
            }
        } catch(JSONException e) {
            SdkUtils.logException(e, "InApp", "Load history campaigns from JSONArray failed.");
        }
    }

    /**
     * Finds InApp Campaign which match event conditions and is currently active
     */
    private InAppContent getMatchingCampaign(String eventName, JSONObject params) throws JSONException {

        // Campaigns are filtered in map order and the first that passes every check and then
        // checkPreconditions is returned; a precondition failure moves on to the next campaign.
        SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign called");

        if (campaigns == null) return null;

        Iterator iterator = campaigns.entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry keyValuePair = (Map.Entry) iterator.next();
            InAppContent campaign = (InAppContent) keyValuePair.getValue();

            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: campaign " + campaign);

            // Check if campaign is valid
            long startTime = campaign.getStartTime();
            long endTime = campaign.getEndTime();

            // Times are in seconds, so a campaign is live when start <= now <= end.
            if (startTime > SdkUtils.currentTimeSeconds() || endTime < SdkUtils.currentTimeSeconds()) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: current time < startTime");
                continue;
            }

            // Check if show once has been reached
            boolean showOnce = campaign.getShowOnce();
            boolean shown = campaign.getShown();

            // A campaign marked showOnce is skipped once it has been shown in any earlier display.
            if (showOnce && shown) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: showOnce && shown");
                continue;
            }

            if (campaign.getClosePermanent()) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: closePermanent");
                continue;
            }

            // Check if maximum num times to show reached
            int maxNumTimesToShow = campaign.getMaxNumTimesToShow();
            List<Long> displayHistory = campaign.getDisplayHistory();
            int numTimesShown = displayHistory.size();
            // -1 means no total limit; a limit of 3 with three recorded displays is skipped.
            if (maxNumTimesToShow != -1 && maxNumTimesToShow <= numTimesShown) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: maxNumTimesToShow != -1 && maxNumTimesToShow <= numTimesShown");
                continue;
            }

            // Check if event and event params match
            WhenCondition condition = campaign.getWhenCond();
            if (!matchesCondition(eventName, condition, params)) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: condition not matching");
                continue;
            }

            // Check for cycle, message interval, frequency
            int cycle = campaign.getCycle();
            // Minutes become milliseconds, e.g. 30 gives 1,800,000.
            int msgInterval = campaign.getMsgInterval() * 60 * 1000;
            long currTimeStamp = System.currentTimeMillis();

            int historyLength = displayHistory.size();
            // A campaign never shown skips the interval and frequency checks.
            if (historyLength == 0) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: displayHistory is empty");
                if (checkPreconditions(campaign)) return campaign;
                continue;
            }

            // recordDisplay appends, so the last entry is the most recent display.
            long lastDisplayTimeStamp = displayHistory.get(historyLength - 1);
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: currTime == " + currTimeStamp);
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: lastDisplayTimeStamp == " + lastDisplayTimeStamp);
            SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: msgInterval == " + msgInterval);
            // Example: last display 10 minutes ago with a 30 minute interval is skipped.
            if(currTimeStamp - lastDisplayTimeStamp < msgInterval) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: currTime - lastDisplayTimeStamp < msgInterval");
                continue;
            }

            int frequency = campaign.getFrequency();
            // Frequency 0 means no per-cycle limit; only the interval check above applies.
            if (frequency == 0) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: MATCH (total cap) !!!");
                if (checkPreconditions(campaign)) return campaign;
                continue;
            }

            //no of times the campaign should show in given demarcations
            if (historyLength < frequency) {
                // Fewer displays than the frequency means the per-cycle limit cannot yet be
                // reached.
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: historyLength < frequency");
                if (checkPreconditions(campaign)) return campaign;
                continue;
            }
            // The frequency-th most recent display opens the window the cycle is measured from.
            long startingTimeStamp = displayHistory.get(historyLength - frequency);

            //Calculate down to the nearest day
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTimeInMillis(currTimeStamp);

            Calendar startingCal = Calendar.getInstance();
            startingCal.setTimeInMillis(startingTimeStamp);

            // Example: frequency 2, cycle 1, displays on day 1 at 10:00 and 15:00; at day 1 20:00
            // the count is 0 and the campaign is skipped, and on day 2 at 09:00 it is 1 and
            // matches.
            int numDaysDiff = daysBetween(startingTimeStamp, currTimeStamp);
            if (numDaysDiff >= cycle) {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: MATCH !!!");
                if (checkPreconditions(campaign))  return campaign;
                continue;
            } else {
                SdkUtils.logMessage(LogLevel2.DEBUG, "InApp", "getMatchingCampaign: currTime == " + currTimeStamp + " recordTimeStamp == " + startingTimeStamp + " cycle == " + cycle);
            }
        }

        return null;
    }

    /**
     * Stored preferences are untouched; matching returns null until updateCampaigns runs again.
     */
    public void reset() {
        this.campaigns = null;
        this.historyCampaigns = null;
    }

    /**
     * Updates the content that the campaigns map holds, which feeds the show-once, total, interval
     * and frequency checks, then saves the map.
     */
    private void recordDisplay(InAppContent content) {

        long notificationId = content.getNotificationId();
        // History and shown flag change before the context check, so in-memory counts grow even
        // when nothing can be saved.
        content.getDisplayHistory().add(System.currentTimeMillis());
        content.setShown(true);

        Context context = contextRef.get();
        // Without a context the display is neither stored nor persisted.
        if (context == null) return;

        Coordinator.getInstance(context).storeNotification("lastNotification", content.getNotificationId());
        String key = Long.toString(notificationId);
        campaigns.put(key, content);
        saveCampaigns();
    }

    /**
     * The event names must be equal, case included, before any parameter condition is read.
     */
    private boolean matchesCondition(String payloadEventName, WhenCondition condition, JSONObject params) {

        String conditionEventName = condition.getEventName();

        if (!conditionEventName.equals(payloadEventName)) return false;

        String globalOp = condition.getOperator();
        // A blank operator means the event name alone decides the match.
        if (globalOp.trim().isEmpty()) return true;

        globalOp = globalOp.toLowerCase(Locale.ENGLISH);

        List<Condition> conditions = condition.getConditions();
        // An empty condition list also matches without needing parameters.
        if (conditions.size() == 0) return true;

        // Conditions that need parameters fail when none were sent, and an "inapp_param_missing"
        // event is tracked if a context exists.
        if (params == null) {
            Context context = contextRef.get();
            if (context == null) return false;
            Coordinator.getInstance(context).trackEvent("inapp_param_missing");
            return false;
        }

        Condition cond;
        ConditionMatcher matcher = new ConditionMatcher();
        // With "and" the first failing condition returns false; with "or" the first passing one
        // returns true; any other operator evaluates every condition and ends up true.
        for (int i = 0; i < conditions.size(); i++) {
            cond = conditions.get(i);
            boolean result = matcher.matches(cond, params);

            // Short-circuit the evaluation if globalOp is known and value short-circuits
            if (globalOp.equals("and")) {
                // Example: "and" with results true, false stops at the second condition and
                // returns false.
                if(!result) return false;
            } else if (globalOp.equals("or")) {
                if(result) return true;
            }
        }

        // No short-circuit happened: only "or" fails here, any other operator matches.
        return !globalOp.equals("or");
    }

}
