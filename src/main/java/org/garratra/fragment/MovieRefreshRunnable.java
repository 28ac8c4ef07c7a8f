/*
 * Runnable that MovieLoadCallback posts to the recycler so the whole-list notify runs after the
 * callback returns.
 */
package org.garratra.fragment;

final class MovieRefreshRunnable implements Runnable {

    final MovieLoadCallback callback;

    MovieRefreshRunnable(MovieLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
