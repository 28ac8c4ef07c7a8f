/*
 * Background task that writes one event through EventFileWriter while holding its lock and, when a
 * flush completion is attached, persists the pipeline's writer and reposts the events waiting in
 * its pendingEvents queue. The pipeline state is set to 3 before persist and to 4 after it, then
 * the queue is drained. All of this runs under storage.lock, so file writes from other tasks wait
 * until draining ends.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PersistAndFlushTask extends LifecycleTask {
    public final EventFileWriter storage;
    public final TrackedEvent event;
    public final Completion completion;

    public PersistAndFlushTask(EventFileWriter storage, TrackedEvent event, EventPipeline.Flusher.FlushCompletion completion) {
        super(1);
        this.storage = storage;
        this.event = event;
        this.completion = completion;
    }

    @Override
    public final void run() {
        EventFileWriter storage = this.storage;
        storage.lock.lock();
        try {
            EventFileWriter.writeEvent(storage, event);
            Completion completion = this.completion;
            if (completion != null) {
                // The cast holds because the constructor accepts only a FlushCompletion, although
                // the field is typed as Completion.
                EventPipeline.Flusher.FlushCompletion flushCompletion = (EventPipeline.Flusher.FlushCompletion) completion;
                flushCompletion.flusher.pipeline.state = 3;
                FileRotation fileRotation = flushCompletion.flusher.pipeline.writer;
                fileRotation.persist();
                EventPipeline eventPipeline = flushCompletion.flusher.pipeline;
                eventPipeline.state = 4;
                // The loop ends only when peek finds the queue empty, so events added by other
                // threads during draining are reposted too.
                while (true) {
                    ConcurrentLinkedQueue<TrackedEvent> pendingEvents = eventPipeline.pendingEvents;
                    if (pendingEvents.peek() != null) {
                        TrackedEvent event = pendingEvents.poll();
                        event.toJsonString();
                        eventPipeline.postEvent(event);
                    } else {
                        return;
                    }
                }
            }
        } finally {
            // Unlocks even when writing, persisting or reposting throws.
            storage.lock.unlock();
        }
    }
}
