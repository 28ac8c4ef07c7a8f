/*
 * Runs one of several unrelated deferred actions on the target object, chosen by the integer type
 * fixed at construction. The target is cast to the class that type expects, so pairing a type with
 * the wrong target throws ClassCastException when the runnable runs. Callers such as
 * MediaPreparedListener2 post an instance to a Handler, so the action runs later on that handler's
 * thread. Most cases first check the target for null with Kotlin intrinsics. Types 0 to 6 have
 * their own cases, and every other value falls to the seek-bar case.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import tasks.TaskCompletionSource;
import tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run() and stays fixed for the life of the instance.
     */
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        boolean delegationEnabled;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Marks the player's network state Loaded. MediaPreparedListener2 posts this once
                // preparation completes.
                AudioSourcePlayer audioSourcePlayer = (AudioSourcePlayer) obj;
                Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
                audioSourcePlayer.setNetworkState(AudioSourcePlayer.NetworkState.Loaded);
                return;
            case 1:
                TextPlayer textPlayer = (TextPlayer) obj;
                Intrinsics.checkNotNullParameter(textPlayer, "this$0");
                // Clears indeterminate mode only when it is set, so a second run changes nothing.
                // Case 4 does the same for ReviewCaptionPlayer.
                if (textPlayer.getViewBinding().progressBar.isIndeterminate()) {
                    textPlayer.getViewBinding().progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 2:
                PronunciationChallengeHostPlayer pronunciationChallengeHostPlayer = (PronunciationChallengeHostPlayer) obj;
                Intrinsics.checkNotNullParameter(pronunciationChallengeHostPlayer, "this$0");
                // Unlike cases 1 and 4, this clears the flag without checking it first.
                pronunciationChallengeHostPlayer.getViewBinding().progressBar.setIndeterminate(false);
                return;
            case 3:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                Context context = firebaseMessaging.Ԫ;
                Context context2 = context;
                // Falls back to the raw context when there is no application context.
                Context applicationContext = context2.getApplicationContext();
                if (applicationContext != null) {
                    context2 = applicationContext;
                }
                // The whole initialisation is skipped once the private preference
                // proxy_notification_initialized is true. Its default is false, so with no stored
                // value the block runs.
                if (!context2.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    try {
                        delegationEnabled = true;
                        BaseBundle metaData;
                        applicationContext = context.getApplicationContext();
                        PackageManager packageManager = applicationContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in. If the key is absent, or the info or
                            // metadata is null, delegationEnabled keeps its default of true.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                            if (!(applicationInfo == null || (metaData = applicationInfo.metaData) == null || !metaData.containsKey("firebase_messaging_notification_delegation_enabled"))) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A package that cannot be found also leaves delegation enabled.
                        delegationEnabled = true;
                    }
                    // Only API 29 and above build the initializer with the resolved flag and run
                    // it synchronously on this thread. Older versions only create an
                    // already-completed task.
                    if (Build.VERSION.SDK_INT >= 29) {
                        TaskCompletionSource task = new TaskCompletionSource<>();
                        com.google.firebase.messaging.u788 initializer = new com.google.firebase.messaging.u788(context, delegationEnabled, task);
                        initializer.run();
                    } else {
                        Tasks.forResult(null);
                    }
                }
                return;
            case 4:
                ReviewCaptionPlayer reviewCaptionPlayer = (ReviewCaptionPlayer) obj;
                Intrinsics.checkNotNullParameter(reviewCaptionPlayer, "this$0");
                if (reviewCaptionPlayer.getViewBinding().progressBar.isIndeterminate()) {
                    reviewCaptionPlayer.getViewBinding().progressBar.setIndeterminate(false);
                    return;
                }
                return;
            case 5:
                m7.u52f bridge = (m7.u52f) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                m7.u52f.u37f owner = bridge.Ϳ;
                // Calls ࡤ on every listener from the owner, passing the owner's getInstance()
                // value each time. An empty listener list does nothing.
                for (n7.u529 listener : owner.getListeners()) {
                    listener.ࡤ(owner.getInstance());
                }
                return;
            case 6:
                pg.u37f host = (pg.u37f) obj;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null ޏ makes this case a no-op. Otherwise ޏ receives the value ԫ() returns at
                // the moment this runs.
                Function1 function1 = host.ޏ;
                if (function1 != null) {
                    function1.invoke(host.ԫ());
                    return;
                }
                return;
            default:
                YouTubePlayerSeekBar youTubePlayerSeekBar = (YouTubePlayerSeekBar) obj;
                int i = YouTubePlayerSeekBar.ࡠ;
                Intrinsics.checkNotNullParameter(youTubePlayerSeekBar, "this$0");
                // Covers every type other than 0 to 6, including negative values, and empties the
                // seek bar's ߾ text.
                youTubePlayerSeekBar.߾.setText("");
                return;
        }
    }

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
