/*
 * Scrolls the fragment's recycler to its saved scrollPosition, logging the value first;
 * recyclerView must already exist when it runs.
 */
package org.garratra.fragment;

public final class ScrollToPositionRunnable implements Runnable {

    final FragmentLearning fragment;
    public ScrollToPositionRunnable(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        android.util.Log.i("Position", "" + fragment.scrollPosition);
        fragment.recyclerView.scrollToPosition(fragment.scrollPosition);
    }
}
