/*
 * Shows one blog post: the intent supplies a post URL, loadBlog waits 480 ms and then either reads
 * a cached copy or fetches the post, and the result reaches the BlogLoader listener. That listener
 * fills the header views, loads the HTML into the WebView and asks the server whether the post is
 * collected; CollectManager's listeners then update blogItem and the icon. The collect button
 * flips the flag at once and sends an update, and collectListener reconciles the outcome. Scroll
 * events move the sliding header. Links in the content go to the video screen or to an outside
 * viewer, and most exits go through finishSelf back to ActivityMain.
 */
package org.garratra.midalia.social.blog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.garratra.app.AppPrefs;
import org.garratra.app.SocialShare;
import org.garratra.app.UserSession;
import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.helper.AccessChecker;
import org.garratra.helper.ToastHelper;
import org.garratra.data.blog.BlogItem;
import org.garratra.ui.StatusBarHelper;
import org.garratra.fragment.FragmentBlog;
import org.garratra.manager.blog.BlogLoader;
import org.garratra.manager.blog.BlogLoader$1;
import org.garratra.manager.blog.CollectManager;
import org.garratra.manager.blog.CollectManager$2;
import org.garratra.util.http.ApiClient;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.DisplayUtil;
import org.garratra.util.UriRouter;
import org.garratra.views.ImageViewRound;
import org.garratra.views.ObservableWebView;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.R;

/**
 * Screen state lives in fields shared by the anonymous listeners built in onCreate; blogItem is
 * null until the loader reports a result, which is why the click handlers test it.
 */
public class ActivityBlogDetail extends Activity {
    TextView titleView;
    LinearLayout loadingLayout;
    LinearLayout retryLayout;
    ImageViewRound authorAvatar;
    TextView authorName;
    TextView dateView;
    TextView viewsView;
    ImageView collectIcon;
    ObservableWebView contentWebView;
    LinearLayout slidingLayout;
    Context context;
    ToastHelper messageHelper;
    AccessChecker permissionChecker;
    CollectManager blogManager;
    /**
     * Post on screen, replaced by each successful load result and changed in place whenever its
     * collected flag changes.
     */
    BlogItem blogItem;
    /**
     * Post identifier from the intent; handleIntent compares against it to skip reloading the same
     * post, and an empty string makes loading report result 0.
     */
    String blogUrl;
    /**
     * Tracks which side of the scroll animation slidingLayout is on, so repeated scroll events in
     * one direction start nothing new.
     */
    boolean headerVisible = true;
    Interpolator decelerateInterpolator = new DecelerateInterpolator(2.2f);
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.z);
        context = this;

        // Created on the main thread, so the runnable posted by loadBlog runs on the UI thread,
        // where the status views may be changed.
        handler = new Handler();
        messageHelper = new ToastHelper(context);
        permissionChecker = new AccessChecker(context);
        blogManager = new CollectManager(context);
        // Must exist before its listener is set below and before handleIntent starts the first
        // load.
        blogLoader = new BlogLoader(context);

        StatusBarHelper.setup(this, false, getResources().getColor(R.color.l), 0);

        titleView = (TextView) findViewById(R.id.cv);
        headerLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.d3);
        shareLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.cz);
        collectLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.d0);
        backLayout = (com.rey.material.widget.LinearLayout) findViewById(R.id.cu);
        collectIcon = (ImageView) findViewById(R.id.d1);
        contentContainer = (LinearLayout) findViewById(R.id.cy);
        slidingLayout = (LinearLayout) findViewById(R.id.d2);
        statusContainer = (LinearLayout) findViewById(R.id.d8);
        loadingLayout = (LinearLayout) statusContainer.findViewById(R.id.f9);
        retryLayout = (LinearLayout) statusContainer.findViewById(R.id.fa);
        authorAvatar = (ImageViewRound) findViewById(R.id.d4);
        authorName = (TextView) findViewById(R.id.d6);
        dateView = (TextView) findViewById(R.id.d5);
        viewsView = (TextView) findViewById(R.id.d7);
        contentWebView = (ObservableWebView) findViewById(R.id.cx);
        // Scripts in the post HTML need JavaScript enabled to run.
        contentWebView.getSettings().setJavaScriptEnabled(true);

        // Result codes: loadBlog sends 2 for a cached copy, and 1 is handled the same way; -1
        // means no network, 0 means an empty post URL.
        blogLoader.listener = new BlogLoader.LoadListener() {
            @Override
            public void onResult(BlogItem item, int result) {
                switch (result) {
                    case 1:
                    case 2:
                        blogItem = item;
                        hideStatusViews();
                        if (blogItem == null) {
                            // A null post closes the screen; the break also skips the
                            // collect-state query below.
                            finishSelf();
                            break;
                        } else {
                            if (blogItem.getTitle() != null) {
                                titleView.setText(blogItem.getTitle());
                            }
                            if (blogItem.getAuthor() != null) {
                                if (blogItem.getAuthor().getAvatar() != null) {
                                    ImageLoader2.getInstance().displayImage(blogItem.getAuthor().getAvatar(), authorAvatar);
                                }
                                if (blogItem.getAuthor().getName() != null) {
                                    authorName.setText(blogItem.getAuthor().getName());
                                }
                            }
                            if (blogItem.getDate() != null) {
                                dateView.setText(SimpleDateFormat.getDateInstance().format(blogItem.getDate()));
                            }
                            // View count is formatted into a string resource.
                            viewsView.setText(context.getString(R.string.ba, blogItem.getViews()));
                            collectIcon.setImageDrawable(getResources().getDrawable(blogItem.getCollected() ? R.mipmap.a3 : R.mipmap.a2));
                            if (blogItem.getContent() == null) {
                                finishSelf();
                            } else {
                                // The post link serves as base URL, so relative links and images
                                // resolve against it, and as history URL; two line breaks are
                                // prepended to the body.
                                contentWebView.loadDataWithBaseURL(blogItem.getLink(), "<br><br>" + blogItem.getContent(), "text/html", "UTF-8", blogItem.getLink());
                            }
                        }
                        // ask the server whether this post is already collected
                        if (!NetworkUtil.isConnected(blogManager.context)) {
                            // Offline, result -1 goes to toggleListener, which only acts on 1, so
                            // the icon keeps the flag loaded with the post.
                            blogManager.toggleListener.onToggled(-1, false);
                        } else if (blogUrl.equals("")) {
                            blogManager.toggleListener.onToggled(0, false);
                        } else {
                            Log.i("url", Constant.getCollectStateUrl());
                            ApiClient apiClient = blogManager.apiClient;
                            String collectStateUrl = Constant.getCollectStateUrl();
                            // Parameter map is built once per manager and reused; put replaces
                            // "post_ids[]" each time, so only the current URL is sent.
                            if (blogManager.params == null) {
                                blogManager.params = new HashMap<>();
                                blogManager.params.put("apikey", Constant.getApiKey());
                                blogManager.params.put("apilang", LocaleUtil.getApiLang());
                                blogManager.params.put("email", UserSession.getEmail());
                                blogManager.params.put("code", UserSession.getCode());
                            }
                            blogManager.params.put("post_ids[]", blogUrl);
                            // The server reply is handled by a callback built from the manager and
                            // this URL.
                            apiClient.post(collectStateUrl, blogManager.params, new CollectManager$2(blogManager, blogUrl));
                        }
                        break;
                    // No network: the spinner gives way to the retry view, which reloads on click.
                    case -1:
                        loadingLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        hideStatusViews();
                        finishSelf();
                        break;
                }
            }
        };
        // Reports the outcome of updateCollect, which the collect click calls after it has already
        // flipped the flag.
        blogManager.collectListener = new CollectManager.CollectListener() {
            @Override
            public void onCollectResult(int result) {
                switch (result) {
                    // Results 0 and -1 both flip the flag again, undoing the click's change, and
                    // show different messages.
                    case 0:
                        blogItem.setCollected(!blogItem.getCollected());
                        collectIcon.setImageDrawable(getResources().getDrawable(blogItem.getCollected() ? R.mipmap.a3 : R.mipmap.a2));
                        messageHelper.show(context.getString(R.string.cc));
                        break;
                    case -1:
                        blogItem.setCollected(!blogItem.getCollected());
                        // Same drawable choice as elsewhere, written with the condition negated
                        // and the branches swapped.
                        collectIcon.setImageDrawable(getResources().getDrawable(!blogItem.getCollected() ? R.mipmap.a2 : R.mipmap.a3));
                        messageHelper.show(context.getString(R.string.cb));
                        break;
                    case 1:
                        // On result 1 the list's selected post gets this post's state, so the list
                        // matches the detail screen.
                        if (FragmentBlog.selectedBlog != null) {
                            FragmentBlog.selectedBlog.setCollected(blogItem.getCollected());
                        }
                        break;
                }
            }
        };

        // Only result 1 applies the server's collected value; -1, 0 and other codes leave blogItem
        // and the icon as they are.
        blogManager.toggleListener = new CollectManager.ToggleListener() {
            @Override
            public void onToggled(int result, boolean collect) {
                switch (result) {
                    case 1:
                        blogItem.setCollected(collect);
                        collectIcon.setImageDrawable(getResources().getDrawable(blogItem.getCollected() ? R.mipmap.a3 : R.mipmap.a2));
                        break;
                }
            }
        };

        // Retry reruns the whole load path for the same URL, showing the spinner again.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBlog(blogUrl);
            }
        });

        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the request, so the icon changes immediately;
                // collectListener flips it back on result 0 or -1.
                if (permissionChecker.canAccess("page blog detail", "click collect")) {
                    if (blogItem != null) {
                        blogItem.setCollected(!blogItem.getCollected());
                        Analytics.init();
                        // Concatenating with "" turns the new flag into "true" or "false" as the
                        // event label.
                        Analytics.trackEvent("page blog detail", "click collect", blogItem.getCollected() + "");
                        collectIcon.setImageDrawable(getResources().getDrawable(blogItem.getCollected() ? R.mipmap.a3 : R.mipmap.a2));
                        blogManager.updateCollect(blogItem.getID(), blogItem.getCollected());
                    }
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // social share
                if (blogItem != null) {
                    Analytics.init();
                    Analytics.trackEvent("page blog detail", "click share", blogItem.getTitle());
                    SocialShare.share(context, blogItem.getTitle(), blogItem.getLink());
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.init();
                Analytics.trackEvent("page blog detail", "back", "button");
                // Same exit path as the system back key.
                finishSelf();
            }
        });

        // Scrolling up hides the header and scrolling down shows it; headerVisible makes each
        // direction change start one chain only.
        contentWebView.setOnEventListener(new ObservableWebView.ScrollListener() {
            @Override
            public void onScrollUp() {
                if (headerVisible) {
                    headerVisible = false;
                    com.b.c.b.a(slidingLayout).b();
                    // The chain gets the interpolator, an offset of -64 times density (-128 at
                    // density 2.0) and 360.
                    com.b.c.b.a(slidingLayout).a(decelerateInterpolator)
                            .a(-DisplayUtil.getDensity(context) * 64)
                            .a(360)
                            .a();
                }
            }

            @Override
            public void onScrollDown() {
                if (!headerVisible) {
                    headerVisible = true;
                    com.b.c.b.a(slidingLayout).b();
                    // Same chain with offset 0, returning the layout to its resting place.
                    com.b.c.b.a(slidingLayout).a(decelerateInterpolator)
                            .a(0.0f)
                            .a(360)
                            .a();
                }
            }
        });

        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-null means the URL names a video; its id, YouTube id and start time travel
                // as the IVID, IYID and IST extras.
                UriRouter.VideoRef r = UriRouter.parse(url);
                if (r != null) {
                    // If access is refused the click is still consumed, so nothing opens.
                    if (permissionChecker.canAccessAndLog("page blog detail", "click video")) {
                        Analytics.init();
                        Analytics.trackEvent("page blog detail", "click video", r.videoId);
                        Intent newIntent = new Intent(context, ActivityVideo.class);
                        newIntent.putExtra("IVID", r.videoId);
                        newIntent.putExtra("IYID", r.youtubeId);
                        newIntent.putExtra("IST", r.startTime);
                        startActivity(newIntent);
                        overridePendingTransition(R.anim.z, R.anim.a0);
                    }
                } else {
                    // Other URLs go to any app that handles ACTION_VIEW; if none exists the
                    // failure is only logged.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(browserIntent);
                        overridePendingTransition(R.anim.z, R.anim.a0);
                    } catch (ActivityNotFoundException e) {
                        Log.w(getClass().getSimpleName(), "no activity for " + url);
                    }
                }
                // Returning true for every URL keeps the WebView itself from navigating away from
                // the post.
                return true;
            }
        });

        // Runs last so all listeners are in place before any load can report.
        handleIntent(getIntent());
        // Counts how many times this screen has been created; commit writes the preference
        // synchronously.
        int launchCount = AppPrefs.getPrefs().getInt("VB", 0);
        AppPrefs.getPrefs().edit().putInt("VB", ++launchCount).commit();
    }

    /**
     * Shows the spinner, then after 480 ms picks a source. The order matters: a cached copy wins
     * even offline, and offline beats the empty-URL check, so an empty URL with no network reports
     * -1, not 0.
     */
    private void loadBlog(final String url) {
        loadingLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BlogLoader loader = blogLoader;
                // postId must be set first because the cache path is derived from it.
                loader.postId = url;
                // use the cached copy if there is one, otherwise fetch it
                boolean cached;
                if (FileUtil.exists(Constant.getBlogCachePath(loader.postId))) {
                    // Stores the parsed cached post on the loader, which the listener then
                    // receives with result 2.
                    loader.blogItem = loader.parseBlog(FileUtil.readFile(Constant.getBlogCachePath(loader.postId)));
                    cached = true;
                } else {
                    cached = false;
                }
                if (cached) {
                    loader.listener.onResult(loader.blogItem, 2);
                } else if (!NetworkUtil.isConnected(loader.context)) {
                    loader.listener.onResult(null, -1);
                } else if (url.equals("")) {
                    loader.listener.onResult(null, 0);
                } else {
                    Log.i("url", Constant.getBlogUrl(url));
                    // Network fetch; the response goes to a callback built from the loader.
                    loader.apiClient.get(Constant.getBlogUrl(url), new BlogLoader$1(loader));
                }
            }
        }, 480);
    }

    private BlogLoader blogLoader;

    /**
     * Clears both status views once a result other than a network failure arrives.
     */
    final void hideStatusViews() {
        loadingLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    private LinearLayout contentContainer;
    private LinearLayout statusContainer;
    private com.rey.material.widget.LinearLayout backLayout;
    private com.rey.material.widget.LinearLayout headerLayout;
    private com.rey.material.widget.LinearLayout shareLayout;
    private com.rey.material.widget.LinearLayout collectLayout;

    /**
     * INTENT_TYPE 1 carries a URI from which the blog URL is extracted; 2 carries the URL itself;
     * any other type returns without loading.
     */
    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        String url;
        switch (bundle.getInt("INTENT_TYPE")) {
            case 1:
                url = UriRouter.extractBlogUrl(Uri.parse(bundle.getString("INTENT_DATA")));
                break;
            case 2:
                url = bundle.getString("INTENT_DATA");
                break;
            default:
                return;
        }
        // A new intent for the post already shown, for example via onNewIntent, does not reload
        // it.
        if (blogUrl == null || !blogUrl.equals(url)) {
            blogUrl = url;
            loadBlog(blogUrl);
        }
    }

    @Override
    public void onBackPressed() {
        Log.i(getClass().getSimpleName(), "onBackPressed");
        Analytics.init();
        Analytics.trackEvent("page blog detail", "back", "back press");
        finishSelf();
    }

    /**
     * Opens ActivityMain with argument 1 before finishing; the transition override comes after
     * finish so it applies to this exit.
     */
    final void finishSelf() {
        Log.i(getClass().getSimpleName(), "finishSelf");
        ActivityMain.launch(context, 1);
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    protected void onPause() {
        Log.i(getClass().getSimpleName(), "onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.i(getClass().getSimpleName(), "onResume");
        super.onResume();

        Analytics.init();
        // Records a screen view on every resume, including returns from the video screen.
        Analytics.trackScreen("page blog detail");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(getClass().getSimpleName(), "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape are logged; the reported value is read from the current
        // resources configuration, not from newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.trackEvent("page blog detail", "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.trackEvent("page blog detail", "screen rotation", "landscape");
                    break;
            }
        }
    }
}
