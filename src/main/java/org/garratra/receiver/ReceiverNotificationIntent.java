/*
 * Handles taps on the app's notifications and their action buttons. onReceive accepts only the
 * action from Constant.getSignupPath(), reads the extras that describe the notification and
 * cancels it by its id. It then uses the mode and action extras to open the main screen, a video,
 * a blog post or an info screen, or to start a plain-text share. Each handled button also starts
 * an analytics session and logs which button was used, and every accepted broadcast ends by asking
 * the system to close the notification shade.
 */
package org.garratra.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.GsonBuilder;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.blog.BlogItem;
import org.garratra.util.IntentExtras;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.ActivityVTNotification;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.VT;
import org.garratra.midalia.social.blog.ActivityBlogDetail;

public class ReceiverNotificationIntent extends BroadcastReceiver {
    /**
     * The log tag is the runtime simple class name, computed once per instance.
     */
    private final String tag = this.getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(this.getClass().getSimpleName(), "Receive 0");
        // Null inputs and broadcasts with other actions return before anything is cancelled.
        if (context == null || intent == null
                || !intent.getAction().equals(Constant.getSignupPath())) {
            return;
        }

        Log.i(tag, "Receive");

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent callIntent;
        // Missing string extras default to an empty string here, while the image, link and
        // link-text extras below default to null and are forwarded as null.
        String id = IntentExtras.getStringExtra(intent, "IVI", "");
        String title = IntentExtras.getStringExtra(intent, "IVT", "");
        String youTubeId = IntentExtras.getStringExtra(intent, "IVYI", "");
        String shareLink = IntentExtras.getStringExtra(intent, "ISL", "");

        IntentExtras.getStringExtra(intent, "ISI", "");
        IntentExtras.getStringExtra(intent, "IST", "");

        String notificationMessage_PARSE_INFO_ID = IntentExtras.getStringExtra(intent, "IPII", "");

        String notificationMessage_PARSE_INFO_TITLE = IntentExtras.getStringExtra(intent, "IPIT", "");
        String notificationMessage_PARSE_INFO_MESSAGE = IntentExtras.getStringExtra(intent, "IPIM", "");
        String notificationMessage_PARSE_INFO_IMAGE = IntentExtras.getStringExtra(intent, "IPIP", null);
        String notificationMessage_PARSE_INFO_LINK = IntentExtras.getStringExtra(intent, "IPIL", null);
        String notificationMessage_PARSE_INFO_LINK_TEXT = IntentExtras.getStringExtra(intent, "IPILT", null);


        // The notification id defaults to 0, so an Intent without INI cancels notification 0. Mode
        // and action default to -1: mode -1 means the main screen, while action -1 matches no case
        // and only cancels the notification.
        int identifier = intent.getIntExtra("INI", 0);
        final int notificationMode = intent.getIntExtra("IM", -1);
        final int notificationAction = intent.getIntExtra("IA", -1);
        boolean isHeadsUp = intent.getBooleanExtra("IHP", false);

        // The notification is removed before dispatch, so it disappears even when the mode or
        // action matches no case.
        notificationManager.cancel(identifier);

        // modes: -1 main, 0 parse, 1 learning, 2 blog, 4 parse info; actions: 1 go, 2 share
        switch (notificationMode) {
            case -1:
                Log.i("Receive", "Main");
                switch (notificationAction) {
                    case 1:
                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver
                        // context, and CLEAR_TASK replaces the app's existing task with a fresh
                        // main screen.
                        Intent activity1 = new Intent(VT.getContext(), ActivityMain.class);
                        activity1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(activity1);
                        break;
                }

                break;

            // Modes 0 and 1 open the same video screen with the same extras and differ only in the
            // analytics label.
            case 0:
                switch (notificationAction) {
                    case 1:
                        Log.i("Receive", "MODE_PARSE GO");
                        callIntent = new Intent(VT.getContext(), ActivityVideo.class);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.putExtra("IT", title);
                        callIntent.putExtra("IVID", id);
                        callIntent.putExtra("IYID", youTubeId);
                        context.startActivity(callIntent);

                        Analytics.startSession();
                        // The logged value is 1 when the tap came from a heads-up notification and
                        // 0 otherwise.
                        Analytics.logEvent("status bar",
                                "notify parse video", "click watch now",
                                isHeadsUp ? 1L : 0L);
                        break;

                    case 2:
                        Log.i("Receive", "MODE_PARSE SHARE");
                        // ACTION_SEND is started directly, not through a chooser, with the share
                        // link as plain text; a missing link is sent as an empty string.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                        context.startActivity(shareIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify parse video", "click share",
                                isHeadsUp ? 1L : 0L);
                        break;
                }
                break;

            case 1:
                switch (notificationAction) {
                    case 1:
                        Log.i("Receive", "MODE_PARSE GO");
                        callIntent = new Intent(VT.getContext(), ActivityVideo.class);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.putExtra("IT", title);
                        callIntent.putExtra("IVID", id);
                        callIntent.putExtra("IYID", youTubeId);
                        context.startActivity(callIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify learning video", "click watch now",
                                isHeadsUp ? 1L : 0L);
                        break;

                    case 2:
                        Log.i("Receive", "MODE_PARSE SHARE");
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                        context.startActivity(shareIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify learning video", "click share",
                                isHeadsUp ? 1L : 0L);
                        break;
                }
                break;

            case 2:
                switch (notificationAction) {
                    case 1:
                        Log.i("Receive", "MODE_BLOG Go");
                        // The IBI extra holds a BlogItem serialized as JSON, with dates in the
                        // yyyy-MM-dd'T'HH:mm:ss form. Only its ID is passed on, with INTENT_TYPE
                        // set to 2. The extra must be present, because a null string yields a null
                        // item and getID then throws.
                        GsonBuilder gson = new GsonBuilder();
                        gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        BlogItem tempBlogItem = gson.create().fromJson(intent.getStringExtra("IBI"), BlogItem.class);

                        callIntent = new Intent(VT.getContext(), ActivityBlogDetail.class);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.putExtra("INTENT_TYPE", 2);
                        callIntent.putExtra("INTENT_DATA", tempBlogItem.getID());

                        context.startActivity(callIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify learning blog", "click watch now",
                                isHeadsUp ? 1L : 0L);
                        break;

                    case 2:
                        Log.i("Receive", "MODE_BLOG SHARE");
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
                        context.startActivity(shareIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify learning blog", "click share",
                                isHeadsUp ? 1L : 0L);
                        break;
                }
                break;

            // Mode 4 handles only action 1 and forwards the six info fields under shorter keys. IM
            // here carries the message, not the mode value read above under the same key.
            case 4:
                switch (notificationAction) {
                    case 1:
                        Log.i("Receive", "MODE_PARSE_INFO GO");
                        callIntent = new Intent(VT.getContext(), ActivityVTNotification.class);
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        callIntent.putExtra("II", notificationMessage_PARSE_INFO_ID);
                        callIntent.putExtra("IT", notificationMessage_PARSE_INFO_TITLE);
                        callIntent.putExtra("IM", notificationMessage_PARSE_INFO_MESSAGE);
                        callIntent.putExtra("IP", notificationMessage_PARSE_INFO_IMAGE);
                        callIntent.putExtra("IL", notificationMessage_PARSE_INFO_LINK);
                        callIntent.putExtra("ILT", notificationMessage_PARSE_INFO_LINK_TEXT);
                        context.startActivity(callIntent);

                        Analytics.startSession();
                        Analytics.logEvent("status bar",
                                "notify parse info", "click watch now",
                                isHeadsUp ? 1L : 0L);
                        break;
                }
                break;
        }

        // collapse the notification shade
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }
}
