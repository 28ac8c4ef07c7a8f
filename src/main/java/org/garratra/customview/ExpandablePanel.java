/*
 * Treats child 0 as the handle and child 1 as the content. The content is hidden once the layout
 * is inflated, and afterwards mExpanded alone decides which way a tap goes, not the content's
 * current visibility.
 */
package org.garratra.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A panel whose first child is its handle and whose second child is its content: a tap on the
 * handle shows or hides the content, and the listener hears of each change.
 */
public class ExpandablePanel extends LinearLayout {

	public interface OnExpandListener {
		void onExpand(View handle, View content);

		void onCollapse(View handle, View content);
	}

	private OnExpandListener mListener;
	/**
	 * Starts false to match the content being set GONE in onFinishInflate.
	 */
	private boolean mExpanded = false;

	public ExpandablePanel(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public ExpandablePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only after inflation, so the content is hidden and the tap is wired here;
		// a panel given its children in code gets neither.
		if (getContent() != null) {
			getContent().setVisibility(GONE);
		}
		if (getHandle() != null) {
			getHandle().setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mExpanded) {
						runCollapse();
					} else {
						runExpand();
					}
				}
			});
		}
	}

	private View getHandle() {
		return getChildAt(0);
	}

	private View getContent() {
		return getChildAt(1);
	}

	public void setOnExpandListener(OnExpandListener listener) {
		mListener = listener;
	}

	public boolean isExpanded() {
		return mExpanded;
	}

	/**
	 * No state check: a second call still sets VISIBLE and calls the listener again.
	 */
	public void runExpand() {
		mExpanded = true;
		if (getContent() != null) {
			getContent().setVisibility(VISIBLE);
		}
		if (mListener != null) {
			// With fewer than two children, the listener gets null for the content or the handle.
			mListener.onExpand(getHandle(), getContent());
		}
	}

	public void runCollapse() {
		mExpanded = false;
		if (getContent() != null) {
			getContent().setVisibility(GONE);
		}
		if (mListener != null) {
			mListener.onCollapse(getHandle(), getContent());
		}
	}
}
