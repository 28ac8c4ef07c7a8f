/*
 * Callback that ignores its argument and reruns the view model's Play Services check, which
 * reports nothing until a key and settings exist.
 */
package app.analytics2;

public final class CourseSpeakingViewModel$2 implements Callback {
    public final CourseSpeakingViewModel viewModel;

    public CourseSpeakingViewModel$2(CourseSpeakingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        CourseSpeakingViewModel.checkPlayServices(this.viewModel);
    }
}
