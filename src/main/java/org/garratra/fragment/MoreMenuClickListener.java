/*
 * Opens the overflow popup from the menu button. The popup is built once, on the first tap, with
 * three items whose click listeners are bound by position. It is kept in fragment.moreMenu so
 * later taps only show it again, and every tap is logged after showing.
 */
package org.garratra.fragment;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import org.garratra.analytics.Analytics;
import org.garratra.midalia.R;

final class MoreMenuClickListener implements View.OnClickListener {

    final FragmentLearning fragment;

    MoreMenuClickListener(FragmentLearning fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // show more menu
        if (fragment.moreMenu == null) {
            fragment.moreMenu = new PopupMenu(fragment.getActivity(), fragment.menuButton);
            fragment.moreMenu.getMenu().add(fragment.getString(R.string.er));
            fragment.moreMenu.getMenu().add(fragment.getString(R.string.by));
            fragment.moreMenu.getMenu().add(fragment.getString(R.string.jb));
            // Positions follow the add order: item 0 opens vocabulary, 1 collected videos, 2
            // watched videos.
            fragment.moreMenu.getMenu().getItem(0).setOnMenuItemClickListener(new VocabularyMenuListener(fragment));
            fragment.moreMenu.getMenu().getItem(1).setOnMenuItemClickListener(new CollectedMenuListener(fragment));
            fragment.moreMenu.getMenu().getItem(2).setOnMenuItemClickListener(new WatchedMenuListener(fragment));
        }
        fragment.moreMenu.show();

        Analytics.init();
        Analytics.logEvent(FragmentLearning.pageName, "menu", "open");
    }
}
