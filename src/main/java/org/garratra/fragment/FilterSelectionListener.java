/*
 * Applies a filter choice from the panel: each chosen name goes on its button and each value into
 * the fragment's filter fields, then the list is emptied and movieLoader reset to page 0. The
 * notify leaves only the trailing load-more row, whose bind starts a load with the new filters
 * because the list is empty. FragmentLearning.onBackPressed also calls this to restore the
 * defaults.
 */
package org.garratra.fragment;

import android.util.Log;

import org.garratra.data.learning.MovieTypeItem;
import org.garratra.dialog.filter.FilterPanel;

final class FilterSelectionListener implements FilterPanel.FilterListener {

    final FragmentLearning fragment;

    FilterSelectionListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(MovieTypeItem level, MovieTypeItem channel, MovieTypeItem accent, MovieTypeItem sort) {
        fragment.levelText.setText(level.getName());
        fragment.channelText.setText(channel.getName());
        fragment.accentText.setText(accent.getName());
        fragment.sortText.setText(sort.getName());

        // Level values must be Integer and the others String, or these casts throw
        // ClassCastException.
        fragment.levelFilter = (Integer) level.getValue();
        fragment.channelFilter = (String) channel.getValue();
        fragment.accentFilter = (String) accent.getValue();
        fragment.overviewFilter = (String) sort.getValue();

        Log.i("OnSelected", "=====================");
        Log.i("OnSelected", "typeLevel : " + fragment.levelFilter);
        Log.i("OnSelected", "typeChannel : " + fragment.channelFilter);
        Log.i("OnSelected", "typeAccent : " + fragment.accentFilter);
        Log.i("OnSelected", "typeOverview : " + fragment.overviewFilter);

        fragment.movieList.clear();

        fragment.movieLoader.page = 0;
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.showLoadMore = true;
    }
}
