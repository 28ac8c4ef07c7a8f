package org.garratra.movielist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view of the movie lists.
 */
public class MovieListView extends ListView {

	public MovieListView(Context context) {
		super(context);
	}

	public MovieListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
