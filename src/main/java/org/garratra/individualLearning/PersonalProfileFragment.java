/*
 * Shows the logged-in user's profile summary (name, avatar, counters) and their movie list, and
 * opens the player when a movie is tapped. A fresh view requests the profile through
 * Network_access with NWA_CB. The answer is parsed by onParserProcessingLearningProgress and
 * handled by onPostProcessingLearningProgress, which fills the shared movieList. When that list is
 * not empty, two more requests run in turn, first for watch percentages and then for stored flags,
 * and the adapter is only set at the end of that chain. The profile, list and avatar are saved
 * into the Bundle and restored in onCreate, so a re-created view is redrawn without any network
 * call.
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.PersonalProfileMapping;
import org.garratra.jsonclass.UserReadedPercentage;
import org.garratra.jsonclass.VideoCollection;
import org.garratra.login.LoginFragment;
import org.garratra.movielist.AsyncImageLoader;
import org.garratra.movielist.MovieImgTextListAdapter;
import org.garratra.movielist.MovieListView;
import org.garratra.tools.LangTool;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.application.MidaLiaApplication;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.youtube.YTHackPlayActivity;

@SuppressLint("ValidFragment")
public class PersonalProfileFragment extends BaseFragment {

	private static final String PersonalProfileFragmentFlag = "PersonalProfileFragment";

	
	/**
	 * Bundle keys for the saved state. onCreate restores only when all three are present, and
	 * onSaveInstanceState writes them together.
	 */
	private static final String KEY_PP_CONTENT = "PersonalProfile:PP";
	private static final String KEY_MOVIE_LIST_CONTENT = "PersonalProfile:MOVIE_LIST";
	private static final String KEY_PP_IMAGE_CONTENT = "PersonalProfile:PP_IMAGE";
	
	/**
	 * Set in onCreate when the state was restored and cleared in onCreateView once the saved data
	 * has been drawn, so later view re-creations fetch again.
	 */
	private boolean isRestored;

	private MovieListView mListView;
	private MovieImgTextListAdapter listAdapter;

	/**
	 * Holds the rows shown in the list. The adapter is built over this same list object, so rows
	 * are changed in place (cleared, filled, flagged) rather than by swapping the reference.
	 */
	private List<CategoryMapping.MovieList> movieList = null;

	/**
	 * Holds the most recently started request; each of the three request methods overwrites it.
	 */
	private Network_access NWA = null;
	protected Network_access.OnPostExecuteListener NWA_CB = null;

	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;

	static private final String SharePreferenceName = "MidaLia_Data";

	boolean isNwWorking = false;
	
	private ImageView mImageView = null;
	private TextView mPPName = null;
	private TextView mPPVoca = null;
	private TextView mPPLearn = null;
	private TextView mPPPublish = null;
	
	Bitmap ppImg ;
	PersonalProfileMapping ppInfo ;
	
	Tracker tracker;

	OnArticleSelectedListener mListener;

	String[] permissions = {"offline_access", "publish_stream", "user_photos", "publish_checkins", "photo_upload"};

	/**
	 * Starts with an empty list, which setList or the profile response fills later.
	 */
	public PersonalProfileFragment() {
		movieList = new ArrayList<CategoryMapping.MovieList>();

	}

	@SuppressLint("ValidFragment")
	public PersonalProfileFragment(MidaLiaNavigationActivity activity,
			String text, List<CategoryMapping.MovieList> tmp) {
		

		// Set early here; onAttach assigns it again from the attaching activity.
		mActivity = activity;
		movieList = new ArrayList<CategoryMapping.MovieList>();

	}

	public void setList(List<CategoryMapping.MovieList> tmp) {
		// Appends to the current rows. A later profile response clears the list before refilling
		// it.
		movieList.addAll(tmp);
	}

	public interface OnArticleSelectedListener {
		public void onArticleSelected(String title, int article, int level);
	}

	/**
	 * The host activity must implement OnArticleSelectedListener and also be a
	 * MidaLiaNavigationActivity, or attaching throws ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			mListener = (OnArticleSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}

		mActivity = (MidaLiaNavigationActivity) activity;
		

		// Callback for the profile request only: it parses the stream with the shared JSON parser
		// and passes the objects to onPostProcessingLearningProgress. The error hook has an empty
		// body, so a failed request leaves the screen as it was.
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
		
		isRestored = false;
		
		// A Bundle from a re-created fragment holds all three keys only if the profile had arrived
		// before saving.
		if (savedInstanceState != null 
				&& savedInstanceState.containsKey(KEY_PP_CONTENT) 
				&& savedInstanceState.containsKey(KEY_MOVIE_LIST_CONTENT)
				&& savedInstanceState.containsKey(KEY_PP_IMAGE_CONTENT)) {
			
			ppInfo = savedInstanceState.getParcelable(KEY_PP_CONTENT);
			movieList = savedInstanceState.getParcelableArrayList(KEY_MOVIE_LIST_CONTENT);
			ppImg = savedInstanceState.getParcelable(KEY_PP_IMAGE_CONTENT);
			isRestored = true;
                      		
		}
		
		MidaLiaApplication application = (MidaLiaApplication) getActivity().getApplication();
		tracker = application.getTracker(MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
		
		// The tracker is tagged with the user id for every id except "0".
		if(!LoginFragment.getUserId().equalsIgnoreCase("0")) {
			Tracker t = tracker;
			t.set("&uid", LoginFragment.getUserId());
		}
		
		if (tracker != null) {
			// Build and send an Event.
			tracker.send(new HitBuilders.EventBuilder().setCategory("Fragment").setAction("總覽(PersonalProfileFragment)").setLabel("個人學習簿(IndividualLearning)").build());
		}
		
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

		if(NWA != null)
			NWA.forceInterrupt(true);
		
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Before the profile has arrived nothing is saved, so a re-created fragment fetches it.
		if (ppInfo == null)
			return;
		
		outState.putParcelable(KEY_PP_CONTENT, ppInfo);
		// The cast holds because movieList is always an ArrayList: both constructors create one,
		// and getParcelableArrayList returns one.
		outState.putParcelableArrayList(KEY_MOVIE_LIST_CONTENT, (ArrayList) movieList);
		// ppImg is still null if the avatar had not loaded yet, and the null is saved and restored
		// as such.
		outState.putParcelable(KEY_PP_IMAGE_CONTENT, ppImg);
		
	}
	
	private View mView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_personalprofile, container, false);

		mImageView = (ImageView) v.findViewById(R.id.pp_image);
		mPPName = (TextView) v.findViewById(R.id.pp_name);
		mPPVoca = (TextView) v.findViewById(R.id.pp_stored_voca);
		mPPLearn = (TextView) v.findViewById(R.id.pp_learning_time);
		mPPPublish = (TextView) v.findViewById(R.id.pp_published_movie);
		
	
		mListView = (MovieListView) v.findViewById(R.id.pp_movielist);

		mListView.setVerticalScrollBarEnabled(true);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings("rawtypes")
			@Override
			public void onItemClick(AdapterView parent, View view,
					int position, long id) {
				// The tapped position indexes movieList directly, which matches the rows because
				// the adapter shows that same list in order. The player receives the movie id as a
				// string under "Video" and its URL under "youtube".
				Intent intent = new Intent(getActivity(),
						YTHackPlayActivity.class);
				intent.putExtra("Video",
						String.valueOf(movieList.get(position).getID()));
				intent.putExtra("youtube", movieList.get(position).getUrl());
				startActivity(intent);

			}

		});
				
		mView = v;
		
		// A fresh view starts the profile request. A restored view is filled from ppInfo and
		// ppImg, and the adapter is attached straight away.
		if (!isRestored) {
			getPersonalProfile();
		} else {
			mPPName.setText(" " + ppInfo.pname);
			mPPVoca.setText(mActivity.getResources().getString(R.string.stored_voca) + String.valueOf(ppInfo.vocaCollects));
			mPPLearn.setText(mActivity.getResources().getString(R.string.learning_time) + String.valueOf(ppInfo.videoPlayedTime));
			mPPPublish.setText(mActivity.getResources().getString(R.string.publish_movies) + String.valueOf(ppInfo.viewedCaptionsCount));
			mImageView.setImageBitmap(ppImg);
			setAdapter();
			
			isRestored = false;
		}

		
		return v;
	}
	
	/**
	 * Only a login result of "true" (compared case-insensitively) sends the request. The return
	 * value tells whether it was started. The answer is handled by
	 * onPostProcessingUpdateVideoPercentage.
	 */
	public boolean updateVideoPercentage() {
		boolean result = false;
		
		//check first
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();

		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true")==0){
			result = true;
			
			Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener(){
	
				@SuppressWarnings("rawtypes")
				@Override
				public void onPostExecute(ArrayList result) {
					onPostProcessingUpdateVideoPercentage(result);
				}
	
				@Override
				public ArrayList onParserProcessing(InputStream result) {
					return onParserProcessingLearningProgress(result);
				}
	
				@Override
				public void onPostExecuteError() {
					
				}	
			};
			
			String needToCheckAddress = "";
			
			// Joins every movie id followed by a comma. For example, ids 12 and 34 give "12,34,",
			// and an empty list gives "".
			for (int i = 0; i < movieList.size() ; i++)
				needToCheckAddress = needToCheckAddress.concat(String.valueOf(movieList.get(i).getID())+",");
			
			// The URL is built from the percentage endpoint, the id list, a key separator, the
			// language string, and the user's email and code as query parameters.
			String url = 
					mActivity.getResources().getString(R.string.vt_movies_percentage)
					+ needToCheckAddress
					+ mActivity.getResources().getString(R.string.vt_key_and) 
					+ LangTool.getLangString() 
					+ "&email=" + mLoginRegisterResult.getEmail()+ "&code="+ mLoginRegisterResult.getCode();
	
			try {
				NWA = new Network_access(mActivity, url, mNWA);
	
			} catch (Exception e) {
				Log.v(PersonalProfileFragmentFlag, e.toString());
			}
	
			NWA.exe_download();
		}
		
		return result;
	
	}

	@SuppressWarnings("rawtypes")
	public void onPostProcessingUpdateVideoPercentage(ArrayList result) {
		
		for (int i = 0; i < result.size(); i++) {
			// Items are matched by exact class, so subclasses of UserReadedPercentage are not
			// picked up.
			if (result.get(i).getClass() == UserReadedPercentage.class) {
				UserReadedPercentage mvc = (UserReadedPercentage) result.get(i);
				// Each reported percentage is written to every movie whose id equals its videoID.
				// Movies without an entry keep their current percent.
				if (mvc.readed_Array.size() > 0) 
					for (UserReadedPercentage.ReadPercentage tmpPer : mvc.readed_Array) 
						for (int j = 0; j < movieList.size(); j++)
							if (movieList.get(j).getID() == tmpPer.videoID) 
								movieList.get(j).setPercent(tmpPer.percentage);

				// The stored-list request is started once for each UserReadedPercentage in the
				// answer. An answer without one ends the chain here, and no adapter is set.
				updateVideoStoredList();
			}
		}
	}
	
	/**
	 * Same login check and id list as updateVideoPercentage, but sent to the stored-video
	 * endpoint. The answer goes to onPostProcessingUpdateVideoStoredList.
	 */
	public void updateVideoStoredList() {
		//check first
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();

		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true")==0){
		
		
			Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener(){
	
				@SuppressWarnings("rawtypes")
				@Override
				public void onPostExecute(ArrayList result) {
					onPostProcessingUpdateVideoStoredList(result);
				}
	
				@Override
				public ArrayList onParserProcessing(InputStream result) {
					return onParserProcessingLearningProgress(result);
				}
	
				@Override
				public void onPostExecuteError() {
					
				}	
			};
			
			String needToCheckAddress = "";
			
			for (int i = 0; i < movieList.size() ; i++)
				needToCheckAddress = needToCheckAddress.concat(String.valueOf(movieList.get(i).getID())+",");
			
			String url = 
					mActivity.getResources().getString(R.string.vt_check_video_stored)
					+ needToCheckAddress
					+ mActivity.getResources().getString(R.string.vt_key_and) 
					+ LangTool.getLangString() 
					+ "&email=" + mLoginRegisterResult.getEmail()+ "&code="+ mLoginRegisterResult.getCode();
	
			try {
				NWA = new Network_access(mActivity, url, mNWA);
	
			} catch (Exception e) {
				Log.v(PersonalProfileFragmentFlag, e.toString());
			}
	
			NWA.exe_download();
		}
	}

	@SuppressWarnings("rawtypes")
	public void onPostProcessingUpdateVideoStoredList(ArrayList result) {
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == VideoCollection.class) {
				VideoCollection mvc = (VideoCollection) result.get(i);
				// Every id in video_Array marks the movies with that id as stored. Empty strings
				// are skipped, and a non-numeric entry throws NumberFormatException from
				// Integer.valueOf.
				if (mvc.video_Array.size() > 0) 
					for (String tmpS : mvc.video_Array) 
						for (int j = 0; j < movieList.size(); j++)
							if (!tmpS.equalsIgnoreCase("") && movieList.get(j).getID() == Integer.valueOf(tmpS).intValue())
								movieList.get(j).setVideoStored(true);
				// This is the end of the chain that began with the profile response. The adapter
				// is created on the first call and attached again on later ones, and it reads the
				// rows just flagged.
				setAdapter();
			}
		}
	}
	
	/**
	 * Shared by all three requests. It returns every object JSONParser finds in the stream, or
	 * null when parsing or reading fails.
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList<?> onParserProcessingLearningProgress(InputStream result) {
		ArrayList list = null;

		try {

			list = JSONParser.ParseAll(result);

		} catch (JsonParseException e) {
			Log.v(PersonalProfileFragmentFlag, e.toString());
		} catch (IOException e) {
			Log.v(PersonalProfileFragmentFlag, e.toString());
		}

		return list;

	}
	
	public void getPersonalProfile() {
		//check first
		MidaLiaNavigationActivity.refreshType=1;
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();

		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true")==0){
		
			// The URL is built from the user endpoint, the username, the profile path, a key, the
			// language string, and the user's email and code.
			String url = 
					mActivity.getResources().getString(R.string.vt_user) 
					+ mLoginRegisterResult.getUsername() 
					+ mActivity.getResources().getString(R.string.vt_personal_profile) 
					+ mActivity.getResources().getString(R.string.vt_key) 
					+ LangTool.getLangString() 
					+ "&email=" + mLoginRegisterResult.getEmail()+ "&code="+ mLoginRegisterResult.getCode();
			
			try {
				NWA = new Network_access(mActivity, url, NWA_CB);
			} catch (Exception e) {
				Log.v(PersonalProfileFragmentFlag, e.toString());
			}

			// Only the profile request turns on the loading animation; the two follow-up requests
			// do not.
			NWA.enableAnim(true);
			NWA.exe_download();
		}
	}
	
	public void setAdapter() {
		if (getAdapter() != null) {

			mListView.setAdapter(getAdapter());
		}
	}

	/**
	 * The adapter is created once, on first use, over movieList and reused afterwards. It
	 * therefore never returns null.
	 */
	private MovieImgTextListAdapter getAdapter() {

		if (listAdapter == null) {

			listAdapter = new MovieImgTextListAdapter(mActivity, getList());

		}

		return listAdapter;
	}

	private List<CategoryMapping.MovieList> getList() {
		return movieList;
	}
	
    @SuppressWarnings("rawtypes")
	public void onPostProcessingLearningProgress(ArrayList result){
    	
    	// If the answer holds several PersonalProfileMapping objects, the last one wins. If it
    	// holds none, ppInfo stays null.
    	ppInfo = null;
    	
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == PersonalProfileMapping.class) {
				ppInfo = (PersonalProfileMapping)result.get(i);
			} 
		}
		
		// Movies from every CategoryMapping in the answer are concatenated in order into the
		// cleared list.
		movieList.clear();


		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).getClass() == CategoryMapping.class) {
				CategoryMapping tmpC  = (CategoryMapping) result.get(i);
				for (int j = 0 ; j < tmpC.MovieArray.size() ; j++) {
					movieList.add(tmpC.MovieArray.get(j));
				}
			}
		}
		
		// With at least one movie, the percentage and stored requests run first and the adapter is
		// set at the end of that chain. With none, the empty list is attached now.
		if (movieList.size() > 0)
			updateVideoPercentage();
		else 
			setAdapter();
		
		AsyncImageLoader imageLoader = new AsyncImageLoader();
		
		// An answer without a PersonalProfileMapping (an error answer) leaves the profile views as
		// they are.
		if (ppInfo == null)
			return;
		
		// The avatar loads on its own; the callback stores the bitmap in ppImg so
		// onSaveInstanceState can keep it.
		if(ppInfo.avatarAddress!=null) {
			imageLoader.loadBitmap(ppInfo.avatarAddress, new AsyncImageLoader.ImageCallback(){

				@Override
				public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
					Log.v(PersonalProfileFragmentFlag, "imageLoaded: " + imageUrl);
					ppImg = imageDrawable;
					mImageView.setImageBitmap(imageDrawable);
				}
				
			});
			
		}
		
		// Each counter line is a resource label followed directly by the number.
		mPPName.setText(" " + ppInfo.pname);
		mPPVoca.setText(mActivity.getResources().getString(R.string.stored_voca) + String.valueOf(ppInfo.vocaCollects));
		mPPLearn.setText(mActivity.getResources().getString(R.string.learning_time) + String.valueOf(ppInfo.videoPlayedTime));
		mPPPublish.setText(mActivity.getResources().getString(R.string.publish_movies) + String.valueOf(ppInfo.viewedCaptionsCount));

    }
}
