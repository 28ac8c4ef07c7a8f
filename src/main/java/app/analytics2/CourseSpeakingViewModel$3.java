/*
 * Task that detects a new API key and then always reruns the Play Services check, whether or not
 * the key changed.
 */
package app.analytics2;

import android.text.TextUtils;
import app.bridge.LifecycleTask;

public final class CourseSpeakingViewModel$3 extends LifecycleTask {
    public final CourseSpeakingViewModel viewModel;

    public CourseSpeakingViewModel$3(CourseSpeakingViewModel courseSpeakingViewModel) {
        super(1);
        this.viewModel = courseSpeakingViewModel;
    }

    @Override
    public final void run() {
        CourseSpeakingViewModel vm = this.viewModel;
        // An empty or null key skips the key comparison but still reaches the check below, which
        // then returns without reporting.
        if(!TextUtils.isEmpty(vm.apiKey)) {
            int prev = Prefs.getInt(0, "prev_streaming_api_key");
            String accountKey = Prefs.getString("api_key", "");
            int hash = vm.apiKey.hashCode();
            // Keys are compared by hashCode only, so a new key must differ from both the last
            // streaming key and the account key, or nothing is submitted.
            if(prev != hash && accountKey.hashCode() != hash) {
                // Saving the hash before submitting means a later run with the same key finds prev
                // equal and does not submit again.
                Prefs.putInt(hash, "prev_streaming_api_key");
                StreamingSession session = App.getInstance().streamingSession;
                session.submit(new StreamingSession$2(session));
            }
        }

        CourseSpeakingViewModel.checkPlayServices(vm);
    }
}
