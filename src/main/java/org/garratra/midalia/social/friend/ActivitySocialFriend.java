/*
 * Shows a scrolling list of social friend posts in a RecyclerView, fetched page by page through a
 * FriendListLoader and drawn as cards, with an extra footer row while more data may exist.
 * onCreate wires the views, the loader callback, the scroll listener and the adapter. On a fresh
 * screen the list starts empty and hasMore is true, so the only row is the footer, and binding it
 * calls loadFriends. The loader's callback then replaces friendList, sets adapter.hasMore from the
 * status and refreshes the adapter. The static reloadOnResume and selectedItem fields are read in
 * onResume to refresh the list after returning from other screens.
 */
package org.garratra.midalia.social.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.d.AccessChecker;
import org.garratra.d.ToastHelper;
import org.garratra.data.social.friend.SocialListFriendItem;
import org.garratra.f.EndlessScrollListener;
import org.garratra.f.SpacingItemDecoration;
import org.garratra.f.StatusBarHelper;
import org.garratra.g.i.a.FriendListLoader;
import org.garratra.g.i.a.FriendListLoader$1;
import org.garratra.j.DateFormatter;
import org.garratra.j.DisplayUtil;
import org.garratra.j.FileUtil;
import org.garratra.j.ImageLoader2;
import org.garratra.j.NetworkUtil;
import org.garratra.j.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;

public class ActivitySocialFriend extends Activity {

    /**
     * Read in onResume: when true, the list reloads from page zero and the flag is cleared, so one
     * set causes one reload.
     */
    public static boolean reloadOnResume = false;

    /**
     * Set to the tapped item just before the detail screen opens; onResume sees it non-null,
     * refreshes the adapter and sets it back to null.
     */
    public static SocialListFriendItem selectedItem;

    /**
     * Passed as the screen name to every Analytics and AccessChecker call here.
     */
    public static String pageName = "page social friend list";
    Context context;

    private LinearLayout backButton, newPostButton;
    android.widget.LinearLayout headerLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    android.widget.LinearLayout emptyView;
    private Handler handler;
    SocialFriendAdapter adapter;
    private LinearLayoutManager layoutManager;
    EndlessScrollListener scrollListener;
    /**
     * Last first-visible position reported by the scroll listener; refreshAdapter scrolls back to
     * it after a data refresh.
     */
    int scrollPosition = 0;
    /**
     * The list the adapter draws; onResult replaces it with whatever the loader returns, and
     * loadFriends hands it to the loader as targetList before a network request.
     */
    ArrayList<SocialListFriendItem> friendList;
    ToastHelper toastHelper;
    AccessChecker accessChecker;

    /**
     * Easing for the header slide; a factor above 1 makes it slow down more sharply toward the
     * end.
     */
    Interpolator interpolator = new DecelerateInterpolator(2.2f);
    /**
     * Lets onHide and onShow start an animation only when the header state actually changes, not
     * on every scroll callback.
     */
    boolean headerVisible = true;

    private FriendListLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        {
            layoutManager = new LinearLayoutManager(context);
            // Runs only if a scroll listener already exists at this point; it then restores
            // scrollPosition and points the listener at the new layout manager.
            if (scrollListener != null) {
                layoutManager.scrollToPosition(scrollPosition);
                scrollListener.layoutManager = layoutManager;
            }
        }
        accessChecker = new AccessChecker(context);
        loader = new FriendListLoader(context);
        toastHelper = new ToastHelper(context);

        StatusBarHelper.setup(this, false, getResources().getColor(R.color.l), 0);

        // recyclerView is still null here, so this call only clears the image memory cache and
        // skips the notify and scroll step.
        refreshAdapter();

        //region RegisterUI
        backButton = (LinearLayout) findViewById(R.id.cu);
        newPostButton = (LinearLayout) findViewById(R.id.he);
        headerLayout = (android.widget.LinearLayout) findViewById(R.id.d2);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        emptyView = (android.widget.LinearLayout) findViewById(R.id.dd);
        //endregion

        newPostButton.setVisibility(View.GONE);
        // The empty view is shown and hidden by alpha, not visibility; onResult sets it to 1 only
        // when a status 1 load returns no items.
        emptyView.setAlpha(0f);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.m));
        // 96 dp converted to pixels, e.g. 192 px at density 2.0.
        swipeRefreshLayout.setProgressViewOffset$4958629f((int) (96 * DisplayUtil.getDensity(context)));

        //region buttons
        newPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkAccess returns false, the click does nothing: no tracking and no
                // navigation.
                if (accessChecker.checkAccess(pageName, "click new post")) {
                    Analytics.init();
                    Analytics.trackAction(pageName, "click new post");
                    Intent it = new Intent(context, ActivitySocialFriendPost.class);
                    startActivity(it);
                    overridePendingTransition(R.anim.z, R.anim.a0);
                }

            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.init();
                Analytics.trackEvent(pageName, "back", "button");
                closeScreen();
            }
        });

        //endregion

        loader.listener = new FriendListLoader.LoadCallback() {
            @Override
            public void onResult(ArrayList<SocialListFriendItem> friendList_, int status) {
                // Stops the swipe spinner if a pull-to-refresh started this load.
                if (swipeRefreshLayout.mRefreshing) swipeRefreshLayout.setRefreshing(false);
                Log.i("OnLoad", String.valueOf(status));
                scrollListener.resetLoading();
                friendList = friendList_;
                // Status sets the footer: 0 keeps it only for a non-empty list and shows a toast;
                // 1 does the same and shows the empty view for zero items; -1 keeps it and shows
                // an error; -2 removes it. E.g. status 1 with 0 items gives hasMore false, alpha 1
                // and an item count of 0.
                switch (status) {
                    case 0: {
                        // Status 0 is the only branch that replaces a null list with an empty one
                        // before reading its size.
                        if (friendList == null) friendList = new ArrayList<>();
                        adapter.hasMore = friendList.size() != 0;
                        ToastUtil.show(context, getString(R.string.ht), Toast.LENGTH_SHORT);
                        break;
                    }
                    case 1: {
                        adapter.hasMore = friendList.size() != 0;
                        emptyView.setAlpha((float) (friendList.size() == 0 ? 1.0 : 0.0));
                        break;
                    }
                    case -1: {
                        adapter.hasMore = true;
                        toastHelper.show(getString(R.string.et));
                        break;
                    }
                    case -2: {
                        adapter.hasMore = false;
                        break;
                    }
                }

                // Skipped while binding is true, i.e. when the result arrives during
                // onBindViewHolder; RecyclerView throws if notified during a layout pass.
                if (!adapter.binding) adapter.notifyDataSetChanged();
            }
        };

        //region Listeners
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                // Paging is driven by footer binding, not by this callback: with no footer the
                // counts match and it returns, otherwise it falls through without loading
                // anything.
                if (adapter.getItemCount() == friendList.size()) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                }
            }

            @Override
            public void onHide() {
                // Stops any running header animation, then slides the header to minus 56 dp, e.g.
                // -112 px at density 2.0.
                if (headerVisible) {
                    headerVisible = false;
                    com.b.c.b.a(headerLayout).b();
                    com.b.c.b.a(headerLayout)
                            .a(interpolator)
                            .a(-56 * DisplayUtil.getDensity(context))
                            .a(360)
                            .a();
                }
            }

            @Override
            public void onShow() {
                // Stops any running header animation, then slides the header back to offset 0.
                if (!headerVisible) {
                    headerVisible = true;
                    com.b.c.b.a(headerLayout).b();
                    com.b.c.b.a(headerLayout)
                            .a(interpolator)
                            .a(0 * DisplayUtil.getDensity(context))
                            .a(360)
                            .a();
                }
            }

            @Override
            public void onScrollPositionChanged(int newScrollPosition) {
                // -1 is ignored so the last valid position is kept for refreshAdapter.
                if (newScrollPosition != -1) scrollPosition = newScrollPosition;
            }
        };
        recyclerView.setOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.init();
                Analytics.trackEvent(pageName, "refresh", "swipe");
                // A swipe always reloads from page zero rather than appending.
                loadFriends(false);
            }


        });
        //endregion

        friendList = new ArrayList<>();

        // adapter is null on a newly created instance, so this block builds the adapter and
        // attaches it to the RecyclerView.
        if (adapter == null) {
            adapter = new SocialFriendAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            SpacingItemDecoration decoration = new SpacingItemDecoration(
                    (int) (8 * DisplayUtil.getDensity(context)),
                    (int) (8 * DisplayUtil.getDensity(context)),
                    (int) (8 * DisplayUtil.getDensity(context))
            );
            // The first row gets a 64 dp top offset and the rest 8 dp, e.g. 128 px versus 16 px at
            // density 2.0.
            decoration.firstTopOffset = (int) (64 * DisplayUtil.getDensity(context));
            decoration.topOffset = (int) (8 * DisplayUtil.getDensity(context));
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Sets hasMore to true first so the footer row stays while a load is pending. When online, or
     * offline without a listener, it resets finished and moves the page: append adds one (page 2
     * becomes 3) and a fresh load sets it to 0. A cache that has not expired is served when
     * online; otherwise targetList and append are stored on the loader before the request for that
     * page is sent.
     */
    final void loadFriends(boolean append) {
        adapter.hasMore = true;
        // Offline with a listener: serve the cached list
        if (!NetworkUtil.isNetworkAvailable(loader.context) && loader.listener != null) {
            loader.loadFromCache();
        } else {
            loader.finished = false;
            if (append) {
                loader.page++;
            } else {
                loader.page = 0;
            }
            // Also reached when offline with no listener set; that case fails the availability
            // check and goes to the network request.
            if (NetworkUtil.isNetworkAvailable(loader.context) && !loader.isCacheExpired()) {
                Log.i("isCacheExpired", "false");
                loader.loadFromCache();
            } else {
                loader.targetList = friendList;
                loader.append = append;
                Log.i("url", Constant.getSocialFriendListUrl(loader.page));
                loader.requester.request(Constant.getSocialFriendListUrl(loader.page), new FriendListLoader$1(loader));
            }
        }
    }

    /**
     * Clears the image memory cache, then redraws all rows and restores scrollPosition, but only
     * once a RecyclerView with an adapter exists.
     */
    private void refreshAdapter() {
        ImageLoader2.clearMemoryCache();

        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait changes redraw the list and are tracked; any other
        // orientation value is ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshAdapter();

            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE: {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                }
                break;
                case Configuration.ORIENTATION_PORTRAIT: {
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                }
                break;
            }
        }
    }

    /**
     * The exit transition is set right after finish so it applies to this screen's close.
     */
    final void closeScreen() {
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        Analytics.init();
        Analytics.trackEvent(pageName, "back", "back press");
        closeScreen();
    }

    /**
     * Analytics, the pending reload and the selected item refresh all run before super.onResume.
     */
    @Override
    protected void onResume() {
        Analytics.init();
        Analytics.trackScreen(pageName);

        if (reloadOnResume) {
            loadFriends(false);
            reloadOnResume = false;
        }


        // Redraws all rows after returning from the detail screen, then leaves selectedItem null
        // so this runs once per selection.
        if (selectedItem != null && adapter != null) {
            adapter.notifyDataSetChanged();
            selectedItem = new SocialListFriendItem();
            selectedItem = null;
        }


        super.onResume();
    }

    /**
     * Rows 0 to size-1 show friendList items; while hasMore is true, one extra footer row follows
     * them.
     */
    public final class SocialFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int viewTypeItem = 1;
        private final int viewTypeFooter = 0;
        boolean hasMore = true;
        boolean binding = false;
        private Drawable homeTeachBg, needStudentBg, defaultBg;
        /**
         * URIs already shown once, so a later rebind of the same image does not fade in again
         * unless the list is scrolling; the synchronized wrapper lets callbacks on any thread
         * touch it.
         */
        private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
        private ImageLoader2.ImageLoadListener imageLoadListener = new ImageLoader2.ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                if (loadedImage == null) return;
                ImageView img = (ImageView) view;
                boolean firstDisplay = !loadedUrls.contains(imageUri);
                if (firstDisplay) {
                    loadedUrls.add(imageUri);
                }
                // Fades in on the first display of a URI or whenever the list is scrolling; a
                // rebind of a known URI while still just appears.
                if (firstDisplay || scrollListener.isScrolling()) {
                    FadeInBitmapDisplayer.animate(img, 500);
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                ImageViewRound img = (ImageViewRound) view;
                // Replaces a failed image with a fixed drawable URI using the default display
                // options.
                ImageLoader2.getInstance().displayImage("drawable://2130903136", img, ImageLoader2.defaultOptions());
            }
        };

        public SocialFriendAdapter() {
            homeTeachBg = context.getResources().getDrawable(R.drawable.c1);
            needStudentBg = context.getResources().getDrawable(R.drawable.c0);
            defaultBg = context.getResources().getDrawable(R.drawable.c2);
        }

        @Override
        public int getItemViewType(int position) {
            // E.g. hasMore true and 10 items: position 10 is the footer and 0 to 9 are items; with
            // hasMore false every position is an item.
            return hasMore ? (position >= friendList.size() ? viewTypeFooter : viewTypeItem) : viewTypeItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            if (viewType == viewTypeItem) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c1, parent, false);
                vh = new FriendViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
                vh = new FooterViewHolder(v);
            }

            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // binding stays true for the rest of this bind so a loader result arriving now does
            // not call notifyDataSetChanged.
            binding = true;
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

                // Online, the footer asks for the next page and shows its spinner; offline,
                // loadFriends(false) serves the cache when a listener is set and the footer shows
                // its error view.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    loadFriends(true);
                    footerViewHolder.loadingView.setVisibility(View.VISIBLE);
                    footerViewHolder.errorView.setVisibility(View.GONE);
                } else {
                    loadFriends(false);
                    footerViewHolder.loadingView.setVisibility(View.GONE);
                    footerViewHolder.errorView.setVisibility(View.VISIBLE);
                }

                binding = false;
            } else if (holder instanceof FriendViewHolder) {
                FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
                friendViewHolder.title.setText(friendList.get(position).getTitle());
                friendViewHolder.when.setText(friendList.get(position).getWhen());
                friendViewHolder.createdTime.setText(DateFormatter.format(context, (friendList.get(position).getCreatedTime())));
                friendViewHolder.address.setText(friendList.get(position).getAddress());
                friendViewHolder.userName.setText(friendList.get(position).getUserName());
                friendViewHolder.totalReply.setText("" + friendList.get(position).getTotalReply());
                friendViewHolder.vote.setText("" + friendList.get(position).getVote());
                // Shows the badge for posts under three days old: 1000*60*60*24*3 is 259,200,000
                // ms, which still fits in an int.
                friendViewHolder.newBadge.setVisibility(System.currentTimeMillis() - friendList.get(position).getCreatedTime().getTime() < 1000 * 60 * 60 * 24 * 3 ? View.VISIBLE : View.GONE);

                final String type = friendList.get(position).getType();
                TextView typeLabel = friendViewHolder.typeLabel;

                // Each branch below sets both text and background; a null or empty type gets blank
                // text with the default background.
                if(type == null || type.isEmpty()){
                    typeLabel.setText("");
                    typeLabel.setBackgroundDrawable(defaultBg);
                }

                if ("hometeach".equals(type)) {
                    typeLabel.setText(context.getString(R.string.hb));
                    typeLabel.setBackgroundDrawable(homeTeachBg);
                }

                if ("need_student".equals(type)) {
                    typeLabel.setText(context.getString(R.string.ha));
                    typeLabel.setBackgroundDrawable(needStudentBg);
                }

                if ("studygroup".equals(type)) {
                    typeLabel.setText(context.getString(R.string.hc));
                    typeLabel.setBackgroundDrawable(defaultBg);
                }

                // Cleared first so a recycled holder does not show the previous row's avatar while
                // the new one loads.
                friendViewHolder.avatar.setImageDrawable(null);
                // Avatar source order: no avatar URL uses a fixed drawable, a saved file named by
                // user ID uses a file URI, and otherwise the remote URL is loaded and then saved
                // to that file, so the next bind takes the file branch.
                if (friendList.get(position).getUserAvatar().isEmpty()) {
                    ImageLoader2.getInstance().displayImage("drawable://2130903136", friendViewHolder.avatar, imageLoadListener);
                } else {
                    final String avatarPath = Constant.getLessonPath() + friendList.get(position).getUserID() + ".jpg";
                    if (FileUtil.exists(avatarPath)) {
                        ImageLoader2.getInstance().displayImage("file://" + avatarPath, friendViewHolder.avatar, imageLoadListener);
                    } else {
                        ImageLoader2.getInstance().displayImage(friendList.get(position).getUserAvatar(), friendViewHolder.avatar, new ImageLoader2.ImageLoadListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          final Bitmap loadedImage) {
                                if (loadedImage != null) {
                                    ImageView img = (ImageView) view;
                                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                                    if (firstDisplay) {
                                        loadedUrls.add(imageUri);
                                    }
                                    if (firstDisplay || scrollListener.isScrolling()) {
                                        FadeInBitmapDisplayer.animate(img, 500);
                                    }
                                }

                                // The bitmap is written on a new thread so the disk write stays
                                // off the callback thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.saveBitmap(loadedImage, avatarPath, true);

                                    }
                                }).start();
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                ImageViewRound img = (ImageViewRound) view;
                                ImageLoader2.getInstance().displayImage("drawable://2130903136", img, ImageLoader2.defaultOptions());
                            }
                        });
                    }
                }

                friendViewHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is tracked or opened when checkFriendAccess returns false.
                        if (accessChecker.checkFriendAccess(pageName, "click friend")) {
                            Analytics.init();
                            // position is the final value captured at bind time, so the click
                            // reads the item at that index of the current friendList.
                            Analytics.trackEvent(pageName, "click friend", friendList.get(position).getId());
                            // Stored so onResume can refresh the list when the detail screen
                            // closes.
                            selectedItem = friendList.get(position);

                            Intent it = new Intent(context, ActivitySocialFriendDetail.class);
                            it.putExtra("IST", friendList.get(position).getTitle());
                            it.putExtra("ISI", friendList.get(position).getId());
                            startActivity(it);
                            overridePendingTransition(R.anim.z, R.anim.a0);
                        }
                    }
                });

                binding = false;
            }
        }

        @Override
        public int getItemCount() {
            // The +1 is the footer row and exists only while hasMore is true.
            return hasMore ? friendList.size() + 1 : friendList.size();
        }

        /**
         * Holds the footer's loading and error views; tapping the error view shows loading at
         * once, then after a 360 ms delay rechecks the network and either reloads from page zero
         * or shows the error view again.
         */
        public final class FooterViewHolder extends RecyclerView.ViewHolder {
            public final android.widget.LinearLayout loadingView;
            public final android.widget.LinearLayout errorView;

            public FooterViewHolder(View itemView) {
                super(itemView);

                loadingView = (android.widget.LinearLayout) itemView.findViewById(R.id.f9);
                errorView = (android.widget.LinearLayout) itemView.findViewById(R.id.fa);


                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.init();
                        Analytics.trackEvent(pageName, "refresh", "try again");
                        loadingView.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isNetworkAvailable(context)) {
                                    loadFriends(false);
                                    loadingView.setVisibility(View.VISIBLE);
                                    errorView.setVisibility(View.GONE);
                                } else {
                                    loadingView.setVisibility(View.GONE);
                                    errorView.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360);

                    }
                });
            }
        }

        /**
         * Looks up each row's views once when the holder is created, so binding only sets their
         * contents.
         */
        public final class FriendViewHolder extends RecyclerView.ViewHolder {
            public final ImageViewRound avatar;
            public final TextView typeLabel, title, when, address, userName, createdTime, totalReply, vote;
            public final android.widget.LinearLayout root, newBadge;

            public FriendViewHolder(View itemView) {
                super(itemView);

                root = (android.widget.LinearLayout) itemView.findViewById(R.id.ex);
                avatar = (ImageViewRound) itemView.findViewById(R.id.d4);
                newBadge = (android.widget.LinearLayout) itemView.findViewById(R.id.qa);
                typeLabel = (TextView) itemView.findViewById(R.id.kb);
                title = (TextView) itemView.findViewById(R.id.cv);
                when = (TextView) itemView.findViewById(R.id.dm);
                address = (TextView) itemView.findViewById(R.id.pe);
                userName = (TextView) itemView.findViewById(R.id.mb);
                createdTime = (TextView) itemView.findViewById(R.id.d5);
                totalReply = (TextView) itemView.findViewById(R.id.oo);
                vote = (TextView) itemView.findViewById(R.id.op);

                // Font padding is turned off on these two lines of text so they sit tighter.
                address.setIncludeFontPadding(false);
                when.setIncludeFontPadding(false);
            }
        }
    }
}
