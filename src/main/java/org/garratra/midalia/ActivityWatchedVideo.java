/*
 * Shows a paged, scrollable list of movie items fetched from a rank URL through VideoListLoader,
 * with pull-to-refresh, endless scrolling, a per-item collect toggle and thumbnails cached on
 * disk. loadVideos sets the loader's page, list and append flag, then either requests the next
 * page or, when offline, replays the cached response. The loader reports back through its
 * callback, which replaces movies, decides from the result code whether the adapter keeps a
 * trailing footer row, and shows or hides the empty-list message. The activity, loader callback,
 * scroll listener and adapter share the movies list, lastPosition and itemHeight, so rows are
 * always bound against the list most recently delivered by the loader.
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
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.util.Log;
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

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.garratra.a.UserSession;
import org.garratra.c.Analytics;
import org.garratra.constants.Constant;
import org.garratra.d.ToastHelper;
import org.garratra.data.learning.MovieItem;
import org.garratra.f.EndlessScrollListener;
import org.garratra.f.SpacingItemDecoration;
import org.garratra.f.StatusBarHelper;
import org.garratra.g.d.a.CardDataLoader;
import org.garratra.g.d.c.VideoListLoader;
import org.garratra.g.k.CollectSync;
import org.garratra.j.DisplayUtil;
import org.garratra.j.FileUtil;
import org.garratra.j.ImageLoader2;
import org.garratra.j.LocaleUtil;
import org.garratra.j.NetworkUtil;

import midalia.lib.imageviewcorner.ImageViewCorner;

public class ActivityWatchedVideo extends Activity {
	Context context;
	private Handler handler;
	private LinearLayout backButton;
	SwipeRefreshLayout swipeRefresh;
	private RecyclerView recyclerView;
	WatchedVideoAdapter adapter;
	private LinearLayoutManager layoutManager;
	EndlessScrollListener scrollListener;
	private CardDataLoader collectManager;
	VideoListLoader videoLoader;
	ArrayList<MovieItem> movies;
	private ToastHelper toast;
	/**
	 * Last valid row position reported by the scroll listener, used to restore the scroll after
	 * row heights change.
	 */
	int lastPosition = 0;
	private Interpolator interpolator = new DecelerateInterpolator(2.2f);
	/**
	 * Pixel height forced onto every video row; it stays 0 until updateItemSize runs and is
	 * recomputed on each orientation change.
	 */
	private int itemHeight = 0;
	/**
	 * Language code matched by substring in onBindViewHolder to choose which subtitle label to
	 * show.
	 */
	private String language = "";

	/**
	 * Empty-list message, shown and hidden through its alpha (0 or 1) rather than its visibility.
	 */
	android.widget.LinearLayout noVideoLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aq);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;

		handler = new Handler();
		toast = new ToastHelper(context);
		collectManager = new CardDataLoader(context);
		videoLoader = new VideoListLoader(context);

		layoutManager = new LinearLayoutManager(context);
		if (scrollListener != null) {
			layoutManager.scrollToPosition(lastPosition);
			scrollListener.layoutManager = layoutManager;
		}
		layoutManager = layoutManager;

		language = LocaleUtil.getLanguage();

		StatusBarHelper.setStatusBar(this, false, getResources().getColor(R.color.l), 0);
		// At this point recyclerView is still null, so this call only clears the image memory
		// cache and computes itemHeight.
		updateItemSize();

		backButton = (LinearLayout) findViewById(R.id.cu);
		swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.d9);
		recyclerView = (RecyclerView) findViewById(R.id.d_);
		noVideoLayout = (android.widget.LinearLayout) findViewById(R.id.dd);
		// Hidden until a load result reports an empty list.
		noVideoLayout.setAlpha(0f);

		swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.m));
		// The 40 dp offset is converted to pixels, e.g. density 2.0 gives 80 px.
		swipeRefresh.setProgressViewOffset$4958629f((int) (DisplayUtil.getDensity(context) * 40));

		// Runs when the loader finishes; data becomes the new movies list. Codes -1 and 2 keep the
		// footer row; 0 and 1 keep it only if the list is non-empty; -2 removes it; -2 and 1 show
		// the empty message when the list is empty. Example: offline with no cache, loadVideos
		// delivers an empty list with -1, so the only row is the footer, which then shows its
		// offline layout.
		videoLoader.callback = new VideoListLoader.VideoListCallback() {
			@Override
			public final void onLoaded(ArrayList<MovieItem> data, int resultCode) {
				if(swipeRefresh.a) swipeRefresh.setRefreshing(false);
				scrollListener.setLoaded();
				movies = data;
				adapter.notifyDataSetChanged();
				noVideoLayout.setAlpha(0f);
				Log.i("statusVideo", String.valueOf(resultCode));

				switch (resultCode) {
				case -2:
					adapter.hasMore = false;
					noVideoLayout.setAlpha(movies.size() != 0 ? 0 : 1);
					break;
				case -1:
					adapter.hasMore = true;
					break;
				case 0:
					adapter.hasMore = movies.size() != 0;
					break;
				case 1:
					adapter.hasMore = movies.size() != 0;
					noVideoLayout.setAlpha(movies.size() == 0 ? 1 : 0);
					break;
				case 2:
					adapter.hasMore = true;
					break;
				default:
					break;
				}
			}
		};

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				Analytics.init();
				Analytics.sendEvent(pageName, "back", "button");
				closeActivity();
			}
		});

		// Assigned before the first loadVideos call at the end of onCreate, so the callback above
		// can rely on scrollListener even when the offline path calls it synchronously.
		scrollListener = new EndlessScrollListener(layoutManager) {

			@Override
			public final void onLoadMore() {
				// Loads only when the footer row exists, the adapter is not empty and there is a
				// connection. Example: 20 movies with the footer give a count of 21, so a page is
				// loaded; 20 movies without the footer give 20 == 20, so nothing happens.
				if(!(adapter.getItemCount() == movies.size() || adapter.getItemCount() == 0 || !NetworkUtil.isConnected(context))) {
					adapter.hasMore = true;
					loadVideos(true, "loadMore");
				}
			}

			@Override
			public final void onScrollUp() {
			}

			@Override
			public final void onScrollDown() {
			}

			@Override
			public final void onPositionChanged(int position) {
				// A position of -1 is ignored, so lastPosition keeps the last real position.
				if (position != -1) lastPosition = position;
			}
		};
		recyclerView.setOnScrollListener(scrollListener);

		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public final void onRefresh() {
				Analytics.init();
				Analytics.sendEvent(pageName, "refresh", "swipe");
				// Page -1 combined with the increment in loadVideos makes the refresh request page
				// 0.
				movies.clear();
				Log.i("url", "reset");
				videoLoader.page = -1;
				// Redraws the cleared list right away; with hasMore set, only the footer row
				// remains visible.
				adapter.notifyDataSetChanged();
				loadVideos(true, "SwipeRefresh");
			}
		});

		// movies must be non-null before the adapter is attached and the first load runs.
		movies = new ArrayList<MovieItem>();
		if (adapter == null) {
			adapter = new WatchedVideoAdapter();
			recyclerView.setLayoutManager(layoutManager);

			recyclerView.setAdapter(adapter);

			SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
					(int) (DisplayUtil.getDensity(context) * 8),
					(int) (DisplayUtil.getDensity(context) * 8),
					(int) (DisplayUtil.getDensity(context) * 8));
			// The first item gets double spacing, computed as two separately truncated 8 dp
			// values, e.g. density 3.0 gives 24 + 24 = 48 px.
			itemDecoration.firstSpacing = (int) (DisplayUtil.getDensity(context) * 8) + (int) (DisplayUtil.getDensity(context) * 8);
			itemDecoration.lastSpacing = (int) (DisplayUtil.getDensity(context) * 8);
			recyclerView.addItemDecoration(itemDecoration);
		}
		// The first load also goes through the page increment, because frontPage is true.
		loadVideos(true, "init");
	}

	/**
	 * Portrait uses 60% of the screen width (1080 px gives 648); landscape uses half the screen
	 * height (1080 px gives 540); any other orientation leaves itemHeight unchanged.
	 */
	private void updateItemSize() {
		ImageLoader2.clearMemoryCache();
		switch (getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			itemHeight = (int) (0.60f * DisplayUtil.getScreenWidth(context));
			break;

		case Configuration.ORIENTATION_LANDSCAPE:
			itemHeight = DisplayUtil.getScreenHeight(context) / 2;
			break;
		}
		// Null on the first call from onCreate; afterwards, rows are rebound with the new height
		// and the scroll is restored to lastPosition.
		if (recyclerView != null) {
			if (recyclerView.getAdapter() != null) {
				recyclerView.getAdapter().notifyDataSetChanged();
				recyclerView.scrollToPosition(lastPosition);
			}
		}
	}

	/**
	 * frontPage true advances the loader to the next page, and false restarts at page 0. The
	 * loader is given the live movies list and the append flag before any request, so its response
	 * is built on that list.
	 */
	final void loadVideos(boolean frontPage, String tag) {
		videoLoader.items = movies;
		videoLoader.append = frontPage;
		// The offline branch is taken only when a callback is set; otherwise the network request
		// is attempted even without a connection.
		if (!NetworkUtil.isConnected(videoLoader.context) && videoLoader.callback != null) {
			// Offline: fall back to the cached list if there is one
			if (FileUtil.exists(VideoListLoader.getCachePath())) {
				// Marks the data as coming from the cache, so the footer's retry button later
				// reloads from page 0.
				videoLoader.offline = true;
				videoLoader.page = 0;
				videoLoader.handleResponse(FileUtil.readText(VideoListLoader.getCachePath()), true);
			} else {
				videoLoader.offline = false;
				// Passing a fresh empty list means the callback replaces movies with it, so the
				// previous rows are dropped.
				videoLoader.items = new ArrayList<MovieItem>();
				videoLoader.callback.onLoaded(videoLoader.items, -1);
			}
		} else {
			videoLoader.offline = false;
			Log.i("url", "tag:" + tag);
			// Example: page 2 becomes 3; after a swipe refresh, -1 becomes 0.
			if (frontPage) {
				videoLoader.page++;
				Log.i("url", "this.page++");
			} else {
				videoLoader.page = 0;
				Log.i("url", "this.page=0");
			}
			Log.i("url", Constant.getRankUrl(videoLoader.page, UserSession.getUserId(), UserSession.getToken()));
			// The URL carries the page, the user id and the token; ResponseHandler hands the reply
			// back to the loader, which ends in the callback set in onCreate.
			videoLoader.client.get(Constant.getRankUrl(videoLoader.page, UserSession.getUserId(), UserSession.getToken()),
					new VideoListLoader.ResponseHandler(videoLoader));
		}
	}

	/**
	 * Set when a row is tapped, just before the video screen opens; onResume treats a non-null
	 * value as the signal to rebind the rows and then clears it.
	 */
	public static MovieItem selectedMovie;

	/**
	 * Holds two row types: one per movie, plus, while hasMore is true, a trailing footer row that
	 * shows either loading content or an offline retry layout.
	 */
	public final class WatchedVideoAdapter extends RecyclerView.Adapter<ViewHolder> {

		public final class VideoViewHolder extends ViewHolder {
			public final ImageViewCorner thumbnail;
			public final android.widget.LinearLayout itemLayout, progressLayout, statusLayout, promoLayout;
			public final TextView titleText, durationText, levelText, subtitleText, promoText, collectsText, extraText;
			public final ImageView collectIcon, badgeIcon;
			public final ProgressBar progressBar;

			public VideoViewHolder(View view) {
				super(view);
				itemLayout = (android.widget.LinearLayout) view.findViewById(R.id.nf);
				thumbnail = (ImageViewCorner) view.findViewById(R.id.kt);
				collectIcon = (ImageView) view.findViewById(R.id.nh);
				badgeIcon = (ImageView) view.findViewById(R.id.no);
				durationText = (TextView) view.findViewById(R.id.nn);
				titleText = (TextView) view.findViewById(R.id.cv);
				extraText = (TextView) view.findViewById(R.id.d7);
				collectsText = (TextView) view.findViewById(R.id.nr);
				subtitleText = (TextView) view.findViewById(R.id.ns);
				levelText = (TextView) view.findViewById(R.id.hq);
				progressBar = (ProgressBar) view.findViewById(R.id.np);
				progressLayout = (android.widget.LinearLayout) view.findViewById(R.id.nm);
				statusLayout = (android.widget.LinearLayout) view.findViewById(R.id.nq);
				promoLayout = (android.widget.LinearLayout) view.findViewById(R.id.nt);
				promoText = (TextView) view.findViewById(R.id.nu);
				// These visibilities are set only here and never changed in onBindViewHolder, so
				// every video row shows the progress, collect and status areas and hides the promo
				// and badge.
				progressLayout.setVisibility(View.VISIBLE);
				collectIcon.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				statusLayout.setVisibility(View.VISIBLE);
				promoLayout.setVisibility(View.GONE);
				badgeIcon.setVisibility(View.GONE);
			}
		}

		public final class NoNetworkViewHolder extends ViewHolder {
			public final android.widget.LinearLayout contentLayout, offlineLayout;

			public NoNetworkViewHolder(View view) {
				super(view);
				contentLayout = (android.widget.LinearLayout) view.findViewById(R.id.f9);
				offlineLayout = (android.widget.LinearLayout) view.findViewById(R.id.fa);
				offlineLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public final void onClick(View v) {
						Analytics.init();
						Analytics.sendEvent(pageName, "refresh", "try again");
						// The content is shown at once, then the connection is checked again after
						// 360 ms; the layouts stay or flip back depending on that result.
						contentLayout.setVisibility(View.VISIBLE);
						offlineLayout.setVisibility(View.GONE);
						handler.postDelayed(new Runnable() {
							@Override
							public final void run() {
								if (NetworkUtil.isConnected(context)) {
									// After a cache-backed load the list restarts at page 0;
									// otherwise the next page is requested.
									if (videoLoader.offline) {
										loadVideos(false, "llNoNetwork click");
									} else {
										loadVideos(true, "llNoNetwork click");
									}
									contentLayout.setVisibility(View.VISIBLE);
									offlineLayout.setVisibility(View.GONE);
								} else {
									contentLayout.setVisibility(View.GONE);
									offlineLayout.setVisibility(View.VISIBLE);
								}
							}
						}, 360);
					}
				});
			}
		}

		private final int videoType = 1, emptyType = 0;
		/**
		 * Decides whether the footer row exists; set by the loader callback and by onLoadMore.
		 */
		boolean hasMore = true;
		/**
		 * Three level backgrounds, indexed by level minus one.
		 */
		private int[] placeholderIds = new int[]{ 
				R.drawable.b7, R.drawable.b8, R.drawable.b9
		};
		/**
		 * Synchronized list of URIs already shown once; entries are never removed, so it grows
		 * with each distinct image.
		 */
		private List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
		private ImageLoader2.ImageLoadListener imageListener = new ImageLoader2.ImageLoadListener() {
			@Override
			public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				if (loadedImage != null) {
					ImageView imageView = (ImageView) view;
					boolean firstDisplay = !loadedUrls.contains(imageUri);
					if (firstDisplay) {
						loadedUrls.add(imageUri);
					}
					// Fades in only on an image's first display or while the list is scrolling, so
					// rebinding a still list does not flash.
					if (firstDisplay || scrollListener.isScrolling()) {
						FadeInBitmapDisplayer.animate(imageView, 500);
					}
				}
			}
		};

		@Override
		public final int getItemViewType(int position) {
			// Example: with 10 movies and hasMore set, position 10 is the footer.
			return hasMore && position >= movies.size() ? emptyType : videoType;
		}

		@Override
		public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ViewHolder holder;
			View view;
			if (viewType == videoType) {
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bs, parent, false);
				holder = new VideoViewHolder(view);
			} else {
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bu, parent, false);
				holder = new NoNetworkViewHolder(view);
			}
			return holder;
		}

		@Override
		public final void onBindViewHolder(ViewHolder position, final int position2) {
			if (position instanceof NoNetworkViewHolder) {
				NoNetworkViewHolder holder = (NoNetworkViewHolder) position;
				if (NetworkUtil.isConnected(context)) {
					holder.contentLayout.setVisibility(View.VISIBLE);
					holder.offlineLayout.setVisibility(View.GONE);
				} else {
					holder.contentLayout.setVisibility(View.GONE);
					holder.offlineLayout.setVisibility(View.VISIBLE);
				}
			} else if (position instanceof VideoViewHolder) {
				final VideoViewHolder holder = (VideoViewHolder) position;
				// Height is written and layout requested only when it differs, which covers
				// recycled rows bound before a rotation.
				if (holder.itemLayout.getLayoutParams().height != itemHeight) {
					holder.itemLayout.getLayoutParams().height = itemHeight;
					holder.itemLayout.requestLayout();
				}
				holder.titleText.setText(movies.get(position2).getTitleTW());
				holder.durationText.setText(movies.get(position2).getDuration());

				holder.collectsText.setText(String.format(Locale.getDefault(), "%d", movies.get(position2).getCollects()));

				holder.subtitleText.setVisibility(View.VISIBLE);
				// Checked in the order zh, ja, vi; the label is hidden when the language matches
				// none of these or the movie lacks that subtitle.
				if (language.contains("zh") && movies.get(position2).hasCHTSubtitle()) {
					holder.subtitleText.setText(getString(R.string.ef));
				} else if (language.contains("ja") && movies.get(position2).hasJASubtitle()) {
					holder.subtitleText.setText(getString(R.string.eg));
				} else if (language.contains("vi") && movies.get(position2).hasVISubtitle()) {
					holder.subtitleText.setText(getString(R.string.eh));
				} else {
					holder.subtitleText.setVisibility(View.GONE);
				}

				// placeholderIds has three entries, so levels 1 to 3 map to indexes 0 to 2.
				int levelIndex = movies.get(position2).getLevel() - 1;
				holder.levelText.setText(getResources().getStringArray(R.array.b)[levelIndex]);
				holder.levelText.setBackgroundDrawable(getResources().getDrawable(placeholderIds[levelIndex]));

				// Clears the image left by a recycled holder so the wrong thumbnail does not show
				// while the new one loads.
				holder.thumbnail.setImageDrawable(null);
				if (movies.get(position2).isCollected()) {
					ImageLoader2.getInstance().displayImage("drawable://" + R.mipmap.a4, holder.collectIcon);
				} else {
					ImageLoader2.getInstance().displayImage("drawable://" + R.mipmap.a5, holder.collectIcon);
				}

				holder.itemLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public final void onClick(View v) {
						Analytics.init();
						Analytics.sendEvent(pageName, "click video", movies.get(position2).getId());
						// Recorded before launch so onResume rebinds the list when the user
						// returns.
						ActivityWatchedVideo.selectedMovie = movies.get(position2);
						Intent i = new Intent(context, ActivityVideo.class);
						i.putExtra("IVID", movies.get(position2).getId());
						i.putExtra("IYID", movies.get(position2).getYoutube());
						i.putExtra("IT", movies.get(position2).getTitleTW());
						i.putExtra("IST", 0);
						startActivity(i);
						overridePendingTransition(R.anim.z, R.anim.a0);
					}
				});

				holder.collectIcon.setOnClickListener(new View.OnClickListener() {

					@Override
					public final void onClick(View v) {
						// Tapping runs a 240 ms animation on the icon; the collect change happens
						// inside the listener's a callback, not directly on the tap.
						com.b.c.b.a(v).c().d().a(new CycleInterpolator(0.5f)).a(240L).a(new com.b.a.a_2.a_3() {

							@Override
							public final void b(com.b.a.a_2 animation) {
							}

							@Override
							public final void a(com.b.a.a_2 animation) {
								// Offline, only a toast is shown and the collected state is left
								// unchanged.
								if(!NetworkUtil.isConnected(context)) {
									toast.show(context.getString(R.string.cb));
								} else {
									// The flag is flipped first, so the analytics event,
									// collectManager, CollectSync and the icon all read the new
									// state.
									movies.get(position2).setCollected(!movies.get(position2).isCollected());
									Analytics.init();
									Analytics.sendEvent(pageName, "click collect", movies.get(position2).isCollected() + "");
									collectManager.setCollected(movies.get(position2).getId(), movies.get(position2).isCollected());
									CollectSync.update(context, movies.get(position2).isCollected(), movies.get(position2).getId());
									if (movies.get(position2).isCollected()) {
										ImageLoader2.getInstance().displayImage("drawable://" + R.mipmap.a4, holder.collectIcon);
									} else {
										ImageLoader2.getInstance().displayImage("drawable://" + R.mipmap.a5, holder.collectIcon);
									}
								}
							}

							@Override
							public final void c(com.b.a.a_2 animation) {
							}

							@Override
							public final void d(com.b.a.a_2 animation) {
							}
						}).a();
					}
				});
				// Disk cache path: the banner directory plus the YouTube id and ".jpg".
				final String imagePath = Constant.getBannerPath() + movies.get(position2).getYoutube() + ".jpg";
				// A saved file is used when present; otherwise the screen-dependent URL is
				// downloaded and then written to imagePath.
				if (FileUtil.exists(imagePath)) {
					ImageLoader2.getInstance().displayImage("file://" + imagePath, holder.thumbnail, imageListener);
				} else {
					ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(movies.get(position2).getYoutube()), holder.thumbnail, new ImageLoader2.ImageLoadListener() {

						@Override
						public final void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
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
							// Cache the downloaded thumbnail on disk
							new Thread(new Runnable() {

								@Override
								public final void run() {
									FileUtil.saveBitmap(loadedImage, imagePath, false);
								}
							}).start();
						}
					});
				}
				// The row's progress bar comes from the movie's stored percent.
				holder.progressBar.setProgress(movies.get(position2).getPercent());
			}
		}

		@Override
		public final int getItemCount() {
			// Example: 20 movies with hasMore give 21 rows, the last being the footer.
			return hasMore ? movies.size() + 1 : movies.size();
		}
	}

	/**
	 * Screen name attached to every analytics event sent from this activity.
	 */
	public static String pageName = "page video watched";

	@Override
	protected void onResume() {
		Analytics.init();
		Analytics.sendScreen(pageName);
		if (selectedMovie != null) {
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			selectedMovie = new MovieItem();
			selectedMovie = null;
		}
		super.onResume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		String option = "";
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			updateItemSize();
			switch (getResources().getConfiguration().orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				Analytics.init();
				option = "portrait";
				Analytics.sendEvent(pageName, "screen rotation", option);
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
				Analytics.init();
				option = "landscape";
				Analytics.sendEvent(pageName, "screen rotation", option);
				break;
			}
		}
	}

	final void closeActivity() {
		// Finishes with the exit transition; both the back button and the system back key use this
		// path.
		finish();
		overridePendingTransition(R.anim.x, R.anim.y);
	}

	@Override
	public void onBackPressed() {
		Analytics.init();
		Analytics.sendEvent(pageName, "back", "back press");
		closeActivity();
	}
}
