/*
 * Renders each LearnProgressMeaning as a day row with its name, a progress bar and minutes used.
 * It inflates a row once per position and caches it instead of reusing convertView.
 */
package org.garratra.individualLearning;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garratra.jsonclass.LearningProgressMapping;
import org.garratra.midalia.R;

public class LearningProgressListAdapter extends
		ArrayAdapter<LearningProgressMapping.LearnProgressMeaning> {

	private static final String LearningProgressListAdapterFlag = "LearningProgressListAdapter";

	/**
	 * Cache of rows by position. A row once built is returned as-is, so later changes to that item
	 * are not redrawn.
	 */
	private Map<Integer, View> viewMap = new HashMap<Integer, View>();

	public LearningProgressListAdapter(Activity activity,
			List<LearningProgressMapping.LearnProgressMeaning> newsList) {
		super(activity, 0, newsList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = viewMap.get(position);
		// The constructor requires an Activity, so the cast of getContext holds.
		final Context mcontext = (Activity) getContext();
		if (rowView == null) {
			rowView = ((Activity) getContext()).getLayoutInflater()
					.inflate(R.layout.learning_progress_day_detail, null);

			LearningProgressMapping.LearnProgressMeaning subt = getItem(position);

			TextView mLPdayofweek = (TextView) rowView
					.findViewById(R.id.lp_dayofweek);
			mLPdayofweek.setText(subt.dayofweek);

			ProgressBar mLPprogress = (ProgressBar) rowView
					.findViewById(R.id.lp_progressbar);
			mLPprogress.setProgress(subt.percentage);

			TextView mLPtimecount = (TextView) rowView
					.findViewById(R.id.lp_timecount);
			mLPtimecount.setText(String.valueOf(subt.usage)
					+ mcontext.getResources().getString(R.string.minutes));

			// Caching the row here is what keeps the second call for this position from inflating
			// again.
			viewMap.put(position, rowView);
		}
		return rowView;
	}

}
