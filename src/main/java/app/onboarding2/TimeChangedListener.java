package app.onboarding2;

import android.widget.TimePicker;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final OnboardingTimeFragment host;

    public TimeChangedListener(OnboardingTimeFragment onboardingTimeFragment) {
        this.host = onboardingTimeFragment;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hour, int minuteIndex) {
        OnboardingTimeFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The minute argument indexes minuteValues while the minute spinner is restricted. Hour 9
        // with an entry of 30 gives "9:30:00", and the hour is not zero-padded.
        fragment.notificationTime = hour + ":" + (fragment.minuteSpinnerRestricted ? fragment.minuteValues[minuteIndex] : String.format(Locale.US, "%02d", minuteIndex)) + ":00";
    }
}
