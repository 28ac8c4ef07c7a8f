/*
 * Serial task queue that records which thread is currently dispatching through it. Work attached
 * or added on that same thread runs inline instead of being queued, and CURRENT exposes the
 * handler active on the calling thread while tryDispatch runs.
 */
package app.analytics2;

public class ThreadAffineHandler extends SerialTaskQueue
{
    public Thread runningThread;

    public static final ThreadLocal<ThreadAffineHandler> CURRENT =
            new ThreadLocal<>();

    @Override
    public final void onTaskAdded(TaskDispatcher.DispatchTask dispatchTask) {
        // Runs the task at once only when added from the dispatching thread; otherwise nothing
        // happens here.
        if (Thread.currentThread() == runningThread)
             dispatchTask.run();
    }

    @Override
    public final void attach(PersistTask dispatchableTask) {
        synchronized (this) {
            if (runningThread == Thread.currentThread())
            {
                // On the dispatching thread, DispatchTask instances go to the dispatcher, if any,
                // and other tasks run immediately.
                if ((Object) dispatchableTask instanceof TaskDispatcher.DispatchTask)
                {
                    TaskDispatcher d = dispatcher;
                    if(d != null)
                        d.attach(dispatchableTask);
                }
                else
                {
                    dispatchableTask.run();
                }
                return;
            }
        }
        super.attach(dispatchableTask);
    }

    @Override
    public final boolean tryDispatch(Runnable dispatchTask) {
        ThreadLocal<ThreadAffineHandler> local;
        ThreadAffineHandler current;
        Thread outerThread;
        // The previous CURRENT value and running thread are saved so nested tryDispatch calls
        // restore them in the finally block, even if dispatch throws.
        synchronized (this)
        {
            local = CURRENT;
            current = local.get();
            local.set(this);
            outerThread = runningThread;
            runningThread = Thread.currentThread();
        }
        try
        {
            dispatch(dispatchTask);
        }
        finally
        {
            synchronized (this)
            {
                runningThread = outerThread;
                local.set(current);
            }
        }
        return true;
    }

    public ThreadAffineHandler(Scheduler scheduler, boolean paused) {
        super(scheduler, paused);
    }
}
