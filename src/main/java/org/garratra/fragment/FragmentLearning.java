/*
 * Runs the video-learning list screen: a RecyclerView of movie cards filled by MovieListLoader,
 * mirrored by ApiV2Loader when enabled, with filter buttons, a search mode, pull-to-refresh and
 * two kinds of ads in the same list. Fetching is lazy: the adapter adds a trailing load-more row,
 * and binding that row while the list is empty starts a load with the current filter fields, so
 * other listeners only clear the list and notify. Results return through MovieLoadCallback, which
 * swaps in the new list and calls addAdvertisements. State lives in package-private fields that
 * the listener classes read and write directly.
 */
package org.garratra.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.garratra.ads.NativeAdController;
import org.garratra.analytics.Analytics;
import org.garratra.apiv2.ApiV2Loader;
import org.garratra.constants.Constant;
import org.garratra.data.event.SpecialItem;
import org.garratra.data.event.SpecialItem.LanguageItem;
import org.garratra.data.learning.MovieItem;
import org.garratra.data.learning.MovieTypeItem;
import org.garratra.dialog.AccessChecker;
import org.garratra.dialog.ToastHelper;
import org.garratra.dialog.filter.FilterPanel;
import org.garratra.dialog.filter.Haptics;
import org.garratra.loader.collect.CollectSync;
import org.garratra.loader.event.EventManager;
import org.garratra.loader.learning.ChannelLoader;
import org.garratra.loader.learning.MovieListLoader;
import org.garratra.loader.learning.card.CardDataLoader;
import org.garratra.recycler.EndlessScrollListener;
import org.garratra.recycler.SpacingItemDecoration;
import org.garratra.settings.AppSettings;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.KeyboardHelper;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NetworkUtil;
import org.garratra.views.EditTextKeyboard;
import org.garratra.midalia.ActivityCollectedVideo;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.ActivityMyVocabulary;
import org.garratra.midalia.ActivityVideo;
import org.garratra.midalia.ActivityWatchedVideo;
import org.garratra.midalia.R;

import midalia.lib.imageviewcorner.ImageViewCorner;

/**
 * A single static instance is handed out by getInstance, and onCreateView builds its views only
 * once, so the list, adapter and filter fields stay with the instance across later view requests.
 */
@SuppressLint("ValidFragment")
public class FragmentLearning extends Fragment {

    /**
     * Analytics page label used by every listener in this package; getInstance also uses it as
     * both key and value of the argument bundle.
     */
    public static String pageName = "page learning";
    private static FragmentLearning instance;
    /**
     * Set to the tapped movie just before the video screen opens; onResume rebinds every row when
     * it is non-null and then clears it.
     */
    public static MovieItem selectedMovie;
    /**
     * The adapter's backing list of movies and ad items. MovieLoadCallback and exitSearchMode
     * replace the reference rather than its contents, so code must read the field each time
     * instead of keeping the list.
     */
    ArrayList<MovieItem> movieList;
    /**
     * Copy of the browsing list made when the first search query is submitted; exitSearchMode puts
     * it back.
     */
    ArrayList<MovieItem> savedMovieList;
    /**
     * Channels from ChannelLoadCallback; while this is null or empty, the channel button fetches
     * before opening the panel.
     */
    ArrayList<MovieTypeItem> channelTypes;
    /**
     * Null until the first addAdvertisements call creates it; after that, that method places
     * native ads instead of creating slots.
     */
    NativeAdController nativeAdController;
    LearningAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener scrollListener;
    Activity activity;
    private Handler handler;
    private ToastHelper toaster;
    FilterPanel filterPanel;
    AccessChecker clickGate;
    PopupMenu moreMenu;

    public RecyclerView recyclerView;
    private View rootView;
    private LinearLayout fabLayout;
    TextView titleView;
    com.rey.material.widget.LinearLayout searchOpenLayout;
    com.rey.material.widget.LinearLayout searchCloseLayout;
    com.rey.material.widget.LinearLayout menuButton;
    LinearLayout searchBar;
    EditTextKeyboard searchInput;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout emptyView;
    private com.rey.material.widget.LinearLayout levelButton, channelButton, accentButton, sortButton;
    TextView levelText, channelText, accentText, sortText;

    private Interpolator interpolator = new DecelerateInterpolator(2.2f);

    /**
     * Last position other than -1 reported to ScrollHandler.onPositionChanged;
     * refreshAfterRotation and createLayoutManager scroll back to it.
     */
    int scrollPosition = 0;
    /**
     * Makes onCreateView build the views and helpers only on its first call.
     */
    private boolean firstInflate = true;
    /**
     * Height forced on every card container in onBindViewHolder; set by refreshAfterRotation.
     */
    private int cardHeight = 0;
    /**
     * Lets showControls and updateControlsVisibility touch fabLayout only when the state changes,
     * so repeated scroll events don't restart it.
     */
    private boolean fabVisible = true;

    /**
     * Cleared after the first image-ad bind logs an impression, so later binds log none while it
     * stays false.
     */
    public boolean adImpressionPending = true;

    private CardDataLoader collectionStore;

    MovieListLoader movieLoader;
    ApiV2Loader apiV2Loader;
    ChannelLoader channelLoader;
    /**
     * Filter values sent with every movie load; FilterSelectionListener writes them, and
     * overviewFilter carries the sort choice.
     */
    int levelFilter = 0;
    String overviewFilter = "1";
    String channelFilter = "";
    String accentFilter = "";
    /**
     * When true, each movie load is paired with an ApiV2Loader load using the same level, channel
     * and accent; onCreateView reads it from the API_V2 preference, which defaults to true.
     */
    boolean apiV2Enabled = false;

    /**
     * True from SearchOpenClickListener until exitSearchMode. It turns the trailing row's load
     * into a search, stops ScrollHandler paging and keeps showControls from acting.
     */
    boolean searchMode = false;
    boolean channelRequested = false;
    private int orientation = 0;

    private String language = "";

    /**
     * Creates the instance on the first call and stores pageName in its arguments, which onCreate
     * reads back; later calls return the same object until clearInstance drops it.
     */
    public static final Fragment getInstance() {
        if (instance == null) {
            instance = new FragmentLearning();
            Bundle args = new Bundle();
            args.putString(pageName, pageName);
            instance.setArguments(args);
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here and again in onCreateView and onResume, because the listeners use this field
        // for intents, transitions and network checks.
        activity = getActivity();
        Bundle bundle = this.getArguments();
        String message = bundle.getString(pageName);
        Log.i(getClass().getSimpleName(), "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls skip everything and return the same rootView, so listeners, adapter and
        // loaders are created once per instance.
        if (firstInflate) {
            rootView = inflater.inflate(R.layout.bi, container, false);
            firstInflate = false;
            FragmentActivity context = getActivity();
            activity = getActivity();

            // Loaders and helpers are created before the listeners below, which reach them through
            // this fragment.
            handler = new Handler();
            movieLoader = new MovieListLoader(context);
            apiV2Loader = new ApiV2Loader(context);
            collectionStore = new CardDataLoader(context);
            channelLoader = new ChannelLoader(context);
            toaster = new ToastHelper(context);
            filterPanel = new FilterPanel(context);
            clickGate = new AccessChecker(context);
            language = LocaleUtil.getLanguage();

            // API v2 switch
            apiV2Enabled = AppSettings.getInstance().preferences.getBoolean("API_V2", true);

            // setup layout
            layoutManager = createLayoutManager(activity);
            orientation = getResources().getConfiguration().orientation;

            // card height for the current orientation
            refreshAfterRotation();

            fabLayout = (LinearLayout) rootView.findViewById(R.id.d2);
            titleView = (TextView) rootView.findViewById(R.id.cv);
            searchOpenLayout = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.ld);
            searchCloseLayout = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.le);
            menuButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.is);
            searchBar = (LinearLayout) rootView.findViewById(R.id.lf);
            searchInput = (EditTextKeyboard) rootView.findViewById(R.id.lg);
            swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.d9);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.lh);
            levelButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.li);
            channelButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.lk);
            accentButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.lm);
            sortButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.lo);
            levelText = (TextView) rootView.findViewById(R.id.lj);
            channelText = (TextView) rootView.findViewById(R.id.ll);
            accentText = (TextView) rootView.findViewById(R.id.ln);
            sortText = (TextView) rootView.findViewById(R.id.lp);
            emptyView = (LinearLayout) rootView.findViewById(R.id.dd);

            // Starts in browsing mode, the same header state that exitSearchMode restores.
            titleView.setVisibility(View.VISIBLE);
            searchOpenLayout.setVisibility(View.VISIBLE);
            searchCloseLayout.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);

            searchInput.reset();
            // The empty view is hidden by alpha rather than visibility; MovieLoadCallback sets
            // alpha 1 when a load ends with no movies.
            emptyView.setAlpha(0);
            // Shows entry 1 of the sort names, the sortIndex that onBackPressed treats as the
            // default.
            sortText.setText(getResources().getStringArray(R.array.d)[1]);
            emptyView.setAlpha(0);
            swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
            // The spinner offset is 80dp converted with the display density, e.g. 160px at density
            // 2.0.
            swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(getActivity()) * 80f));

            // onclick listener
            menuButton.setOnClickListener(new MoreMenuClickListener(this));
            // Each listener holds this fragment and reads or writes its package-private fields;
            // the panel, channel loader and movie loader report back through the callbacks set in
            // the lines that follow.
            levelButton.setOnClickListener(new LevelClickListener(this));
            channelButton.setOnClickListener(new ChannelClickListener(this));
            accentButton.setOnClickListener(new AccentClickListener(this));
            sortButton.setOnClickListener(new SortClickListener(this));
            filterPanel.listener = new FilterSelectionListener(this);
            channelLoader.listener = new ChannelLoadCallback(this);
            movieLoader.loadListener = new MovieLoadCallback(this);
            searchInput.setOnKeyboardHideListener(new SearchKeyboardListener(this));

            // scroll listener for load next page
            scrollListener = new ScrollHandler(this, layoutManager);
            // ScrollHandler's onLoadMore fetches another page, and its direction callbacks show or
            // hide the controls.
            recyclerView.setOnScrollListener(scrollListener);

            swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this));
            searchOpenLayout.setOnClickListener(new SearchOpenClickListener(this));
            searchCloseLayout.setOnClickListener(new SearchCloseClickListener(this));

            // setup recycler view
            movieList = new ArrayList<>();
            // movieList is created before the adapter is attached, since getItemCount reads its
            // size.
            adapter = new LearningAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // Each spacing value is 8dp truncated to int, e.g. 16px at density 2.0.
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) (DisplayUtil.getDensity(activity) * 8), (int) (DisplayUtil.getDensity(activity) * 8), (int) (DisplayUtil.getDensity(activity) * 8));

            // The top spacing is 8dp plus 48dp, each truncated separately: 16 + 96 = 112px at
            // density 2.0, and 12 + 72 = 84px at density 1.5.
            itemDecoration.top = (int) (DisplayUtil.getDensity(activity) * 8) + (int) (DisplayUtil.getDensity(activity) * 48);
            itemDecoration.bottom = (int) (DisplayUtil.getDensity(activity) * 8);

            recyclerView.addItemDecoration(itemDecoration);

            // A load starts here only when the network is unavailable, with default filters; when
            // online, the first fetch comes from binding the trailing row of the still empty list.
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Log.i(getClass().getSimpleName(), "loadData");
                movieLoader.load(movieList, true, 0, "1", "", "");
                if (apiV2Enabled)
                    apiV2Loader.load(true, 0, "", "");
            }
            return rootView;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Recomputes cardHeight: portrait takes 60% of the screen height and landscape half the screen
     * width, e.g. 1920px gives 1152 in portrait and 960 in landscape; any other orientation keeps
     * the old value. It clears the image memory cache first, then rebinds every row and scrolls
     * back to scrollPosition. That last step is skipped while the recycler or its adapter is not
     * yet set, as on the call from onCreateView.
     */
    private void refreshAfterRotation() {
        ImageLoader2.clearMemoryCache();
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                cardHeight = (int) (DisplayUtil.getScreenHeight(activity) * 0.6f);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                cardHeight = (int) (DisplayUtil.getScreenWidth(activity) / 2);
                break;
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.scrollToPosition(scrollPosition);
        }
    }

    /**
     * Does nothing in search mode or while the loader shows search results. Otherwise it updates
     * fabLayout only if fabVisible was false and asks ActivityMain to show its tab bar, so the
     * hosting activity must be an ActivityMain.
     */
    final void showControls() {
        if (!searchMode && !movieLoader.searchActive) {
            if (!fabVisible) {
                fabVisible = true;
                com.b.c.b.a(fabLayout).b();
                com.b.c.b.a(fabLayout).a(interpolator).a(0.0f).a(360L).a();
            }
            ((ActivityMain) getActivity()).showTabBar();
        }
    }

    /**
     * Treats the list as fitting on screen when movieList.size() equals the recycler's child
     * count, e.g. 4 items and 4 attached children, and then shows the controls. Any other pair
     * hides the tab bar and passes a -48dp value to fabLayout. The hide path does not check
     * searchMode.
     */
    final void updateControlsVisibility() {
        if (movieList.size() == recyclerView.getChildCount()) {
            // all items fit on screen
            showControls();
        } else {
            if (fabVisible) {
                fabVisible = false;
                com.b.c.b.a(fabLayout).b();
                com.b.c.b.a(fabLayout).a(interpolator).a(-(48 * DisplayUtil.getDensity(getActivity()))).a(360L).a();
            }
            ((ActivityMain) getActivity()).hideTabBar();
        }
    }

    /**
     * Closes search from outside this class: an empty query leaves search mode, while a non-empty
     * one only hides the keyboard so the results stay on screen. Nothing happens outside search
     * mode or before searchInput exists.
     */
    public final void handleSearchClose() {
        if (searchMode) {
            if (searchInput != null) {
                if (searchInput.getText().toString().isEmpty() && searchMode) {
                    exitSearchMode();
                } else {
                    hideKeyboard();
                }
            }
        }
    }

    /**
     * Called by MovieLoadCallback on every result; scrollListener is null until onCreateView sets
     * it.
     */
    public final void resetScrollListener() {
        if (scrollListener != null) {
            scrollListener.reset();
        }
    }

    /**
     * Restores the browsing header. Only when the loader shows search results and a saved list
     * exists does it swap the saved list back in. searchActive is cleared before showControls,
     * which checks it together with searchMode.
     */
    public final void exitSearchMode() {
        searchMode = false;
        titleView.setVisibility(View.VISIBLE);
        searchOpenLayout.setVisibility(View.VISIBLE);
        searchCloseLayout.setVisibility(View.GONE);
        searchBar.setVisibility(View.GONE);
        searchInput.reset();
        emptyView.setAlpha(0);
        if (movieLoader.searchActive && savedMovieList != null) {
            // restore
            movieList = savedMovieList;
            adapter.notifyDataSetChanged();
            movieLoader.searchActive = false;
        }
        showControls();
        hideKeyboard();
    }

    /**
     * Posting puts the hide behind work already queued on the input's view, rather than running it
     * inside the current event.
     */
    final void hideKeyboard() {
        if (searchInput != null) {
            searchInput.post(new Runnable() {
                @Override
                public final void run() {
                    KeyboardHelper.toggleKeyboard(activity, false, searchInput);
                }
            });
        }
    }

    /**
     * Builds a new LinearLayoutManager, stores it in the field and returns it. Once scrollListener
     * exists, it also scrolls to scrollPosition, gives the listener the new manager so it stops
     * reading the old one, and shows the controls when back at position 0. On the call from
     * onCreateView the listener is still null, so only the manager is made.
     */
    public final LinearLayoutManager createLayoutManager(Context context) {
        layoutManager = new LinearLayoutManager(context);
        if (scrollListener != null) {
            layoutManager.scrollToPosition(scrollPosition);
            scrollListener.layoutManager = layoutManager;
            if (scrollPosition == 0)
                showControls();
        }
        return layoutManager;
    }

    /**
     * Mixes two kinds of ads into movieList. Image ads from the event config's VT rules are
     * inserted first, skipping positions that already hold one, so repeat calls add no duplicates.
     * Native ads then use count 3, start 3 and interval 5 by default, replaced by the FB rule when
     * present; a disabled rule returns at that point. The first call only creates the controller
     * and its slots and registers a listener that calls this method again once ads load. Each
     * later call removes every native placeholder and places them anew.
     */
    public final void addAdvertisements() {
        if (movieList != null) {
            // With these defaults, native ads land at list positions 2, 7, 12 and so on.
            int count = 3, start = 3, interval = 5;

            List<SpecialItem.LanguageItem.VideoList.NativeRuleVTItem> vtAdList = null;

            LanguageItem languageItem = EventManager.getLanguageItem(false);
            if (languageItem != null && languageItem.getVideoList() != null) {
                vtAdList = languageItem.getVideoList().getVT();
                if (vtAdList != null && vtAdList.size() != 0) {
                    Collections.sort(vtAdList, new Comparator<LanguageItem.VideoList.NativeRuleVTItem>() {
                        @Override
                        public final int compare(LanguageItem.VideoList.NativeRuleVTItem s1, LanguageItem.VideoList.NativeRuleVTItem s2) {
                            // Ascending order makes each target index refer to the list with the
                            // earlier VT ads already in place, e.g. indexes 3 and 6 end at
                            // positions 2 and 5.
                            return s1.getIndex() - s2.getIndex();
                        }
                    });

                    for (int i = 0; i < vtAdList.size(); i++) {
                        Log.i("addAdvertisementToList", String.format("vtAdList i=%d  index:%d", i, vtAdList.get(i).getIndex()));
                        // Config indexes count from 1, so index 1 goes to position 0.
                        int index = vtAdList.get(i).getIndex() - 1;
                        // An index equal to the list size appends at the end; a larger one is
                        // skipped.
                        if (movieList.size() >= index) {
                            if (movieList.size() > index && movieList.get(index).isAdExist()) {
                                Log.i("addAdvertisementToList", String.format("vtAdList i=%d  index:%d  exist", i, vtAdList.get(i).getIndex()));
                            } else {
                                MovieItem movieItem = new MovieItem();
                                movieItem.setAdExist(true);
                                movieItem.setAdPic(vtAdList.get(i).getPic());
                                movieItem.setAdLink(vtAdList.get(i).getLink());
                                movieItem.setAdTitle(vtAdList.get(i).getText());

                                movieList.add(index, movieItem);
                            }
                        }
                    }
                }
            }

            // Without an FB rule, native ads start 5 after the last VT index, e.g. VT indexes 3
            // and 9 give start 14; with no VT ads the start is 3.
            start = (vtAdList != null && vtAdList.size() > 0) ? (vtAdList.get(vtAdList.size() - 1).getIndex() + 5) : 3;

            if (languageItem != null && languageItem.getVideoList() != null) {
                LanguageItem.VideoList.NativeRuleFB fb = languageItem.getVideoList().getFB();
                if (fb != null) {
                    // A disabled rule returns before the removal step, so native placeholders from
                    // an earlier call stay in the list.
                    if (fb.isEnable() == false) {
                        return;
                    }
                    count = fb.getAdCount();
                    start = fb.getStart();
                    interval = fb.getInterval();
                }
            }
            // add Native FB
            if (nativeAdController == null) {
                // On the first call, this creates count slots, each copying the controller's
                // handler and retry settings and starting its own load; nothing is placed in the
                // list on this call.
                nativeAdController = new NativeAdController(activity, Constant.getFacebookAppId());
                NativeAdController controller = nativeAdController;
                controller.adCount = count;
                controller.start = start;
                controller.interval = interval;
                controller.slots = new ArrayList<>();
                for (int i = 0; i < controller.adCount; i++) {
                    NativeAdController.AdSlot slot = new NativeAdController.AdSlot(controller.context, controller.placementId);
                    slot.handler = controller.handler;
                    slot.retryDelay = controller.retryDelay;
                    slot.maxRetry = controller.maxRetry;
                    slot.load();
                    slot.index = i;
                    controller.slots.add(slot);
                }
                // When slots report loaded ads, this method runs again and, with the controller
                // now set, takes the placement branch.
                nativeAdController.setListener(new NativeAdController.NativeAdListener() {
                    @Override
                    public final void onAdsLoaded(int count) {
                        Log.i("controllerNativeFB", String.format("Loaded:%d", count));
                        addAdvertisements();
                    }
                });
            } else {
                // Goes from the end so removals don't shift indexes still to be checked; each
                // removal is notified to keep the adapter in step.
                for (int i = movieList.size() - 1; i >= 0; i--) {
                    if (movieList.get(i).isAdNativeExist()) {
                        movieList.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                }

                for (int i = 0; i < movieList.size(); i++) {
                    // Slot for this placement: with start 3, interval 5 and count 3, i=2 gives 0,
                    // i=7 gives 1, i=12 gives 2 and i=17 wraps to 0.
                    int position = (((i + 1) - start) / interval) % count;
                    if (((i + 1) - start) % interval == 0) {
                        Log.i("addAdvertisementToList", String.format("fbAdList i=%d  position:%d", i, position));

                        if (movieList.get(i).isAdNativeExist() == false) {
                            int realPosition = -1;
                            // Before the first placement the remainder can still be 0, e.g. start
                            // 8 and i=2 give -5 % 5 = 0, but position is then -5 / 5 % 3 = -1 and
                            // nothing is inserted.
                            if (position >= 0) {
                                // Only a slot whose ad has loaded gets a placeholder, and the
                                // placeholder keeps the slot number that onBindViewHolder passes
                                // to getSlot.
                                if (nativeAdController.getSlot(position) != null && nativeAdController.getSlot(position).isAdLoaded()) {
                                    int nextIndex = -1;
                                    for (int j = position; nextIndex < 0 && j < position + count; j++) {
                                        Object nextSlot = nativeAdController.getSlot(position % count);
                                        if (nextSlot == null)
                                            continue;
                                        nextIndex = j % count;
                                        realPosition = nextIndex;
                                        Log.i("new Position", String.format("fbAdList i=%d  position:%d", i, realPosition));
                                    }
                                }
                            }

                            if (realPosition != -1) {
                                MovieItem movieItem = new MovieItem();
                                movieItem.setAdNativeExist(true);
                                movieItem.setAdNativeIndex(realPosition);
                                movieList.add(i, movieItem);

                                // The insertion is reported at once, so the adapter count always
                                // matches the list.
                                adapter.notifyItemInserted(i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only portrait and landscape refresh the card height and log the new orientation; any
        // other value skips both.
        super.onConfigurationChanged(newConfig);

        Log.i("screen rotation", "size:" + movieList.size());
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            refreshAfterRotation();

            switch (getResources().getConfiguration().orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    Analytics.init();
                    Analytics.logEvent(pageName, "screen rotation", "portrait");
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    Analytics.init();
                    Analytics.logEvent(pageName, "screen rotation", "landscape");
                    break;
            }
        }
        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onResume() {
        Log.i(getClass().getSimpleName(), "onResume");
        if(activity == null){
            activity = getActivity();
        }

        // Non-null after a card opened the video screen; every row is rebound on return and the
        // field cleared.
        if (selectedMovie != null) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            selectedMovie = new MovieItem();
            selectedMovie = null;
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        Log.i(getClass().getSimpleName(), "FragmentLearning onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns false when it used the back press. Search mode is left first. Otherwise, if any
     * filter index differs from level, channel and accent 0, sort 1 and tab 0, the panel is reset
     * to those and its listener called; for this fragment that is FilterSelectionListener, which
     * reloads from page 0. Returns true when neither applies.
     */
    public final boolean onBackPressed() {
        boolean handled = true;
        if (searchMode) {
            Analytics.init();
            Analytics.logEvent(pageName, "click search close", "back press");
            exitSearchMode();
            handled = false;
        } else if (filterPanel != null) {
            FilterPanel panel = filterPanel;
            if (!(panel.levelIndex == 0 && panel.channelIndex == 0 && panel.accentIndex == 0
                    && panel.sortIndex == 1 && panel.tabIndex == 0)) {
                // back to the default filters
                panel.levelIndex = 0;
                panel.channelIndex = 0;
                panel.accentIndex = 0;
                panel.sortIndex = 1;
                panel.tabIndex = 0;
                if (panel.listener != null) {
                    // If channels never loaded, the list is empty, so an entry built like the one
                    // ChannelLoadCallback puts at index 0, with the same string resource and an
                    // empty value, is passed instead.
                    panel.listener.onSelected(panel.levels.get(panel.levelIndex),
                            panel.channels.size() != 0 ? panel.channels.get(panel.channelIndex)
                                    : new MovieTypeItem(panel.context.getString(R.string.ei), ""),
                            panel.accents.get(panel.accentIndex), panel.sorts.get(panel.sortIndex));
                }
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Adapter over movieList plus, while showLoadMore is true, one trailing row that shows loading
     * or retry and starts fetches. The view type named adViewType is used for every list item,
     * movies and ads alike, and each such row toggles three cards by the item's ad flags.
     */
    public final class LearningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Adds the trailing row; with 10 items there are 11 rows and position 10 is that row.
         */
        boolean showLoadMore = true;
        private final int adViewType = 1;
        private final int emptyViewType = 0;
        private AdChoicesView adChoicesView;
        /**
         * Level label background, indexed by level - 1. Levels 2 and 3 share a drawable, and a
         * level outside 1 to 3 throws when the row is bound.
         */
        private int[] placeholderDrawables = {R.drawable.b7, R.drawable.b8, R.drawable.b8};
        /**
         * Image URIs already shown once; entries are only ever added.
         */
        private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

        /**
         * Fades an image in on its first display, or on any display while
         * scrollListener.hasScrolled() is true; other repeat displays appear without the fade.
         */
        private SimpleImageLoadingListener fadeListener = new SimpleImageLoadingListener() {
            @Override
            public final void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
                if (loadedBitmap != null) {
                    ImageView imageView = (ImageView) view;
                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                    if (firstDisplay) {
                        loadedUrls.add(imageUri);
                    }
                    // display with animation
                    if (firstDisplay || scrollListener.hasScrolled()) {
                        FadeInBitmapDisplayer.animate(imageView, 500);
                    }
                }
            }
        };

        @Override
        public final int getItemViewType(int position) {
            // Positions at or beyond movieList.size() are the trailing row only while showLoadMore
            // is true.
            return (showLoadMore && position >= movieList.size()) ? emptyViewType : adViewType;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            if (viewType == adViewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bt, parent, false);

                vh = new MovieViewHolder(v);
            } else {
                View empty = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bu, parent, false);

                vh = new EmptyViewHolder(empty);
            }
            return vh;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Binding the trailing row starts loads. When online with an empty list, it searches
            // the current query in search mode or loads a filtered page otherwise, and then shows
            // the spinner; with items already present it only shows the spinner. When offline it
            // shows the retry button.
            if (holder instanceof EmptyViewHolder) {
                final EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    if (movieList.size() == 0) {
                        if (searchMode) {
                            movieLoader.search(searchInput.getText().toString(), movieList);
                        } else {
                            movieLoader.load(movieList, false, levelFilter, overviewFilter, channelFilter, accentFilter);
                            if (apiV2Enabled) {
                                apiV2Loader.load(false, levelFilter, channelFilter, accentFilter);
                            }
                        }
                    }

                    emptyViewHolder.loadingLayout.setVisibility(View.VISIBLE);
                    emptyViewHolder.retryLayout.setVisibility(View.GONE);
                } else {
                    emptyViewHolder.loadingLayout.setVisibility(View.GONE);
                    emptyViewHolder.retryLayout.setVisibility(View.VISIBLE);
                }
            } else if (holder instanceof MovieViewHolder) {
                final MovieViewHolder movieHolder = (MovieViewHolder) holder;
                // Each card container is forced to cardHeight, with requestLayout only when it
                // differs, so a recycled holder from before a rotation takes the new height.
                if (movieHolder.nativeAdLayout.getLayoutParams().height != cardHeight) {
                    movieHolder.nativeAdLayout.getLayoutParams().height = cardHeight;
                    movieHolder.nativeAdLayout.requestLayout();
                }
                if (movieHolder.adImageLayout.getLayoutParams().height != cardHeight) {
                    movieHolder.adImageLayout.getLayoutParams().height = cardHeight;
                    movieHolder.adImageLayout.requestLayout();
                }
                if (movieHolder.movieLayout.getLayoutParams().height != cardHeight) {
                    movieHolder.movieLayout.getLayoutParams().height = cardHeight;
                    movieHolder.movieLayout.requestLayout();
                }

                // One card is shown per row: the native ad card, the image ad card, or the movie
                // card when neither ad flag is set.
                movieHolder.nativeAdCard.setVisibility((movieList.get(position).isAdNativeExist() == true) ? View.VISIBLE : View.GONE);
                movieHolder.adImageCard.setVisibility((movieList.get(position).isAdExist() == true) ? View.VISIBLE : View.GONE);
                movieHolder.movieCard.setVisibility((movieList.get(position).isAdNativeExist() == false && movieList.get(position).isAdExist() == false) ? View.VISIBLE : View.GONE);

                if (movieList.get(position).isAdNativeExist()) {
                    final int index = movieList.get(position).getAdNativeIndex();
                    Log.i("ADFB", String.format("Position:%d AdNumber:%d", position, index));

                    // The index was stored by addAdvertisements from a slot whose ad had loaded.
                    final NativeAd ad = nativeAdController.getSlot(index);
                    movieHolder.adSocialText.setText(ad.getAdSocialContext());
                    movieHolder.adCallToAction.setText(ad.getAdCallToAction());
                    movieHolder.adHeadline.setText(ad.getAdTitle());
                    movieHolder.adBodyText.setText(ad.getAdBody());

                    ad.downloadAndDisplayImage(ad.getAdIcon(), movieHolder.adIcon);
                    movieHolder.adMediaView.setNativeAd(ad);

                    // One AdChoicesView is shared by all rows: it is made with the first bound
                    // native ad, then detached from its previous parent before being added to this
                    // row's container.
                    if (adChoicesView == null) {
                        adChoicesView = new AdChoicesView(activity, ad, true);
                    } else if (adChoicesView.getParent() != null) {
                        ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
                    }

                    movieHolder.adChoicesContainer.addView(adChoicesView);

                    ad.registerViewForInteraction(movieHolder.nativeAdCard);
                } else if (movieList.get(position).isAdExist()) {
                    movieHolder.adTitle.setText(movieList.get(position).getAdTitle());
                    movieHolder.adImage.setImageDrawable(null);
                    ImageLoader2.getInstance().displayImage(movieList.get(position).getAdPic(), movieHolder.adImage, fadeListener);

                    if (adImpressionPending) {
                        Analytics.init();
                        Analytics.logEvent(pageName, "ad impression", movieList.get(position).getAdTitle());
                        adImpressionPending = false;
                    }

                    Log.i("cvAdSpecial", "show");
                    // Set again on every bind, so a click uses the position from this holder's
                    // latest bind.
                    movieHolder.adImageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View arg0) {
                            try {
                                Log.i("cvAdSpecial", "click");
                                Analytics.init();
                                Analytics.logEvent(pageName, "click list AD", movieList.get(position).getAdTitle());

                                String url = movieList.get(position).getAdLink();
                                Intent browserIntent = null;
                                // Any exception here, such as a null link or no app to open it, is
                                // caught and logged.
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                activity.startActivity(browserIntent);
                                activity.overridePendingTransition(R.anim.z, R.anim.a0);
                            } catch (Exception e) {
                                Log.i("cvAdSpecial", "click GG");
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // The movie card shows the title from getTitleTW, the duration, and the view
                    // and collect counts formatted with the default locale.
                    movieHolder.titleText.setText(movieList.get(position).getTitleTW());
                    movieHolder.durationText.setText(movieList.get(position).getDuration());
                    movieHolder.viewCountText.setText(String.format(Locale.getDefault(), "%d", movieList.get(position).getViews()));
                    movieHolder.collectCountText.setText(String.format(Locale.getDefault(), "%d", movieList.get(position).getCollects()));

                    // subtitle
                    movieHolder.subtitleBadge.setVisibility(View.VISIBLE);
                    // The subtitle badge follows the app language in the order zh, ja, vi, and
                    // shows only if the movie has that language's subtitle; otherwise it is
                    // hidden.
                    if (language.contains("zh") && movieList.get(position).hasCHTSubtitle()) {
                        movieHolder.subtitleBadge.setText(activity.getString(R.string.ef));
                    } else if (language.contains("ja") && movieList.get(position).hasJASubtitle()) {
                        movieHolder.subtitleBadge.setText(activity.getString(R.string.eg));
                    } else if (language.contains("vi") && movieList.get(position).hasVISubtitle()) {
                        movieHolder.subtitleBadge.setText(activity.getString(R.string.eh));
                    } else {
                        movieHolder.subtitleBadge.setVisibility(View.GONE);
                    }

                    // level
                    int levelIndex = movieList.get(position).getLevel() - 1;
                    // Reads the level name array with the same level - 1 index as
                    // placeholderDrawables.
                    movieHolder.levelText.setText(getResources().getStringArray(R.array.b)[levelIndex]);
                    movieHolder.levelText.setBackgroundDrawable(getResources().getDrawable(placeholderDrawables[levelIndex]));

                    movieHolder.thumbnail.setImageDrawable(null);
                    ImageLoader2.getInstance().displayImage(
                            new StringBuilder("drawable://").append(
                                    movieList.get(position).isCollected() ? R.mipmap.a4 : R.mipmap.a5)
                                    .toString(), movieHolder.collectButton);

                    // collect
                    movieHolder.collectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // gates
                            if (clickGate.allowAction(pageName, "click video collect")) {
                                // Once the gate allows it, the device vibrates, and the toggle
                                // itself runs later in the listener's method a; when offline, that
                                // method only shows a toast.
                                Haptics.vibrate(activity);
                                com.b.c.b.a(v).c().d().a(new CycleInterpolator(0.5f)).a(240L).a(new com.b.a.a_2.a_3() {
                                    @Override
                                    public final void b(com.b.a.a_2 animator) {
                                    }

                                    @Override
                                    public final void a(com.b.a.a_2 animator) {
                                        // gates
                                        if (!NetworkUtil.isNetworkAvailable(activity)) {
                                            toaster.showToast(activity.getString(R.string.cb));
                                        } else {
                                            // Flips the in-memory flag first, then sends the new
                                            // state to CollectSync and to the local CardDataLoader
                                            // store, and redraws the icon for it.
                                            movieList.get(position).setCollected(!movieList.get(position).isCollected());
                                            Analytics.init();
                                            Analytics.logEvent(pageName, "click collect", "" + movieList.get(position).isCollected());
                                            CollectSync.sync(activity, movieList.get(position).isCollected(), movieList.get(position).getId());
                                            collectionStore.setCollected(movieList.get(position).getId(), movieList.get(position).isCollected());
                                            ImageLoader2.getInstance().displayImage(new StringBuilder("drawable://").append(movieList.get(position).isCollected() ? R.mipmap.a4 : R.mipmap.a5).toString(), movieHolder.collectButton);
                                        }
                                    }

                                    @Override
                                    public final void c(com.b.a.a_2 animator) {
                                    }

                                    @Override
                                    public final void d(com.b.a.a_2 animator) {
                                    }
                                }).a();
                            }
                        }
                    });

                    // banner
                    final String path = Constant.getBannerPath()
                            + movieList.get(position).getYoutube() +
                            ".jpg";
                    // A banner saved earlier under Constant.getBannerPath() plus the YouTube id is
                    // shown from disk. Otherwise the screen-dependent image is downloaded and
                    // saved to that path on a new thread, so later binds read the file.
                    if (FileUtil.fileExists(path)) {
                        ImageLoader2
                                .getInstance()
                                .displayImage("file://" + path,
                                        movieHolder.thumbnail, fadeListener);
                    } else {
                        ImageLoader2
                                .getInstance()
                                .displayImage(
                                        Constant.getScreenDependentPath(movieList
                                                .get(position).getYoutube()),
                                        movieHolder.thumbnail,
                                        new ImageLoader2.ImageLoadListener() {
                                            @Override
                                            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                                                if (loadedImage != null) {
                                                    ImageView imageView = (ImageView) view;
                                                    boolean firstDisplay = !loadedUrls.contains(imageUri);
                                                    if (firstDisplay) {
                                                        loadedUrls.add(imageUri);
                                                    }
                                                    // display with animation
                                                    if (firstDisplay || scrollListener.hasScrolled()) {
                                                        FadeInBitmapDisplayer.animate(imageView, 500);
                                                    }
                                                }
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getActivity();
                                                        FileUtil.saveBitmap(loadedImage, path, false);
                                                    }
                                                }).start();
                                            }
                                        });
                    }

                    movieHolder.movieLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Exceptions from logging are ignored, so the video still opens.
                            try {
                                Analytics.init();
                                Analytics.logEvent(pageName, "click video", "" + movieList.get(position).getId());
                            } catch (Exception e) {

                            }
                            // Stores the movie in selectedMovie before starting ActivityVideo,
                            // which makes onResume rebind the rows on return; the extras carry the
                            // id, YouTube id, title and 0f under IST.
                            if (clickGate.allowPlayback(pageName, "click video")) {
                                selectedMovie = movieList.get(position);

                                Intent intent = new Intent(activity, ActivityVideo.class);
                                intent.putExtra("IVID", movieList.get(position).getId());
                                intent.putExtra("IYID", movieList.get(position).getYoutube());
                                intent.putExtra("IT", movieList.get(position).getTitleTW());
                                intent.putExtra("IST", 0f);
                                startActivity(intent);
                                activity.overridePendingTransition(R.anim.z, R.anim.a0);
                            }
                        }
                    });

                    movieHolder.progressBar.setProgress(movieList.get(position).getPercent());
                }
            }
        }

        @Override
        public final int getItemCount() {
            // With the trailing row, 10 items give 11 rows; without it, 10.
            return showLoadMore ? movieList.size() + 1 : movieList.size();
        }

        /**
         * Holds every view of the shared card layout; each holder has all three cards and
         * onBindViewHolder shows one. The play icon is hidden in every holder.
         */
        public final class MovieViewHolder extends RecyclerView.ViewHolder {

            public final CardView adImageCard, movieCard, nativeAdCard;
            public final com.rey.material.widget.LinearLayout adImageLayout, movieLayout;
            public final com.rey.material.widget.LinearLayout nativeAdLayout;
            public final ImageViewCorner thumbnail, adImage, adIcon;
            public final TextView titleText, durationText,
                    viewCountText, collectCountText, subtitleBadge,
                    levelText, adTitle, adSocialText, adBodyText, adHeadline;
            public final Button adCallToAction;
            public final ImageView playIcon, collectButton;
            public final ProgressBar progressBar;
            public final MediaView adMediaView;
            public final LinearLayout adChoicesContainer;

            public MovieViewHolder(View v) {
                super(v);
                movieCard = (CardView) v.findViewById(R.id.nv);
                movieLayout = (com.rey.material.widget.LinearLayout) v.findViewById(R.id.nw);
                thumbnail = (ImageViewCorner) v.findViewById(R.id.nx);
                titleText = (TextView) v.findViewById(R.id.ny);
                durationText = (TextView) v.findViewById(R.id.nz);
                playIcon = (ImageView) v.findViewById(R.id.o0);
                collectButton = (ImageView) v.findViewById(R.id.o1);
                progressBar = (ProgressBar) v.findViewById(R.id.o2);
                viewCountText = (TextView) v.findViewById(R.id.o3);
                collectCountText = (TextView) v.findViewById(R.id.o4);
                subtitleBadge = (TextView) v.findViewById(R.id.ns);
                levelText = (TextView) v.findViewById(R.id.o5);
                playIcon.setVisibility(View.GONE);
                adImageCard = (CardView) v.findViewById(R.id.o6);
                adImageLayout = (com.rey.material.widget.LinearLayout) v.findViewById(R.id.o7);
                adImage = (ImageViewCorner) v.findViewById(R.id.o8);
                adTitle = (TextView) v.findViewById(R.id.o9);
                nativeAdCard = (CardView) v.findViewById(R.id.o_);
                nativeAdLayout = (com.rey.material.widget.LinearLayout) v.findViewById(R.id.oa);
                adSocialText = (TextView) v.findViewById(R.id.ob);
                adMediaView = (MediaView) v.findViewById(R.id.oc);
                adChoicesContainer = (LinearLayout) v.findViewById(R.id.od);
                adBodyText = (TextView) v.findViewById(R.id.oe);
                adIcon = (ImageViewCorner) v.findViewById(R.id.of);
                adHeadline = (TextView) v.findViewById(R.id.og);
                adCallToAction = (Button) v.findViewById(R.id.oh);
            }
        }

        /**
         * Trailing row with a loading layout and a retry layout, exactly one of which is shown at
         * a time by onBindViewHolder and the retry handler.
         */
        public final class EmptyViewHolder extends RecyclerView.ViewHolder {

            public final LinearLayout loadingLayout, retryLayout;

            public EmptyViewHolder(View v) {
                super(v);
                loadingLayout = (LinearLayout) v.findViewById(R.id.f9);
                retryLayout = (LinearLayout) v.findViewById(R.id.fa);
                // Retry shows loading at once, then after 360ms checks the network again. When
                // online, it reloads with the current filters, passing false when
                // movieLoader.reloadPending is set and true otherwise, plus the matching ApiV2
                // load; when still offline, it shows retry again.
                retryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Analytics.init();
                        Analytics.logEvent(pageName, "search", "try again");
                        loadingLayout.setVisibility(View.VISIBLE);
                        retryLayout.setVisibility(View.GONE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isNetworkAvailable(activity)) {
                                    if (movieLoader.reloadPending) {
                                        movieLoader.load(movieList, false, levelFilter, overviewFilter, channelFilter, accentFilter);
                                        if (apiV2Enabled) {
                                            apiV2Loader.load(false, levelFilter, channelFilter, accentFilter);
                                        }
                                    } else {
                                        movieLoader.load(movieList, true, levelFilter, overviewFilter, channelFilter, accentFilter);
                                        if (apiV2Enabled) {
                                            apiV2Loader.load(true, levelFilter, channelFilter, accentFilter);
                                        }
                                    }
                                    loadingLayout.setVisibility(View.VISIBLE);
                                    retryLayout.setVisibility(View.GONE);
                                } else {
                                    loadingLayout.setVisibility(View.GONE);
                                    retryLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 360L);
                    }
                });
            }
        }
    }
}
