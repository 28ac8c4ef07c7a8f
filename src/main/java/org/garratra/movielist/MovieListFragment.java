/*
 * Shows a paged list of videos fetched over the network and opens a player activity when a row is
 * tapped. A numeric type picks which URL getDownloadUrl builds (popular, newest, category,
 * channel, stored, search or school class), getMovieList fetches and parses it through
 * Network_access, and runOnUiThreadMovieList appends the parsed videos to the shared list vvvv and
 * refreshes the adapter. When onPostProcessinggetMovieList handles a page for a logged-in user, it
 * chains two more requests, watch percentages and then stored flags, over the row window
 * startUpdateTag..endUpdateTag before refreshing. The static isNwWorking flag blocks overlapping
 * downloads and is cleared by the completion and error callbacks here. List contents, paging and
 * query state go into the instance state bundle, so a recreated fragment can skip its first
 * download.
 */
package org.garratra.movielist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.UserReadedPercentage;
import org.garratra.jsonclass.VideoCollection;
import org.garratra.login.LoginFragment;
import org.garratra.tools.LangTool;
import org.garratra.tools.SharePrefManager;
import org.garratra.tools.TimeUtil;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.application.MidaLiaApplication;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.youtube.YTHackPlayActivity;

/**
 * Lint checks are suppressed because the class has a constructor that takes arguments; the
 * no-argument constructor is the one the system uses when it recreates the fragment.
 */
@SuppressLint({ "ValidFragment", "NewApi" })
public class MovieListFragment extends BaseFragment {
	@SuppressWarnings("unused")
	private static final String CategoryViewPageFragmentFlag = "MovieListFragment";
	// Every log call in the class is gated on this constant.
	private static final boolean DBG = true;
	// Keys for the saved instance state. onCreate restores only when the first nine keys are all
	// present; the school key and class ID are read as well but are not part of that check.
	private static final String KEY_MOVIE_LIST_CONTENT = "MovieListFragmenty:MOVIE_LIST";
	private static final String KEY_NOWPAGE_CONTENT = "MovieListFragment:NOWPAGE";
	private static final String KEY_ISLASTPAGE_CONTENT = "MovieListFragment:ISLASTPAGE";
	private static final String KEY_GETTYPE_CONTENT = "MovieListFragment:GETTYPE";
	private static final String KEY_SEARCH_S_CONTENT = "MovieListFragment:SEARCH_S";
	private static final String KEY_ARTICLE_CONTENT = "MovieListFragment:ARTICLE";
	private static final String KEY_CATEGORYL_CONTENT = "MovieListFragment:CATEGORYL";
	private static final String KEY_START_UPDATE_TAG_CONTENT = "MovieListFragment:START_UPDATE_TAG";
	private static final String KEY_END_UPDATE_TAG_CONTENT = "MovieListFragment:END_UPDATE_TAG";
	private static final String KEY_SCHOOL_KEY = "MovieListFragment:SCHOOL_KEY";
	private static final String KEY_CLASS_ID = "MovieListFragment:CLASS_ID";
	private static boolean isDisableAds = false;

	// Static, so it is shared by every instance of this fragment. It is true from getMovieList
	// until the last callback of the request chain clears it, and startUrlDownload and
	// keepUrlDownload return early while it is set.
	public static boolean isNwWorking = false;
	// Static flag that is true only while an adapter refresh runs on the UI thread.
	public static boolean isListViewUpdating = false;

	// Backing list for the adapter. getAdapter passes this same object, so code clears and appends
	// in place; replacing the reference would leave an existing adapter on the old list.
	private List<CategoryMapping.MovieList> vvvv = null;

	// Page of the most recent request, counted from 1. startUrlDownload sets it to 1 and
	// keepUrlDownload increments it. A refresh while it is 1 also rebinds the adapter.
	private int nowPage = 0;
	// Set when a page comes back with no elements. It stops keepUrlDownload and the pull refresh
	// until a new download resets it.
	private boolean isLastPage = false;
	private ProgressBar mProgressBar;
	// Holds only the most recently started request; onDestroyView interrupts this one.
	private Network_access NWA = null;
	protected Network_access.OnPostExecuteListener NWA_CB = null;
	private View mView;
	// Selects the URL builder in getDownloadUrl: 1 popular, 2 newest, 4 category, 5 channel, 6
	// stored, 7 search, 8 school class. 0 and any other value produce no request.
	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;
	// Query text that the type 7 search URL encodes.
	public String mSearchString = null;
	// Category or channel name that is URL-encoded into the type 4 and type 5 URLs; setSchoolClass
	// also sets it.
	private String mArticle = null;
	// Category level number that is placed in the type 4 URL path.
	private int mCategoryL = 0;
	private String schoolKey = null;
	private String classID = null;
	private MovieImgTextListAdapter listAdapter;
	private AdView adView;
	// Set by onCreate after a full restore. onCreateView reads it once to skip the first download
	// and then clears it, so a later view recreation downloads again.
	private boolean isRestored;
	Tracker tracker;

	// Keeps only the activity. The list starts empty and is filled by setList or by downloads, and
	// the update window starts at zero.
	@SuppressLint("ValidFragment")
	public MovieListFragment(MidaLiaNavigationActivity activity, String text,
			List<CategoryMapping.MovieList> tmp) {
		mActivity = activity;
		vvvv = new ArrayList<CategoryMapping.MovieList>();
		startUpdateTag = 0;
		endUpdateTag = 0;
		checkingUpdateSize = 0;
	}

	// Used when the system recreates the fragment; state then comes back through the bundle in
	// onCreate.
	public MovieListFragment() {
		vvvv = new ArrayList<CategoryMapping.MovieList>();
		startUpdateTag = 0;
		endUpdateTag = 0;
		checkingUpdateSize = 0;
	}

	// Custom list view that reports a refresh gesture through its OnRefreshListener.
	private MovieListView mListView;

	// Appends to the current rows rather than replacing them, and does not notify the adapter.
	public void setList(List<CategoryMapping.MovieList> tmp) {
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "setList()");
		vvvv.addAll(tmp);
	}

	// Empties the list in place and drops the adapter, so the next getAdapter call builds a fresh
	// one over the same list object.
	public void clearLisrAdapter() {
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "clearLisrAdapter()");
		listAdapter = null;
		vvvv.clear();
	}

	public MovieListView getListView() {
		return mListView;
	}

	// Does nothing before onCreateView has found the list view. Otherwise it binds the lazily
	// built adapter.
	public void setAdapter() {
		if (getAdapter() != null && mListView != null) {
			if (DBG)Log.d(CategoryViewPageFragmentFlag, "setAdapter()");
			mListView.setAdapter(getAdapter());
		}
	}

	// Requires listAdapter to exist already. Callers reach it after setAdapter or onCreateView has
	// built one.
	public void notifyDataChange() {
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "notifyDataChange()");
		if (DBG)Log.v(CategoryViewPageFragmentFlag, "size is " + String.valueOf(vvvv.size()));
		listAdapter.notifyDataSetChanged();
	}

	// The host activity must implement this interface; onAttach enforces it.
	public interface OnArticleSelectedListener {
		public void onArticleSelected(String article, int type, int level);
	}

	OnArticleSelectedListener mListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the interface fails at attach time, with a message that
		// names the activity.
		try {
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}
	}

	// Restores the list, paging, type, query and update window only when all nine required keys
	// are present. In any other case the fields keep their constructor defaults and onCreateView
	// starts a fresh download.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRestored = false;
		if (savedInstanceState != null
				&& savedInstanceState.containsKey(KEY_MOVIE_LIST_CONTENT)
				&& savedInstanceState.containsKey(KEY_NOWPAGE_CONTENT)
				&& savedInstanceState.containsKey(KEY_ISLASTPAGE_CONTENT)
				&& savedInstanceState.containsKey(KEY_GETTYPE_CONTENT)
				&& savedInstanceState.containsKey(KEY_SEARCH_S_CONTENT)
				&& savedInstanceState.containsKey(KEY_ARTICLE_CONTENT)
				&& savedInstanceState.containsKey(KEY_CATEGORYL_CONTENT)
				&& savedInstanceState.containsKey(KEY_START_UPDATE_TAG_CONTENT)
				&& savedInstanceState.containsKey(KEY_END_UPDATE_TAG_CONTENT)) {
			// This runs before onCreateView builds the adapter, so the adapter is created over the
			// restored list.
			vvvv = savedInstanceState
					.getParcelableArrayList(KEY_MOVIE_LIST_CONTENT);
			nowPage = savedInstanceState.getInt(KEY_NOWPAGE_CONTENT);
			isLastPage = savedInstanceState.getBoolean(KEY_ISLASTPAGE_CONTENT);
			ActivitygetType = savedInstanceState.getInt(KEY_GETTYPE_CONTENT);
			mSearchString = savedInstanceState.getString(KEY_SEARCH_S_CONTENT);
			mArticle = savedInstanceState.getString(KEY_ARTICLE_CONTENT);
			mCategoryL = savedInstanceState.getInt(KEY_CATEGORYL_CONTENT);
			startUpdateTag = savedInstanceState
					.getInt(KEY_START_UPDATE_TAG_CONTENT);
			endUpdateTag = savedInstanceState.getInt(KEY_END_UPDATE_TAG_CONTENT);
			isRestored = true;
			schoolKey = savedInstanceState.getString(KEY_SCHOOL_KEY);
			classID = savedInstanceState.getString(KEY_CLASS_ID);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_movie_list, container,
				false);

		if (DBG)Log.v(CategoryViewPageFragmentFlag, "onCreateView()");
		mView = v;
		mListView = (MovieListView) v.findViewById(R.id.movielist);
		mListView.setVerticalScrollBarEnabled(true);
		// GA for Screen tracker
		tracker = ((MidaLiaApplication) getActivity().getApplication())
				.getTracker(MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
		// The tracker may be null; only the screen name and the events are guarded by this check.
		if (tracker != null) {
			tracker.setScreenName("Screen:(Movie List)");
		}

		// A user ID of "0" is treated as no user, so the uid field is set only for a real ID.
		if (!LoginFragment.getUserId().equalsIgnoreCase("0")) {
			tracker.set("&uid", LoginFragment.getUserId());
		}

		// The refresh gesture loads the next page. Types 6, 7 and 8 build URLs without a page
		// number, so for them the gesture is ignored, as it is after the last page.
		getListView()
				.setOnRefreshListener(
						new MovieListView.OnRefreshListener() {
							@Override
							public void onRefresh() {
								if (isLastPage || ActivitygetType == 6
										|| ActivitygetType == 7
										|| ActivitygetType == 8) {
									if (DBG)Log.v(CategoryViewPageFragmentFlag, "onRefresh return");
									return;
								}
								if (DBG)Log.v(CategoryViewPageFragmentFlag, "onRefresh keepUrlDownload");
								keepUrlDownload();
							}
						});

		// position indexes vvvv directly, so adapter rows must stay in the same order as the list.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				if (DBG) Log.v(CategoryViewPageFragmentFlag,
						"setOnItemClickListener");

				// check is force login user
				Boolean isEnableLoginFunction = SharePrefManager
						.getIsForceLogin(mActivity.getApplicationContext());
				if (DBG) Log.v(CategoryViewPageFragmentFlag, "isEnableLoginFunction: "
						+ isEnableLoginFunction);
				// When forced login is on, a user who is not logged in is asked to log in once
				// TimeUtil reports the try time is over. The user is also asked when the tapped
				// video's ID equals one fixed ID. In every other case the player opens as it does
				// when forced login is off.
				if (isEnableLoginFunction) {
					Boolean isNotLogin = LoginFragment.getUser().getResult()
							.compareToIgnoreCase("true") != 0;
					if (DBG) Log.d(CategoryViewPageFragmentFlag, "isNotLogin:" + isNotLogin);

					Boolean isOverTryTime = TimeUtil
							.checkForceLogin(mActivity);
					// ask the user to log in
					if (isNotLogin && isOverTryTime) {
						if (DBG) Log.d(CategoryViewPageFragmentFlag,
								"Change to login fragment ");
						mActivity.popAskLoggingDialog();
					} else if (isNotLogin
							&& String.valueOf(vvvv.get(position).getID())
									.equalsIgnoreCase("22120")) {
						if (DBG) Log.d(CategoryViewPageFragmentFlag,
								"Change to login fragment cause marketing");
						mActivity.popAskLoggingDialog();
					} else {
						// The event action records the video as "open video:<id>(<url>)".
						if (tracker != null) {
							tracker.send(new HitBuilders.EventBuilder()
									.setCategory("Open play screen")
									.setAction(
											"open video:"
													+ vvvv.get(position).getID()
													+ "("
													+ vvvv.get(position)
															.getUrl() + ")")
									.setLabel("on play screen").build());
						}
						// create a intent for the play screen
						Intent intent = new Intent(getActivity(),
								YTHackPlayActivity.class);
						// The player receives the video ID as a string along with the video's URL
						// fields and its useMP4url value.
						intent.putExtra("Video",
								String.valueOf(vvvv.get(position).getID()));
						intent.putExtra("youtube", vvvv.get(position).getUrl());
						intent.putExtra("smallURL", vvvv.get(position)
								.getSmallUrL());
						intent.putExtra("largeURL", vvvv.get(position)
								.getLargeUrL());
						intent.putExtra("useMP4url", vvvv.get(position)
								.getUseMP4url());

						startActivityForResult(intent, 1);
					}
				} else {
					if (tracker != null) {
						tracker.send(new HitBuilders.EventBuilder()
								.setCategory("Open play screen")
								.setAction(
										"open video:"
												+ vvvv.get(position).getID()
												+ "("
												+ vvvv.get(position).getUrl()
												+ ")")
								.setLabel("on play screen").build());
					}
					// create a intent for the play screen
					Intent intent = new Intent(getActivity(),
							YTHackPlayActivity.class);
					intent.putExtra("Video",
							String.valueOf(vvvv.get(position).getID()));
					intent.putExtra("youtube", vvvv.get(position).getUrl());
					intent.putExtra("smallURL", vvvv.get(position)
							.getSmallUrL());
					intent.putExtra("largeURL", vvvv.get(position)
							.getLargeUrL());
					intent.putExtra("useMP4url", vvvv.get(position)
							.getUseMP4url());

					startActivityForResult(intent, 1);
				}
			}
		});
		// Binds the adapter before the first download starts, so rows appended later show up
		// through notifyDataChange.
		mListView.setAdapter(getAdapter());

		// A restored fragment already has its rows, so the first download is skipped only for that
		// one view creation.
		if (!isRestored) {
			// Starts page 1 for the current type. A type of 0 yields a null URL, and getMovieList
			// then makes no request.
			startUrlDownload(ActivitygetType, null, 0);
		} else {
			isRestored = false;
		}

		// Lookup the AdView in the layout resource
		adView = (AdView) v.findViewById(R.id.adView);
		isDisableAds = LoginFragment.isNoAdUser();
		isDisableAds = true;
		if (DBG) Log.d(CategoryViewPageFragmentFlag, "isDisableAds: "
				+ isDisableAds);
		// When ads are disabled, the ad view is taken out of the layout instead of being loaded.
		if (!isDisableAds) {
			adView.loadAd(new AdRequest.Builder().build());
		} else {
			removeAds();
		}
		return v;
	}

	// Requires the ad view's parent to be a RelativeLayout; the cast throws otherwise.
	private void removeAds() {
		RelativeLayout r = (RelativeLayout) adView.getParent();
		r.removeView(adView);
	}

	// The cast requires vvvv to be an ArrayList of Parcelable items. Both constructors and the
	// restore path create an ArrayList.
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(KEY_MOVIE_LIST_CONTENT,
				(ArrayList) vvvv);
		outState.putInt(KEY_NOWPAGE_CONTENT, nowPage);
		outState.putBoolean(KEY_ISLASTPAGE_CONTENT, isLastPage);
		outState.putInt(KEY_GETTYPE_CONTENT, ActivitygetType);
		outState.putString(KEY_SEARCH_S_CONTENT, mSearchString);
		outState.putString(KEY_ARTICLE_CONTENT, mArticle);
		outState.putInt(KEY_CATEGORYL_CONTENT, mCategoryL);
		outState.putInt(KEY_START_UPDATE_TAG_CONTENT, startUpdateTag);
		outState.putInt(KEY_END_UPDATE_TAG_CONTENT, endUpdateTag);
		outState.putString(KEY_SCHOOL_KEY, this.schoolKey);
		outState.putString(KEY_CLASS_ID, this.classID);
	}

	// Interrupts the last started request when the view goes away, so its callbacks are
	// interrupted along with it.
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (NWA != null) {
			NWA.forceInterrupt(true);
		}
	}

	// Builds the adapter lazily over the list reference and reuses it until clearLisrAdapter drops
	// it.
	private MovieImgTextListAdapter getAdapter() {
		if (listAdapter == null) {
			listAdapter = new MovieImgTextListAdapter(mActivity, getList());
		}
		return listAdapter;
	}

	private List<CategoryMapping.MovieList> getList() {
		return vvvv;
	}

	// An empty result marks the last page and clears the busy flag. Otherwise the movies of every
	// element whose class is exactly CategoryMapping are appended. The percentage request then
	// starts; if it cannot start (not logged in, or no new rows), the busy flag is cleared and the
	// list refreshes at once.
	public void onPostProcessinggetMovieList(ArrayList result) {
		if (result.size() == 0) {
			isLastPage = true;
			isNwWorking = false;
		} else {
			for (int i = 0; i < result.size(); i++) {
				if (result.get(i).getClass() == CategoryMapping.class) {
					CategoryMapping tmp = (CategoryMapping) result.get(i);
					for (int j = 0; j < tmp.MovieArray.size(); j++) {
						vvvv.add(tmp.MovieArray.get(j));
					}
				}
			}
			if (DBG)Log.v(CategoryViewPageFragmentFlag,
					"onPostProcessinggetMovieList  vvvv.add(tmp.MovieArray.get(j))");
			// The refresh is posted to the UI thread, because this method runs on the caller's
			// thread.
			if (!updateVideoPercentage()) {
				isNwWorking = false;
				updateListViewOnUiThread();
			}
		}
	}

	// Returns true only when a request actually starts, so callers refresh the list themselves on
	// false. The request covers rows from startUpdateTag to the end of the list. For example, with
	// startUpdateTag 20 and 40 rows it sends the 20 IDs of rows 20 to 39, each followed by a
	// comma, and sets checkingUpdateSize to 20.
	public boolean updateVideoPercentage() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			return false;
		}

		// create new network and pass to urlDown function
		Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener() {
			@Override
			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingActivity(result);
			}

			@Override
			public void onPostExecute(ArrayList result) {
				onPostProcessingUpdateVideoPercentage(result);
			}

			@Override
			public void onPostExecuteError() {
				isNwWorking = false;
			}
		};
		// When there are no rows past the annotated prefix, there is nothing to ask about.
		if (vvvv.size() <= endUpdateTag) {
			return false;
		}
		String needToCheckAddress = "";
		for (int i = startUpdateTag; i < vvvv.size(); i++) {
			// it's not the good way
			needToCheckAddress = needToCheckAddress.concat(vvvv.get(i).getID()
					+ ",");
		}
		// Records the size of this batch; both response handlers use it to find the rows the reply
		// belongs to.
		checkingUpdateSize = vvvv.size() - startUpdateTag;
		String url;
		// If building the URL throws, false tells the caller to finish and refresh without the
		// percentage data.
		try {
			url = mActivity.getResources().getString(R.string.vt_movies_percentage)+needToCheckAddress+
											 mActivity.getResources().getString(R.string.vt_key_and) + LangTool.getLangString() + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return false;
		}

		try {
			NWA = new Network_access(mActivity, url, mNWA);
		} catch (Exception e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		}
		// The download is asynchronous; the reply arrives in
		// onPostProcessingUpdateVideoPercentage.
		NWA.exe_download();
		return true;
	}

	// For each UserReadedPercentage element, copies each percentage onto rows in the current batch
	// whose ID matches. Between batches startUpdateTag equals endUpdateTag, so the window is
	// exactly the batch: with both at 20 and checkingUpdateSize 20, rows 20 to 39 are checked. The
	// handler then chains the stored-list request, or refreshes right away if that request does
	// not start.
	public void onPostProcessingUpdateVideoPercentage(ArrayList result) {
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == UserReadedPercentage.class) {// should
																			// check
																			// each
																			// videoID
																			// in
																			// an
																			// array
				UserReadedPercentage mvc = (UserReadedPercentage) result.get(i);
				if (mvc.readed_Array.size() > 0) {
					for (UserReadedPercentage.ReadPercentage tmpPer : mvc.readed_Array) {
						for (int j = startUpdateTag; j < endUpdateTag
								+ checkingUpdateSize; j++) {
							if (vvvv.get(j).getID() == tmpPer.videoID) {
								vvvv.get(j).setPercent(tmpPer.percentage);
							}
						}
					}
					if (DBG)Log.v(CategoryViewPageFragmentFlag,
							"onPostProcessingUpdateVideoPercentage  vvvv.get(j).setPercent(tmpPer.percentage)");
				}
				// The stored-list request is the last link of the chain. When it is not started,
				// this handler clears the busy flag and refreshes the list itself.
				if (!updateVideoStoredList()) {
					isNwWorking = false;
					updateListViewOnUiThread(); // Video Stored List, Nothing
												// Stored
				}
			}
		}
	}

	// Runs as the parse step of Network_access and turns the response into a list of typed
	// elements. It returns null when JSON parsing or reading the stream fails.
	public ArrayList<?> onParserProcessingActivity(InputStream result) {
		ArrayList list = null;
		try {
			list = JSONParser.ParseAll(result);
		} catch (JsonParseException e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		} catch (IOException e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		}
		return list;
	}

	// A null URL does nothing and leaves isNwWorking as it was. Otherwise the busy flag is set
	// before the request, and the parsed reply goes to runOnUiThreadMovieList. setAnim is true for
	// the first page and false for later pages.
	public void getMovieList(String urlString, boolean setAnim) {
		if (urlString != null) {
			isNwWorking = true;
			// create new network and pass to urlDown function
			NWA_CB = new Network_access.OnPostExecuteListener() {
				@Override
				public ArrayList onParserProcessing(InputStream result) {
					return onParserProcessingActivity(result);
				}

				@Override
				public void onPostExecute(ArrayList result) {
					runOnUiThreadMovieList(result);
				}

				@Override
				public void onPostExecuteError() {
					isNwWorking = false;
				}
			};
			try {
				NWA = new Network_access(mActivity, urlString, NWA_CB);
			} catch (Exception e) {
				if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
			}
			if (DBG)Log.d(CategoryViewPageFragmentFlag, "getMovieList");
			NWA.enableAnim(setAnim, mProgressBar);
			NWA.exe_download();
		}
	}

	// Update window: rows before startUpdateTag already carry percentage and stored flags,
	// endUpdateTag marks the end of that prefix, and checkingUpdateSize counts the rows of the
	// batch in flight. All three are reset to 0 whenever a new list starts.
	private int startUpdateTag;
	private int endUpdateTag;
	private int checkingUpdateSize;

	// Follows the same rules as updateVideoPercentage but asks a different endpoint which of the
	// batch's videos are stored. It recomputes checkingUpdateSize, which keeps the same value
	// unless rows were appended in between.
	public boolean updateVideoStoredList() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			return false;
		}
		// create new network and pass to urlDown function
		Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener() {
			@Override
			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingActivity(result);
			}

			@Override
			public void onPostExecute(ArrayList result) {
				onPostProcessingUpdateVideoStoredList(result);
			}

			@Override
			public void onPostExecuteError() {
				isNwWorking = false;
			}
		};
		if (vvvv.size() <= endUpdateTag) {
			return false;
		}
		String needToCheckAddress = "";
		for (int i = startUpdateTag; i < vvvv.size(); i++) {
			// it's not the good way
			needToCheckAddress = needToCheckAddress.concat(vvvv.get(i).getID()
					+ ",");
		}
		checkingUpdateSize = vvvv.size() - startUpdateTag;
		// The ID list sits between the endpoint prefix and the key string; the language, email and
		// code follow as query parameters.
		String url = mActivity.getResources().getString(R.string.vt_check_video_stored)+needToCheckAddress+
											 mActivity.getResources().getString(R.string.vt_key_and) + LangTool.getLangString() + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "updateVideoStoredList");
		try {
			NWA = new Network_access(mActivity, url, mNWA);
		} catch (Exception e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		}
		NWA.exe_download();
		return true;
	}

	// Closes a batch. For each VideoCollection element it first advances endUpdateTag by
	// checkingUpdateSize, then marks every row in [startUpdateTag, endUpdateTag) whose ID appears
	// in the reply, then moves startUpdateTag up to endUpdateTag. For example, start 0 with a
	// batch of 20 checks rows 0 to 19 and leaves both tags at 20.
	public void onPostProcessingUpdateVideoStoredList(ArrayList result) {
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == VideoCollection.class) {// should
																			// check
																			// each
																			// videoID
																			// in
																			// an
																			// array
				endUpdateTag += checkingUpdateSize;
				VideoCollection mvc = (VideoCollection) result.get(i);
				if (mvc.video_Array.size() > 0) {
					for (String tmpS : mvc.video_Array) {
						for (int j = startUpdateTag; j < endUpdateTag; j++) {
							// Each returned ID string is parsed with Integer.valueOf, which throws
							// NumberFormatException on text that is not numeric.
							if (vvvv.get(j).getID() == Integer.valueOf(tmpS)) {
								vvvv.get(j).setVideoStored(true);
								if (DBG)Log.v(CategoryViewPageFragmentFlag, "update " + vvvv.get(j).getID());
							}
						}
					}
					if (DBG)Log.v(CategoryViewPageFragmentFlag,
							"onPostProcessingUpdateVideoStoredList  vvvv.get(j).setVideoStored(true)");
				}
				// Both tags are now equal, so the next batch starts right after this one.
				startUpdateTag = endUpdateTag;
				isNwWorking = false;
				updateListViewOnUiThread(); // Video Stored List, Nothing Stored
			}
		}
	}

	// Prepares the type, page and window for a new list without clearing rows or starting a
	// request, and publishes the type to the activity's static movieType.
	public void setFlagForDownload(int getType, String sarticle, int level) {
		endUpdateTag = 0;
		startUpdateTag = 0;
		checkingUpdateSize = 0;
		ActivitygetType = getType;
		Activityarticle = sarticle;
		Activitylevel = level;
		nowPage = 1;
		isLastPage = false;
		MidaLiaNavigationActivity.movieType = getType;
	}

	// Returns without queuing anything while another download is busy. Otherwise it resets the
	// window, clears the list, binds a new empty adapter and requests page 1 with the progress
	// animation. It also sets the activity's static refreshType to 4 and movieType to the new
	// type.
	public void startUrlDownload(int getType, String sarticle, int level) {
		if (DBG)Log.v(CategoryViewPageFragmentFlag, "startUrlDownload:" + getType + ", "
				+ MidaLiaNavigationActivity.movieType);
		if (isNwWorking) {
			return;
		}
		endUpdateTag = 0;
		startUpdateTag = 0;
		checkingUpdateSize = 0;
		ActivitygetType = getType;
		Activityarticle = sarticle;
		Activitylevel = level;
		clearLisrAdapter();
		setAdapter();
		nowPage = 1;
		isLastPage = false;
		getMovieList(getDownloadUrl(), true);
		MidaLiaNavigationActivity.refreshType = 4;
		MidaLiaNavigationActivity.movieType = getType;
		if (DBG)Log.v(CategoryViewPageFragmentFlag, "startUrlDownload: end: " + ActivitygetType);
	}

	// The page is incremented before the URL is built, so after page 1 this requests page 2.
	// Nothing happens while a request is busy or after the last page.
	public void keepUrlDownload() {
		if (DBG)Log.v(CategoryViewPageFragmentFlag, "keepUrlDownload:" + ActivitygetType + ", "
				+ MidaLiaNavigationActivity.movieType);
		if (isNwWorking || isLastPage) {
			return;
		}
		nowPage++;
		getMovieList(getDownloadUrl(), false);
	}

	// Returns null for types 0 and 3, for unknown types, and when a builder throws or finds no
	// login. getMovieList treats null as no request.
	public String getDownloadUrl() {
		String connectUrl = null;
		switch (ActivitygetType) {
		case 0:
			break;
		case 1:// ActionBar_Popular
			connectUrl = getHotUrl(nowPage);
			break;
		case 2:// ActionBar_Newest
			connectUrl = getLatestUrl(nowPage);
			break;
		case 4:// 3level_Category
		case 5:// 2level_Channel
			try {
				connectUrl = getCategoryChannelUrl(ActivitygetType, nowPage);
			} catch (Resources.NotFoundException e) {
				if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
			} catch (UnsupportedEncodingException e) {
				if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
			}
			break;
		case 6:// Stored Video
			connectUrl = getStoredVideoUrl();
			break;
		case 7:// search
			connectUrl = getSearchVideoUrl();
			break;
		case 8:// school class
			try {
				connectUrl = getSchoolClassUrl();
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
			}
			break;
		}
		if (DBG)Log.v(CategoryViewPageFragmentFlag, "QAM url");
		return connectUrl;
	}

	// Sets the inputs for the type 8 URL. The article is stored in the same field the category and
	// channel URLs use.
	public void setSchoolClass(String schoolKey, String classID, String article) {
		this.schoolKey = schoolKey;
		this.classID = classID;
		this.mArticle = article;
	}

	// Returns null unless the user is logged in. The URL is built as base + schoolKey + "/class/"
	// + classID + "?email=…&code=…" + the key string.
	public String getSchoolClassUrl() throws Resources.NotFoundException,
			UnsupportedEncodingException {
		String url = null;
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
			url = mActivity.getResources().getString(
					R.string.vt_school_class)
					+ this.schoolKey
					+ "/class/"
					+ this.classID
					+ "?email="
					+ mLoginRegisterResult.getEmail()
					+ "&code="
					+ mLoginRegisterResult.getCode()
					+ mActivity.getResources().getString(
							R.string.vt_school_key);
		}
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "getSchoolClassUrl");
		return url;
	}

	public void setCategoryLevelArticle(int tmpl, String tmp) {
		mCategoryL = tmpl;
		mArticle = tmp;
	}

	// Type 4 builds a category URL that includes mCategoryL; any other type builds a channel URL.
	// Page 0 leaves out the page segment. URLEncoder turns spaces into '+', and the loop below
	// rewrites them as %20, so an article "a b" becomes "a+b" and then "a%20b". A literal '+' in
	// the article is encoded as %2B and is not touched.
	public String getCategoryChannelUrl(int type, int page)
			throws Resources.NotFoundException, UnsupportedEncodingException {
		String url;
		if (type == 4) { // Category
			if (page == 0) {
				url = mActivity.getResources().getString(
						R.string.web_category_video)
						+ String.valueOf(mCategoryL)
						+ "/"
						+ URLEncoder.encode(mArticle, "UTF-8")
						+ "/"
						+ mActivity.getResources().getString(R.string.vt_key)
						+ LangTool.getLangString();
			} else {
				url = mActivity.getResources().getString(
						R.string.web_category_video)
						+ String.valueOf(mCategoryL)
						+ "/"
						+ URLEncoder.encode(mArticle, "UTF-8")
						+ "/"
						+ String.valueOf(page)
						+ "/"
						+ mActivity.getResources().getString(R.string.vt_key)
						+ LangTool.getLangString();
			}
		} else { // Channel
			if (page == 0) {
				url = mActivity.getResources().getString(
						R.string.web_channel_video)
						+ URLEncoder.encode(mArticle, "UTF-8")
						+ "/"
						+ mActivity.getResources().getString(R.string.vt_key)
						+ LangTool.getLangString();
			} else {
				url = mActivity.getResources().getString(
						R.string.web_channel_video)
						+ URLEncoder.encode(mArticle, "UTF-8")
						+ "/"
						+ String.valueOf(page)
						+ "/"
						+ mActivity.getResources().getString(R.string.vt_key)
						+ LangTool.getLangString();
			}
		}		
		// Splitting on '+' and joining with %20 replaces each '+' in the whole URL, including any
		// that come from the resource strings or the language string.
		String[] array = url.split("\\+");
		if (array.length > 1){
			url = "";
			for(int i=0; i<array.length;i++){
				if (DBG)Log.v(CategoryViewPageFragmentFlag, array[i]);
				
				if(i!=array.length-1)
					url = url + array[i] +"%20";
				else
					url = url + array[i];
			}
		}
		// Login credentials are appended only for a logged-in user.
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
			url = url + "&email=" + mLoginRegisterResult.getEmail() + "&code="
					+ mLoginRegisterResult.getCode();
		}
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "getCategoryChannelUrl");
		return url;
	}

	// Static builder: head + page number + tail + language, plus the email and code when the login
	// result is "true".
	public static String getHotUrl(int page) {
		String url;
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			url = mActivity.getResources().getString(R.string.web_hotmovieHead)
					+ String.valueOf(page)
					+ mActivity.getResources().getString(
							R.string.web_hotmovieTail)
					+ LangTool.getLangString();
		} else {
			url = mActivity.getResources().getString(R.string.web_hotmovieHead)
					+ String.valueOf(page)
					+ mActivity.getResources().getString(
							R.string.web_hotmovieTail)
					+ LangTool.getLangString() + "&email="
					+ mLoginRegisterResult.getEmail() + "&code="
					+ mLoginRegisterResult.getCode();
		}
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "getHotUrl");
		return url;
	}

	// Same layout as getHotUrl, using the newest-list head and tail strings.
	public static String getLatestUrl(int page) {
		String url;
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			url = mActivity.getResources().getString(
					R.string.web_latestmovieHead)
					+ String.valueOf(page)
					+ mActivity.getResources().getString(
							R.string.web_latestmovieTail)
					+ LangTool.getLangString();
		} else {
			url = mActivity.getResources().getString(
					R.string.web_latestmovieHead)
					+ String.valueOf(page)
					+ mActivity.getResources().getString(
							R.string.web_latestmovieTail)
					+ LangTool.getLangString() + "&email="
					+ mLoginRegisterResult.getEmail() + "&code="
					+ mLoginRegisterResult.getCode();
		}
		if (DBG)Log.d(CategoryViewPageFragmentFlag, "getLatestUrl");
		return url;
	}

	// Returns null when the user is not logged in, so no request is made. The URL has no page
	// number, which is why the refresh gesture ignores type 6.
	public static String getStoredVideoUrl() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		String url;
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			url = null;
		} else {
			url = mActivity.getResources().getString(R.string.vt_user)
					+ mLoginRegisterResult.getUsername()
					+ mActivity.getResources().getString(
							R.string.vt_stored_videos)
					+ mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString()
					+ "&format=json"
					+ "&email=" + mLoginRegisterResult.getEmail() + "&code="
					+ mLoginRegisterResult.getCode();
		}
		return url;
	}

	public void setSearchString(String tmp) {
		this.mSearchString = tmp;
	}

	// Encodes mSearchString as UTF-8 and adds credentials when logged in. Resource or encoding
	// errors leave the result null.
	public String getSearchVideoUrl() {
		String url = null;
		try {
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
			if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
				url = mActivity.getResources().getString(
						R.string.search_videos)
						+ URLEncoder.encode(mSearchString, "UTF-8")
						+ mActivity.getResources().getString(
								R.string.vt_key_and) + LangTool.getLangString();
			} else {
				url = mActivity.getResources().getString(
						R.string.search_videos)
						+ URLEncoder.encode(mSearchString, "UTF-8")
						+ mActivity.getResources().getString(
								R.string.vt_key_and)
						+ LangTool.getLangString() + "&email="
						+ mLoginRegisterResult.getEmail() + "&code="
						+ mLoginRegisterResult.getCode();
			}
		} catch (Resources.NotFoundException e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		} catch (UnsupportedEncodingException e) {
			if (DBG)Log.v(CategoryViewPageFragmentFlag, e.toString());
		}
		return url;
	}

	// Builds the same stored-videos URL as getStoredVideoUrl, except that "&format=json" comes
	// before the language string.
	public static String getChannelUrl() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		String url;
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
			url = null;
		} else {
			url = mActivity.getResources().getString(R.string.vt_user)
					+ mLoginRegisterResult.getUsername()
					+ mActivity.getResources().getString(
							R.string.vt_stored_videos)
					+ mActivity.getResources().getString(R.string.vt_key)
					+ "&format=json" + LangTool.getLangString()
					+ "&email=" + mLoginRegisterResult.getEmail() + "&code="
					+ mLoginRegisterResult.getCode();
		}
		return url;
	}

	// Posts the refresh to the UI thread. On page 1 the adapter is bound first, because
	// startUrlDownload replaced it.
	private void updateListViewOnUiThread() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (DBG)Log.v(CategoryViewPageFragmentFlag, "updateListViewOnUiThread");
				isListViewUpdating = true;
				if (nowPage == 1) {
					setAdapter();
				}
				notifyDataChange();
				isListViewUpdating = false;
			}
		});
	}

	// The whole merge runs on the UI thread, so vvvv is changed on the same thread the adapter
	// reads it from. Unlike onPostProcessinggetMovieList, it adds rows and refreshes without
	// requesting percentages or stored flags.
	@SuppressWarnings("unchecked")
	private void runOnUiThreadMovieList(final ArrayList result) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (result.size() == 0) {
					isLastPage = true;
					if (DBG)Log.v(CategoryViewPageFragmentFlag, "isLastPage = true");
					isNwWorking = false;
				} else {
					for (int i = 0; i < result.size(); i++) {
						if (result.get(i).getClass() == CategoryMapping.class) {
							CategoryMapping tmp = (CategoryMapping) result
									.get(i);
							for (int j = 0; j < tmp.MovieArray.size(); j++) {
								vvvv.add(tmp.MovieArray.get(j));
							}
						}
						if (DBG) Log.v(CategoryViewPageFragmentFlag,
								"runOnUiThreadMovieList vvvv.add(tmp.MovieArray.get(j))");
					}
					isNwWorking = false;

					if (DBG) Log.v(CategoryViewPageFragmentFlag,
							"runOnUiThreadMovieList updateListViewOnUiThread");
					isListViewUpdating = true;
					if (nowPage == 1) {
						setAdapter();
					}
					notifyDataChange();
					isListViewUpdating = false;
				}
			}
		});
	}

	// not use
	@SuppressWarnings("unused")
	private void runOnUiThreadPercentage(final ArrayList result) {
		// UI-thread form of onPostProcessingUpdateVideoPercentage. It uses the same window rules
		// and refreshes inline when the stored-list request does not start.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).getClass() == UserReadedPercentage.class) {// should
																					// check
																					// each
																					// videoID
																					// in
																					// an
																					// array
						UserReadedPercentage mvc = (UserReadedPercentage) result
								.get(i);
						if (mvc.readed_Array.size() > 0) {
							for (UserReadedPercentage.ReadPercentage tmpPer : mvc.readed_Array) {
								for (int j = startUpdateTag; j < endUpdateTag
										+ checkingUpdateSize; j++) {
									if (vvvv.get(j).getID() == tmpPer.videoID) {
										vvvv.get(j).setPercent(
												tmpPer.percentage);
									}
								}
							}
							if (DBG)Log.v(CategoryViewPageFragmentFlag,
									"runOnUiThreadPercentage vvvv.get(j).setPercent(tmpPer.percentage)");
						}
						if (!updateVideoStoredList()) {
							isNwWorking = false;
							// after percentage, get VideoStoredList & update
							// listView
							isListViewUpdating = true;
							if (nowPage == 1) {
								setAdapter();
							}
							notifyDataChange();
							isListViewUpdating = false;
						}
					}
				}
			}
		});
	}

	// not use
	@SuppressWarnings("unused")
	private void runOnUiThreadVideoStored(final ArrayList result) {
		// UI-thread form of onPostProcessingUpdateVideoStoredList. It advances and closes the
		// window the same way and then refreshes the list inline.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).getClass() == VideoCollection.class) {// should
																					// check
																					// each
																					// videoID
																					// in
																					// an
																					// array
						endUpdateTag += checkingUpdateSize;
						VideoCollection mvc = (VideoCollection) result.get(i);
						if (mvc.video_Array.size() > 0) {
							for (String tmpS : mvc.video_Array) {
								for (int j = startUpdateTag; j < endUpdateTag; j++) {
									if (vvvv.get(j).getID() == Integer
											.valueOf(tmpS)) {
										vvvv.get(j).setVideoStored(true);
									}
								}
							}
						}
						startUpdateTag = endUpdateTag;
						isNwWorking = false;
						isListViewUpdating = true;
						if (nowPage == 1) {
							setAdapter();
						}
						notifyDataChange();
						isListViewUpdating = false;
					}
				}
			}
		});

	}

	// Created without a Looper argument, so it is bound to the thread that constructs the
	// fragment. Each message's obj must be a String; "UPDATE_LISTVIEW" runs the same refresh steps
	// as updateListViewOnUiThread.
	@SuppressLint("HandlerLeak")
	private Handler DOCommandhandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (((String) msg.obj).equals("UPDATE_LISTVIEW")) {
				if (DBG)Log.v(CategoryViewPageFragmentFlag, "handle message: UPDATE_LISTVIEW");

				isListViewUpdating = true;
				if (nowPage == 1) {
					setAdapter();
				}
				notifyDataChange();
				isListViewUpdating = false;
			}
		}
	};
}
