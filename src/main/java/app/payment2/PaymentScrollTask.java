/*
 * Holds a payment fragment and an item position, and when run is called it makes the fragment
 * scroll to that position.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.payment.PaymentFragment;

public final class PaymentScrollTask implements Runnable {
    public final PaymentFragment fragment;
    public final int position;

    public PaymentScrollTask(PaymentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        PaymentFragment runnable = this.fragment;
        // A null fragment makes this Kotlin check throw NullPointerException before
        // scrollToPosition is reached.
        Intrinsics.checkNotNullParameter(runnable, "this$0");
        runnable.scrollToPosition(position);
    }
}
