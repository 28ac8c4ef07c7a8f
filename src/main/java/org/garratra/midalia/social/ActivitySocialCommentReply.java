/*
 * Shows the replies to one comment and lets the user like that comment, like each reply, and post
 * a new reply. onCreate reads the comment id, content type and vote and reply counts from the
 * launching Intent, then wires the helpers: CommentLoader fetches reply pages, two LikeHelpers
 * send votes, and PostSubmitter sends replies typed into the CReply view. Paging is driven by
 * binding: when the trailing loading row is bound, the adapter calls loadReplies(true), and the
 * loader's listener then replaces the item list, sets hasMore and loadFailed, and refreshes the
 * adapter. Votes are applied to the screen at once and undone when the helper reports status 0 or
 * -1. On back press, the vote state, the reply count or list, and the user's latest reply go back
 * to the caller as the result.
 */
package org.garratra.midalia.social;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.RelativeLayout;
import com.midalia.libs.reply.lib.CReply;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.social.SocialCommentSecondaryItem;
import org.garratra.helper.AccessChecker;
import org.garratra.helper.ToastHelper;
import org.garratra.dialog.loading.LoadingOverlay;
import org.garratra.network.social.CommentLoader;
import org.garratra.network.social.CommentLoaderCallback;
import org.garratra.network.social.LikeHelper;
import org.garratra.network.social.PostSubmitter;
import org.garratra.recycler.EndlessScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.app.UserSession;
import org.garratra.util.AudioPlayer;
import org.garratra.util.DateFormatter;
import org.garratra.util.DisplayUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.IntentExtras;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivitySocialCommentReply extends AppCompatActivity {
    /**
     * Set in onCreate before any helper or the adapter is built, because the ReplyAdapter
     * constructor and every helper read it.
     */
    Context context;
    /**
     * Runs the delayed reload after a post and the delayed retry from the loading row's error
     * view.
     */
    Handler handler;
    private Handler uiHandler;
    LinearLayout fabLayout;
    private TextView titleView;
    private com.rey.material.widget.LinearLayout likeButton;
    private ImageView likeIcon;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    CReply replyView;

    /**
     * Rows shown by the adapter. The loader callback replaces this list as a whole, and
     * loadReplies passes it back to the loader as the list that a next page is added to.
     */
    ArrayList<SocialCommentSecondaryItem> items;
    ReplyAdapter adapter;

    PostSubmitter postSubmitter;
    private LikeHelper commentLikeHelper;
    LikeHelper mainLikeHelper;
    CommentLoader commentLoader;
    LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    ToastHelper toastHelper;
    LoadingOverlay loadingOverlay;
    AccessChecker accessChecker;

    /**
     * Both come from the launching Intent and default to empty strings. contentType chooses
     * pageName and is sent with each new reply, and commentId names the comment whose replies are
     * loaded and liked.
     */
    String contentType, commentId;

    /**
     * Vote state of the parent comment. The like button changes it on the screen first, and the
     * LikeHelper result undoes the change on failure.
     */
    boolean voted;
    /**
     * replyCount starts from the Intent and goes up by one on each reply that posts with status 1.
     * onBackPressed compares it with the number of loaded items.
     */
    int voteCount, replyCount;

    /**
     * A tension of 1.7 makes the empty-list layout pop slightly past full size before it settles
     * at scale 1.
     */
    Interpolator overshoot = new OvershootInterpolator(1.7f);
    ValueAnimator scaleAnimator;

    /**
     * Kept up to date by the scroll listener's onFirstVisibleChanged. A value of -1 is ignored, so
     * it keeps the last real position.
     */
    int scrollPosition = 0;
    /**
     * Guards the two scale animations, so the layout is shown only once per empty result and
     * hidden only when it is showing.
     */
    boolean fabShown = false;

    /**
     * Being static, this value outlives the activity. If a new launch's content type matches none
     * of the four cases in onCreate, it keeps the name set by an earlier launch.
     */
    public static String pageName = "page social reply comment";

    /**
     * Set only by a post with status 1. onBackPressed then returns the user's name, this message
     * and the user's avatar as the latest reply.
     */
    boolean replyAdded = false;
    String replyMessage = "";

    /**
     * True between onResume and onPause. Each toastHelper.show call receives it, so toasts can
     * depend on whether the screen is in front.
     */
    boolean resumed = false;

    /**
     * One row per reply, plus one extra loading/error row at the end while hasMore is true.
     */
    public final class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int typeItem = 1, typeLoading = 0;
        /**
         * binding is true while onBindViewHolder runs. Binding the loading row can call
         * loadReplies, and when offline the loader listener then runs inside the bind. That
         * listener skips notifyDataSetChanged while this flag is set, because RecyclerView rejects
         * data-change notifications during layout.
         */
        boolean hasMore = true, binding = false;
        /**
         * Set when the last page request failed. The loading row then shows its error state and
         * waits for a retry instead of requesting the next page again.
         */
        boolean loadFailed = false;
        /**
         * URLs whose images have completed at least once. The first completion of a URL fades in,
         * and later completions of the same URL show at once unless a page is loading.
         */
        private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
        private SimpleImageLoadingListener imageListener;

        AudioPlayer audioPlayer;

        public ReplyAdapter() {
            super();
            imageListener = new SimpleImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                    // Avatars carry tag 0 and reply pictures carry tag 1. Both tags are set in
                    // CommentViewHolder. Only avatars get the placeholder while loading.
                    if (view.getTag().equals(0)) {
                        ((ImageView) view).setImageDrawable(context.getResources().getDrawable(R.mipmap.bx));
                    }

                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        ImageView imageView = (ImageView) view;
                        boolean firstDisplay = !loadedUrls.contains(imageUri);

                        // corner
                        if (view.getTag().equals(1)) {
                            // Crops the reply picture to the screen width minus 88 dp. On a 360 dp
                            // wide screen at density 2, that is 720 − 176 = 544 pixels.
                            ImageLoader2.setCropped(imageView, (int) (DisplayUtil.getScreenWidth(context) - 88 * DisplayUtil.getDensity(context)), loadedImage);
                        }

                        if (firstDisplay) {
                            loadedUrls.add(imageUri);
                        }

                        // Fades in over 500 ms on a URL's first load, and also whenever the scroll
                        // listener reports that a load is in progress.
                        if (firstDisplay || scrollListener.isLoading()) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                        }

                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ((ImageView) view).setImageDrawable(null);

                    // The view is cleared first, so a failed reply picture stays empty and does
                    // not keep a recycled row's old image. Avatars get the placeholder back.
                    if (view.getTag().equals(0)) {
                        ((ImageView) view).setImageDrawable(context.getResources().getDrawable(R.mipmap.bx));
                    }

                }

            };

            // Needs context to be set already, which onCreate does before it builds the adapter.
            // keepPosition is turned on for this player.
            audioPlayer = new AudioPlayer(context);
            audioPlayer.keepPosition = true;
        }

        @Override
        public int getItemViewType(int position) {
            // With three items and hasMore true, positions 0 to 2 are replies and position 3 is
            // the loading row. With hasMore false, every position is a reply.
            return (hasMore && (position >= items.size())) ? typeLoading : typeItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;

            if (viewType == typeItem) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bz, parent, false);
                holder = new CommentViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
                holder = new LoadMoreViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            binding = true;
            if (holder instanceof LoadMoreViewHolder) {
                final LoadMoreViewHolder loadHolder = (LoadMoreViewHolder) holder;

                // After a failed page, the row shows its error state and does not request again.
                // Without this check, every rebind of the row would send a new request.
                if (loadFailed) {
                    loadHolder.loadingLayout.setVisibility(View.GONE);
                    loadHolder.errorLayout.setVisibility(View.VISIBLE);
                } else if (NetworkUtil.isConnected(context)) {
                    // Asks for the next page. The result arrives later through the loader
                    // listener, which refreshes the list.
                    loadReplies(true);
                    loadHolder.loadingLayout.setVisibility(View.VISIBLE);
                    loadHolder.errorLayout.setVisibility(View.GONE);
                } else {
                    // When offline, loadReplies(false) reports status -1 through the listener
                    // before it returns. That sets loadFailed, so the next bind shows the error
                    // state.
                    loadReplies(false);
                    loadHolder.loadingLayout.setVisibility(View.GONE);
                    loadHolder.errorLayout.setVisibility(View.VISIBLE);
                }

                binding = false;
            } else if (holder instanceof CommentViewHolder) {
                final CommentViewHolder commentHolder = (CommentViewHolder) holder;

                // A blank avatar URL is replaced by a fixed drawable URI, so the loader still has
                // something to display.
                ImageLoader2.getInstance().displayImage(
                        items.get(position).getUserAvatar().trim().isEmpty() ? "drawable://2130903136" :
                                items.get(position).getUserAvatar(), commentHolder.avatar, imageListener);
                commentHolder.name.setText(items.get(position).getUserName());
                commentHolder.message.setText(items.get(position).getMessage());

                // Count and color both follow isVoted, and the like handler below sets them in the
                // same way when the vote flips.
                commentHolder.voteCountText.setText(items.get(position).getVoteCount() + "");
                commentHolder.voteCountText.setTextColor(context.getResources().getColor(items.get(position).isVoted() ? R.color.k :
                        R.color.j));

                commentHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(items.get(position).isVoted() ?
                        R.mipmap.bt : R.mipmap.bu));

                commentHolder.date.setText(DateFormatter.formatDate(context, items.get(position).getCreatedDate()));

                commentHolder.message.setVisibility((items.get(position).getMessage().trim().isEmpty()) ? View.GONE : View.VISIBLE);

                // The action row, replies button and reply count are always hidden here, so
                // replies cannot be opened for further replies from this screen.
                commentHolder.actionRow.setVisibility(View.GONE);
                commentHolder.repliesButton.setVisibility(View.GONE);
                commentHolder.replyCountText.setVisibility(View.GONE);

                boolean hasImage = !items.get(position).getPicture().trim().isEmpty();

                // Shows a spinner in the picture area until the image listener delivers the
                // bitmap.
                if (hasImage) {
                    commentHolder.pictureView.setVisibility(View.VISIBLE);
                    commentHolder.pictureContainer.setVisibility(View.VISIBLE);

                    commentHolder.pictureLoading.setVisibility(View.VISIBLE);
                    commentHolder.pictureLoading.start();

                    ImageLoader2.getInstance().displayImage(items.get(position).getPicture(), commentHolder.pictureView, imageListener);

                } else {
                    commentHolder.pictureView.setVisibility(View.GONE);
                    commentHolder.pictureContainer.setVisibility(View.GONE);
                    commentHolder.pictureLoading.setVisibility(View.GONE);

                    // Clears the image so a recycled row does not show a picture from an earlier
                    // reply.
                    commentHolder.pictureView.setImageDrawable(null);
                }

                // Flips the reply's vote and count at once and then sends the request. The shared
                // commentLikeHelper gets a new listener on each click, so a result goes to the
                // item from the latest click.
                commentHolder.likeButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (accessChecker.check(pageName, "click comment like")) {
                            final SocialCommentSecondaryItem item = items.get(position);
                            final boolean vote = !items.get(position).isVoted();

                            Analytics.getInstance();
                            Analytics.trackEvent(pageName, "click comment like", String.valueOf(vote));

                            items.get(position).setVoted(vote);
                            items.get(position).setVoteCount(items.get(position).getVoteCount() + (vote ? 1 : -1));
                            commentHolder.likeIcon.setImageDrawable(context.getResources().getDrawable(items.get(position).isVoted() ?
                                    R.mipmap.bt : R.mipmap.bu));

                            commentHolder.voteCountText.setText(items.get(position).getVoteCount() + "");
                            commentHolder.voteCountText.setTextColor(context.getResources().getColor(items.get(position).isVoted() ?
                                    R.color.k : R.color.j));

                            commentLikeHelper.listener = new LikeHelper.LikeListener() {

                                @Override
                                public void onResult(int status) {
                                    if (item != null) {
                                        // Status 0 and -1 undo the flip, and any other status
                                        // keeps it. Example: a reply at 4 votes, not voted, is
                                        // clicked, so it becomes voted at 5. On failure, the vote
                                        // flips to false first, and the delta is then taken from
                                        // the new state: 5 − 1 = 4.
                                        switch (status) {
                                            case 0:
                                                item.setVoted(!item.isVoted());
                                                item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                                                toastHelper.show(context.getString(R.string.ht), resumed);
                                                notifyItemChanged(position);
                                                break;
                                            case -1:
                                                item.setVoted(!item.isVoted());
                                                item.setVoteCount(item.getVoteCount() + (item.isVoted() ? 1 : -1));
                                                toastHelper.show(context.getString(R.string.et), resumed);
                                                notifyItemChanged(position);
                                                break;
                                        }
                                    }
                                }
                            };
                            commentLikeHelper.like(item.getId(), vote);
                        }
                    }
                });

                final String mp3 = items.get(position).getMp3();

                // The play controls show only when the reply has a non-empty recording path.
                commentHolder.playLayout.setVisibility(mp3 != null && !mp3.isEmpty() ? View.VISIBLE : View.GONE);

                // When the player is already on this reply's recording, the icon follows
                // isPlaying, and the player's listener is moved to this holder so a recycled row
                // keeps getting progress updates.
                if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(items.get(position).getMp3())) {
                    commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(audioPlayer.isPlaying() ? R.mipmap.b1 :
                            R.mipmap.b2));
                    bindPlayer(commentHolder, items.get(position));
                } else {
                    commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b2));
                    commentHolder.playProgress.setVisibility(View.GONE);
                    commentHolder.progressText.setText("");
                }

                commentHolder.playContainer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A tap on the recording that is already loaded toggles pause. A tap on
                        // another recording stops the current one, binds this row and starts the
                        // new path.
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(items.get(position).getMp3())) {
                            bindPlayer(commentHolder, items.get(position));
                            notifyItemChanged(position);

                            audioPlayer.togglePause();
                        } else {
                            audioPlayer.stop();
                            bindPlayer(commentHolder, items.get(position));
                            audioPlayer.play(mp3);
                        }
                    }
                });

                binding = false;
            } else {
                binding = false;
            }

        }

        @Override
        public int getItemCount() {
            // The extra count is the loading row. It is dropped once the loader reports that no
            // more pages exist or a refresh turns hasMore off.
            return hasMore ? items.size() + 1 : items.size();
        }

        // Updates the row's play controls while the player is on this item's recording
        private void bindPlayer(final CommentViewHolder commentHolder, final SocialCommentSecondaryItem item) {
            if (audioPlayer != null) {
                // The player has a single listener, and each call here replaces it. Every callback
                // checks that currentPath still matches this item's recording, so a row ignores
                // events for another recording.
                audioPlayer.listener = new AudioPlayer.PlayerListener() {

                    @Override
                    public void onProgressChanged(float percent, int hour, int minute, int second) {
                        Log.i("OnProgressChanged", "progress:" + percent);
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            // At exactly 100 percent, the text shows the full duration instead of
                            // a progress value.
                            if (percent == 100.0f) {
                                commentHolder.progressText.setText(audioPlayer.getDurationText());
                            } else {
                                commentHolder.progressText.setText(audioPlayer.getProgressText(percent));
                            }
                        }
                    }

                    @Override
                    public void onBuffering() {
                        // While buffering, the play icon is removed and the spinner takes its
                        // place. Completion, error and a bound row without the active path hide
                        // the spinner again.
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.playIcon.setImageDrawable(null);
                            commentHolder.playProgress.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPaused() {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b2));
                        }
                    }

                    @Override
                    public void onStopped() {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b2));
                        }
                    }

                    @Override
                    public void onPlaying() {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b1));
                        }
                    }

                    @Override
                    public void onCompleted(int hour, int minute, int second) {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.progressText.setText(DateFormatter.formatTime(hour, minute, second));
                            commentHolder.playProgress.setVisibility(View.GONE);
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b2));
                        }
                    }

                    @Override
                    public void onError() {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.playProgress.setVisibility(View.GONE);
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b0));
                        }
                    }

                    @Override
                    public void onReset() {
                        if (audioPlayer.currentPath != null && audioPlayer.currentPath.equals(item.getMp3())) {
                            commentHolder.progressText.setText("");
                            commentHolder.playIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.b2));
                        }
                    }
                };
            }
        }

        /**
         * The trailing row. It switches between a loading view and an error view that the user can
         * tap to retry.
         */
        public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout loadingLayout, errorLayout;

            public LoadMoreViewHolder(View view) {
                super(view);
                loadingLayout = (LinearLayout) view.findViewById(R.id.f9);
                errorLayout = (LinearLayout) view.findViewById(R.id.fa);
                errorLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "refresh", "try again");

                        loadingLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        // Waits 360 ms and then checks the network. If connected, it reloads from
                        // page 0. If still offline, the error view comes back.
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (NetworkUtil.isConnected(context)) {
                                    loadReplies(false);
                                    loadingLayout.setVisibility(View.VISIBLE);
                                    errorLayout.setVisibility(View.GONE);
                                } else {
                                    loadingLayout.setVisibility(View.GONE);
                                    errorLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360);
                    }
                });
            }
        }

        public final class CommentViewHolder extends RecyclerView.ViewHolder {
            public final ImageViewRound avatar;
            public final TextView name;
            public final TextView message;
            public final ImageViewCorner pictureView;
            public final android.widget.RelativeLayout pictureContainer;
            public final ProgressView pictureLoading;
            public final TextView date;
            public final LinearLayout actionRow;
            public final TextView voteCountText;
            public final com.rey.material.widget.LinearLayout likeButton;
            public final ImageView likeIcon;
            public final TextView replyCountText;
            public final com.rey.material.widget.LinearLayout repliesButton;

            public final LinearLayout playLayout;
            public final RelativeLayout playContainer;
            public final ImageView playIcon;
            public final ProgressView playProgress;
            public final TextView progressText;

            public CommentViewHolder(View view) {
                super(view);
                avatar = (ImageViewRound) view.findViewById(R.id.or);
                name = (TextView) view.findViewById(R.id.os);
                message = (TextView) view.findViewById(R.id.ot);
                pictureView = (ImageViewCorner) view.findViewById(R.id.p1);
                date = (TextView) view.findViewById(R.id.p2);
                voteCountText = (TextView) view.findViewById(R.id.p5);
                likeButton = (com.rey.material.widget.LinearLayout) view.findViewById(R.id.p3);
                likeIcon = (ImageView) view.findViewById(R.id.p4);

                actionRow = (LinearLayout) view.findViewById(R.id.p9);
                replyCountText = (TextView) view.findViewById(R.id.p6);
                repliesButton = (com.rey.material.widget.LinearLayout) view.findViewById(R.id.p7);

                playLayout = (LinearLayout) view.findViewById(R.id.ou);
                playContainer = (RelativeLayout) view.findViewById(R.id.ov);
                playIcon = (ImageView) view.findViewById(R.id.ow);
                playProgress = (ProgressView) view.findViewById(R.id.ox);
                progressText = (TextView) view.findViewById(R.id.oy);

                pictureContainer = (android.widget.RelativeLayout) view.findViewById(R.id.oz);
                pictureLoading = (ProgressView) view.findViewById(R.id.p0);

                // These tags are how imageListener tells a reply picture (1) from an avatar (0).
                pictureView.setTag(1);
                avatar.setTag(0);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1);

        // The screen stays on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = ActivitySocialCommentReply.this;
        handler = new Handler();
        uiHandler = new Handler();
        postSubmitter = new PostSubmitter(context);
        postSubmitter.init();
        // Two separate helpers are used because each one has a single listener. The per-reply
        // listener is replaced on every click, and it must not replace the listener for the parent
        // comment.
        commentLikeHelper = new LikeHelper(context);
        mainLikeHelper = new LikeHelper(context);
        commentLoader = new CommentLoader(context);
        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.manager = layoutManager;
        }
        layoutManager = layoutManager;
        toastHelper = new ToastHelper(context);
        loadingOverlay = new LoadingOverlay(context);
        accessChecker = new AccessChecker(context);

        final Intent intent = getIntent();
        // Intent keys for content type, comment id, voted flag, vote count and reply count. A
        // missing value falls back to empty, false or 0.
        contentType = IntentExtras.getString(intent, "IT", "");
        commentId = IntentExtras.getString(intent, "ICI", "");
        voted = intent.getBooleanExtra("IV", false);
        voteCount = intent.getIntExtra("IVC", 0);
        replyCount = intent.getIntExtra("IRC", 0);

        // Each known content type chooses its own analytics page name. Any other type keeps the
        // current static value.
        if (contentType.equals("everyday")) pageName = "page social speak reply comment";
        if (contentType.equals("meet")) pageName = "page social friend reply comment";
        if (contentType.equals("video_question"))
            pageName = "page social videoQA reply comment";
        if (contentType.equals("qanda")) pageName = "page social forum reply comment";

        fabLayout = (LinearLayout) findViewById(R.id.dd);
        titleView = (TextView) findViewById(R.id.dg);
        likeButton = (com.rey.material.widget.LinearLayout) findViewById(R.id.dh);
        likeIcon = (ImageView) findViewById(R.id.di);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        replyView = (CReply) findViewById(R.id.dj);

        // The empty-list layout starts at scale 0 and grows only when the loader reports status -2
        // with no items.
        fabLayout.setScaleX(0);
        fabLayout.setScaleY(0);

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
        // The refresh spinner stops 48 dp from the top.
        swipeRefresh.setProgressViewEndTarget(false, (int) (DisplayUtil.getDensity(context) * 48));

        items = new ArrayList<>();

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (adapter == null) {
            adapter = new ReplyAdapter();

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            recyclerView.setItemAnimator(null);
            // Uses 16 dp, 0 dp and 16 dp spacings, with both outer offsets set to zero.
            SpacingItemDecoration decoration = new SpacingItemDecoration((int) (16 * DisplayUtil.getDensity(context)), (int) (0 * DisplayUtil.getDensity(context)), (int) (16 * DisplayUtil.getDensity(context)));
            decoration.topOffset = 0;
            decoration.bottomOffset = 0;
            recyclerView.addItemDecoration(decoration);
        }

        // Needs accessChecker to allow the action. The vote and count change first and the header
        // is redrawn. mainLikeHelper's listener undoes the change if the request fails.
        likeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (accessChecker.check(pageName, "click like")) {
                    voted = !voted;

                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "click like", voted + "");

                    voteCount += (voted ? 1 : -1);
                    updateHeader();
                    mainLikeHelper.like(commentId, voted);
                }
            }
        });

        // Status 1 reloads after one second, adds one to replyCount and keeps the message. The
        // message is read before replyView.reset(), then the list scrolls to position 1. Status 0
        // only reloads, and -1 shows the error toast.
        postSubmitter.listener = new PostSubmitter.PostSubmitListener() {

            @Override
            public void onResult(int status) {
                loadingOverlay.hide();
                switch (status) {
                    case 1:
                        handler.postDelayed(reloadRunnable, 1000);
                        ++replyCount;
                        replyAdded = true;
                        replyMessage = replyView.getMsg();
                        /** scroll to add reply */
                        layoutManager.scrollToPosition(1);
                        replyView.reset();
                        break;
                    case 0:
                        handler.postDelayed(reloadRunnable, 1000);
                        break;
                    case -1:
                        toastHelper.show(context.getString(R.string.et), resumed);
                        break;
                }
            }
        };

        // Status 0 and -1 undo the header change in the same way as for replies. Example: voted at
        // 3 becomes not voted at 2. Other statuses keep the new vote.
        mainLikeHelper.listener = new LikeHelper.LikeListener() {

            @Override
            public void onResult(int status) {
                switch (status) {
                    case 0:
                        voted = !voted;
                        voteCount += (voted ? 1 : -1);
                        updateHeader();
                        toastHelper.show(context.getString(R.string.ht), resumed);
                        break;
                    case -1:
                        voted = !voted;
                        voteCount += (voted ? 1 : -1);
                        updateHeader();
                        toastHelper.show(context.getString(R.string.et), resumed);
                        break;

                }
            }
        };

        // Runs for each page result, and also at once from loadReplies when offline. The list from
        // the loader becomes the activity's items before hasMore and loadFailed are chosen.
        commentLoader.listener = new CommentLoader.LoadListener() {

            @Override
            public void onLoad(ArrayList<SocialCommentSecondaryItem> items, int status) {
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }

                Log.i("OnLoad", status + "");
                ActivitySocialCommentReply.this.items = items;
                // Hides the empty-list layout first. Only status -2 with zero items shows it again
                // below.
                hideFab();

                switch (status) {
                    case 1:
                        // Status 1 keeps the loading row only when items exist, and an empty
                        // result drops it.
                        adapter.hasMore = ActivitySocialCommentReply.this.items.size() == 0 ? false : true;
                        break;
                    case 0:
                        adapter.hasMore = ActivitySocialCommentReply.this.items.size() == 0 ? false : true;
                        ToastUtil.show(context, getString(R.string.ht), Toast.LENGTH_SHORT);
                        adapter.loadFailed = true;
                        break;
                    case -1:
                        // Status -1 keeps the loading row and marks it failed, so the next bind
                        // shows the error view instead of requesting again.
                        adapter.hasMore = true;
                        adapter.loadFailed = true;
                        toastHelper.show(context.getString(R.string.et), resumed);
                        break;
                    // Status -2 means no more pages. With nothing loaded, the layout scales and
                    // fades from its current scale to 1 over 360 ms, after a 640 ms delay.
                    case -2:
                        adapter.hasMore = false;
                        if (ActivitySocialCommentReply.this.items.size() == 0 && !fabShown) {
                            fabShown = true;

                            if (fabLayout.getVisibility() == View.GONE) {
                                fabLayout.setVisibility(View.VISIBLE);
                            }

                            // A running animation is cancelled so that two animators never set the
                            // scale at the same time.
                            if (scaleAnimator != null && scaleAnimator.isRunning()) scaleAnimator.cancel();
                            scaleAnimator = ValueAnimator.ofFloat(fabLayout.getScaleX(), 1);
                            scaleAnimator.setDuration(360);
                            scaleAnimator.setStartDelay(640);
                            scaleAnimator.setInterpolator(overshoot);
                            scaleAnimator.addUpdateListener(
                                    new ValueAnimator.AnimatorUpdateListener() {

                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            final float value = (float) animation.getAnimatedValue();

                                            fabLayout.setScaleX(value);
                                            fabLayout.setScaleY(value);
                                            fabLayout.setAlpha(value);
                                        }
                                    });
                            scaleAnimator.start();
                        }
                        break;

                }

                // Skipped when this runs inside a bind. The adapter is then refreshed the next
                // time this listener runs outside a bind.
                if (!adapter.binding) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // Of these callbacks, only the first-visible change does anything: it records the
        // position.
        scrollListener = new EndlessScrollListener(layoutManager) {

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == items.size()) {
                } else if (adapter.getItemCount() != 0) {
                }
            }

            @Override
            public void onFirstVisibleChanged(int firstVisibleItem) {
                if (firstVisibleItem != -1) scrollPosition = firstVisibleItem;
            }
        };
        recyclerView.setOnScrollListener(scrollListener);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                Analytics.getInstance();
                Analytics.trackEvent(pageName, "refresh", "swipe");

                // loadReplies sets hasMore to true, and the next line runs after it, so the
                // loading row is removed during a refresh. When offline, this also replaces the
                // true that the status -1 callback has just set.
                loadReplies(false);
                adapter.hasMore = false;
            }
        });

        // Needs accessChecker to allow the action. The message is trimmed. The analytics label
        // lists the parts present, so a voice note with text gives "voice text ".
        replyView.submitListener = new CReply.SubmitListener() {

            @Override
            public void onSubmit(String msg, String voicePath, String picturePath) {
                if (accessChecker.check(pageName, "click comment submit")) {
                    final PostSubmitter.PostData data = new PostSubmitter.PostData();
                    data.type = contentType;
                    data.commentId = commentId;
                    data.message = msg.trim();
                    data.picturePath = picturePath;
                    data.voicePath = voicePath;
                    Log.i("OnSubmit", "type:" + contentType);
                    Log.i("OnSubmit", "commentID:" + commentId);
                    Log.i("OnSubmit", "msg:" + msg);
                    Log.i("OnSubmit", "picturePath:" + picturePath);
                    Log.i("OnSubmit", "voicePath:" + voicePath);

                    String content = "";
                    if (voicePath != null) content += "voice ";
                    if (picturePath != null) content += "pic ";
                    if (msg != null && !msg.isEmpty()) content += "text ";

                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "click comment submit", content);

                    postSubmitter.submit(data);
                    loadingOverlay.show();
                }
            }

        };

        // When the overlay finishes, the list reloads from page 0, the input is reset, and both
        // progress views are hidden.
        loadingOverlay.listener = new LoadingOverlay.Listener() {

            @Override
            public void onDone() {
                loadReplies(false);
                replyView.reset();
                postSubmitter.progressDialog.hide();
                loadingOverlay.hide();
            }
        };

        updateHeader();
    }

    /**
     * Shows the like icon and a title based on the count. When the user has voted, the title
     * excludes the user's own vote: voted at 5 passes 4 to string ft, and voted at 1 uses string
     * fu. When not voted, 0 uses fz and any other count passes the full count to fy.
     */
    void updateHeader() {
        likeIcon.setImageDrawable(context.getResources().getDrawable(voted ? R.mipmap.bt : R.mipmap.bu));

        if (voted) {
            titleView.setText(voteCount == 1 ? context.getString(R.string.fu) : context.getString(R.string.ft, voteCount - 1));
        } else {
            titleView.setText(voteCount == 0 ? context.getString(R.string.fz) : context.getString(R.string.fy, voteCount));
        }
    }

    /**
     * Posted one second after a post result with status 1 or 0, and reloads the list from page 0.
     */
    Runnable reloadRunnable = new Runnable() {

        @Override
        public void run() {
            loadReplies(false);
        }
    };

    // Requests the first or the next page of replies; reports a failure at once when offline
    void loadReplies(boolean loadMore) {
        // Reset first, so the trailing row comes back in its loading state for this request.
        adapter.hasMore = true;
        adapter.loadFailed = false;
        commentLoader.commentId = commentId;
        // Offline, the current list is handed straight back with status -1, and no request is
        // made.
        if (!NetworkUtil.isConnected(commentLoader.context) && commentLoader.listener != null) {
            commentLoader.listener.onLoad(items, -1);
        } else {
            // Each loadMore call moves the page up by one: page 0, then 1, then 2. Any other load
            // starts again at page 0.
            if (loadMore) {
                commentLoader.page++;
            } else {
                commentLoader.page = 0;
            }
            // The loader gets the current list and the loadMore flag. The reply arrives through
            // CommentLoaderCallback, which passes the result to the listener set in onCreate.
            commentLoader.items = items;
            commentLoader.loadMore = loadMore;
            Log.i("url", Constant.getReplyListUrl(commentLoader.commentId, commentLoader.page, UserSession.getUserId(), UserSession.getLanguage()));
            commentLoader.client.request(Constant.getReplyListUrl(commentLoader.commentId, commentLoader.page, UserSession.getUserId(), UserSession.getLanguage()),
                    new CommentLoaderCallback(commentLoader));
        }
        hideFab();
    }

    /**
     * Matches the show animation (360 ms after a 640 ms delay) but has no overshoot. It shrinks
     * and fades from the current scale to 0, and does nothing when the layout is not shown.
     */
    void hideFab() {
        if (fabShown) {
            fabShown = false;

            if (scaleAnimator != null && scaleAnimator.isRunning()) scaleAnimator.cancel();
            scaleAnimator = ValueAnimator.ofFloat(fabLayout.getScaleX(), 0);
            scaleAnimator.setDuration(360);
            scaleAnimator.setStartDelay(640);
            scaleAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {

                        public void onAnimationUpdate(ValueAnimator animation) {
                            final float value = (float) animation.getAnimatedValue();

                            fabLayout.setScaleX(value);
                            fabLayout.setScaleY(value);
                            fabLayout.setAlpha(value);
                        }
                    });
            scaleAnimator.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reply input view gets each activity result before the base class does.
        replyView.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onResume() {
        resumed = true;

        Analytics.getInstance();
        Analytics.trackScreen(pageName);

        super.onResume();
    }

    @Override
    protected void onPause() {
        resumed = false;

        // Audio pauses when the screen leaves the foreground. onDestroy releases the player.
        if (adapter.audioPlayer != null) adapter.audioPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (adapter.audioPlayer != null) adapter.audioPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaves only when replyView.handleBack() returns true. Otherwise the press stays with the
        // input view.
        if (replyView.handleBack()) {
            Analytics.getInstance();
            Analytics.trackEvent(pageName, "back", "back press");

            final Intent data = new Intent();
            data.putExtra("IRCID", commentId);
            data.putExtra("IRV", voted);
            data.putExtra("IRVC", voteCount);
            // Sends the loaded list when it holds more items than replyCount, and otherwise sends
            // replyCount as an Integer. Example: with replyCount 3, five items send the list and
            // two items send 3. The caller has to check which type it got.
            data.putExtra("IRRC", items.size() > replyCount ? (Serializable) items : (Serializable) Integer.valueOf(replyCount));

            // When no reply was added in this session, all three latest-reply extras are empty
            // strings.
            data.putExtra("IRLRN", replyAdded ? UserSession.getUserName() : "");
            data.putExtra("IRLRM", replyAdded ? replyMessage : "");
            data.putExtra("IRLRA", replyAdded ? UserSession.getAvatar() : "");

            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(R.anim.t, R.anim.u);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs only for landscape or portrait, and logs the orientation read from the current
        // resources.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
            }
    }

}
