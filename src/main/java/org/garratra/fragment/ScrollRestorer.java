/*
 * Scrolls the given fragment's list to its saved scrollPosition when run, logging the value first;
 * as a Runnable it can be posted to run later.
 */
package org.garratra.fragment;

import android.util.Log;

public final class ScrollRestorer
  implements Runnable  
{
	final FragmentBlog paramFragmentBlog;

	public ScrollRestorer(FragmentBlog paramFragmentBlog)
	{
		this.paramFragmentBlog = paramFragmentBlog;
	}

	public final void run()
	{
		Log.i("Position",  "" + paramFragmentBlog.scrollPosition);
		paramFragmentBlog.recyclerView.scrollToPosition(paramFragmentBlog.scrollPosition);
	}
}
