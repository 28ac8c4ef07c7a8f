package org.garratra.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A caption row's text: it remembers the list position of its caption.
 */
public class subtitleTextView extends TextView {
	public int itemID;

	public subtitleTextView(Context context) {
		super(context);
	}

	public subtitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
