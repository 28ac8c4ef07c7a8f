/*
 * Routes bottom-navigation menu selections to MainActivity. The constructor stores the
 * BottomNavigationView. Each onMenuItemSelected call reads that view's ߾ value, casts it to
 * ListenerBridge and treats the bridge's target as the activity. The selected item's id picks one
 * branch, which usually records an analytics event with the activity's page name and then passes
 * one of the activity's fragment fields to showFragment. One branch also clears a tab badge once
 * and records that in shared preferences, so later selections skip the clearing. Nothing is
 * dispatched when ߾ is null.
 */
package com.google.android.material.navigation;

import kotlin.Unit;

import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks2.ListenerBridge;
import app.settings.AppPreferences;
import preferences.PreferenceStore;
import analytics.AnalyticsEventTracker;
import analytics.AnalyticsTracker;
import events.EventParams;
import tracking.TrackingSource;
import ui.KeyboardUtils;

import jvm.Intrinsics;

import java.lang.ref.Reference;

import org.json.JSONObject;
import org.garratra.mvvm.view.main.MainActivity;
import org.garratra.midalia.databinding.ActivityMainBinding;

/**
 * Only item selection has an effect, because onMenuModeChange is left empty.
 */
public final class u52b implements MenuBuilder.Callback {
    /**
     * Set once by the constructor, and read on every selection to reach ߾.
     */
    public final NavigationBarView ޢ;

    public u52b(BottomNavigationView bottomNavigationView) {
        this.ޢ = bottomNavigationView;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        NavigationBarView navigationBarView = this.ޢ;
        navigationBarView.getClass();
        // ߾ is read fresh on each selection, so whatever value it holds at tap time is used; when
        // it is null the whole dispatch is skipped.
        NavigationBarView.u528 listener = navigationBarView.߾;
        if (listener != null) {
            ListenerBridge bridge = (ListenerBridge) listener;
            int tabIndex = MainActivity.defaultTabIndex;
            // The bridge's target must be a MainActivity, or this cast throws ClassCastException.
            MainActivity activity = (MainActivity) bridge.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(menuItem, "it");
            // The keyboard is hidden before branching, so this also happens for ids that match no
            // branch.
            KeyboardUtils.hide(activity);
            menuItem.getGroupId();
            menuItem.getItemId();
            int itemId = menuItem.getItemId();
            // The item id is compared against fixed values; an id matching none of the seven
            // branches shows no fragment and logs nothing.
            if (itemId == 2131365632) {
                // The flag suppresses one home event: when it is true it is cleared and nothing is
                // logged, so the next home selection logs unless the flag has been set again.
                if (activity.skipHomeTracking) {
                    activity.skipHomeTracking = false;
                } else {
                    AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                    String pageName = activity.pageName;
                    AnalyticsEventTracker eventTracker = tracker.eventTracker;
                    // Each logEvent branch follows this pattern: page_name and the activity's
                    // pageName go to EventParams.create, and the result is sent under a
                    // branch-specific event name.
                    JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                    Unit unit = Unit.INSTANCE;
                    eventTracker.logEvent("click_video_home", params);
                }
                // The home fragment is shown whether or not the event was logged.
                activity.showFragment(activity.homeFragment);
            } else if (itemId == 2131364662) {
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                AnalyticsEventTracker eventTracker = tracker.eventTracker;
                JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                Unit unit = Unit.INSTANCE;
                eventTracker.logEvent("click_shorts_tab", params);
                activity.showFragment(activity.shortsFragment);
            } else if (itemId == 2131364456) {
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                AnalyticsEventTracker eventTracker = tracker.eventTracker;
                JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                Unit unit = Unit.INSTANCE;
                eventTracker.logEvent("click_practice", params);
                activity.showFragment(activity.practiceFragment);
            } else if (itemId == 2131363815) {
                PreferenceStore store = (AppPreferences) activity.getPreferences();
                String key = AppPreferences.HERO_BADGE_SEEN;
                // The lookup defaults to false, so the badge clean-up runs on the first selection
                // of this tab and again on any later one until true has been stored.
                if (!store.prefs.getBoolean(key, false)) {
                    SharedPreferences.Editor editor = ((AppPreferences) activity.getPreferences()).prefs.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putBoolean(key, true);
                    // commit writes synchronously, so the flag is stored before the badge is
                    // touched; later selections read true and go straight to logging.
                    editor.commit();
                    // Remove the badge shown on this tab the first time it is opened
                    NavigationBarMenuView menuView = ((ActivityMainBinding) activity.getBinding()).bottomNavigation.ޣ;
                    menuView.getClass();
                    int[] stateSet = NavigationBarMenuView.ࢪ;
                    SparseArray<BadgeDrawable> badges = menuView.ࡩ;
                    // The badge is fetched from ࡩ before the item views change, and is used below
                    // only to decide whether its entry is removed.
                    BadgeDrawable badge = badges.get(2131363815);
                    NavigationBarItemView[] buttons = menuView.߾;
                    NavigationBarItemView itemView;
                    // The labeled block acts as a search: breaking out keeps the matching view,
                    // while finishing the loop or meeting a null array falls through and sets
                    // itemView to null.
                    search: {
                        if (buttons != null) {
                            int length = buttons.length;
                            for (int i = 0; i < length; i++) {
                                itemView = buttons[i];
                                if (itemView.getId() == 2131363815) {
                                    break search;
                                }
                            }
                        }
                        itemView = null;
                    }
                    // Only a found view with a non-null ࢩ is changed; ࢩ is cleared even when ࡣ is
                    // null, and in that case nothing is detached from a view.
                    if (itemView != null && itemView.ࢩ != null) {
                        View iconView = itemView.ࡣ;
                        if (iconView != null) {
                            itemView.setClipChildren(true);
                            itemView.setClipToPadding(true);
                            BadgeDrawable attachedBadge = itemView.ࢩ;
                            if (attachedBadge != null) {
                                Reference reference = attachedBadge.ࡥ;
                                // The BadgeDrawable reaches its FrameLayout through a Reference;
                                // if that reference is null or its referent is gone, the badge is
                                // removed from the overlay of ࡣ instead.
                                if ((reference != null ? (FrameLayout) reference.get() : null) != null) {
                                    Reference parentReference = attachedBadge.ࡥ;
                                    (parentReference != null ? (FrameLayout) parentReference.get() : null).setForeground(null);
                                } else {
                                    iconView.getOverlay().remove(attachedBadge);
                                }
                            }
                        }
                        itemView.ࢩ = null;
                    }
                    // The entry is removed only when the lookup found one, so a missing entry
                    // leaves ࡩ unchanged.
                    if (badge != null) {
                        badges.remove(2131363815);
                    }
                }
                // click_hero is logged on every selection of this tab, after the badge step.
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                AnalyticsEventTracker eventTracker = tracker.eventTracker;
                JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                Unit unit = Unit.INSTANCE;
                eventTracker.logEvent("click_hero", params);
                activity.showFragment(activity.heroFragment);
            } else if (itemId == 2131365610) {
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                AnalyticsEventTracker eventTracker = tracker.eventTracker;
                JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                Unit unit = Unit.INSTANCE;
                eventTracker.logEvent("click_vclass", params);
                activity.showFragment(activity.vclassFragment);
            } else if (itemId == 2131363817) {
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                TrackingSource[] sources = TrackingSource.$VALUES;
                // This branch records a page event with pageName and two null arguments, instead
                // of building JSON params for logEvent.
                tracker.eventTracker.logPageEvent(pageName, null, null);
                activity.showFragment(activity.heroListFragment);
            } else if (itemId == 2131364459) {
                AnalyticsTracker tracker = (AnalyticsTracker) activity.getTracker();
                String pageName = activity.pageName;
                AnalyticsEventTracker eventTracker = tracker.eventTracker;
                JSONObject params = EventParams.create(eventTracker, "page_name", pageName);
                Unit unit = Unit.INSTANCE;
                eventTracker.logEvent("click_enter_plan", params);
                activity.showFragment(activity.planFragment);
            }
        }
        // False is returned on every path, so this callback never reports the selection as
        // handled.
        return false;
    }
}
