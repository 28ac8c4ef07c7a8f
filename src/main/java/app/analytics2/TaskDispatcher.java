/*
 * Models a chain of task dispatchers linked through next. dispatch offers a runnable to each later
 * dispatcher in turn and runs it on the calling thread when all decline. DispatchTask first offers
 * itself to its owner and then to the chain. Its state field lets the final in-place run execute
 * the wrapped code instead of dispatching again.
 */
package app.analytics2;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class TaskDispatcher {
    public static final Runnable NO_OP_TASK = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
        }
    };
    public final TaskDispatcher next;
    public final boolean isSynchronous;
    public final boolean inheritsSync;

    public abstract void attach(PersistTask persistTask);

    public abstract Future<Void> submit(Runnable runnable);

    public abstract boolean tryDispatch(Runnable runnable);

    public TaskDispatcher(ParentDispatcher nextDispatcher, boolean isLocalTarget) {
        // With no next dispatcher, inheritsSync is false. Otherwise it copies the next one's
        // value, so the flag carries down the chain.
        boolean inherited = false;
        if (nextDispatcher != null) {
            inherited = nextDispatcher.inheritsSync;
        }
        this.next = nextDispatcher;
        this.isSynchronous = isLocalTarget;
        this.inheritsSync = inherited;
    }

    public void onTaskAdded(DispatchTask dispatchTask) {
    }

    public final void dispatch(Runnable runnable) {
        // Example: for a chain A, B, C, A.dispatch asks B and then C, and runs the task directly
        // if both tryDispatch calls return false.
        for (TaskDispatcher taskDispatcher = this.next; taskDispatcher != null; taskDispatcher = taskDispatcher.next) {
            if (taskDispatcher.tryDispatch(runnable)) {
                return;
            }
        }
        runnable.run();
    }

    public class DispatchTask extends FutureTask<Void> {
        public final TaskDispatcher owner = TaskDispatcher.this;
        public int state;

        public DispatchTask(Runnable runnable) {
            super(runnable, null);
            // NO_OP_TASK starts in state 0 and always runs directly; every other runnable starts
            // in state 1 and is dispatched.
            this.state = runnable == TaskDispatcher.NO_OP_TASK ? 0 : 1;
        }

        @Override // java.util.concurrent.FutureTask
        public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
            super.cancel(mayInterruptIfRunning);
            // Returns true whatever the underlying cancel reported.
            return true;
        }

        @Override // java.util.concurrent.FutureTask, java.util.concurrent.RunnableFuture
        public final synchronized void run() {
            if (this.state != 1) {
                super.run();
                return;
            }
            // State 2 marks the task as being handed down the dispatcher chain
            this.state = 2;
            if (!this.owner.tryDispatch(this)) {
                this.owner.dispatch(this);
            }
            this.state = 1;
        }
    }
}
