/*
 * Shows a scrollable list of Q&A posts in three sort modes, each with its own item list, plus
 * swipe-to-refresh, a loading/retry footer row and a new-post button. Loading is driven by the
 * adapter: while hasMore is true it appends a footer row, and binding that footer calls loadData,
 * which hands the current mode's list to QAndAListLoader. The loader callback stores the result
 * for the mode the load started in, sets hasMore from the status and notifies the adapter, so the
 * footer shows again or goes away. Tapping a post puts it in the static currentItem before the
 * detail screen opens, and onResume rebinds and clears it; while the public static pendingRefresh
 * is true, onResume reloads.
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

import org.garratra.account.AccessChecker;
import org.garratra.account.ToastHelper;
import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.data.social.qanda.SocialListQAndAItem;
import org.garratra.loader.social.qanda.QAndAListLoader;
import org.garratra.util.DateFormatter;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.NetworkUtil;
import org.garratra.util.ToastUtil;
import org.garratra.views.ImageViewRound;
import org.garratra.midalia.R;
import org.garratra.widget.EndlessScrollListener;
import org.garratra.widget.SpacingItemDecoration;
import org.garratra.widget.StatusBarHelper;

public class ActivitySocialQAndA extends Activity
{
	public static String PAGE_NAME = "page social forum list";

	/**
	 * Static, so it outlives this instance; it holds the same object that sits in the list, and
	 * onResume rebinds the list while it is non-null and then clears it.
	 */
	public static SocialListQAndAItem currentItem;

	private LinearLayout backButton;
	private LinearLayout newPostButton;

	android.widget.LinearLayout fabContainer;
	SwipeRefreshLayout swipeRefresh;
	private RecyclerView recyclerView;
	android.widget.LinearLayout emptyLayout;

	private LinearLayout sortLatestButton;
	private LinearLayout sortHotButton;
	private LinearLayout sortThirdButton;
	TextView sortLatestLabel;
	TextView sortHotLabel;
	TextView sortThirdLabel;

	QAndAAdapter adapter;
	private LinearLayoutManager layoutManager;
	EndlessScrollListener scrollListener;

	AccessChecker accessChecker;
	QAndAListLoader loader;
	/**
	 * One list per sort mode, so switching modes shows the items already loaded for that mode
	 * without reloading; loadData passes the selected one to the loader and onLoaded replaces it.
	 */
	ArrayList<SocialListQAndAItem> latestItems;
	ArrayList<SocialListQAndAItem> hotItems;
	ArrayList<SocialListQAndAItem> thirdItems;
	private ToastHelper dataManager;

	/**
	 * Read and reset only in onResume; when true there, the current mode is reloaded from the
	 * network path (loadFromCache false).
	 */
	public static boolean pendingRefresh = false;

	Context context;
	private Handler handler;

	/**
	 * Last reported scroll position, kept by onPositionChanged and used by refreshList to scroll
	 * back after a rebuild.
	 */
	int lastPosition = 0;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ae);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;

		handler = new Handler();

		layoutManager = new LinearLayoutManager(context);
		// On a fresh create scrollListener is still null here, so this branch is skipped and the
		// listener is built further down with this layout manager.
		if(scrollListener != null)
		{
			layoutManager.scrollToPosition(lastPosition);
			scrollListener.layoutManager = layoutManager;
		}
		this.layoutManager = layoutManager;

		accessChecker = new AccessChecker(context);
		loader = new QAndAListLoader(context);
		dataManager = new ToastHelper(ActivitySocialQAndA.this.context);

		sortMode = SORT_MODE_LATEST;

		StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), 0);

		// At this point recyclerView is not yet bound, so only the image loader reset in
		// refreshList takes effect.
		refreshList();

		backButton = (LinearLayout) findViewById(R.id.cu);
		newPostButton = (LinearLayout) findViewById(R.id.he);
		fabContainer = (android.widget.LinearLayout) findViewById(R.id.d2);
		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
		recyclerView = (RecyclerView) findViewById(R.id.d_);
		emptyLayout = (android.widget.LinearLayout) findViewById(R.id.dd);
		sortLatestButton = (LinearLayout) findViewById(R.id.hf);
		sortHotButton = (LinearLayout) findViewById(R.id.hh);
		sortThirdButton = (LinearLayout) findViewById(R.id.hj);
		sortLatestLabel = (TextView) findViewById(R.id.hg);
		sortHotLabel = (TextView) findViewById(R.id.hi);
		sortThirdLabel = (TextView) findViewById(R.id.hk);

		// Hidden until a successful load (status 1) returns an empty list.
		emptyLayout.setAlpha(0);

		swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
		// The 144 is in dp and is scaled by density, e.g. 288 px at density 2.
		swipeRefresh.setProgressViewOffset$4958629f((int) (144 * DisplayUtil.getDensity(context)));

		sortLatestButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				Analytics.getInstance();
				Analytics.trackAction(PAGE_NAME, "click sort latest");

				// A tap on the mode already selected does nothing; otherwise the labels are
				// recoloured, the loader is told the mode and the list is redrawn from the list
				// kept for that mode.
				if(sortMode != SORT_MODE_LATEST)
				{
					sortMode = SORT_MODE_LATEST;

					sortLatestLabel.setTextColor(SORT_MODE_LATEST == SORT_MODE_LATEST ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortHotLabel.setTextColor(SORT_MODE_LATEST == SORT_MODE_HOT ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortThirdLabel.setTextColor(SORT_MODE_LATEST == SORT_MODE_THIRD ? 0xFF54D2E2 : 0xFF9B9B9B);

					loader.sortMode = SORT_MODE_LATEST;
					adapter.notifyDataSetChanged();
					Log.i("setMode", "List Size=" + currentItems().size());

					// Forces the footer row back, so if the mode's list is empty or exhausted the
					// footer bind starts a load for this mode.
					if(!adapter.hasMore) adapter.hasMore = true;
				}
			}
		});

		sortHotButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				Analytics.getInstance();
				Analytics.trackAction(PAGE_NAME, "click sort hot");

				if(sortMode != SORT_MODE_HOT)
				{
					sortMode = SORT_MODE_HOT;

					sortLatestLabel.setTextColor(SORT_MODE_HOT == SORT_MODE_LATEST ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortHotLabel.setTextColor(SORT_MODE_HOT == SORT_MODE_HOT ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortThirdLabel.setTextColor(SORT_MODE_HOT == SORT_MODE_THIRD ? 0xFF54D2E2 : 0xFF9B9B9B);

					loader.sortMode = SORT_MODE_HOT;
					adapter.notifyDataSetChanged();
					Log.i("setMode", "List Size=" + currentItems().size());

					if(!adapter.hasMore) adapter.hasMore = true;
				}
			}
		});

		sortThirdButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				Analytics.getInstance();
				Analytics.trackEvent(PAGE_NAME, "back", "try again");

				if(sortMode != SORT_MODE_THIRD)
				{
					sortMode = SORT_MODE_THIRD;

					sortLatestLabel.setTextColor(SORT_MODE_THIRD == SORT_MODE_LATEST ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortHotLabel.setTextColor(SORT_MODE_THIRD == SORT_MODE_HOT ? 0xFF54D2E2 : 0xFF9B9B9B);
					sortThirdLabel.setTextColor(SORT_MODE_THIRD == SORT_MODE_THIRD ? 0xFF54D2E2 : 0xFF9B9B9B);

					loader.sortMode = SORT_MODE_THIRD;
					adapter.notifyDataSetChanged();
					Log.i("setMode", "List Size=" + currentItems().size());

					if(!adapter.hasMore) adapter.hasMore = true;
				}
			}
		});

		backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				Analytics.getInstance();
				Analytics.trackEvent(PAGE_NAME, "back", "try again");
				closeWithTransition();
			}
		});

		newPostButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View view)
			{
				if(accessChecker.canPost(PAGE_NAME, "click new post"))
				{
					Analytics.getInstance();
					Analytics.trackAction(PAGE_NAME, "click new post");

					Intent intent = new Intent(context, ActivitySocialQAndAPost.class);
					startActivity(intent);
					overridePendingTransition(R.anim.z, R.anim.a0);
				}
			}
		});

		// Runs for every load started by loadData; the footer bind can start loads repeatedly, so
		// this callback decides through hasMore whether another footer, and with it another load,
		// appears.
		loader.callback = new QAndAListLoader.ListLoadCallback()
		{
			@Override public void onLoaded(ArrayList<SocialListQAndAItem> items, int status)
			{
				if(swipeRefresh.a) swipeRefresh.setRefreshing(false);

				Log.i("OnLoad", String.valueOf(status));

				// Clears the scroll listener's in-progress state so later scrolling can report
				// again.
				scrollListener.setLoaded();

				ArrayList<SocialListQAndAItem> currentItems;

				// The result replaces the list of the sort mode the load was started for.
				switch(loadingMode)
				{
					case SORT_MODE_LATEST:
						latestItems = items;
						currentItems = latestItems;
						break;
					case SORT_MODE_HOT:
						hotItems = items;
						currentItems = hotItems;
						break;
					case SORT_MODE_THIRD:
						thirdItems = items;
						currentItems = thirdItems;
						break;
					default:
						latestItems = items;
						currentItems = latestItems;
						break;
				}

				// If the user switched modes while this load ran, the result is kept for its own
				// mode but the visible list and footer are left alone.
				if(loadingMode != sortMode) return;

				// Only the footer and messages depend on the status: -2 removes the footer, -1
				// keeps it, 0 shows a toast and keeps the footer only for a non-empty list, 1
				// keeps the footer for a non-empty list and shows the empty layout for an empty
				// one. Example: status 1 with 0 items gives hasMore false, getItemCount 0 and
				// emptyLayout alpha 1.
				switch(status)
				{
					case -2:
					{
						adapter.hasMore = false;
					}
					break;

					case -1:
					{
						adapter.hasMore = true;
					}
					break;

					case 0:
					{
						adapter.hasMore = (currentItems.size() != 0);
						ToastUtil.show(context, getString(R.string.ht), Toast.LENGTH_SHORT);
					}
					break;

					case 1:
					{
						adapter.hasMore = (currentItems.size() != 0);
						emptyLayout.setAlpha((currentItems.size() == 0) ? 1.0f : 0.0f);
					}
					break;

					default:
						break;
				}

				// Posted to run after the bind when a bind is in progress, so the new items are
				// still announced to the list. An offline answer (-1) changes nothing and is not
				// posted, so the footer is not rebound into another load.
				if(!adapter.isBinding) adapter.notifyDataSetChanged();
				else if(status != -1) handler.post(new Runnable()
				{
					@Override public void run()
					{
						adapter.notifyDataSetChanged();
					}
				});

			}
		};

		// Built after the loader callback, which calls setLoaded on it; a callback arriving before
		// this point would find it null.
		scrollListener = new EndlessScrollListener(layoutManager)
		{
			@Override public void onLoadMore()
			{
				if(adapter.getItemCount() == currentItems().size())
				{
				}
				else if(adapter.getItemCount() != 0)
				{
				}
			}

			// Shared by both slide directions: 360 ms with a decelerating curve of factor 2.2.
			int interpolateTime = 360;
			Interpolator interpolator = new DecelerateInterpolator(2.2f);

			@Override public void onScrolledDown()
			{
				// fabVisible makes each direction run once per change, so repeated scroll events
				// in one direction do not restart the motion.
				if(fabVisible)
				{
					fabVisible = false;
					com.b.c.b.a(fabContainer).b();
					// The value passed is -104 dp in pixels (-52 times 2), e.g. -208 at density 2;
					// onScrolledUp passes 0 to return the container to its resting offset.
					com.b.c.b.a(fabContainer).a(interpolator).a((float) (-52 * 2 * DisplayUtil.getDensity(context))).a(interpolateTime).a();
				}
			}

			@Override public void onScrolledUp()
			{
				if(!fabVisible)
				{
					fabVisible = true;
					com.b.c.b.a(fabContainer).b();
					com.b.c.b.a(fabContainer).a(interpolator).a((float) (52 * 0 * DisplayUtil.getDensity(context))).a(interpolateTime).a();
				}
			}

			@Override public void onPositionChanged(int lastPosition)
			{
				// A value of -1 is ignored so the stored position is not overwritten by an invalid
				// report.
				if(lastPosition != -1)
				{
					ActivitySocialQAndA.this.lastPosition = lastPosition;
				}
			}
		};

		recyclerView.setOnScrollListener(scrollListener);

		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override public void onRefresh()
			{
				Analytics.getInstance();
				Analytics.trackEvent(PAGE_NAME, "refresh", "swipe");
				// A swipe bypasses the cache (loadFromCache false), unlike the footer bind while
				// connected.
				loadData(false, "onRefresh");
			}
		});

		latestItems = new ArrayList<SocialListQAndAItem>();
		hotItems = new ArrayList<SocialListQAndAItem>();
		thirdItems = new ArrayList<SocialListQAndAItem>();

		// The adapter, layout manager and decoration are attached only once, when no adapter
		// exists yet.
		if(adapter == null)
		{
			adapter = new QAndAAdapter();
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);
			// Spacing of 8 dp around items, with 112 dp above the first item and 8 dp below the
			// last, all converted to pixels by density.
			SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) (8 * DisplayUtil.getDensity(context)), (int) (8 * DisplayUtil.getDensity(context)), (int) (8 * DisplayUtil.getDensity(context)));
			itemDecoration.firstItemTop = (int) (112 * DisplayUtil.getDensity(context));
			itemDecoration.lastItemBottom = (int) (8 * DisplayUtil.getDensity(context));
			recyclerView.addItemDecoration(itemDecoration);
		}
	}

	public static final int SORT_MODE_LATEST = 0;
	public static final int SORT_MODE_HOT = 1;
	public static final int SORT_MODE_THIRD = 2;
	int sortMode = SORT_MODE_LATEST;
	/**
	 * sortMode is what the user sees; loadingMode is the mode a running load belongs to, set by
	 * loadData and compared in onLoaded to drop UI updates for stale modes.
	 */
	int loadingMode = SORT_MODE_LATEST;

	/**
	 * Sets hasMore to true first so the footer stays while the load runs, records the mode, then
	 * passes that mode's current list to the loader; unknown modes fall back to the latest list.
	 */
	final void loadData(boolean loadFromCache, String tag)
	{
		Log.i("loadData", "name:" + tag);
		adapter.hasMore = true;
		loadingMode = sortMode;

		switch(sortMode)
		{
			case SORT_MODE_LATEST:
				loader.load(latestItems, loadFromCache);
				break;
			case SORT_MODE_HOT:
				loader.load(hotItems, loadFromCache);
				break;
			case SORT_MODE_THIRD:
				loader.load(thirdItems, loadFromCache);
				break;
			default:
				loader.load(latestItems, loadFromCache);
				break;
		}
	}

	/**
	 * Returns the list for the selected mode, falling back to the latest list for any other value;
	 * every adapter lookup goes through here, so positions always index the visible mode's list.
	 */
	final ArrayList<SocialListQAndAItem> currentItems()
	{
		ArrayList<SocialListQAndAItem> currentItems;
		switch(sortMode)
		{
			case SORT_MODE_LATEST:
				currentItems = latestItems;
				break;
			case SORT_MODE_HOT:
				currentItems = hotItems;
				break;
			case SORT_MODE_THIRD:
				currentItems = thirdItems;
				break;
			default:
				currentItems = latestItems;
				break;
		}

		return currentItems;
	}

	/**
	 * Resets the image loader, then, once the list is attached, rebinds every row and returns to
	 * lastPosition so a rebuild does not jump to the top.
	 */
	private void refreshList()
	{
		ImageLoader2.reset();
		if(recyclerView != null && recyclerView.getAdapter() != null)
		{
			recyclerView.getAdapter().notifyDataSetChanged();
			recyclerView.scrollToPosition(lastPosition);
		}
	}

	@Override public void onConfigurationChanged(Configuration params)
	{
		super.onConfigurationChanged(params);
		// Only portrait and landscape changes rebuild the list; the analytics event reads the
		// orientation from the current resources.
		if(params.orientation == Configuration.ORIENTATION_LANDSCAPE || params.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			refreshList();

			switch(getResources().getConfiguration().orientation)
			{
				case Configuration.ORIENTATION_PORTRAIT:
				{
					Analytics.getInstance();
					Analytics.trackEvent(PAGE_NAME, "screen rotation", "portrait");
				}
				break;

				case Configuration.ORIENTATION_LANDSCAPE:
				{
					Analytics.getInstance();
					Analytics.trackEvent(PAGE_NAME, "screen rotation", "landscape");
				}
				break;
			}
		}
	}

	/**
	 * finish comes before the transition override so the exit uses the given animation pair.
	 */
	final void closeWithTransition()
	{
		finish();
		overridePendingTransition(R.anim.x, R.anim.y);
	}

	@Override public void onBackPressed()
	{
		Analytics.getInstance();
		Analytics.trackEvent(PAGE_NAME, "back", "back press");
		closeWithTransition();
	}

	@Override protected void onResume()
	{
		Log.i("updateChangedFromDetailPage", "qAndAItemAdapter : " + (adapter != null));
		Log.i("updateChangedFromDetailPage", "currentSocialListQAndAItem : " + (currentItem != null));

		// A rebind shows whatever was changed on the shared item object while the detail screen
		// was open; the reference is then dropped so the next resume skips this.
		if(currentItem != null && adapter != null)
		{
			Log.i("updateChangedFromDetailPage", "In");
			Log.i("updateChangedFromDetailPage", "isVoted : " + currentItem.isVoted());
			Log.i("updateChangedFromDetailPage", "id : " + currentItem.getId());
			adapter.notifyDataSetChanged();

			currentItem = new SocialListQAndAItem();
			currentItem = null;
		}

		if(pendingRefresh)
		{
			loadData(false, "onRefresh");
			pendingRefresh = false;
		}

		super.onResume();
	}

	boolean fabVisible = true;

	/**
	 * Rows are the items of currentItems followed, while hasMore is true, by one footer row whose
	 * bind starts the next load.
	 */
	public final class QAndAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private final int TYPE_ITEM = 1;
		private final int TYPE_LOADING = 0;

		@Override
		public int getItemViewType(int position)
		{
			// Example: 10 items with hasMore true gives 11 rows, and position 10 is the loading
			// footer; with hasMore false every position is an item.
			return (hasMore && (position >= currentItems().size())) ? TYPE_LOADING : TYPE_ITEM;
		}

		boolean hasMore = true;

		public QAndAAdapter()
		{}

		@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
		{
			RecyclerView.ViewHolder holder;
			View view;

			if(type == TYPE_ITEM)
			{
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c4, parent, false);
				holder = new ItemViewHolder(view);
			}
			else
			{
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false);
				holder = new NoNetworkViewHolder(view);
			}

			return holder;
		}

		/**
		 * True while onBindViewHolder runs; onLoaded reads it to post its notifyDataSetChanged
		 * instead of calling it during the bind, which RecyclerView does not allow.
		 */
		boolean isBinding = false;

		/**
		 * URIs already displayed once; the synchronized wrapper keeps contains and add from
		 * interleaving if listener calls come from more than one thread.
		 */
		private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
		private ImageLoader2.ImageLoadListener imageListener = new ImageLoader2.ImageLoadListener()
		{
			@Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				if(loadedImage != null)
				{
					ImageView imageView = (ImageView) view;

					boolean firstDisplay = !loadedUrls.contains(imageUri);
					if(firstDisplay)
					{
						loadedUrls.add(imageUri);
					}
					// Fades in on an image's first display, and again for any image arriving while
					// the list is scrolling; a repeat load while still runs without the fade.
					if(firstDisplay || scrollListener.isScrolling())
					{
						FadeInBitmapDisplayer.animate(imageView, 500);
					}
				}
			}

			@Override public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				super.onLoadingFailed(imageUri, view, failReason);
			}
		};

		@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			// Each branch clears the flag at its end, so a load finishing synchronously inside
			// loadData still sees it set.
			isBinding = true;
			if(holder instanceof NoNetworkViewHolder)
			{
				final NoNetworkViewHolder noNetworkViewHolder = (NoNetworkViewHolder) holder;

				// When connected, the loader may use its cache and the spinner shows; when offline
				// it is still asked to load without cache and the retry layout shows instead.
				if(NetworkUtil.isConnected(context))
				{
					loadData(true, "onBindViewHolder0");
					noNetworkViewHolder.loadingLayout.setVisibility(View.VISIBLE);
					noNetworkViewHolder.retryLayout.setVisibility(View.GONE);
				}
				else
				{
					loadData(false, "onBindViewHolder0");
					noNetworkViewHolder.loadingLayout.setVisibility(View.GONE);
					noNetworkViewHolder.retryLayout.setVisibility(View.VISIBLE);
				}

				isBinding = false;
			}
			else if(holder instanceof ItemViewHolder)
			{
				final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

				// position is used as-is in currentItems, so it relies on positions below the list
				// size being items, which getItemViewType guarantees.
				itemViewHolder.titleView.setText(currentItems().get(position).getTitle());
				itemViewHolder.bodyView.setText(currentItems().get(position).getText());
				itemViewHolder.dateView.setText(DateFormatter.format(context, currentItems().get(position).getDate()));
				itemViewHolder.userNameView.setText(currentItems().get(position).getUserName());
				itemViewHolder.replyCountView.setText("" + currentItems().get(position).getReplyCount());
				itemViewHolder.voteCountView.setText("" + currentItems().get(position).getVoteCount());

				// posts younger than three days get the "new" badge
				itemViewHolder.newBadge.setVisibility(System.currentTimeMillis() - currentItems().get(position).getDate().getTime() < 259200000 ? View.VISIBLE : View.GONE);

				itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override public void onClick(View view)
					{
						if(accessChecker.canOpen(PAGE_NAME, "click forum"))
						{
							Analytics.getInstance();
							// The click handler reads the list again at tap time, so after a mode
							// switch a recycled holder's old position refers to the newly visible
							// list.
							Analytics.trackEvent(PAGE_NAME, "click forum", currentItems().get(position).getId());

							currentItem = currentItems().get(position);

							Intent intent = new Intent(context, ActivitySocialQAndADetail.class);
							startActivity(intent);
							overridePendingTransition(R.anim.z, R.anim.a0);
						}
					}
				});

				// Cleared first so a recycled holder does not show the previous post's avatar
				// while the new one loads.
				itemViewHolder.avatar.setImageDrawable(null);

				if(currentItems().get(position).getUserName().equals("MidaLia"))
				{
					ImageLoader2.getInstance().displayImage("drawable://2130903074", itemViewHolder.avatar, imageListener);

					isBinding = false;
				}
				else
				{
					// An empty avatar URL gets the bundled default image; otherwise a copy cached
					// on disk under the user's ID is preferred over downloading.
					if(currentItems().get(position).getUserAvatar().isEmpty())
					{
						ImageLoader2.getInstance().displayImage("drawable://2130903136", itemViewHolder.avatar, imageListener);
					}
					else
					{
						// The cache file name is the user ID plus .jpg under
						// Constant.getLessonPath(), so each user's avatar is saved once and reused
						// by later binds.
						final String avatarPath = Constant.getLessonPath() + currentItems().get(position).getUserID() + ".jpg";
						if(FileUtil.exists(avatarPath))
						{
							ImageLoader2.getInstance().displayImage("file://" + avatarPath, itemViewHolder.avatar, imageListener);
						}
						else
						{
							ImageLoader2.getInstance().displayImage(currentItems().get(position).getUserAvatar(), itemViewHolder.avatar, new ImageLoader2.ImageLoadListener()
							{
								@Override public void onLoadingComplete(String imageUri, View view, final Bitmap bitmap)
								{
									if(bitmap != null)
									{
										ImageView imageView = (ImageView) view;

										boolean firstDisplay = !loadedUrls.contains(imageUri);
										if(firstDisplay)
										{
											loadedUrls.add(imageUri);
										}
										if(firstDisplay || scrollListener.isScrolling())
										{
											FadeInBitmapDisplayer.animate(imageView, 500);
										}
									}

									// Writing the downloaded bitmap runs on its own thread so disk
									// work stays off the UI thread; the next bind for this user
									// then finds the file and skips the download.
									new Thread(new Runnable()
									{
										@Override public void run()
										{
											FileUtil.saveBitmap(bitmap, avatarPath, true);
										}
									}).start();
								}

								@Override public void onLoadingFailed(String imageUri, View view, FailReason failReason)
								{
									// On a failed download the default avatar is shown with the
									// loader's display options instead of this listener.
									ImageLoader2.getInstance().displayImage("drawable://2130903136", (ImageViewRound) view, ImageLoader2.getDisplayOptions());
								}
							});
						}
					}

					isBinding = false;
				}
			}
		}

		@Override public int getItemCount()
		{
			// One extra row for the footer while hasMore is true, e.g. 5 items gives 6; with
			// hasMore false and an empty list the count is 0 and only emptyLayout can show.
			return (hasMore ? currentItems().size() + 1 : currentItems().size());
		}

		public final class ItemViewHolder extends RecyclerView.ViewHolder
		{
			public final android.widget.LinearLayout itemLayout;
			public final android.widget.LinearLayout newBadge;
			public final ImageViewRound avatar;
			public final TextView titleView;
			public final TextView bodyView;
			public final TextView dateView;
			public final TextView userNameView;
			public final TextView replyCountView;
			public final TextView voteCountView;

			public ItemViewHolder(View view)
			{
				super(view);
				itemLayout = (android.widget.LinearLayout) view.findViewById(R.id.ex);
				newBadge = (android.widget.LinearLayout) view.findViewById(R.id.qa);
				avatar = (ImageViewRound) view.findViewById(R.id.d4);
				titleView = (TextView) view.findViewById(R.id.cv);
				bodyView = (TextView) view.findViewById(R.id.qc);
				dateView = (TextView) view.findViewById(R.id.d5);
				userNameView = (TextView) view.findViewById(R.id.mb);
				replyCountView = (TextView) view.findViewById(R.id.oo);
				voteCountView = (TextView) view.findViewById(R.id.op);
			}
		}

		public final class NoNetworkViewHolder extends RecyclerView.ViewHolder
		{
			public final android.widget.LinearLayout loadingLayout;
			public final android.widget.LinearLayout retryLayout;

			public NoNetworkViewHolder(View view)
			{
				super(view);
				loadingLayout = (android.widget.LinearLayout) view.findViewById(R.id.f9);
				retryLayout = (android.widget.LinearLayout) view.findViewById(R.id.fa);

				// The retry tap shows the spinner at once, then checks connectivity 360 ms later;
				// if still offline it goes back to the retry layout without loading, otherwise it
				// loads bypassing the cache.
				retryLayout.setOnClickListener(new View.OnClickListener()
				{
					@Override public void onClick(View v)
					{
						Analytics.getInstance();
						Analytics.trackEvent(PAGE_NAME, "refresh", "try again");

						loadingLayout.setVisibility(View.VISIBLE);
						retryLayout.setVisibility(View.GONE);

						handler.postDelayed(new Runnable()
						{
							@Override public void run()
							{
								if(NetworkUtil.isConnected(context))
								{
									loadData(false, "llNoNetwork setOnClickListener");
									loadingLayout.setVisibility(View.VISIBLE);
									retryLayout.setVisibility(View.GONE);
								}
								else
								{
									loadingLayout.setVisibility(View.GONE);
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
