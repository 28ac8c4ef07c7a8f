/*
 * Runnable that bundles many small jobs behind one integer action code, so a single class can be
 * posted to any executor. Each case from 0 to 8 casts first and second to the types it expects and
 * returns. Case 0 fetches a measurement session id, case 1 installs a newly connected service
 * session, and case 2 sends a message through a dialog's controller. Any other code falls through
 * to dispatch a Callback through a Dispatcher. The cast types depend on the action code, so
 * whoever builds the task must pair the code with matching objects.
 */
package app.dispatch3;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Ai;
import com.google.android.gms.internal.ads.N4_2;
import com.google.android.gms.internal.ads.jh_2;
import com.google.android.gms.internal.ads.u1023;
import com.google.android.gms.internal.ads.u12e;
import com.google.android.gms.internal.ads.u280;
import com.google.android.gms.internal.ads.u3bd;
import com.google.android.gms.internal.ads.u560;
import com.google.android.gms.internal.ads.u588;
import com.google.android.gms.internal.ads.u6cc;
import com.google.android.gms.internal.ads.ue88;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.ads.zzacm;
import com.google.android.gms.internal.measurement.u390;
import com.google.android.gms.internal.measurement.u688;
import com.google.android.gms.internal.measurement.u7a2;

import app.dialog.language.SelectContentLanguageDialog;
import dispatching.Dispatcher;
import lang.Unit;
import runtime.Intrinsics;
import scheduling.Callback;
import app.feedback.FeedbackController;

public final class MultiActionTask implements Runnable {
  public final Object second;
  public final Object first;
  public final int action;

  /**
   * Takes second before first, the reverse of the other constructor; mixing them up swaps the
   * objects each case casts.
   */
  public MultiActionTask(Object second, Object first, int action, boolean ignored) {
    this.action = action;
    this.second = second;
    this.first = first;
  }

  public MultiActionTask(Object first, int action, Object second) {
    this.action = action;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 6: {
        u1023 listener = (u1023)this.second;
        zze error = (zze)this.first;
        listener.ޱ.Ԫ.Ԫ(error);
        return;
      }
      case 0: {
        MeasurementWrapper measurementWrapper = (MeasurementWrapper)this.first;
        SessionGuard sessionGuard = ((AppComponent)measurementWrapper.context).guard;
        AppComponent.ensureSessionGuard(sessionGuard);
        ((u688)u390.ޣ.ޢ.zza()).getClass();
        AppComponent appComponent = (AppComponent)sessionGuard.context;
        // The session id is returned only when the flag is on, analytics storage consent is
        // granted, the session has not expired and the stored id is non-zero; every other path
        // yields null.
        boolean enabled = appComponent.config.getBoolean(null, FeatureFlags.SESSION_ID_FLAG);
        Logger logger = appComponent.logger;
        Long sessionId;
        if (enabled) {
          ServiceTracker serviceTracker = appComponent.serviceTracker;
          AppComponent.ensureInitialized(serviceTracker);
          if (!serviceTracker.getConsent().isGranted(PlayServicesStatus.ANALYTICS_STORAGE)) {
            AppComponent.ensureLogger(logger);
            logger.info.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            AppComponent.ensureInitialized(serviceTracker);
            appComponent.clock.getClass();
            if (!serviceTracker.isSessionExpired(System.currentTimeMillis())) {
              AppComponent.ensureInitialized(serviceTracker);
              // A stored id of 0 counts as no session, so 0 is never sent as an id.
              if (serviceTracker.sessionIdHolder.get() != 0L) {
                AppComponent.ensureInitialized(serviceTracker);
                sessionId = serviceTracker.sessionIdHolder.get();
              } else {
                sessionId = null;
              }
            } else {
              sessionId = null;
            }
          }
        } else {
          AppComponent.ensureLogger(logger);
          logger.info.log("getSessionId has been disabled.");
          sessionId = null;
        }
        AppComponent appComponent2 = (AppComponent)measurementWrapper.context;
        u7a2 receiver = (u7a2)this.second;
        // A found id goes through the event store; otherwise the receiver is called with null so
        // it still gets a reply, and a RemoteException from that call is reported and not
        // rethrown.
        if (sessionId != null) {
          EventStore eventStore = appComponent2.eventStore;
          AppComponent.ensureInitialized(eventStore);
          eventStore.sendSessionId(receiver, sessionId);
        } else {
          try {
            if (false) {
              throw (RemoteException) null;
            }
            receiver.ࢯ(null);
          }
          catch (RemoteException remoteException) {
            Logger errorLogger = appComponent2.logger;
            AppComponent.ensureLogger(errorLogger);
            errorLogger.error.report("getSessionId failed with exception", remoteException);
          }
        }
        return;
      }
      case 1: {
        ServiceConnector serviceConnector = (ServiceConnector)this.first;
        // The pending flag is cleared and the session is installed under the connector's lock, so
        // these steps do not interleave with other code synchronized on the same connector.
        synchronized (serviceConnector) {
          ((ServiceConnector)this.first).pending = false;
          // On the main thread only pending is cleared; the session is installed only off the main
          // thread.
          if (!((ServiceConnector)this.first).tracker.isMainThread()) {
            Logger logger = ((AppComponent)((ServiceConnector)this.first).tracker.context).logger;
            AppComponent.ensureLogger(logger);
            logger.debug.log("Connected to service");
            Tracker tracker = ((ServiceConnector)this.first).tracker;
            Session session = (Session)this.second;
            tracker.prepare();
            Preconditions.checkNotNull(session);
            // The session is assigned before onConnected and flushQueue run, so both see the new
            // session.
            tracker.session = session;
            tracker.onConnected();
            tracker.flushQueue();
          }
          // Returning inside the synchronized block releases the lock and keeps this case from
          // reaching the fallback dispatch.
          return;
        }
      }
      case 2: {
        String message = (String)this.first;
        SelectContentLanguageDialog selectContentLanguageDialog = (SelectContentLanguageDialog)this.second;
        FeedbackController feedbackController = selectContentLanguageDialog.userViewModel;
        // An uninitialized userViewModel throws instead of sending the message.
        if (feedbackController == null) {
          Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
          throw null;
        }
        feedbackController.sendMessage(message);
        return;
      }
      case 3: {
        u3bd owner = (u3bd)this.first;
        u12e holder = (u12e)this.second;
        // Clears holder.ԩ before the entries are walked.
        if (holder.ԩ != null) {
          holder.ԩ = null;
        }
        int size = owner.ࡦ.size();
        int i = 0;
        // Walks every entry by index, using the size taken before the loop, and sets each entry's
        // state to 2.
        while (i < size) {
          ue88 entry = (ue88)owner.ࡦ.valueAt(i);
          // only the entry that moves out of state 0 is released
          if (entry.Ԫ.getAndSet(2) == 0) {
            entry.ԯ();
          }
          ++i;
        }
        return;
      }
      case 4: {
        String html = (String)this.first;
        u280 source = (u280)this.second;
        // Loads the string as HTML content with UTF-8 encoding.
        source.ޢ.ޢ.loadData(html, "text/html", "UTF-8");
        return;
      }
      case 5: {
        zi target = (zi)this.first;
        u6cc source = (u6cc)this.second;
        int value = source.Ϳ();
        Ai.Ԩ(target.Ϳ, value);
        return;
      }
      case 7: {
        v3_2 item = (v3_2)this.first;
        N4_2 receiver = (N4_2)this.second;
        receiver.ބ(item);
        return;
      }
      case 8: {
        u588 source = (u588)this.first;
        jh_2 owner = (jh_2)this.second;
        zzacm current = owner.ࡦ;
        // ࢢ takes source when ࡦ is null; otherwise it takes a fresh u560 built from the sentinel
        // constant and 0.
        owner.ࢢ = current == null ? source : new u560(-9223372036854775807L, 0L);
        owner.ࢣ = source.zze();
        boolean ignoreUnset = owner.ࢩ;
        boolean unset = false;
        // Unset is true only when ࢩ is false and zze() returns the sentinel constant. For example,
        // with ࢩ false and that value, ࢤ becomes true and ࢥ becomes 7; with ࢩ true, ࢥ is always 1.
        if (!ignoreUnset && source.zze() == -9223372036854775807L) {
          unset = true;
        }
        owner.ࢤ = unset;
        owner.ࢥ = unset ? 7 : 1;
        long time = owner.ࢣ;
        boolean hasFlag = source.zzh();
        boolean unsetFlag = owner.ࢤ;
        // Passes the stored time, source's zzh flag and the unset result on to ޱ.
        owner.ޱ.ނ(time, hasFlag, unsetFlag);
        // ށ runs only while ࡪ is false.
        if (!owner.ࡪ) {
          owner.ށ();
        }
        return;
      }
    }
    // Reached only by action codes outside 0 to 8. First must be a Callback and second a
    // Dispatcher, and the callback is dispatched with Unit.INSTANCE.
    Callback callback = (Callback)this.first;
    Dispatcher dispatcher = (Dispatcher)this.second;
    Unit unit = Unit.INSTANCE;
    dispatcher.dispatch(callback, unit);
  }
}
