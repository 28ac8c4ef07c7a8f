/*
 * Bundles nine unrelated deferred actions into one Runnable that switches on kind, so a single
 * class can be posted for each case. The constructor stores kind and target without checks, and
 * run casts target to the type its case expects, so a mismatched pair fails with
 * ClassCastException only when the action runs. Kinds 0 to 8 each have a case, and every other
 * value, negative ones included, falls to the web view branch. Most cases adjust a view binding,
 * while kind 5 restarts a data request and kind 6 writes a queue to preferences.
 */
package app.inquiry;

import app.media.AudioSourcePlayer;
import app.media.AudioTextPlayer;

import app.profile.ObservableFactoryLambda;

import app.video.VideoWebView;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.firebase.messaging.u78c;

import app.linelogin.MainViewModel;

import fa.u58f;

import app.diary.learningdays.LearningRecordsCache;

import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentPlayer;
import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView;
import org.garratra.mvvm.view.hero.history.inquiry.InquiryDialogueActivity;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.mvvm.view.main.MainActivity;
import org.garratra.midalia.databinding.ActivityInquiryDialogueBinding;
import org.garratra.midalia.databinding.ViewCourseUsageGrammarDictationBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run; 0 to 8 are explicit and anything else pauses video.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the case chosen by kind.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                InquiryDialogueActivity this$0 = (InquiryDialogueActivity) target;
                u58f.Ԭ(this$0, "this$0");
                ((ActivityInquiryDialogueBinding) this$0.getViewBinding()).scrollView.Ԭ(130);
                break;
            }
            case 1: {
                RecordingSpeakingPlayer this$0 = (RecordingSpeakingPlayer) target;
                u58f.Ԭ(this$0, "this$0");
                ((ViewRecordingSpeakingPlayerBinding) this$0.getViewBinding()).progressBar.setIndeterminate(false);
                break;
            }
            case 2: {
                AudioTextPlayer this$0 = (AudioTextPlayer) target;
                u58f.Ԭ(this$0, "this$0");
                AudioSourcePlayer audioSourcePlayer = this$0.textPlayer;
                // A player with no textPlayer yet is left alone rather than failing.
                if (audioSourcePlayer != null) {
                    audioSourcePlayer.setNetworkState(AudioSourcePlayer.NetworkState.Loaded);
                }
                break;
            }
            case 3: {
                TextPlayer this$0 = (TextPlayer) target;
                u58f.Ԭ(this$0, "this$0");
                // Only touches the progress bar while it still shows indeterminate progress.
                if (((ViewTextPlayerBinding) this$0.getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewTextPlayerBinding) this$0.getViewBinding()).progressBar.setIndeterminate(false);
                    break;
                }
                break;
            }
            case 4: {
                PronunciationChallengeCommentPlayer this$0 = (PronunciationChallengeCommentPlayer) target;
                u58f.Ԭ(this$0, "this$0");
                ((ViewPronunciationChallengeCommentPlayerBinding) this$0.getViewBinding()).progressBar.setIndeterminate(true);
                break;
            }
            case 5: {
                MainActivity this$0 = (MainActivity) target;
                u58f.Ԭ(this$0, "this$0");
                MainViewModel viewModel = this$0.viewModel;
                // A missing view model is passed by field name to u58f.ׯ instead of being used,
                // and the throw ends run.
                if (viewModel == null) {
                    u58f.ׯ("viewModel");
                    throw null;
                }
                LearningRecordsCache learningRecordsCache = (LearningRecordsCache) viewModel.repository.learningRecordsCache.getValue();
                // Cancelling first keeps the old request from running alongside the fresh one
                // started next.
                learningRecordsCache.cancel();
                learningRecordsCache.startRequest(true, new ObservableFactoryLambda(7, learningRecordsCache));
                break;
            }
            case 6: {
                u78c queue = (u78c) target;
                // Locking on the item list keeps it from changing while it is iterated and
                // written.
                synchronized (queue.Ԫ) {
                    SharedPreferences.Editor editor = queue.Ϳ.edit();
                    String key = queue.Ԩ;
                    // Joins every queued item, each followed by the separator.
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.Ԫ) {
                        builder.append(item);
                        builder.append(queue.ԩ);
                    }
                    // For items "a" and "b" with separator "," the stored value is "a,b,",
                    // trailing separator included; commit writes before the lock is released.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 7: {
                ReviewTextPlayer this$0 = (ReviewTextPlayer) target;
                u58f.Ԭ(this$0, "this$0");
                if (((ViewReviewTextPlayerBinding) this$0.getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewReviewTextPlayerBinding) this$0.getViewBinding()).progressBar.setIndeterminate(false);
                    break;
                }
                break;
            }
            case 8: {
                CourseUsageGrammarDictationView this$0 = (CourseUsageGrammarDictationView) target;
                u58f.Ԭ(this$0, "this$0");
                ((ViewCourseUsageGrammarDictationBinding) this$0.getViewBinding()).scrollView.fullScroll(33);
                break;
            }
            default: {
                WebView webView = (VideoWebView) target;
                u58f.Ԭ(webView, "this$0");
                // Runs the page's pauseVideo function through a javascript: URL, so the loaded
                // page has to define it.
                webView.loadUrl("javascript:pauseVideo()");
                break;
            }
        }
    }
}
