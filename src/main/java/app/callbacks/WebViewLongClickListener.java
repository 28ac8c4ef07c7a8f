/*
 * Consumes long clicks on a web view whenever its longClickEnabled flag is off, and lets them
 * through otherwise.
 */
package app.callbacks;

import android.view.View;

import org.garratra.mvvm.view.InternalWebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final InternalWebView webView;

    public WebViewLongClickListener(InternalWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onLongClick(View it) {
        int i = InternalWebView.DEFAULT_FLAG;
        InternalWebView owner = this.webView;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Returning true marks the click as handled, so a disabled flag swallows it.
        return !owner.longClickEnabled;
    }
}
