/*
 * Shows a paged list of blog articles in a RecyclerView that can switch between a latest list and
 * a collected list, with pull-to-refresh, endless scrolling and a header that hides while
 * scrolling. BlogListLoader fills the shared blogs list and reports back through its callback,
 * which sets the adapter's hasMore flag. While hasMore is true, the adapter adds a footer row
 * after the articles, and binding that row starts a load when the list is empty and the network is
 * up. Tapping an article stores it in selectedBlog and opens the detail activity; onResume then
 * rebinds the list and clears selectedBlog. The fragment is kept as one static instance and builds
 * its view tree only on the first onCreateView.
 */
package org.garratra.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.constants.Constant;
import org.garratra.analytics.Analytics;
import org.garratra.helper.AccessChecker;
import org.garratra.helper.ToastHelper;
import org.garratra.data.blog.BlogItem;
import org.garratra.recycler.EndlessScrollListener;
import org.garratra.recycler.SpacingItemDecoration;
import org.garratra.loader.blog.BlogListLoader;
import org.garratra.loader.blog.CollectManager;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.NetworkUtil;
import org.garratra.views.EnterLayout;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.R;
import org.garratra.midalia.social.blog.ActivityBlogDetail;

import midalia.lib.imageviewcorner.ImageViewCorner;

/**
 * getInstance hands out one shared instance, so state such as blogs, the caches and scrollPosition
 * carries over from one view creation to the next.
 */
@SuppressLint("ValidFragment")
public class FragmentBlog extends Fragment
{

  /**
   * Used as both the argument key and the argument value in getInstance, and as the analytics
   * category for every event sent from this class.
   */
  public static String    pageName     = "page blog";
  /**
   * Returned by getInstance until clearInstance sets it back to null.
   */
  private static FragmentBlog        instance;
  Activity               activity;
  private LinearLayoutManager layoutManager;
  private View                rootView;
  Interpolator                decelerateInterpolator = new DecelerateInterpolator(2.2F);
  LinearLayout            floatingLayout;
  private TextView    headerText;
  /**
   * Last position reported by the scroll listener, with -1 reports ignored; it is restored after
   * an orientation change and when a new layout manager is created.
   */
  int                     scrollPosition  = 0;
  SwipeRefreshLayout      swipeRefresh;
  LinearLayout            emptyStateView;
  public RecyclerView        recyclerView;
  private com.rey.material.widget.LinearLayout    latestButton;
  private com.rey.material.widget.LinearLayout    collectedButton;
  TextView                latestLabel;
  TextView                collectedLabel;
  ToastHelper             toastHelper;
  AccessChecker           actionGuard;
  private CollectManager collectManager;
  BlogListLoader          listLoader;
  /**
   * The list the adapter reads directly; the same object is passed to listLoader.load to be
   * filled, and setBlogListMode replaces it with a cache when the mode changes.
   */
  ArrayList<BlogItem>     blogs;
  /**
   * Copy of the list shown in latest mode, taken by setBlogListMode when switching to collected
   * mode.
   */
  ArrayList<BlogItem>     collectedCache;
  /**
   * Copy of the list shown in collected mode, taken when switching back to latest mode; it is set
   * to null after a collect toggle in latest mode.
   */
  ArrayList<BlogItem>     latestCache;
  /**
   * Guards onCreateView so the views, helpers and listeners are built once; later calls return the
   * same rootView.
   */
  private boolean            firstCreate     = true;
  private Handler            handler;
  private Gson                 gson;
  FragmentBlog.BlogAdapter  adapter;
  /**
   * Set to the tapped article just before the detail activity starts; onResume sees it non-null,
   * rebinds the adapter and sets it back to null.
   */
  public static BlogItem             selectedBlog;
  /**
   * Pixel height of each article's image container; updateLayoutForOrientation computes it per
   * orientation and onBindViewHolder applies it.
   */
  private int                articleHeight   = 0;
  private EndlessScrollListener scrollListener;
  /**
   * Lets showFloating and onHide run the header chain only when the state really changes.
   */
  boolean                isFloatingShown = true;
  /**
   * 0 for latest and 1 for collected; setBlogListMode keeps it in step with listLoader.listMode.
   */
  int                    listMode        = 0;
  
  /**
   * Creates the instance lazily, with pageName stored as an argument under its own key; later
   * calls return the same object.
   */
  public static final Fragment getInstance()
  {
    if (instance == null)
    {
      instance = new FragmentBlog();
      Bundle localBundle = new Bundle();
      localBundle.putString(pageName, pageName);
      instance.setArguments(localBundle);
    }
    return instance;
  }
  
  /**
   * Lets the next getInstance call build a fresh fragment.
   */
  public static void clearInstance()
  {
    instance = null;
  }
  
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    getArguments().getString(pageName);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // On later calls the rootView built here is returned unchanged, so the listeners and adapter
    // set up below stay in place.
    if (firstCreate)
    {
      rootView = paramLayoutInflater.inflate(R.layout.bh, paramViewGroup, false);
      firstCreate = false;
      Activity localActivity = getActivity();
      toastHelper = new ToastHelper(localActivity);
      actionGuard = new AccessChecker(localActivity);
      collectManager = new CollectManager(localActivity);
      listLoader = new BlogListLoader(localActivity);
      // activity must be set before createLayoutManager and updateLayoutForOrientation below,
      // because the article height is computed from it.
      this.activity = localActivity;
      handler = new Handler();
      gson = new Gson();
      // scrollListener is still null on this first pass, so createLayoutManager only builds the
      // manager and restores no position.
      layoutManager = createLayoutManager(this.activity);
      updateLayoutForOrientation();
      floatingLayout = (LinearLayout)rootView.findViewById(R.id.d2);
      headerText = ((TextView)rootView.findViewById(R.id.cv));
      swipeRefresh = ((SwipeRefreshLayout)rootView.findViewById(R.id.d9));
      recyclerView = ((RecyclerView)rootView.findViewById(R.id.l8));
      latestButton = ((com.rey.material.widget.LinearLayout)rootView.findViewById(R.id.l9));
      collectedButton = ((com.rey.material.widget.LinearLayout)rootView.findViewById(R.id.la));
      latestLabel = ((TextView)rootView.findViewById(R.id.l_));
      collectedLabel = ((TextView)rootView.findViewById(R.id.lb));
      emptyStateView = ((LinearLayout)rootView.findViewById(R.id.dd));
      // The empty-state view stays in the layout and is shown or hidden through its alpha;
      // onLoaded sets the alpha to 1 when a load ends with no items.
      emptyStateView.setAlpha(0.0F);
      swipeRefresh.setColorSchemeColors(new int[] { getResources().getColor(R.color.m) });
      // The refresh spinner is offset by 80 dp in pixels, for example 160 px at density 2.
      swipeRefresh.setProgressViewOffset$4958629f((int)(80.0F * DisplayUtil.getDensity(getActivity())));
      collectManager.listener = new CollectManager.CollectListener()
      {
        @Override
        public final void onResult(int paramAnonymous2Int)
        {
          // Results -1 and 0 each show a different message; any other result shows nothing.
          switch (paramAnonymous2Int)
          {
          case -1: 
            toastHelper.show(activity.getString(R.string.cb));
            return;
          case 0: 
            toastHelper.show(activity.getString(R.string.cc));
            return;
          default: 
            return;
          }
        }
      };
      latestButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          Analytics.getInstance();
          Analytics.sendEvent(FragmentBlog.pageName, "click latest");
          // When latest mode is already active, setBlogListMode only recolours the labels.
          setBlogListMode(0);
        }
      });
      collectedButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          Analytics.getInstance();
          Analytics.sendEvent(FragmentBlog.pageName, "click my collected");
          // The switch to collected mode happens only when AccessChecker allows it; the click is
          // logged to analytics either way.
          if (actionGuard.checkAccess(FragmentBlog.pageName, "click my collected")) {
            setBlogListMode(1);
          }
        }
      });
      listLoader.callback = new BlogListLoader.ListCallback()
      {
        @Override
        public final void onLoaded(ArrayList<BlogItem> paramAnonymousArrayList, int paramAnonymousInt)
        {
          // Stops the spinner that a swipe started in onRefresh.
          if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
          }
          resetScroll();
          // The loader's list replaces blogs, and the adapter reads blogs directly.
          blogs = paramAnonymousArrayList;
          // The refresh is posted rather than run here, so when this callback runs on the UI
          // thread, the hasMore values set below are in place before the adapter recounts its
          // items.
          recyclerView.post(new Runnable()
          {
            public final void run()
            {
              adapter.notifyDataSetChanged();
            }
          });
          emptyStateView.setAlpha(0.0F);
          // Each code sets hasMore, and with it whether the footer row follows the items. -2 drops
          // the footer and shows the empty view for an empty list. -1 keeps the footer. 0 and 1
          // keep it only while there are items, and 1 also shows the empty view when no items came
          // back. Any other code leaves hasMore unchanged.
          switch (paramAnonymousInt)
          {
          case -2: 
            adapter.hasMore = false;
            emptyStateView.setAlpha(blogs.size() != 0 ? 0.0F : 1.0F);
            break;
          case -1: 
            adapter.hasMore = true;
            break;
          case 0: 
            // Result 0 may deliver null; an empty list takes its place so size() and the adapter
            // keep working.
            if (blogs == null) {
              blogs = new ArrayList();
            }
            adapter.hasMore = blogs.size() != 0;
            break;
          case 1: 
            adapter.hasMore = blogs.size() != 0;
            emptyStateView.setAlpha(blogs.size() == 0 ? 1.0F : 0.0F);
            break;
          default: 
            break;
          }
        }
      };
      // createLayoutManager later swaps this listener's layoutManager field, so position tracking
      // follows the new manager.
      scrollListener = new EndlessScrollListener(layoutManager)
      {
        @Override
        public final void onShow()
        {
          showFloating();
        }
        
        @Override
        public final void onLoadMore()
        {
          // The two counts differ only while the footer row is present. For example, 10 articles
          // with hasMore give 11 items, so the next page is requested. An empty adapter never
          // triggers a load.
          if ((adapter.getItemCount() != blogs.size()) && (adapter.getItemCount() != 0))
          {
            adapter.hasMore = true;
            listLoader.load(blogs, true);
          }
        }
        
        @Override
        public final void onPositionChanged(int paramAnonymousInt)
        {
          // -1 is skipped so an unknown position does not overwrite the last good one.
          if (paramAnonymousInt != -1) {
            scrollPosition = paramAnonymousInt;
          }
        }
        
        @Override
        public final void onHide()
        {
          // Keep the header visible while the whole list fits on screen
          if (blogs.size() == recyclerView.getChildCount())
          {
            showFloating();
            return;
          }
          // The chain on floatingLayout is given the decelerate interpolator, -48 dp in pixels
          // (for example -96 at density 2) and 360 ms; showFloating gives the same chain 0
          // instead.
          if (isFloatingShown)
          {
            isFloatingShown = false;
            com.b.c.b.a(floatingLayout).b();
            com.b.c.b.a(floatingLayout).a(decelerateInterpolator).a(-(48.0F * DisplayUtil.getDensity(getActivity()))).a(360L).a();
          }
          ((ActivityMain)FragmentBlog.this.getActivity()).hideTabBar();
        }
      };
      this.recyclerView.setOnScrollListener(this.scrollListener);
      this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
      {
        @Override
        public final void onRefresh()
        {
          Analytics.getInstance();
          Analytics.sendEvent(FragmentBlog.pageName, "refresh", "swipe");
          // Clearing the list and setting the current mode's page to -1 leaves the footer row as
          // the only item; binding that row with the network up then starts a new load.
          blogs.clear();
          BlogListLoader localBlogListLoader = listLoader;
          if (localBlogListLoader.listMode == 0) {
            localBlogListLoader.latestPage = -1;
          } else if (localBlogListLoader.listMode == 1) {
            localBlogListLoader.collectedPage = -1;
          }
          adapter.hasMore = true;
          adapter.notifyDataSetChanged();
          // Offline, no load will start, so the spinner is stopped at once and the footer shows
          // its offline layout.
          if (!NetworkUtil.isConnected(activity)) {
            swipeRefresh.setRefreshing(false);
          }
        }
      });
      blogs = new ArrayList();
      // adapter is null only on first creation, so the layout manager, adapter and spacing
      // decoration are attached only once.
      if (adapter == null)
      {
        adapter = new BlogAdapter();
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(adapter);
        RecyclerView localRecyclerView = this.recyclerView;
        int i = (int)(8.0F * DisplayUtil.getDensity(this.activity));
        int j = (int)(8.0F * DisplayUtil.getDensity(this.activity));
        int k = (int)(8.0F * DisplayUtil.getDensity(this.activity));
        SpacingItemDecoration local15 = new SpacingItemDecoration(i, j, k);
        // The sides and top get 8 dp and the bottom gets 8 dp plus 48 dp; at density 2 that is 16
        // px for the sides and top and 112 px for the bottom.
        local15.bottomSpacing = ((int)(8.0F * DisplayUtil.getDensity(this.activity)) + (int)(48.0F * DisplayUtil.getDensity(this.activity)));
        local15.topSpacing = ((int)(8.0F * DisplayUtil.getDensity(this.activity)));
        localRecyclerView.addItemDecoration(local15);
      }
      // With the network up, the first load comes from binding the footer row over the empty list;
      // load is called here directly only when offline.
      if (!NetworkUtil.isConnected(this.activity)) {
        this.listLoader.load(this.blogs, true);
      }
    }
    return this.rootView;
  }
  
  public void onDestroy()
  {
    Log.i(getClass().getSimpleName(), "onDestroy");
    super.onDestroy();
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    Log.i(getClass().getSimpleName(), "onViewCreated");
    super.onViewCreated(paramView, paramBundle);
  }
  
  // Switches between the latest (0) and collected (1) lists, reusing the list kept from the other mode when there is one
  final void setBlogListMode(int mode)
  {
    // The active mode's label gets the first colour and the other label gets the second.
    latestLabel.setTextColor(mode == 0 ? -11218206 : -6579301);
    collectedLabel.setTextColor(mode == 1 ? -11218206 : -6579301);
    // Calling with the current mode only recolours the labels.
    if (listMode != mode)
    {
      emptyStateView.setAlpha(0.0F);
      BlogListLoader localBlogListLoader = listLoader;
      if (localBlogListLoader.listMode != mode) {
        localBlogListLoader.listMode = mode;
      }
      listMode = mode;
      // When switching to latest mode with items showing, the current list is copied into
      // latestCache; if collectedCache exists, it is shown at once and nothing is loaded.
      if ((mode == 0) && (blogs.size() != 0))
      {
        latestCache = new ArrayList<BlogItem>(blogs);
        if (collectedCache != null)
        {
          Log.i("setBlogListMode", "Load last from temp");
          blogs = collectedCache;
          adapter.hasMore = true;
          adapter.notifyDataSetChanged();
          return;
        }
        Log.i("setBlogListMode", "Load last from Internet");
      }
      else if ((mode == 1) && (blogs.size() != 0))
      {
        // When switching to collected mode with items showing, the current list is copied into
        // collectedCache and latestCache is shown if present. Otherwise the list is emptied, and
        // binding the footer row starts the load.
        collectedCache = new ArrayList<BlogItem>(blogs);
        if (latestCache != null)
        {
          Log.i("setBlogListMode", "Load collected from temp");
          blogs = latestCache;
          adapter.hasMore = true;
          adapter.notifyDataSetChanged();
          return;
        }
        Log.i("setBlogListMode", "Load collected from Internet");
        blogs.clear();
        adapter.hasMore = true;
        adapter.notifyDataSetChanged();
        return;
      }
      // Reached when the shown list was empty, or when latest mode has no cache: the list is
      // cleared and load is called directly with false.
      blogs.clear();
      adapter.hasMore = true;
      adapter.notifyDataSetChanged();
      listLoader.load(blogs, false);
    }
  }
  
  private void updateLayoutForOrientation()
  {
    ImageLoader2.reset();
    // Orientation 1 is portrait and 2 is landscape. Portrait uses 60% of the screen width minus 56
    // dp: 1080 px wide at density 3 gives 648 − 168 = 480. Landscape uses half the screen height
    // minus 56 dp: 1080 px high gives 540 − 168 = 372. Any other value keeps the old height.
    switch (getResources().getConfiguration().orientation)
    {
    case 1: 
      articleHeight = ((int)(0.6F * DisplayUtil.getScreenWidth(activity) - 56.0F * DisplayUtil.getDensity(activity)));
      break;
    case 2: 
      articleHeight = ((int)(DisplayUtil.getScreenHeight(activity) / 2 - 56.0F * DisplayUtil.getDensity(activity)));
      break;
    default: 
      break;
    }
    // On first creation no adapter is attached yet; later calls rebind the rows at the new height
    // and restore scrollPosition.
    if ((recyclerView != null) && (recyclerView.getAdapter() != null))
    {
      recyclerView.getAdapter().notifyDataSetChanged();
      recyclerView.scrollToPosition(scrollPosition);
    }
  }
  
  final void showFloating()
  {
    // The header chain runs only when the header is hidden, but the tab bar is asked to show on
    // every call.
    if (!isFloatingShown)
    {
      isFloatingShown = true;
      com.b.c.b.a(floatingLayout).b();
      com.b.c.b.a(floatingLayout).a(decelerateInterpolator).a(0.0F).a(360L).a();
    }
    ((ActivityMain)getActivity()).showTabBar();
  }
  
  public final void resetScroll()
  {
    // scrollListener is null until onCreateView builds it, so earlier calls do nothing.
    if (scrollListener != null) {
      scrollListener.reset();
    }
  }
  
  public final LinearLayoutManager createLayoutManager(Context paramContext)
  {
    layoutManager = new LinearLayoutManager(paramContext);
    // After the first build, the listener is pointed at the new manager and the saved position is
    // restored; the header is shown when the list is at the top.
    if (scrollListener != null)
    {
      layoutManager.scrollToPosition(scrollPosition);
      scrollListener.layoutManager = layoutManager;
      if (scrollPosition == 0) {
        showFloating();
      }
    }
    return layoutManager;
  }
  
  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    // Only portrait and landscape trigger a re-layout and a rotation event; other values are
    // ignored.
    if ((paramConfiguration.orientation == 2) || (paramConfiguration.orientation == 1))
    {
      updateLayoutForOrientation();
      switch (getResources().getConfiguration().orientation)
      {
      case 1: 
        Analytics.getInstance();
        Analytics.sendEvent(pageName, "screen rotation", "portrait");
        break;
      case 2: 
        Analytics.getInstance();
        Analytics.sendEvent(pageName, "screen rotation", "landscape");
        break;
      default: 
        break;
      }
    }
  }
  
  public void onResume()
  {
    // selectedBlog is non-null only after an article was opened, so the rows are rebound when the
    // user returns.
    if (selectedBlog != null)
    {
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      selectedBlog = new BlogItem();
      selectedBlog = null;
    }
    super.onResume();
  }
  
  /**
   * Shows one card per article and, while hasMore is true, one footer row after the last article
   * that starts a load or offers a retry.
   */
  public final class BlogAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  {
    /**
     * Set by onLoaded, onRefresh, onLoadMore and setBlogListMode; getItemCount adds the footer row
     * only while this is true.
     */
    boolean hasMore = true;
    private final int articleViewType = 1;
    private final int retryViewType  = 0;
    /**
     * Image URIs already shown once, held in a synchronized list.
     */
    private List<String> displayedImages = Collections.synchronizedList(new LinkedList());
    private SimpleImageLoadingListener imageLoadListener;
    
    public BlogAdapter()
    {
      imageLoadListener = new SimpleImageLoadingListener()
      {
        public final void onLoadingComplete(String paramAnonymousString, View paramAnonymousView, Bitmap paramAnonymousBitmap)
        {
          if (paramAnonymousBitmap != null)
          {
            ImageView localImageView = (ImageView)paramAnonymousView;
            // An image fades in on its first display, or whenever it appears during scrolling; a
            // repeat bind while the list is still shows it without fading.
            boolean bool = !BlogAdapter.this.displayedImages.contains(paramAnonymousString);
            Log.i("Blog", "Position :   firstDisplay:" + bool + "    isScrolling : " + scrollListener.isScrolling());
            if (bool) {
              BlogAdapter.this.displayedImages.add(paramAnonymousString);
            }
            if ((bool) || (FragmentBlog.this.scrollListener.isScrolling())) {
              FadeInBitmapDisplayer.animate(localImageView, 500);
            }
          }
        }
      };
    }
    
    public final int getItemViewType(int paramInt)
    {
      // Positions at or past the article count are the footer; with 5 articles, position 5 is type
      // 0.
      if ((hasMore) && (paramInt >= FragmentBlog.this.blogs.size())) {
        return 0;
      }
      return 1;
    }
    
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      // Type 1 inflates an article card; any other type inflates the footer row.
      if (paramInt == 1)
      {
        View localView2 = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.bn, paramViewGroup, false);
        return new BlogAdapter.ArticleViewHolder(localView2);
      }
      View localView1 = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.bo, paramViewGroup, false);
      return new RetryViewHolder(localView1);
    }
    
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, final int paramInt)
    {
      if ((paramViewHolder instanceof RetryViewHolder))
      {
        RetryViewHolder localRetryViewHolder = (RetryViewHolder)paramViewHolder;
        // With the network up, the footer shows its content layout and starts a load over an empty
        // list. Offline, it shows the offline layout, whose tap handler retries. 0 and 8 are
        // View.VISIBLE and View.GONE.
        if (NetworkUtil.isConnected(activity))
        {
          if (blogs.size() == 0) {
            listLoader.load(blogs, false);
          }
          localRetryViewHolder.contentLayout.setVisibility(0);
          localRetryViewHolder.offlineLayout.setVisibility(8);
        }
        else
        {
          localRetryViewHolder.contentLayout.setVisibility(8);
          localRetryViewHolder.offlineLayout.setVisibility(0);
        }
      }
      else if ((paramViewHolder instanceof ArticleViewHolder))
      {
        ArticleViewHolder localtArticleViewHolder = (ArticleViewHolder)paramViewHolder;
        // The height is changed only when it differs, which avoids a layout request on every bind.
        if (localtArticleViewHolder.imageContainer.getLayoutParams().height != articleHeight)
        {
          localtArticleViewHolder.imageContainer.getLayoutParams().height = articleHeight;
          localtArticleViewHolder.imageContainer.requestLayout();
        }
        // These listeners read blogs at the position captured when the card was bound.
        localtArticleViewHolder.articleArea.setOnClickListener(new View.OnClickListener()
        {
          public final void onClick(View paramAnonymousView)
          {
            Log.i("link", ((BlogItem)blogs.get(paramInt)).getLink());
            Analytics.getInstance();
            Analytics.sendEvent(FragmentBlog.pageName, "click article", ((BlogItem)blogs.get(paramInt)).getTitle());
            // The tap is logged even when access is refused; only an allowed tap sets selectedBlog
            // and starts the detail activity with the article id.
            if (actionGuard.checkArticleAccess(FragmentBlog.pageName, "click blog article"))
            {
              selectedBlog = ((BlogItem)blogs.get(paramInt));
              Intent localIntent = new Intent(activity, ActivityBlogDetail.class);
              localIntent.putExtra("INTENT_TYPE", 2);
              localIntent.putExtra("INTENT_DATA", ((BlogItem)blogs.get(paramInt)).getID());
              activity.startActivity(localIntent);
              activity.overridePendingTransition(R.anim.z, R.anim.a0);
            }
          }
        });
        localtArticleViewHolder.titleText.setText(((BlogItem)blogs.get(paramInt)).getTitle());
        // Formatted in the default locale's date style.
        localtArticleViewHolder.dateText.setText(SimpleDateFormat.getDateInstance().format(((BlogItem)blogs.get(paramInt)).getDate()));
        localtArticleViewHolder.authorText.setText(((BlogItem)blogs.get(paramInt)).getAuthor().getName());
        localtArticleViewHolder.excerptText.setText(((BlogItem)blogs.get(paramInt)).getExcerpt());
        localtArticleViewHolder.viewsText.setText(String.format(getString(R.string.ba), new Object[] { Integer.valueOf(((BlogItem)blogs.get(paramInt)).getViews()) }));
        // A recycled card still holds the previous article's category views, so they are removed
        // before this article's are added.
        localtArticleViewHolder.termsLayout.removeAllViews();
        localtArticleViewHolder.termsLayout.removeAllViews();
        for (int i = 0; i < ((BlogItem)blogs.get(paramInt)).getTerms().getCategory().size(); i++)
        {
          EnterLayout localEnterLayout2 = localtArticleViewHolder.termsLayout;
          String str = ((BlogItem.BlogTerms.BlogTermsCategory)((BlogItem)blogs.get(paramInt)).getTerms().getCategory().get(i)).getName();
          View localView = LayoutInflater.from(activity).inflate(R.layout.as, null);
          ((TextView)localView.findViewById(R.id.kb)).setText(str);
          localEnterLayout2.addView(localView);
        }
        ImageLoader2 localImageLoader22 = ImageLoader2.getInstance();
        StringBuilder localStringBuilder2 = new StringBuilder("drawable://");
        int k;
        if (((BlogItem)blogs.get(paramInt)).getCollected()) {
          k = R.mipmap.a4;
        } else {
          k = R.mipmap.a5;
        }
        localImageLoader22.displayImage(localStringBuilder2.append(k).toString(), localtArticleViewHolder.collectButton);
        final ImageView localButtonView = localtArticleViewHolder.collectButton;
        localtArticleViewHolder.collectButton.setOnClickListener(new View.OnClickListener()
        {
          public final void onClick(View paramAnonymousView)
          {
            if (actionGuard.checkAccess(FragmentBlog.pageName, "click blog collect"))
            {
              BlogListLoader localMyListLoader = listLoader;
              // Both directories under the root path are created before the toggle runs.
              FileUtil.createDirectory(Constant.getRootPath() + Constant.getVideoPath());
              FileUtil.createDirectory(Constant.getRootPath() + Constant.getSubtitlePath());
              com.b.c.b.a(paramAnonymousView).c().d().a(new CycleInterpolator(0.5F)).a(240L).a(new com.b.a.a_2.a_3()
              {
                public final void b(com.b.a.a_2 paramAnonymous3a) {}
                
                // Toggles the collected state once the bounce animation has finished
                public final void a(com.b.a.a_2 paramAnonymous3a)
                {
                  // Offline, the toggle is refused and the same message as collect result -1 is
                  // shown.
                  if (!NetworkUtil.isConnected(activity))
                  {
                    toastHelper.show(activity.getString(R.string.cb));
                    return;
                  }
                  // In collected mode, an item that becomes uncollected is removed from the list
                  // at once and every row is rebound; an item that is collected again stays.
                  if (listMode == 1)
                  {
                    ((BlogItem)blogs.get(paramInt)).setCollected(!((BlogItem)blogs.get(paramInt)).getCollected());
                    collectManager.setCollected(((BlogItem)blogs.get(paramInt)).getID(), ((BlogItem)blogs.get(paramInt)).getCollected());
                    Analytics.getInstance();
                    Analytics.sendEvent(FragmentBlog.pageName, "click collect", "" + ((BlogItem)blogs.get(paramInt)).getCollected());
                    if (!((BlogItem)blogs.get(paramInt)).getCollected())
                    {
                      blogs.remove(paramInt);
                      BlogAdapter.this.notifyDataSetChanged();
                    }
                    return;
                  }
                  ((BlogItem)blogs.get(paramInt)).setCollected(!((BlogItem)blogs.get(paramInt)).getCollected());
                  ImageLoader2 localImageLoader2 = ImageLoader2.getInstance();
                  StringBuilder localStringBuilder = new StringBuilder("drawable://");
                  int i;
                  if (((BlogItem)blogs.get(paramInt)).getCollected()) {
                    i = R.mipmap.a4;
                  } else {
                    i = R.mipmap.a5;
                  }
                  localImageLoader2.displayImage(localStringBuilder.append(i).toString(), localButtonView);
                  // The kept collected list no longer matches, so it is reloaded on the next switch.
                  latestCache = null;
                  // Setting collectedPage back to -1 makes the collected list load again from its
                  // start.
                  listLoader.collectedPage = -1;
                  collectManager.setCollected(((BlogItem)blogs.get(paramInt)).getID(), ((BlogItem)blogs.get(paramInt)).getCollected());
                }
                
                public final void c(com.b.a.a_2 paramAnonymous3a) {}
                
                public final void d(com.b.a.a_2 paramAnonymous3a) {}
              }).a();
            }
          }
        });
        // Cleared first so a recycled card does not show the previous article's picture while the
        // new one loads.
        localtArticleViewHolder.thumbnail.setImageDrawable(null);
       
        // Featured images are cached on disk under the article id
        final String imagePath = Constant.getNewsPath() + ((BlogItem)blogs.get(paramInt)).getID() + ".jpg";
        // A cached file is shown through the shared listener; otherwise the featured image URL is
        // fetched and the bitmap is written to imagePath for later binds.
        if (FileUtil.exists(imagePath))
        {
          ImageLoader2.getInstance().displayImage("file://" + imagePath, localtArticleViewHolder.thumbnail, imageLoadListener);
        }
        else
        {
          localImageLoader22 = ImageLoader2.getInstance();
          String str2 = ((BlogItem)blogs.get(paramInt)).getBlogFeaturedImage().getAttachmentMeta().getImageUrl();
          ImageView localImageView = localtArticleViewHolder.thumbnail;
          ImageLoader2.ImageLoadListener local5 = new ImageLoader2.ImageLoadListener()
          {
            public final void onLoadingComplete(String paramAnonymousString, View paramAnonymousView, final Bitmap paramAnonymousBitmap)
            {
              if (paramAnonymousBitmap != null)
              {
                ImageView localImageView = (ImageView)paramAnonymousView;
                boolean bool = !BlogAdapter.this.displayedImages.contains(paramAnonymousString);
                if (bool) {
                  BlogAdapter.this.displayedImages.add(paramAnonymousString);
                }
                if ((bool) || (FragmentBlog.this.scrollListener.isScrolling())) {
                  FadeInBitmapDisplayer.animate(localImageView, 500);
                }
              }
              // The bitmap is written to imagePath on a new thread, off the UI thread.
              new Thread(new Runnable()
              {
                public final void run()
                {
                  FragmentBlog.this.getActivity();
                  FileUtil.saveBitmap(paramAnonymousBitmap, imagePath, false);
                }
              }).start();
            }
          };
          localImageLoader22.displayImage(str2, localImageView, local5);
        }
      }
    }
    
    public final int getItemCount()
    {
      // With 5 articles and hasMore, the count is 6, and the last item is the footer.
      if (hasMore) {
        return 1 + FragmentBlog.this.blogs.size();
      }
      return FragmentBlog.this.blogs.size();
    }
    
    /**
     * Holds the card's views, each looked up once when the card is inflated.
     */
    public final class ArticleViewHolder
      extends RecyclerView.ViewHolder
    {
      public final CardView card;
      public final com.rey.material.widget.LinearLayout articleArea;
      public final RelativeLayout imageContainer;
      public final ImageViewCorner thumbnail;
      public final ImageView collectButton;
      public final TextView titleText;
      public final TextView dateText;
      public final TextView authorText;
      public final TextView excerptText;
      public final TextView viewsText;
      public final EnterLayout termsLayout;
      
      public ArticleViewHolder(View paramView)
      {
        super(paramView);
        this.card = ((CardView)paramView.findViewById(R.id.ne));
        this.articleArea = ((com.rey.material.widget.LinearLayout)paramView.findViewById(R.id.nf));
        this.imageContainer = ((RelativeLayout)paramView.findViewById(R.id.ng));
        this.thumbnail = ((ImageViewCorner)paramView.findViewById(R.id.kt));
        this.collectButton = ((ImageView)paramView.findViewById(R.id.nh));
        this.titleText = ((TextView)paramView.findViewById(R.id.cv));
        this.dateText = ((TextView)paramView.findViewById(R.id.d5));
        this.authorText = ((TextView)paramView.findViewById(R.id.d6));
        this.excerptText = ((TextView)paramView.findViewById(R.id.dm));
        this.viewsText = ((TextView)paramView.findViewById(R.id.d7));
        this.termsLayout = ((EnterLayout)paramView.findViewById(R.id.ni));
      }
    }
    
    /**
     * Footer row with a content layout, shown while a load can run, and an offline layout, shown
     * when it cannot; tapping the offline layout retries.
     */
    public final class RetryViewHolder
      extends RecyclerView.ViewHolder
    {
      public final LinearLayout contentLayout;
      public final LinearLayout offlineLayout;
      
      public RetryViewHolder(View paramView)
      {
        super(paramView);
        this.contentLayout = ((LinearLayout)paramView.findViewById(R.id.f9));
        this.offlineLayout = ((LinearLayout)paramView.findViewById(R.id.fa));
        offlineLayout.setOnClickListener(new View.OnClickListener()
        {
          public final void onClick(View paramAnonymousView)
          {
            Analytics.getInstance();
            Analytics.sendEvent(FragmentBlog.pageName, "refresh", "try again");
            // The content layout is shown right away, and connectivity is checked again after 360
            // ms.
            contentLayout.setVisibility(0);
            offlineLayout.setVisibility(8);
            handler.postDelayed(new Runnable()
            {
              public final void run()
              {
                if (NetworkUtil.isConnected(activity))
                {
                  // The second argument to load depends on listLoader.loaded; if the network is
                  // still down, the offline layout comes back.
                  if (listLoader.loaded) {
                    listLoader.load(FragmentBlog.this.blogs, false);
                  } else {
                    listLoader.load(FragmentBlog.this.blogs, true);
                  }
                  contentLayout.setVisibility(0);
                  offlineLayout.setVisibility(8);
                  return;
                }
                contentLayout.setVisibility(8);
                offlineLayout.setVisibility(0);
              }
            }, 360L);
          }
        });
      }
    }
  }
}
