/*
 * Callback that casts each incoming object to Settings2 and hands a task wrapping it to the view
 * model's submit, rather than applying it inline.
 */
package app.analytics2;

public final class CourseSpeakingViewModel$1 implements Callback {
    public final CourseSpeakingViewModel viewModel;

    public CourseSpeakingViewModel$1(CourseSpeakingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        // Any argument that is not a Settings2 throws ClassCastException here.
        Settings2 settings = (Settings2) object;
        CourseSpeakingViewModel$1$1 task = new CourseSpeakingViewModel$1$1(this, settings);
        CourseSpeakingViewModel viewModel = this.viewModel;
        viewModel.submit(task);
    }
}
