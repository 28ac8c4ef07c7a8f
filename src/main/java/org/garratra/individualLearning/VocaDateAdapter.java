/*
 * Adapts a vocabulary list in which some entries act as date headers and the rest as words. Header
 * entries inflate a week layout that shows only the date. Word entries inflate the day layout with
 * the word, its count and a heart that is hidden for words not collected. Rows are inflated anew
 * on each call and convertView is not used.
 */
package org.garratra.individualLearning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.garratra.jsonclass.VocabularyMapping;
import org.garratra.midalia.R;

@SuppressLint("NewApi")
public class VocaDateAdapter extends ArrayAdapter<VocabularyMapping.VocabularyMeaning> {

	
	class ViewHolder {
		TextView date;
		TextView count;
		TextView title;
		ImageView icon;
	}

	private List<VocabularyMapping.VocabularyMeaning> mVocaList = null;

	/**
	 * The same list backs both ArrayAdapter and mVocaList, so getCount and getItem read the
	 * caller's list as it stands.
	 */
	public VocaDateAdapter(Activity activity, List<VocabularyMapping.VocabularyMeaning> newsList) {
		super(activity, 0, newsList);
		mVocaList = newsList;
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
		return position;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		final VocabularyMapping.VocabularyMeaning mVoca = getItem(position);
		
		View view = null;
		
		// The layout inflater comes from the hosting Activity, so the context passed in must be an
		// Activity or the cast fails.
		LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
		
		// Date rows act as section headers; other rows show a single word
		if(mVoca.showDate){  
			// Header rows set only the date text. The word, count and icon fields of such entries
			// are not read.
			view = inflater.inflate(R.layout.vocabulary_week_detail, null);  
			TextView date = (TextView) view.findViewById(R.id.voca_date);
			date.setText(mVoca.date);
		}else{  
			view = inflater.inflate(R.layout.vocabulary_day_detail, null); 
			
			ImageView icon = (ImageView) view.findViewById(R.id.voca_love_image);
			TextView title = (TextView) view.findViewById(R.id.voca_title);
			TextView count = (TextView) view.findViewById(R.id.voca_count);
			// An alpha of 0 hides the heart for words that are not collected while keeping its
			// space in the layout. Since each row is newly inflated, collected words show it at
			// the default alpha.
			if (mVoca.collect == 0) {
				icon.setAlpha(0);
			}
			title.setText(mVoca.vocaText);
			count.setText(String.valueOf(mVoca.count));
		}
		return view;
	}

}
