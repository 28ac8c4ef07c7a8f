/*
 * Runs one of nine actions chosen by kind, each casting target to the type it needs. The actions
 * set a play state, redo a layout, run a work item, end an indeterminate progress bar, fill a
 * rating list, relay a banner click or re-enable clicks. Any kind above 7 or below 0 drains a
 * TaskWorker queue for as long as the thread lives. A target of the wrong type for its kind fails
 * with ClassCastException when run() is called.
 */
package app.media;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import ads.GdnAdBannerViewHolder;
import kotlin.jvm.functions.Function1;
import org.garratra.mvvm.view.exam.ReviewCaptionPlayer;
import org.garratra.mvvm.view.hero.course.CourseProgressRatingView;
import org.garratra.midalia.databinding.DialogReportCaptionBinding;
import org.garratra.midalia.databinding.ViewCourseProgressRatingBinding;
import org.garratra.midalia.databinding.ViewReviewCaptionPlayerBinding;
import ui.payment.PaymentSubscriptionHolder;
import app.caption.report.ReportCaptionDialog;
import reporting.TaskFailure;
import runtime.NullChecks;
import runtime.ObjectHolder;
import work.WorkItem;
import worker.TaskWorker;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            Object o = target;
            switch (kind) {
                case 0: {
                    AudioTextPlayer player = (AudioTextPlayer) o;
                    NullChecks.checkNotNullParameter(player, "this$0");
                    AudioSourcePlayer textPlayer = player.textPlayer;
                    // Kind 0: when no player view is attached, nothing happens.
                    if (textPlayer != null) {
                        textPlayer.setPlayState(AudioSourcePlayer.PlayState.Paused);
                    }
                    return;
                }
                case 1: {
                    AudioSourcePlayer root = (AudioSourcePlayer) o;
                    NullChecks.checkNotNullParameter(root, "this$0");
                    root.setPlayState(AudioSourcePlayer.PlayState.Play);
                    return;
                }
                case 2: {
                    // Kind 2: asks the dialog's subtitle text view to be laid out again.
                    ReportCaptionDialog dialog = (ReportCaptionDialog) o;
                    NullChecks.checkNotNullParameter(dialog, "this$0");
                    ((DialogReportCaptionBinding) dialog.getViewBinding()).subtitleText.requestLayout();
                    return;
                }
                // Kind 3 has no null check, so a null target throws NullPointerException at
                // perform().
                case 3:
                    ((WorkItem) o).perform();
                    return;
                case 4: {
                    int stable = ReviewCaptionPlayer.stable;
                    ReviewCaptionPlayer captionPlayer = (ReviewCaptionPlayer) o;
                    NullChecks.checkNotNullParameter(captionPlayer, "this$0");
                    // Only turns indeterminate mode off, so a bar that is already determinate is
                    // left as it is.
                    if (((ViewReviewCaptionPlayerBinding) captionPlayer.getViewBinding()).progressBar.isIndeterminate()) {
                        ((ViewReviewCaptionPlayerBinding) captionPlayer.getViewBinding()).progressBar.setIndeterminate(false);
                    }
                    return;
                }
                case 5: {
                    int stable = CourseProgressRatingView.stable;
                    CourseProgressRatingView view = (CourseProgressRatingView) o;
                    NullChecks.checkNotNullParameter(view, "this$0");
                    // Each run appends the five rating views in order, with rating1 at the lowest
                    // new index; running twice leaves ten entries.
                    ArrayList<View> list = view.ratingViews;
                    list.add(((ViewCourseProgressRatingBinding) view.getViewBinding()).rating1);
                    list.add(((ViewCourseProgressRatingBinding) view.getViewBinding()).rating2);
                    list.add(((ViewCourseProgressRatingBinding) view.getViewBinding()).rating3);
                    list.add(((ViewCourseProgressRatingBinding) view.getViewBinding()).rating4);
                    list.add(((ViewCourseProgressRatingBinding) view.getViewBinding()).rating5);
                    return;
                }
                case 6: {
                    GdnAdBannerViewHolder holder = (GdnAdBannerViewHolder) o;
                    NullChecks.checkNotNullParameter(holder, "this$0");
                    Function1 onClick = holder.onClick;
                    // Kind 6: without an onClick handler the click is dropped; otherwise the
                    // handler receives the holder's item data.
                    if (onClick != null) {
                        onClick.invoke(holder.getItemData());
                    }
                    return;
                }
                case 7: {
                    PaymentSubscriptionHolder holder = (PaymentSubscriptionHolder) o;
                    NullChecks.checkNotNullParameter(holder, "this$0");
                    // Kind 7: clears the flag so the holder reacts to clicks again.
                    holder.clickDisabled = false;
                    return;
                }
                default: {
                    TaskWorker worker = (TaskWorker) o;
                    NullChecks.checkNotNullParameter(worker, "this$0");
                    // One holder serves every pass of the loop; TaskFailure below receives the
                    // holder itself, whose value the next take() overwrites.
                    ObjectHolder current = new ObjectHolder<>();
                    LinkedBlockingQueue<TaskWorker.Task> queue = worker.queue;
                    while (true) {
                        // take() blocks until a task arrives, so the loop never finishes by
                        // itself; an interruption leaves through the outer catch.
                        current.value = queue.take();
                        Object item = current.value;
                        if (item == null) {
                            return;
                        }
                        // A failing task is reported through worker.post and the loop moves on to
                        // the next task; execute always receives null.
                        try {
                            TaskWorker.Task task = (TaskWorker.Task) item;
                            TaskWorker.Task sameTask = (TaskWorker.Task) item;
                            ((TaskWorker.Task) item).execute(null);
                        } catch (Throwable e) {
                            String name = ((TaskWorker.Task) current.value).name;
                            worker.post(new TaskFailure(current, 1, e));
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions, such as the InterruptedException of queue.take(), unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
