/*
 * Runs on the view model's task executor when settings arrive: stores them on the view model,
 * reruns the Play Services check, then submits a QueuedTask built from the view model's queue and
 * listener to that queue.
 */
package app.analytics2;

import app.bridge.LifecycleTask;

public final class CourseSpeakingViewModel$1$1 extends LifecycleTask {
    public final CourseSpeakingViewModel$1 outerListener;
    public final Settings2 settings;

    public CourseSpeakingViewModel$1$1(CourseSpeakingViewModel$1 listener, Settings2 settings) {
        super(1);
        this.outerListener = listener;
        this.settings = settings;
    }

    @Override
    public final void run() {
        final Settings2 settings = this.settings;
        final boolean capable = settings.foreground;
        final CourseSpeakingViewModel vm = outerListener.viewModel;
        // Settings must be stored before the check, since checkPlayServices returns without
        // notifying while settings is null.
        vm.settings = settings;
        CourseSpeakingViewModel.checkPlayServices(vm);
        final TaskQueue queue = outerListener.viewModel.taskQueue;

        final QueuedTask task = new QueuedTask(queue, outerListener.viewModel.listener);
        queue.submit(task);
    }
}
