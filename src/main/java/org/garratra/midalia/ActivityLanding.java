/*
 * Shows a splash screen that keeps the display on, fades its logo and title out, then forwards to
 * another screen chosen by the launching intent. onCreate copies the "type" and "id" extras into
 * fields and sizes both text views from the screen width. It then starts fades that begin at 1500
 * ms and last 500 ms, so they end just as a Handler task posted for 2000 ms runs. That task maps
 * the type to a target activity, passes the id under the key that target reads, and finishes the
 * splash.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import org.garratra.analytics.Analytics;
import org.garratra.ui.StatusBarHelper;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FontUtil;
import org.garratra.midalia.social.blog.ActivityBlogDetail;
import org.garratra.midalia.social.speak.ActivitySocialSpeakDetail;

public class ActivityLanding extends Activity {
    private static String pageName = "page landing";
    Context context;
    /**
     * Both default to empty, so an intent without these extras falls to the main-screen branch of
     * the redirect.
     */
    String landingType = "";
    String landingId = "";
    private TextView logoView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a5);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarHelper.setupStatusBar(this, true, 0, 0);

        context = this;
        Intent intentIn = getIntent();
        if (intentIn.hasExtra("type")) {
            landingType = intentIn.getStringExtra("type");
        }
        if (intentIn.hasExtra("id")) {
            landingId = intentIn.getStringExtra("id");
        }


        logoView = (TextView) findViewById(R.id.dy);
        titleView = (TextView) findViewById(R.id.dz);
        logoView.setTypeface(FontUtil.getTypeface());
        titleView.setTypeface(FontUtil.getTypeface());

        // The logo box is half the screen width in pixels, and dividing by density gives the same
        // length in dp, so the text size equals the box side. For a 1080 px screen at density 3,
        // the box is 540 px and the text size is 180 dp.
        float logoViewSize = DisplayUtil.getScreenWidth(context) / 2.0f;
        logoView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, logoViewSize / (1.0f * DisplayUtil.getDensity(context)));
        logoView.getLayoutParams().width = (int) logoViewSize;
        logoView.getLayoutParams().height = (int) logoViewSize;
        logoView.requestLayout();

        // The scale is the screen width in dp over 360 dp: a 1080 px screen at density 3 gives
        // 1.0, and a 1440 px screen at density 3 gives about 1.33.
        float scaledScheme = 360.0f * DisplayUtil.getDensity(context);
        float scale = DisplayUtil.getScreenWidth(context) / scaledScheme;
        // The scaled size is truncated to whole pixels after the factor is applied
        titleView.getLayoutParams().width = (int) (titleView.getLayoutParams().width * scale);
        titleView.getLayoutParams().height = (int) (titleView.getLayoutParams().height * scale);
        titleView.requestLayout();

        logoView.animate().setStartDelay(1500).setDuration(500).alpha(0.0f).start();
        titleView.animate().setStartDelay(1500).setDuration(500).alpha(0.0f).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                switch (landingType) {
                    case "challenge":
                        intent = new Intent(context, ActivitySocialSpeakDetail.class);
                        intent.putExtra("ISI", landingId);
                        break;
                    case "video":
                        intent = new Intent(context, ActivityVideo.class);
                        intent.putExtra("IVID", landingId);
                        break;
                    case "blog":
                        intent = new Intent(context, ActivityBlogDetail.class);
                        intent.putExtra("INTENT_TYPE", 2);
                        intent.putExtra("INTENT_DATA", landingId);
                        break;
                    default:
                        intent = new Intent(context, ActivityMain.class);
                        break;
                }
                // Reorder-to-front brings an existing instance of the target forward instead of
                // stacking a new one, and finish then drops the splash from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so a back press is only logged and the splash stays until the timed
        // redirect closes it.
        Analytics.init();
        Analytics.trackEvent(pageName, "back", "back press");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.init();
        Analytics.trackScreen(pageName);
    }
}
