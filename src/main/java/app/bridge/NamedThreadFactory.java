/*
 * Creates threads from the default factory, each running the submitted task through a
 * LifecycleTask wrapper and named from a shared prefix and counter.
 */
package app.bridge;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicLong counter;

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.namePrefix = str;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(new LifecycleTask(0) {
            public final Runnable delegate;

            {
                this.delegate = runnable;
            }

            @Override // app.bridge.LifecycleTask
            public final void runTask() {
                this.delegate.run();
            }
        });
        // getAndIncrement gives each thread the next number, so prefix "io" with a counter at 1
        // yields io1, then io2, with no separator added.
        newThread.setName(this.namePrefix + this.counter.getAndIncrement());
        return newThread;
    }
}
