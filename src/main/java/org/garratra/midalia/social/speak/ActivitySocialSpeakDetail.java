/*
 * Shows one social speak item with its audio, its YouTube ID and a comment list, and lets the user
 * like it, comment on it or open it in ActivityVideo. onCreate wires the views, loaders and
 * listeners, then calls loadDetail; the detail result and the youtubePlayer setup can arrive in
 * either order, and whichever comes second passes the YouTube ID and start to youtubePlayer. All
 * listeners share detailItem and comments: likes, posted comments and returned activity results
 * update them, then refresh adapter position 0 for the detail row or i + 1 for comment i.
 * playbackWatcher runs on timerHandler and compares youtubePlayer.d() with the item's start and
 * end.
 */
package org.garratra.midalia.social.speak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.j;
import com.google.android.youtube.player.k;
import com.google.android.youtube.player.l;
import com.google.android.youtube.player.m;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.RelativeLayout;
import com.rey.material.widget.Slider;
import com.midalia.libs.reply.lib.CReply;
import com.midalia.libs.reply.lib.SubmitListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.garratra.analytics.Analytics;
import org.garratra.app.AppLifecycleHelper;
import org.garratra.app.UserSession;
import org.garratra.constants.Constant;
import org.garratra.data.social.SocialCommentPrimaryItem;
import org.garratra.data.social.speak.SocialSpeakDetailItem;
import org.garratra.dialog.ActionThrottle;
import org.garratra.dialog.ErrorNotifier;
import org.garratra.dialog.posting.CommentPostingDialog;
import org.garratra.dialog.posting.CommentPostingListener;
import org.garratra.loader.social.CommentPoster;
import org.garratra.loader.social.SocialCommentHelper;
import org.garratra.loader.social.SocialPostListener;
import org.garratra.loader.social.SocialPostRequest;
import org.garratra.loader.social.speak.LikeListener;
import org.garratra.loader.social.speak.LikeRequester;
import org.garratra.loader.social.speak.SocialCommentListener;
import org.garratra.loader.social.speak.SocialCommentLoader;
import org.garratra.loader.social.speak.SocialSpeakDetailListener;
import org.garratra.loader.social.speak.SocialSpeakDetailLoader;
import org.garratra.ui.InfiniteScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.ui.StatusBarUtil;
import org.garratra.ui.base.BaseYouTubeActivity;
import org.garratra.util.AudioPlayer;
import org.garratra.util.DisplayUtil;
import org.garratra.util.ImageLoaderHelper;
import org.garratra.util.IntentUtil;
import org.garratra.util.MediaPlayerListener;
import org.garratra.util.NetworkUtil;
import org.garratra.util.TimeFormatter;
import org.garratra.util.ToastUtil;
import org.garratra.util.http.HttpClient;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.R;

public class ActivitySocialSpeakDetail extends BaseYouTubeActivity implements j, k {
    /**
     * Static, so these values outlive this instance: the video button copies the current itemId
     * and title here just before this activity finishes.
     */
    public static String previousTitle = "", previousId = "";
    public static String pageName = "page social speak detail";
    TextView titleTextView; TextView subtitleTextView; ImageViewRound avatarView; RelativeLayout seekBarLayout; ProgressView progressView; ImageView playPauseImage;
    Slider progressSlider; TextView currentTimeView; TextView totalTimeView; LinearLayout emptyLayout; CommentAdapter adapter; LinearLayoutManager layoutManager;
    InfiniteScrollListener scrollListener; Context context; Handler mainHandler; SocialSpeakDetailItem detailItem; CommentPoster commentPoster;
    LikeRequester likeRequester; SocialSpeakDetailLoader detailLoader; SocialCommentLoader commentLoader; SocialCommentHelper helper; ArrayList<SocialCommentPrimaryItem> comments;
    ErrorNotifier toaster; CommentPostingDialog loadingDialog; ActionThrottle clickGuard; Handler timerHandler; LinearLayout slidePanel;
    private com.rey.material.widget.LinearLayout videoButton;
    private com.rey.material.widget.LinearLayout backButton;
    private com.rey.material.widget.LinearLayout likeButton;
    TextView titleView; ImageView voteImage; SwipeRefreshLayout refreshLayout; private RecyclerView recyclerView; CReply replyView;
    YouTubePlayerView youtubeView;
    com.google.android.youtube.player.f youtubePlayer;
    LinearLayout loadingLayout; LinearLayout contentLayout; LinearLayout errorLayout; YouTubePlayerView playerView; TextView timeView; TextView totalTimeLabel;
    /**
     * scrollPosition is kept up to date by the scroll listener's onPositionChanged, which ignores
     * -1. The interpolator is shared by the panel hide and show animations.
     */
    TextView currentTimeLabel; TextView durationView; int scrollPosition = 0;  Interpolator interpolator = new DecelerateInterpolator(2.2f);
    /**
     * panelShown stops onHide and onShow from restarting the panel animation on every scroll
     * event, since each one acts only when the flag is about to change.
     */
    String title = "", itemId = ""; boolean panelShown = true; private boolean youtubeLoaded = false; boolean pendingLoad = false;
    /**
     * Delays for playbackWatcher, handed to Handler.postDelayed and so in milliseconds: 100 while
     * youtubePlayer.c() is true, 1000 otherwise or while detailItem is still null.
     */
    int playingPollDelay = 100;
    int idlePollDelay = 1000;

    AudioPlayer audioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aj);

        // Keeps the screen from turning off while this window is visible, including during audio
        // or video playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        mainHandler = new Handler();
        timerHandler = new Handler();
        layoutManager = new LinearLayoutManager(context);
        if(scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }

        layoutManager = layoutManager;
        audioPlayer = new AudioPlayer(context);
        commentPoster = new CommentPoster(context);
        likeRequester = new LikeRequester(context);
        detailLoader = new SocialSpeakDetailLoader(context);
        commentLoader = new SocialCommentLoader(context);
        helper = new SocialCommentHelper(context);
        toaster = new ErrorNotifier(context);
        loadingDialog = new CommentPostingDialog(context);
        clickGuard = new ActionThrottle(context);

        // Called before any submit handler can call commentPoster.post.
        commentPoster.prepare();

        StatusBarUtil.setStatusBar(this, false, getResources().getColor(R.color.l), 0);

        Intent intent = getIntent();
        // Both extras default to "" when absent. The key IST means the title here, but the video
        // button reuses it for the start time in seconds.
        itemId = IntentUtil.getString(intent, "ISI", "");
        title = IntentUtil.getString(intent, "IST", "");

        // Does nothing while refreshLayout is still null; onResume, onConfigurationChanged and f()
        // schedule it again later.
        scheduleRefreshOffset();

        slidePanel = (LinearLayout) findViewById(R.id.ct);
        videoButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.hp);
        backButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.cp);
        likeButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.g9);
        voteImage = (ImageView) findViewById(R.id.g_);
        titleView = (TextView) findViewById(R.id.cq);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.d3);
        recyclerView = (RecyclerView) findViewById(R.id.d4);
        loadingLayout = (LinearLayout) findViewById(R.id.g6);
        contentLayout = (LinearLayout) findViewById(R.id.g7);
        errorLayout = (LinearLayout) findViewById(R.id.g8);
        replyView = (CReply) findViewById(R.id.dd);

        titleView.setText(title);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.m));
        errorLayout.setVisibility(View.GONE);

        comments = new ArrayList<>();
        recyclerView.getItemAnimator().setSupportsChangeAnimations(false);

        if(adapter == null) {
            adapter = new CommentAdapter(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);
            // All three spacing values are 0 dp; only endOffset adds space, 8 dp scaled by
            // density, for example 24 px at density 3.
            SpacingItemDecoration decoration = new SpacingItemDecoration((int)(DisplayUtil.getDensity(context) * 0f), (int)(DisplayUtil.getDensity(context) * 0f), (int)(DisplayUtil.getDensity(context) * 0f));
            decoration.startOffset = 0;
            decoration.endOffset = (int)(DisplayUtil.getDensity(context) * 8f);
            recyclerView.addItemDecoration(decoration);
        }

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkOpen throttles repeated taps. detailItem must already be loaded, because
                // every extra below is read from it.
                if(clickGuard.checkOpen(pageName, "click video") && detailItem != null) {
                    Analytics.getInstance().sendEvent(pageName, "click video", detailItem.getVideoID());

                    Intent intent = new Intent(context, ActivityVideo.class);
                    // getStart() is divided by 1000f here, so a start of 12500 is sent as 12.5f.
                    // Elsewhere the same value is cast to int unchanged.
                    intent.putExtra("IST", detailItem.getStart() / 1000f);
                    intent.putExtra("IVID", detailItem.getVideoID());
                    intent.putExtra("IYID", detailItem.getYoutubeID());
                    intent.putExtra("IT", detailItem.getTitle());
                    intent.putExtra("IFS", true);

                    previousId = itemId;
                    previousTitle = title;

                    startActivity(intent);
                    overridePendingTransition(R.anim.z, R.anim.a0);
                    // finish is posted 640 ms later instead of being called at once, so this
                    // activity stays behind the new one while the transition set above plays.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 640);
                }
            }
        });

        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().sendEvent(pageName, "refresh", "try again");
                // Shows the loading and content layouts again and hides the error layout, then
                // reloads the detail after a 400 ms delay. The detail listener switches the
                // layouts again for failure or success.
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail();
                    }
                }, 400);

            }
        });

        // The empty listener makes the loading layout clickable, so taps on it are consumed and do
        // not reach the views underneath.
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        replyView.submitListener = new SubmitListener() {
            @Override
            public void onSubmit(String text, String voicePath, String picturePath) {
                // checkAction throttles submits; each accepted submit starts one post and shows
                // the posting dialog until commentPoster.listener or onCancel dismisses it.
                if (clickGuard.checkAction(pageName, "click comment submit")) {
                    SocialPostRequest request = new SocialPostRequest();
                    request.type = "everyday";
                    request.targetId = itemId;
                    request.message = text.trim();
                    request.picturePath = picturePath;
                    request.voicePath = voicePath;

                    // Builds a label for analytics from what was attached. For example, voice plus
                    // text gives "voice text ", with a trailing space.
                    String type = "";
                    if(voicePath != null) type += "voice ";
                    if(picturePath != null) type += "pic ";
                    if(text != null && !text.isEmpty()) type += "text ";
                    Analytics.getInstance().sendEvent(pageName, "click comment submit", type);
                    Log.i("OnSubmit", "type:" + request.type);
                    Log.i("OnSubmit", "TargetId:" + request.targetId);
                    Log.i("OnSubmit", "msg:" + text);
                    Log.i("OnSubmit", "picturePath:" + picturePath);
                    Log.i("OnSubmit", "voicePath:" + voicePath);
                    commentPoster.post(request);
                    loadingDialog.showDialog();
                }
            }
        };
        loadingDialog.listener = new CommentPostingListener() {
            @Override
            public void onCancel() {
                Analytics.getInstance().sendEvent(pageName, "dialog posting", "cancel");
                loadComments(false);
                replyView.reset();
                commentPoster.uploader.cancel();
                loadingDialog.dismissDialog();
            }
        };
        commentPoster.listener = new SocialPostListener() {
            @Override
            public void onResult(int result) {
                loadingDialog.dismissDialog();
                switch (result) {
                    case -1:
                        toaster.showMessage(context.getString(R.string.du));
                        break;
                    case 0:
                        // Results 0 and 1 both reload the first comment page after 1000 ms through
                        // reloadCommentsTask. Only 1 also clears the reply box and scrolls to
                        // position 1, the first row after the detail row.
                        mainHandler.postDelayed(reloadCommentsTask, 1000);
                        break;
                    case 1:
                        mainHandler.postDelayed(reloadCommentsTask, 1000);
                        layoutManager.scrollToPosition(1);
                        replyView.reset();
                        break;
                }
            }
        };
        audioPlayer.listener = new MediaPlayerListener() {
            @Override
            public void onProgress(float curProgress, int hours, int mins, int secs) {
                // Slider and time updates are skipped while progressSlider.a is set.
                if(!progressSlider.a) {
                    progressSlider.setValue$254d549(curProgress);
                    currentTimeView.setText(TimeFormatter.format(hours, mins, secs));
                }
            }

            @Override
            public void onLoading() {
                // The play icon is cleared and the spinner shown until onPrepared or onError hides
                // it again.
                playPauseImage.setImageDrawable(null);
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPause() {
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
            }

            @Override
            public void onStop() {
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
            }

            @Override
            public void onStart() {
                try {
                    if (youtubePlayer != null && youtubePlayer.c()) {
                        youtubePlayer.b();
                    }
                } catch (Exception e) {

                }
                if(adapter != null) adapter.stopPlaying();
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ay));
            }

            @Override
            public void onPrepared(int hours, int mins, int secs) {
                currentTimeView.setText(TimeFormatter.format(hours, mins, secs));
                progressView.setVisibility(View.GONE);
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
                progressSlider.setEnabled(true);
            }

            @Override
            public void onError() {
                progressView.setVisibility(View.GONE);
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.ax));
                progressSlider.setEnabled(false);
            }

            @Override
            public void onComplete() {
                audioPlayer.seekTo(0);
                playPauseImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
                currentTimeView.setText(TimeFormatter.format(0, 0, 0));
                progressSlider.setValue$254d549(0f);
            }
        };
        detailLoader.listener = new SocialSpeakDetailListener() {
            @Override
            public void onLoad(SocialSpeakDetailItem item, int state) {
                // States 0 (failure) and -1 (disconnected) keep the loading layout, hide the
                // content and show the error layout, whose click retries. States 1 (network) and 2
                // (cache) apply the item the same way. Any other state changes nothing.
                switch (state) {
                    case 0:
                        Log.i("loaderSocialSpeakDetail", "Load  FAILED");
                        loadingLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case -1:
                        Log.i("loaderSocialSpeakDetail", "Load  DISCONNECT");
                        loadingLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Log.i("loaderSocialSpeakDetail", "Load  SUCCESS");
                        detailItem = item;
                        loadingLayout.setVisibility(View.GONE);
                        Log.i(ActivitySocialSpeakDetail.this.getClass().getSimpleName(), "setDetail");
                        titleView.setText(item.getTitle());
                        detailItem = item;
                        // Position 0 shows the detail, so only that row is redrawn. The vote icon
                        // uses bq when the item is voted and br when it is not.
                        adapter.notifyItemChanged(0);
                        audioPlayer.setSource(item.getMp3());
                        ImageLoaderHelper.getInstance().displayImage("drawable://" + (item.isVoted() ? R.mipmap.bq : R.mipmap.br), voteImage);
                        // When youtubePlayer is still null, a(f, restored) passes the ID and start
                        // instead once the player arrives.
                        if(youtubePlayer != null) {
                            Log.i("setDetail", "Cue Video:" + item.getYoutubeID());
                            youtubePlayer.a(item.getYoutubeID(), (int)item.getStart());
                        }
                        break;
                    case 2:
                        Log.i("loaderSocialSpeakDetail", "Load  CACHE");
                        detailItem = item;
                        loadingLayout.setVisibility(View.GONE);
                        Log.i(ActivitySocialSpeakDetail.this.getClass().getSimpleName(), "setDetail");
                        titleView.setText(item.getTitle());
                        detailItem = item;
                        adapter.notifyItemChanged(0);
                        audioPlayer.setSource(item.getMp3());
                        ImageLoaderHelper.getInstance().displayImage("drawable://" + (item.isVoted() ? R.mipmap.bq : R.mipmap.br), voteImage);
                        if(youtubePlayer != null) {
                            Log.i("setDetail", "Cue Video:" + item.getYoutubeID());
                            youtubePlayer.a(item.getYoutubeID(), (int)item.getStart());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        commentLoader.listener = new SocialCommentListener() {
            @Override
            public void onLoad(ArrayList<SocialCommentPrimaryItem> items, int state) {
                if(refreshLayout.a) {
                    refreshLayout.setRefreshing(false);
                }
                Log.i("OnLoad", String.valueOf(state));
                scrollListener.resetLoading();

                comments = items;
                if(emptyLayout != null) {
                    if (comments != null && comments.size() != 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }

                // hasMore comes from the state: 0 and 1 set it when the list is non-empty, and 0
                // also shows a toast; -1 (sent by loadComments when offline) keeps it true; -2
                // clears it.
                switch (state) {
                    case 0:
                        adapter.hasMore = comments.size() != 0;
                        ToastUtil.show(context, getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        adapter.hasMore = comments.size() != 0;
                        break;
                    case -1:
                        adapter.hasMore = true;
                        break;
                    case -2:
                        adapter.hasMore = false;
                        break;
                }
                // Skipped while the adapter is binding a row, so the data set is not invalidated
                // in the middle of a bind.
                if (!adapter.isBinding) adapter.notifyDataSetChanged();
            }
        };
        scrollListener = new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() != comments.size()) {

                } else {
                    if(adapter.getItemCount() != 0) {

                    }
                }
            }

            @Override
            public void onHide() {
                // Hiding runs the slidePanel chain with the shared interpolator, -56 dp scaled by
                // density and 360L. Showing runs the same chain with 0 dp.
                if(panelShown) {
                    panelShown = false;
                    com.b.c.b_2.a(slidePanel).b();
                    com.b.c.b_2.a(slidePanel).a(interpolator).a(DisplayUtil.getDensity(context) * -56f).a(360L).a();
                }

            }

            @Override
            public void onShow() {
                if(!panelShown) {
                    panelShown = true;
                    com.b.c.b_2.a(slidePanel).b();
                    com.b.c.b_2.a(slidePanel).a(interpolator).a(DisplayUtil.getDensity(context) * 0f).a(360L).a();
                }
            }

            @Override
            public void onPositionChanged(int lastPosition) {
                if (lastPosition != -1)
                    scrollPosition = lastPosition;
            }
        };

        recyclerView.setOnScrollListener(scrollListener);

        // A swipe reloads both the detail and the first comment page. The comment listener stops
        // the spinner when the comments come back.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.getInstance().sendEvent(pageName, "refresh", "swipe");
                detailLoader.load(itemId);
                loadComments(false);
            }
        });



        likeRequester.listener = new LikeListener() {
            @Override
            public void onResult(int state) {
                switch (state) {
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        // The vote is not reloaded from the server: it is flipped locally and the
                        // count moves with it. For example, not voted with 5 votes becomes voted
                        // with 6.
                        detailItem.setVoted(!detailItem.isVoted());
                        detailItem.setVoteCount(detailItem.getVoteCount() + (detailItem.isVoted() ? 1 : -1));
                        adapter.notifyItemChanged(0);
                        ImageLoaderHelper.getInstance().displayImage("drawable://" + (detailItem.isVoted() ? R.mipmap.bq : R.mipmap.br), voteImage);
                        break;
                    case -1:
                        // The offline and failure toast is shown only once the loading layout is
                        // hidden, so it does not cover the loading or error state.
                        if(loadingLayout.getVisibility() != View.VISIBLE) {
                            toaster.showMessage(context.getString(R.string.du));
                        }
                        break;
                }
            }
        };


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().sendEvent(pageName, "back", "button");
                returnToMain();
            }
        });
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // like is the opposite of the current vote, so a voted item sends an unlike.
                boolean like = true;
                if(clickGuard.checkAction(pageName, "click like") && detailItem != null) {
                    Analytics.getInstance().sendEvent(pageName, "click like", !detailItem.isVoted() + "");
                    LikeRequester requester = likeRequester;
                    String id = itemId;
                    if (detailItem.isVoted()) {
                        like = false;
                    }
                    // When offline, the listener is called at once with -1, and no request is
                    // made.
                    if (!NetworkUtil.isConnected(requester.context)) {
                        requester.listener.onResult(-1);
                    } else {
                        Log.i("url", Constant.getLikeUrl(id, like));
                        HttpClient client = requester.httpClient;
                        String url = Constant.getLikeUrl(id, like);
                        // the request parameters are built once and reused
                        if (requester.params == null) {
                            requester.params = new HashMap<>();
                            requester.params.put("apikey", Constant.getApiKey());
                            requester.params.put("email", UserSession.getEmail());
                            requester.params.put("code", UserSession.getCode());
                        }
                        client.post(url, requester.params, new LikeRequester.LikeCallback(requester, id, like));
                    }
                }
            }
        });
        // Only the detail is requested here. Comments are loaded on swipe refresh, after a post or
        // on posting cancel.
        loadDetail();
        AppLifecycleHelper.update();
    }

    /**
     * Also used by the error layout's retry after its 400 ms delay.
     */
    final void loadDetail() {
        detailLoader.load(itemId);
    }

    // Loads the comment list from the first page, or the next page when loadMore is set
    private void loadComments(boolean loadMore) {
        // hasMore is set true before every load, and the listener then sets its final value from
        // the returned state.
        adapter.hasMore = true;
        SocialCommentLoader loader = commentLoader;
        ArrayList<SocialCommentPrimaryItem> items = comments;
        loader.targetId = itemId;
        // Offline with a listener set, the current list is handed straight back with state -1 and
        // the page counter is left unchanged.
        if (!NetworkUtil.isConnected(loader.context) && loader.listener != null) {
            loader.listener.onLoad(items, -1);
        } else {
            // The page moves to 1 from 0 on a load-more call and is reset to 0 otherwise, so a
            // refresh always starts from the first page. Results are sorted by likes.
            if (loadMore) {
                loader.page++;
            } else {
                loader.page = 0;
            }
            loader.comments = items;
            loader.loadMore = loadMore;
            loader.httpClient.get(Constant.getCommentListUrl(loader.targetId, loader.page, UserSession.getEmail(), UserSession.getCode()) + "&sort=like",
                    new SocialCommentLoader.CommentsCallback(loader));
        }
    }

    private void scheduleRefreshOffset() {
        if(refreshLayout != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The spinner offset is 32 dp plus half the player's height, or 32 dp alone
                    // when playerView is null. For example, density 2 and a 400 px player give 64
                    // + 200 = 264 px.
                    refreshLayout.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 32f) + (playerView != null ? playerView.getHeight() / 2 : 0));
                }
            }, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape changes matter. The switch then reads the current
        // orientation, where 1 is Configuration.ORIENTATION_PORTRAIT and 2 is
        // ORIENTATION_LANDSCAPE.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scheduleRefreshOffset();

            // screen rotation event
            switch(getResources().getConfiguration().orientation)
            {
                case 1:
                    Analytics.getInstance().sendEvent(pageName, "screen rotation", "portrait");
                    break;
                case 2:
                    Analytics.getInstance().sendEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        Analytics.getInstance().sendScreen(pageName);
        scheduleRefreshOffset();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the audio and the adapter's playback whenever the activity leaves the foreground.
        audioPlayer.pause();
        adapter.stopPlaying();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears every pending callback on timerHandler, since playbackWatcher reposts itself on
        // every run and would otherwise keep running after destroy.
        timerHandler.removeCallbacksAndMessages(null);

        audioPlayer.release();
        if (adapter.player != null) {
            adapter.player.release();
        }

        super.onDestroy();
    }

    final void returnToMain() {
        // 3 is passed unchanged to ActivityMain.start. finish comes next so this activity leaves
        // the back stack, then the exit animation is set.
        ActivityMain.start(context, 3);
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called: back only leaves through returnToMain, and only
        // while replyView.canGoBack() is true. Otherwise the press is consumed.
        if(replyView.canGoBack()) {
            Analytics.getInstance().sendEvent(pageName, "back", "back press");
            returnToMain();
        }
    }

    @Override
    public final void a(com.google.android.youtube.player.f youTubePlayer, boolean restored) {
        Log.i("YoutubePlayer", "onInitializationSuccess");

        // The player is stored before anything else, so the detail listener can use it from now
        // on. This activity is handed to the player both as k and as j.
        youtubePlayer = youTubePlayer;
        youtubePlayer.f();
        youtubePlayer.a(l.DEFAULT);

        youtubePlayer.a(false);
        youtubePlayer.a((k) this);
        youtubePlayer.a((j) this);

        Log.i("STATUS", "onInitializationSuccess : ");
        Log.i("STATUS", "wasRestored : " + restored);
        Log.i("STATUS", "isYoutubeLoaded : " + youtubeLoaded);
        Log.i("STATUS", "socialSpeakDetailItem : " + (detailItem != null));
        Log.i("STATUS", "socialSpeakDetailItem.getYoutubeID() : " + (detailItem != null && detailItem.getYoutubeID() != null));

        // Skipped when restored is true, and when the detail has not arrived yet, in which case
        // the detail listener passes the ID and start later.
        if(!restored && detailItem != null && detailItem.getYoutubeID() != null) {
            Log.i("YoutubePlayer", "YoutubeID:" + detailItem.getYoutubeID());
            Log.i("YoutubePlayer", "Start:" + (int)detailItem.getStart());
            Log.i("onInitializationSuccess", "Cue Video:" + detailItem.getYoutubeID());
            youtubePlayer.a(detailItem.getYoutubeID(), (int)detailItem.getStart());
        }
    }

    @Override
    public final void a(com.google.android.youtube.player.d errorReason) {

    }


    @Override
    protected final m getYouTubePlayerProvider() {
        return youtubeView;
    }

    @Override
    public final void a() {
        audioPlayer.pause();
        adapter.stopPlaying();

        Log.i(this.getClass().getSimpleName(), "timerStart");
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(playbackWatcher, playingPollDelay);
    }

    @Override
    public final void b() {
        Log.i(this.getClass().getSimpleName(), "timerStop");
        timerHandler.removeCallbacks(playbackWatcher);
    }

    @Override
    public final void c() {

    }

    @Override
    public final void d() {

    }

    @Override
    public final void a(int second) {
        if(detailItem != null) {
            if (youtubePlayer.d() < detailItem.getStart()) {
                try {
                    youtubePlayer.a((int) detailItem.getStart());
                    youtubePlayer.b();
                } catch (Exception e) {

                }
            }
            if (youtubePlayer.d() > detailItem.getEnd()) {
                try {
                    youtubePlayer.a((int) detailItem.getEnd());
                    youtubePlayer.b();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        Log.i("Youtube", "Loaded");
        youtubeLoaded = true;
        scheduleRefreshOffset();
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {

    }

    @Override
    public final void i() {

    }

    @Override
    public final void a(com.google.android.youtube.player.g errorReason) {
        Log.i("Youtube", "onError   Reason : " + errorReason.toString());
        // Only UNAUTHORIZED_OVERLAY shows a toast; every other reason is only logged.
        if(errorReason.equals(com.google.android.youtube.player.g.UNAUTHORIZED_OVERLAY)) {
            ToastUtil.show(context, context.getString(R.string.gp), Toast.LENGTH_SHORT);
        }
    }

    // Keeps the video inside the clip's range while it plays
    private Runnable playbackWatcher = new Runnable() {
        @Override
        public void run() {
            // Until the detail arrives there is no range to compare against, so the watcher only
            // reschedules itself at the idle delay.
            if (detailItem == null) {
                // Check again after some more time.
                timerHandler.postDelayed(this, idlePollDelay);
                return;
            }

            // When c() is true and d() is past the end, a is called with the start and then b(),
            // and the next check comes after 100 ms. When c() is false, the next check comes after
            // 1000 ms.
            if (youtubePlayer.c()) {
                if (youtubePlayer.d() > detailItem.getEnd()) {
                    try {
                        youtubePlayer.a((int) detailItem.getStart());
                        youtubePlayer.b();
                    } catch (Exception ignore) {
                    }
                }
                timerHandler.postDelayed(this, playingPollDelay);
            } else {
                timerHandler.postDelayed(this, idlePollDelay);
            }
        }
    };

    /**
     * Wrapped in a Runnable so commentPoster.listener can post the first-page reload with a delay.
     */
    Runnable reloadCommentsTask = new Runnable() {
        @Override
        public void run() {
            loadComments(false);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // replyView sees every result first; only request code 35802 with RESULT_OK is handled
        // here.
        replyView.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 35802 && resultCode == Activity.RESULT_OK) {
            String commentID = IntentUtil.getString(data, "IRCID", "");
            boolean voted = data.getBooleanExtra("IRV", false);
            int voteCount = data.getIntExtra("IRVC", 0);
            int replyCount = data.getIntExtra("IRRC", 0);
            String lastReplyName = IntentUtil.getString(data, "IRLRN", "");
            String lastReplyMessage = IntentUtil.getString(data, "IRLRM", "");
            String lastReplyAvatar = IntentUtil.getString(data, "IRLRA", "");

            Log.i("proccessActivityResult", "commentID:" + commentID);
            Log.i("proccessActivityResult", "voted:" + voted);
            Log.i("proccessActivityResult", "voteCount:" + voteCount);
            Log.i("proccessActivityResult", "replyCount:" + replyCount);
            Log.i("proccessActivityResult", "lastName:" + lastReplyName);
            Log.i("proccessActivityResult", "lastMsg:" + lastReplyMessage);
            Log.i("proccessActivityResult", "lastAvatar:" + lastReplyAvatar);

            // The detail vote is updated only when it differs: the count moves by one and the icon
            // and row 0 are refreshed. For example, voted true over a false item with 5 votes
            // gives 6.
            if(voted != detailItem.isVoted()) {
                detailItem.setVoteCount(detailItem.getVoteCount() + (voted ? 1 : -1));
                detailItem.setVoted(voted);
                ImageLoaderHelper.getInstance().displayImage("drawable://" + (detailItem.isVoted() ? R.mipmap.bq : R.mipmap.br), voteImage);
                adapter.notifyItemChanged(0);
            }

            if(comments != null) {
                for (int i = 0; i < comments.size(); i++) {
                    SocialCommentPrimaryItem item = comments.get(i);
                    // Matches the returned comment by ID and stops at the first match. Row i + 1
                    // is refreshed because position 0 holds the detail.
                    if (item.getId().equals(commentID)) {
                        if(voted != item.isVoted()) {
                            item.setVoted(voted);
                            item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                        }
                        // Reply fields are applied only when all three last-reply strings are
                        // non-empty. In that case the returned vote count overwrites the one
                        // adjusted just above.
                        boolean replyUpdated = !lastReplyName.isEmpty() && !lastReplyMessage.isEmpty() && !lastReplyAvatar.isEmpty();
                        if(replyUpdated) {
                            item.setVoteCount(voteCount);
                            item.setReplyCount(replyCount);
                            item.setLastUserName(lastReplyName);
                            item.setLastUserText(lastReplyMessage);
                            item.setLastUserAvatar(lastReplyAvatar);
                        }
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
