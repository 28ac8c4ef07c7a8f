/*
 * Runs one deferred job picked by taskType: 0 attaches a query to the holder's host, and 1 sends
 * an onGcacheInfoEvent with a map to a u3a8 value. Any other value flushes and releases an
 * AudioTrack, then drops one user from a shared count guarded by a lock.
 */
package app.dispatch3;

import android.media.AudioTrack;

import com.google.android.gms.internal.ads.Ef_2;
import com.google.android.gms.internal.ads.u1f4;
import com.google.android.gms.internal.ads.u3a8;
import com.google.android.gms.internal.ads.u48c;
import com.google.android.gms.measurement.internal.zzq;

import java.util.Map;

public final class ResourceReleaseRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public ResourceReleaseRunnable(HostHolder hostHolder, zzq hitData) {
        this.taskType = 0;
        this.firstArg = hostHolder;
        this.secondArg = hitData;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                HostHolder holder = (HostHolder) firstArg;
                holder.host.ensureInitialized();
                holder.host.attachQuery((zzq) secondArg);
                return;
            case 1:
                int i = u48c.ࢣ;
                ((u3a8) secondArg).ޢ("onGcacheInfoEvent", (Map) firstArg);
                return;
            default:
                // The finally block still runs if flush or release throws, so the ԩ() call and the
                // count decrement happen in both cases.
                AudioTrack audioTrack = (AudioTrack) secondArg;
                u1f4 SessionReleaseBlockable = (u1f4) firstArg;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    SessionReleaseBlockable.ԩ();
                    // The shared executor is shut down once the last user is released.
                    synchronized (Ef_2.ޠ) {
                        // Example: with Ef_2.ޢ at 2, one release leaves 1 and keeps Ef_2.ޡ; the
                        // next release reaches 0, shuts it down and sets it to null.
                        int remaining = Ef_2.ޢ - 1;
                        Ef_2.ޢ = remaining;
                        if (remaining == 0) {
                            Ef_2.ޡ.shutdown();
                            Ef_2.ޡ = null;
                        }
                    }
                }
        }
    }

    /**
     * Stores its first parameter in secondArg and its third in firstArg, so a type 1 caller passes
     * the u3a8 value then the map, and any higher type passes the AudioTrack then the u1f4 value.
     */
    public ResourceReleaseRunnable(Object firstArg, int taskType, Object secondArg) {
        this.taskType = taskType;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }
}
