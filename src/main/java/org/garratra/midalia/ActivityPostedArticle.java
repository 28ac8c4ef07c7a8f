/*
 * Lists the current session user's posted articles in a paged RecyclerView and opens the matching
 * detail screen when a card is tapped. loadPosts asks SocialListLoader for a page, and the
 * listener set in onCreate swaps in the returned list, sets adapter.hasMore and shows the empty
 * view according to a status code. hasMore decides whether one footer row follows the cards; the
 * footer shows a spinner online or a retry button offline, and binding it can start a load.
 * Endless scrolling, swipe-to-refresh and the retry button all feed into loadPosts, and they share
 * items, loading and the loader's page and pending fields.
 */
package org.garratra.midalia;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.account.UserSession;
import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.helper.ToastHelper;
import org.garratra.data.social.SocialListItem;
import org.garratra.ui.EndlessScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.ui.StatusBarHelper;
import org.garratra.fragment.FragmentSocial;
import org.garratra.loader.card.data.CardDataLoader;
import org.garratra.loader.social.SocialListLoader;
import org.garratra.loader.social.SocialListLoader$1;
import org.garratra.util.DateFormatter;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.social.friend.ActivitySocialFriendDetail;
import org.garratra.midalia.social.qanda.ActivitySocialQAndADetail;
import org.garratra.midalia.social.speak.ActivitySocialSpeakDetail;
import org.garratra.midalia.social.videoqa.ActivitySocialVideoQADetail;

public class ActivityPostedArticle extends Activity {
    public static String pageName = "page posted article";
    Context context;
    SwipeRefreshLayout swipeRefresh;
    PostedArticleAdapter adapter;
    EndlessScrollListener scrollListener;
    private LinearLayoutManager layoutManager;
    SocialListLoader listLoader;
    ArrayList<SocialListItem> items;
    android.widget.LinearLayout emptyView;
    private RecyclerView recyclerView;
    private LinearLayout backButton;
    private ToastHelper socialStore;
    private CardDataLoader cardLoader;
    /**
     * Last visible position reported by the scroll listener; refreshLayout scrolls back to it
     * after a relayout.
     */
    int scrollPosition = 0;
    private Interpolator interpolator = new DecelerateInterpolator(2.2f);
    private int headerHeight = 0;
    private String sessionToken = "";
    private Handler handler;
    /**
     * True from the moment an online request is sent until the listener receives a result; the
     * footer checks it so it does not start a second first-page load.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a_);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        socialStore = new ToastHelper(context);
        cardLoader = new CardDataLoader(context);
        listLoader = new SocialListLoader(context);

        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }

        sessionToken = LocaleUtil.getLocale();

        StatusBarHelper.setupStatusBar(this, false, getResources().getColor(R.color.l), 0);
        // This runs before recyclerView is looked up, so here it only clears the image queue and
        // sets headerHeight, and the notify-and-scroll branch is skipped.
        refreshLayout();

        backButton = (LinearLayout) findViewById(R.id.cu);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        emptyView = (android.widget.LinearLayout) findViewById(R.id.dd);
        emptyView.setAlpha(0.0f);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
        // The pull-to-refresh spinner settles 40 dp below the top, which is 120 px at density 3.
        int offset = (int) (40 * DisplayUtil.getDensity(context));
        swipeRefresh.setProgressViewOffset(false, 0, offset);
        listLoader.listener = new SocialListLoader.SocialListListener() {
            @Override
            public void onListLoaded(ArrayList<SocialListItem> items, int result) {
                // The in-flight flag and the refresh spinner are cleared first, so a later footer
                // bind or swipe can start a new request.
                loading = false;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                scrollListener.reset();
                ActivityPostedArticle.this.items = items;
                adapter.notifyDataSetChanged();
                emptyView.setAlpha(0.0f);
                Log.i("statusVideo", String.valueOf(result));
                // Status handling: -1 (sent by loadPosts when offline) and 2 keep the footer; 0
                // and 1 keep it only for a non-empty list; -2 drops it. Only 1 and -2 reveal the
                // empty view, and only when the list is empty. Any other code leaves hasMore as it
                // was.
                switch (result) {
                    case -1:
                        adapter.hasMore = true;
                        break;
                    case 0:
                        adapter.hasMore = (ActivityPostedArticle.this.items.size() != 0);
                        break;
                    case 1:
                        adapter.hasMore = (ActivityPostedArticle.this.items.size() != 0);
                        emptyView.setAlpha((ActivityPostedArticle.this.items.size() == 0) ? 1.0f : 0.0f);
                        break;
                    case 2:
                        adapter.hasMore = true;
                        break;
                    case -2:
                        adapter.hasMore = false;
                        emptyView.setAlpha((ActivityPostedArticle.this.items.size() == 0) ? 1.0f : 0.0f);
                        break;
                }
            }
        };
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.init();
                Analytics.trackEvent(pageName, "back", "button");
                finishWithTransition();
            }
        });

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollEnd() {
            }

            @Override
            public void onPositionChanged(int position) {
                if (position != RecyclerView.NO_POSITION) {
                    scrollPosition = position;
                }
            }

            @Override
            public void onLoadMore() {
                // Nothing is loaded when there is no footer (the count equals the list size, so
                // hasMore is false), when the adapter is empty, or when offline. With 10 items and
                // hasMore set, the count is 11, so the next page is requested.
                if (adapter.getItemCount() == items.size() || adapter.getItemCount() == 0 || !NetworkUtil.isOnline(context)) {
                    return;
                }
                adapter.hasMore = true;
                loadPosts(true);
            }
        };
        recyclerView.setOnScrollListener(scrollListener);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.init();
                Analytics.trackEvent(pageName, "refresh", "swipe");
                items.clear();
                // Page -1 makes loadPosts(true) increment to 0, so the refresh fetches the first
                // page; items are cleared first, which leaves at most the footer on screen.
                listLoader.page = -1;
                adapter.notifyDataSetChanged();
                loadPosts(true);
            }
        });

        // The list must exist before the adapter is created, because getItemCount and
        // getItemViewType read items.
        items = new ArrayList<>();
        if(adapter == null){
            adapter = new PostedArticleAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Each spacing is 8 dp truncated to whole pixels, for example 24 px at density 3.
            int topSpacing = (int) (DisplayUtil.getDensity(context) * 8);
            int bottomSpacing = (int) (DisplayUtil.getDensity(context) * 8);
            int sideSpacing = (int) (DisplayUtil.getDensity(context) * 8);
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                    topSpacing,
                    bottomSpacing,
                    sideSpacing);
            // The first card gets two 8 dp terms (16 dp), each truncated separately; the last card
            // gets 8 dp.
            itemDecoration.firstItemSpacing = (int) (DisplayUtil.getDensity(context) * 8) + (int) (DisplayUtil.getDensity(context) * 8);
            itemDecoration.lastItemSpacing = (int) (DisplayUtil.getDensity(context) * 8);
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Because next is true, the first page fetched is one past the loader's initial page
        // value.
        loadPosts(true);
    }

    private void refreshLayout() {
        int orientation = getResources().getConfiguration().orientation;
        ImageLoader2.clearQueue();

        // The portrait header is 60% of the screen width (1080 px gives 648 px), and the landscape
        // header is half the screen height (1080 px gives 540 px). Any other orientation value
        // leaves headerHeight unchanged.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                headerHeight = (int) (DisplayUtil.getScreenWidth(context) * 0.6f);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                headerHeight = DisplayUtil.getScreenHeight(context) / 2;
                break;
        }
        // After a rotation, every row is rebound and the list returns to the saved position, which
        // keeps the reader's place.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * When next is true the loader's page advances by one for paging; when it is false the page
     * restarts at 0, as it does on the retry and empty-footer paths.
     */
    final void loadPosts(boolean next) {
        SocialListLoader loader = listLoader;
        ArrayList<SocialListItem> currentItems = items;
        if (!NetworkUtil.isOnline(loader.context)) {
            // Offline: report the current list back with status -1
            if (loader.listener != null) {
                loader.listener.onListLoaded(currentItems, -1);
            }
        } else {
            loader.pending = false;
            loading = true;
            if (next) {
                loader.page++;
            } else {
                loader.page = 0;
            }
            // Before the request, the loader receives the current list and the loadMore flag; the
            // response is handled by SocialListLoader$1, not by this method.
            loader.items = currentItems;
            loader.loadMore = next;
            Log.i("url", Constant.getPostedArticleUrl(loader.page, UserSession.getUserId(), UserSession.getUserType()));
            // The URL is built from the page plus the session user's id and type, which is the
            // same string logged just above.
            loader.httpClient.get(Constant.getPostedArticleUrl(loader.page, UserSession.getUserId(), UserSession.getUserType()),
                    new SocialListLoader$1(loader));
        }
    }

    @Override
    protected void onResume() {
        Analytics.init();
        Analytics.trackScreen(pageName);
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshLayout();
            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
    }

    final void finishWithTransition() {
        finish();
        // This is called after finish so that the given animation pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        Analytics.init();
        Analytics.trackEvent(pageName, "back", "back press");
        finishWithTransition();
    }

    public final class PostedArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type codes are 1 for a card row and 0 for the single footer row.
         */
        private final int typeItem = 1;
        private final int typeFooter = 0;
        private int[] placeholderDrawables;
        /**
         * Holds URIs whose bitmaps have been displayed at least once; a bitmap fades in only on
         * its first display or while the list is scrolling.
         */
        private List<String> loadedUrls;
        private ImageLoader2.ImageLoadListener imageLoadListener;
        /**
         * When true, getItemCount adds one footer row after the cards.
         */
        boolean hasMore = true;

        public PostedArticleAdapter() {
            placeholderDrawables = new int[] {
                    R.drawable.b7,
                    R.drawable.b8,
                    R.drawable.b8
            };
            loadedUrls = Collections.synchronizedList(new LinkedList<String>());
            imageLoadListener = new ImageLoader2.ImageLoadListener() {
                @Override
                public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        ImageView imageView = (ImageView) view;
                        boolean firstDisplay = !loadedUrls.contains(uri);
                        if (firstDisplay) {
                            loadedUrls.add(uri);
                        }
                        if (firstDisplay || scrollListener.isScrolling()) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                        }
                    }
                }
            };
        }

        @Override
        public int getItemViewType(int position) {
            // Only position items.size() can be the footer: with 5 items and hasMore set, the
            // count is 6 and position 5 is the footer.
            return hasMore && position >= items.size() ? typeFooter : typeItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == typeItem) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx, parent, false);
                holder = new CardViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
                holder = new RetryViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof RetryViewHolder) {
                final RetryViewHolder retryViewHolder = (RetryViewHolder) holder;
                // The footer shows a spinner online and the retry layout offline; the offline case
                // is what the -1 status leaves on screen.
                if (NetworkUtil.isOnline(context)) {
                    // When the footer is bound with no items online and no request is in
                    // flight, the list restarts from page 0.
                    if(items.size() == 0 && !loading) {
                        loadPosts(false);
                    }
                    retryViewHolder.loadingLayout.setVisibility(View.VISIBLE);
                    retryViewHolder.errorLayout.setVisibility(View.GONE);
                } else {
                    retryViewHolder.loadingLayout.setVisibility(View.GONE);
                    retryViewHolder.errorLayout.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof CardViewHolder) {
                CardViewHolder cardHolder = (CardViewHolder) holder;
                cardHolder.titleView.setText(items.get(position).getTitle());
                cardHolder.authorView.setText(items.get(position).getUserinfo().getName());
                cardHolder.dateView.setText(DateFormatter.format(context, items.get(position).getCreated_at()));
                cardHolder.bodyView.setText(items.get(position).getText());
                // Appending an empty string turns the count into text, so setText does not take
                // the number as a resource id.
                cardHolder.replyCountView.setText(items.get(position).getTotal_reply() + "");
                cardHolder.voteCountView.setText(items.get(position).getVote() + "");
                cardHolder.tagView.setText(items.get(position).getTag(context));
                cardHolder.tagView.setBackgroundDrawable(items.get(position).getBackground(context));
                // The click handler uses the bound position. Types 0 to 2 pass the title and id as
                // extras under per-screen keys, type 3 hands over the whole item through
                // FragmentSocial.selectedItem, and any other type opens nothing.
                cardHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        switch (items.get(position).getType()) {
                            case 0:
                                Analytics.init();
                                Analytics.trackEvent(pageName, "click card", "speak");
                                intent = new Intent(context, ActivitySocialSpeakDetail.class);
                                intent.putExtra("IST", items.get(position).getTitle());
                                intent.putExtra("ISI", items.get(position).getId());
                                break;
                            case 1:
                                Analytics.init();
                                Analytics.trackEvent(pageName, "click card", "friend");
                                intent = new Intent(context, ActivitySocialFriendDetail.class);
                                intent.putExtra("IST", items.get(position).getTitle());
                                intent.putExtra("ISI", items.get(position).getId());
                                break;
                            case 2:
                                Analytics.init();
                                Analytics.trackEvent(pageName, "click card", "videoQA");
                                intent = new Intent(context, ActivitySocialVideoQADetail.class);
                                intent.putExtra("IVT", items.get(position).getTitle());
                                intent.putExtra("IVI", items.get(position).getId());
                                break;
                            case 3:
                                Analytics.init();
                                Analytics.trackEvent(pageName, "click card", "forum");
                                FragmentSocial.selectedItem = items.get(position);
                                intent = new Intent(context, ActivitySocialQAndADetail.class);
                                break;
                        }
                        if (intent != null) {
                            startActivity(intent);
                            overridePendingTransition(R.anim.z, R.anim.a0);
                        }
                    }
                });

                // The avatar is cleared first so a recycled holder does not show the previous
                // row's avatar while the new one loads.
                cardHolder.avatar.setImageDrawable(null);
                // Avatar source order: a fixed drawable for the MidaLia account, a default
                // drawable when the avatar URL is empty, a file cached under the lesson path, and
                // otherwise a download.
                if (items.get(position).getUserinfo().getName().equals("MidaLia")) {
                    ImageLoader2.getInstance().displayImage("drawable://2130903074", cardHolder.avatar, imageLoadListener);
                } else if(items.get(position).getAvatar().equals("")) {
                    ImageLoader2.getInstance().displayImage("drawable://2130903136", cardHolder.avatar, imageLoadListener);
                } else {
                    // The cache file is named by the author's user id, so all posts by one author
                    // share it.
                    final String avatarPath = Constant.getLessonPath() + items.get(position).getUserinfo().getId() + ".jpg";
                    if(FileUtil.exists(avatarPath)){
                        ImageLoader2.getInstance().displayImage("file://" + avatarPath,cardHolder.avatar, imageLoadListener);
                    } else {
                        // The download listener repeats the shared fade-in logic, then writes the
                        // bitmap to avatarPath on a new thread so that later binds take the file
                        // branch.
                        ImageLoader2.getInstance().displayImage(items.get(position).getAvatar(), cardHolder.avatar, new ImageLoader2.ImageLoadListener() {
                            @Override
                            public void onLoadingComplete(String uri, View view, final Bitmap loadedImage) {
                                if (loadedImage != null) {
                                    ImageView imageView = (ImageView) view;
                                    boolean firstDisplay = !loadedUrls.contains(uri);
                                    if (firstDisplay) {
                                        loadedUrls.add(uri);
                                    }
                                    if (firstDisplay || scrollListener.isScrolling()) {
                                        FadeInBitmapDisplayer.animate(imageView, 500);
                                    }
                                }
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.saveBitmap(loadedImage, avatarPath, true);
                                    }
                                }).start();
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                ImageViewRound v = (ImageViewRound) view;
                                ImageLoader2.getInstance().displayImage("drawable://2130903136", v, ImageLoader2.getDisplayOptions());
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return hasMore ? items.size() + 1 : items.size();
        }

        public final class CardViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout cardLayout;
            public final TextView titleView;
            public final TextView authorView;
            public final TextView dateView;
            public final TextView bodyView;
            public final TextView replyCountView;
            public final TextView voteCountView;
            public final TextView tagView;
            public final ImageViewRound avatar;

            /**
             * Every card view is looked up once per inflated row, so each bind only sets content.
             */
            public CardViewHolder(View view) {
                super(view);
                cardLayout = (LinearLayout) view.findViewById(R.id.nf);
                avatar = (ImageViewRound) view.findViewById(R.id.d4);
                titleView = (TextView) view.findViewById(R.id.cv);
                authorView = (TextView) view.findViewById(R.id.mb);
                dateView = (TextView) view.findViewById(R.id.oq);
                bodyView = (TextView) view.findViewById(R.id.dm);
                replyCountView = (TextView) view.findViewById(R.id.oo);
                voteCountView = (TextView) view.findViewById(R.id.op);
                tagView = (TextView) view.findViewById(R.id.kb);
                avatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        public final class RetryViewHolder extends RecyclerView.ViewHolder {
            public final android.widget.LinearLayout loadingLayout;
            public final android.widget.LinearLayout errorLayout;

            public RetryViewHolder(View view) {
                super(view);
                loadingLayout = (android.widget.LinearLayout) view.findViewById(R.id.f9);
                errorLayout = (android.widget.LinearLayout) view.findViewById(R.id.fa);
                // Retry shows the spinner at once, then rechecks the network after 360 ms. Online,
                // it restarts from page 0 when the loader is pending and asks for the next page
                // otherwise; offline, it shows the error layout again.
                errorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.init();
                        Analytics.trackEvent(pageName, "refresh", "try again");
                        loadingLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isOnline(context)) {
                                    if(listLoader.pending) {
                                        loadPosts(false);
                                    } else {
                                        loadPosts(true);
                                    }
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
    }
}
