/*
 * Supplies list rows that show one string each, inflated from the voice_tube_menu_group layout
 * with the string placed in its title view.
 */
package org.garratra.midalia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImgTextListAdapter extends ArrayAdapter<String> {
	public static final String ImgTextListAdapterFlag = "ImgTextListAdapter";

	/**
	 * Rows are cached by position for the adapter's lifetime, and convertView is never reused, so
	 * each position is inflated and given its text only once.
	 */
	private Map<Integer, View> viewMap = new HashMap<Integer, View>();
	private Activity mActivity;

	public ImgTextListAdapter(Activity context, List<String> newsList) {
		super(context, 0, newsList);
		mActivity = context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = viewMap.get(position);
		if (rowView == null) {
			// getContext() must be an Activity for this cast, and the row is inflated with no
			// parent.
			LayoutInflater inflater = ((Activity) getContext())
                .getLayoutInflater();
			rowView = inflater.inflate(R.layout.voice_tube_menu_group, null);
			TextView tv = (TextView) rowView
                .findViewById(R.id.title);

			tv.setText(getItem(position));

			viewMap.put(position, rowView);
		}
		return rowView;
	}
}
