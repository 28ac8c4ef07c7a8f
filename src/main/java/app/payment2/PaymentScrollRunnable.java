/*
 * Captures a payment fragment and a list position so that a later call to run asks that fragment
 * to scroll to the position.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import org.garratra.mvvm.view.payment.PaymentFragment;

public final class PaymentScrollRunnable implements Runnable {
    public final PaymentFragment fragment;
    public final int position;

    public PaymentScrollRunnable(PaymentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        PaymentFragment runnable = this.fragment;
        // The Kotlin check throws NullPointerException if the captured fragment is null, so no
        // scroll is attempted on a missing fragment.
        Intrinsics.checkNotNullParameter(runnable, "this$0");
        runnable.scrollToPosition(position);
    }
}
