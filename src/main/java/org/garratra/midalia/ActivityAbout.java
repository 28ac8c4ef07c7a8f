/*
 * Shows a localized about page in a WebView, or a tappable error panel when the device has no
 * connection. onCreate wires the back button and the error panel, then calls loadContentOrError;
 * tapping the panel calls it again, so the user can retry once connected. Both the back button and
 * the system back key go through closeActivity, so the same exit animation plays. onResume reports
 * the screen to analytics, and onConfigurationChanged reports rotations.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rey.material.widget.LinearLayout;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.ui.StatusBarHelper;
import org.garratra.util.NetworkUtil;

public class ActivityAbout extends Activity {
    /**
     * Screen name sent with the analytics screen view and with each rotation event.
     */
    private static String pageName = "page about";

    private Context context;
    private WebView webView;
    private LinearLayout backButton;
    private android.widget.LinearLayout errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;

        StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), 0);

        webView = (WebView) findViewById(R.id.cx);
        errorLayout = (android.widget.LinearLayout) findViewById(R.id.cw);
        backButton = (LinearLayout) findViewById(R.id.cu);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadContentOrError();
            }
        });
        loadContentOrError();
    }

    final void loadContentOrError(){
        // Exactly one of the two views is visible after each call, based on connectivity at the
        // moment of the call.
        if (!NetworkUtil.isConnected(context)){
            errorLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else{
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

            // A new client is built on every connected call and replaces any earlier one on the
            // same WebView.
            WebViewClient client = new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps every followed link inside
                    // this WebView instead of handing it to another app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            };
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(client);
            webView.loadUrl(Constant.getLocalizedAboutPath());
        }
    }

    final void closeActivity() {
        // The transition override follows finish, so this pair of animations replaces the default
        // exit transition.
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed(){
        closeActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.getInstance();
        Analytics.trackScreen(pageName);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            // The switch reads the resource configuration rather than newConfig. Both branches log
            // the same event with the orientation as its label, and any other value logs nothing.
            switch (getResources().getConfiguration().orientation){
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation","portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
    }
}
