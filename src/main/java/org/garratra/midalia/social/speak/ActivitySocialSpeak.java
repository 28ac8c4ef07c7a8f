/*
 * Shows a scrolling list of speak items that SpeakListLoader fetches into a RecyclerView, and
 * opens a detail screen when an item is tapped. Each loader callback replaces items wholesale and
 * sets adapter.hasMore from its status code. While hasMore is true the adapter adds one footer
 * row, and binding that row asks the loader for more, so the first load also starts this way.
 * Swipe-to-refresh and the footer's retry button call the same loader. The scroll listener records
 * the first visible position, which refreshList restores after rotation, and slides the header up
 * or down with the scroll direction.
 */
package org.garratra.midalia.social.speak;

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

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.social.speak.SocialListSpeakItem;
import org.garratra.helper.ActionChecker;
import org.garratra.helper.MessageHelper;
import org.garratra.loader.social.speak.SpeakListLoader;
import org.garratra.ui.EndlessScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.ui.StatusBarUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoaderUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ScreenUtil;
import org.garratra.util.TimeFormatter;
import org.garratra.util.ToastUtil;
import org.garratra.midalia.R;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivitySocialSpeak extends Activity {

    /**
     * Always this activity once onCreate runs; the inner classes and listeners use it for
     * resources, toasts and intents.
     */
    Context context;
    /**
     * Created on the main thread in onCreate; the footer's retry button posts its delayed network
     * recheck here.
     */
    private Handler handler;
    SpeakListLoader listLoader;

    /**
     * The list the adapter indexes directly. Each load callback replaces it with the loader's
     * result, and it is passed back to the loader as the base for the next load.
     */
    ArrayList<SocialListSpeakItem> items;
    EndlessScrollListener scrollListener;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    SpeakListAdapter adapter;
    /**
     * Last first-visible position reported by the scroll listener; refreshList scrolls back to it
     * after the adapter is notified.
     */
    int scrollPosition = 0;

    private LinearLayout backButton;
    android.widget.LinearLayout rotatingLayout;

    SwipeRefreshLayout swipeRefresh;
    /**
     * Starts fully transparent. It is raised to alpha 1 only when a status-1 load returns an empty
     * list.
     */
    android.widget.LinearLayout emptyView;
    /**
     * Guards item taps: the detail screen opens only when check(pageName, "click speak") returns
     * true.
     */
    private ActionChecker clickThrottle;

    MessageHelper messageHelper;

    /**
     * Deceleration factor 2.2, shared by the slide-out and slide-back header animations.
     */
    Interpolator interpolator = new DecelerateInterpolator(2.2f);
    /**
     * True while the header is in place. Each direction's animation starts only when this flag
     * flips, so repeated scroll events in the same direction do not restart it.
     */
    boolean iconAtRest = true;

    /**
     * Category label used for every analytics event and for the screen view sent in onResume.
     */
    public static String pageName = "page social speak list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }
        this.layoutManager = layoutManager;
        clickThrottle = new ActionChecker(context);
        listLoader = new SpeakListLoader(context);
        messageHelper = new MessageHelper(context);

        StatusBarUtil.setColor(this, false, getResources().getColor(R.color.l), 0);
        // recyclerView has not been looked up yet at this point, so only the image loader reset
        // inside refreshList takes effect here.
        this.refreshList();

        backButton = (LinearLayout) findViewById(R.id.cu);
        rotatingLayout = (android.widget.LinearLayout) findViewById(R.id.d2);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        emptyView = (android.widget.LinearLayout) findViewById(R.id.dd);
        emptyView.setAlpha(0f);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
        // The 96 dp offset is converted to pixels by density; for example, density 2.0 gives 192
        // px.
        swipeRefresh.setProgressViewOffset$4958629f((int) (ScreenUtil.getDensity(context) * 96f));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "back", "button");
                closePage();
            }
        });

        // Each callback receives the whole list plus a status. It ends the refresh spinner, tells
        // the scroll listener the load finished, replaces items, then decides from the status
        // whether the footer row stays.
        listLoader.listener = new SpeakListLoader.OnLoadListener() {
            @Override
            public void onLoad(ArrayList<SocialListSpeakItem> result, int status) {

                if (swipeRefresh.a) {
                    swipeRefresh.setRefreshing(false);
                }
                Log.i("OnLoad", String.valueOf(status));

                scrollListener.onLoadComplete();
                items = result;
                switch (status) {
                    // Status -2: nothing more to fetch, so the footer row is dropped and no
                    // further loads are triggered by scrolling to the end.
                    case -2:
                        adapter.hasMore = false;
                        break;
                    // Status 1: a non-empty result keeps the footer, whose next bind fetches more.
                    // An empty result removes it and reveals emptyView, while any other size hides
                    // emptyView again.
                    case 1:
                        adapter.hasMore = items.size() != 0;
                        emptyView.setAlpha(items.size() == 0 ? 1 : 0);
                        break;

                    // Status 0 uses the same footer rule as status 1, but shows a toast instead of
                    // touching emptyView.
                    case 0:
                        adapter.hasMore = items.size() != 0;
                        ToastUtil.show(context, getString(R.string.ht), 0);
                        break;

                    // Status -1 keeps the footer so a later bind or the retry button can try
                    // again, and shows a message.
                    case -1:
                        adapter.hasMore = true;
                        messageHelper.show(context.getString(R.string.et));
                        break;
                }

                // loading is true only while onBindViewHolder runs. If the loader reports back
                // during a bind, this refresh is skipped, because RecyclerView does not accept
                // data-change notifications while it is laying out.
                if (!adapter.loading) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // Built with the same layoutManager the RecyclerView gets below, so its position and
        // direction callbacks match the list on screen.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == items.size() || adapter.getItemCount() != 0) {
                }
            }

            @Override
            public void onScrollDown() {
                // slide the header out of view
                if (iconAtRest) {
                    // Flipped before animating so that the next scroll-down event sees false and
                    // does nothing.
                    iconAtRest = false;
                    com.b.c.b.a(rotatingLayout).b();
                    com.b.c.b.a(rotatingLayout).a(interpolator).a(ScreenUtil.getDensity(context) * -56f).a(360L).a();
                }
            }

            @Override
            public void onScrollUp() {
                // slide the header back into place
                if (!iconAtRest) {
                    iconAtRest = true;
                    com.b.c.b.a(rotatingLayout).b();
                    com.b.c.b.a(rotatingLayout).a(interpolator).a(ScreenUtil.getDensity(context) * 0f).a(360L).a();
                }
            }

            @Override
            public void onFirstVisibleItemChanged(int scrollPosition) {
                // -1 is ignored so that a valid saved position is not overwritten.
                if (scrollPosition != -1)
                    ActivitySocialSpeak.this.scrollPosition = scrollPosition;
            }
        };

        recyclerView.setOnScrollListener(scrollListener);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.getInstance();
                Analytics.sendEvent(pageName, "refresh", "swipe");
                // Setting hasMore first restores the footer row if an earlier status -2 removed
                // it.
                adapter.hasMore = true;
                listLoader.load(items, false);
            }
        });

        // Starts empty so the adapter has a list before any load. With hasMore true, getItemCount
        // is 0 + 1 = 1: position 0 is the footer, and binding it issues the first load.
        items = new ArrayList<>();

        // Only here on creation is adapter still null, so the layout manager, adapter and
        // decoration are attached once.
        if (adapter == null) {
            adapter = new SpeakListAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Uses 8 dp spacing on each side; at density 3.0 that is 24 px.
            SpacingItemDecoration decoration = new SpacingItemDecoration((int) (ScreenUtil.getDensity(context) * 8f), (int) (ScreenUtil.getDensity(context) * 8f), (int) (ScreenUtil.getDensity(context) * 8f));
            // The 64 dp top gap on the first item keeps it clear of the header; at density 3.0
            // that is 192 px.
            decoration.firstItemTop = (int) (ScreenUtil.getDensity(context) * 64f);
            decoration.lastItemBottom = (int) (ScreenUtil.getDensity(context) * 8f);
            recyclerView.addItemDecoration(decoration);
        }

    }

    /**
     * Maps positions 0 to items.size()-1 onto speak items, plus one trailing footer position while
     * hasMore is true.
     */
    public final class SpeakListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int viewTypeItem = 1;
        private final int viewTypeEmpty = 0;
        boolean hasMore = true;
        boolean loading = false;
        /**
         * URIs already displayed at least once. A thumbnail fades in the first time its URI loads,
         * and again only when scrollListener.shouldAnimateImages() returns true. The list grows by
         * one entry per distinct URI, and contains scans it linearly.
         */
        private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<>());

        /**
         * Shared listener for thumbnails served from the on-disk cache. Network downloads use
         * their own listener, which also saves the file.
         */
        private ImageLoaderUtil.ImageLoadListener imageListener = new ImageLoaderUtil.ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    ImageView imageView = (ImageView) view;
                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                    if (firstDisplay) {
                        loadedUrls.add(imageUri);
                    }
                    if (firstDisplay || scrollListener.shouldAnimateImages()) {
                        FadeInBitmapDisplayer.animate(imageView, 500);
                    }
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Defers entirely to the base listener's failure handling.
                super.onLoadingFailed(imageUri, view, failReason);
            }
        };

        public SpeakListAdapter() {

        }

        @Override
        public int getItemViewType(int position) {
            // With 10 items and hasMore true, getItemCount is 11 and position 10 returns the
            // footer type. With hasMore false, every position is an item.
            if (hasMore && position >= items.size())
                return viewTypeEmpty;
            else
                return viewTypeItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == viewTypeItem) {
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.c6, parent, false);
                viewHolder = new ItemViewHolder(v1);
            } else {
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
                viewHolder = new EmptyViewHolder(v2);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Marks a bind in progress so the loader callback does not notify the adapter
            // mid-layout; each branch clears it when it finishes.
            loading = true;

            if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder bindHolder = (EmptyViewHolder) holder;
                // When online, the footer shows its spinner and requests more with load(items,
                // true). When offline, it calls load(items, false) and shows the retry button
                // instead. Both branches first force hasMore back to true.
                if (NetworkUtil.isConnected(context)) {
                    adapter.hasMore = true;
                    listLoader.load(items, true);
                    bindHolder.loadingView.setVisibility(View.VISIBLE);
                    bindHolder.retryView.setVisibility(View.GONE);
                } else {
                    adapter.hasMore = true;
                    listLoader.load(items, false);
                    bindHolder.loadingView.setVisibility(View.GONE);
                    bindHolder.retryView.setVisibility(View.VISIBLE);
                }
                loading = false;
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder bindHolder = (ItemViewHolder) holder;

                bindHolder.titleView.setText(items.get(position).getShort_title());
                bindHolder.bodyView.setText(items.get(position).getText());
                String date = TimeFormatter.format(context, items.get(position).getDate());
                bindHolder.dateView.setText(date);
                bindHolder.hostView.setText(context.getString(R.string.hd) + items.get(position).getHost_name());
                // Cleared first so a recycled row does not show the previous item's thumbnail
                // while the new one loads.
                bindHolder.thumbnail.setImageDrawable(null);

                final String filePath = Constant.getBannerPath() + items.get(position).getYoutube() + ".jpg";
                if (FileUtil.exists(filePath)) {
                    ImageLoaderUtil.getLoader().displayImage("file://" + filePath, bindHolder.thumbnail, imageListener);
                } else {
                    ImageLoaderUtil.getLoader().displayImage(Constant.getScreenDependentPath(items.get(position).getYoutube())
                            , bindHolder.thumbnail, new ImageLoaderUtil.ImageLoadListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                            if (loadedImage != null) {
                                ImageView imageView = (ImageView) view;
                                boolean firstDisplay = !loadedUrls.contains(imageUri);
                                if (firstDisplay) {
                                    loadedUrls.add(imageUri);
                                }
                                if (firstDisplay || scrollListener.shouldAnimateImages()) {
                                    FadeInBitmapDisplayer.animate(imageView, 500);
                                }

                            }
                            // cache the downloaded thumbnail on disk
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on a new background thread so the disk write does not
                                    // block the main thread.
                                    FileUtil.saveBitmap(loadedImage, filePath, false);
                                }
                            }).start();
                        }
                    });
                }

                // The listener captures the position from this bind and reads the item at that
                // index when tapped.
                bindHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickThrottle.check(pageName, "click speak")) {
                            Analytics.getInstance();
                            Analytics.sendEvent(pageName, "click speak", items.get(position).getId());
                            Intent detailIntent = new Intent(context, ActivitySocialSpeakDetail.class);
                            // The detail screen receives the short title under "IST" and the item
                            // id under "ISI".
                            detailIntent.putExtra("IST", items.get(position).getShort_title());
                            detailIntent.putExtra("ISI", items.get(position).getId());
                            startActivity(detailIntent);
                            overridePendingTransition(R.anim.z, R.anim.a0);
                        }
                    }
                });
                loading = false;
            }
        }

        @Override
        public int getItemCount() {
            // One more than items.size() while hasMore is true, to make room for the footer row.
            return hasMore ? items.size() + 1 : items.size();
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final android.widget.LinearLayout root;
            public final ImageViewCorner thumbnail;
            public final TextView titleView;
            public final TextView bodyView;
            public final TextView dateView;
            public final TextView hostView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                root = (android.widget.LinearLayout) itemView.findViewById(R.id.ex);
                thumbnail = (ImageViewCorner) itemView.findViewById(R.id.kt);
                titleView = (TextView) itemView.findViewById(R.id.cv);
                bodyView = (TextView) itemView.findViewById(R.id.qc);
                dateView = (TextView) itemView.findViewById(R.id.d5);
                hostView = (TextView) itemView.findViewById(R.id.qn);
            }
        }

        /**
         * Holds the footer row. Its loading view and retry view are shown one at a time: the
         * spinner while a request is expected, the retry button when offline.
         */
        public final class EmptyViewHolder extends RecyclerView.ViewHolder {
            public final android.widget.LinearLayout loadingView;
            public final android.widget.LinearLayout retryView;

            public EmptyViewHolder(View itemView) {
                super(itemView);
                loadingView = (android.widget.LinearLayout) itemView.findViewById(R.id.f9);
                retryView = (android.widget.LinearLayout) itemView.findViewById(R.id.fa);

                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.getInstance();
                        Analytics.sendEvent(pageName, "refresh", "try again");
                        // The spinner appears at once; the network is rechecked after 360 ms, and
                        // the retry button comes back if the device is still offline.
                        loadingView.setVisibility(View.VISIBLE);
                        retryView.setVisibility(View.GONE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isConnected(context)) {
                                    adapter.hasMore = true;
                                    listLoader.load(items, false);
                                    loadingView.setVisibility(View.VISIBLE);
                                    retryView.setVisibility(View.GONE);

                                } else {
                                    loadingView.setVisibility(View.GONE);
                                    retryView.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360L);
                    }
                });
            }
        }
    }

    /**
     * Resets the image loader, then, if the list is already attached, rebinds every row and
     * scrolls back to scrollPosition.
     */
    private void refreshList() {
        ImageLoaderUtil.reset();
        if (recyclerView != null) {
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
                recyclerView.scrollToPosition(scrollPosition);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape changes rebind the list; any other orientation value is
        // ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshList();

            // Reads the orientation from the current resources rather than from newConfig to pick
            // the analytics label.
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.getInstance();
                    Analytics.sendEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
    }

    /**
     * Shared by the header back button and the system back key; it finishes with its own exit
     * transition.
     */
    final void closePage() {
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance();
        Analytics.sendEvent(pageName, "back", "back press");
        closePage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.getInstance();
        // Sent on every resume, so returning from the detail screen counts as another view of this
        // page.
        Analytics.sendScreen(pageName);
    }

}
