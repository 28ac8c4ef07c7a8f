/*
 * Runs one of four unrelated jobs chosen by kind, and the three Object fields hold that job's
 * inputs under casts that depend on kind. Kind 0 gets the app instance id from the tracker's
 * session while holding the lock of a shared AtomicReference. It caches and persists the id, or
 * clears it when analytics storage consent is denied, and then notifies a thread waiting on that
 * reference. Kind 1 finishes a job, kind 2 gives a response or its error to a request, and any
 * other kind rejects a pending load under the loader's lock.
 */
package app.dispatch3;

import android.app.job.JobParameters;
import android.os.RemoteException;

import app.tasks.SelectorRunnable;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.u280;
import com.google.android.gms.internal.ads.u3c3;
import com.google.android.gms.internal.ads.u41d;
import com.google.android.gms.internal.ads.u4e0;
import com.google.android.gms.internal.ads.u4e7;
import com.google.android.gms.internal.ads.u53e;
import com.google.android.gms.internal.ads.ud17;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable whose work depends on {@link #kind}: fetching the app instance id, reporting a processed
 * upload job, delivering a network response, or rejecting a load message that did not arrive in time.
 */
public final class DispatchRunnable2 implements Runnable
{
    /**
     * Selects the work done by {@link #run()}.
     */
    public final int kind;

    /**
     * Holds the tracker for kind 0, the JobParameters for kind 1, the optional follow-up runnable
     * for kind 2, and the listener for any other kind.
     */
    public final Object third;

    /**
     * Holds the AtomicReference for kind 0, the service helper for kind 1, the request for kind 2,
     * and the loader for any other kind.
     */
    public final Object first;

    /**
     * Holds the app metadata for kind 0, the logger for kind 1, the response for kind 2, and the
     * pending load for any other kind.
     */
    public final Object second;

    /**
     * Creates a runnable that fetches the app instance id into the given reference.
     */
    public DispatchRunnable2(Tracker tracker, AtomicReference reference, zzq appMetadata)
    {
        // This constructor fixes kind 0 and stores tracker, reference and metadata in the fields
        // that run reads for that kind.
        kind = 0;
        third = tracker;
        first = reference;
        second = appMetadata;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
        {
            AtomicReference reference = (AtomicReference) first;
            // The notify in the finally block must be called while holding this monitor. A thread
            // waiting on the same reference wakes only after this block exits.
            synchronized (reference)
            {
                try
                {
                    PersistedConfig config = ((AppComponent) ((Tracker) third).owner).persistedConfig;
                    AppComponent.ensureInitialized(config);
                    // The session is queried only when analytics storage is granted. Otherwise the
                    // cached id, the persisted id and the reference are all set to null.
                    if (config.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE))
                    {
                        Tracker tracker = (Tracker) third;
                        Session session = tracker.service;
                        // A missing session logs an error and returns, but the finally block still
                        // notifies. The waiter then wakes with whatever value the reference
                        // already held.
                        if (session == null)
                        {
                            LogTag logger = ((AppComponent) tracker.owner).logger;
                            AppComponent.ensureActive(logger);
                            logger.error.log("Failed to get app instance id");
                            return;
                        }
                        com.google.android.gms.common.internal.u52f.ԯ((zzq) second);
                        ((AtomicReference) first).set(session.getAppInstanceId((zzq) second));
                        String appInstanceId = (String) ((AtomicReference) first).get();
                        // A null id from the session stays in the reference but is neither cached
                        // nor persisted.
                        if (appInstanceId != null)
                        {
                            IdentityStore identityStore = ((AppComponent) ((Tracker) third).owner).identityStore;
                            AppComponent.ensureReady(identityStore);
                            identityStore.cachedAppInstanceId.set(appInstanceId);
                            PersistedConfig persistedConfig = ((AppComponent) ((Tracker) third).owner).persistedConfig;
                            AppComponent.ensureInitialized(persistedConfig);
                            persistedConfig.appInstanceId.setValue(appInstanceId);
                        }
                        ((Tracker) third).onServiceActivity();
                        return;
                    }
                    LogTag logger = ((AppComponent) ((Tracker) third).owner).logger;
                    AppComponent.ensureActive(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");
                    IdentityStore identityStore = ((AppComponent) ((Tracker) third).owner).identityStore;
                    AppComponent.ensureReady(identityStore);
                    identityStore.cachedAppInstanceId.set(null);
                    PersistedConfig persistedConfig = ((AppComponent) ((Tracker) third).owner).persistedConfig;
                    AppComponent.ensureInitialized(persistedConfig);
                    persistedConfig.appInstanceId.setValue(null);
                    ((AtomicReference) first).set(null);
                }
                catch (RemoteException e)
                {
                    LogTag logger = ((AppComponent) ((Tracker) third).owner).logger;
                    AppComponent.ensureActive(logger);
                    // The exception comes from the session call before set runs, so the reference
                    // keeps its earlier value.
                    logger.error.logWithValue("Failed to get app instance id", e);
                }
                finally
                {
                    // Wakes the thread waiting for the app instance id.
                    ((AtomicReference) first).notify();
                }
            }
            return;
        }
        case 1:
        {
            // Logs first, then finishes the job through the helper's service cast to JobCallback,
            // passing the JobParameters held in third.
            ServiceHelper helper = (ServiceHelper) first;
            ((LogTag) second).verbose.log("AppMeasurementJobService processed last upload request.");
            ((JobCallback) helper.service).finishJob((JobParameters) third);
            return;
        }
        case 2:
        {
            com.google.android.gms.internal.ads.u2b9 request = (com.google.android.gms.internal.ads.u2b9) first;
            request.zzw();
            com.google.android.gms.internal.ads.u7f4 response = (com.google.android.gms.internal.ads.u7f4) second;
            com.google.android.gms.internal.ads.u2ee error = response.ԩ;
            // Either the response's value or its error is passed to the request, never both.
            if (error == null)
            {
                request.zzo(response.Ϳ);
            }
            else
            {
                request.zzn(error);
            }
            // The response's flag picks the marker string: "intermediate-response" when set,
            // otherwise "done".
            if (response.Ԫ)
            {
                request.zzm("intermediate-response");
            }
            else
            {
                request.zzp("done");
            }
            Runnable runnable = (Runnable) third;
            // The follow-up runnable is optional and runs last, after the request has been
            // updated.
            if (runnable != null)
            {
                runnable.run();
            }
            return;
        }
        default:
        {
            u3c3 loader = (u3c3) first;
            ud17 pending = (u4e0) second;
            u53e listener = (u53e) third;
            Object lock;
            lock = loader.Ϳ;
            // Holding the loader's lock keeps the state read and the rejection together for any
            // other code that locks the same object.
            synchronized (lock)
            {
                // Rejects the load when no loaded message has arrived yet.
                if (((AtomicInteger) pending.ޤ).get() != -1 && ((AtomicInteger) pending.ޤ).get() != 1)
                {
                    ((u4e7) pending.ޣ).zze(new Exception());
                    // After the pending result is failed, the listener is wrapped in a
                    // SelectorRunnable of kind 2 and handed to an executor.
                    u41d.ԫ.execute(new SelectorRunnable(2, (u280) listener));
                    zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
                }
            }
            return;
        }
        }
    }

    /**
     * Builds a runnable of any kind. The three objects must match the casts run applies for that
     * kind, otherwise run throws ClassCastException.
     */
    public DispatchRunnable2(Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
