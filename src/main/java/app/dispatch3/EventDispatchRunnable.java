/*
 * Runs one of two deferred jobs on the stored owner, picked by taskType. Type 0 prepares the
 * holder's host and stores a query; any other value has the service client build a query and
 * enqueues a call that carries the target.
 */
package app.dispatch3;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class EventDispatchRunnable implements Runnable {
    public final int taskType;
    public final com.google.android.gms.internal.measurement.u793 owner;
    public final Object target;

    public EventDispatchRunnable(com.google.android.gms.internal.measurement.u793 owner, Object target, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Type 0 needs the owner to also be a HostHolder, because it is cast from its
                // declared type.
                HostHolder holder = (HostHolder) owner;
                holder.host.ensureInitialized();
                PeldaVo host = holder.host;
                // The host's task runner runs, then the host itself, before the query is stored.
                host.getTaskRunner().run();
                host.run();
                zzq query = (zzq) target;
                com.google.android.gms.common.internal.u52f.ԫ(query.ޢ);
                host.storeQuery(query);
                return;
            default:
                ServiceClient analyticsStats = ((AppMeasurementDynamiteService) owner).ޢ.getServiceClient();
                analyticsStats.prepare();
                analyticsStats.checkReady();
                zzq dbHelper = analyticsStats.buildQuery(false);
                analyticsStats.enqueue(new ServiceCallRunnable(analyticsStats, dbHelper, (com.google.android.gms.internal.measurement.u7a2) target));
                return;
        }
    }
}
