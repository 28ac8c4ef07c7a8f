package org.garratra.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Follows a list's scrolling: when it starts and stops, the first row in view, and the end of the
 * list coming into view (time to load more).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager manager;
    private boolean scrolling;

    public EndlessScrollListener(LinearLayoutManager manager) {
        this.manager = manager;
    }

    /** True while the list moves. */
    public boolean isLoading() {
        return scrolling;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean moving = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (moving != scrolling) {
            scrolling = moving;
            if (moving) onScrollStart();
            else onScrollEnd();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onFirstVisibleChanged(manager.findFirstVisibleItemPosition());
        if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public abstract void onScrollStart();

    public abstract void onScrollEnd();

    public abstract void onLoadMore();

    public abstract void onFirstVisibleChanged(int firstVisibleItem);
}
