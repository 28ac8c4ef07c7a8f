/*
 * Shows the logged-in user's learning progress as week blocks of day rows inside one LinearLayout.
 * onAttach builds the Network_access callback before onCreateView can use it. onCreateView then
 * either requests the data or redraws a LearningProgressMapping restored from saved state. The
 * network result is parsed by JSONParser on the parser callback, and the mapping is picked out of
 * the parsed list and rendered. nw_LP holds the last result and is saved in onSaveInstanceState,
 * so a recreated fragment redraws without a new request.
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LearningProgressMapping;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.movielist.MovieListView;
import org.garratra.tools.LangTool;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;

@SuppressLint("ValidFragment")
public class LearningProgressFragment extends BaseFragment {

	private MovieListView mListView;
	/**
	 * Set from the host activity in onAttach.
	 */
	OnArticleSelectedListener mListener;
	public static interface OnArticleSelectedListener{
		public void onArticleSelected(String vid, int startPointSec, int pID);
	}

	/**
	 * Filled by setList. Each call appends, so passing the same list twice holds its items twice.
	 */
	private List<CategoryMapping.MovieList> vvvv = null;
	private Network_access NWA = null;
	protected Network_access.OnPostExecuteListener NWA_CB = null;// function callback
	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;

	boolean isNwWorking = false;

	private static final String LearningProgressFragmentFlag = "LearningProgressFragment";
	/**
	 * Bundle key under which nw_LP is saved and restored.
	 */
	private static final String KEY_LEARN_PROGRESS_CONTENT = "LEARN_PROGRESS:LEARN_PROGRESS";
	
	private static final String SharePreferenceName = "MidaLia_Data";

	String[] permissions = new String[] { "offline_access",
			"publish_stream", "user_photos", "publish_checkins", "photo_upload" };

	private LinearLayout mView = null;
	/**
	 * The last loaded progress. Null means it must still be fetched when the view is created.
	 */
	private LearningProgressMapping nw_LP;

	public LearningProgressFragment() {
	}

	@SuppressLint("ValidFragment")
	public LearningProgressFragment(MidaLiaNavigationActivity activity,
			String AccessToken, List<CategoryMapping.MovieList> tmp) {
		 mActivity = activity;
	}

	/**
	 * Creates the list on first use, then appends every item of tmp.
	 */
	public void setList(List<CategoryMapping.MovieList> tmp) {
		if (vvvv == null)
			vvvv = new ArrayList<CategoryMapping.MovieList>();
		vvvv.addAll(tmp);
	}

	/**
	 * The host must implement OnArticleSelectedListener, or a ClassCastException naming the
	 * activity is thrown. It is also cast to MidaLiaNavigationActivity. The callback sends parsing
	 * and results to this fragment's methods, and its error handler does nothing, so a failed
	 * request leaves the view as it was.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Make sure that container activity implement the callback interface
		try {
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}

		mActivity = (MidaLiaNavigationActivity) activity;
		NWA_CB = new Network_access.OnPostExecuteListener() {
			@SuppressWarnings("rawtypes")
			@Override
			public void onPostExecute(ArrayList result) {
				onPostProcessingLearningProgress(result);
			}

			@Override
			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingLearningProgress(result);
			}

			@Override
			public void onPostExecuteError() {
			}
		};
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nw_LP = null;
		
		// Restores the progress saved across recreation, so onCreateView can skip the network.
		if( savedInstanceState != null && savedInstanceState.containsKey(KEY_LEARN_PROGRESS_CONTENT) )
			nw_LP = savedInstanceState.getParcelable(KEY_LEARN_PROGRESS_CONTENT);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops an outstanding request once the view is gone, since its result handler writes into
		// mView.
		if (NWA != null) {
			NWA.forceInterrupt(true);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Saves nw_LP even when it is null, and onCreate then restores that null.
		outState.putParcelable( KEY_LEARN_PROGRESS_CONTENT, nw_LP);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_learningprogress, container,
				false);

		mView = (LinearLayout) v.findViewById(R.id.lp_view);
		
		// Fetch only when nothing was loaded or restored.
		if( nw_LP == null )
			getLearningProgress();
		else
			restoreLearnProgress(nw_LP);

		return v;
	}

	@SuppressLint("InflateParams") 
	public void onPostProcessingLearningProgress(ArrayList result) {
		// Keeps the last element whose class is exactly LearningProgressMapping. If none is found,
		// nw_LP keeps its previous value.
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == LearningProgressMapping.class)
				nw_LP = (LearningProgressMapping) result.get(i);
		}

		// Clearing first keeps a second result from stacking rows under the first.
		mView.removeAllViews();

		LayoutInflater inflater = mActivity.getLayoutInflater();
		if( nw_LP != null ){
			
			for( List<LearningProgressMapping.LearnProgressMeaning> getWeek : nw_LP.mListLearnProgressMeaning ){	
				View convertWeekView = inflater.inflate(R.layout.learning_progress_week_detail, null);
				
				TextView tv = (TextView) convertWeekView.findViewById(R.id.lp_dayofweek);
				// Header shows the last entry's date, a dash, then the first entry's date. If the
				// first entry has date A and the last has date B, it reads "B - A". Each week list
				// must be non-empty.
				tv.setText(getWeek.get(getWeek.size()-1).date + " - " + getWeek.get(0).date);
				mView.addView(convertWeekView);
				
				for( LearningProgressMapping.LearnProgressMeaning getDay : getWeek ){
					View convertView = inflater.inflate(R.layout.learning_progress_day_detail, null);
					
					TextView mLPdayofweek = (TextView) convertView.findViewById(R.id.lp_dayofweek);
					mLPdayofweek.setText(getDay.dayofweek);

					ProgressBar mLPprogress = (ProgressBar) convertView.findViewById(R.id.lp_progressbar);
					// Day percentage becomes the bar value, with the range limited by the layout's
					// ProgressBar max.
					mLPprogress.setProgress(getDay.percentage);

					TextView mLPtimecount = (TextView) convertView.findViewById(R.id.lp_timecount);
					// Usage count followed by the localized minutes string. For example, usage 15
					// gives "15" plus that string.
					mLPtimecount.setText(String.valueOf(getDay.usage) + mActivity.getResources().getString(R.string.minutes));
					
					mView.addView(convertView);
				}
			}
		}
	}
	
	@SuppressLint("InflateParams") 
	public void restoreLearnProgress( LearningProgressMapping tmpLP ){
		mView.removeAllViews();
		
		LayoutInflater inflater = mActivity.getLayoutInflater();
		if( tmpLP != null ){
			
			for( List<LearningProgressMapping.LearnProgressMeaning> getWeek : nw_LP.mListLearnProgressMeaning ){	
				View convertWeekView = inflater.inflate(R.layout.learning_progress_week_detail, null);
				
				TextView tv = (TextView) convertWeekView.findViewById(R.id.lp_dayofweek);
				tv.setText(getWeek.get(getWeek.size()-1).date + " - " + getWeek.get(0).date);
				mView.addView(convertWeekView);
				
				for( LearningProgressMapping.LearnProgressMeaning getDay : getWeek ){
					View convertView = inflater.inflate(R.layout.learning_progress_day_detail, null);
					
					TextView mLPdayofweek = (TextView) convertView.findViewById(R.id.lp_dayofweek);
					mLPdayofweek.setText(getDay.dayofweek);

					ProgressBar mLPprogress = (ProgressBar) convertView.findViewById(R.id.lp_progressbar);
					mLPprogress.setProgress(getDay.percentage);

					TextView mLPtimecount = (TextView) convertView.findViewById(R.id.lp_timecount);
					mLPtimecount.setText(String.valueOf(getDay.usage) + mActivity.getResources().getString(R.string.minutes));

					mView.addView(convertView);
				}
			}
		}		
	}

	@SuppressWarnings("unused")
	public ArrayList<?> onParserProcessingLearningProgress(InputStream result) {
		
		ArrayList tmp = null;
		try {
			tmp = (ArrayList<?>) JSONParser.ParseAll(result);
		} catch (JsonParseException e) {
			Log.v(LearningProgressFragmentFlag, e.toString());
		} catch (IOException e) {
			Log.v(LearningProgressFragmentFlag, e.toString());
		}

		return tmp;
	}

	public void getLearningProgress() {
		
		MidaLiaNavigationActivity.refreshType = 2;

		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();

		String url = "";

		// only logged-in users load their learning progress
		if( mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0 ){
			// Request URL built from string resources, the username, the language string, and the
			// email and code query parameters of the current login.
			url = mActivity.getResources().getString(R.string.vt_user)
					+ mLoginRegisterResult.getUsername()
					+ mActivity.getResources().getString(R.string.vt_learn_progress)
					+ mActivity.getResources().getString(R.string.vt_key)
					+ LangTool.getLangString() + "&email=" + mLoginRegisterResult.getEmail() 
					+ "&code=" + mLoginRegisterResult.getCode();

			try {
				NWA = new Network_access(mActivity, url, NWA_CB);
			} catch (Exception e) {
				e.printStackTrace();
				Log.v(LearningProgressFragmentFlag, e.toString());
			}
			// Turns on the loading animation, then starts the request, whose result comes back
			// through NWA_CB.
			NWA.enableAnim(true);
			NWA.exe_download();
		}
	}

	/* get dayOfWeek */
	@SuppressLint("NewApi")
	public static String getDayOfWeek(List<LearningProgressMapping.LearnProgressMeaning> mCheck, String daySimple) {
		return (daySimple.compareToIgnoreCase("S") == 0 ? (mCheck.size() == 0 ? mActivity
				.getResources().getStringArray(R.array.day_of_week)[6]
				: mActivity.getResources().getStringArray(R.array.day_of_week)[0])
				: (daySimple.compareToIgnoreCase("F") == 0 ? mActivity
						.getResources().getStringArray(R.array.day_of_week)[5]
						: (daySimple.compareToIgnoreCase("T") == 0 ? (mCheck.size() == 2 ? mActivity
								.getResources().getStringArray(R.array.day_of_week)[4]
								: mActivity.getResources().getStringArray(R.array.day_of_week)[2])
								: (daySimple.compareToIgnoreCase("W") == 0 ? mActivity
										.getResources().getStringArray(R.array.day_of_week)[3]
										: (daySimple.compareToIgnoreCase("M") == 0 ? mActivity
												.getResources().getStringArray(R.array.day_of_week)[1]
												: null)))));
	}
}
