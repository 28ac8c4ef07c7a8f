/*
 * Receives channel results and acts only on status 1. A non-null list becomes the filter panel's
 * channel list with an extra first entry whose value is empty, is kept on the fragment, and opens
 * the channel section if ChannelClickListener asked for it.
 */
package org.garratra.fragment;

import java.util.ArrayList;

import org.garratra.data.learning.MovieTypeItem;
import org.garratra.dialog.filter.FilterPanel;
import org.garratra.loader.learning.ChannelLoader;
import org.garratra.midalia.R;

final class ChannelLoadCallback implements ChannelLoader.ChannelLoadListener {

    final FragmentLearning fragment;

    ChannelLoadCallback(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChannelsLoaded(ArrayList<MovieTypeItem> typeItemList, int status) {
        if(status == 1) {
            FilterPanel panel = fragment.filterPanel;
            if (typeItemList != null) {
                panel.channels.clear();
                panel.channels = typeItemList;
                panel.channels.add(0, new MovieTypeItem(panel.context.getString(R.string.ei), ""));
                if (panel.adapter != null) {
                    panel.adapter.notifyDataSetChanged();
                }
            }
            // This is the same list object as the panel's, so it includes the inserted first
            // entry; a null result leaves it null and the next channel tap fetches again.
            fragment.channelTypes = typeItemList;
            if(fragment.channelRequested) {
                fragment.filterPanel.show(1);
                fragment.channelRequested = false;
            }
        }
    }
}
