/*
 * Serves as the callback for three interfaces at once, and each callback casts the shared wrapped
 * object to the type it expects. So an instance only works for the callbacks that match what it
 * was built with, and a mismatched call throws ClassCastException.
 */
package app.inquiry;

import M4.u52a;
import M4.u52e;
import M4.u52f;
import M4.u58f;

import analytics2.EventLogger;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tokens.TokenResult;

import com.google.firebase.messaging.u794;

public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, u52a, u52e {
    public final Object wrapped;

    public CallbackAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void ԫ(u52f task) {
        u794.Ϳ((Intent) wrapped);
    }
    @Override
    public final u52f Ԭ(Object obj) {
        TokenResult result = (TokenResult) obj;
        return u58f.ԫ((com.google.firebase.remoteconfig.internal.u37f.u37f_2) wrapped);
    }
    @Override
    public final void onRefresh() {
        // Logs the swipe, then defers the reload by 1000 ms on the fragment's handler instead of
        // refreshing at once.
        InquiryListFragment this$0 = (InquiryListFragment) wrapped;
        fa.u58f.Ԭ(this$0, "this$0");
        EventLogger.Defaults.logWithDefaults(this$0.getEventLogger(), this$0.screenName, "swipe_to_refresh", null, null, 124);
        this$0.handler.postDelayed(new RefreshTask(this$0), 1000L);
    }
}
