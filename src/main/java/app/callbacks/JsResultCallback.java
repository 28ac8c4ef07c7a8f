package app.callbacks;

import android.webkit.ValueCallback;

import org.garratra.mvvm.view.AiTutorChatWebView;

public final class JsResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        // The bridge method throws ClassCastException if the callback delivers a non-String value.
        String result = value;
        int flag = AiTutorChatWebView.DEFAULT_FLAG;
    }
}
