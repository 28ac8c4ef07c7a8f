/*
 * Runs one of nine small UI actions chosen by kind, each casting target to the type that action
 * needs. The actions set a play state, defer work onto a view's queue, make a progress bar
 * indeterminate, scroll content, call into a web page or invoke members of SDK classes. The
 * pairing of kind and target is fixed at construction, and a mismatched target fails with
 * ClassCastException when run. Nothing here checks which thread it runs on.
 */
package app.media;

import android.view.View;
import android.webkit.WebView;

import com.minevel.aiqua.sdk.inapp.ui.a_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u796;

import features.FeatureLoader;
import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarInUseView;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.databinding.ViewCourseUsageGrammarInUseBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeHostPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;
import playback.PlaybackAction;
import runtime.NullChecks;
import web.VideoWebView;

public final class UiRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object o = this.target;
        switch (this.kind) {
            case 0: {
                AudioSourcePlayer sourcePlayer = (AudioSourcePlayer) o;
                NullChecks.checkNotNullParameter(sourcePlayer, "this$0");
                // Kind 0 does the same as TaskRunner kind 1.
                sourcePlayer.setPlayState(AudioSourcePlayer.PlayState.Play);
                return;
            }
            // Kind 1 does not act on the text player directly: it posts a PlaybackAction of kind 2
            // onto the player's container, so that action runs on a later turn of the view's
            // queue.
            case 1: {
                int stable = TextPlayer.stable;
                TextPlayer textPlayer = (TextPlayer) o;
                NullChecks.checkNotNullParameter(textPlayer, "this$0");
                ((ViewTextPlayerBinding) textPlayer.getViewBinding()).container.post(new PlaybackAction(2, textPlayer));
                return;
            }
            case 2: {
                int stable = PronunciationChallengeHostPlayer.stable;
                PronunciationChallengeHostPlayer hostPlayer = (PronunciationChallengeHostPlayer) o;
                NullChecks.checkNotNullParameter(hostPlayer, "this$0");
                ((ViewPronunciationChallengeHostPlayerBinding) hostPlayer.getViewBinding()).progressBar.setIndeterminate(true);
                return;
            }
            case 3:
                a_2.ԩ((View) o);
                return;
            case 4: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) o;
                // Kind 4 calls Ԭ only when the check on ԭ returns true.
                if (firebaseMessaging.ԭ.Ԩ()) {
                    firebaseMessaging.Ԭ();
                }
                return;
            }
            case 5: {
                u796.u37f pending = (u796.u37f) o;
                pending.Ϳ.getAction();
                pending.Ԩ.Ԫ(null);
                return;
            }
            case 6: {
                int stable = CourseUsageGrammarInUseView.stable;
                CourseUsageGrammarInUseView grammarView = (CourseUsageGrammarInUseView) o;
                // fullScroll with 33, which is View.FOCUS_UP, scrolls the content to its top.
                NullChecks.checkNotNullParameter(grammarView, "this$0");
                ((ViewCourseUsageGrammarInUseBinding) grammarView.getViewBinding()).scrollContent.fullScroll(33);
                return;
            }
            case 7: {
                WebView webView = (VideoWebView) o;
                NullChecks.checkNotNullParameter(webView, "this$0");
                // Kind 7 calls the page's playVideo() JavaScript function inside the web view.
                webView.loadUrl("javascript:playVideo()");
                return;
            }
            // Any other kind only casts and calls getClass, so it throws if the target is null or
            // not a FeatureLoader.Task and otherwise does nothing.
            default: {
                ((FeatureLoader.Task) o).getClass();
                return;
            }
        }
    }
}
