/*
 * Shows a scrollable list of video QA items in three sort modes (latest, hot, unreplied), each
 * kept in its own list so switching tabs at once shows whatever was already loaded for that mode.
 * Loading is driven by the adapter: while hasMore is true a footer row is appended, and binding
 * that footer calls loadData, which hands the current mode's list to VideoQAListLoader. The loader
 * callback stores the result under loadMode and, when that is still the shown mode, sets hasMore
 * from the return code and refreshes the adapter. Swipe-to-refresh and the footer's retry button
 * also call loadData. Tapping a row opens the detail page and stores the item in the static
 * currentItem, which onResume uses to rebind the list on return.
 */
package org.garratra.midalia.social.videoqa;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.helper.AccessChecker;
import org.garratra.helper.ToastHelper;
import org.garratra.data.social.videoqa.SocialListVideoQAItem;
import org.garratra.ui.EndlessScrollListener;
import org.garratra.ui.SpacingItemDecoration;
import org.garratra.ui.StatusBarHelper;
import org.garratra.loader.social.videoqa.VideoQAListLoader;
import org.garratra.util.DateFormatter;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.NetworkUtil;
import org.garratra.util.DisplayUtil;
import org.garratra.util.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;

/**
 * Activity whose state is shared between the listeners set up in onCreate, the inner adapter and
 * the loader callback; mode picks which of the three item lists every adapter method reads.
 */
public class ActivitySocialVideoQA extends Activity {
    /**
     * Set by a row click to the tapped item, the same object held in the list, and cleared by
     * onResume after it rebinds the list.
     */
    public static SocialListVideoQAItem currentItem = null;

    /**
     * Page name passed to every Analytics call on this page.
     */
    public static String pageName = "page social videoQA list";

    Context context;
    private Handler handler;

    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    EndlessScrollListener scrollListener;
    VideoQAListLoader listLoader;

    VideoQAAdapter adapter;
    private LinearLayoutManager layoutManager;
    android.widget.LinearLayout emptyLayout;
    android.widget.LinearLayout filterBar;

    private LinearLayout backLayout;
    private LinearLayout sortLatestButton;
    private LinearLayout sortHotButton;
    private LinearLayout sortUnrepliedButton;

    TextView latestTab;
    TextView hotTab;
    TextView unrepliedTab;

    /**
     * Easing shared by the filter bar's show and hide calls.
     */
    Interpolator interpolator = new DecelerateInterpolator(2.2f);

    /**
     * Tracks whether the filter bar is shown, so repeated scroll events in one direction start its
     * change only once.
     */
    boolean filterBarVisible = true;

    private AccessChecker loginChecker;

    /**
     * Last adapter position reported by the scroll listener; refreshList scrolls back to it.
     */
    int scrollPosition = 0;

    private ToastHelper store;

    /**
     * Shown sort mode: 0 latest, 1 hot, 2 unreplied, as mapped by getItemsForMode and the three
     * tab buttons.
     */
    int mode = 0;
    /** The mode loadData last started a load for; the load callback stores its result under it. */
    int loadMode = 0;

    ArrayList<SocialListVideoQAItem> latestItems;
    ArrayList<SocialListVideoQAItem> hotItems;
    ArrayList<SocialListVideoQAItem> unrepliedItems;

    /**
     * Any value outside 0 to 2 falls back to the latest list. Every adapter method reads through
     * this, so the rows change as soon as mode changes.
     */
    final ArrayList<SocialListVideoQAItem> getItemsForMode() {
        switch (this.mode) {
            case 0:
                return latestItems;
            case 1:
                return hotItems;
            case 2:
                return unrepliedItems;
            default:
                return latestItems;
        }
    }


    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // [Page Lifecycle]
        setContentView(R.layout.ag);

        // Keeps the display on while this page is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        handler = new Handler();
        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
        }
        layoutManager = layoutManager;

        this.loginChecker = new AccessChecker(context);

        listLoader = new VideoQAListLoader(context);
        this.store = new ToastHelper(context);
        // Each newly created activity starts on the latest tab.
        this.mode = 0;
        // [Show Status Bar]
        StatusBarHelper.setup(this, false, getResources().getColor(R.color.l), 0);

        // Runs before recyclerView is looked up, so at this point it only clears the image cache.
        refreshList();


        backLayout = (LinearLayout) findViewById(R.id.cu);
        filterBar = (android.widget.LinearLayout) findViewById(R.id.d2);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        emptyLayout = (android.widget.LinearLayout) findViewById(R.id.dd);

        sortLatestButton = (LinearLayout) findViewById(R.id.hf);
        sortHotButton = (LinearLayout) findViewById(R.id.hh);
        sortUnrepliedButton = (LinearLayout) findViewById(R.id.hj);

        latestTab = (TextView) findViewById(R.id.hg);
        hotTab = (TextView) findViewById(R.id.hi);
        unrepliedTab = (TextView) findViewById(R.id.hk);

        // The empty view starts hidden; the load callback shows it only when a load returning code
        // 1 brings no items.
        emptyLayout.setAlpha(0f);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
        // The offset is 144 scaled by the display scale, e.g. 288 pixels at scale 2.0.
        swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getScale(context) * 144));

        sortLatestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.init();
                Analytics.trackEvent(pageName, "click sort latest");
                final int modeSave = 0;
                // Nothing happens when the tab is already selected, so repeated taps neither
                // repaint nor reload.
                if (mode != modeSave) {
                    mode = modeSave;

                    // The first color marks the selected tab and the second the other two; each
                    // tab listener repeats these lines with its own mode.
                    latestTab.setTextColor((modeSave == 0) ? -11218206 : -6579301);
                    hotTab.setTextColor((modeSave == 1) ? -11218206 : -6579301);
                    unrepliedTab.setTextColor((modeSave == 2) ? -11218206 : -6579301);

                    // listLoader.mode is kept in step with mode before any load is started for the
                    // new tab.
                    listLoader.mode = modeSave;
                    // The rows are redrawn from the new mode's list right away, so items loaded
                    // earlier for this tab show at once.
                    adapter.notifyDataSetChanged();
                    Log.i("setMode", "List Size=" + getItemsForMode().size());

                    // hasMore is forced on so the list ends in the footer row, and binding that
                    // footer calls loadData for the new mode. notifyDataSetChanged only schedules
                    // the rebind, so setting the flag after it still takes effect.
                    if (!adapter.hasMore) {
                        adapter.hasMore = true;
                    }
                }

            }
        });

        sortHotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.init();
                Analytics.trackEvent(pageName, "click sort hot");

                // Mode 1 selects hotItems through getItemsForMode; the steps match the latest tab.
                final int modeSave = 1;
                if (mode != modeSave) {
                    mode = modeSave;

                    latestTab.setTextColor((modeSave == 0) ? -11218206 : -6579301);
                    hotTab.setTextColor((modeSave == 1) ? -11218206 : -6579301);
                    unrepliedTab.setTextColor((modeSave == 2) ? -11218206 : -6579301);

                    listLoader.mode = modeSave;
                    adapter.notifyDataSetChanged();
                    Log.i("setMode", "List Size=" + getItemsForMode().size());

                    if (!adapter.hasMore) {
                        adapter.hasMore = true;
                    }
                }
            }
        });

        sortUnrepliedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.init();
                Analytics.trackEvent(pageName, "click sort unReplied");
                // Mode 2 selects unrepliedItems through getItemsForMode.
                final int modeSave = 2;
                if (mode != modeSave) {
                    mode = modeSave;

                    latestTab.setTextColor((modeSave == 0) ? -11218206 : -6579301);
                    hotTab.setTextColor((modeSave == 1) ? -11218206 : -6579301);
                    unrepliedTab.setTextColor((modeSave == 2) ? -11218206 : -6579301);

                    listLoader.mode = modeSave;
                    adapter.notifyDataSetChanged();
                    Log.i("setMode", "List Size=" + getItemsForMode().size());

                    if (!adapter.hasMore) {
                        adapter.hasMore = true;
                    }
                }
            }
        });

        // [Button Listener]
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.init();
                Analytics.trackEvent(pageName, "back", "try again");


                // Takes the same closing path as the system back button, with the same exit
                // animation.
                closePage();
            }
        });

        // [Load Finish Callback]
        listLoader.listener = new VideoQAListLoader.OnListLoadedListener() {
            @Override
            public void onListLoaded(ArrayList<SocialListVideoQAItem> items, int retCode) {
                // Whatever the result code, a running swipe refresh is ended here.
                if (swipeRefresh.a) {
                    swipeRefresh.setRefreshing(false);
                }

                Log.i("OnLoad", String.valueOf(retCode));
                scrollListener.reset();

                // Results are stored under the mode the load began for, which may differ from the
                // mode shown now; then the shown list is left as it is.
                ArrayList<SocialListVideoQAItem> nowItems;
                switch (loadMode) {
                    case 0:
                        latestItems = items;
                        nowItems = latestItems;
                        break;
                    case 1:
                        hotItems = items;
                        nowItems = hotItems;
                        break;
                    case 2:
                        unrepliedItems = items;
                        nowItems = unrepliedItems;
                        break;
                    default:
                        latestItems = items;
                        nowItems = latestItems;
                        break;
                }
                // E.g. a load started on latest (loadMode 0) that returns after the user taps hot
                // (mode 1) replaces latestItems and stops here, leaving hasMore and the shown rows
                // untouched.
                if (loadMode != mode) {
                    return;
                }

                // hasMore decides whether the footer row stays: -2 drops it, -1 keeps it, and 0
                // and 1 keep it only while the list has items, so an empty result ends loading.
                // Other codes leave hasMore as loadData set it.
                switch (retCode) {
                    case -2:
                        adapter.hasMore = false;
                        break;
                    case -1:
                        adapter.hasMore = true;
                        break;
                    case 0:
                        adapter.hasMore = (nowItems.size() != 0);
                        // Code 0 also shows a short toast with the string R.string.ht.
                        ToastUtil.show(context, getString(R.string.ht), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        adapter.hasMore = (nowItems.size() != 0);
                        // E.g. code 1 with zero items gives hasMore false and fades the empty view
                        // fully in; any items fade it out.
                        emptyLayout.setAlpha((nowItems.size() == 0) ? 1.0f : 0.0f);
                        break;
                    default:
                        break;
                }

                // If the callback arrives while isBinding is set, the notify is skipped, because
                // RecyclerView does not accept data-change notifications in the middle of a layout
                // pass.
                if (!adapter.isBinding) {
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // [Scroll Listener]
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (adapter.getItemCount() == getItemsForMode().size() || adapter.getItemCount() != 0) {
                }
            }

            @Override
            public void onPositionChanged(int position) {
                // NO_POSITION is ignored so the saved position keeps the last real one.
                if (position != RecyclerView.NO_POSITION) {
                    scrollPosition = position;
                }
            }

            @Override
            public void onScrollUp() {
                // Acts only on the change from hidden to shown; the chain gets the shared
                // interpolator, an offset of 0 scaled by the display scale and 360, while
                // onScrollDown passes -104 scaled instead.
                if (!filterBarVisible) {
                    filterBarVisible = true;

                    com.b.c.b.a(filterBar).b();
                    com.b.c.b.a(filterBar).a(interpolator).a(DisplayUtil.getScale(context) * 0).a(360L).a();

                }
            }

            @Override
            public void onScrollDown() {
                if (filterBarVisible) {
                    filterBarVisible = false;

                    com.b.c.b.a(filterBar).b();
                    com.b.c.b.a(filterBar).a(interpolator).a(DisplayUtil.getScale(context) * -104).a(360L).a();

                }
            }
        };
        recyclerView.setOnScrollListener(scrollListener);

        // [Swipe to Refresh Listener]
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Analytics.init();
                Analytics.trackEvent(pageName, "refresh", "swipe");

                // A swipe reloads the shown mode with loadMore false, the same flag the retry
                // button uses.
                loadData("onRefresh", false);
            }
        });

        // The three lists must exist before the adapter is attached, since getItemCount reads the
        // current one through getItemsForMode.
        latestItems = new ArrayList<>();
        hotItems = new ArrayList<>();
        unrepliedItems = new ArrayList<>();

        if (adapter == null) {
            // [Init RecycleView]
            adapter = new VideoQAAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);


            // Three spacing values of 8 scaled units each; the first item is offset by 112 scaled
            // units, e.g. 224 pixels at scale 2.0, and later items by 8.
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) (DisplayUtil.getScale(context) * 8), (int) (DisplayUtil.getScale(context) * 8), (int) (DisplayUtil.getScale(context) * 8));
            itemDecoration.firstItemOffset = (int) (DisplayUtil.getScale(context) * 112);
            itemDecoration.itemOffset = (int) (DisplayUtil.getScale(context) * 8);
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Clears the image cache, then, once the list is set up, redraws every row and scrolls back to
     * scrollPosition; before onCreate finds the views it only clears the cache.
     */
    private void refreshList() {
        ImageLoader2.clearCache();


        if ((recyclerView != null) && (recyclerView.getAdapter() != null)) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(scrollPosition);
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation values 2 and 1 are landscape and portrait; any other value skips both the
        // refresh and the tracking.
        if ((newConfig.orientation == 2) || (newConfig.orientation == 1)) {
            refreshList();

            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "landscape");
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.trackEvent(pageName, "screen rotation", "portrait");
                    break;
            }
        }
    }

    // [Page Disappear]
    final void closePage() {
        // Finishes first, then sets the exit animation pair for the close.
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    // [Back Button Event]
    @Override
    public void onBackPressed() {
        Analytics.init();
        Analytics.trackEvent(pageName, "back", "back press");
        // [Close current page]
        closePage();
    }

    // [Page Resume]
    @Override
    protected void onResume() {
        Analytics.init();
        Analytics.trackPage(pageName);
        Log.i("updateChangedFromDetailPage", "videoQAItemAdapter : " + (adapter != null));
        Log.i("updateChangedFromDetailPage", "currentSocialListVideoQAItem : " + (currentItem != null));
        // After returning from a row's detail page the list is rebound once, so changes to that
        // shared item object show; the static is then cleared so later resumes skip this.
        if ((currentItem != null) && (adapter != null)) {
            Log.i("updateChangedFromDetailPage", "In");
            Log.i("updateChangedFromDetailPage", "isVoted : " + currentItem.isVoted());
            Log.i("updateChangedFromDetailPage", "id : " + currentItem.getId());
            adapter.notifyDataSetChanged();
            currentItem = new SocialListVideoQAItem();
            currentItem = null;
        }

        super.onResume();
    }

    // Loads the list of the current sort mode
    private void loadData(String name, boolean loadMore) {
        Log.i("loadData", "name:" + name);
        // hasMore is set true before each load so the footer stays while it runs; the callback
        // then sets it from the result code.
        adapter.hasMore = true;
        // Records which list this load belongs to, so the callback stores its result there even if
        // the tab changes before it returns.
        loadMode = mode;
        switch (mode) {
            case 0:
                listLoader.load(latestItems, loadMore);
                break;
            case 1:
                listLoader.load(hotItems, loadMore);
                break;
            case 2:
                listLoader.load(unrepliedItems, loadMore);
                break;
            default:
                listLoader.load(latestItems, loadMore);
                break;
        }
    }

    /**
     * Rows are the current mode's items followed, while hasMore is true, by one footer row;
     * binding that footer is what starts the next load.
     */
    public final class VideoQAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types are 1 for item rows and 0 for the footer; onCreateViewHolder treats any type
         * other than 1 as the footer.
         */
        private final int itemViewType = 1;
        private final int footerViewType = 0;
        boolean hasMore = true;
        /**
         * Set during onBindViewHolder so the load callback can tell it is being called from inside
         * a bind.
         */
        boolean isBinding = false;
        /**
         * Image URIs already displayed once; the first display of a URI always fades in.
         */
        private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
        private ImageLoader2.ImageLoadListener imageLoadingListener = new ImageLoader2.ImageLoadListener() {
            @Override
            public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedBitmap) {
                if (loadedBitmap != null) {
                    ImageView imageView = (ImageView) view;
                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                    if (firstDisplay) {
                        loadedUrls.add(imageUri);
                    }

                    // A repeat URI fades in only while scrollListener.isReady() returns true.
                    if (firstDisplay || scrollListener.isReady()) {
                        FadeInBitmapDisplayer.animate(imageView, 500);
                    }
                }
            }

            @Override
            public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
            }
        };


        /**
         * Holds the views of one item row, looked up once when the holder is created.
         */
        public final class VideoQAItemHolder extends RecyclerView.ViewHolder {
            public final android.widget.LinearLayout rowLayout;
            public final android.widget.LinearLayout newBadge;

            public final ImageViewRound avatarView;

            public final TextView titleView;
            public final TextView bodyView;
            public final TextView dateView;
            public final TextView userNameView;
            public final TextView replyCountView;
            public final TextView voteCountView;


            @SuppressWarnings("ConstantConditions")
            public VideoQAItemHolder(final View root) {
                super(root);
                rowLayout = (android.widget.LinearLayout) root.findViewById(R.id.ex);
                newBadge = (android.widget.LinearLayout) root.findViewById(R.id.qa);
                avatarView = (ImageViewRound) root.findViewById(R.id.d4);
                titleView = (TextView) root.findViewById(R.id.cv);
                bodyView = (TextView) root.findViewById(R.id.qc);
                dateView = (TextView) root.findViewById(R.id.d5);
                userNameView = (TextView) root.findViewById(R.id.mb);
                replyCountView = (TextView) root.findViewById(R.id.oo);
                voteCountView = (TextView) root.findViewById(R.id.op);

            }
        }


        /**
         * Footer row: shows a loading layout while online and a tap-to-retry layout when offline.
         */
        public final class NoNetworkHolder extends RecyclerView.ViewHolder {;

            public final android.widget.LinearLayout loadingLayout;
            public final android.widget.LinearLayout noNetworkLayout;
            public NoNetworkHolder(final View root) {
                super(root);
                loadingLayout = (android.widget.LinearLayout) root.findViewById(R.id.f9);
                noNetworkLayout = (android.widget.LinearLayout) root.findViewById(R.id.fa);

                noNetworkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Analytics.init();
                        Analytics.trackEvent(pageName, "refresh", "try again");

                        loadingLayout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);

                        // The network is checked again 360 ms after the tap; online starts a load
                        // with loadMore false and keeps the loading layout, offline brings the
                        // retry layout back.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isOnline(context)) {
                                    loadData("llNoNetwork setOnClickListener", false);

                                    loadingLayout.setVisibility(View.VISIBLE);
                                    noNetworkLayout.setVisibility(View.GONE);
                                } else {
                                    loadingLayout.setVisibility(View.GONE);
                                    noNetworkLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360);
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions at or past the end of the list are the footer while hasMore is true; e.g.
            // with 5 items, position 5 is the footer.
            return (hasMore && (position >= getItemsForMode().size())) ? footerViewType : itemViewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            if (i == itemViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c8, parent, false);
                return new VideoQAItemHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
                return new NoNetworkHolder(view);
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            isBinding = true;
            // Binding the footer starts a load: online it asks for more items with loadMore true,
            // offline it still calls loadData with loadMore false and shows the retry layout.
            if (holder instanceof NoNetworkHolder) {
                NoNetworkHolder noNetworkHolder = (NoNetworkHolder) holder;
                if (NetworkUtil.isOnline(context)) {
                    loadData("onBindViewHolder0", true);
                    noNetworkHolder.loadingLayout.setVisibility(View.VISIBLE);
                    noNetworkHolder.noNetworkLayout.setVisibility(View.GONE);
                } else {
                    loadData("onBindViewHolder0", false);

                    noNetworkHolder.loadingLayout.setVisibility(View.GONE);
                    noNetworkHolder.noNetworkLayout.setVisibility(View.VISIBLE);
                }

                isBinding = false;
            } else if (holder instanceof VideoQAItemHolder) {
                VideoQAItemHolder videoQAItemHolder = (VideoQAItemHolder) holder;
                // Each field reads the item again through getItemsForMode, so the row comes from
                // the list of the mode shown at bind time.
                videoQAItemHolder.titleView.setText(getItemsForMode().get(position).getTitle());
                videoQAItemHolder.bodyView.setText(getItemsForMode().get(position).getText());
                videoQAItemHolder.dateView.setText(DateFormatter.format(context, getItemsForMode().get(position).getDate()));
                videoQAItemHolder.userNameView.setText(getItemsForMode().get(position).getUserName());

                videoQAItemHolder.replyCountView.setText(getItemsForMode().get(position).getReplyCount() + "");
                videoQAItemHolder.voteCountView.setText(getItemsForMode().get(position).getVoteCount() + "");
                // An item counts as new when its date is under three days old: 1000*60*60*24*3 =
                // 259,200,000 ms, which fits in an int. An item two days old (172,800,000 ms)
                // shows the badge; one four days old does not.
                videoQAItemHolder.newBadge.setVisibility(((System.currentTimeMillis() - getItemsForMode().get(position).getDate().getTime()) < (1000 * 60 * 60 * 24 * 3)) ? View.VISIBLE : View.GONE);

                // Clears the recycled image so the previous row's avatar does not show while this
                // one loads.
                videoQAItemHolder.avatarView.setImageDrawable(null);

                // An empty avatar URL shows the bundled drawable; otherwise a local copy named
                // after the user ID is used if present, else the URL is fetched and saved there.
                if (getItemsForMode().get(position).getUserAvatar().isEmpty()) {
                    ImageLoader2.getInstance().displayImage("drawable://2130903136", videoQAItemHolder.avatarView, imageLoadingListener);
                } else {
                    // E.g. user ID 42 gives getLessonPath() followed by 42.jpg.
                    final String avatarPath = Constant.getLessonPath() + getItemsForMode().get(position).getUserID() + ".jpg";
                    if (FileUtil.exists(avatarPath)) {
                        ImageLoader2.getInstance().displayImage("file://" + avatarPath, videoQAItemHolder.avatarView, imageLoadingListener);

                    } else {
                        // [Load Avatar Image]
                        ImageLoader2.getInstance().displayImage(getItemsForMode().get(position).getUserAvatar(), videoQAItemHolder.avatarView, new ImageLoader2.ImageLoadListener() {
                            @Override
                            public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedBitmap) {
                                if (loadedBitmap != null) {
                                    ImageView imageView = (ImageView) view;
                                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                                    if (firstDisplay) {
                                        loadedUrls.add(imageUri);
                                    }

                                    if (firstDisplay || scrollListener.isReady()) {
                                        FadeInBitmapDisplayer.animate(imageView, 500);
                                    }
                                }
                                // [Save Image]
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.saveBitmap(loadedBitmap, avatarPath, true);
                                    }
                                }).start();
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // On failure the bundled drawable is shown with the shared display
                                // options instead.
                                ImageLoader2.getInstance().displayImage("drawable://2130903136", (ImageViewRound) view, ImageLoader2.getDisplayOptions());
                            }
                        });
                    }

                }


                videoQAItemHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes on only when loginChecker.checkAccess allows it; the size check
                        // guards only the analytics call.
                        if (loginChecker.checkAccess(pageName, "click videoQA")) {
                            if ((getItemsForMode() != null) && (getItemsForMode().size() > position)) {
                                Analytics.init();
                                Analytics.trackEvent(pageName, "click videoQA", getItemsForMode().get(position).getId());
                            }

                            // Stores the very object held in the list, which onResume relies on to
                            // rebind after the detail page.
                            currentItem = getItemsForMode().get(position);

                            Intent intent = new Intent(context, ActivitySocialVideoQADetail.class);
                            // The detail page gets the title under IVT and the id under IVI.
                            intent.putExtra("IVT", getItemsForMode().get(position).getTitle());
                            intent.putExtra("IVI", getItemsForMode().get(position).getId());

                            startActivity(intent);

                            overridePendingTransition(R.anim.z, R.anim.a0);
                        }
                    }
                });
                isBinding = false;
            }
        }

        @Override
        public int getItemCount() {
            // One more than the list size while hasMore is true, for the footer; e.g. 5 items give
            // 6 rows, or 5 once hasMore is false.
            return (hasMore) ? (getItemsForMode().size() + 1) : getItemsForMode().size();
        }
    }
}
