/*
 * Launches the video player at one caption line of a video, with a full-screen loading step in
 * between. The video id and caption index come from the starting intent; the CollectSync loader is
 * built in onCreate and its listeners are attached before load is called. When the loader reports
 * status 1 or 2 and the AccessChecker check passes, the caption's start time is passed to
 * ActivityVideo and this activity finishes. Status -1 or 0 shows a toast and closes it. Back
 * presses and any pause also close it, so it is never resumed.
 */
package org.garratra.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.garratra.analytics.Analytics;
import org.garratra.access.AccessChecker;
import org.garratra.ui.StatusBarHelper;
import org.garratra.data.video.VideoItem;
import org.garratra.loader.video.CollectSync;
import org.garratra.util.IntentExtras;
import org.garratra.util.ToastUtil;
import org.garratra.midalia.R;

public class YTHackPlayActivity extends Activity {

    /**
     * Used as the analytics category, the analytics screen name and the first argument of each
     * access check.
     */
    static String logTag = "page process outside";


    Context context;

    /**
     * Intent extra names read in onCreate; the caller must put the video id under videoKey and the
     * caption index under seqKey.
     */
    private String videoKey = "Video";
    private String seqKey = "Seq";


    String videoId = "";
    int seq = 0;
    /**
     * Playback start in seconds, derived from the chosen caption's start in milliseconds.
     */
    float startTime = 0f;

    private boolean autoPlay = true;

    AccessChecker dictionary;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);

        Window window = getWindow();
        // Keeps the screen on while the loader runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent it = getIntent();
        videoId = IntentExtras.getString(it, videoKey, "");
        // A missing extra gives 0, which selects the first English caption.
        seq = it.getIntExtra(seqKey, 0);
        Log.i("YTHackPlayActivity", "VideoID : " + videoId);
        Log.i("YTHackPlayActivity", "seq : " + seq);
        context = YTHackPlayActivity.this;
        videoLoader = new CollectSync(context);
        dictionary = new AccessChecker(context);

        StatusBarHelper.setColor(YTHackPlayActivity.this, false, getResources().getColor(R.color.l), 0);

        // If the access checker closes, this screen ends too.
        dictionary.accessListener = new AccessChecker.AccessListener() {
            @Override
            public void onClose() {
                finish();
            }
        };

        videoLoader.loadListener = new CollectSync.LoadListener() {
            @Override
            public void onResult(VideoItem videoData, int loaderStatus) {
                Log.i("loaderStatus", String.valueOf(loaderStatus));
                // Status -1 and 0 end the screen with different messages, and 1 and 2 take the
                // same path. Any other status is only logged, leaving the screen open until it is
                // paused or Back is pressed.
                switch (loaderStatus) {
                    case -1:
                        ToastUtil.show(context, context.getString(R.string.et), Toast.LENGTH_SHORT);
                        closeActivity();
                        break;
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.ht), Toast.LENGTH_SHORT);
                        closeActivity();
                        break;
                    case 1:
                        if (dictionary.check(logTag, "from dictionary")) {
                            // The caption start is in milliseconds, so a start of 12500 becomes
                            // 12.5 seconds, and seq picks the caption by position.
                            startTime = (float) videoData.getCaptionItemsEN().get(seq).getStart() / (float) 1000.0;
                            Analytics.getInstance();
                            Analytics.sendEvent(logTag, "go video", videoId);

                            // The player gets the video id as IVID and the start in seconds as a
                            // float under IST.
                            Intent intent = new Intent(context, org.garratra.midalia.ActivityVideo.class);
                            intent.putExtra("IVID", videoId);
                            intent.putExtra("IST", startTime);
                            startActivity(intent);
                            overridePendingTransition(org.garratra.midalia.R.anim.a, org.garratra.midalia.R.anim.b);
                            finish();
                            closeActivity();
                        }
                        break;
                    case 2:


                        if (dictionary.check(logTag, "from dictionary")) {

                            // Same computation as status 1: the start in milliseconds divided by
                            // 1000.
                            startTime = (float) videoData.getCaptionItemsEN().get(seq).getStart() / (float) 1000.0;

                            Analytics.getInstance();
                            Analytics.sendEvent(logTag, "go video", videoId);

                            Intent intent = new Intent(context, org.garratra.midalia.ActivityVideo.class);
                            intent.putExtra("IVID", videoId);
                            intent.putExtra("IST", startTime);
                            startActivity(intent);
                            overridePendingTransition(org.garratra.midalia.R.anim.a, org.garratra.midalia.R.anim.b);
                            finish();
                            closeActivity();
                        }
                        break;


                }
            }
        };

        // Called only after both listeners are set, so a result delivered during load still
        // reaches onResult.
        videoLoader.load(videoId, true);

    }

    private CollectSync videoLoader;



    @Override
    protected void onPause() {
        // Any pause, including the one caused by starting ActivityVideo, finishes this activity.
        closeActivity();
        super.onPause();
    }

    final void closeActivity() {
        finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The load is cancelled before finishing, so its result does not start the player after
        // the user has left.
        videoLoader.cancel();
        Analytics.getInstance();
        Analytics.sendEvent(logTag, "back", "baak press");
        closeActivity();
    }

    @Override
    protected void onResume() {
        Analytics.getInstance();
        // Records a screen view each time the activity comes to the front.
        Analytics.sendScreen(logTag);
        super.onResume();
    }
}
