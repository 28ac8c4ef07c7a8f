/*
 * Adapts a list of vocabulary entries to rows that show the word, how often it was counted, and a
 * heart icon that is hidden when the word is not collected. Every call to getView inflates a new
 * row and ignores convertView, so no row state carries over between positions.
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garratra.jsonclass.VocabularyMapping;
import org.garratra.midalia.R;

@SuppressLint("NewApi")
public class VocaCountStoreAdapter extends ArrayAdapter<VocabularyMapping.VocabularyMeaning> {

	private static final String VocaCountStoreAdapterFlag = "VocaCountStoreAdapter";  

	private Dialog mAskLoggingDlg;

	private View storeVideoView;
	
	class ViewHolder {
		TextView date;
		TextView count;
		TextView title;
		ImageView icon;
	}

	private List<VocabularyMapping.VocabularyMeaning> mVocaList = null;

	private Activity mActivity;

	private Map<Integer, View> viewMap = new HashMap<Integer, View>();

	/**
	 * The list is passed to ArrayAdapter and also kept in mVocaList, which getCount and getItem
	 * read. Both refer to the same list object.
	 */
	public VocaCountStoreAdapter(Activity activity, List<VocabularyMapping.VocabularyMeaning> newsList) {
		super(activity, 0, newsList);
		mVocaList = newsList;
		mActivity = activity;
		Log.v(VocaCountStoreAdapterFlag, "Start");
	}

	@Override
	public int getCount() {
		return mVocaList.size();
	}

	@Override
	public VocabularyMapping.VocabularyMeaning getItem(int position) {
		return mVocaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.v(VocaCountStoreAdapterFlag, "in getView");
		final VocabularyMapping.VocabularyMeaning mVoca = getItem(position);
		
		View view = null;
		
		// A new row is inflated on each call, so no recycled view needs resetting.
		view = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.vocabulary_day_detail, null); 
		
		ImageView icon = (ImageView) view.findViewById(R.id.voca_love_image);
		TextView title = (TextView) view.findViewById(R.id.voca_title);
		TextView count = (TextView) view.findViewById(R.id.voca_count); 
		
		
		Log.v(VocaCountStoreAdapterFlag, "in DAY");
		
		// An alpha of 0 makes the heart invisible while it keeps its space in the layout.
		// Collected words keep the default alpha from the freshly inflated row.
		if (mVoca.collect == 0) {
			icon.setAlpha(0);
		}
		title.setText(mVoca.vocaText);
		count.setText(String.valueOf(mVoca.count));
		
		return view;
	}

}
