/*
 * Lifecycle callback tied to an activity that keeps weak references to dispatchable listeners and
 * clears them all in Ԯ. getOrCreate looks up an instance registered under the "TaskOnStopCallback"
 * tag on the activity's host, creating one otherwise, which registers itself from its constructor.
 */
package tasks;

import android.app.Activity;

import connect.ActivityHost;
import connect.PlayServicesStatus;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskOnStopCallback extends LifecycleCallback {

  public final ArrayList pending = new ArrayList();

  public TaskOnStopCallback(PlayServicesStatus lifecycleFragment) {
    lifecycleFragment.register("TaskOnStopCallback", this);
  }

  public static TaskOnStopCallback getOrCreate(Activity activity) {
    PlayServicesStatus fragment = Ԩ(new ActivityHost(activity));
    // Locking the fragment during lookup and creation stops two concurrent callers from both
    // finding null and registering two callbacks.
    synchronized (fragment) {
      TaskOnStopCallback callback =
        (TaskOnStopCallback) fragment.getCallback(TaskOnStopCallback.class,
          "TaskOnStopCallback");
      if (callback == null) {
        // Create only if needed
        callback = new TaskOnStopCallback(fragment);
      }
      return callback;
    }
  }

  // Clears every registered listener that is still alive
  @Override
  public final void Ԯ() {
    synchronized (pending) {
      for (Iterator iter = pending.iterator(); iter.hasNext();) {
        // Entries whose listener was already garbage-collected are skipped. Afterwards the whole
        // list is emptied, so a listener must be added again to be cleared next time.
        WeakReference ref = (WeakReference) iter.next();
        DispatchableListener listener = (DispatchableListener) ref.get();
        if (listener != null) {
          listener.clear();
        }
      }
      pending.clear();
    }
  }

  public final void addListener(DispatchableListener listener) {
    synchronized (pending) {
      // Only a weak reference is stored, so this callback does not keep listeners reachable.
      pending.add(new WeakReference(listener));
    }
  }
}
