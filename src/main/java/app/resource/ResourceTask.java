/*
 * A Runnable that runs one of several unrelated jobs chosen by taskType, casting payload to the
 * type that job expects; a mismatched pair fails with ClassCastException. Type 0 is the
 * reference-queue drain started by ActiveResources. Type 1 settles a pair of selected items in
 * ReviewVocabularyMatchingAdapter after DispatchTask type 2 has marked them. Type 2 fails a
 * PendingTask with a timeout IOException, and type 3 resolves a Method reflectively and counts
 * down a latch on every path. Any value outside 0 to 9 releases a ConnectSession under its lock;
 * the remaining types call into ads-library objects.
 */
package app.resource;

import app.adapter2.ReviewVocabularyMatchingAdapter;
import app.connect.ConnectSession;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.Ee_2;
import com.google.android.gms.internal.ads.Oe_2;
import com.google.android.gms.internal.ads.Sd_2;
import com.google.android.gms.internal.ads.Xi;
import com.google.android.gms.internal.ads.cg_2;
import com.google.android.gms.internal.ads.u12a;
import com.google.android.gms.internal.ads.u39c;
import com.google.android.gms.internal.ads.u4a3;
import com.google.android.gms.internal.ads.u533;
import com.google.android.gms.internal.ads.u625;
import com.google.android.gms.internal.ads.u6c0;
import com.google.android.gms.internal.ads.u7e4;
import com.google.android.gms.internal.ads.u853;
import com.google.android.gms.internal.ads.u8c4;
import com.google.android.gms.internal.ads.u995;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData;
import tasks.PendingTask;

public final class ResourceTask implements Runnable {
    public final int taskType;
    public final Object payload;

    /**
     * Nothing checks that type and data match; the cast happens only when run reaches the branch.
     */
    public ResourceTask(int type, Object data) {
        this.taskType = type;
        this.payload = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        Boolean secondCorrect = null;
        switch (taskType) {
            case 0:
                ActiveResources activeResources = (ActiveResources) this.payload;
                // This loop exits only on interrupt. It blocks on the reference queue and occupies
                // its thread until then. An interrupt is re-flagged and the task returns.
                while (true) {
                    try {
                        // remove() blocks until the collector enqueues a reference. activate
                        // registers only ResourceWeakRef objects on this queue, so the cast holds.
                        activeResources.deactivate((ActiveResources.ResourceWeakRef) activeResources.resourceQueue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                ReviewVocabularyMatchingAdapter reviewVocabularyMatchingAdapter = (ReviewVocabularyMatchingAdapter) this.payload;
                ArrayList<ReviewVocabularyMatchingData> arrayList = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList);
                // z becomes true only when both items hold a non-null isCorrect that is true. For
                // first true and second false, z stays false, so neither item is marked finished
                // below.
                if (arrayList.get(reviewVocabularyMatchingAdapter.firstIndex).isCorrect() != null) {
                    ArrayList<ReviewVocabularyMatchingData> arrayList2 = reviewVocabularyMatchingAdapter.items;
                    Intrinsics.checkNotNull(arrayList2);
                    Boolean isCorrect = arrayList2.get(reviewVocabularyMatchingAdapter.firstIndex).isCorrect();
                    Intrinsics.checkNotNull(isCorrect);
                    if (isCorrect.booleanValue()) {
                        ArrayList<ReviewVocabularyMatchingData> arrayList3 = reviewVocabularyMatchingAdapter.items;
                        Intrinsics.checkNotNull(arrayList3);
                        if (arrayList3.get(reviewVocabularyMatchingAdapter.secondIndex).isCorrect() != null) {
                            ArrayList<ReviewVocabularyMatchingData> arrayList4 = reviewVocabularyMatchingAdapter.items;
                            Intrinsics.checkNotNull(arrayList4);
                            Boolean isCorrect2 = arrayList4.get(reviewVocabularyMatchingAdapter.secondIndex).isCorrect();
                            Intrinsics.checkNotNull(isCorrect2);
                            if (isCorrect2.booleanValue()) {
                                z = true;
                            }
                        }
                    }
                }
                ArrayList<ReviewVocabularyMatchingData> arrayList5 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList5);
                // Both items are deselected before their correctness is rewritten.
                arrayList5.get(reviewVocabularyMatchingAdapter.firstIndex).setSelected(false);
                ArrayList<ReviewVocabularyMatchingData> arrayList6 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList6);
                arrayList6.get(reviewVocabularyMatchingAdapter.secondIndex).setSelected(false);
                ArrayList<ReviewVocabularyMatchingData> arrayList7 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList7);
                ReviewVocabularyMatchingData reviewVocabularyMatchingData = arrayList7.get(reviewVocabularyMatchingAdapter.firstIndex);
                ArrayList<ReviewVocabularyMatchingData> arrayList8 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList8);
                // isCorrect is reduced to TRUE or null: a stored false becomes null, which clears
                // a wrong answer, while true is kept. For first true and second false, the first
                // stays TRUE and the second becomes null.
                Boolean firstCorrect = null;
                if (arrayList8.get(reviewVocabularyMatchingAdapter.firstIndex).isCorrect() != null) {
                    ArrayList<ReviewVocabularyMatchingData> arrayList8b = reviewVocabularyMatchingAdapter.items;
                    Intrinsics.checkNotNull(arrayList8b);
                    Boolean isCorrectFirst = arrayList8b.get(reviewVocabularyMatchingAdapter.firstIndex).isCorrect();
                    Intrinsics.checkNotNull(isCorrectFirst);
                    if (isCorrectFirst.booleanValue()) {
                        firstCorrect = Boolean.TRUE;
                    }
                }
                reviewVocabularyMatchingData.setCorrect(firstCorrect);
                ArrayList<ReviewVocabularyMatchingData> arrayList9 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList9);
                ReviewVocabularyMatchingData reviewVocabularyMatchingData2 = arrayList9.get(reviewVocabularyMatchingAdapter.secondIndex);
                ArrayList<ReviewVocabularyMatchingData> arrayList10 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList10);
                if (arrayList10.get(reviewVocabularyMatchingAdapter.secondIndex).isCorrect() != null) {
                    ArrayList<ReviewVocabularyMatchingData> arrayList11 = reviewVocabularyMatchingAdapter.items;
                    Intrinsics.checkNotNull(arrayList11);
                    Boolean isCorrect3 = arrayList11.get(reviewVocabularyMatchingAdapter.secondIndex).isCorrect();
                    Intrinsics.checkNotNull(isCorrect3);
                    if (isCorrect3.booleanValue()) {
                        secondCorrect = Boolean.TRUE;
                    }
                }
                reviewVocabularyMatchingData2.setCorrect(secondCorrect);
                ArrayList<ReviewVocabularyMatchingData> arrayList12 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList12);
                // Both items get the same finished value, so a pair is finished together or not at
                // all.
                arrayList12.get(reviewVocabularyMatchingAdapter.firstIndex).setFinished(z);
                ArrayList<ReviewVocabularyMatchingData> arrayList13 = reviewVocabularyMatchingAdapter.items;
                Intrinsics.checkNotNull(arrayList13);
                arrayList13.get(reviewVocabularyMatchingAdapter.secondIndex).setFinished(z);
                reviewVocabularyMatchingAdapter.setItemsEnabled(true);
                reviewVocabularyMatchingAdapter.updateUi();
                // The selection indices are reset to emptyIndex only after items are re-enabled
                // and updateUi has run.
                reviewVocabularyMatchingAdapter.firstIndex = reviewVocabularyMatchingAdapter.emptyIndex;
                reviewVocabularyMatchingAdapter.secondIndex = reviewVocabularyMatchingAdapter.emptyIndex;
                return;
            case 2:
                ((PendingTask) this.payload).fail(new IOException("TIMEOUT"));
                return;
            case 3:
                u6c0 methodLoader = (u6c0) this.payload;
                try {
                    // Each stored string is passed with the config's key bytes through u8c4.Ԫ and
                    // read as UTF-8. The class is then loaded through the config's class loader,
                    // and the Method with parameter types methodLoader.ԫ is stored in
                    // methodLoader.Ԫ.
                    u12a loaderConfig = methodLoader.Ϳ;
                    ClassLoader classLoader = loaderConfig.ԩ;
                    byte[] keyBytes = loaderConfig.ԫ;
                    String encodedClassName = methodLoader.Ԩ;
                    // getClass() on a null Ԫ throws NullPointerException, which the handler below
                    // turns into a plain countDown.
                    loaderConfig.Ԫ.getClass();
                    byte[] classNameBytes = u8c4.Ԫ(encodedClassName, keyBytes);
                    Class<?> loadClass = classLoader.loadClass(new String(classNameBytes, "UTF-8"));
                    // With no class there is no method to look up; the latch is released so
                    // waiters are not blocked.
                    if (loadClass == null) {
                        methodLoader.Ԭ.countDown();
                        return;
                    }
                    u12a loaderConfig2 = methodLoader.Ϳ;
                    byte[] keyBytes2 = loaderConfig2.ԫ;
                    String encodedMethodName = methodLoader.ԩ;
                    loaderConfig2.Ԫ.getClass();
                    byte[] methodNameBytes = u8c4.Ԫ(encodedMethodName, keyBytes2);
                    methodLoader.Ԫ = loadClass.getMethod(new String(methodNameBytes, "UTF-8"), methodLoader.ԫ);
                    methodLoader.Ԭ.countDown();
                    return;
                } catch (u625 | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException unused) {
                    methodLoader.Ԭ.countDown();
                    return;
                } catch (NullPointerException unused2) {
                    methodLoader.Ԭ.countDown();
                    return;
                } catch (Throwable th) {
                    // Any other throwable still releases the latch before propagating, so a waiter
                    // on Ԭ is not left blocked by a failure here.
                    methodLoader.Ԭ.countDown();
                    throw th;
                }
            case 4:
                u7e4 lockHolder = (u7e4) this.payload;
                // The empty block only waits until lockHolder's monitor is free, then takes and
                // releases it.
                synchronized (lockHolder) {
                }
                return;
            case 5:
                int i3 = u995.ࢪ;
                u533 reporter = zzt.zzo().Ԩ();
                HashSet reportedKeys = reporter.ԭ;
                String reportKey = (String) this.payload;
                // A key already in reporter.ԭ is skipped. Otherwise a map with sdkVersion from
                // reporter.Ԭ and the key under ue is built through reporter.Ϳ and sent through
                // reporter.Ԩ.
                if (reportedKeys.contains(reportKey)) {
                    return;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("sdkVersion", reporter.Ԭ);
                linkedHashMap.put("ue", reportKey);
                reporter.Ԩ(reporter.Ϳ(reporter.Ԩ, linkedHashMap), null);
                return;
            case 6:
                ((u853) this.payload).Ϳ();
                return;
            case 7:
                ((Ee_2) this.payload).ԩ();
                return;
            case 8:
                cg_2 completionCounter = (cg_2) this.payload;
                // Unless ֏ is set, each run lowers ֈ by one under lock Ϳ. Reaching exactly 0 calls
                // Ϳ(), and going below 0 stores an IllegalStateException in ׯ instead. With ֈ at
                // 2, the first run leaves 1, the second reaches 0 and completes, and a third
                // records the exception. The nested lock on the same monitor is re-entrant.
                synchronized (completionCounter.Ϳ) {
                    if (!completionCounter.֏) {
                        long j = completionCounter.ֈ - 1;
                        completionCounter.ֈ = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (completionCounter.Ϳ) {
                                    completionCounter.ׯ = illegalStateException;
                                }
                            } else {
                                completionCounter.Ϳ();
                            }
                        }
                    }
                }
                return;
            case 9:
                Xi xi = (Xi) this.payload;
                int i4 = u39c.Ϳ;
                Oe_2 messenger = ((Sd_2) xi.Ԩ).ޢ.ށ;
                // Sends code 1016 with a u4a3(8) through the messenger reached from xi.
                messenger.ށ(messenger.ބ(), 1016, new u4a3(8));
                return;
            default:
                ConnectSession connectSession = (ConnectSession) this.payload;
                // The finally block unlocks the session even if release throws, so the lock is not
                // left held.
                connectSession.lock.lock();
                try {
                    ConnectSession.release(connectSession);
                } finally {
                    connectSession.lock.unlock();
                }
                return;
        }
    }

    /**
     * Builds a task that runs branch 9 with xi as payload.
     */
    public ResourceTask(Xi xi, String text, long first, long second) {
        this.taskType = 9;
        this.payload = xi;
    }
}
