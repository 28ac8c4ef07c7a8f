/*
 * Queues tasks and passes them to the next dispatcher in the chain, one at a time in serial mode
 * or all at once in concurrent mode. The done() of a wrapped task clears the running slot and
 * calls scheduleNext, which moves the queue forward. attach enqueues a no-op placeholder and waits
 * for it to finish before it dispatches the persist task.
 */
package app.analytics2;

import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public class SerialTaskQueue extends TaskDispatcher {
    /**
     * Pending tasks in FIFO order, read and changed only while this queue's monitor is held.
     */
    public final LinkedList<DispatchTask> taskQueue = new LinkedList<DispatchTask>();
    /**
     * Task most recently handed downstream, or null; in serial mode a non-null value blocks
     * further starts.
     */
    public DispatchTask running;

    public SerialTaskQueue(TaskExecutor executor, boolean synchronousDownstream) {
        super(executor, synchronousDownstream);
    }

    @Override
    public boolean tryDispatch(Runnable runnable) {
        return false;
    }

    @Override
    public Future<Void> submit(Runnable runnable) {

        DispatchTask currentTask;
        if (runnable instanceof DispatchTask) {
            currentTask = (DispatchTask)runnable;
        } else {
            currentTask = new DispatchTask(runnable) {
                @Override
                public final void done() {
                    SerialTaskQueue queue = (SerialTaskQueue)owner;
                    synchronized (queue) {
                        if (queue.running == this)
                            queue.running = null;
                    }

                    queue.scheduleNext();
                }
            };
        }

        synchronized (this)
        {
            taskQueue.add(currentTask);
            scheduleNext();
            return currentTask;
        }

    }

    @Override
    public void attach(PersistTask task) {
        DispatchTask currentTask = new DispatchTask(NO_OP_TASK);
        synchronized (this) {
            taskQueue.add(currentTask);
            scheduleNext();
        }

        if (isSynchronous) {
            TaskDispatcher curr = next;
            while (curr != null) {
                curr.onTaskAdded(currentTask);
                curr = curr.next;
            }
        }

        // Blocks until the placeholder is done; interruption and execution failures are swallowed
        // and the wait is retried, while cancellation propagates.
        while (!currentTask.isDone()) {
            try {
                currentTask.get();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                continue;
            }
        }

        if (!tryDispatch(task)) {
            dispatch(task);
        }

        synchronized (this) {
            if (this.running == currentTask)
                this.running = null;
        }

        scheduleNext();
    }

    public final synchronized void scheduleNext() {
        // Concurrent mode starts every queued task that is not done, and stops only if startTask
        // refuses one, which then goes back to the head.
        if (isConcurrent) {
            while (taskQueue.size() > 0)
            {
                DispatchTask nextTask = taskQueue.remove();
                if (!nextTask.isDone()) {
                    running = nextTask;
                    if (!startTask(nextTask)) {
                        running = null;
                        taskQueue.addFirst(nextTask);
                        break;
                    }
                }
            }
        } else {
            // Serial mode starts at most one task, and only when none is running; a task that is
            // already done is dropped without starting another in this call.
            if (running == null && taskQueue.size() > 0) {
                DispatchTask nextTask = taskQueue.remove();
                if (!nextTask.isDone()) {
                    running = nextTask;
                    if (!startTask(nextTask)) {
                        running = null;
                        taskQueue.addFirst(nextTask);
                    }
                }
            }
        }
    }

    public boolean startTask(DispatchTask taskToStart)
    {
        TaskDispatcher nextInChain = next;
        if (nextInChain != null) {
            nextInChain.submit(taskToStart);
        }

        // Always reports success, so the requeue branches in scheduleNext run only for subclasses
        // that override this.
        return true;
    }
}
