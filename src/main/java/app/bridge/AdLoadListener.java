/*
 * Packs three unrelated callbacks into one class: a native-ad listener hands the loaded ad and two
 * strings to the loader, the u6d2 callback records a failed load under a lock, and the success
 * continuation starts two crash-report tasks once settings arrive. A fourth constructor fills the
 * same fields with a mask list and two parallel animation lists. The three Object fields mean
 * different things depending on the constructor, and each method casts them to the types it
 * expects, so an instance built for one role fails with ClassCastException in another.
 */
package app.bridge;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.O_2;
import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.ads.u288;
import com.google.android.gms.internal.ads.u3c3;
import com.google.android.gms.internal.ads.u40d;
import com.google.android.gms.internal.ads.u4e0;
import com.google.android.gms.internal.ads.u6d2;

import content.MaskShape;
import settings.Settings;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdLoadListener implements SuccessContinuation, u6d2, NativeAd.OnNativeAdLoadedListener {
    public final Object engine;
    public final Object payload;
    public final Object source;

    public AdLoadListener(u40d loader, String payload, String source) {
        this.engine = loader;
        this.payload = payload;
        this.source = source;
    }

    /**
     * The first argument goes to source, not engine; the crash path passes (task, executor,
     * session id) in that order.
     */
    public AdLoadListener(Object obj, Object obj2, Object obj3) {
        this.source = obj;
        this.engine = obj2;
        this.payload = obj3;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((u40d) this.engine).Ϳ((String) this.payload, (String) this.source, nativeAd);
    }

    @Override // com.google.android.gms.internal.ads.u6d2
    public void zza_4() {
        synchronized (((u3c3) this.source).Ϳ) {
            u3c3 engineState = (u3c3) this.source;
            engineState.ԯ = 1;
            zze.zza("Failed loading new engine. Marking new engine destroyable.");
            ((u4e0) this.engine).Ԭ();
            // The listener is told only when the flag is on and a listener is set, and the config
            // is changed before its value is handed over.
            if (((Boolean) u288.Ԫ.Ԫ()).booleanValue()) {
                V_2 listener = ((u3c3) this.source).ԫ;
                if (listener != null) {
                    O_2 config = (O_2) this.payload;
                    config.ԫ(false);
                    listener.Ԩ(config.zzj());
                }
            }
        }
    }

    @Override // tasks.SuccessContinuation
    public Task continueWithTask(Object obj) {
        Settings settings = (Settings) obj;
        Task result;
        // Null settings give an already-completed task holding null.
        if (settings == null) {
            result = Tasks.forResult(null);
        } else {
            CrashReportTask crashReportTask = (CrashReportTask) this.source;
            // Both tasks start at once and the returned task completes when both do; sendReports
            // gets the session id only when sendImmediately is set, else null.
            result = Tasks.whenAll((List) Arrays.asList(new Task[]{CrashReporter.flushPendingReports(crashReportTask.crashReporter), crashReportTask.crashReporter.reportSender.sendReports(crashReportTask.sendImmediately ? (String) this.payload : null, (Executor) this.engine)}));
        }
        return result;
    }

    /**
     * One path animation and one opacity animation per mask, each at the mask's index, so both
     * lists end up the input's size.
     */
    public AdLoadListener(List list) {
        this.source = list;
        this.engine = new ArrayList(list.size());
        this.payload = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.engine).add(((MaskShape) list.get(i)).path.createAnimation());
            ((ArrayList) this.payload).add(((MaskShape) list.get(i)).opacity.createAnimation());
        }
    }
}
