/*
 * Holds the id and lifecycle flags of a load request, and cancel() detaches its attached LoadTask.
 * cancel casts this to LoadRequest, so it works only on that subclass. When no task is attached,
 * it does nothing.
 */
package app.loader;

import app.persistence.TaggedRealmRegistrar;

import runtime.CachedFile;

public class BaseRequest<D> {
    public Target<D> target;
    public int id;
    public boolean cancelled;
    public boolean abandoned;
    public boolean started;
    public boolean delivered;

    public final void cancel() {
        LoadRequest request = (LoadRequest) this;
        if (request.task != null) {
            // A request that has not started is marked cancelled. One that has already started
            // keeps its flag unchanged.
            if (!request.started) {
                request.cancelled = true;
            }

            // While an earlier cancel is still pending, the new task is simply dropped without
            // setting its cancel flag.
            if (request.cancellingTask != null) {
                request.task.getClass();
                request.task = null;
            } else {
                request.task.getClass();
                LoadTask loadTask = request.task;
                loadTask.cancelFlag.set(true);
                // cancel(false) does not interrupt a running task. Only when the future accepts
                // the cancel is the task remembered as cancellingTask; task is cleared either way.
                if (loadTask.future.cancel(false)) {
                    request.cancellingTask = request.task;
                }

                request.task = null;
            }

        }
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder(64);
        CachedFile.appendClassTag(this, buf);
        return TaggedRealmRegistrar.appendIntAndString(buf.append(" id="), this.id, "}");
    }

    public interface Target<D> {
    }
}
