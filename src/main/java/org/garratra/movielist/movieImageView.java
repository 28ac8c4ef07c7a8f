package org.garratra.movielist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A movie row's store button: it remembers the list position of its row's movie.
 */
public class movieImageView extends ImageView {
	public int itemID;

	public movieImageView(Context context) {
		super(context);
	}

	public movieImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
