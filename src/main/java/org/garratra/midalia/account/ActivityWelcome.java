/*
 * Shows a greeting screen that addresses the user by a stored name, loads the user's avatar and a
 * background image, and then reveals them with a staggered scale-and-fade entrance. onCreate wires
 * the views, shows a spinner and posts a delayed load to a main-thread Handler. The image loader's
 * listener hides the spinner and runs the same reveal on success or failure; on success it also
 * writes the avatar bitmap to a cache file on a worker thread. The start button opens ActivityMain
 * and closes this screen, while resume and back presses only report to the analytics tracker.
 */
package org.garratra.midalia.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.garratra.analytics.Tracker;
import org.garratra.constants.Constant;
import org.garratra.image.BitmapUtils;
import org.garratra.image.ImageLoaderHelper;
import org.garratra.ui.SystemBarUtils;
import org.garratra.user.AppPreferences;
import org.garratra.user.UserProfile;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.R;

public class ActivityWelcome
        extends Activity {
    /**
     * Shared by the avatar and background entrance animations; a factor of 2.2 gives a sharper
     * slow-down than DecelerateInterpolator's default factor of 1.0.
     */
    Interpolator animInterpolator;
    ImageViewRound avatarView;
    ImageView backgroundImage;
    Context context;
    TextView greetingText;
    LinearLayout linearLayout;
    /**
     * Created in onCreate on the main thread, so the delayed load posted to it runs on the UI
     * thread and may touch views.
     */
    private Handler handler;
    /**
     * Screen name passed to every Tracker call here, so click, back and screen events are grouped
     * under one name.
     */
    static String pageName = "page welcome";
    private RelativeLayout relativeLayout;
    ProgressView progressView;
    private Button startButton;
    TextView subtitleText;

    /**
     * called by the system when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.ar);

        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.context = this;
        handler = new Handler();

        SystemBarUtils.setColors(this, true, -16777216, -16777216);
        animInterpolator = new DecelerateInterpolator(2.2f);
        progressView = (ProgressView) findViewById(R.id.k7);
        linearLayout = (LinearLayout) findViewById(R.id.k8);
        relativeLayout = (RelativeLayout) findViewById(R.id.k9);
        avatarView = (ImageViewRound) findViewById(R.id.d4);
        backgroundImage = (ImageView) findViewById(R.id.k_);
        greetingText = (TextView) findViewById(R.id.cv);
        subtitleText = (TextView) findViewById(R.id.dm);
        startButton = (Button) findViewById(R.id.ka);
        // Fills the greeting format with the name stored under "UFBN"; if nothing is stored, the
        // empty default is substituted and the greeting shows without a name.
        greetingText.setText(String.format(getString(R.string.je), AppPreferences.get().getString("UFBN", "")));
        // The spinner stays visible (0 is VISIBLE) and the content block is removed (8 is GONE)
        // until the avatar load ends one way or the other.
        progressView.setVisibility(0);
        linearLayout.setVisibility(8);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tracker.getInstance();
                Tracker.trackEvent(pageName, "click start");
                Intent intent = new Intent(context, ActivityMain.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an ActivityMain already in the task
                // and drops anything above it, instead of stacking a new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intent);
                finish();
                // Called after startActivity and finish so the custom pair of animations replaces
                // the default transition for this switch.
                overridePendingTransition(R.anim.a, R.anim.b);
            }
        });

        // Runs 480 ms after creation, so the image loads start only after the first layout with
        // the spinner is on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Log.i("UserAvatar", UserProfile.getAvatarUrl());
                // local file the loaded avatar is saved to
                final String avatarPath = Constant.getCacheDir() + Constant.getAvatarFileName();
                String s2 = UserProfile.getAvatarUrl();
                // default avatars are replaced by the bundled placeholder image
                if (UserProfile.getAvatarUrl().equals("https://storage.example/assets/img/pp_image2.jpg")
                        || UserProfile.getAvatarUrl().equals("http://site.example/assets/img/default-avatar2.jpg"))
                    s2 = "drawable://2130903136";
                // This load has no listener; the background is revealed only by the avatar
                // callbacks below.
                ImageLoaderHelper.getImageLoader().displayImage("drawable://2130903141", backgroundImage);
                ImageLoaderHelper.getImageLoader().displayImage(s2, avatarView, new ImageLoaderHelper.LoadingListener() {
                    @Override
                    public final void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                        super.onLoadingComplete(s, view, bitmap);
                        progressView.setVisibility(8);
                        linearLayout.setVisibility(0);
                        // Zero-duration targets first put every view at full transparency, with
                        // the avatar and background also at zero scale, so the entrance starts
                        // from nothing.
                        greetingText.animate().alpha(0.0F).setDuration(0L).start();
                        subtitleText.animate().alpha(0.0F).setDuration(0L).start();
                        greetingText.animate().alpha(0.0F).setDuration(0L).start();
                        avatarView.animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F).setDuration(0L)
                                .start();
                        backgroundImage.animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F)
                                .setDuration(0L).start();
                        // Staggered entrance: avatar at 0 ms, background at 120 ms, greeting at
                        // 480 ms and subtitle at 600 ms, each lasting 360 ms. For example, the
                        // subtitle finishes 600 + 360 = 960 ms after the callback.
                        avatarView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(360L)
                                .setInterpolator(animInterpolator).start();
                        backgroundImage.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F)
                                .setDuration(360L).setStartDelay(120L)
                                .setInterpolator(animInterpolator).start();
                        greetingText.animate().alpha(1.0f).setStartDelay(480L).setDuration(360L)
                                .start();
                        subtitleText.animate().alpha(1.0f).setStartDelay(600L).setDuration(360L)
                                .start();
                        greetingText.animate().alpha(1.0f).setStartDelay(720L).setDuration(360L)
                                .start();
                        // The bitmap is written to avatarPath on a new thread so file I/O does not
                        // block the UI thread while the animations run.
                        new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                BitmapUtils.saveBitmap(bitmap, avatarPath, true);
                            }
                        }).start();
                    }

                    @Override
                    public final void onLoadingFailed(String s, View view, FailReason failReason) {
                        super.onLoadingFailed(s, view, failReason);
                        ((ImageView) view).setImageDrawable(getResources().getDrawable(R.mipmap.bx));
                        progressView.setVisibility(8);
                        linearLayout.setVisibility(0);
                        greetingText.animate().alpha(0.0F).setDuration(0L).start();
                        subtitleText.animate().alpha(0.0F).setDuration(0L).start();
                        greetingText.animate().alpha(0.0F).setDuration(0L).start();
                        avatarView.animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F).setDuration(0L)
                                .start();
                        backgroundImage.animate().alpha(0.0F).scaleX(0.0F).scaleY(0.0F)
                                .setDuration(0L).start();
                        avatarView.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(360L)
                                .setInterpolator(animInterpolator).start();
                        backgroundImage.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F)
                                .setDuration(360L).setStartDelay(120L)
                                .setInterpolator(animInterpolator).start();
                        greetingText.animate().alpha(1.0f).setStartDelay(480L).setDuration(360L)
                                .start();
                        subtitleText.animate().alpha(1.0f).setStartDelay(600L).setDuration(360L)
                                .start();
                        greetingText.animate().alpha(1.0f).setStartDelay(720L).setDuration(360L)
                                .start();
                    }
                });
            }
        }, 480L);


    }

    @Override
    public void onBackPressed() {
        Tracker.getInstance();
        Tracker.trackEvent(pageName, "back", "back press");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Tracker.getInstance();
        Tracker.trackScreen(pageName);
    }

}
