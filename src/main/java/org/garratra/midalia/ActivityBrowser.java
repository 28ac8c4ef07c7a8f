/*
 * Acts as a pass-through screen for incoming links: it reads the intent's data URI, asks UriRouter
 * for a route number and starts the matching screen, then finishes itself at the end of onCreate
 * so it does not stay open. Route 1 opens a blog detail, and route 2 opens the social list. Route
 * 3 reads a video ID and start time from the query string. Route 0 looks at the first path
 * segment, and any link that matches nothing falls back to the landing screen. Most branches log
 * an Analytics event before starting their activity.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.a.f;

import java.util.List;
import java.util.Set;

import org.garratra.c.Analytics;
import org.garratra.j.UriRouter;
import org.garratra.midalia.social.blog.ActivityBlogDetail;

public class ActivityBrowser extends Activity {
    /**
     * Screen name sent with every Analytics event and screen view from this class.
     */
    private static String pageName = "page process browser";

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context= this;

        Uri uri = this.getIntent().getData();
        // Route numbers: 1 is the blog, 2 the social list, 3 a video by query parameters and 0 a
        // path-based link; any other value goes to the landing screen.
        int routeType = UriRouter.getRoute(uri);
        switch(routeType){
            case 2:{
                openSocialList();
                break;
            }
            case 1:{
                Analytics.init();
                Analytics.trackEvent(pageName, "go blog list");
                Log.i(getClass().getSimpleName(), "goBlog");
                Intent blogIntent = new Intent(context, ActivityBlogDetail.class);
                // The blog screen receives type 1 and the whole link as a string in its extras.
                blogIntent.putExtra("INTENT_TYPE",1);
                blogIntent.putExtra("INTENT_DATA",uri.toString());
                startActivity(blogIntent);
                break;
            }
            case 3:{
                goYouTube(uri);
                break;
            }
            case 0:{
                Log.i("goMain","goMain In");

                // Example: a path of /videos/123 gives segments [videos, 123] and opens video 123;
                // /videos alone calls ActivityMain.launch with 0; /channel, /challenges and
                // unknown first segments open the landing screen; /everyday opens the social list.
                List<String> params = uri.getPathSegments();
                Log.i("goMain", "params : " + new f().a(params));
                if(params!=null && params.size()!=0) {
                    if (params.get(0).equals("everyday")) {
                        Log.i("params","params 0 : "+params.get(0));
                        openSocialList();


                    }else if(params.get(0).equals("channel")){
                        Log.i("params","params 0 : "+params.get(0));
                        openLanding();


                    }else if(params.get(0).equals("challenges")){
                        Log.i("params","params 0 : "+params.get(0));
                        openLanding();


                    }else if(params.get(0).equals("videos")){
                        Log.i("params","params 0 : "+params.get(0));

                        if(params.size()==1){
                            Analytics.init();
                            Analytics.trackEvent(pageName, "go learning");
                            Log.i(getClass().getSimpleName(), "goLearning");
                            ActivityMain.launch(context, 0);

                        }else if(params.size()>=2){
                            Log.i("params","params 1 : "+params.get(1));

                            try {
                                // Parsing and then re-formatting normalizes the id, so a segment
                                // of 0123 is passed on as 123; a non-numeric segment throws and is
                                // caught below.
                                int vid = Integer.valueOf(params.get(1)) ;
                                String videoId = String.valueOf(vid);

                                Analytics.init();
                                Analytics.trackEvent(pageName, "go video", videoId );
                                Log.i(getClass().getSimpleName(), "goVideo");
                                Intent intentPlay = new Intent(context,ActivityVideo.class);
                                intentPlay.putExtra("IVID", videoId);
                                startActivity(intentPlay);

                            }catch (Exception e){
                                // not a numeric video id: fall back to the landing page
                                openLanding();
                            }
                        }

                    }else{
                        openLanding();

                    }

                }else{
                    Log.i("params","params ==null || Empty");
                    openLanding();
                }


                break;
            }
            default:{
                openLanding();
            }
        }

        // Runs after whichever screen was started, so this activity closes on every route,
        // including when goYouTube started nothing.
        finish();
        overridePendingTransition(R.anim.a, R.anim.b);
    }

    private void goYouTube(Uri uri) {
        // Stays 0 when startTime is absent or cannot be parsed as a float.
        float startSeconds = 0;

        //video id, Starting second
        String videoId;
        Set<String> params = uri.getQueryParameterNames();

        // Example: a query of ?videoID=abc&startTime=42.5 starts video abc at 42.5 seconds; with
        // no startTime it starts at 0.
        if(params.contains("startTime")){
            String startSec = uri.getQueryParameter("startTime");
            try {
                startSeconds  = Float.parseFloat(startSec);
            } catch (NumberFormatException e) {
                // not a numeric start time: play from the beginning
                startSeconds = 0;
            }
        }

        // Without a videoID parameter no screen is started and no event is logged, so the link
        // ends with this activity simply closing.
        if (params.contains("videoID")) {
            videoId = uri.getQueryParameter("videoID");

            Analytics.init();
            Analytics.trackEvent(pageName, "go video",  videoId);
            Intent intent = new Intent(context, ActivityVideo.class);
            intent.putExtra("IVID", videoId);
            intent.putExtra("IST", startSeconds);
            startActivity(intent);

        }


    }

    private void openLanding(){
        Analytics.init();
        Analytics.trackEvent(pageName, "go landing");
        Intent initIntent = new Intent(context, ActivityLanding.class);
        startActivity(initIntent);

    }

    /**
     * Shared by route 2 and the everyday path; launches ActivityMain with 3.
     */
    private void openSocialList(){
        Analytics.init();
        Analytics.trackEvent(pageName, "go social list");
        Log.i(getClass().getSimpleName(),"goSocial");
        ActivityMain.launch(context, 3);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view each time the activity resumes, separate from the navigation events
        // sent in onCreate.
        Analytics.init();
        Analytics.trackScreen(pageName);

    }

}
