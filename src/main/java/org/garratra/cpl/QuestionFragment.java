/*
 * A questionnaire screen that collects the user's English test, score level and reasons for
 * learning, then posts them to a server. onCreateView wires two spinners: the ability choice swaps
 * the level spinner's list and sets levelTxt, and the level choice stores the picked entry in the
 * string field for that test. Both spinners keep their last selected index in their view tag,
 * which the next-step listener reads to validate the form. On success postResultToServer turns the
 * checked reason tags and all six level strings into parallel key and value lists, hands them to
 * Network_access, and reports true to the host through onRegisterResult.
 */
package org.garratra.cpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.MenuMapping;
import org.garratra.login.LoginFragment;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.volley.toolbox.VolleySingleton;

/**
 * Fragment holding the questionnaire views as fields, so the anonymous listeners created in
 * onCreateView and the next-step listener can read each other's state.
 */
public class QuestionFragment extends BaseFragment {

	private final static String TAG = "QuestionFragment";

	static SubscribeAdapter scribeAdapter = null;
	static List<String> channelList = null;
	/**
	 * Static so the static stopProgressDialog can reach it; it holds the dialog from the latest
	 * startProgressDialog call, whichever instance made it.
	 */
	static ProgressDialog loadingProgressDialog = null;
	private static List<MenuMapping.CategoryString> subscribeCategoryArray;
	/**
	 * Created lazily by setList and grown by each call.
	 */
	private List<CategoryMapping.MovieList> movieList = null;

	Button nextStepButton = null;

	private Network_access NWA = null;
	protected Network_access.OnPostExecuteListener NWA_CB = null;

	/**
	 * Set in onAttach from the host activity; postResultToServer calls its onRegisterResult after
	 * handing off the post.
	 */
	OnArticleSelectedListener mListener;

	
	/**
	 * Captured in onCreateView; the ability spinner listener uses it to build the level adapters
	 * when a selection fires.
	 */
	Context context ;
	
	/**
	 * Callbacks the host activity must provide; within this class only onRegisterResult is
	 * invoked, always with true.
	 */
	public interface OnArticleSelectedListener {
		void onArticleSelected(String moviename, int subcategory_code,
				int videofiltercode);
		void onRegisterResult(boolean success);
	}

	/**
	 * Names the test whose list the level spinner shows and is posted as "level_txt". It starts as
	 * "toeic_level" to match the level spinner's first adapter and becomes empty when the ability
	 * index is 6.
	 */
	String levelTxt = "toeic_level" ;
	/**
	 * Each level string stays "0" until a nonzero position is picked while its test is shown.
	 * Values from earlier tests are kept when the test changes, and all six are posted.
	 */
	String toeicLevel ="0";
	String geptLevel ="0";
	String ieltsLevel ="0";
	String tofelIbtLevel ="0";
	String tofelCbtLevel ="0";
	String tofelPbtLevel ="0";
	
	/**
	 * Rebuilt on every post from the tags of the checked boxes, in the fixed checkbox order.
	 */
	private List<String> checkedKeyList = null;
	
	/**
	 * The tag of each spinner holds its last selected index as an Integer; the next-step listener
	 * casts the tag to int, so the tag must never be left null.
	 */
	Spinner spinner_eng_level = null ;
	Spinner spinner_eng_ability = null ;

	/**
	 * Each reason pairs a CheckBox, whose String tag is the value posted as "reason[]", with a
	 * TextView label whose click toggles that box.
	 */
	CheckBox videoInterestReasonCB;
	TextView videoInterestReasonTV;
	
	CheckBox langInterestReasonCB;
	TextView langInterestReasonTV;
	
	CheckBox GeptReasonCB;
	TextView GeptReasonTV;
	
	CheckBox ToeicReasonCB;
	TextView ToeicReasonTV;
	
	CheckBox ToeflReasonCB;
	TextView ToeflReasonTV;
	
	CheckBox WorkReasonCB;
	TextView WorkReasonTV;
	
	CheckBox SelfImprovementReasonCB;
	TextView SelfImprovementReasonTV;
	
	CheckBox MakeFriendsReasonCB;
	TextView MakeFriendsReasonTV;
	
	CheckBox TeachReasonCB;
	TextView TeachReasonTV;
	
	/**
	 * No-argument constructor, which the framework uses when it re-creates the fragment.
	 */
	public QuestionFragment() {

	}

	/**
	 * Stores only the activity; the category string and list arguments are not kept. The lint
	 * suppression covers the non-default constructor.
	 */
	@SuppressLint("ValidFragment")
	public QuestionFragment(MidaLiaNavigationActivity act, String tmpcateStr,
			List<CategoryMapping.MovieList> tmp) {
		mActivity = act;
	}

	/**
	 * Appends rather than replaces, so two calls with 3 and 2 items leave 5; passing null makes
	 * ArrayList.addAll throw a NullPointerException.
	 */
	public void setList(List<CategoryMapping.MovieList> tmp) {
		if (movieList == null) {
			movieList = new ArrayList<CategoryMapping.MovieList>();
		}
		movieList.addAll(tmp);
	}

	/**
	 * The host activity must implement OnArticleSelectedListener and must also be a
	 * MidaLiaNavigationActivity. Otherwise a ClassCastException is thrown here.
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
		// Second cast so the fragment can use the host for toasts, resources and network calls
		// later.
		mActivity = (MidaLiaNavigationActivity) activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_question_page, container,
				false);
		
		MidaLiaNavigationActivity.refreshType = 10;
		
		nextStepButton = (Button) v.findViewById(R.id.frag_question_nextpage_bt);
		// The listener is a field initializer, so it already exists when the view is built.
		nextStepButton.setOnClickListener(nextStepButtonOnClkLis);
		
		context = getActivity();
		
		spinner_eng_ability = (Spinner) v
				.findViewById(R.id.eng_ability_spinnner);
		ArrayAdapter<CharSequence> spinnerEngAbilityArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.eng_ability,
						android.R.layout.simple_spinner_item);
		spinnerEngAbilityArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_eng_ability.setAdapter(spinnerEngAbilityArrayAdapter);
		// Initial tag 0 lets the next-step listener unbox the tag before any selection has fired.
		spinner_eng_ability.setTag(0);
		spinner_eng_ability
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView parent,
							View v, int position, long id) {
						Log.d(TAG, " spinner_eng_ability onItemSelected() position:"+position); 
						Log.d(TAG, " spinner_eng_ability onItemSelected() id:"+id);
						
						ArrayAdapter<CharSequence> spinnerEngLevelArrayAdapter = null;
						// ArrayAdapter item ids equal positions, so ids 0 to 5 select the six test
						// lists in the order of the eng_ability array. For example id 2 loads
						// ielts_level and sets levelTxt to "ielts_level".
						if(id==0){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.toeic_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "toeic_level";
						}else if(id==1){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.gept_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "gept_level";
						}else if(id==2){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.ielts_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "ielts_level";
						}else if(id==3){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.tofel_ibt_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "tofel_ibt_level";
						}else if(id==4){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.tofel_cbt_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "tofel_cbt_level";
						}else if(id==5){
							spinnerEngLevelArrayAdapter = ArrayAdapter.createFromResource(
									context, R.array.tofel_pbt_level,
									android.R.layout.simple_spinner_item);
							levelTxt = "tofel_pbt_level";
						}  
						// Separate check: for id 6 no adapter was built, so the level spinner is
						// hidden instead of given one.
						if(id==6){
							spinner_eng_level.setVisibility(View.INVISIBLE);
							// The empty levelTxt makes the level listener reset all six level
							// strings to "0" the next time it fires.
							levelTxt = "";
						}else{
							spinner_eng_level.setVisibility(View.VISIBLE);
							spinnerEngLevelArrayAdapter
								.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							// Installing a new adapter changes the level list; the level listener
							// then records picks into the field named by levelTxt.
							spinner_eng_level.setAdapter(spinnerEngLevelArrayAdapter);
						} 
												
						// The stored index lets the next-step listener treat 6 as the not-tested
						// case.
						spinner_eng_ability.setTag((int)id) ;
						
						traceValuse();

					}

					@Override
					public void onNothingSelected(AdapterView parent) {
						Log.d(TAG, " spinner_eng_ability onNothingSelected");
					}
				});
		
		// Assigned after the ability listener is registered; that listener reads this field only
		// when a selection fires, after onCreateView has set it.
		spinner_eng_level = (Spinner) v.findViewById(R.id.eng_score_spinnner);
		ArrayAdapter<CharSequence> spinnerEngLevelArrayAdapter = ArrayAdapter
				.createFromResource(getActivity(), R.array.toeic_level,
						android.R.layout.simple_spinner_item);
		spinnerEngLevelArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_eng_level.setAdapter(spinnerEngLevelArrayAdapter);
		spinner_eng_level.setTag(0);
		spinner_eng_level
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView parent,
							View v, int position, long id) {
						Log.d(TAG, "spinner_eng_level onItemSelected() position:"+position); 
						Log.d(TAG, "spinner_eng_level onItemSelected() id:"+id);
						Log.d(TAG, "spinner_eng_level onItemSelected() parent tag:"+parent.getTag());
						Log.d(TAG, "spinner_eng_level onItemSelected() levelTxt:"+levelTxt);
						 
						// Position 0 is the list's first entry and counts as no level chosen, so
						// it never overwrites a stored level. Picking position 3 while TOEIC is
						// shown stores entry 3 of R.array.toeic_level in toeicLevel.
						if(levelTxt.equalsIgnoreCase("toeic_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.toeic_level));
								toeicLevel = levelsList.get(position);
							}							
						}else if(levelTxt.equalsIgnoreCase("gept_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.gept_level));
								geptLevel = levelsList.get(position);
							}
						}else if(levelTxt.equalsIgnoreCase("ielts_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.ielts_level));
								ieltsLevel = levelsList.get(position);
							}
						}else if(levelTxt.equalsIgnoreCase("tofel_ibt_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.tofel_ibt_level));
								tofelIbtLevel = levelsList.get(position);
							}
						}else if(levelTxt.equalsIgnoreCase("tofel_cbt_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.tofel_cbt_level));
								tofelCbtLevel = levelsList.get(position);
							}
						}else if(levelTxt.equalsIgnoreCase("tofel_pbt_level")){
							if(position != 0){
								List<String> levelsList = Arrays.<String>asList(getResources().getStringArray(R.array.tofel_pbt_level));
								tofelPbtLevel = levelsList.get(position);
							}
						}else if(levelTxt.equalsIgnoreCase("")){
							toeicLevel = "0";
							geptLevel = "0";
							ieltsLevel = "0";
							tofelIbtLevel = "0";
							tofelCbtLevel = "0";
							tofelPbtLevel = "0";
						}
						// Set for every position, including 0, so picking the first entry again
						// marks the level as not picked for validation.
						spinner_eng_level.setTag(position) ;
						traceValuse();
					}

					@Override
					public void onNothingSelected(AdapterView parent) {
						Log.d(TAG, " spinner_eng_level onNothingSelected");
					}
				});

		
		
		videoInterestReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_video_interest_cb) ;
		// The tag string, not the label text, is what gets posted for this reason.
		videoInterestReasonCB.setTag("video_interest");
		
		videoInterestReasonTV = (TextView) v.findViewById(R.id.frag_question_option_video_interest_tv) ;
		// The checkbox toggles itself when tapped directly; this listener makes a tap on the label
		// flip the same box.
		videoInterestReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(videoInterestReasonCB.isChecked()){
					videoInterestReasonCB.setChecked(false);
					Log.d(TAG,"videoInterestReasonTV OnClick() videoInterestReasonCB.isChecked()" ) ;
				}else{
					videoInterestReasonCB.setChecked(true);
					Log.d(TAG,"videoInterestReasonTV OnClick() !videoInterestReasonCB.isChecked()" ) ;
				}
				
			}
		});
		
		langInterestReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_lang_interest_cb) ;
		langInterestReasonCB.setTag("lang_interest");
		
		langInterestReasonTV = (TextView) v.findViewById(R.id.frag_question_option_lang_interest_tv) ;
		langInterestReasonTV.setOnClickListener( new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(langInterestReasonCB.isChecked()){
					langInterestReasonCB.setChecked(false);
					Log.d(TAG,"langInterestReasonTV OnClick() GeptReasonCB.isChecked()" ) ;
				}else{
					langInterestReasonCB.setChecked(true);
					Log.d(TAG,"langInterestReasonTV OnClick() !GeptReasonCB.isChecked()" ) ;
				}
			}
		});
		
		GeptReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_gept_cb) ;
		GeptReasonCB.setTag("GEPT");
		
		GeptReasonTV = (TextView) v.findViewById(R.id.frag_question_option_gept_tv) ;
		GeptReasonTV.setOnClickListener( new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(GeptReasonCB.isChecked()){
					GeptReasonCB.setChecked(false);
					Log.d(TAG,"GeptReasonTV OnClick() GeptReasonCB.isChecked()" ) ;
				}else{
					GeptReasonCB.setChecked(true);
					Log.d(TAG,"GeptReasonTV OnClick() !GeptReasonCB.isChecked()" ) ;
				}
				
			}
		});
		
		ToeicReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_toeic_cb) ;
		ToeicReasonCB.setTag("TOEIC");
		
		ToeicReasonTV = (TextView) v.findViewById(R.id.frag_question_option_toeic_tv) ;
		ToeicReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(ToeicReasonCB.isChecked()){
					Log.d(TAG,"ToeicReasonTV OnClick() ToeicReasonCB.isChecked()" ) ;
					ToeicReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"ToeicReasonTV OnClick() !ToeicReasonCB.isChecked()" ) ;
					ToeicReasonCB.setChecked(true);
				}
				
			}
		});
		
		ToeflReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_toefl_cb) ;
		ToeflReasonCB.setTag("TOEFL");
		
		ToeflReasonTV = (TextView) v.findViewById(R.id.frag_question_option_toefl_tv) ;
		ToeflReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(ToeflReasonCB.isChecked()){
					Log.d(TAG,"ToeflReasonTV OnClick() ToeicReasonCB.isChecked()" ) ;
					ToeflReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"ToeflReasonTV OnClick() !ToeicReasonCB.isChecked()" ) ;
					ToeflReasonCB.setChecked(true);
				}
				
			}
		});
		
		WorkReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_work_cb) ;
		WorkReasonCB.setTag("Work");
		
		WorkReasonTV = (TextView) v.findViewById(R.id.frag_question_option_work_tv) ;
		WorkReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(WorkReasonCB.isChecked()){
					Log.d(TAG,"WorkReasonTV OnClick() WorkReasonCB.isChecked()" ) ;
					WorkReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"WorkReasonTV OnClick() !WorkReasonCB.isChecked()" ) ;
					WorkReasonCB.setChecked(true);
				}
				
			}
		});
		
		SelfImprovementReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_self_improvement_cb) ;
		SelfImprovementReasonCB.setTag("Self_improvement");
		
		SelfImprovementReasonTV = (TextView) v.findViewById(R.id.frag_question_option_self_improvement_tv) ;
		SelfImprovementReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(SelfImprovementReasonCB.isChecked()){
					Log.d(TAG,"SelfImprovementReasonTV OnClick() SelfImprovementReasonCB.isChecked()" ) ;
					SelfImprovementReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"SelfImprovementReasonTV OnClick() !SelfImprovementReasonCB.isChecked()" ) ;
					SelfImprovementReasonCB.setChecked(true);
				}
				
			}
		});
		
		MakeFriendsReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_make_friend_cb) ;
		MakeFriendsReasonCB.setTag("Make_friend");
		
		MakeFriendsReasonTV = (TextView) v.findViewById(R.id.frag_question_option_make_friend_tv) ;
		MakeFriendsReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(MakeFriendsReasonCB.isChecked()){
					Log.d(TAG,"MakeFriendsReasonTV OnClick() MakeFriendsReasonCB.isChecked()" ) ;
					MakeFriendsReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"MakeFriendsReasonTV OnClick() !MakeFriendsReasonCB.isChecked()" ) ;
					MakeFriendsReasonCB.setChecked(true);
				}
				
			}
		});
		
		TeachReasonCB = (CheckBox) v.findViewById(R.id.frag_question_option_teach_cb) ;
		TeachReasonCB.setTag("Teach");
		
		TeachReasonTV = (TextView) v.findViewById(R.id.frag_question_option_teach_tv) ;
		TeachReasonTV.setOnClickListener( new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				
				if(TeachReasonCB.isChecked()){
					Log.d(TAG,"TeachReasonTV TeachReasonCB.isChecked()" ) ;
					TeachReasonCB.setChecked(false);
				}else{
					Log.d(TAG,"TeachReasonTV !TeachReasonCB.isChecked()" ) ;
					TeachReasonCB.setChecked(true);
				}
				
			}
		});
		
		
		
		return v;

	}
		
	/**
	 * Validates the form before posting. If the ability index is 6, the level is ignored and at
	 * least one reason must be checked. Otherwise the level tag must be nonzero or a pick-level
	 * toast is shown, and with a level picked at least one reason is still needed. For example
	 * TOEIC with level position 0 and Work checked shows the pick-level toast.
	 */
	private View.OnClickListener nextStepButtonOnClkLis = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			
			boolean isAtLeastOnechecked = false;
			
			if( videoInterestReasonCB.isChecked() ||
					langInterestReasonCB.isChecked() ||
					GeptReasonCB.isChecked() ||
					ToeicReasonCB.isChecked() ||
					ToeflReasonCB.isChecked() ||
					WorkReasonCB.isChecked() ||
				SelfImprovementReasonCB.isChecked() ||
					MakeFriendsReasonCB.isChecked() ||
					TeachReasonCB.isChecked() ){		
				isAtLeastOnechecked =  true;
			}
			
			boolean isNotTested = false ;
			// The tag was stored as an Integer, so this cast unboxes it.
			if( (int)spinner_eng_ability.getTag() == 6 ){
				isNotTested = true ;
			}			

			boolean isNotPickLevel =  false ;
			if( (int)spinner_eng_level.getTag() == 0 ){
				isNotPickLevel = true ;
			}
			
			Log.d(TAG, " spinner_eng_level.getTag():"+spinner_eng_level.getTag()) ;
			Log.d(TAG, "isNotTested:"+isNotTested) ;
			Log.d(TAG, "isNotPickLevel:"+isNotPickLevel) ;
			Log.d(TAG, "isAtLeastOnechecked:"+isAtLeastOnechecked) ;
			
			// True when tested with a level picked, or when not tested at all; these are the only
			// cases that may reach postResultToServer.
			if( (!isNotTested && !isNotPickLevel) || (isNotTested) ){
				if( !isAtLeastOnechecked){
					//show  tips to check option
					Log.d(TAG, "show  tips to check option") ;
					Toast.makeText(mActivity, R.string.qn_post_error_pick_option, Toast.LENGTH_LONG).show() ;
				}else{
					Log.d(TAG, "if (isNotTested || (!isNotTested && !isNotPickLevel) )") ;
					postResultToServer();
				}
			}else if( isNotPickLevel && !isNotTested ){
				//show  tips to pick level
				Log.d(TAG, "show  tips to pick level") ;
				Toast.makeText(mActivity, R.string.qn_post_error_pick_level, Toast.LENGTH_LONG).show() ;
			}else if( !isAtLeastOnechecked ){
				//show  tips to check option
				Log.d(TAG, "show  tips to check option") ;
				Toast.makeText(mActivity, R.string.qn_post_error_pick_option, Toast.LENGTH_LONG).show() ;
			}
		}
		
		// Posts the answers only when the stored login result equals "true" ignoring case;
		// otherwise nothing is sent and no message is shown.
		private void postResultToServer(){
			LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser() ;
			if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
				// The endpoint is built from two string resources followed by the user's email and
				// code as query parameters.
				String url = mActivity.getResources()
						.getString(R.string.vt_question)
						+ mActivity.getResources().getString(R.string.vt_question_key)
						+"email=" + mLoginRegisterResult.getEmail() + "&code="
						+ mLoginRegisterResult.getCode();

				Log.d(TAG, "nextStepButtonOnClkLis() url:" + mActivity.getResources().getString(R.string.vt_question));
				
				checkedKeyList = new ArrayList<String>() ;
				//取值裝到list
				if(videoInterestReasonCB.isChecked()){
					checkedKeyList.add((String)videoInterestReasonCB.getTag()) ;
				}
				if(langInterestReasonCB.isChecked()){
					checkedKeyList.add((String)langInterestReasonCB.getTag()) ;
				}
				if(GeptReasonCB.isChecked()){
					checkedKeyList.add((String)GeptReasonCB.getTag()) ;
				}
				if(ToeicReasonCB.isChecked()){
					checkedKeyList.add((String)ToeicReasonCB.getTag()) ;
				}
				if(ToeflReasonCB.isChecked()){
					checkedKeyList.add((String)ToeflReasonCB.getTag()) ;
				}
				if(WorkReasonCB.isChecked()){
					checkedKeyList.add((String)WorkReasonCB.getTag()) ;
				}
				if(SelfImprovementReasonCB.isChecked()){
					checkedKeyList.add((String)SelfImprovementReasonCB.getTag()) ;
				}
				if(MakeFriendsReasonCB.isChecked()){
					checkedKeyList.add((String)MakeFriendsReasonCB.getTag()) ;
				}
				if(TeachReasonCB.isChecked()){
					checkedKeyList.add((String)TeachReasonCB.getTag()) ;
				}
				
				for(int index=0; index<checkedKeyList.size();index++){
					Log.d(TAG, "checkedKeyList() value:"+checkedKeyList.get(index));
				}
				
				// Logs the values just before they are packed for the post.
				traceValuse();
				List<String> keyList = new ArrayList<String>();
				List<String> valueList = new ArrayList<String>();
				
				// The two lists are parallel: index i of keyList pairs with index i of valueList.
				// Each reason repeats the key "reason[]", so with Work and Teach checked the lists
				// start [reason[], reason[], level_txt, …] and [Work, Teach, levelTxt, …], nine
				// reason-level pairs in all.
				for( String tempKey : checkedKeyList){
					keyList.add("reason[]");
					valueList.add(tempKey);
					Log.d(TAG, "valueList.add(tempKey):"+tempKey);
				}
				
				keyList.add("level_txt");
				valueList.add(levelTxt);
				
				
				// All six level strings are posted every time, with "0" for any test never picked.
				keyList.add("toeic_level");
				valueList.add(toeicLevel);
				
				keyList.add("gept_level");
				valueList.add(geptLevel);
				
				keyList.add("ielts_level");
				valueList.add(ieltsLevel);
				
				keyList.add("tofel_ibt_level");
				valueList.add(tofelIbtLevel);
				
				keyList.add("tofel_cbt_level");
				valueList.add(tofelCbtLevel);
				
				keyList.add("tofel_pbt_level");
				valueList.add(tofelPbtLevel);
				
				Log.d(TAG,"traceValuse() levelTxt:"+levelTxt) ;
				Log.d(TAG,"traceValuse() toeicLevel:"+toeicLevel) ;
				Log.d(TAG,"traceValuse() geptLevel:"+geptLevel) ;
				Log.d(TAG,"traceValuse() ieltsLevel:"+ieltsLevel) ;
				Log.d(TAG,"traceValuse() tofelIbtLevel:"+tofelIbtLevel) ;
				Log.d(TAG,"traceValuse() tofelCbtLevel:"+tofelCbtLevel) ;
				Log.d(TAG,"traceValuse() tofelPbtLevel:"+tofelPbtLevel) ;
				
				// Each callback only writes a log line; onParserProcessing returns null, so the
				// server reply is not read here.
				NWA_CB = new Network_access.OnPostExecuteListener() {
					
					@Override
					public void onPostExecute(ArrayList result) {
						Log.v(TAG, "nextStepButtonOnClkLis onPostExecute()");
					}
					
					@Override
					public ArrayList onParserProcessing(InputStream result) {
						Log.v(TAG, "nextStepButtonOnClkLis onParserProcessing()");
						return null;
					}
					
					@Override
					public void onPostExecuteError() {
						Log.v(TAG, "nextStepButtonOnClkLis onPostExecuteError()");
					}
				};
				try {
					// Any exception from the constructor is only logged.
					NWA = new Network_access(mActivity, url, NWA_CB);

				} catch (Exception e) {
					Log.v(TAG, e.toString());
				}				

				NWA.exe_postData(keyList, valueList);
				
				// Reports success as soon as the post has been handed off; the callbacks above do
				// not change this value.
				mListener.onRegisterResult(true) ;
				
			}
		
		}
	} ;
	
	/**
	 * Logs the current levelTxt and six level strings; called after each spinner selection and
	 * before a post.
	 */
	private void traceValuse(){
		Log.d(TAG,"traceValuse() levelTxt:"+levelTxt) ;
		Log.d(TAG,"traceValuse() toeicLevel:"+toeicLevel) ;
		Log.d(TAG,"traceValuse() geptLevel:"+geptLevel) ;
		Log.d(TAG,"traceValuse() ieltsLevel:"+ieltsLevel) ;
		Log.d(TAG,"traceValuse() tofelIbtLevel:"+tofelIbtLevel) ;
		Log.d(TAG,"traceValuse() tofelCbtLevel:"+tofelCbtLevel) ;
		Log.d(TAG,"traceValuse() tofelPbtLevel:"+tofelPbtLevel) ;
	}

	/**
	 * Shows a non-cancelable indeterminate dialog, and a background thread sleeps 20000 ms before
	 * dismissing it. The dismiss sits in finally, so an interrupted sleep still closes the dialog.
	 */
	private void startProgressDialog() {
		// show loading, dismissed after 20 seconds
		loadingProgressDialog = ProgressDialog.show(mActivity, "MidaLia",
				"Loading", true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(20000);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					stopProgressDialog();
				}

			}

		}).start();

	}

	/**
	 * The null check covers the case where no dialog has been shown yet.
	 */
	private static void stopProgressDialog() {
		if (loadingProgressDialog != null) {
			loadingProgressDialog.dismiss();

		}
	}

	/**
	 * Sends a GET to the subscribe endpoint with the stored user's email and code as query
	 * parameters. The response and any error are only logged.
	 */
	private void CPL_record() {
		LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser() ;
		if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {

			Log.d(TAG, "onclick() mLoginRegisterResult fail");

		}
		String url = mActivity.getResources()
				.getString(R.string.vt_subscribe_channel)
				+ mActivity.getResources().getString(R.string.vt_subscribe_key)
				+ "email="
				+ mLoginRegisterResult.getEmail()
				+ "&code="
				+ mLoginRegisterResult.getCode();

		Log.d(TAG, "onclick() url:" + mActivity.getResources().getString(R.string.vt_subscribe_channel));
		// Anonymous subclass with an empty body, so StringRequest's default behavior is used.
		StringRequest postRequest = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						Log.d(TAG, response);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.d(TAG, error.toString());
					}
				}) {

		};

		// Adds the request to the shared Volley queue, which sends it and delivers the listeners
		// above.
		VolleySingleton.getInstance(mActivity).getRequestQueue()
				.add(postRequest);
	}

}
