/*
 * Shows a social feed as one cached fragment: a header of four shortcut buttons sits above a
 * swipe-to-refresh RecyclerView of post cards, and a trailing row shows loading or retry. Views
 * and helpers are built only on the first onCreateView. SocialListLoader reports results through
 * loadedListener, which replaces items and uses hasMore to decide whether the trailing row stays.
 * EndlessScrollListener callbacks drive paging and the header and tab bar motion, and record
 * scrollPosition so the list can be restored later. Tapping a card stores it in selectedItem and
 * opens a detail screen chosen by the item's type. Avatars come from bundled drawables, a per-user
 * file cache or the network, and each download is written back to the cache.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.helper.AccessChecker;
import org.garratra.helper.ToastHelper;
import org.garratra.data.social.SocialListItem;
import org.garratra.recycler.EndlessScrollListener;
import org.garratra.recycler.SpacingItemDecoration;
import org.garratra.loader.collect.CollectManager;
import org.garratra.loader.social.SocialListLoader;
import org.garratra.util.DateFormatter;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.NetworkUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.ActivityMain;
import org.garratra.midalia.R;
import org.garratra.midalia.social.friend.ActivitySocialFriend;
import org.garratra.midalia.social.friend.ActivitySocialFriendDetail;
import org.garratra.midalia.social.qanda.ActivitySocialQAndA;
import org.garratra.midalia.social.qanda.ActivitySocialQAndADetail;
import org.garratra.midalia.social.speak.ActivitySocialSpeak;
import org.garratra.midalia.social.speak.ActivitySocialSpeakDetail;
import org.garratra.midalia.social.videoqa.ActivitySocialVideoQA;
import org.garratra.midalia.social.videoqa.ActivitySocialVideoQADetail;

@SuppressLint("ValidFragment")
public class FragmentSocial extends Fragment {
  /**
   * Single cached instance handed out by getInstance; a new fragment is built only after
   * clearInstance drops this one.
   */
  private static FragmentSocial instance;
  /**
   * Set to the tapped card's item before a detail screen opens; onResume treats a non-null value
   * as the signal to redraw the rows, then resets it to null.
   */
  public static SocialListItem selectedItem;
  Activity activity;
  LinearLayout headerLayout;
  /**
   * Last valid adapter position reported by onPositionChanged; read by refreshAdapter,
   * createLayoutManager and the FragmentSocial$9 runnable to return the list to that row.
   */
  int scrollPosition = 0;
  private TextView titleText;
  public RecyclerView recyclerView;
  private View rootView;
  /**
   * Guards the one-time setup in onCreateView, so later calls return the existing rootView with
   * its current state.
   */
  private boolean isFirstCreate = true;
  private Handler handler;
  // header item
  private com.rey.material.widget.LinearLayout friendButton;
  private com.rey.material.widget.LinearLayout speakButton;
  private com.rey.material.widget.LinearLayout videoQAButton;
  private com.rey.material.widget.LinearLayout forumButton;
  private AccessChecker actionGate;
  /**
   * A factor of 2.2 makes the header motion slow down more sharply than the default factor of 1.
   */
  Interpolator interpolator = new DecelerateInterpolator(2.2F);
  /**
   * Tracks whether the header is in its shown state, so showHeader and onScrollDown start a motion
   * only when that state changes.
   */
  boolean headerShown = true;
  // RecyclerView var
  private LinearLayoutManager layoutManager;
  private EndlessScrollListener scrollListener;
  SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Backing list for the adapter; loadedListener replaces it as a whole, and swipe refresh clears
   * it in place.
   */
  ArrayList<SocialListItem> items;
  SocialAdapter adapter;

  /**
   * Used as both the key and the value in the arguments bundle, and as the analytics category for
   * every event on this screen.
   */
  public static String pageName = "page network";
  private CollectManager optionDialog;
  SocialListLoader socialListLoader;
  ToastHelper toastHelper;

  /**
   * Creates the fragment lazily on the first call and returns that same object on every later
   * call.
   */
  public static Fragment getInstance() {
    if (instance == null) {
      instance = new FragmentSocial();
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
    getArguments().getString(pageName);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // All setup below runs only on the first view creation; any later call skips straight to
    // returning the rootView that is already inflated.
    if (isFirstCreate) {
      rootView = inflater.inflate(R.layout.bl, container, false);
      isFirstCreate = false;
      final Activity activity = getActivity();
      toastHelper = new ToastHelper(activity);
      actionGate = new AccessChecker(activity);
      optionDialog = new CollectManager(activity);
      socialListLoader = new SocialListLoader(activity);
      this.activity = activity;
      // Handler on the thread that creates the view, used by the retry row to delay its reload.
      handler = new Handler();
      // scrollListener is still null at this point, so createLayoutManager only builds a fresh
      // manager and restores no position.
      layoutManager = createLayoutManager(this.activity);
      // recyclerView has not been looked up yet, so on this first run the call only clears the
      // image memory cache.
      refreshAdapter();

      headerLayout = (LinearLayout) rootView.findViewById(R.id.d2);
      titleText = (TextView) rootView.findViewById(R.id.cv);
      swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.d9);
      recyclerView = (RecyclerView) rootView.findViewById(R.id.n7);

      // header item init
      friendButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.n8);
      speakButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.n9);
      videoQAButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.n_);
      forumButton = (com.rey.material.widget.LinearLayout) rootView.findViewById(R.id.na);
      // Hides the speak button's parent view once DateFormatter.isExpired reports the fixed cutoff
      // as passed.
      if (DateFormatter.isExpired("2016/04/07")) {
        ((ViewGroup) speakButton.getParent()).setVisibility(View.GONE);
      }

      // 14sp converted to pixels. For example, at density 2 with the default font scale this is
      // 28px, so the offset passed below is 28 + 2 * 144 = 316px.
      final int progressViewStart = (int) TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()
      );

      swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.m));
      swipeRefreshLayout.setProgressViewOffset$4958629f(
          progressViewStart + (int) (DisplayUtil.getDensity(getActivity()) * 144)
      );

      // Each header button logs a click event, opens its list screen and applies the same pair of
      // transition animations.
      speakButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Analytics.init();
          Analytics.trackEvent(pageName, "click friend");
          Intent i_friend = new Intent(FragmentSocial.this.activity, ActivitySocialFriend.class);
          startActivity(i_friend);
          getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
        }
      });

      friendButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Analytics.init();
          Analytics.trackEvent(pageName, "click speak");
          Intent i_speak = new Intent(FragmentSocial.this.activity, ActivitySocialSpeak.class);
          startActivity(i_speak);
          getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
        }
      });

      videoQAButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Analytics.init();
          Analytics.trackEvent(pageName, "click videoQA");
          Intent i_videoQA = new Intent(FragmentSocial.this.activity, ActivitySocialVideoQA.class);
          startActivity(i_videoQA);
          getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
        }
      });

      forumButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Analytics.init();
          Analytics.trackEvent(pageName, "click forum");
          Intent i_qAndA = new Intent(FragmentSocial.this.activity, ActivitySocialQAndA.class);
          startActivity(i_qAndA);
          getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
        }
      });

      // Result 0 and result -1 each show their own string resource as a toast; any other result
      // shows nothing.
      optionDialog.listener = new CollectManager.CollectListener() {
        @Override
        public void onResult(int result) {
          switch (result) {
            case 0:
              toastHelper.show(FragmentSocial.this.activity.getString(R.string.cc));
              break;
            case -1:
              toastHelper.show(FragmentSocial.this.activity.getString(R.string.cb));
              break;
          }
        }
      };
      // Runs when a load finishes: the returned list replaces items, and the code decides whether
      // the trailing loading row remains.
      socialListLoader.loadedListener = new SocialListLoader.OnLoadedListener() {
        @Override
        public void onLoaded(ArrayList<SocialListItem> items, int code) {
          if (swipeRefreshLayout.a) {
            swipeRefreshLayout.setRefreshing(false);
          }
          resetScrollState();
          FragmentSocial.this.items = items;
          // The change notice is posted to the RecyclerView's queue instead of being sent at once,
          // so it runs on the UI thread after this callback returns.
          recyclerView.post(new Runnable() {
            @Override
            public void run() {
              adapter.notifyDataSetChanged();
            }
          });
          // -2 ends paging, and -1 keeps the loading row. Codes 0 and 1 keep the row only when the
          // list is not empty, and any other code leaves hasMore unchanged. For example, code 0
          // with no items sets hasMore to false, so getItemCount returns 0.
          switch (code) {
            case -2:
              adapter.hasMore = false;
              break;
            case -1:
              adapter.hasMore = true;
              break;
            case 0:
              adapter.hasMore = FragmentSocial.this.items.size() != 0;
              break;
            case 1:
              adapter.hasMore = FragmentSocial.this.items.size() != 0;
              break;
          }
        }
      };

      scrollListener = new EndlessScrollListener(layoutManager) {
        @Override
        public void onLoadMore() {
          // The count differs from items.size() only while hasMore adds the loading row. For
          // example, 20 items give a count of 21 and a load starts; with hasMore false the count
          // is 20 and nothing happens. A count of 0 never loads here.
          if (adapter.getItemCount() != 0 && adapter.getItemCount() != items.size()) {
            adapter.hasMore = true;
            socialListLoader.load(items, true);
          }
        }

        @Override
        public void onScrollUp() {
          showHeader();
        }

        // Both this path and showHeader cast the host to ActivityMain, so the fragment must live
        // in that activity.
        @Override
        public void onScrollDown() {
          // When the child count equals the item count, the header is shown rather than hidden.
          if (items.size() == recyclerView.getChildCount()) {
            showHeader();
          } else {
            // The offset passed is minus the header height less 3dp; for example, a 300px header
            // at density 2 gives -294. headerShown stops the motion from restarting on every
            // scroll step.
            if (headerShown) {
              headerShown = false;
              com.b.c.b.a(headerLayout).b();
              com.b.c.b.a(headerLayout)
                  .a(interpolator)
                  .a(-(headerLayout.getHeight() - DisplayUtil.getDensity(getActivity()) * 3f))
                  .a(360L).a();
            }
            ((ActivityMain) getActivity()).hideTabBar();
          }
        }

        @Override
        public void onPositionChanged(int position) {
          // NO_POSITION is ignored, so scrollPosition keeps the last real index.
          if (position != RecyclerView.NO_POSITION) {
            scrollPosition = position;
          }
        }
      };
      recyclerView.setOnScrollListener(scrollListener);
      // Swipe refresh does not load anything itself. It empties the list and sets the loader back
      // to page -1. When the loading row is then bound with an empty list, onBindViewHolder starts
      // the load.
      swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          Analytics.init();
          Analytics.trackEvent(pageName, "refresh", "swipe");
          items.clear();
          socialListLoader.page = -1;
          adapter.notifyDataSetChanged();
          adapter.hasMore = true;
        }
      });
      // The listeners above read this field each time they run, so they see this list and any list
      // that later replaces it.
      items = new ArrayList<>();
      if (adapter == null) {
        adapter = new SocialAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        final int progressViewEnd = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()
        );
        // Spacing values are 8dp each, which is 16px at density 2. The top offset adds 14sp to
        // 120dp, for example 28 + 240 = 268px at density 2.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
            (int) (DisplayUtil.getDensity(this.activity) * 8),
            (int) (DisplayUtil.getDensity(this.activity) * 8),
            (int) (DisplayUtil.getDensity(this.activity) * 8)
        );
        itemDecoration.topOffset = progressViewEnd + (int) (DisplayUtil.getDensity(getActivity()) * 120);
        itemDecoration.bottomOffset = (int) (DisplayUtil.getDensity(this.activity) * 8);
        recyclerView.addItemDecoration(itemDecoration);
      }
      socialListLoader.load(items, true);
    }

    return rootView;
  }

  @Override
  public void onViewCreated(View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Clears the image memory cache. Once the list has an adapter, it also rebinds every row and
   * scrolls back to scrollPosition; before that, only the cache is cleared.
   */
  private void refreshAdapter() {
    ImageLoader2.clearMemoryCache();
    if (this.recyclerView != null) {
      if (this.recyclerView.getAdapter() != null) {

        this.recyclerView.getAdapter().notifyDataSetChanged();
        this.recyclerView.scrollToPosition(scrollPosition);
      }
    }
  }

  /**
   * Passes 0 as the target where onScrollDown passes a negative offset, and shows the tab bar on
   * every call, even when the header was already shown.
   */
  final void showHeader() {
    if (!headerShown) {
      headerShown = true;
      com.b.c.b.a(headerLayout).b();
      com.b.c.b.a(headerLayout).a(interpolator).a(0F).a(360L).a();
    }
    ((ActivityMain) getActivity()).showTabBar();
  }

  public final void resetScrollState() {
    if (scrollListener != null) {
      scrollListener.reset();
    }
  }

  /**
   * Builds a new manager and stores it in the field. Once scrollListener exists, it also moves to
   * scrollPosition, points the listener at the new manager, and shows the header when the saved
   * position is 0.
   */
  public final LinearLayoutManager createLayoutManager(Context context) {
    layoutManager = new LinearLayoutManager(context);
    // hand the new layout manager to the scroll listener if available
    if (scrollListener != null) {
      layoutManager.scrollToPosition(scrollPosition);
      scrollListener.layoutManager = layoutManager;
      if (scrollPosition == 0) {
        showHeader();
      }
    }

    return layoutManager;
  }

  /**
   * Only a change to landscape or portrait redraws the list; the analytics label comes from the
   * current resources configuration, not from newConfig.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
        newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      refreshAdapter();
      switch (this.getResources().getConfiguration().orientation) {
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

  /**
   * When a card was opened and the adapter exists, every row is redrawn once on return;
   * selectedItem is then cleared so later resumes skip this step.
   */
  @Override
  public void onResume() {
    if (selectedItem != null) {
      if (adapter != null) {
        adapter.notifyDataSetChanged();
        selectedItem = new SocialListItem();
        selectedItem = null;
      }
    }
    super.onResume();
  }

  /**
   * Adapter over items that adds one trailing row while hasMore is true; that row shows either a
   * loading view or a retry prompt.
   */
  public final class SocialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemViewType = 1;
    private final int loadingViewType = 0;
    private SimpleImageLoadingListener imageListener;

    boolean hasMore = true;
    /**
     * URLs already shown once; the list is synchronized so that additions and lookups from image
     * callbacks don't interleave.
     */
    private List<String> loadedUrls;

    public SocialAdapter() {
      loadedUrls = Collections.synchronizedList(new LinkedList<String>());
      // Fades an image in the first time its URL is seen, or whenever the list is scrolling; a
      // known URL loaded while the list is at rest appears without animation.
      imageListener = new SimpleImageLoadingListener() {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
          if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            if (firstDisplay) {
              loadedUrls.add(imageUri);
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
      // For example, with 10 items and hasMore set, position 10 is the loading row; without
      // hasMore, no position reaches items.size().
      return hasMore && position >= items.size() ? loadingViewType : itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if (viewType == itemViewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx, parent, false);
        holder = new SocialItemHolder(v);
      } else {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
        holder = new RetryHolder(v);
      }
      return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

      // The loading row starts a load only when the list is empty, which covers the first display
      // and a swipe refresh; later pages come from onLoadMore.
      if (holder instanceof RetryHolder) {
        // start loading when first bind the holder
        RetryHolder viewHolder = (RetryHolder) holder;
        if (NetworkUtil.isNetworkAvailable(activity)) {
          if (items.size() == 0) {
            socialListLoader.load(items, false);
          }
          viewHolder.loadingLayout.setVisibility(View.VISIBLE);
          viewHolder.errorLayout.setVisibility(View.GONE);
        } else {
          viewHolder.loadingLayout.setVisibility(View.GONE);
          viewHolder.errorLayout.setVisibility(View.VISIBLE);
        }
      } else if (holder instanceof SocialItemHolder) {
        // Values are read from items at bind time, and the click handler below uses the same
        // position again when the tap happens.
        final SocialItemHolder viewHolder = (SocialItemHolder) holder;
        //bind Text
        viewHolder.titleView.setText(items.get(position).getTitle());
        viewHolder.nameView.setText(items.get(position).getUserinfo().getName());
        viewHolder.dateView.setText(DateFormatter.formatDate(
            activity, items.get(position).getCreated_at())
        );
        viewHolder.bodyView.setText(items.get(position).getText());
        viewHolder.replyCountView.setText("" + items.get(position).getTotal_reply());
        viewHolder.voteCountView.setText("" + items.get(position).getVote());
        viewHolder.tagView.setText(items.get(position).getTag(getActivity()));
        viewHolder.tagView.setBackgroundDrawable(items.get(position).getBackground(getActivity()));

        //bind click event
        viewHolder.card.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // Nothing opens unless actionGate allows it. Types 0 to 3 choose the detail screen:
            // speak and friend get IST and ISI extras, videoQA gets IVT and IVI, and forum gets
            // none. Any other type leaves i null, so nothing starts.
            if (actionGate.checkAccess(pageName, "click social card")) {
              Intent i = null;
              switch (items.get(position).getType()) {
                case 0:
                  Analytics.init();
                  Analytics.trackEvent(pageName, "click card", "speak");
                  selectedItem = items.get(position);
                  i = new Intent(activity, ActivitySocialSpeakDetail.class);
                  i.putExtra("IST", items.get(position).getTitle());
                  i.putExtra("ISI", items.get(position).getId());
                  break;
                case 1:
                  Analytics.init();
                  Analytics.trackEvent(pageName, "click card", "friend");
                  selectedItem = items.get(position);
                  i = new Intent(activity, ActivitySocialFriendDetail.class);
                  i.putExtra("IST", items.get(position).getTitle());
                  i.putExtra("ISI", items.get(position).getId());
                  break;
                case 2:
                  Analytics.init();
                  Analytics.trackEvent(pageName, "click card", "videoQA");
                  selectedItem = items.get(position);
                  i = new Intent(activity, ActivitySocialVideoQADetail.class);
                  i.putExtra("IVT", items.get(position).getTitle());
                  i.putExtra("IVI", items.get(position).getId());
                  break;
                case 3:
                  Analytics.init();
                  Analytics.trackEvent(pageName, "click card", "forum");
                  selectedItem = items.get(position);
                  i = new Intent(activity, ActivitySocialQAndADetail.class);
                  break;
              }
              if (i != null) {
                startActivity(i);
                getActivity().overridePendingTransition(R.anim.z, R.anim.a0);
              }
            }
          }
        });

        //bind avatar
        ImageViewRound itemx = viewHolder.avatar;
        // Clears the recycled view's previous avatar so it is not shown while the new one loads.
        itemx.setImageDrawable(null);
        // A fixed user name and an empty avatar URL each map to a bundled drawable; every other
        // user goes through the per-user file cache.
        if (items.get(position).getUserinfo().getName().equals("MidaLia")) {
          String url = "drawable://2130903074";
          ImageLoader2.getInstance().displayImage(url, itemx, imageListener);
        } else if (items.get(position).getAvatar().equals("")) {
          String url = "drawable://2130903136";
          ImageLoader2.getInstance().displayImage(url, itemx, imageListener);
        } else {
          // The cache path is the lesson directory plus the user id plus .jpg, so each user has
          // one file that is reused across binds.
          final String avatarPath = Constant.getLessonPath() + items.get(position)
              .getUserinfo()
              .getId() + ".jpg";
          // A cached file is shown through the shared listener; otherwise the remote avatar is
          // fetched and then written to avatarPath.
          if (FileUtil.exists(avatarPath)) {
            ImageLoader2.getInstance().displayImage("file://" + avatarPath, itemx, imageListener);
          } else {
            ImageLoader2.getInstance()
                .displayImage(
                    items.get(position).getAvatar(), itemx, new ImageLoader2.ImageLoadListener() {
                      @Override
                      public void onLoadingComplete(final String imageUri, View view, final Bitmap loadedImage) {
                        if (loadedImage != null) {
                          ImageView imageView = (ImageView) view;
                          boolean firstDisplay = !loadedUrls.contains(imageUri);
                          if (firstDisplay) {
                            loadedUrls.add(imageUri);
                          }
                          if (firstDisplay || scrollListener.isScrolling()) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                          }
                        }
                        // save file originally loaded
                        Thread thread = new Thread(new Runnable() {
                          @Override
                          public void run() {
                            getActivity();
                            FileUtil.saveBitmap(loadedImage, avatarPath, true);
                          }
                        });
                        // The bitmap is written on a new thread, which keeps the file write off
                        // the UI thread; later binds of this user then find the file.
                        thread.start();
                      }

                      @Override
                      public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // When a download fails, the default avatar drawable is shown with the
                        // loader's default options.
                        String url = "drawable://2130903136";
                        ImageLoader2.getInstance()
                            .displayImage(url, (ImageViewRound) view, ImageLoader2.getDefaultOptions());
                      }
                    }
                );
          }
        }
      }
    }

    @Override
    public int getItemCount() {
      // Adds one slot for the loading row while hasMore is true; for example, 15 items give a
      // count of 15 or 16.
      return hasMore ? items.size() + 1 : items.size();
    }

    public final class SocialItemHolder extends RecyclerView.ViewHolder {
      public final com.rey.material.widget.LinearLayout card;
      public final ImageViewRound avatar;
      public final TextView titleView;
      public final TextView nameView;
      public final TextView dateView;
      public final TextView bodyView;
      public final TextView replyCountView;
      public final TextView voteCountView;
      public final TextView tagView;

      public SocialItemHolder(final View itemView) {
        super(itemView);
        card = (com.rey.material.widget.LinearLayout) itemView.findViewById(R.id.nf);
        avatar = (ImageViewRound) itemView.findViewById(R.id.d4);
        titleView = (TextView) itemView.findViewById(R.id.cv);
        nameView = (TextView) itemView.findViewById(R.id.mb);
        dateView = (TextView) itemView.findViewById(R.id.oq);
        bodyView = (TextView) itemView.findViewById(R.id.dm);
        replyCountView = (TextView) itemView.findViewById(R.id.oo);
        voteCountView = (TextView) itemView.findViewById(R.id.op);
        tagView = (TextView) itemView.findViewById(R.id.kb);
        // The software layer turns off hardware acceleration when drawing the round avatar view.
        avatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }
    }

    public final class RetryHolder extends RecyclerView.ViewHolder {
      public final LinearLayout loadingLayout;
      public final LinearLayout errorLayout;

      public RetryHolder(View view) {
        super(view);
        loadingLayout = (LinearLayout) view.findViewById(R.id.f9);
        errorLayout = (LinearLayout) view.findViewById(R.id.fa);
        // Retry shows the spinner at once, waits 360ms, then checks the network again. With a
        // connection it loads again, passing false when socialListLoader.cached is set and true
        // otherwise; without one, the error view comes back.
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
                if (NetworkUtil.isNetworkAvailable(activity)) {
                  if (socialListLoader.cached) {
                    socialListLoader.load(items, false);
                  } else {
                    socialListLoader.load(items, true);
                  }
                  loadingLayout.setVisibility(View.VISIBLE);
                  errorLayout.setVisibility(View.GONE);
                } else {
                  loadingLayout.setVisibility(View.GONE);
                  errorLayout.setVisibility(View.VISIBLE);
                }
              }
            }, 360L);
          }
        });
      }
    }
  }
}
