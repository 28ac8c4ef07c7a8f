/*
 * Shows one video question with its comment thread, and lets the user reply, vote on the question,
 * play its audio and open the video. onCreate builds the helpers, finds the views and attaches
 * every listener, and only then calls loadDetail. Each loader or poster reports back through a
 * listener with an int status, where 1 is success, 0 is failure and -1 is no connection. Those
 * callbacks update the shared videoItem and comments fields, then refresh the adapter, in which
 * position 0 is the header and comment i sits at position i + 1. Votes and reply counts are also
 * copied into the static selectedItem of ActivitySocialVideoQA and FragmentSocial.
 */
package org.garratra.midalia.social.videoqa;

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
import org.garratra.data.social.videoqa.SocialVideoQADetailItem;
import org.garratra.dialog.ActionThrottle;
import org.garratra.dialog.ErrorNotifier;
import org.garratra.dialog.posting.CommentPostingDialog;
import org.garratra.dialog.posting.CommentPostingListener;
import org.garratra.fragment.FragmentSocial;
import org.garratra.loader.social.CommentPoster;
import org.garratra.loader.social.SocialCommentHelper;
import org.garratra.loader.social.SocialPostListener;
import org.garratra.loader.social.SocialPostRequest;
import org.garratra.loader.social.videoqa.CommentLoadListener;
import org.garratra.loader.social.videoqa.CommentLoader;
import org.garratra.loader.social.videoqa.CommentLoader$1;
import org.garratra.loader.social.videoqa.DetailLoadListener;
import org.garratra.loader.social.videoqa.DetailLoader;
import org.garratra.loader.social.videoqa.VoteListener;
import org.garratra.loader.social.videoqa.VoteManager;
import org.garratra.loader.social.videoqa.VoteManager$1;
import org.garratra.ui.InfiniteScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.ui.StatusBarUtil;
import org.garratra.util.AudioPlayer;
import org.garratra.util.DisplayUtil;
import org.garratra.util.ImageLoaderHelper;
import org.garratra.util.IntentUtil;
import org.garratra.util.MediaPlayerListener;
import org.garratra.util.NetworkUtil;
import org.garratra.util.TimeFormatter;
import org.garratra.util.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.R;

public class ActivitySocialVideoQADetail extends Activity {

    /**
     * Used as the category of every Analytics event, as the screen name in onResume, and as the
     * key for the actionGate checks.
     */
    public static String pageName = "page social reply comment";
    Context context;
    Handler handler;

    /**
     * Read from the "IVI" intent extra, or "" when the extra is absent. The same id is used for
     * the detail load, the comments URL, the vote URL and each post request.
     */
    String videoId;
    private String videoTag;
    /**
     * Stays null until a detail load reports status 1, so the video and like handlers check it
     * before use.
     */
    SocialVideoQADetailItem videoItem;
    /**
     * Replaced as a whole by each comment-load callback, and handed back to the loader in
     * loadComments as the list to extend.
     */
    ArrayList<SocialCommentPrimaryItem> comments;


    private com.rey.material.widget.LinearLayout videoLayout;
    private com.rey.material.widget.LinearLayout backLayout;
    private com.rey.material.widget.LinearLayout likeLayout;

    private RecyclerView recyclerView;
    CommentAdapter adapter;
    LinearLayoutManager layoutManager;
    InfiniteScrollListener scrollListener;
    /**
     * Holds the last scroll position the listener reported that was not -1.
     */
    int scrollPosition = 0;
    Interpolator interpolator = new DecelerateInterpolator(2.2f);


    TextView titleText;
    ImageView voteIcon;

    LinearLayout bottomBar;
    /**
     * Lets onHide and onShow start an animation only when the bar's state actually changes, so
     * repeated scroll events don't restart it.
     */
    boolean barVisible = true;

    SwipeRefreshLayout swipeRefresh;
    CReply replyView;
    LinearLayout errorLayout;
    LinearLayout loadingLayout;
    LinearLayout retryLayout;

    AudioPlayer mediaPlayer;
    ErrorNotifier toaster;
    CommentPostingDialog commentPostingDialog;
    ActionThrottle actionGate;

    CommentPoster commentPoster;
    VoteManager voteManager;
    DetailLoader detailLoader;
    CommentLoader commentLoader;
    SocialCommentHelper dataHelper;

    /**
     * Kept in a field so the post-result handler can post this same task with a 1000 ms delay
     * after a reply is sent.
     */
    Runnable loadCommentsTask = new Runnable() {
        @Override
        public void run() {
            loadComments(false);
        }
    };

//  headerview
    LinearLayout commentsLayout;
    /**
     * The media-player callbacks and setDetail use these header widgets, but onCreate does not
     * look any of them up.
     */
    ImageViewRound avatarImage;
    TextView questionText;
    TextView voteCountText;
    TextView replyCountText;
    TextView dateText;
    TextView nameText;
    TextView contentText;
    LinearLayout audioLayout;
    RelativeLayout controlsLayout;
    TextView timeText;
    Slider seekBar;
    ProgressView progressView;
    ImageView playButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak);
        // Keeps the screen on while this activity is in front, for example during audio playback.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        context = this;
        handler = new Handler();

        // Created before scrollListener, because the InfiniteScrollListener constructor takes it.
        layoutManager = new LinearLayoutManager(context);

        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }

        mediaPlayer = new AudioPlayer(context);
        commentPoster = new CommentPoster(context);
        voteManager = new VoteManager(context);
        detailLoader = new DetailLoader(context);
        commentLoader = new CommentLoader(context);
        dataHelper = new SocialCommentHelper(context);
        toaster = new ErrorNotifier(context);
        commentPostingDialog = new CommentPostingDialog(context);
        actionGate = new ActionThrottle(context);

        // Called before commentPoster.listener is assigned below.
        commentPoster.init();

        StatusBarUtil.setStatusBarColor(this, false, getResources().getColor(R.color.l), 0);
        Intent intent = getIntent();
        videoId = IntentUtil.getString(intent, "IVI", "");
        videoTag =  IntentUtil.getString(intent, "IVT", "");


        // find views
        updateRefreshOffset();
        bottomBar = (LinearLayout) this.findViewById(R.id.ct);
        videoLayout = (com.rey.material.widget.LinearLayout) this.findViewById(R.id.hp);
        backLayout = (com.rey.material.widget.LinearLayout) this.findViewById(R.id.cp);
        likeLayout = (com.rey.material.widget.LinearLayout) this.findViewById(R.id.g9);
        voteIcon = (ImageView) this.findViewById(R.id.g_);
        titleText = (TextView) this.findViewById(R.id.cq);
        swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.d3);
        recyclerView = (RecyclerView) this.findViewById(R.id.d4);
        errorLayout = (LinearLayout) this.findViewById(R.id.g6);
        loadingLayout = (LinearLayout) this.findViewById(R.id.g7);
        retryLayout = (LinearLayout) this.findViewById(R.id.g8);
        replyView = (CReply) this.findViewById(R.id.dd);

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));

        // Only the retry row is hidden here, so the error and loading overlays from the layout
        // stay as they are until the detail callback changes them.
        retryLayout.setVisibility(View.GONE);

        comments = new ArrayList<>();

        recyclerView.getItemAnimator().setSupportsChangeAnimations(false);

        if (adapter == null) {
            adapter = new CommentAdapter(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // With no item animator, notifyItemChanged(0) redraws the header without a change
            // animation.
            recyclerView.setItemAnimator(null);
            // Spacing is zero apart from an 8 dp gap after the last item. For example, at density
            // 2.0 that gap is 16 px.
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                    (int) (DisplayUtil.getDensity(context) * 0),
                    (int) (DisplayUtil.getDensity(context) * 0),
                    (int) (DisplayUtil.getDensity(context) * 0));
            itemDecoration.firstSpacing = 0;
            itemDecoration.lastSpacing = (int) (DisplayUtil.getDensity(context) * 8);
            recyclerView.addItemDecoration(itemDecoration);

        }



        // Clicks pass through actionGate.allowClick. Once the detail has loaded, ActivityVideo
        // opens with the item's start time, video id and title.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionGate.allowClick(pageName, "click video")) {
                    if (videoItem != null) {
                        Analytics.getInstance();
                        Analytics.sendEvent(pageName, "click video", videoItem.getVideoID());
                        Intent intent = new Intent(context, ActivityVideo.class);
                        intent.putExtra("IST", videoItem.getStartTime());
                        intent.putExtra("IVID", videoItem.getVideoID());
                        intent.putExtra("IT", videoItem.getTitle());
                        startActivity(intent);
                        overridePendingTransition(R.anim.z, R.anim.a0);
                    }
                }
            }
        });
        // Puts the overlay back into its loading state and hides retry, then waits 400 ms before
        // requesting the detail again.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.sendEvent(pageName,"refresh", "try again");
                errorLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDetail();
                    }
                }, 400);

            }
        });

        // Attaching a listener, even an empty one, makes the overlay clickable, so touches on it
        // don't reach the views underneath.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Builds a "video_question" post from the reply widget. className lists the content kinds
        // that are present. For example, a voice note with text gives "voice text ".
        replyView.submitListener = new SubmitListener() {
            @Override
            public void onSubmit(String text, String voicePath, String picturePath) {
                if (actionGate.allow(pageName, "click comment submit")) {
                    SocialPostRequest request = new SocialPostRequest();
                    request.type = "video_question";
                    request.targetId = videoItem.getTargetID();
                    request.videoId = videoId;
                    request.message = text.trim();
                    request.picturePath = picturePath;
                    request.voicePath = voicePath;
                    String className = "";
                    if (voicePath != null) className += "voice ";
                    if (picturePath != null) className += "pic ";
                    if (text != null && !text.isEmpty()) className += "text ";

                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "click comment submit", className);

                    Log.i("OnSubmit", "type:" + request.type);
                    Log.i("OnSubmit", "TargetId:" + request.targetId);
                    Log.i("OnSubmit", "msg:" + text);
                    Log.i("OnSubmit", "picturePath:" + picturePath);
                    Log.i("OnSubmit", "voicePath:" + voicePath);

                    // The posting dialog stays up until onPostResult or onCancel dismisses it.
                    commentPoster.post(request);
                    commentPostingDialog.show();
                }
            }
        };

        // Cancelling resets the reply widget, cancels the poster's upload task and reloads the
        // first page of comments.
        commentPostingDialog.listener = new CommentPostingListener() {
            @Override
            public void onCancel() {
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "dialog posting", "cancel");

                loadComments(false);
                replyView.reset();
                commentPoster.uploadTask.cancel();
                commentPostingDialog.dismiss();
            }
        };

        // On status 1, comments reload after 1000 ms, the list scrolls to position 1 (the first
        // comment below the header), both list screens' reply counts go up by one, and the reply
        // widget is reset. Status 0 only reloads, and -1 shows a disconnect message.
        commentPoster.listener = new SocialPostListener() {
            @Override
            public void onPostResult(int status) {
                commentPostingDialog.dismiss();
                switch (status) {
                    case 1:
                        Log.i("commentPost", "SUCCESS");
                        handler.postDelayed(loadCommentsTask, 1000);
                        layoutManager.scrollToPosition(1);
                        // Updating these static items lets the list screens show the new reply
                        // count when the user returns to them.
                        if (ActivitySocialVideoQA.selectedItem != null) {
                            ActivitySocialVideoQA.selectedItem.setReplyCount(ActivitySocialVideoQA.selectedItem.getReplyCount() + 1);
                        }
                        if (FragmentSocial.selectedItem != null) {
                            FragmentSocial.selectedItem.setTotal_reply(FragmentSocial.selectedItem.getTotal_reply() + 1);
                        }
                        replyView.reset();
                        break;
                    case 0:
                        Log.i("commentPost", "FAILED");
                        handler.postDelayed(loadCommentsTask, 1000);
                        break;
                    case -1:
                        Log.i("commentPost", "DISCONNECT");
                        toaster.show(context.getString(R.string.du));
                        break;
                }
            }
        };


        mediaPlayer.listener = new MediaPlayerListener() {
            @Override
            public void onProgress(float progress, int minutes, int seconds, int milliseconds) {
                // The slider and time label follow playback only while seekBar.a is false.
                if (!seekBar.a) {
                    seekBar.setValue$254d549(progress);
                    timeText.setText(TimeFormatter.format(minutes, seconds, milliseconds));
                }
            }

            @Override
            public void onStartLoading() {
                Log.i("utilUrlMediaPlayer", "onStartLoading");
                playButton.setImageDrawable(null);
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopped() {
                Log.i("utilUrlMediaPlayer", "OnStop");
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.az));
            }

            @Override
            public void onPaused() {
                Log.i("utilUrlMediaPlayer", "OnPause");
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.az));
            }

            // Pauses any comment audio in the adapter, so the question audio is the only one
            // playing.
            @Override
            public void onPlaying() {
                Log.i("utilUrlMediaPlayer", "OnPlay");
                if (adapter != null) {
                    adapter.pauseAudio();
                }
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.ay));
            }

            // Marks the audio as ready: it shows the reported time, hides the spinner and enables
            // seeking.
            @Override
            public void onInfo(int minutes, int seconds, int milliseconds) {
                Log.i("utilUrlMediaPlayer", "OnInfo");
                timeText.setText(TimeFormatter.format(minutes, seconds, milliseconds));
                progressView.setVisibility(View.GONE);
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.az));
                seekBar.setEnabled(true);
            }

            // On an error, the spinner is hidden, the play button shows R.mipmap.ax and seeking is
            // disabled.
            @Override
            public void onError() {
                Log.i("utilUrlMediaPlayer", "onError");
                progressView.setVisibility(View.GONE);
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.ax));
                seekBar.setEnabled(false);
            }

            // Rewinds to 0 and resets the icon, time label and slider, so the next play starts
            // from the beginning.
            @Override
            public void onEnded() {
                Log.i("utilUrlMediaPlayer", "onEnded");
                mediaPlayer.seekTo(0);
                playButton.setImageDrawable(getResources().getDrawable(R.mipmap.az));
                timeText.setText(TimeFormatter.format(0, 0, 0));
                seekBar.setValue$254d549(0.0F);
            }
        };


        // Status 1 stores the item, hides the overlay and fills the views through setDetail.
        // Statuses 0 and -1 are handled the same way: the overlay stays up with the loading view
        // swapped for retry.
        detailLoader.listener = new DetailLoadListener() {
            @Override
            public void onDetailLoaded(SocialVideoQADetailItem item, int status) {
                switch (status) {
                    case 1:
                        Log.i("loaderSocialVideoQADetail", "Load  SUCCESS");
                        videoItem = item;
                        errorLayout.setVisibility(View.GONE);
                        setDetail(item);
                        break;
                    case 0:
                        Log.i("loaderSocialVideoQADetail", "Load  FAILED");
                        errorLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                        break;
                    case -1:
                        Log.i("loaderSocialVideoQADetail", "Load  DISCONNECT");
                        errorLayout.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        retryLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };

        // Stops the pull-to-refresh spinner, tells the scroll listener that loading has finished,
        // and replaces comments with the delivered list. The comments header is hidden when that
        // list is null or empty.
        commentLoader.listener = new CommentLoadListener() {
            @Override
            public void onCommentsLoaded(ArrayList<SocialCommentPrimaryItem> commentPrimaryItems, int status) {
                if (swipeRefresh.a) {
                    swipeRefresh.setRefreshing(false);
                }
                Log.i("OnLoad", String.valueOf(status));
                scrollListener.loadingFinished();
                comments = commentPrimaryItems;
                if (commentsLayout != null) {
                    if (comments == null || comments.size() == 0) {
                        commentsLayout.setVisibility(View.GONE);
                    } else {
                        commentsLayout.setVisibility(View.VISIBLE);
                    }
                }

                // For example, status 1 with zero comments sets showLoading to false. Status -1
                // keeps it true, -2 clears it, and 0 behaves like 1 but also shows a failure
                // toast.
                switch (status) {
                    case 1:
                        adapter.showLoading = comments.size() != 0;
                        break;
                    case -1:
                        adapter.showLoading = true;
                        break;
                    case -2:
                        adapter.showLoading = false;
                        break;
                    case 0:
                        adapter.showLoading = comments.size() != 0;
                        ToastUtil.show(context, getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                }
                // The adapter is not notified while it reports it is binding.
                if (!adapter.isBinding) {
                    adapter.notifyDataSetChanged();
                }

            }
        };

        // The bar moves up by 56 dp on hide and back to 0 on show, each over 360 ms with the 2.2
        // decelerate interpolator. At density 3.0 that move is -168 px.
        scrollListener = new InfiniteScrollListener(layoutManager) {

            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == comments.size() || adapter.getItemCount() != 0) {
                }
            }

            @Override
            public void onHide() {
                if (barVisible) {
                    barVisible = false;
                    // slide the bottom bar out of view
                    com.b.c.b_2.a(bottomBar).b();
                    com.b.c.b_2.a(bottomBar)
                            .a(interpolator).a(DisplayUtil.getDensity(context) * -56.0F).a(360L).a();
                }
            }

            @Override
            public void onShow() {
                if (!barVisible) {
                    barVisible = true;
                    // slide the bottom bar back into place
                    com.b.c.b_2.a(bottomBar).b();
                    com.b.c.b_2.a(bottomBar)
                            .a(interpolator).a(DisplayUtil.getDensity(context) * 0.0F).a(360L).a();
                }
            }

            @Override
            public void onPositionChanged(int scrollYPosition) {
                // A reported position of -1 is ignored, so the last real position is kept.
                if (scrollYPosition != -1) {
                    scrollPosition = scrollYPosition;
                }
            }


        };

        recyclerView.setOnScrollListener(scrollListener);

        // A swipe reloads the question detail and the first page of comments. The spinner is
        // turned off in the comment callback.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.getInstance();
                Analytics.sendEvent(pageName,"refresh", "swipe");
                detailLoader.load(videoId);
                loadComments(false);
            }
        });



        // On status 1, the voted flag is flipped and the count moves by one in the same direction.
        // For example, not voted with a count of 5 becomes voted with 6.
        voteManager.listener = new VoteListener() {
            @Override
            public void onVoteResult(int status) {
                switch (status) {
                    case 1:
                        videoItem.setVoted(!videoItem.isVoted());
                        videoItem.setVoteCount(videoItem.getVoteCount() + (videoItem.isVoted() ? 1 : -1));
                        if (ActivitySocialVideoQA.selectedItem != null) {
                            Log.i("OnSet", "set Vote : " + videoItem.isVoted());
                            ActivitySocialVideoQA.selectedItem.setVoted(videoItem.isVoted());
                            ActivitySocialVideoQA.selectedItem.setVoteCount(videoItem.getVoteCount());
                        }
                        if (FragmentSocial.selectedItem != null) {
                            // FragmentSocial stores the voted flag as the string "1" or "0", while
                            // ActivitySocialVideoQA takes a boolean.
                            FragmentSocial.selectedItem.setVoted(videoItem.isVoted() ? "1" : "0");
                            FragmentSocial.selectedItem.setVote(videoItem.getVoteCount());
                        }
                        adapter.notifyItemChanged(0);
                        // The icon is R.mipmap.bq when voted and R.mipmap.br when not. The same
                        // choice is made in setDetail and onActivityResult.
                        ImageLoaderHelper.getInstance().displayImage("drawable://" + (videoItem.isVoted() ? R.mipmap.bq : R.mipmap.br), voteIcon);
                        break;
                    case 0:
                        ToastUtil.show(context, context.getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    case -1:
                        // The disconnect toast is skipped while the error overlay is showing,
                        // because that overlay already reports the failure.
                        if (errorLayout.getVisibility() != View.VISIBLE) {
                            toaster.show(context.getString(R.string.du));
                        }
                        break;
                }

            }
        };

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.sendEvent(pageName,"back", "button");
                closeActivity();
            }
        });

        // After the throttle and null checks, the request asks for the opposite of the current
        // vote state. When offline, the manager's listener gets -1 directly and no request is
        // made.
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionGate.allow(pageName, "click like")) {
                    if (videoItem != null) {
                        Analytics.getInstance();
                        Analytics.sendEvent(pageName, "click like", new StringBuilder().append(!videoItem.isVoted()).toString());
                        boolean voted = !videoItem.isVoted();
                        if (!NetworkUtil.isConnected(voteManager.context)) {
                            voteManager.listener.onVoteResult(-1);
                        } else {
                            Log.i("url", "vote : " + voted);
                            Log.i("url", Constant.getVoteUrl(videoId, voted));
                            String url = Constant.getVoteUrl(videoId, voted);
                            // The parameters are built on the first vote (API key, email and code)
                            // and the same map is reused for later votes.
                            if (voteManager.params == null) {
                                voteManager.params = new HashMap<>();
                                voteManager.params.put("apikey", Constant.getApiKey());
                                voteManager.params.put("email", UserSession.getEmail());
                                voteManager.params.put("code", UserSession.getCode());
                            }
                            voteManager.httpClient.post(url, voteManager.params, new VoteManager$1(voteManager));
                        }

                    }
                }
            }
        });

        // Called only after every listener is attached, so the detail result always has a handler
        // waiting for it.
        loadDetail();

        AppLifecycleHelper.onActivityCreated();
    }

    /**
     * Shows the title, stores the item and rebinds header row 0. An item with no mp3 or an empty
     * mp3 hides the audio row. Otherwise it shows the spinner and prepares the player, and onInfo
     * or onError later hides the spinner.
     */
    void setDetail(SocialVideoQADetailItem item) {
        Log.i(this.getClass().getSimpleName(), "setDetail");
        titleText.setText(item.getTitle());

        videoItem = item;
        adapter.notifyItemChanged(0);

        Log.i("mp3", String.valueOf(item.getMp3()));

            if (item.getMp3() == null || item.getMp3().isEmpty()) {
                audioLayout.setVisibility(View.GONE);
            } else {
                Log.i("setMp3", "on setDetail");
                progressView.setVisibility(View.VISIBLE);
                mediaPlayer.prepare(item.getMp3());
            }



        ImageLoaderHelper.getInstance().displayImage("drawable://" + (item.isVoted() ? R.mipmap.bq : R.mipmap.br), voteIcon);


    }

    final void loadDetail() {
        detailLoader.load(videoId);
    }
    /**
     * Sets showLoading before anything else. When offline with a listener attached, it reports -1
     * with the current list and sends no request. Otherwise, loadMore advances the loader's page
     * (page 2 requests page 3) and false resets it to 0. The current list and the flag go to the
     * loader before the GET is sent.
     */
    final void loadComments(boolean loadMore) {
        adapter.showLoading = true;
        commentLoader.videoId = videoId;
        if (!NetworkUtil.isConnected(commentLoader.context) && commentLoader.listener != null) {
            commentLoader.listener.onCommentsLoaded(comments, -1);
        } else {
            if (loadMore) {
                commentLoader.page++;
            } else {
                commentLoader.page = 0;
            }
            commentLoader.comments = comments;
            commentLoader.loadMore = loadMore;
            commentLoader.httpClient.get(Constant.getCommentsUrl(commentLoader.videoId, commentLoader.page,
                    UserSession.getEmail(), UserSession.getCode()), new CommentLoader$1(commentLoader));
        }
    }

    /**
     * After a 1000 ms delay, moves the refresh spinner down by 72 dp, which is 144 px at density
     * 2.0. Nothing is scheduled while swipeRefresh is null.
     */
    private void updateRefreshOffset() {
        if (swipeRefresh != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 72));
                }
            }, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only portrait and landscape changes are handled. The event reports the orientation from
        // the activity's current resources, not from newConfig.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateRefreshOffset();
            switch (getResources().getConfiguration().orientation) {

                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation","landscape");
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation","portrait");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        Analytics.getInstance();
        Analytics.sendScreen(pageName);
        updateRefreshOffset();
        super.onResume();
    }

    /**
     * Pauses both the question audio and any comment audio whenever the activity leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        mediaPlayer.pause();
        adapter.pauseAudio();
        super.onPause();
    }

    /**
     * Releases the question's player, and the adapter's player when there is one.
     */
    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        if (adapter.player != null) {
            adapter.player.release();
        }
        super.onDestroy();
    }

    /**
     * The exit animation is set right after finish so that it applies to this close.
     */
    final void closeActivity() {
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen when replyView.canClose() is true. super.onBackPressed is
        // never called, so otherwise the press does nothing here.
        if (replyView.canClose()) {
            Analytics.getInstance();
            Analytics.sendEvent(pageName,"back", "back press");
            closeActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply widget sees every result first, whatever the request code.
        replyView.onActivityResult(requestCode, resultCode, data);
        // Request 35802 with RESULT_OK carries a comment id together with its vote and reply
        // state. Any missing string extra becomes "".
        if (requestCode == 35802
                && resultCode == RESULT_OK
                ) {
            String commentID = IntentUtil.getString(data, "IRCID", "");
            boolean voted = data.getBooleanExtra("IRV", false);
            int voteCount = data.getIntExtra("IRVC", 0);
            int replyCount = data.getIntExtra("IRRC", 0);
            String lastName = IntentUtil.getString(data, "IRLRN", "");
            String lastMsg = IntentUtil.getString(data, "IRLRM", "");
            String lastAvatar = IntentUtil.getString(data, "IRLRA", "");

            Log.i("proccessActivityResult", "commentID:" + commentID);
            Log.i("proccessActivityResult", "voted:" + voted);
            Log.i("proccessActivityResult", "voteCount:" + voteCount);
            Log.i("proccessActivityResult", "replyCount:" + replyCount);
            Log.i("proccessActivityResult", "lastName:" + lastName);
            Log.i("proccessActivityResult", "lastMsg:" + lastMsg);
            Log.i("proccessActivityResult", "lastAvatar:" + lastAvatar);

            // The question's own vote is corrected only when the returned flag differs from the
            // stored one, with the count moved by one to match.
            if (voted != videoItem.isVoted()) {
                videoItem.setVoteCount(videoItem.getVoteCount() + (voted ? 1 : -1));
                videoItem.setVoted(voted);
                ImageLoaderHelper.getInstance().displayImage("drawable://" + (videoItem.isVoted() ? R.mipmap.bq : R.mipmap.br), voteIcon);
                adapter.notifyItemChanged(0);
            }

            if (comments != null) {
                // The loop looks for the comment whose id matches and stops at the first match.
                for (int i = 0; i < comments.size(); i++) {
                    SocialCommentPrimaryItem item = comments.get(i);
                    if (item.getId().equals(commentID)) {
                        if (voted != item.isVoted()) {
                            item.setVoted(voted);
                            item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                        }

                        // A full last-reply entry (name, message and avatar all non-empty) also
                        // overwrites the vote count with the returned total, which replaces the ±1
                        // adjustment made just above.
                        boolean reply = !lastName.isEmpty() && !lastMsg.isEmpty() && !lastAvatar.isEmpty();
                        if (reply) {
                            item.setVoteCount(voteCount);
                            item.setReplyCount(replyCount);
                            item.setLastUserName(lastName);
                            item.setLastUserText(lastMsg);
                            item.setLastUserAvatar(lastAvatar);
                        }
                        // The offset of 1 skips the header, so the comment at index 2 is refreshed
                        // at adapter position 3.
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
