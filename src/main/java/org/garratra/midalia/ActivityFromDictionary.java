/*
 * Opens a video at the caption that a dictionary entry points to. onCreate reads the video id and
 * caption index from the intent, sets up a CollectSync loader and an AccessChecker, and starts the
 * load. The loader's callback either shows an error toast and closes, or passes an access check,
 * computes a start time from the chosen caption and starts ActivityVideo. The activity closes
 * itself when it is paused, when back is pressed, or once the video screen has been started.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import org.garratra.c.Analytics;
import org.garratra.d.AccessChecker;
import org.garratra.data.video.VideoItem;
import org.garratra.f.StatusBarHelper;
import org.garratra.g.k.CollectSync;
import org.garratra.j.IntentExtras;
import org.garratra.j.ToastUtil;

public class ActivityFromDictionary extends Activity {

    static String pageName ="page from dictionary";
    Context context;

    private CollectSync videoLoader;

    AccessChecker accessChecker;

    /**
     * Intent extra keys for the video id and the caption index.
     */
    private String lanmeVanName = "Video";
    private String seqExtraName = "Seq";

    /**
     * Default to an empty id and caption index 0 when the extras are absent.
     */
    String videoId = "";
    int seq = 0 ;

    float startTime= 0;

    private boolean enabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ao);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        videoId = IntentExtras.getString(intent, lanmeVanName, "");
        seq = intent.getIntExtra(seqExtraName, 0);
        Log.i("YTHackPlayActivity","VideoID : " + videoId);
        Log.i("YTHackPlayActivity","seq : " + seq);

        context = this;
        videoLoader = new CollectSync(context);
        accessChecker = new AccessChecker(context);
        StatusBarHelper.apply(this, false, getResources().getColor(R.color.l), 0);

        // Finishes this screen when AccessChecker reports that access was denied.
        accessChecker.listener = new AccessChecker.AccessListener() {
            @Override
            public void onAccessDenied() {
                finish();
            }
        };

        videoLoader.loadListener= new CollectSync.LoadListener() {
            @Override
            public void onLoadResult(VideoItem result, int loadStatus) {
                Log.i("loaderStatus", String.valueOf(loadStatus));

                // Status -1 and 0 each show their own message and close; 1 and 2 go on to play;
                // any other status leaves the screen open.
                switch (loadStatus) {
                    case -1:  {
                        ToastUtil.show( context, context.getString(R.string.et) , Toast.LENGTH_SHORT );
                        closeActivity();
                        break;
                    }
                    case 0:  {
                        ToastUtil.show( context, context.getString(R.string.ht) , Toast.LENGTH_SHORT );
                        closeActivity();
                        break;
                    }
                    case 1:
                    case 2:{
                        if(accessChecker.checkAccess(pageName, "from dictionary")) {
                            // seq selects the caption from the English list, and its start is
                            // divided by 1000 for the IST extra; for example, 12500 becomes 12.5.
                            startTime = result.getCaptionItemsEN().get(seq).getStart()/1000f;

                            Analytics.init();
                            Analytics.trackEvent(pageName, "go video", videoId );

                            Intent intent = new Intent(context, ActivityVideo.class);
                            intent.putExtra("IVID", videoId);
                            intent.putExtra("IST", startTime);
                            startActivity(intent);
                            overridePendingTransition(R.anim.a, R.anim.b);
                            finish();
                            closeActivity();
                        }
                        break;
                    }
                }
            }
        };

        // Called after both listeners are assigned, so the result reaches the callback above.
        videoLoader.load(videoId, true);
    }

    @Override
    protected void onPause() {
        // Because closing happens on pause, leaving this screen while the load is pending ends it
        // rather than letting it wait for a resume.
        closeActivity();
        super.onPause();
    }

    final void closeActivity() {
        finish();
        // Zero for both resources turns off the closing transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // A back press cancels the loader, logs the event and closes without a transition
        // animation.
        videoLoader.cancel();
        Analytics.init();
        Analytics.trackEvent(pageName, "back", "baak press");
        closeActivity();
    }


    @Override
    protected void onResume() {
        Analytics.init();
        Analytics.trackScreen(pageName);
        super.onResume();
    }
}
