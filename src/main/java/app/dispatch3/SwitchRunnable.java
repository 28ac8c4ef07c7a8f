/*
 * One Runnable type that picks among ten actions by an integer kind and casts target to a
 * different type for each, so a kind paired with the wrong target fails with ClassCastException
 * when run. Some actions null a connection's delayed runnable, fail a binding that is still in
 * state 1 with a timeout, notify listeners that the app went to the background, re-post a callback
 * on a handler, or scroll a dialogue view to its bottom. The four-argument constructor always
 * selects kind 8.
 */
package app.dispatch3;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.Oe_2;
import com.google.android.gms.internal.ads.Sd_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.jf_2;
import com.google.android.gms.internal.ads.u163;
import com.google.android.gms.internal.ads.u1a5;
import com.google.android.gms.internal.ads.u1e8;
import com.google.android.gms.internal.ads.u39c;
import com.google.android.gms.internal.ads.u3ec;
import com.google.android.gms.internal.ads.u4cd;
import com.google.android.gms.internal.ads.u52a;
import com.google.android.gms.internal.ads.u540;
import com.google.android.gms.internal.ads.u56b;
import com.google.android.gms.internal.ads.u860;
import com.google.android.gms.internal.ads.ubaf;
import com.google.android.gms.internal.ads.ue13;
import com.google.android.gms.internal.ads.ue97;
import com.google.android.gms.internal.ads.uf4e;

import java.util.ArrayList;

import connection.BindingConnection;
import player.PlayerRunnable;
import util.PendingResult;
import util.ServiceKey;

import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingDialogueView;
import org.garratra.midalia.databinding.ViewCourseSpeakingDialogueBinding;

public final class SwitchRunnable implements Runnable {

    /**
     * Kinds 0 to 8 have their own cases; any other value falls to the default, which expects a
     * CourseSpeakingDialogueView.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 only nulls the connection's delayedRunnable field.
            case 0: {
                ServiceConnection service = (ServiceConnection) target;

                service.delayedRunnable = null;
                return;
            }
            case 1: {
                BindingConnection service = (BindingConnection) target;

                // The state test and the fail call share the connection's lock, so the timeout
                // fails only a connection still in state 1; if binding has already moved on,
                // nothing happens.
                synchronized (service) {
                    if (service.state == 1) {
                        service.fail(1, "Timed out while binding");
                    }
                }
                return;
            }
            case 2: {
                uf4e service = (uf4e) target;

                // Under the lock, listeners are notified only when both flags are true; the first
                // flag is reset before notifying, so a second run logs "App is still foreground"
                // instead of notifying again.
                synchronized (service.ޤ) {
                    if ((service).ޥ && service.ޱ) {
                        service.ޥ = false;
                        ubaf.zze("App went background");

                        for (u540 listener : (ArrayList<u540>) (service).߾) {
                            // Each listener is called with false in its own try block, so one
                            // throwing listener is logged and the rest are still called.
                            try {
                                listener.zza(false);
                            } catch (Exception e) {
                                ubaf.zzh("", e);
                            }
                        }
                    } else {
                        ubaf.zze("App is still foreground");
                    }

                    return;
                }
            }
            case 3: {
                u1e8 service = (u1e8) target;

                u56b interceptor = service.ࡩ;
                if (interceptor != null) {
                    u3ec u3ec = (u3ec) interceptor;

                    ue97 r = u3ec.ޱ;

                    // Removing r before posting it leaves at most one pending copy, so repeated
                    // runs move its start to 250 ms after the latest run instead of stacking
                    // copies.
                    r.ޣ = false;
                    Handler handler = zzs.zza;
                    handler.removeCallbacks(r);
                    handler.postDelayed(r, 250L);
                    // Posted with no delay, so it is queued ahead of r's 250 ms delayed run.
                    handler.post(new PlayerRunnable(2, u3ec));
                }
                return;
            }
            case 4: {
                zzt.zzA();

                // The pending result is resolved only when both flags hold, and a resolved handler
                // that is not an h0_2 is ignored.
                if ((Boolean) zzay.zzc().Ϳ(u163.ŀ)) {
                    if (u52a.ࡤ.Ϳ) {
                        Object handler = ServiceKey.resolve((PendingResult) target);
                        if (handler instanceof h0_2) {
                            ((h0_2) handler).Ԩ();
                        }
                    }
                }
                return;
            }
            case 5: {
                u1a5 service = (u1a5) target;

                service.Ԩ.Ϳ.Ϳ(service.Ϳ, true);
                return;
            }
            case 6: {
                ue13 service = (ue13) target;

                // The call runs while holding the target's own monitor and passes code 3 with a
                // timeout message.
                synchronized (service) {
                    service.ޏ(3, "Signal collection timeout.");
                }
                return;
            }
            case 7: {
                ((u4cd) target).ޏ(5);
                return;
            }
            case 8: {
                jf_2 service = (jf_2) target;

                // getClass() throws NullPointerException here if target is null, before the
                // dispatcher is looked up.
                service.getClass();
                int ignored = u39c.Ϳ;
                Oe_2 dispatcher = ((Sd_2) service.Ԩ).ޢ.ށ;
                dispatcher.ށ(dispatcher.ބ(), 1008, new u860(13));
                return;
            }
            // Any kind outside 0 to 8 ends here; the binding's scroll view is scrolled fully down.
            default: {
                CourseSpeakingDialogueView service = (CourseSpeakingDialogueView) target;

                ViewCourseSpeakingDialogueBinding viewBinding = (ViewCourseSpeakingDialogueBinding) service.getViewBinding();
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }
    }

    /**
     * Always selects kind 8 for a jf_2 target; name, first and second are not stored, so run never
     * sees them.
     */
    public SwitchRunnable(jf_2 target, String name, long first, long second) {
        this.kind = 8;
        this.target = target;
    }
}
