/*
 * A Runnable that picks one of six jobs by taskType and casts payload to match. Type 0 clears
 * PagerScheduler's pending flag, then calls update. Type 1 force-releases a wake lock still held
 * at timeout, and type 2 decides whether two selected matching items form a pair and reports it.
 * Type 3 runs a worker guarded against overlapping runs. Type 4 and any other value forward a
 * surface event or a show timeout to ads-library objects.
 */
package app.review;

import app.adapter2.ReviewVocabularyMatchingAdapter;
import app.wakelock.WakeLockTracker;
import com.google.android.gms.internal.ads.u27e;
import com.google.android.gms.internal.ads.u3ec;
import com.google.android.gms.internal.ads.u50e;
import com.google.android.gms.internal.ads.u84f;
import com.google.android.gms.internal.ads.ubaf;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData;

public final class DispatchTask implements Runnable {

    public final int taskType;
    public final Object payload;

    public DispatchTask(int type, Object data) {
        this.taskType = type;
        this.payload = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (taskType) {
            case 0:
                PagerScheduler scheduler = (PagerScheduler) this.payload;
                scheduler.pending = false;
                scheduler.update();
                return;
            case 1:
                WakeLockTracker wakeLock = (WakeLockTracker) this.payload;
                synchronized (wakeLock.lock) {
                    // Only a lock still held is touched. If releaseAll leaves it held, count is
                    // forced to 1 and one more release is tried. The built message string is not
                    // logged.
                    if (wakeLock.isHeld()) {
                        String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLock.releaseAll();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 2:
                ReviewVocabularyMatchingAdapter adapter = (ReviewVocabularyMatchingAdapter) this.payload;
                ArrayList<ReviewVocabularyMatchingData> arrayList = adapter.items;
                Intrinsics.checkNotNull(arrayList);
                // A pair matches only when both items share getIndex and differ in view type.
                // Index 3 with index 3 and different view types gives true, and the same view
                // types give false. Index 3 with index 4 gives false without comparing view types.
                int index = arrayList.get(adapter.firstIndex).getIndex();
                ArrayList<ReviewVocabularyMatchingData> arrayList2 = adapter.items;
                Intrinsics.checkNotNull(arrayList2);
                boolean matched;
                if (index == arrayList2.get(adapter.secondIndex).getIndex()) {
                    ArrayList<ReviewVocabularyMatchingData> arrayList3 = adapter.items;
                    Intrinsics.checkNotNull(arrayList3);
                    ReviewVocabularyMatchingData.ViewType viewType = arrayList3.get(adapter.firstIndex).getViewType();
                    ArrayList<ReviewVocabularyMatchingData> arrayList4 = adapter.items;
                    Intrinsics.checkNotNull(arrayList4);
                    matched = viewType != arrayList4.get(adapter.secondIndex).getViewType();
                } else {
                    matched = false;
                }
                ArrayList<ReviewVocabularyMatchingData> arrayList5 = adapter.items;
                Intrinsics.checkNotNull(arrayList5);
                // Both items get the same result, which ResourceTask type 1 later reads to decide
                // their finished state; onAnswered is invoked only if set.
                arrayList5.get(adapter.firstIndex).setCorrect(matched);
                ArrayList<ReviewVocabularyMatchingData> arrayList6 = adapter.items;
                Intrinsics.checkNotNull(arrayList6);
                arrayList6.get(adapter.secondIndex).setCorrect(matched);
                Function1 onAnswered = adapter.onAnswered;
                if (onAnswered != null) {
                    onAnswered.invoke(matched);
                }
                adapter.updateUi();
                return;
            case 3:
                u27e worker = (u27e) this.payload;
                // The ࡥ flag, read and set under lock ࡤ, makes a run that starts while another is
                // in progress return at once. The flag is cleared after the work finishes, and an
                // Exception from it is reported through ߾.Ԩ rather than thrown.
                synchronized (worker.ࡤ) {
                    if (worker.ࡥ) {
                        return;
                    }
                    worker.ࡥ = true;
                }
                try {
                    u27e.Ԩ(worker);
                } catch (Exception e) {
                    worker.߾.Ԩ(2023, -1L, e);
                }
                synchronized (worker.ࡤ) {
                    worker.ࡥ = false;
                }
                return;
            case 4:
                ((u3ec) this.payload).ԩ("surfaceDestroyed", new String[0]);
                return;
            default:
                u50e showTask = (u50e) this.payload;
                // Under showTask's monitor, the timeout is logged, showTask is failed with a u84f,
                // and ޥ is set.
                synchronized (showTask) {
                    ubaf.zzg("Timeout waiting for show call succeed to be called.");
                    showTask.ࡡ(new u84f("Timeout for show call succeed."));
                    showTask.ޥ = true;
                }
                return;
        }
    }
}
