/*
 * Buffers dispatchable listeners in a lazily created deque. processQueue hands each one the
 * finished task in FIFO order.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public final class TaskListenerQueue {
  public final Object lock = new Object();
  public ArrayDeque pending;
  public boolean running;

  public final void enqueue(DispatchableListener dispatchableListener) {
    synchronized (lock) {
      if (pending == null) {
        pending = new ArrayDeque();
      }
      pending.add(dispatchableListener);
    }
  }

  // Drains the queued listeners; only one caller drains at a time
  public final void processQueue(Task task) {
    DispatchableListener next;
    synchronized (lock) {
      // A null deque means nothing was ever enqueued. If another caller is already draining, it
      // will also pick up anything added meanwhile.
      if (pending == null || running) {
        return;
      }
      running = true;
    }
    while (true) {
      synchronized (lock) {
        next = (DispatchableListener) pending.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      // dispatch runs outside the lock, so listeners can enqueue more entries while it runs. A
      // reentrant processQueue call returns at once because running is already set.
      next.dispatch(task);
    }
  }
}
