/*
 * Shows one social Q&A question with its comment list, and lets the user vote on it, reply with
 * text, picture or voice, and play its attached audio. onCreate picks the question from
 * ActivitySocialQAndA.selectedQuestion, or builds it from FragmentSocial.selectedPost. It then
 * wires listener objects onto helpers it creates: CommentPoster for replies, SocialVoteManager for
 * votes, SocialCommentLoader for comments and AudioPlayer for audio. A successful post or vote is
 * written back into whichever static selection object exists, so the screens that hold those
 * objects see the new counts. A successful or failed post reloads page zero after one second
 * through refreshRunnable. Results from an activity started with request code 35802 are merged
 * into the question and the matching comment in onActivityResult.
 */
package org.garratra.midalia.social.qanda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.RelativeLayout;
import com.rey.material.widget.Slider;
import com.midalia.libs.reply.lib.CReply;
import com.midalia.libs.reply.lib.OnSubmitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.garratra.analytics.Analytics;
import org.garratra.app.AppLifecycleHelper;
import org.garratra.app.UserSession;
import org.garratra.constants.Constant;
import org.garratra.data.social.SocialCommentPrimaryItem;
import org.garratra.data.social.qanda.SocialListQAndAItem;
import org.garratra.dialog.ActionThrottle;
import org.garratra.dialog.ErrorNotifier;
import org.garratra.dialog.posting.CommentPostingDialog;
import org.garratra.dialog.posting.CommentPostingListener;
import org.garratra.fragment.FragmentSocial;
import org.garratra.net.social.CommentPoster;
import org.garratra.net.social.SocialCommentHelper;
import org.garratra.net.social.SocialPostListener;
import org.garratra.net.social.SocialPostRequest;
import org.garratra.net.social.qanda.SocialCommentLoadListener;
import org.garratra.net.social.qanda.SocialCommentLoader;
import org.garratra.net.social.qanda.SocialVoteListener;
import org.garratra.net.social.qanda.SocialVoteManager;
import org.garratra.utils.AudioPlayer;
import org.garratra.utils.DisplayUtil;
import org.garratra.utils.ImageLoadListener;
import org.garratra.utils.ImageLoaderHelper;
import org.garratra.utils.IntentUtil;
import org.garratra.utils.MediaPlayerListener;
import org.garratra.utils.NetworkUtil;
import org.garratra.utils.TimeFormatter;
import org.garratra.utils.ToastUtil;
import org.garratra.utils.http.HttpClient;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;
import org.garratra.widget.InfiniteScrollListener;
import org.garratra.widget.SpacingItemDecoration;
import org.garratra.widget.StatusBarUtil;

import midalia.lib.imageviewcorner.ImageViewCorner;

/**
 * Activity that holds all view references and helper objects as fields, because the anonymous
 * listeners created in onCreate read and update them after onCreate returns.
 */
public class ActivitySocialQAndADetail extends Activity {

    /**
     * Taken from whichever static selection is non-null; when both are set,
     * FragmentSocial.selectedPost wins because it is read second. The vote URL and comment
     * requests use questionId, while posted replies use question.getId().
     */
    private String questionId, questionTitle;
    LinearLayout headerLayout;
    RelativeLayout playerLayout;
    Slider progressSlider;
    LinearLayout audioContainer;
    TextView timeText;
    ImageView playPauseIcon;
    ProgressView loadingIndicator;
    ImageViewCorner pictureView;
    LinearLayout pictureContainer;

    private LinearLayout contentLayout;
    ImageViewRound avatarView;
    TextView userNameText;
    TextView dateText;
    TextView voteCountText;
    TextView userTextView;
    TextView replyCountText;
    TextView mp3Text;
    ImageView voteIcon;

    /**
     * When taken from ActivitySocialQAndA.selectedQuestion this is the same object, not a copy, so
     * every setter called on it also changes that shared selection.
     */
    SocialListQAndAItem question;

    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private LinearLayout placeholderLayout;

    CReply replyView;

    private com.rey.material.widget.LinearLayout likeButton;

    LinearLayout expandArrow;

    private com.rey.material.widget.LinearLayout backButton;
    private TextView titleText;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls updatePicture again so the loaded picture is resized for the new screen width,
        // then records the orientation read from the current resources.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            updatePicture();

            switch(getResources().getConfiguration().orientation){
                case Configuration.ORIENTATION_PORTRAIT:{
                    Analytics.getInstance().record(screenName, "screen rotation", "portrait");
                    break;
                }
                case Configuration.ORIENTATION_LANDSCAPE:{
                    Analytics.getInstance().record(screenName, "screen rotation", "landscape");
                    break;
                }
            }
        }
    }

    Context context;

    LinearLayoutManager layoutManager;
    CommentAdapter adapter;

    /**
     * Kept up to date by the scroll listener's onLastVisibleItem, which ignores
     * RecyclerView.NO_POSITION; onCreate scrolls back to it when a scroll listener already exists.
     */
    int lastVisiblePosition = 0;

    Handler handler;

    InfiniteScrollListener scrollListener;
    ArrayList<SocialCommentPrimaryItem> comments;
    AudioPlayer mediaPlayer;
    CommentPoster commentPoster;
    SocialVoteManager voteManager;
    SocialCommentLoader commentLoader;
    SocialCommentHelper commentHelper;
    ActionThrottle actionThrottle;
    ErrorNotifier errorNotifier;
    CommentPostingDialog postingDialog;

    /**
     * Static, so every analytics record from this screen, including those from listeners, uses the
     * same screen label.
     */
    static String screenName = "page social forum detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ah);

        // Keeps the display from turning off while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        layoutManager = new LinearLayoutManager(context);

        // Fields start out null on a new instance, so this only re-binds the layout manager when a
        // scroll listener already exists; onCreate replaces the listener further down either way.
        if (scrollListener != null){
            layoutManager.scrollToPosition(lastVisiblePosition);
            scrollListener.layoutManager = layoutManager;
        }

        mediaPlayer = new AudioPlayer(context);
        commentPoster = new CommentPoster(context);
        voteManager = new SocialVoteManager(context);
        commentLoader = new SocialCommentLoader(context);
        commentHelper = new SocialCommentHelper(context);
        errorNotifier = new ErrorNotifier(context);
        postingDialog = new CommentPostingDialog(context);
        actionThrottle = new ActionThrottle(context);
        // init runs right after construction so the poster is ready before the submit handler
        // calls post.
        commentPoster.init();

        StatusBarUtil.setStatusBar(this, false, getResources().getColor(R.color.l), 0);
        question = ActivitySocialQAndA.selectedQuestion;
        // Fallback when this screen was opened from the social feed: copies the feed post into a
        // new question item. A voted flag of "1" becomes true and any other string becomes false.
        if (question == null){
            question = new SocialListQAndAItem();
            question.setId(FragmentSocial.selectedPost.getId());
            question.setTargetID(FragmentSocial.selectedPost.getTarget_id());
            question.setDate(FragmentSocial.selectedPost.getCreated_at());
            question.setTitle(FragmentSocial.selectedPost.getTitle());
            question.setText(FragmentSocial.selectedPost.getText());
            question.setVoteCount(FragmentSocial.selectedPost.getVote());
            question.setReplyCount(FragmentSocial.selectedPost.getTotal_reply());
            question.setVoted(FragmentSocial.selectedPost.getVoted().equals("1") ? true : false);
            question.setUserName(FragmentSocial.selectedPost.getUserinfo().getName());
            question.setUserAvatar(FragmentSocial.selectedPost.getAvatar());
            question.setUserID(FragmentSocial.selectedPost.getUserinfo().getId());
            question.setMp3(FragmentSocial.selectedPost.getRecorded_at());
            question.setPicutre(FragmentSocial.selectedPost.getPic());
        }
        if (ActivitySocialQAndA.selectedQuestion != null){
            questionId = ActivitySocialQAndA.selectedQuestion.getId();
            questionTitle = ActivitySocialQAndA.selectedQuestion.getTitle();
        }
        if (FragmentSocial.selectedPost != null){
            questionId = FragmentSocial.selectedPost.getId();
            questionTitle = FragmentSocial.selectedPost.getTitle();
        }

        // At this point swipeRefresh has not been looked up yet, so adjustSwipeOffset inside
        // updatePicture skips its delayed work; the picture loads only if pictureView is set.
        updatePicture();

        expandArrow = (LinearLayout) findViewById(R.id.ct);
        backButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.cp);
        likeButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.g9);
        voteIcon = (ImageView) findViewById(R.id.g_);
        titleText = (TextView) findViewById(R.id.cq);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d3);
        recyclerView = (RecyclerView) findViewById(R.id.d4);
        headerLayout = (LinearLayout) findViewById(R.id.g6);
        contentLayout = (LinearLayout) findViewById(R.id.g7);
        placeholderLayout = (LinearLayout) findViewById(R.id.g8);
        replyView = (CReply) findViewById(R.id.dd);

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
        placeholderLayout.setVisibility(View.GONE);

        comments = new ArrayList<>();
        // Turning off change animations keeps notifyItemChanged from cross-fading a row when a
        // single comment or the header is refreshed.
        recyclerView.getItemAnimator().setSupportsChangeAnimations(false);

        // The adapter, layout manager and decoration are attached once. Item spacing is zero and
        // the footer gets 8 dp, for example 16 px at density 2.
        if (adapter == null) {
            adapter = new CommentAdapter(this);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);

            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                    (int)(DisplayUtil.getDensity(context) * 0),
                    (int)(DisplayUtil.getDensity(context) * 0),
                    (int)(DisplayUtil.getDensity(context) * 0));
            itemDecoration.headerSpacing = 0;
            itemDecoration.footerSpacing = (int)(DisplayUtil.getDensity(context) * 8);
            recyclerView.addItemDecoration(itemDecoration);
        }

        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Builds a "video_question" post for this question from the reply box. The analytics label
        // lists the parts present: voice and text give "voice text ". The posting dialog is shown
        // after the request is handed to the poster.
        replyView.onSubmitListener = new OnSubmitListener() {
            @Override
            public void onSubmit(String msg, String mp3Path, String picPath) {
                if (actionThrottle.allow(screenName, "click comment submit")){
                    SocialPostRequest request = new SocialPostRequest();
                    request.type = "video_question";
                    request.contentId = question.getId();
                    request.message = msg.trim();
                    request.picturePath = picPath;
                    request.voicePath = mp3Path;

                    String key = "";
                    if (mp3Path != null) key += "voice ";
                    if (picPath != null) key += "pic ";
                    if (msg != null && !msg.isEmpty()) key += "text ";

                    Analytics.getInstance().record(screenName, "click comment submit", key);

                    Log.i("OnSubmit", "type:" + request.type);
                    Log.i("OnSubmit", "TargetId:" + request.targetId);
                    Log.i("OnSubmit", "msg:" + msg);
                    Log.i("OnSubmit", "picturePath:" + picPath);
                    Log.i("OnSubmit", "voicePath:" + mp3Path);
                    commentPoster.post(request);
                    postingDialog.show();
                }
            }
        };

        // Cancelling the posting dialog reloads page zero, clears the reply box, cancels the
        // running upload and closes the dialog.
        postingDialog.listener = new CommentPostingListener() {
            @Override
            public void onCancel() {
                Analytics.getInstance().record(screenName, "dialog posting", "cancel");
                loadComments(false);
                replyView.reset();
                commentPoster.uploadTask.cancel();
                postingDialog.dismiss();
            }
        };

        // The dialog is dismissed for every result code. Code -1 shows the disconnect message.
        // Codes 0 and 1 both schedule a reload one second later. Code 1 also scrolls to position
        // 1, the first row below the question header, bumps the reply count on whichever static
        // selection exists, and clears the reply box.
        commentPoster.postListener = new SocialPostListener() {
            @Override
            public void onResult(int result) {
                postingDialog.dismiss();
                switch (result){
                    case -1:{
                        Log.i("commentPost", "DISCONNECT");
                        errorNotifier.show(context.getString(R.string.du));
                        break;
                    }
                    case 0:{
                        Log.i("commentPost", "FAILED");
                        handler.postDelayed(refreshRunnable, 1000);
                        break;
                    }
                    case 1:{
                        Log.i("commentPost", "SUCCESS");
                        handler.postDelayed(refreshRunnable, 1000);
                        layoutManager.scrollToPosition(1);

                        // If question is this same object, its reply count rises here as well.
                        if (ActivitySocialQAndA.selectedQuestion != null) ActivitySocialQAndA.selectedQuestion.setReplyCount(ActivitySocialQAndA.selectedQuestion.getReplyCount() + 1);
                        if (FragmentSocial.selectedPost != null) FragmentSocial.selectedPost.setTotal_reply(FragmentSocial.selectedPost.getTotal_reply() + 1);

                        replyView.reset();
                        break;
                    }
                }
            }
        };

        // Playback events from the audio player drive the play/pause icon, the loading spinner,
        // the elapsed time text and the progress slider.
        mediaPlayer.listener = new MediaPlayerListener() {
            @Override
            public void onProgress(float progress, int hour, int minute, int second) {
                if (!progressSlider.a){
                    progressSlider.setValue$254d549(progress);
                    timeText.setText(TimeFormatter.format(hour, minute, second));
                }
            }

            @Override
            public void onStartLoading() {
                Log.i("utilUrlMediaPlayer", "onStartLoading");
                playPauseIcon.setImageDrawable(null);
                loadingIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStop() {
                Log.i("utilUrlMediaPlayer", "OnStop");
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
            }

            @Override
            public void onPause() {
                Log.i("utilUrlMediaPlayer", "OnPause");
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
            }

            @Override
            public void onPlay() {
                Log.i("utilUrlMediaPlayer", "OnPlay");
                // Asks the comment adapter to pause its own player before this one is shown as
                // playing.
                if (adapter != null) adapter.pausePlayer();
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ay));
            }

            @Override
            public void onInfo(int hour, int minute, int second) {
                Log.i("utilUrlMediaPlayer", "OnInfo");
                timeText.setText(TimeFormatter.format(hour, minute, second));
                loadingIndicator.setVisibility(View.GONE);
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
                // Duration info arriving means the audio is ready: the spinner hides and seeking
                // is enabled. onError below disables seeking instead.
                progressSlider.setEnabled(true);
            }

            @Override
            public void onError() {
                Log.i("utilUrlMediaPlayer", "onError");
                loadingIndicator.setVisibility(View.GONE);
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ax));
                progressSlider.setEnabled(false);
            }

            @Override
            public void onEnded() {
                Log.i("utilUrlMediaPlayer", "onEnded");
                // On reaching the end, playback is rewound to zero and the time and slider are
                // reset, so pressing play again starts from the beginning.
                mediaPlayer.seekTo(0);
                playPauseIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.az));
                timeText.setText(TimeFormatter.format(0, 0, 0));
                progressSlider.setValue$254d549(0);
            }
        };

        // Handles every comment load. It stops the refresh spinner, tells the scroll listener
        // loading is done, and replaces the comments field with the returned list. It then sets
        // the adapter's loadingMore flag from the result code and redraws unless the adapter
        // reports it is busy.
        commentLoader.listener = new SocialCommentLoadListener() {
            @Override
            public void onLoad(ArrayList<SocialCommentPrimaryItem> items, int result) {
                if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                Log.i("OnLoad", String.valueOf(result));
                scrollListener.finishLoading();
                comments = items;

                if (emptyCommentView != null){
                    if (comments != null && comments.size() != 0) emptyCommentView.setVisibility(View.VISIBLE);
                    else emptyCommentView.setVisibility(View.GONE);
                }

                // -2 clears loadingMore; -1, which loadComments sends when offline, sets it; 0
                // sets it only for a non-empty list and shows a toast; 1 sets it for a non-empty
                // list. For example, result 1 with 0 items clears it.
                switch (result){
                    case -2:{
                        adapter.loadingMore = false;
                        break;
                    }
                    case -1:{
                        adapter.loadingMore = true;
                        break;
                    }
                    case 0:{
                        adapter.loadingMore = comments.size() == 0 ? false : true;
                        ToastUtil.show(context, getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    }
                    case 1:{
                        adapter.loadingMore = comments.size() != 0;
                        break;
                    }
                }

                if (!adapter.isBusy) adapter.notifyDataSetChanged();
            }
        };

        // Scroll callbacks also report the last visible row, which is kept for restoring position.
        scrollListener = new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == comments.size() ||
                        adapter.getItemCount() != 0){

                }
            }

            @Override
            public void onHide() {
                // headerVisible makes each of onHide and onShow act only when the direction
                // changes. The offset passed is -56 dp, for example -112 px at density 2, against
                // 0 in onShow, both with 360.
                if (headerVisible){
                    headerVisible = false;
                    com.b.c.b_2.a(expandArrow).b();
                    com.b.c.b_2.a(expandArrow).a(interpolator).a(DisplayUtil.getDensity(context) * (-56)).a(360L).a();
                }
            }

            @Override
            public void onShow() {
                if (!headerVisible){
                    headerVisible = true;
                    com.b.c.b_2.a(expandArrow).b();
                    com.b.c.b_2.a(expandArrow).a(interpolator).a(DisplayUtil.getDensity(context) * (0)).a(360L).a();
                }
            }

            @Override
            public void onLastVisibleItem(int lastVisible) {
                if (lastVisible != RecyclerView.NO_POSITION) lastVisiblePosition = lastVisible;
            }
        };

        // The scroll listener must exist before the first load, because when offline loadComments
        // calls the load listener at once and that listener calls scrollListener.finishLoading.
        recyclerView.setOnScrollListener(scrollListener);

        loadComments(false);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.getInstance().record(screenName, "refresh", "swipe");
                loadComments(false);
            }
        });

        // Code -1 shows the disconnect message only while headerLayout is not visible; onCreate
        // hides it below. Code 0 shows a toast. Code 1 flips the voted flag and moves the count by
        // one: unvoted with 4 votes becomes voted with 5. The new state is then copied into both
        // static selections, and the count and icon are redrawn.
        voteManager.listener = new SocialVoteListener() {
            @Override
            public void onVoteResult(int reuslt) {
                switch (reuslt) {
                    case -1: {
                        if (headerLayout.getVisibility() != View.VISIBLE)
                            errorNotifier.show(context.getString(R.string.du));
                        break;
                    }
                    case 0:{
                        ToastUtil.show(context, context.getString(R.string.gt), Toast.LENGTH_SHORT);
                        break;
                    }
                    case 1: {
                        question.setVoted(question.isVoted() ? false : true);
                        question.setVoteCount(question.getVoteCount() + (question.isVoted() ? 1 : -1));

                        if (ActivitySocialQAndA.selectedQuestion != null){
                            Log.i("OnSet", "set Vote : " + question.isVoted());
                            ActivitySocialQAndA.selectedQuestion.setVoted(question.isVoted());
                            ActivitySocialQAndA.selectedQuestion.setVoteCount(question.getVoteCount());
                        }
                        if (FragmentSocial.selectedPost != null){
                            // The feed post stores its voted state as the string "1" or "0",
                            // matching how onCreate reads it back.
                            FragmentSocial.selectedPost.setVoted(question.isVoted() ? "1" : "0");
                            FragmentSocial.selectedPost.setVote(question.getVoteCount());
                        }

                        voteCountText.setText(question.getVoteCount() + "");

                        ImageLoaderHelper.getImageLoader().displayImage(
                                "drawable://" + ((question.isVoted()) ? R.mipmap.bq : R.mipmap.br),
                                voteIcon);
                        break;
                    }
                }
            }
        };

        backButton.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            Analytics.getInstance().record(screenName, "back", "button");
            closeWithAnimation();
        }
        });

        // Requests the opposite of the current vote state. When offline, result -1 goes straight
        // to the vote listener without a request. Otherwise a POST goes to the vote URL built from
        // questionId and the wanted state, and its response handler is created from the manager.
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionThrottle.allow(screenName, "click like")){
                    Analytics.getInstance().record(screenName, "click like", !question.isVoted() + "");
                    SocialVoteManager manager = voteManager;
                    String id = questionId;
                    boolean vote = !question.isVoted();
                    if (!NetworkUtil.isConnected(manager.context)) {
                        manager.listener.onVoteResult(-1);
                    } else {
                        Log.i("url", "vote : " + vote);
                        Log.i("url", Constant.getQAndAVoteUrl(id, vote));
                        HttpClient client = manager.httpClient;
                        String url = Constant.getQAndAVoteUrl(id, vote);
                        // The request parameters are built once and reused
                        if (manager.params == null) {
                            manager.params = new HashMap<>();
                            manager.params.put("apikey", Constant.getApiKey());
                            manager.params.put("email", UserSession.getEmail());
                            manager.params.put("code", UserSession.getCode());
                        }
                        client.post(url, manager.params, new SocialVoteManager.VoteResponseHandler(manager));
                    }
                }
            }
        });

        Log.i(getClass().getSimpleName(), "setDetail");
        // Fills the header from the question. Any exception is printed and swallowed, so a failing
        // step skips the remaining steps in this block but not the rest of onCreate.
        try {
            headerLayout.setVisibility(View.GONE);
            titleText.setText(question.getTitle());

            adapter.notifyItemChanged(0);

            Log.i("mp3", question.getMp3());
            // Audio is loaded only when the question has a non-empty mp3 value. The spinner is
            // shown here and hidden again by the player's onInfo or onError callback.
            if (question.getMp3() != null && !question.getMp3().isEmpty()){
                Log.i("setMp3", "on setDetail");
                audioContainer.setVisibility(View.VISIBLE);
                loadingIndicator.setVisibility(View.VISIBLE);
                mediaPlayer.load(question.getMp3());
            }
            else {
                audioContainer.setVisibility(View.GONE);
            }
            ImageLoaderHelper.getImageLoader().displayImage(
                    "drawable://" + ((question.isVoted()) ? R.mipmap.bq : R.mipmap.br),
                    voteIcon);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        AppLifecycleHelper.onScreenOpened();
    }

    // Reloads the comments from the first page, or requests the next page when loadMore is set
    private void loadComments(boolean loadMore){
        // loadingMore is raised before the request, including on the offline path, so the adapter
        // can show its loading state until the listener settles it.
        adapter.loadingMore = true;
        SocialCommentLoader loader = commentLoader;
        loader.questionId = questionId;
        // Offline with a listener set: the current list is reported back at once with code -1 and
        // the page number is left unchanged.
        if (!NetworkUtil.isConnected(loader.context) && loader.listener != null){
            loader.listener.onLoad(comments, -1);
        } else {
            // Next-page mode increments the loader page, for example 2 becomes 3, and a refresh
            // resets it to 0. The page, the current list and the mode are all set on the loader
            // before the request URL is built from questionId and page.
            if (loadMore) {
                loader.page++;
            } else {
                loader.page = 0;
            }
            loader.comments = comments;
            loader.loadMore = loadMore;
            loader.httpClient.get(
                    Constant.getQAndACommentsUrl(loader.questionId, loader.page, UserSession.getEmail(), UserSession.getCode()),
                    new SocialCommentLoader.CommentsResponseHandler(loader));
        }
    }

    /**
     * Re-applies the swipe spinner offset, then loads the question picture only when the view
     * exists and the URL is non-empty; imageLoadListener shows and sizes the result.
     */
    private void updatePicture(){
        adjustSwipeOffset();
        if (pictureView != null && question.getPicutre() != null && !question.getPicutre().isEmpty()){
            ImageLoaderHelper.getImageLoader().displayImage(question.getPicutre(),
                    pictureView, imageLoadListener);
        }
    }

    /**
     * URIs already shown once on this screen; a synchronized list because image loading callbacks
     * may add to it.
     */
    List<String> loadedPictureUrls = Collections.synchronizedList(new LinkedList<String>());

    ImageLoadListener imageLoadListener = new ImageLoadListener(){
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // The picture container is shown on completion even when the bitmap is null; sizing
            // happens only for a real bitmap.
            pictureContainer.setVisibility(View.VISIBLE);

            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Target width is the screen width for the current orientation minus 64 dp. For
                // example, 1080 px at density 3 gives 1080 - 192 = 888 px.
                switch(getResources().getConfiguration().orientation){
                    case Configuration.ORIENTATION_PORTRAIT:{
                        Log.i("reSizePic", "ORIENTATION_PORTRAIT");
                        ImageLoaderHelper.resizeToWidth(imageView,
                                (int) (DisplayUtil.getPortraitWidth(context) - (DisplayUtil.getDensity(context) * 64)), loadedImage);
                        break;
                    }
                    case Configuration.ORIENTATION_LANDSCAPE:{
                        Log.i("reSizePic", "ORIENTATION_LANDSCAPE");
                        ImageLoaderHelper.resizeToWidth(imageView,
                                (int) (DisplayUtil.getLandscapeWidth(context) - (DisplayUtil.getDensity(context) * 64)), loadedImage);
                        break;
                    }
                }
                // The fade-in plays the first time a URI is displayed, or again when it is
                // redisplayed while the list is flinging.
                boolean firstDisplay = !loadedPictureUrls.contains(imageUri);

                if (firstDisplay) loadedPictureUrls.add(imageUri);
                if (firstDisplay || scrollListener.isFlinging()) FadeInBitmapDisplayer.animate(imageView, 500);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            super.onLoadingFailed(imageUri, view, failReason);
            // A failed load hides the whole picture container rather than leaving an empty frame.
            pictureContainer.setVisibility(View.GONE);
        }
    };

    /**
     * Starts true, so onShow does nothing until an onHide has run.
     */
    boolean headerVisible = true;
    Interpolator interpolator = new DecelerateInterpolator(2.2f);

    /**
     * The swipe offset is set again on every resume, through the same one-second delay as in
     * updatePicture.
     */
    @Override
    protected void onResume() {
        Analytics.getInstance().recordScreen(screenName);
        adjustSwipeOffset();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Both the question player and the comment adapter's player are paused, so no audio
        // continues after the screen leaves the foreground.
        mediaPlayer.pause();
        adapter.pausePlayer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        // The adapter's player is released only when it exists.
        if (adapter.player != null) {
            adapter.player.release();
        }
        super.onDestroy();
    }

    /**
     * Sets the refresh spinner's offset to 72 dp, for example 144 px at density 2, one second
     * later on the handler. It does nothing while swipeRefresh is null.
     */
    private void adjustSwipeOffset(){
        if (swipeRefresh != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 72));
                }
            }, 1000);
        }
    }

    /**
     * A single shared instance, so each delayed post after a comment result triggers a plain
     * reload of page zero.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadComments(false);
        }
    };

    /**
     * The transition override comes right after finish so the given exit animation replaces the
     * default one.
     */
    final void closeWithAnimation(){
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the reply view reports true. Otherwise the press is
        // consumed, because super.onBackPressed is never called.
        if (replyView.handleBackPressed()) {
            Analytics.getInstance().record(screenName, "back", "back press");
            closeWithAnimation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply view sees every result first, for example picked pictures or recordings,
        // before the 35802 handling below.
        replyView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 35802 && resultCode == Activity.RESULT_OK){
            // Missing string extras default to empty, the voted flag to false and both counts to
            // 0.
            String commentID = IntentUtil.getStringExtra(data, "IRCID", "");
            boolean voted = data.getBooleanExtra("IRV", false);
            int voteCount = data.getIntExtra("IRVC", 0);
            int replyCount = data.getIntExtra("IRRC", 0);
            String lastName = IntentUtil.getStringExtra(data, "IRLRN", "");
            String lastMsg = IntentUtil.getStringExtra(data, "IRLRM", "");
            String lastAvatar = IntentUtil.getStringExtra(data, "IRLRA", "");

            Log.i("proccessActivityResult", "commentID:" + commentID);
            Log.i("proccessActivityResult", "voted:" + voted);
            Log.i("proccessActivityResult", "voteCount:" + voteCount);
            Log.i("proccessActivityResult", "replyCount:" + replyCount);
            Log.i("proccessActivityResult", "lastName:" + lastName);
            Log.i("proccessActivityResult", "lastMsg:" + lastMsg);
            Log.i("proccessActivityResult", "lastAvatar:" + lastAvatar);

            // The count moves by the returned voted state before the flag is replaced, and this
            // runs only when the returned state differs from the local one.
            if (voted != question.isVoted()){
                question.setVoteCount(
                        question.getVoteCount() + (voted ? 1 : -1));
                question.setVoted(voted);

                ImageLoaderHelper.getImageLoader().displayImage(
                        "drawable://" + ((question.isVoted()) ? R.mipmap.bq : R.mipmap.br),
                        voteIcon);

                adapter.notifyItemChanged(0);
            }
            if (comments != null){
                // Stops at the first comment whose id matches the returned id. A differing voted
                // flag moves that comment's count by one: unvoted with 3 becomes voted with 4.
                for (int i = 0; i < comments.size(); i++){
                    SocialCommentPrimaryItem item = comments.get(i);
                    if (item.getId().equals(commentID)){
                        if (voted != item.isVoted()){
                            item.setVoted(voted);
                            item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                        }

                        boolean hasLastYou = !lastName.isEmpty() &&
                                !lastMsg.isEmpty() &&
                                !lastAvatar.isEmpty();

                        // Only when the name, message and avatar are all non-empty are the
                        // returned vote and reply counts taken as they are, replacing the adjusted
                        // count above.
                        if (hasLastYou){
                            item.setVoteCount(voteCount);
                            item.setReplyCount(replyCount);
                            item.setLastUserName(lastName);
                            item.setLastUserText(lastMsg);
                            item.setLastUserAvatar(lastAvatar);
                        }
                        // Position 0 holds the question header
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    LinearLayout emptyCommentView;

    private final int noPosition = RecyclerView.NO_POSITION;
}
