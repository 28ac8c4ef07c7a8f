/*
 * Shows one friend-social post with its comment list, and lets the user vote on the post and post
 * text, voice or picture replies. onCreate binds the views, creates the loader and poster helpers
 * and attaches listener callbacks; loadDetail then starts the detail fetch and the first comment
 * page. The detail and comment callbacks switch between the loading, error and content layouts and
 * refresh the adapter, where row 0 is the detail header and comments follow from row 1. A posted
 * reply or a vote updates the local detail and the selected item held statically by
 * ActivitySocialFriend and FragmentSocial, so those screens show the new counts. onActivityResult
 * merges vote and reply changes returned by a child screen into the header and the matching
 * comment.
 */
package org.garratra.midalia.social.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midalia.libs.reply.lib.CReply;
import com.midalia.libs.reply.lib.OnSubmitListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.garratra.a.AppLifecycleHelper;
import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.d.ActionThrottle;
import org.garratra.d.ErrorNotifier;
import org.garratra.d.e.CommentPostingDialog;
import org.garratra.d.e.CommentPostingListener;
import org.garratra.data.social.SocialCommentPrimaryItem;
import org.garratra.data.social.friend.SocialFriendDetailItem;
import org.garratra.f.InfiniteScrollListener;
import org.garratra.f.SpacingItemDecoration;
import org.garratra.f.StatusBarUtil;
import org.garratra.fragment.FragmentSocial;
import org.garratra.g.h.CommentPoster;
import org.garratra.g.h.SocialCommentHelper;
import org.garratra.g.h.SocialPostListener;
import org.garratra.g.h.SocialPostRequest;
import org.garratra.g.h.a.CommentLoadListener;
import org.garratra.g.h.a.CommentLoader;
import org.garratra.g.h.a.CommentLoader$1;
import org.garratra.g.h.a.DetailLoadListener;
import org.garratra.g.h.a.DetailLoader;
import org.garratra.g.h.a.LikeRequester;
import org.garratra.g.h.a.LikeRequester$1;
import org.garratra.g.h.a.VoteListener;
import org.garratra.j.ImageLoaderHelper;
import org.garratra.j.IntentUtil;
import org.garratra.j.NetworkUtil;
import org.garratra.j.DisplayUtil;
import org.garratra.j.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;

public class ActivitySocialFriendDetail extends Activity {
    /**
     * Used as the category of every Analytics call and as the key for every actionThrottle check
     * in this class.
     */
    static String pageName = "page social friend detail";
    Context context;

    LinearLayout bottomBar;
    private com.rey.material.widget.LinearLayout buttonBack;
    private com.rey.material.widget.LinearLayout buttonVote;
    ImageView voteIcon;
    TextView titleView;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    InfiniteScrollListener scrollListener;
    /**
     * Updated by onPositionChanged for any position except -1; onCreate restores it only when a
     * scroll listener already exists at that point.
     */
    int scrollPosition = 0;
    LinearLayout loadingLayout;
    LinearLayout contentLayout;
    LinearLayout errorLayout;
    CReply replyView;

    /**
     * Shared by the hide and show animations of bottomBar, so both ease out the same way.
     */
    Interpolator interpolator = new DecelerateInterpolator(2.2f);
    CommentAdapter adapter;
    private String sourceType = "";     // from intent extra IST
    /**
     * onCreate always overwrites this with the ISI extra, so this value is only what a field reads
     * before onCreate runs.
     */
    String targetId = "687";                // from intent extra ISI
    /**
     * Guards onHide and onShow so an animation starts only when the bar's state actually changes,
     * not on every scroll event.
     */
    boolean toolbarVisible = true;

    /**
     * Stays null until the first detail callback with state 1 or 2; the vote button returns early
     * while it is null.
     */
    SocialFriendDetailItem detail;
    Handler handler;
    private Handler backgroundHandler;
    CommentPoster commentPoster;
    LikeRequester likeRequester;
    DetailLoader detailLoader;
    CommentLoader commentLoader;
    SocialCommentHelper commentHelper;
    ErrorNotifier errorNotifier;
    CommentPostingDialog commentPostingDialog;
    ActionThrottle actionThrottle;
    LinearLayout commentsLayout;

    /**
     * Replaced as a whole by the list each comment callback delivers; loadComments hands this list
     * to the loader with every request.
     */
    ArrayList<SocialCommentPrimaryItem> comments;
    Drawable drawableFirst, drawableSecond, drawableThird;

    TextView textViewA, textViewB, textViewC, textViewD, textViewE, textViewF, textViewG
            , textViewH, textViewI, textViewJ, textViewK, textViewL, textViewM, textViewN
            , textViewO, textViewP, textViewQ, textViewR, textViewS, textViewT, textViewU
            , textViewV, textViewW, textViewX, textViewY, textViewZ, textViewAa, textViewB2
            , textViewC2
            , textViewU2, textViewV2, textViewW2, textViewX2, textViewY2, textViewZ2;

    ImageViewRound avatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab);    //載入layout
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        backgroundHandler = new Handler();

        // Created before scrollListener exists; the listener built further down receives this same
        // manager.
        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }
        layoutManager = layoutManager;

        commentPoster = new CommentPoster(context);
        likeRequester = new LikeRequester(context);
        detailLoader = new DetailLoader(context);
        commentLoader = new CommentLoader(context);
        commentHelper = new SocialCommentHelper(context);
        errorNotifier = new ErrorNotifier(context);
        commentPostingDialog = new CommentPostingDialog(context);
        actionThrottle = new ActionThrottle(context);

        drawableFirst = context.getResources().getDrawable(R.drawable.bs);
        drawableSecond = context.getResources().getDrawable(R.drawable.br);
        drawableThird = context.getResources().getDrawable(R.drawable.bt);
        commentPoster.prepare();

        StatusBarUtil.setColor(this, false, getResources().getColor(R.color.l), 0);

        Intent intent = getIntent();
        // The post id read here is the key for the detail, comments, reply and vote requests.
        targetId = IntentUtil.getString(intent, "ISI", "");
        sourceType = IntentUtil.getString(intent, "IST", "");

        // swipeRefresh has not been bound yet at this point, so the null check inside
        // setSwipeOffset skips the offset; onResume and rotation changes call it again once the
        // view is bound.
        setSwipeOffset();

        bottomBar = (LinearLayout) findViewById(R.id.ct);
        buttonBack = (com.rey.material.widget.LinearLayout) findViewById(R.id.cp);
        buttonVote = (com.rey.material.widget.LinearLayout) findViewById(R.id.g9);
        voteIcon = (ImageView) findViewById(R.id.g_);
        titleView = (TextView) findViewById(R.id.cq);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d3);
        recyclerView = (RecyclerView) findViewById(R.id.d4);

        loadingLayout = (LinearLayout) findViewById(R.id.g6);
        contentLayout = (LinearLayout) findViewById(R.id.g7);
        errorLayout = (LinearLayout) findViewById(R.id.g8);

        replyView = (CReply) findViewById(R.id.dd);

        // The source label fills the title until a detail arrives and setDetail replaces it with
        // the post title.
        titleView.setText(sourceType);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));

        errorLayout.setVisibility(View.GONE);
        comments = new ArrayList<SocialCommentPrimaryItem>();

        recyclerView.getItemAnimator().setSupportsChangeAnimations(false);

        // Layout manager, adapter and spacing decoration are attached only while no adapter
        // exists, so they are never added twice.
        if (adapter == null) {
            adapter = new CommentAdapter(this);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            recyclerView.setItemAnimator(null);

            SpacingItemDecoration decoration = new SpacingItemDecoration(
                    (int) (0 * DisplayUtil.density(context))
                    , (int) (0 * DisplayUtil.density(context))
                    , (int) (0 * DisplayUtil.density(context))
            );
            decoration.firstOffset = 0;
            // Only the last item gets extra space: 8dp, e.g. 16 px at density 2.0; every other gap
            // is zero.
            decoration.lastOffset = (int) (8 * DisplayUtil.density(context));
            recyclerView.addItemDecoration(decoration);
        }

        // Retry from the error screen: the loading overlay is shown again and the reload starts
        // after 400 ms rather than at once.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "refresh", "try again");
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                handler.postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        loadDetail();
                    }
                }, 400);
            }
        });

        // Having a click listener makes the loading overlay clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A throttled submit sends a reply of type "meet" to the current post; picture and voice
        // paths are passed as given.
        replyView.onSubmitListener = new OnSubmitListener() {
            @Override
            public void onSubmit(String text, String voicePath, String picPath) {
                if (actionThrottle.allow(pageName, "click comment submit")) {
                    SocialPostRequest request = new SocialPostRequest();
                    request.type = "meet";
                    request.targetId = targetId;
                    request.message = text.trim();
                    request.picturePath = picPath;
                    request.voicePath = voicePath;

                    // The analytics label lists the parts present in a fixed order, e.g. a voice
                    // note with text gives "voice text ".
                    String label = "";
                    if (voicePath != null) {
                        label += "voice ";
                    }
                    if (picPath != null) {
                        label += "pic ";
                    }
                    if (text != null && !text.isEmpty()) {
                        label += "text ";
                    }
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "click comment submit", label);

                    Log.i("OnSubmit", "type:" + request.type);
                    Log.i("OnSubmit", "TargetId:" + request.targetId);
                    Log.i("OnSubmit", "msg:" + text);
                    Log.i("OnSubmit", "picturePath:" + picPath);
                    Log.i("OnSubmit", "voicePath:" + voicePath);

                    commentPoster.post(request);
                    // The progress dialog stays open until the post result or a cancel dismisses
                    // it.
                    commentPostingDialog.show();
                }
            }
        };
        // Cancel reloads the first comment page, clears the reply input, cancels the poster's
        // running task and closes the dialog.
        commentPostingDialog.cancelListener = new CommentPostingListener() {
            @Override
            public void onCancel() {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "dialog posting", "cancel");
                loadComments(false);
                replyView.reset();
                commentPoster.task.cancel();
                commentPostingDialog.dismiss();
            }
        };
        // The dialog is closed for every result code first; -1 shows the error notifier, while 0
        // and 1 both reload the first comment page after 1000 ms.
        commentPoster.postListener = new SocialPostListener() {
            @Override
            public void onPostResult(int state) {

                commentPostingDialog.dismiss();
                switch (state) {
                    case -1:
                        errorNotifier.show(getString(R.string.du));
                        break;
                    case 0:
                        handler.postDelayed( refreshRunnable, 1000 );
                        break;
                    case 1:
                        handler.postDelayed( refreshRunnable, 1000 );

                        // Row 1 is the first comment, just below the header at row 0.
                        layoutManager.scrollToPosition(1);
                        if (ActivitySocialFriend.selectedItem != null) {
                            // Bumps the reply count on the list screens' selected items, so they
                            // show the new total without reloading.
                            ActivitySocialFriend.selectedItem.setTotalReply(
                                    ActivitySocialFriend.selectedItem.getTotalReply() + 1);
                        }
                        if (FragmentSocial.selectedItem != null) {
                            FragmentSocial.selectedItem.setTotal_reply(
                                    FragmentSocial.selectedItem.getTotal_reply() + 1);
                        }

                        replyView.reset();
                        break;
                }
            }
        };
        // The logged labels tie the codes to outcomes: 0 and -1 show the error layout over the
        // loading overlay and hide the content, while 1 and 2 store the item and render it the
        // same way.
        detailLoader.detailListener = new DetailLoadListener() {
            @Override
            public void onDetailLoaded(SocialFriendDetailItem item, int state) {
                switch (state) {
                //SUCCESS, CACHE, FAILED, DISCONNECT
                    case 0:
                        Log.i("OnDetailLoaded", "Load  " + "FAILED");
                        loadingLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case -1:
                        Log.i("OnDetailLoaded", "Load  " + "DISCONNECT");
                        loadingLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("OnDetailLoaded", "Load  " + "SUCCESS");
                        detail = item;
                        loadingLayout.setVisibility(View.GONE);
                        setDetail(item);
                        break;
                    case 2:
                        Log.i("OnDetailLoaded", "Load  " + "CACHE");
                        detail = item;
                        loadingLayout.setVisibility(View.GONE);
                        setDetail(item);
                        break;
                }
            }
        };
        commentLoader.loadListener = new CommentLoadListener() {
            @Override
            public void onCommentsLoaded(ArrayList<SocialCommentPrimaryItem> items, int state) {

                // The refresh spinner is stopped here so a swipe refresh ends when the comment
                // list arrives, not when the detail does.
                if (swipeRefresh.a) {
                    swipeRefresh.setRefreshing(false);
                }

                Log.i("OnLoad", String.valueOf(state));
                scrollListener.loadingDone();
                comments = items;

                // commentsLayout is hidden for a null or empty list and shown otherwise, but only
                // once it has been assigned.
                if (commentsLayout != null) {
                    if (comments == null || comments.size() == 0) {
                        commentsLayout.setVisibility(View.GONE);
                    } else {
                        commentsLayout.setVisibility(View.VISIBLE);
                    }
                }

                // -2 ends paging and -1, the code loadComments sends when offline, keeps it open;
                // 0 and 1 keep paging only for a non-empty list, e.g. state 1 with zero items sets
                // hasMore false, and 0 also shows a toast.
                switch (state) {
                    case -2:
                        adapter.hasMore = false;
                        break;
                    case -1:
                        adapter.hasMore = true;
                        break;
                    case 0:
                        adapter.hasMore = comments.size() == 0 ? false : true;
                        ToastUtil.show(context, getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        adapter.hasMore = comments.size() == 0 ? false : true;
                        break;
                }

                // While the adapter has updates paused, the new list is stored without redrawing.
                if (!adapter.updatesPaused) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // The scroll listener drives the bottom bar animation and records the visible position for
        // later restoring.
        scrollListener = new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == comments.size() || adapter.getItemCount() != 0) {
                }
            }

            @Override
            public void onHide() {
                if (toolbarVisible) {
                    toolbarVisible = false;
                    // slide the bar up by 56dp
                    com.b.c.b_2.a(bottomBar).b();
                    // The offset is -56dp times density, e.g. -168 px at density 3.0, animated
                    // over 360 ms.
                    com.b.c.b_2.a(bottomBar)
                            .a(interpolator)
                            .a(DisplayUtil.density(context) * -56.0F)
                            .a(360L)
                            .a();
                }
            }

            @Override
            public void onShow() {
                if (!toolbarVisible) {
                    toolbarVisible = true;
                    com.b.c.b_2.a(bottomBar).b();
                    // Showing animates the bar back to a zero offset over the same 360 ms and
                    // interpolator used for hiding.
                    com.b.c.b_2.a(bottomBar)
                            .a(interpolator)
                            .a(DisplayUtil.density(context) * 0.0F)
                            .a(360L)
                            .a();
                }
            }

            @Override
            public void onPositionChanged(int position) {
                // -1 is ignored, so the last valid position is kept.
                if (position != -1) {
                    scrollPosition = position;
                }
            }
        };
        recyclerView.setOnScrollListener(scrollListener);

        // A swipe refresh reloads both the detail and the first comment page, like the initial
        // load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "refresh", "swipe");
                detailLoader.load(targetId);
                loadComments(false);
            }
        });

        // Only state 1 changes data: the vote flag flips and the count moves with it, e.g. not
        // voted with 5 votes becomes voted with 6.
        likeRequester.voteListener = new VoteListener() {
            @Override
            public void onVoteResult(int state) {
                switch (state) {
                    case -1:
                        // The error notifier appears only when the loading overlay is not showing,
                        // so it does not stack on the error layout.
                        if (loadingLayout.getVisibility() != View.VISIBLE) {
                            errorNotifier.show(context.getString(R.string.du));
                        }
                        break;
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        detail.setVoted(!detail.isVoted());
                        detail.setVoteCount(detail.getVoteCount() + (detail.isVoted() ? 1 : -1));
                        if (ActivitySocialFriend.selectedItem != null) {
                            ActivitySocialFriend.selectedItem.setVote(detail.getVoteCount());
                        }
                        if (FragmentSocial.selectedItem != null) {
                            FragmentSocial.selectedItem.setVote(
                                    detail.getVoteCount()
                            );
                        }
                        // Row 0 is the detail header, so only it is redrawn; the vote icon is
                        // swapped to match the new state.
                        adapter.notifyItemChanged(0);
                        ImageLoaderHelper.getInstance().displayImage("drawable://" + (detail.isVoted() ? R.mipmap.bq : R.mipmap.br), voteIcon);
                        break;
                }
            }
        };

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "back", "button");
                exit();
            }
        });
        // The requested state is always the opposite of the current one; without a network the
        // listener gets -1 directly and no request is sent.
        buttonVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionThrottle.allow(pageName, "click like")) {
                    if (detail == null) return;
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "click like", String.valueOf(!detail.isVoted()));
                    LikeRequester requester = likeRequester;
                    boolean vote = !detail.isVoted();
                    if (!NetworkUtil.isConnected(requester.context)) {
                        requester.voteListener.onVoteResult(-1);
                    } else {
                        Log.i("url", Constant.voteUrl(targetId, vote));
                        String url = Constant.voteUrl(targetId, vote);
                        // request parameters are built once and reused
                        if (requester.params == null) {
                            requester.params = new HashMap<>();
                            requester.params.put("apikey", Constant.apiKey());
                            requester.params.put("email", UserSession.getEmail());
                            requester.params.put("code", UserSession.getCode());
                        }
                        // The result reaches likeRequester.voteListener through the requester's
                        // response handler, which updates the count above.
                        requester.httpClient.post(url, requester.params, new LikeRequester$1(requester));
                    }
                }
            }
        });

        // Starts the detail and first comment page once all listeners are attached, so no callback
        // arrives before its handler exists.
        loadDetail();

        AppLifecycleHelper.onScreenCreated();
    }

    /**
     * Posted with a 1000 ms delay after a reply is posted, so the list reloads from page 0.
     */
    Runnable refreshRunnable = new Runnable() {

        public void run() {
            loadComments(false);
        }
    };

    /**
     * Detail and comments are requested separately; their callbacks can arrive in any order.
     */
    final void loadDetail() {
        detailLoader.load(targetId);
        loadComments(false);
    }

    // Loads the first page of comments, or the next page when loadMore is set.
    private void loadComments(boolean loadMore) {
        // hasMore is set to true before every request; the load callback then sets the real value
        // from the result.
        adapter.hasMore = true;
        CommentLoader loader = commentLoader;
        loader.targetId = targetId;
        // Offline with a listener set, the current list is reported back with state -1 and the
        // page number is left as it was; otherwise the request goes out.
        if (!NetworkUtil.isConnected(loader.context) && loader.loadListener != null) {
            loader.loadListener.onCommentsLoaded(comments, -1);
        } else {
            // Paging is relative: two load-more calls after a refresh request pages 1 then 2, and
            // any refresh resets to 0.
            if (loadMore) {
                loader.page++;
            } else {
                loader.page = 0;
            }
            // The current list and mode go to the loader before the request, so its response
            // handler receives them with the result.
            loader.comments = comments;
            loader.loadMore = loadMore;
            loader.httpClient.get(Constant.commentsUrl(loader.targetId, loader.page,
                    UserSession.getEmail(), UserSession.getCode()), new CommentLoader$1(loader));
        }
    }

    /**
     * Waits 1000 ms before setting the spinner's offset to 72dp, e.g. 144 px at density 2.0; does
     * nothing while swipeRefresh is null.
     */
    private void setSwipeOffset() {
        if (swipeRefresh != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setProgressViewOffset$4958629f(
                            (int) (DisplayUtil.density(context) * 72.0F));
                }
            }, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The offset is reapplied on each rotation, and the analytics label comes from the
        // resources' current orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setSwipeOffset();
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
    }

    /**
     * Replaces the title, stores the item, redraws header row 0 and picks the vote icon from the
     * item's voted flag.
     */
    private void setDetail(SocialFriendDetailItem detail) {
        Log.i(getClass().getSimpleName(), "setDetail");
        titleView.setText(detail.getTitle());
        this.detail = detail;
        adapter.notifyItemChanged(0);
        ImageLoaderHelper.getInstance().displayImage("drawable://" + (detail.isVoted() ? R.mipmap.bq : R.mipmap.br), voteIcon);
    }

    @Override
    protected void onResume() {
        Analytics.getInstance();
        Analytics.trackScreen(pageName);
        setSwipeOffset();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the adapter's player only if it exists and is playing, so leaving the screen
        // stops audio.
        if (adapter.player != null
                && adapter.player.isPlaying()) {
            adapter.player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's player when the activity is destroyed; the player is only
        // released when it exists.
        if (adapter.player != null) {
            adapter.player.release();
        }
        super.onDestroy();
    }

    final void exit() {
        finish();
        // Sets the exit animation right after finish, when Android expects it.
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        // Back only leaves when the reply view reports it can exit; otherwise this does nothing
        // here.
        if (replyView.canExit()) {
            Analytics.getInstance();
            Analytics.trackEvent(pageName, "back", "back press");
            exit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply view sees every result first, whatever the request code.
        replyView.onActivityResult(requestCode, resultCode, data);

        // Only request code 35802 with RESULT_OK is merged; this block reads detail, so it expects
        // the detail to be loaded.
        if (requestCode == 35802
                && resultCode == RESULT_OK) {

            String resultId = IntentUtil.getString(data, "IRCID", "");
            boolean isVoted = data.getBooleanExtra("IRV", false);
            int voteCount = data.getIntExtra("IRVC", 0);
            int replyCount = data.getIntExtra("IRRC", 0);
            String lastUserName = IntentUtil.getString(data, "IRLRN", "");
            String lastUserText = IntentUtil.getString(data, "IRLRM", "");
            String lastUserAvatar = IntentUtil.getString(data, "IRLRA", "");

            // The count moves before the flag is set, e.g. detail not voted with 3 votes and
            // isVoted true gives 4 votes and voted.
            if (isVoted != detail.isVoted()) {
                detail.setVoteCount(detail.getVoteCount()
                        + (isVoted ? 1 : -1));
                detail.setVoted(isVoted);
                ImageLoaderHelper.getInstance().displayImage("drawable://"
                        + (detail.isVoted() ? R.mipmap.bq : R.mipmap.br),
                        voteIcon);
                adapter.notifyItemChanged(0);
            }

            if (comments != null) {
                for (int i = 0; i < comments.size(); i++) {
                    SocialCommentPrimaryItem item = comments.get(i);
                    // Comments are matched by id and only the first match is updated, because of
                    // the break.
                    if (item.getId().equals(resultId)) {
                        if (isVoted != item.isVoted()) {
                            item.setVoted(isVoted);
                            item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                        }
                        // Counts and last-reply fields are copied only when all three last-reply
                        // strings are non-empty, and then voteCount overwrites the flipped count.
                        if (!lastUserName.isEmpty()
                                && !lastUserText.isEmpty()
                                && !lastUserAvatar.isEmpty()) {
                            item.setVoteCount(voteCount);
                            item.setReplyCount(replyCount);
                            item.setLastUserName(lastUserName);
                            item.setLastUserText(lastUserText);
                            item.setLastUserAvatar(lastUserAvatar);
                        }
                        // the list starts after the detail header at position 0
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
