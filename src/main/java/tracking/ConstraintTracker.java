/*
 * Holds one shared state value for a set of listeners. Each real change to that value goes to the
 * listeners through the main-thread executor. Subclasses supply getState, startTracking and
 * stopTracking, and all changes to the listeners or state happen under lock.
 */
package tracking;

import android.content.Context;

import androidx.work.Logger;

import controller.ConstraintController;
import executor.TaskExecutor;
import executor.TaskExecutorImpl;
import listener.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker<T> {
   
   public static final int NO_STATE;
   
   public final Context appContext;
   public final Object lock = new Object();
   public final LinkedHashSet listeners = new LinkedHashSet();
   public final TaskExecutor taskExecutor;
   
   public T state;
   
   static {
      NO_STATE = 0;
      Logger.tagWithPrefix("ConstraintTracker");
   }

   public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
      // Keeps the application context rather than the caller's own context.
      this.appContext = context.getApplicationContext();
      this.taskExecutor = taskExecutor;
   }
   
   public abstract T getState();

   public abstract void startTracking();

   public abstract void stopTracking();

   public final void removeListener(ConstraintController listener) {
      synchronized (lock) {
         // remove returns false for a listener that was never registered, so an unknown listener
         // never triggers stopTracking.
         if (listeners.remove(listener) && listeners.isEmpty()) {
            stopTracking();
         }
      }
   }

   public final void setState(T newState) {
      synchronized (lock) {
         // Identity covers two nulls and equals covers equal but distinct objects; either way no
         // listener is notified.
         if (state == newState
            || (state != null && state.equals(newState))) {
            return;
         }
         state = newState;
         
         // Copied under lock, so listeners added or removed after this point do not change the set
         // that this task notifies.
         final ArrayList listenersCopy = new ArrayList(listeners);
         // Listeners receive the state current at the time the task runs
         ((TaskExecutorImpl) taskExecutor).mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
               for (ConstraintListener listener : (List<ConstraintListener>) (List) listenersCopy) {
                  listener.onConstraintChanged(state);
               }
            }
         });
      }
   }
}
