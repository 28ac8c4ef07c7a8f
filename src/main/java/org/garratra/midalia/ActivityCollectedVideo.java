/*
 * Shows the user's collected videos as a scrolling list, with a category filter, a sort dialog,
 * swipe-to-refresh and a trailing footer row that asks for more data. onCreate builds the helpers
 * and dialogs first, then looks up views and wires listeners. Each of those listeners calls
 * videoLoader.load with the shared videos list, categoryId and sortKey, and the loader's onLoaded
 * callback replaces videos and decides whether the adapter keeps its footer. The inner adapter
 * reads these activity fields directly to bind rows and to start loads, deletions and dialogs. The
 * static selectedVideo carries the row opened in ActivityVideo, so onResume can drop it if it was
 * uncollected there, and onConfigurationChanged reruns updateLayout to resize thumbnails in place.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Locale;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.learning.MovieCollectecVideoCategoryItem;
import org.garratra.data.learning.MovieItem;
import org.garratra.service.collection.local.CardDataLoader;
import org.garratra.service.collection.remote.CollectedVideoLoader;
import org.garratra.service.sync.CollectSync;
import org.garratra.ui.ToastHelper;
import org.garratra.ui.collected.CollectedCategoryDialog;
import org.garratra.ui.collected.DeleteCollectedDialog;
import org.garratra.ui.videocategory.VideoCategoryDialog;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ToastUtil;
import org.garratra.widget.EndlessScrollListener;
import org.garratra.widget.SpacingItemDecoration;
import org.garratra.widget.StatusBarHelper;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivityCollectedVideo extends Activity {

    /**
     * Set when a row is tapped, then read and cleared in onResume; being static, it is reachable
     * from outside this instance while the video screen is in front.
     */
    public static MovieItem selectedVideo;

    /**
     * Used as the first argument of every Analytics event and screen call on this page.
     */
    public static String pageName = "page video collected";

    /**
     * Labels from R.array.a shown by sortDialog; index 0 maps to sort key "" and any other index
     * maps to "hot".
     */
    private String[] sortOptions;

    private LinearLayout backButton;
    private LinearLayout categoryButton;
    private LinearLayout sortButton;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    android.widget.LinearLayout floatingButton;
    TextView categoryTitle;
    android.widget.LinearLayout emptyView;
    AlertDialog sortDialog;

    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;

    private CardDataLoader collectStore;

    Context context;
    private Handler handler;

    CollectedVideoLoader videoLoader;

    /**
     * Shared list handed to every videoLoader.load call and replaced in onLoaded by the list the
     * loader returns; the adapter indexes it directly, so it must be non-null before the first
     * bind.
     */
    ArrayList<MovieItem> videos;
    CollectedVideoAdapter adapter;

    private VideoCategoryDialog videoCategoryDialog;
    private DeleteCollectedDialog deleteDialog;
    CollectedCategoryDialog categoryDialog;

    /**
     * Last first-visible position reported by scrollListener; updateLayout scrolls back to it
     * after a relayout.
     */
    int scrollPosition = 0;

    Interpolator interpolator = new DecelerateInterpolator(2.2f);

    /**
     * Starts empty and becomes the id of the category picked in categoryDialog; passed to every
     * load.
     */
    String categoryId = "";
    /**
     * Either "" or "hot", set by sortDialog and passed to every load.
     */
    String sortKey = "";

    /**
     * Row thumbnail height in pixels, computed by updateLayout and applied to each row's container
     * during bind.
     */
    private int thumbnailHeight = 0;

    private ToastHelper toaster;

    /**
     * Tracks the floating button's state so the hide and show chains run only when that state
     * actually changes.
     */
    boolean buttonShown = true;

    private String language = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.a0);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;

        handler = new Handler();

        layoutManager = new LinearLayoutManager(this);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
            if (scrollPosition == 0) {
                showButton();
            }
        }
        this.layoutManager = layoutManager;

        // The helpers and dialogs are built before updateLayout, because updateLayout calls
        // videoCategoryDialog.updateDialogSize(); context is assigned before them because each of
        // them takes it.
        collectStore = new CardDataLoader(context);
        videoLoader = new CollectedVideoLoader(context);
        sortOptions = getResources().getStringArray(R.array.a);

        toaster = new ToastHelper(context);
        videoCategoryDialog = new VideoCategoryDialog(context);
        categoryDialog = new CollectedCategoryDialog(context);
        deleteDialog = new DeleteCollectedDialog(context);

        language = LocaleUtil.getLanguage();

        StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), 0);

        // Runs before the view lookups, so recyclerView is still null here: only thumbnailHeight
        // and the dialog size are set, and the null check skips the adapter refresh.
        updateLayout();

        backButton = (LinearLayout) findViewById(R.id.cu);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.d9);
        recyclerView = (RecyclerView) findViewById(R.id.d_);
        floatingButton = (android.widget.LinearLayout) findViewById(R.id.d2);
        categoryButton = (LinearLayout) findViewById(R.id.da);
        sortButton = (LinearLayout) findViewById(R.id.dc);
        categoryTitle = (TextView) findViewById(R.id.db);
        emptyView = (android.widget.LinearLayout) findViewById(R.id.dd);

        // The empty view starts transparent; onLoaded and the delete handler set its alpha to 1
        // only when the list is empty.
        emptyView.setAlpha(0);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.m));
        // Offset of 80 density-scaled pixels, e.g. 240 px at density 3.0.
        refreshLayout.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 80.0F));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "back", "button");
                closeWithTransition();
            }
        });

        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "click category");
                // Categories are loaded before the checks. A null result shows toast bt and loads
                // again, an empty list shows toast bw, and otherwise the dialog's list is
                // refreshed and the dialog is shown.
                categoryDialog.loadCategories();
                if (categoryDialog.categories == null) {
                    ToastUtil.show(categoryDialog.context,
                            categoryDialog.context.getString(R.string.bt), Toast.LENGTH_SHORT);
                    categoryDialog.loadCategories();
                } else if (categoryDialog.categories.size() == 0) {
                    ToastUtil.show(categoryDialog.context,
                            categoryDialog.context.getString(R.string.bw), Toast.LENGTH_SHORT);
                } else {
                    categoryDialog.adapter.notifyDataSetChanged();
                    // The dialog is created once, on the first successful tap, and reused after
                    // that.
                    if (categoryDialog.dialog == null) {
                        categoryDialog.dialog = new Dialog(categoryDialog.context, R.style.e_);
                        categoryDialog.dialog.setContentView(categoryDialog.contentView);
                        if (categoryDialog.dialog != null) {
                            // The height comes from the screen width in portrait and the screen
                            // height in landscape, e.g. 1080 px wide in portrait gives 648 and
                            // 1080 px high in landscape gives 864.
                            int height = categoryDialog.context.getResources().getConfiguration().orientation
                                    == Configuration.ORIENTATION_PORTRAIT
                                    ? (int) (DisplayUtil.getScreenWidth(categoryDialog.context) * 0.6F)
                                    : (int) (DisplayUtil.getScreenHeight(categoryDialog.context) * 0.8F);
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(categoryDialog.dialog.getWindow().getAttributes());
                            params.height = height;
                            categoryDialog.dialog.getWindow().setAttributes(params);
                        }
                    }
                    Analytics.getInstance();
                    Analytics.trackEvent(pageName, "dialog category", "show");
                    categoryDialog.dialog.show();
                }
            }
        });

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "click sort");
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "dialog sort", "show");
                sortDialog.show();
            }
        });

        // Receives each load result. The returned list becomes videos, and the state value selects
        // the footer and empty-view handling before the adapter is refreshed.
        videoLoader.onLoadListener = new CollectedVideoLoader.OnLoadListener() {
            @Override
            public final void onLoaded(ArrayList<MovieItem> videos, final int state) {
                // Ends the swipe-refresh indicator before the list changes.
                if (refreshLayout.a) {
                    refreshLayout.setRefreshing(false);
                }
                // From here on, later loads and the adapter work on the loader's list, not the one
                // passed in.
                ActivityCollectedVideo.this.videos = videos;
                switch (state) {
                    // Footer removed; the empty view becomes visible only when the list is empty.
                    case -2:
                        adapter.hasFooter = false;
                        emptyView.setAlpha(videos.size() != 0 ? 0.0F : 1.0F);
                        break;
                    case -1:
                        // Footer kept, so a further load is requested when it is bound.
                        adapter.hasFooter = true;
                        break;
                    case 0:
                        // Shows toast bv and keeps the footer only if there are rows to follow it.
                        ToastUtil.show(context, getString(R.string.bv), Toast.LENGTH_SHORT);
                        adapter.hasFooter = videos.size() != 0;
                        break;
                    case 1:
                        // Footer kept only for a non-empty list, and the empty view shown only for
                        // an empty one.
                        adapter.hasFooter = videos.size() != 0;
                        emptyView.setAlpha(videos.size() == 0 ? 1 : 0);
                        break;
                }
                // Runs for every state, including values no case handles.
                adapter.notifyDataSetChanged();
            }
        };

        // Tracks scroll direction for the floating button and records the first visible position
        // for restores.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onScrolledToTop() {
            }

            @Override
            public void onScrollDown() {
                // When every video has a child on screen, e.g. 3 videos and 3 children, the list
                // is not scrollable enough to hide the button, so it stays shown.
                if (videos.size() == recyclerView.getChildCount()) {
                    showButton();
                } else {
                    if (buttonShown) {
                        buttonShown = false;
                        // The chain on floatingButton is given the decelerate interpolator, minus
                        // 48 density-scaled pixels (−96 at density 2.0) and 360; showButton uses
                        // the same chain with 0.
                        com.b.c.b.a(floatingButton).b();
                        com.b.c.b.a(floatingButton).a(interpolator)
                                .a(-(48 * DisplayUtil.getDensity(context))).a(360L).a();
                    }
                }
            }

            @Override
            public void onScrollUp() {
                showButton();
            }

            @Override
            public void onFirstVisiblePositionChanged(int position) {
                // A reported −1 is ignored, so scrollPosition keeps the last valid value.
                if(position != -1) {
                    scrollPosition = position;
                }
            }
        };
        recyclerView.setOnScrollListener(scrollListener);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                Analytics.getInstance();
                Analytics.trackEvent(pageName, "refresh", "swipe");
                // The footer is turned back on so a loading row shows while the refresh runs with
                // the current category and sort.
                adapter.hasFooter = true;
                videoLoader.load(videos, categoryId, sortKey);
            }
        });

        categoryDialog.onCategorySelectedListener = new CollectedCategoryDialog.OnCategorySelectedListener() {
            @Override
            public void onCategorySelected(MovieCollectecVideoCategoryItem category) {
                // When category_id is not the current categoryId, the list is cleared before
                // loading, so the new category starts from an empty list under the new title.
                if (categoryId != category.getCategory_id()) {
                    videos.clear();
                    categoryId = category.getCategory_id();
                    categoryTitle.setText(category.getTitle());
                    adapter.hasFooter = true;
                    videoLoader.load(videos, categoryId, sortKey);
                }
            }
        };

        // When the per-video category dialog reports changes, the collected-category list is
        // reloaded so the filter dialog shows them.
        videoCategoryDialog.categoriesChangedListener = new VideoCategoryDialog.OnCategoriesChangedListener() {
            @Override
            public final void onCategoriesChanged() {
                categoryDialog.loadCategories();
            }
        };

        // Built once and reused by sortButton. A sort change reloads with the existing list,
        // unlike a category change, which clears it first.
        sortDialog = new AlertDialog.Builder(context, R.style.e_)
                .setItems(sortOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String sortKey;
                        // Example: which = 1 gives "hot" and which = 0 gives "".
                        if (which == 0) {
                            sortKey = "";
                        } else {
                            sortKey = "hot";
                        }
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "dialog sort", "select "+
                                (which == 0 ? "default" : "hot"));
                        // Reloads only when the key changes; choosing the current option again
                        // only logs the event.
                        if (!ActivityCollectedVideo.this.sortKey.equals(sortKey)) {
                            ActivityCollectedVideo.this.sortKey = sortKey;
                            adapter.hasFooter = true;
                            videoLoader.load(videos, categoryId, ActivityCollectedVideo.this.sortKey);
                        }
                    }
                }).create();

        // Created before the adapter, so getItemCount can read it during the first layout.
        videos = new ArrayList<>();

        // On a fresh instance the adapter is null, so the layout manager, adapter and spacing are
        // attached once.
        if (adapter == null) {
            adapter = new CollectedVideoAdapter();

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Spacing of 8 density-scaled pixels on each side, e.g. 16 px at density 2.0.
            SpacingItemDecoration decoration = new SpacingItemDecoration(
                    (int) (8 * DisplayUtil.getDensity(context)),
                    (int) (8 * DisplayUtil.getDensity(context)),
                    (int) (8 * DisplayUtil.getDensity(context))
            );
            // The first row gets 8 + 48 density-scaled pixels, each cast separately, e.g. 16 + 96
            // = 112 px at density 2.0; the last row gets 8.
            decoration.firstItemOffset = (int) (8 * DisplayUtil.getDensity(context))
                    + (int) (48 * DisplayUtil.getDensity(context));
            decoration.lastItemOffset = (int) (8 * DisplayUtil.getDensity(context));
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Sets buttonShown before starting the chain with offset 0; does nothing when the button is
     * already shown.
     */
    final void showButton() {
        if (!buttonShown) {
            buttonShown = true;
            com.b.c.b.a(floatingButton).b();
            com.b.c.b.a(floatingButton).a(interpolator)
                    .a(0.0F).a(360L).a();
        }
    }

    /**
     * Clears the image memory cache, then sizes thumbnails for the current orientation. In
     * landscape a 1920 px wide screen gives 960, and in portrait a 1920 px high screen gives 1152;
     * any other orientation keeps the previous value.
     */
    private void updateLayout() {
        ImageLoader2.clearMemoryCache();
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                thumbnailHeight = DisplayUtil.getScreenWidth(context) / 2;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                thumbnailHeight = (int) (DisplayUtil.getScreenHeight(context) * 0.6f);
                break;
        }
        videoCategoryDialog.updateDialogSize();
        // Once the list exists, rows are rebound with the new height and the saved position is
        // restored.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * Only landscape and portrait trigger a relayout; the event label is read from the resources'
     * configuration, not from newConfig.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateLayout();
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
     * Runs on return from ActivityVideo. If the opened video is no longer collected, it is removed
     * from the list by id match, only the first match is removed, and rows are rebound so collect
     * icons reflect changes made there.
     */
    @Override
    protected void onResume() {
        Analytics.getInstance();
        Analytics.trackScreen(pageName);
        if (selectedVideo != null) {
            if (!selectedVideo.isCollected() && videos != null && videos.size() > 0) {
                for (int i=0; i<videos.size(); i++) {
                    if (videos.get(i).getId().equals(selectedVideo.getId())) {
                        videos.remove(i);
                        break;
                    }
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            selectedVideo = new MovieItem();
            selectedVideo = null;
        }
        super.onResume();
    }

    final void closeWithTransition() {
        finish();
        // The exit animation is applied right after finish so it replaces the default transition
        // for this close.
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance();
        Analytics.trackEvent(pageName, "back", "back press");
        closeWithTransition();
    }

    /**
     * Binds one row per video, plus one footer row at the end while hasFooter is true; binding
     * that footer is what requests the next load.
     */
    public final class CollectedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int viewTypeVideo = 1;
        private final int viewTypeFooter = 0;

        boolean hasFooter = true;

        /**
         * Indexed by video level minus one, so levels 1 to 3 map to entries 0 to 2.
         */
        private int[] levelIcons = new int[] {
                R.drawable.b7,
                R.drawable.b8,
                R.drawable.b9
        };

        /**
         * Example: with 5 videos and the footer on, position 5 is the footer and positions 0 to 4
         * are videos.
         */
        @Override
        public int getItemViewType(int position) {
            return hasFooter && position >= videos.size() ? viewTypeFooter : viewTypeVideo;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == viewTypeVideo) {
                // Video rows inflate layout bs, and every other view type inflates layout bu for
                // the footer.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bs, viewGroup, false);
                viewHolder = new VideoViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bu, viewGroup, false);
                viewHolder = new RetryViewHolder(itemView);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                     final int position) {
            if (viewHolder instanceof RetryViewHolder) {
                RetryViewHolder holder = (RetryViewHolder) viewHolder;

                // With a connection, each bind of the footer starts a load and shows its content
                // part; offline, it shows the retry part instead.
                if (NetworkUtil.isConnected(context)) {
                    videoLoader.load(videos, categoryId, sortKey);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.retryLayout.setVisibility(View.GONE);
                } else {
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.retryLayout.setVisibility(View.VISIBLE);
                }
            } else if (viewHolder instanceof VideoViewHolder) {
                final VideoViewHolder holder = (VideoViewHolder) viewHolder;

                // The height is only reassigned when it differs, so recycled rows that already
                // match skip a layout request.
                if (holder.container.getLayoutParams().height != thumbnailHeight) {
                    holder.container.getLayoutParams().height = thumbnailHeight;
                    holder.container.requestLayout();
                }

                holder.titleText.setText(videos.get(position).getTitleTW());
                holder.durationText.setText(videos.get(position).getDuration());
                // Counts are formatted with the default locale's digits.
                holder.viewsText.setText(String.format(Locale.getDefault(), "%d", videos.get(position).getViews()));
                holder.collectsText.setText(String.format(Locale.getDefault(), "%d", videos.get(position).getCollects()));
                holder.subtitleText.setVisibility(View.VISIBLE);
                // The first matching language wins, checked in the order zh, ja, vi; e.g. a
                // language containing "zh" with a CHT subtitle shows string ef. With no match the
                // label is hidden.
                if (language.contains("zh") && videos.get(position).hasCHTSubtitle()) {
                    holder.subtitleText.setText(getString(R.string.ef));
                } else if (language.contains("ja") && videos.get(position).hasJASubtitle()) {
                    holder.subtitleText.setText(getString(R.string.eg));
                } else if (language.contains("vi") && videos.get(position).hasVISubtitle()) {
                    holder.subtitleText.setText(getString(R.string.eh));
                } else {
                    holder.subtitleText.setVisibility(View.GONE);
                }
                // Level 1 maps to index 0 in both the label array b and levelIcons, so getLevel()
                // must return a value from 1 up to the number of entries.
                int level = videos.get(position).getLevel() - 1;
                holder.levelText.setText(getResources().getStringArray(R.array.b)[level]);
                holder.levelText.setBackgroundDrawable(getResources().getDrawable(levelIcons[level]));

                // Cleared before loading, so a recycled row does not keep showing the previous
                // video's image.
                holder.thumbnail.setImageDrawable(null);

                ImageLoader2.getInstance().displayImage("drawable://" +
                        (videos.get(position).isCollected() ?
                                R.mipmap.a4 : R.mipmap.a5), holder.collectButton);

                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembered so onResume can check the video's collected state after
                        // ActivityVideo closes.
                        selectedVideo = videos.get(position);
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "click video", videos.get(position).getId());

                        Intent intent = new Intent(context, ActivityVideo.class);
                        intent.putExtra("IVID", videos.get(position).getId());
                        intent.putExtra("IYID", videos.get(position).getYoutube());
                        intent.putExtra("IT", videos.get(position).getTitleTW());
                        intent.putExtra("IST", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.z, R.anim.a0);
                    }
                });

                holder.collectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        // The chain on the tapped view is given a CycleInterpolator of 0.5, 240
                        // and the listener below; the work is done in that listener's a override.
                        com.b.c.b.a(view)
                                .c()
                                .d()
                                .a(new CycleInterpolator(0.5f))
                                .a(240L)
                                .a(new com.b.a.a_2.a_3() {
                                    @Override
                                    public final void a(com.b.a.a_2 animator) {

                                        // Offline, only toast cb appears and nothing is
                                        // uncollected.
                                        if (!NetworkUtil.isConnected(context)) {
                                            toaster.show(context.getString(R.string.cb));
                                            return;
                                        }

                                        boolean collect = !videos.get(position).isCollected();

                                        // Only collected videos can be removed from this page
                                        if (!collect) {
                                            Analytics.getInstance();
                                            Analytics.trackEvent(pageName, "click collect");

                                            // Both listeners are reassigned on each tap, so the
                                            // shared dialog acts on the row that opened it.
                                            deleteDialog.onDeleteListener = new DeleteCollectedDialog.OnDeleteListener() {
                                                @Override
                                                public void onDelete() {
                                                    Analytics.getInstance();
                                                    Analytics.trackEvent(pageName, "dialog collected delete", "delete");
                                                    // The video is marked uncollected in the local
                                                    // store, the sync is started for its id, and then it
                                                    // leaves the list; position is the one captured at
                                                    // bind, and notifyDataSetChanged rebinds rows so
                                                    // their listeners capture the new positions.
                                                    collectStore.setCollected(videos.get(position).getId(), false);

                                                    CollectSync.sync(context, false, videos.get(position).getId());

                                                    videos.remove(position);
                                                    adapter.notifyDataSetChanged();

                                                    // After the last removal the empty view becomes
                                                    // fully visible.
                                                    emptyView.setAlpha(videos.size() == 0 ? 1 : 0);

                                                }
                                            };
                                            deleteDialog.onCancelListener = new DeleteCollectedDialog.OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    Analytics.getInstance();
                                                    Analytics.trackEvent(pageName, "dialog collected delete", "cancel");
                                                }
                                            };
                                            Analytics.getInstance();
                                            Analytics.trackEvent(pageName, "dialog collected delete", "show");

                                            String title = videos.get(position).getTitleTW();
                                            Drawable drawable = holder.thumbnail.getDrawable();
                                            // The delete dialog is created once; on tablets its
                                            // width is set to 318 density-scaled pixels, e.g. 636
                                            // px at density 2.0.
                                            if (deleteDialog.dialog == null) {
                                                deleteDialog.dialog = new Dialog(deleteDialog.context, R.style.e_);
                                                deleteDialog.dialog.setContentView(deleteDialog.contentView);
                                                if (DisplayUtil.isTablet(deleteDialog.context)
                                                        && deleteDialog.dialog != null) {
                                                    int width = (int) (DisplayUtil.getDensity(deleteDialog.context) * 318.0F);
                                                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                                    params.copyFrom(deleteDialog.dialog.getWindow().getAttributes());
                                                    params.width = width;
                                                    deleteDialog.dialog.getWindow().setAttributes(params);
                                                }
                                            }
                                            // Turns the row's thumbnail into a bitmap. A
                                            // BitmapDrawable's own bitmap is used directly; other
                                            // drawables are drawn into a bitmap of their intrinsic
                                            // size, or 1×1 when they report none.
                                            try {
                                                Bitmap bitmap;
                                                if (drawable instanceof BitmapDrawable
                                                        && ((BitmapDrawable) drawable).getBitmap() != null) {
                                                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                                                } else {
                                                    if (drawable.getIntrinsicWidth() > 0
                                                            && drawable.getIntrinsicHeight() > 0) {
                                                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                                    } else {
                                                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                                    }
                                                    Canvas canvas = new Canvas(bitmap);
                                                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                                    drawable.draw(canvas);
                                                }
                                                // Darken the thumbnail to 20% brightness for the dialog
                                                ColorMatrix matrix = new ColorMatrix(new float[]{
                                                        0.2F, 0.0F, 0.0F, 0.0F, 0.0F,
                                                        0.0F, 0.2F, 0.0F, 0.0F, 0.0F,
                                                        0.0F, 0.0F, 0.2F, 0.0F, 0.0F,
                                                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
                                                // The copy has the same size and config and is drawn
                                                // through the matrix, so a channel value of 200
                                                // becomes 40 while alpha stays unchanged.
                                                Bitmap darkBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                                                        bitmap.getHeight(), bitmap.getConfig());
                                                Canvas darkCanvas = new Canvas(darkBitmap);
                                                Paint paint = new Paint();
                                                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                                                darkCanvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                                                deleteDialog.thumbnail.setImageBitmap(darkBitmap);
                                            } catch (Exception e) {
                                                deleteDialog.thumbnail.setImageDrawable(drawable);
                                            }
                                            deleteDialog.titleText.setText(title);
                                            // Prevents a second show call while the dialog is
                                            // already open.
                                            if (!deleteDialog.dialog.isShowing()) {
                                                deleteDialog.dialog.show();
                                            }
                                        }
                                    }

                                    @Override
                                    public final void b(com.b.a.a_2 animator) {

                                    }

                                    @Override
                                    public final void c(com.b.a.a_2 animator) {

                                    }

                                    @Override
                                    public final void d(com.b.a.a_2 animator) {

                                    }
                                }).a();
                    }
                });

                // Prepares the shared per-video category dialog for this row: it clears its old
                // list and input, hides its empty view, starts loading categories for this video's
                // id, and creates the window on first use.
                holder.categoryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "click video category");
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "dialog video category", "show");
                        final VideoCategoryDialog dialog = videoCategoryDialog;
                        MovieItem item = videos.get(position);
                        dialog.videoId = item.getId();
                        dialog.video = item;
                        dialog.collectedAdapter = ActivityCollectedVideo.this.adapter;
                        dialog.position = position;
                        dialog.setInputVisible(false);
                        dialog.setLoading(false);
                        dialog.categories.clear();
                        dialog.adapter.notifyDataSetChanged();
                        dialog.inputText.setText("");
                        dialog.emptyView.setVisibility(View.GONE);
                        dialog.categoryLoader.load(dialog.videoId);
                        if (dialog.dialog == null) {
                            dialog.dialog = new Dialog(dialog.context, R.style.e_);
                            dialog.dialog.setContentView(dialog.contentView);
                            dialog.updateDialogSize();
                        }
                        // When a change listener is present, dismissing the dialog reports the
                        // change, which reloads the collected categories set up in onCreate.
                        if (dialog.categoriesChangedListener != null) {
                            dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    dialog.categoriesChangedListener.onCategoriesChanged();
                                }
                            });
                        }
                        dialog.dialog.show();
                    }
                });

                // Local cache path built from the banner directory and the video's youtube value
                // plus ".jpg".
                final String thumbnailPath = Constant.getBannerPath() +
                        videos.get(position).getYoutube() + ".jpg";
                // A cached file is shown directly. Otherwise the image comes from the
                // screen-dependent path and is written to the cache path on a new thread once
                // loaded, so later binds read the file.
                if (FileUtil.exists(thumbnailPath)) {
                    ImageLoader2.getInstance().displayImage("file://" + thumbnailPath, holder.thumbnail,
                            ImageLoader2.getDisplayOptions());
                } else {
                    ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(videos.get(position).getYoutube()), holder.thumbnail, new ImageLoader2.ImageLoadListener() {
                        @Override
                        public final void onLoadingComplete(String imageUri, View holder, final Bitmap bitmap) {
                            super.onLoadingComplete(imageUri, holder, bitmap);
                            new Thread(new Runnable() {
                                @Override
                                public final void run() {
                                    FileUtil.saveBitmap(bitmap,
                                            thumbnailPath, false);
                                }
                            }).start();
                        }
                    });
                }

                // The progress bar shows the value from getPercent.
                holder.progressBar.setProgress(videos.get(position).getPercent());
            }
        }

        /**
         * One extra row for the footer while hasFooter is true, e.g. 5 videos give 6 rows.
         */
        @Override
        public int getItemCount() {
            return hasFooter ? videos.size() + 1 : videos.size();
        }

        /**
         * Holds the row views; the constructor forces the info, collect, progress bar and progress
         * sections visible and hides hiddenLayout for this page.
         */
        public final class VideoViewHolder extends RecyclerView.ViewHolder {

            public final android.widget.LinearLayout container;

            public final ImageViewCorner thumbnail;

            public final ImageView collectButton;
            public final ImageView categoryButton;

            public final TextView durationText;
            public final TextView titleText;
            public final TextView viewsText;
            public final TextView collectsText;
            public final TextView subtitleText;
            public final TextView levelText;
            public final TextView badgeText;

            public final ProgressBar progressBar;

            public final android.widget.LinearLayout infoLayout;
            public final android.widget.LinearLayout progressLayout;
            public final android.widget.LinearLayout hiddenLayout;

            public VideoViewHolder(View itemView) {
                super(itemView);
                container = (android.widget.LinearLayout) itemView.findViewById(R.id.nf);
                thumbnail = (ImageViewCorner) itemView.findViewById(R.id.kt);
                collectButton = (ImageView) itemView.findViewById(R.id.nh);
                categoryButton = (ImageView) itemView.findViewById(R.id.no);
                durationText = (TextView) itemView.findViewById(R.id.nn);
                titleText = (TextView) itemView.findViewById(R.id.cv);
                viewsText = (TextView) itemView.findViewById(R.id.d7);
                collectsText = (TextView) itemView.findViewById(R.id.nr);
                subtitleText = (TextView) itemView.findViewById(R.id.ns);
                levelText = (TextView) itemView.findViewById(R.id.hq);
                progressBar = (ProgressBar) itemView.findViewById(R.id.np);
                infoLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.nm);
                progressLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.nq);
                hiddenLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.nt);
                badgeText = (TextView) itemView.findViewById(R.id.nu);

                infoLayout.setVisibility(View.VISIBLE);
                collectButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);

                hiddenLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Footer row that switches between its content part and its retry part depending on
         * connectivity.
         */
        public final class RetryViewHolder extends RecyclerView.ViewHolder {

            public final android.widget.LinearLayout contentLayout;
            public final android.widget.LinearLayout retryLayout;

            public RetryViewHolder(View itemView) {
                super(itemView);
                contentLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.f9);
                retryLayout = (android.widget.LinearLayout) itemView.findViewById(R.id.fa);
                // A retry tap shows the content part right away, then rechecks the connection
                // after 360 ms: a load runs if it is connected, otherwise the retry part returns.
                retryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Analytics.getInstance();
                        Analytics.trackEvent(pageName, "refresh", "try again");
                        contentLayout.setVisibility(View.VISIBLE);
                        retryLayout.setVisibility(View.GONE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                if (NetworkUtil.isConnected(context)) {
                                    videoLoader.load(videos, categoryId, sortKey);
                                    contentLayout.setVisibility(View.VISIBLE);
                                    retryLayout.setVisibility(View.GONE);
                                } else {
                                    contentLayout.setVisibility(View.GONE);
                                    retryLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360);
                    }
                });
            }
        }
    }
}
