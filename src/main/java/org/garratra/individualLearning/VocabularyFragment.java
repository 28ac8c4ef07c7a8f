/*
 * Shows the logged-in user's vocabulary list, fetched from a server, in one of three orderings: by
 * date, by count, or stored words only. Each ordering button first installs a new NWA_CB callback
 * and then calls getIndividualVocabulary, which clears the list, builds the request URL from the
 * login data and starts a Network_access download. The callback parses the stream with
 * JSONParser.ParseAll and passes the result to a post-processing method, which fills nwVoca and
 * rebinds the ListView on the UI thread. Tapping a row fills the LookUpVocaControllerView and
 * prepares audio, and this fragment supplies that controller's VocaControl operations. nwVoca, vm
 * and vocaType are kept across recreation through onSaveInstanceState and onCreate.
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.garratra.individualLearning.LookUpVocaControllerView.VocaControl;
import org.garratra.jsonclass.CategoryMapping.MovieList;
import org.garratra.jsonclass.DictionaryLookUp;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.VocabularyMapping;
import org.garratra.jsonclass.VocabularyMapping.VocabularyMeaning;
import org.garratra.login.LoginFragment;
import org.garratra.settings.SettingFragment;
import org.garratra.settings.VTSettingData;
import org.garratra.tools.LangTool;
import org.garratra.tools.ToastShow;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.Network_access.OnPostExecuteListener;
import org.garratra.midalia.R;
import org.garratra.application.MidaLiaApplication;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.youtube.YTHackPlayActivity;

@SuppressLint("ValidFragment")
public class VocabularyFragment extends BaseFragment implements VocaControl{

	int ActivitygetType = 0;
	String Activityarticle = null;
	int Activitylevel = 0;
	boolean isNwWorking = false;
	private List<MovieList> vvvv = null;
	private static final String VocabularyFragmentFlag = "VocabularyFragment";
	OnArticleSelectedListener mListener;
	/**
	 * Most recent request. It is replaced by every fetch and by storeVoca, and onDestroyView
	 * interrupts only this one.
	 */
	private Network_access NWA = null;
	/**
	 * Callback handed to the next Network_access when it is constructed, so it must be assigned
	 * before getIndividualVocabulary or storeVoca builds the request.
	 */
	protected OnPostExecuteListener NWA_CB = null;
	String[] permissions = new String[] { "offline_access", "publish_stream", "user_photos",
			"publish_checkins", "photo_upload" };
	/**
	 * Raw date-ordered server result, before date header rows are inserted into nwVoca.
	 */
	private VocabularyMapping tmpnwVoca    = null;
	/**
	 * List currently bound to the ListView. Its mVocabularyArray is given to the adapters
	 * directly, so row ids index into it.
	 */
	private VocabularyMapping nwVoca    = null;
	
	private ListView mListView;
	/**
	 * Bundle keys; onCreate restores state only when all three are present.
	 */
	private static final String KEY_VOCA_CONTENT = "MovieListFragmenty:VOCA";
	private static final String KEY_VOCA_PRESS_CONTENT = "MovieListFragmenty:VOCA_PRESS";
	private static final String KEY_VOCA_TYPE_CONTENT = "MovieListFragmenty:VOCA_TYPE";
	
	private Button mBtnVocaDate = null;
	private Button mBtnVocaCount = null;
	private Button mBtnVocaStored = null;
	
	private final int BYDATE  = 1;
	private final int BYCOUNT = 2;
	private final int BYSTORED = 3;
	/**
	 * Starts at 0, which matches none of the three orderings, so the count/stored adapter is used
	 * and no button is selected until a fetch sets the type.
	 */
	private int vocaType = 0;
	
    /**
     * Adapters are cached and built over the list passed at creation, so clearLisrAdapter must run
     * before binding a different list.
     */
    private VocaCountStoreAdapter VocaCountStorelistAdapter = null;
    
    private VocaDateAdapter VocaDatelistAdapter = null;
    
    private Dialog mLoginDlg;
    private DataDownload mDataDownload;
    
    Tracker tracker;
    
	public void setList(List<MovieList> tmp){
		vvvv.addAll(tmp);
	}
	/**
	 * Dropping both cached adapters makes the next getAdapter build a new one over the list it is
	 * given.
	 */
	public void clearLisrAdapter() {
		VocaDatelistAdapter = null;
		VocaCountStorelistAdapter = null;
	}
	
	public ListView getListView() {
		return mListView;
	}
	
	/**
	 * Does nothing while the view has not been created, because mListView is still null.
	 */
	public void setAdapter(List<VocabularyMeaning> tmpList) {
		ArrayAdapter<VocabularyMeaning> tmpData = getAdapter(tmpList);
		if(tmpData != null && mListView != null) {
			mListView.setAdapter(tmpData);
		}
	}
	
	/**
	 * Picks the adapter by vocaType: BYDATE gets a VocaDateAdapter, while 0, BYCOUNT and BYSTORED
	 * share VocaCountStoreAdapter. A cached adapter is returned as is, and tmpList is then not
	 * used.
	 */
	private ArrayAdapter<VocabularyMeaning> getAdapter(List<VocabularyMeaning> tmpList) {
		ArrayAdapter<VocabularyMeaning> tmpData = null;
		switch(vocaType) {
		case BYDATE:
            if(VocaDatelistAdapter == null)
            	VocaDatelistAdapter = new VocaDateAdapter(mActivity, tmpList);			
            tmpData = VocaDatelistAdapter;
			break;
		case BYCOUNT:
		case BYSTORED:
		default:
			if(VocaCountStorelistAdapter == null)
				VocaCountStorelistAdapter = new VocaCountStoreAdapter(mActivity, tmpList);
			tmpData = VocaCountStorelistAdapter;
			break;
		}
		return tmpData;
	}
	
	/**
	 * Dereferences the cached adapter for the current vocaType, so it must follow a setAdapter
	 * call made with that same type.
	 */
	public void notifyDataChange() {
		switch(vocaType) {
		case BYDATE:
            VocaDatelistAdapter.notifyDataSetChanged();
			break;
		case BYCOUNT:
		case BYSTORED:
		default:
			VocaCountStorelistAdapter.notifyDataSetChanged();
			break;
		}
	}	
	
	public interface OnArticleSelectedListener {
        public void onArticleSelected(String article, int type, int level);
    }
	
	/**
	 * The host activity must implement OnArticleSelectedListener and is also cast to
	 * MidaLiaNavigationActivity, so any other host throws ClassCastException.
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
    }
	
	/**
	 * Only the activity is stored; text and tmp are not kept.
	 */
	@SuppressLint("ValidFragment")
	public VocabularyFragment(MidaLiaNavigationActivity activity,
			               String text,
			               List<MovieList> tmp) {
		mActivity = activity;
		vocaType = 0;
	}
	
	/**
	 * mActivity stays unset here until onAttach assigns it.
	 */
	public VocabularyFragment() {
		vocaType = 0;
	}
	
	/**
	 * Entry last tapped. storeVoca, videoStart and prepareAudio all act on it.
	 */
	VocabularyMeaning vm;
	LookUpVocaControllerView mVocaController;
	/**
	 * Row view of the tapped entry, whose voca_love_image onPostProcessingVocaStore shows or
	 * hides.
	 */
	private View updateView;
	/**
	 * Date ordering: marks this button selected and routes parsed results to
	 * onPostProcessingVocabularyDate, which inserts date headers.
	 */
	private View.OnClickListener mBtnVocaDateOKOnClkLis = new View.OnClickListener() {
		public void onClick(View v) {
			mBtnVocaDate.setSelected(true);
			mBtnVocaCount.setSelected(false);
			mBtnVocaStored.setSelected(false);
			
			NWA_CB = new OnPostExecuteListener() {

				@SuppressWarnings("unchecked")
				@Override
				public void onPostExecute(ArrayList result) {

					 onPostProcessingVocabularyDate(result);
				}

				@Override
				public ArrayList onParserProcessing(InputStream result) {
					ArrayList tmpInfo = onParserProcessingVocabulary(result);
					return tmpInfo;
				}

				@Override
				public void onPostExecuteError() {
				}

			};
			// The resource string both picks vocaType inside getIndividualVocabulary and forms
			// part of the URL path.
			getIndividualVocabulary(mActivity.getResources().getString(R.string.vt_voca_date));
		}
	};
	
    DictionaryLookUp dlu;
    
	/**
	 * Count ordering. It shares onPostProcessingVocabularyCountStored with the stored ordering,
	 * which uses vocaType to pick the empty-list toast.
	 */
	private View.OnClickListener mBtnVocaCountOKOnClkLis = new View.OnClickListener() {
		public void onClick(View v) {
			mBtnVocaDate.setSelected(false);
			mBtnVocaCount.setSelected(true);
			mBtnVocaStored.setSelected(false);
			
			NWA_CB = new OnPostExecuteListener() {

				@SuppressWarnings("unchecked")
				@Override
				public void onPostExecute(ArrayList result) {

					 onPostProcessingVocabularyCountStored(result);
				}

				@Override
				public ArrayList onParserProcessing(InputStream result) {
					ArrayList tmpInfo = onParserProcessingVocabulary(result);
					return tmpInfo;
				}

				@Override
				public void onPostExecuteError() {
				}

			};
			getIndividualVocabulary(mActivity.getResources().getString(R.string.vt_voca_count));
		}
	};
	
	/**
	 * Stored-words ordering. It differs from the count listener only in the selected button and
	 * the request string.
	 */
	private View.OnClickListener mBtnVocaStoredOKOnClkLis = new View.OnClickListener() {
		public void onClick(View v) {
			mBtnVocaDate.setSelected(false);
			mBtnVocaCount.setSelected(false);
			mBtnVocaStored.setSelected(true);
			
			NWA_CB = new OnPostExecuteListener() {

				@SuppressWarnings("unchecked")
				@Override
				public void onPostExecute(ArrayList result) {

					 onPostProcessingVocabularyCountStored(result);
				}

				@Override
				public ArrayList onParserProcessing(InputStream result) {
					ArrayList tmpInfo = onParserProcessingVocabulary(result);
					return tmpInfo;
				}

				@Override
				public void onPostExecuteError() {
				}

			};
			getIndividualVocabulary(mActivity.getResources().getString(R.string.vt_voca_stored));
		}
	};
	
	// Process on special click
    View.OnClickListener mOnClickListener = new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			// Scans all of nwVoca. Every entry whose wordId equals the clicked view's id becomes
			// vm and reopens the controller for that entry.
			for(VocabularyMeaning tmp : nwVoca.mVocabularyArray) {
    			if(tmp.wordId == v.getId()) {
    				vm = tmp;
    				
    		        VTSettingData mInitialSetting = SettingFragment.getSettingData();
    				// The first entry of dictionary_choose selects the Chinese translation; any
    				// other setting shows the English one.
    				if((mInitialSetting.sDicChoose.compareToIgnoreCase(mActivity.getResources().getStringArray(R.array.dictionary_choose)[0])) == 0) {
    					mVocaController.setShowText(vm.vocaText + "\n" + vm.translateCn);
    				} else {
    					mVocaController.setShowText(vm.vocaText + "\n" + vm.translateEn);
    				}
    				
    				// Passes true when collect is 0, the same state in which storeVoca sends the
    				// add request rather than the remove request.
    				mVocaController.setVocaStored(vm.collect==0 ? true : false);
    				
    				mVocaController.show();
    				updateView = v;
    				prepareAudio();
    			}
    		}			
		}
	};
	
    /**
     * Returns null when parsing fails with JsonParseException or IOException; the error is only
     * logged.
     */
    public ArrayList<?> onParserProcessingVocaStore(
    		InputStream result) {
		ArrayList tmpInfo = null;
		try {
			tmpInfo = JSONParser.ParseDictionary(result);
		} catch (JsonParseException e) {
			Log.v(VocabularyFragmentFlag, e.toString());
		} catch (IOException e) {
			Log.v(VocabularyFragmentFlag, e.toString());
		}
		return tmpInfo;
	}
	
	/**
	 * For each DictionaryLookUp with lookUpResult 1, flips vm.collect. 0 becomes 1 and the heart
	 * alpha is set to 250; any other value becomes 0 and the alpha to 0. Any other lookUpResult is
	 * only logged.
	 */
	public void onPostProcessingVocaStore(ArrayList result) {
    	for (int i = 0; i < result.size(); i++) {
    		if (result.get(i).getClass() == DictionaryLookUp.class) {
    			dlu = (DictionaryLookUp) result.get(i);
    			if(1==dlu.lookUpResult) {
    				if(vm.collect==0) {
    					vm.collect = 1;
    	    			((ImageView)updateView.findViewById(R.id.voca_love_image)).setAlpha(250);
    				} else {
    					vm.collect = 0;
    	    			((ImageView)updateView.findViewById(R.id.voca_love_image)).setAlpha(0);
    				}
    				
        			// Keeps an open controller's store state in step with the new collect value.
        			if(mVocaController.isShowing()) {
        				mVocaController.setVocaStored(vm.collect==0 ? true : false);    			    			
        			}
      			} else {
      				Log.v(VocabularyFragmentFlag, "Error");
      			}
    		}
    	}
    }
	
	@Override
	public void storeVoca() {
		NWA_CB = new OnPostExecuteListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onPostExecute(ArrayList result) {

				onPostProcessingVocaStore(result);
			}

			@Override
			public ArrayList onParserProcessing(InputStream result) {
				ArrayList tmpInfo = onParserProcessingVocaStore(result);
				return tmpInfo;
			}

			@Override
			public void onPostExecuteError() {
			}

		};

		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
			String tmpStr = vm.collect==0 ? mActivity.getResources().getString(R.string.vt_add_stored_voca)
					: mActivity.getResources().getString(R.string.vt_remove_stored_voca);
			// URL is the add/remove prefix + wordId + "/" + key + language + email + code.
			String url = tmpStr
					+ String.valueOf(vm.wordId)
					+ "/"
					+ mActivity.getResources().getString(R.string.vt_key)
					+ LangTool.getLangString()
					+ "&email="
					+ mLoginRegisterResult.getEmail()
					+ "&code="
					+ mLoginRegisterResult.getCode();
			try {
				NWA = new Network_access(mActivity, url, NWA_CB);
			} catch (Exception e) {
				Log.v(VocabularyFragmentFlag, e.toString());
			}        		
			NWA.exe_download();
		}
	}
    
	/**
	 * These three listeners each end by cancelling mLoginDlg.
	 */
	private View.OnClickListener vocaBtnStoreOnClkLis = new View.OnClickListener(){
		@Override
		public void onClick(View v) {    			
    		EditText edtTmp = (EditText) mLoginDlg.findViewById(R.id.dialog_login_edtUserName);
    		edtTmp = (EditText) mLoginDlg.findViewById(R.id.dialog_login_edtPassword);
    		    		
    		mLoginDlg.cancel();
		}
	};
	
	private View.OnClickListener vocaBtnVideoOnClkLis = new View.OnClickListener(){
		@Override
		public void onClick(View v) {    			
    		mLoginDlg.cancel();
		}
	};
	
	private View.OnClickListener vocaBtnCloseOnClkLis = new View.OnClickListener(){
		@Override
		public void onClick(View v) {    			
    		mLoginDlg.cancel();
		}
	};
	
    public void onPostProcessingVocabulary(ArrayList arrayList) {
    	for (int i = 0; i < arrayList.size(); i++) {
    		if (arrayList.get(i).getClass() == VocabularyMapping.class) {
    			VocabularyMapping tmp = (VocabularyMapping) arrayList.get(i);
    		}

    	}

    }
    
    /**
     * Copies the date-ordered list into a new nwVoca, putting a header row (showDate true) before
     * each run of equal dates. For example, words dated A, A, B become header A, word, word,
     * header B, word. Equal dates must be adjacent; otherwise a date gets two headers.
     */
    public void onPostProcessingVocabularyDate(ArrayList arrayList) {
    	String tmpS = null;
    	tmpnwVoca = null;
    	for (int i = 0; i < arrayList.size(); i++) {
    		if (arrayList.get(i).getClass() == VocabularyMapping.class) {
    			tmpnwVoca = (VocabularyMapping) arrayList.get(i);
    		}
    	}
    	
    	// A missing mapping binds nothing. An empty one only shows a toast, leaving the empty list
    	// that getIndividualVocabulary bound.
    	if(tmpnwVoca!=null && tmpnwVoca.mVocabularyArray != null) {
    		if(tmpnwVoca.mVocabularyArray.size()==0) {
    			ToastShow.showTost(mActivity, Gravity.CENTER, 0, 0, 500, mActivity.getResources().getString(R.string.no_lookup_words));
    		} else {
    			nwVoca = new VocabularyMapping();
	    		for(int i = 0; i < tmpnwVoca.mVocabularyArray.size(); i++) {
	    			// Insert a date header row whenever the date changes
	    			if(tmpS == null ||
	    					tmpS.compareTo(tmpnwVoca.mVocabularyArray.get(i).date) != 0) {
	    				tmpS = tmpnwVoca.mVocabularyArray.get(i).date;
	    				
	    				VocabularyMeaning tmp = nwVoca.createVocaMeaning();
	    				tmp.showDate = true;
	    				tmp.date = tmpS;
	    				nwVoca.mVocabularyArray.add(tmp);
	    			}
	    			nwVoca.mVocabularyArray.add(tmpnwVoca.mVocabularyArray.get(i));
	    		}
	    		updateListViewOnUiThread();
    		}	    		
    	}		
    }

    /**
     * Keeps the last VocabularyMapping in the result, or null if there is none.
     */
    public void onPostProcessingVocabularyCountStored(ArrayList arrayList) {
    	nwVoca = null;
    	for (int i = 0; i < arrayList.size(); i++) {
    		if (arrayList.get(i).getClass() == VocabularyMapping.class) {
    			nwVoca = (VocabularyMapping) arrayList.get(i);
    		}
    	}
    	
    	// For an empty result the toast text depends on vocaType; with vocaType 0 no toast is
    	// shown.
    	if(nwVoca == null || nwVoca.mVocabularyArray.size()==0) {
			if(vocaType==BYCOUNT) {
				ToastShow.showTost(mActivity, Gravity.CENTER, 0, 0, 500, mActivity.getResources().getString(R.string.no_lookup_words));
			} else if(vocaType==BYSTORED) {
				ToastShow.showTost(mActivity, Gravity.CENTER, 0, 0, 500, mActivity.getResources().getString(R.string.no_store_words));
			}
 
		} else {
    		updateListViewOnUiThread();
		}
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nwVoca = null;
        // State saved by onSaveInstanceState. A restored nwVoca lets onCreateView rebind without a
        // new request.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(KEY_VOCA_CONTENT)
                && savedInstanceState.containsKey(KEY_VOCA_PRESS_CONTENT)
                && savedInstanceState.containsKey(KEY_VOCA_TYPE_CONTENT)) {
        	nwVoca = savedInstanceState.getParcelable(KEY_VOCA_CONTENT);
        	vm = savedInstanceState.getParcelable(KEY_VOCA_PRESS_CONTENT);
        	vocaType = savedInstanceState.getInt(KEY_VOCA_TYPE_CONTENT);
        }
    	
        // mActivity must already be set, which onAttach does before onCreate runs.
        mDataDownload = new DataDownload(mActivity);
        
        // Get tracker.
		tracker = ((MidaLiaApplication) getActivity().getApplication()).getTracker(
				MidaLiaApplication.TrackerName.GLOBAL_TRACKER);
		
		// User id "0" is not sent to the tracker as a user id.
		if(!LoginFragment.getUserId().equalsIgnoreCase("0")) {
			tracker.set("&uid", LoginFragment.getUserId());
		}
		
		// Send the fragment event.
		if (tracker != null)
			tracker.send(new HitBuilders.EventBuilder()
					.setCategory("Fragment")
					.setAction("單字庫(VocabularyFragment)")
					.setLabel("個人學習簿(IndividualLearning)").build());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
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
		// The views this request's callbacks fill are being destroyed, so the last request is
		// interrupted here.
		if ( NWA != null){
			NWA.forceInterrupt(true);
		}
	}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // nwVoca, vm and vocaType are saved together, and onCreate reads them back under the same
        // keys.
        outState.putParcelable(KEY_VOCA_CONTENT, nwVoca);
        outState.putParcelable(KEY_VOCA_PRESS_CONTENT, vm);
        outState.putInt(KEY_VOCA_TYPE_CONTENT, vocaType);
    }
    
    /**
     * The row id is cast to int and used as an index into nwVoca.mVocabularyArray, so the
     * adapters' item ids must be positions in that array. Date header rows open nothing.
     */
    AdapterView.OnItemClickListener listviewOnItemClkLis = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			vm = nwVoca.mVocabularyArray.get((int) id);
    		if(!vm.showDate) { 
    			VTSettingData mInitialSetting = SettingFragment.getSettingData();
				if((mInitialSetting.sDicChoose.compareToIgnoreCase(mActivity.getResources().getStringArray(R.array.dictionary_choose)[0])) == 0) {
					mVocaController.setShowText(vm.vocaText + "\n" + vm.translateCn);
				} else {
					mVocaController.setShowText(vm.vocaText + "\n" + vm.translateEn);
				}
				
				mVocaController.setVocaStored(vm.collect==0 ? true : false);
				
				mVocaController.show();
				updateView = view;
				prepareAudio();
    		}
    		
		}

	};
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wires the three ordering buttons and row taps, then anchors the lookup controller in
        // vocaLookupContainer2.
        View v = inflater.inflate(R.layout.fragment_vocabulary, container, false);

        
		mBtnVocaDate = (Button) v.findViewById(R.id.voca_date);
		mBtnVocaCount = (Button) v.findViewById(R.id.voca_count);
		mBtnVocaStored = (Button) v.findViewById(R.id.voca_stored);
        
    	mBtnVocaDate.setOnClickListener(mBtnVocaDateOKOnClkLis);
    	mBtnVocaCount.setOnClickListener(mBtnVocaCountOKOnClkLis);
    	mBtnVocaStored.setOnClickListener(mBtnVocaStoredOKOnClkLis);
		
		mListView = (ListView) v.findViewById(R.id.voca_view);
		mListView.setOnItemClickListener(listviewOnItemClkLis);
		
		mVocaController = new LookUpVocaControllerView(mActivity);
		mVocaController.setController(this);
		mVocaController.setAnchorView((FrameLayout) v.findViewById(R.id.vocaLookupContainer2));
		
        // A fresh start fetches the date ordering by calling its listener directly. A restored
        // list is rebound and its button reselected without a network request.
        if(nwVoca==null) {
        	mBtnVocaDateOKOnClkLis.onClick(mBtnVocaDate);
        } else {
    		updateListViewOnUiThread();
    		updateButton(vocaType);
        }
        
        return v;
	}
    
    /**
     * Selection follows the vocaType field. With vocaType 0 no button changes.
     */
    public void updateButton(int vocaT) {
    	if(vocaType==BYDATE) {
    		mBtnVocaDate.setSelected(true);
			mBtnVocaCount.setSelected(false);
			mBtnVocaStored.setSelected(false);
    	} else if(vocaType==BYCOUNT) {
    		mBtnVocaDate.setSelected(false);
			mBtnVocaCount.setSelected(true);
			mBtnVocaStored.setSelected(false);
    	} else if(vocaType==BYSTORED) {
    		mBtnVocaDate.setSelected(false);
			mBtnVocaCount.setSelected(false);
			mBtnVocaStored.setSelected(true);
    	}
    }
    
    /**
     * Repeats the fetch for the current ordering by calling its button listener. With vocaType 0
     * nothing is fetched.
     */
    public void refreshVocabulary() {
    	switch(vocaType) {
    	case BYDATE:
    		mBtnVocaDateOKOnClkLis.onClick(mBtnVocaDate);
    		break;
    	case BYCOUNT:
    		mBtnVocaCountOKOnClkLis.onClick(mBtnVocaCount);
    		break;
    	case BYSTORED:
    		mBtnVocaStoredOKOnClkLis.onClick(mBtnVocaStored);
    		break;
    	default:
    		break;
    	}
    }
    
	/**
	 * The list is cleared even when the user is not logged in and no request follows.
	 */
	private void getIndividualVocabulary(String which_type) {
		clearListViewOnUiThread();
		MidaLiaNavigationActivity.refreshType = 3;
    	
		// A which_type matching none of the three strings leaves vocaType unchanged.
		if(which_type.compareTo(mActivity.getResources().getString(R.string.vt_voca_date)) == 0) {
    		vocaType = BYDATE;
		} else if(which_type.compareTo(mActivity.getResources().getString(R.string.vt_voca_count)) == 0) {
    		vocaType = BYCOUNT;		
		} else if(which_type.compareTo(mActivity.getResources().getString(R.string.vt_voca_stored)) == 0) {
			vocaType = BYSTORED;			
		}
		
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
		if(mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
			// URL is user prefix + username + which_type + key + language + email + code.
			String url = mActivity.getResources().getString(R.string.vt_user) 
					+ mLoginRegisterResult.getUsername()
					+ which_type
					+ mActivity.getResources().getString(R.string.vt_key)
					+ LangTool.getLangString() 
					+ "&email=" + mLoginRegisterResult.getEmail()
					+ "&code=" + mLoginRegisterResult.getCode();
			Log.d(VocabularyFragmentFlag, "getIndividualVocabulary type:"+which_type);
			try {
				NWA = new Network_access(mActivity, url, NWA_CB);
			} catch (Exception e) {
				Log.v(VocabularyFragmentFlag, e.toString());
			}
			// Unlike storeVoca, list fetches enable the loading animation.
			NWA.enableAnim(true);
			NWA.exe_download();		
		}
	}	

    /**
     * Parses with ParseAll; on error it logs and returns null.
     */
    public ArrayList<?> onParserProcessingVocabulary(
    		InputStream result) {
		ArrayList tmpInfo = null;
		try {
			tmpInfo = JSONParser.ParseAll(result);
		} catch (JsonParseException e) {
			Log.v(VocabularyFragmentFlag, e.toString());
		} catch (IOException e) {
			Log.v(VocabularyFragmentFlag, e.toString());
		}
		return tmpInfo;
	}
    
	@Override
	public void videoStart() {
		Intent intent = new Intent(getActivity(),
				YTHackPlayActivity.class);
		// The video id is sent as a string, and the sequence value as its own type.
		intent.putExtra("Video", String.valueOf(vm.videoId));
		intent.putExtra("Seq", vm.seqI);
		startActivity(intent);		
	}
	
	@Override
	public void playAudio() {
		mDataDownload.playAudio();
	}
	
	@Override
	public void prepareAudio() {
		// Spaces become %20 both in the URL and in the name passed to DataDownload; for example
		// "ice cream" gives "ice%20cream.mp3".
		String url = mActivity.getResources().getString(R.string.vt_play_audio) + vm.vocaText.replaceAll(" ", "%20") + ".mp3";
		mDataDownload.prepareAudio(url, vm.vocaText.replaceAll(" ", "%20"));
	}
	
	
	/**
	 * Posted to the UI thread because it touches the ListView. nwVoca is read when the Runnable
	 * runs, not when it is posted. Clearing the cache first makes getAdapter wrap the current
	 * list.
	 */
	private void updateListViewOnUiThread() {
		  mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	clearLisrAdapter();
				setAdapter(nwVoca.mVocabularyArray);
				notifyDataChange();
		    }
		  });
		}
	/**
	 * Binds a new empty nwVoca so old rows disappear while the next request is in flight.
	 */
	private void clearListViewOnUiThread() {
		  mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	clearLisrAdapter();
		    	nwVoca = new VocabularyMapping();
				setAdapter(nwVoca.mVocabularyArray);
				notifyDataChange();
		    }
		  });
		}
		
}
