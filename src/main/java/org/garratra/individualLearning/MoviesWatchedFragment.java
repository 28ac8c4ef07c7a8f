/*
 * Lists the movies a logged-in user watched over a period picked from a spinner, and opens a
 * tapped movie in the YouTube player activity. Picking a period starts a chain of three downloads
 * through Network_access: the watched list, then each movie's watched percentage, then which
 * movies the user has stored. Each step's callback updates movieList and starts the next, and the
 * last step binds the list adapter. movieList is the one list shared by the adapter, the item
 * clicks and the saved instance state, so a recreated fragment can show it again without
 * downloading. Each download is sent only if LoginFragment.getUser() reports a result of "true".
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.UserReadedPercentage;
import org.garratra.jsonclass.VideoCollection;
import org.garratra.login.LoginFragment;
import org.garratra.movielist.MovieImgTextListAdapter;
import org.garratra.movielist.MovieListView;
import org.garratra.tools.LangTool;
import org.garratra.tools.ToastShow;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.youtube.YTHackPlayActivity;

@SuppressLint("ValidFragment")
public class MoviesWatchedFragment extends BaseFragment{

	
    private static final String MoviesWatchedFragmentFlag = "MoviesWatchedFragment"; 
    
    /*data Parameter*/
	private List<CategoryMapping.MovieList> movieList = null;
    /**
     * Bundle keys for the saved movie list and the spinner selection id; onCreate restores state
     * only when both are present.
     */
    private static final String KEY_MOVIE_WATCH_CONTENT = "MoviesWatched:MOVIE_WATCH";
    private static final String KEY_MOVIE_TIME_CONTENT = "MoviesWatched:MOVIE_TIME";
    
    /*UI Parameter*/
    private MovieListView mListView; // 影片清單
    OnArticleSelectedListener mListener; 

    private MovieImgTextListAdapter listAdapter; //影片清單介面參數
    private Spinner  mw_movies_spinner;
    /**
     * Set by onCreate after a restore, so the first spinner callback rebinds the saved list
     * instead of downloading; it is cleared as soon as a different period is selected.
     */
    private boolean isRestored;
    /**
     * Spinner item id last handled, or -1 before any selection; it is saved in the instance state.
     */
    private int idSelected;
    
    
	private Network_access NWA = null;
	protected Network_access.OnPostExecuteListener NWA_CB = null;
	boolean isNwWorking = false;
	
	String[] permissions = {"offline_access", "publish_stream",
			"user_photos", "publish_checkins", "photo_upload" };
	
	private static final String SharePreferenceName = "MidaLia_Data"; 
	
	/**
	 * Period length in days that is sent to the server; the value 0, set in onCreateView, makes
	 * getMoviesWatched return without a request.
	 */
	private int Watcheddays;
	private View mView=null; 
       
	private AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View v,
				int position, long id) {
			Log.v(MoviesWatchedFragmentFlag, "position: " + position + " id: " + id + " isRestored:"+ isRestored);
					
			// A restored fragment keeps isRestored only while the spinner reports the saved id;
			// any other id forces a fresh download.
			if(id != idSelected) isRestored = false;
			
			idSelected = (int)id;

			// Ids 0 to 2 mean 1 to 3 days, and later ids count whole weeks from id 3: id 3 gives
			// (3-2)*7 = 7 days and id 4 gives 14.
			if(id >= 0 && id <= 2) Watcheddays = (int)(id + 1);
			else Watcheddays = (int)(id -2)*7;

			if(!isRestored){
				// Passes id + 1, which getMoviesWatched records as the activity's
				// movieswatchedType before its login check.
				getMoviesWatched(id+1);		
				Log.v(MoviesWatchedFragmentFlag, "getMoviesWatched: " + idSelected);
			}
			else {
				Log.v(MoviesWatchedFragmentFlag, "setAdapter: " + idSelected);
				setAdapter();
			}    	
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};
	
	/*BtnVocaDate*/
	private View.OnClickListener mBtnVocaDateOKOnClkLis = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		}
	};
	
	
	private View.OnClickListener mBtnVocaCountOKOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};
	private View.OnClickListener mBtnVocaStoredOKOnClkLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};
	
    /**
     * Starts with an empty list so setList and the download callbacks can append to it.
     */
    public MoviesWatchedFragment(){
		movieList = new ArrayList<CategoryMapping.MovieList>();
    }
    
	/**
	 * Stores the activity and starts with an empty list; setList adds movies afterwards.
	 */
	@SuppressLint("ValidFragment")
    public MoviesWatchedFragment(MidaLiaNavigationActivity a, String myLabel, List<CategoryMapping.MovieList> tmp) {  

	        mActivity = a;

			movieList = new ArrayList<CategoryMapping.MovieList>();
    }


	/**
	 * Appends to the current contents rather than replacing them.
	 */
	public void setList(List<CategoryMapping.MovieList> mList) {
		movieList.addAll(mList);
    }


	@Override
	public void onAttach(Activity a) {
		super.onAttach(a);
		// The host must implement OnArticleSelectedListener and be a MidaLiaNavigationActivity,
		// otherwise ClassCastException.
		try {
			mListener = (OnArticleSelectedListener) a;
		} catch (ClassCastException e) {
			throw new ClassCastException(a.toString()
					+ " must implement OnArticleSelectedListener");
		}

		mActivity = (MidaLiaNavigationActivity) a;

		// NWA_CB serves the watched-list download only: parsing goes through
		// onParserProcessingMoviesWathed and the result goes to onPostProcessingMoviesWatched,
		// while an error produces no action.
		NWA_CB = new Network_access.OnPostExecuteListener() {
			public void onPostExecuteError() {
			}

			public void onPostExecute(ArrayList result) {
				onPostProcessingMoviesWatched(result);
			}

			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingMoviesWathed(result);
			}
		};
	}



    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        //Check whether there are any previous saved states or not.
		isRestored = false; idSelected = -1; 
		// Without both keys the fragment starts unrestored with idSelected -1 and downloads on the
		// first spinner selection.
		if(savedInstanceState != null && savedInstanceState.containsKey(KEY_MOVIE_WATCH_CONTENT) && savedInstanceState.containsKey(KEY_MOVIE_TIME_CONTENT)){
			//restore the list and the selected period
			movieList = savedInstanceState.getParcelableArrayList(KEY_MOVIE_WATCH_CONTENT);
			idSelected = savedInstanceState.getInt(KEY_MOVIE_TIME_CONTENT);
			isRestored = true;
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
	public void onDestroyView(){
		super.onDestroyView();
			
		// Only the most recent request can be interrupted, because NWA is overwritten by each
		// download in the chain.
		if(NWA != null) NWA.forceInterrupt(true);
	}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Saving current state and set
        super.onSaveInstanceState(outState);
        Log.v(MoviesWatchedFragmentFlag, "onSaveInstanceState: ");
        // The cast holds because every list this class assigns to movieList is an ArrayList,
        // including the one restored in onCreate.
        outState.putParcelableArrayList(KEY_MOVIE_WATCH_CONTENT, (ArrayList) movieList);
        outState.putInt(KEY_MOVIE_TIME_CONTENT, idSelected);
    }

    public interface OnArticleSelectedListener {
        public void onArticleSelected(String position, int listPage, int listCount);
    }  
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_movieswatched, container, false); 
        Log.v(MoviesWatchedFragmentFlag, "onCreateView: ");  
        // Reset to 0 so no request is sent until the spinner listener sets a real period.
        Watcheddays = 0;
        
        mw_movies_spinner = (Spinner)v.findViewById(R.id.mw_items); 
        ArrayAdapter<Object> spinnerAdapter = new ArrayAdapter<Object>(mActivity, android.R.layout.simple_spinner_item,
        		mActivity.getResources().getStringArray(R.array.mw_arrays));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
        mw_movies_spinner.setAdapter(spinnerAdapter);
        mw_movies_spinner.setOnItemSelectedListener(mOnItemSelectedListener);        
		// A fresh fragment selects item 3 (seven days), which reaches the listener and starts the
		// download; a restored fragment skips this so the saved list can be rebound.
		if(!isRestored) mw_movies_spinner.setSelection(3);
        
        mListView = (MovieListView)v.findViewById(R.id.mw_movielist);
		 
        mListView.setVerticalScrollBarEnabled(true);
        
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long arg3) {
		    	 // The position indexes movieList directly, which matches the rows because the
		    	 // adapter is built over this same list.
		    	 Intent intent = new Intent(getActivity(), YTHackPlayActivity.class);

		    	 intent.putExtra ("Video", String.valueOf(movieList.get(position).getID()));
		    	 intent.putExtra("youtube", movieList.get(position).getUrl());
		         startActivity(intent);		    	 
			}
		});
        
        mView = v;
        
        return v;
    }
	
    /**
     * 解析完，作業的地方
     */
    public void onPostProcessingMoviesWatched(ArrayList result){   
    	// Clears and refills the shared list in place, so an adapter already built over it sees
    	// the new contents. Only CategoryMapping entries are read, and each one's MovieArray is
    	// appended in order.
    	movieList.clear();
    	for (int i = 0; i < result.size(); i++)
		{
			if (result.get(i).getClass() == CategoryMapping.class)
			{
			    CategoryMapping tmpC = (CategoryMapping)result.get(i);
			    for(int j = 0; j< tmpC.MovieArray.size(); j++){
			    	movieList.add(tmpC.MovieArray.get(j));
			    }
			}
		}

		// A non-empty list moves on to the percentage download; an empty one rebinds the now-empty
		// list and shows a centered toast.
		if(movieList.size() > 0) updateVideoPercentage();
		else {
			setAdapter();
			ToastShow.showTost(mActivity, Gravity.CENTER, 0, 0, 500,
					 mActivity.getResources().getString(R.string.no_watch_movies)); 			
		}
    }

	
	public boolean updateVideoPercentage(){
        boolean isLogin = false;
		LoginRegisterResult mLoginRegisterResult;
		mLoginRegisterResult = LoginFragment.getUser();
		String needToCheckAddress = "";
        int i = 0;
		// Returns false without a request unless the user's result string equals "true" ignoring
		// case; once the request has been started it returns true.
		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0){
			isLogin = true;
		} 
		else {
			isLogin = false;
			return isLogin;
		}        
        
        Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener() {

			public void onPostExecuteError() {
			}

			public void onPostExecute(ArrayList result) {
				onPostProcessingUpdateVideoPercentage(result);
			}

			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingMoviesWathed(result);
			}
		};

		// Builds a comma-terminated id list; for example, ids 12 and 40 give "12,40,".
		for(i = 0; i < movieList.size(); i++){
			needToCheckAddress = needToCheckAddress.concat(movieList.get(i).getID() + ",");        	
		}

		// The request URL is joined from string resources, the id list, the language string, and
		// the user's email and code.
		String url = mActivity.getResources().getString(R.string.vt_movies_percentage) + needToCheckAddress 
			       + mActivity.getResources().getString(R.string.vt_key_and) + LangTool.getLangString() 
			       + "&email=" + mLoginRegisterResult.getEmail() 
			       + "&code=" + mLoginRegisterResult.getCode();		
		try {
			// Kept in NWA so onDestroyView can interrupt it.
			NWA  = new Network_access(mActivity, url, mNWA);			
		} catch (Exception e) {
	    	Log.v(MoviesWatchedFragmentFlag, e.toString());
		}

		NWA.exe_download();
	
		return true;
	}

    /**
     * Copies each returned percentage onto the movie with the matching id by comparing every
     * returned entry with every movie. The stored-list download starts once for each
     * UserReadedPercentage result, after its percentages are applied, even when it carries none.
     */
    public void onPostProcessingUpdateVideoPercentage(ArrayList result){
    	UserReadedPercentage mvc;
    	int i = 0;
    	
    	for(i = 0; i< result.size(); i++){
    		 if (result.get(i).getClass() == UserReadedPercentage.class)
 		    {
    			 mvc = (UserReadedPercentage)result.get(i);
    			 if(mvc.readed_Array.size() > 0) {
    				 for (UserReadedPercentage.ReadPercentage tmpPer: mvc.readed_Array) {
    				    for(int j = 0; j < movieList.size(); j++){
	    				    if(movieList.get(j).getID() == tmpPer.videoID){
	    				    	movieList.get(j).setPercent(tmpPer.percentage);
	    				    }
    				    }
    				}    				
    			}
    			 updateVideoStoredList();
 		    }
    	}
    }
    
    /**
     * Third request in the chain: asks which of the listed ids the user has stored, using the same
     * login check and id list as updateVideoPercentage.
     */
    public void updateVideoStoredList(){
		String needToCheckAddress = "";
        int i = 0;
		boolean isLogin = false;
		LoginRegisterResult mLoginRegisterResult;
		mLoginRegisterResult = LoginFragment.getUser();

		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0){
			isLogin = true;
		} 

		if(!isLogin) return;
        
        Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener() {

			public void onPostExecuteError() {
			}

			public void onPostExecute(ArrayList result) {
				onPostProcessingUpdateVideoStoredList(result);
			}

			public ArrayList onParserProcessing(InputStream result) {
				return onParserProcessingMoviesWathed(result);
			}
		};

		for(i = 0; i < movieList.size(); i++){
			needToCheckAddress = needToCheckAddress.concat(movieList.get(i).getID() + ",");        	
		}
		
		String url = mActivity.getResources().getString(R.string.vt_check_video_stored) + needToCheckAddress 
					+ mActivity.getResources().getString(R.string.vt_key_and) + LangTool.getLangString() 
				    + "&email=" + mLoginRegisterResult.getEmail() 
				    + "&code=" + mLoginRegisterResult.getCode();		
		try {
			NWA  = new Network_access(mActivity, url, mNWA);			
		} catch (Exception e) {
 	    	Log.v(MoviesWatchedFragmentFlag, e.toString());
		}

		NWA.exe_download();     	
    }
    
    /**
     * Marks the movies whose ids appear in a returned VideoCollection as stored, then binds the
     * adapter once for each such result.
     */
    public void onPostProcessingUpdateVideoStoredList(ArrayList result){
    	VideoCollection mvc;
    	int i = 0;
    	int j = 0;
    	
    	for(i = 0; i< result.size(); i++){
    		 if (result.get(i).getClass() == VideoCollection.class)
 		    {
    			 mvc = (VideoCollection)result.get(i);
    			 if(mvc.video_Array.size() > 0) {
    				 for (String InputCharSequenceString : mvc.video_Array) {  
    			           for(j = 0; j < movieList.size(); j++){
    				    	// Each returned id arrives as a string and is parsed with
    				    	// Integer.valueOf, which throws NumberFormatException on non-numeric
    				    	// text.
    				    	if(movieList.get(j).getID() == Integer.valueOf(InputCharSequenceString).intValue()){
    				    		movieList.get(j).setVideoStored(true);
    				    		Log.v(MoviesWatchedFragmentFlag, "update " + movieList.get(j).getID());
    				    	}
    			           }
    			    }
    			}
    			 setAdapter();
 		    }
    	}
    }    

    /**
     * 用來解析影片詳細資料用
     */
    public ArrayList<?> onParserProcessingMoviesWathed(InputStream result){
        // Returns null when parsing fails with a JsonParseException or an IOException; all three
        // download callbacks share this parser.
        ArrayList list = null;

        try {
			list = JSONParser.ParseAll(result);
		} catch (JsonParseException e) {
		    Log.v(MoviesWatchedFragmentFlag, e.toString());
		} catch (IOException e) {
            Log.v(MoviesWatchedFragmentFlag, e.toString());
		}
        return list;
    }      
    
	/**
	 * The period type and refreshType 5 are written to static fields of the activity before the
	 * login check, so they change even when no request is sent.
	 */
	public void getMoviesWatched(long id) {
		MidaLiaNavigationActivity.movieswatchedType = id;
	    MidaLiaNavigationActivity.refreshType = 5;
  		LoginRegisterResult mLoginRegisterResult;
  		mLoginRegisterResult = LoginFragment.getUser();  		
  		
  		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0){
  			return;
  		}          
  		
  		// Watcheddays stays 0 until the spinner listener runs, so a call made before any selection
  		// sends nothing.
  		if(Watcheddays == 0) {
  			return;
  		}
  		
  		String url = "";
  		
  		url = mActivity.getResources().getString(R.string.vt_user) + mLoginRegisterResult.getUsername() + mActivity.getResources().getString(R.string.vt_movies_watched) 
  				  + String.valueOf(Watcheddays)
  				  + mActivity.getResources().getString(R.string.vt_key_and) + LangTool.getLangString() 
  			       + "&email=" + mLoginRegisterResult.getEmail() 
  			       + "&code=" + mLoginRegisterResult.getCode();

		try {
			NWA  = new Network_access(mActivity, url, NWA_CB);			
		} catch (Exception e) {
			Log.v(MoviesWatchedFragmentFlag, e.toString());
		}

		// Only this first request enables the Network_access animation; the two follow-up requests
		// do not call enableAnim.
		NWA.enableAnim(true);
		NWA.exe_download();        
	}
	
    /**
     * Reuses one adapter over movieList, created on the first call, so later calls bind the same
     * object again after the list has changed in place.
     */
    public void setAdapter() {
		if (getAdapter() != null) {
			mListView.setAdapter(getAdapter());
		}
    }

    private MovieImgTextListAdapter getAdapter() {
		if (listAdapter == null) {
			listAdapter = new MovieImgTextListAdapter(mActivity, getList());
		}
		return listAdapter;
    }

    private List<CategoryMapping.MovieList> getList() { 
		return movieList;
    }
}
