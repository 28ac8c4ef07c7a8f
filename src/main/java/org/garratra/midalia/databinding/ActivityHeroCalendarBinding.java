/*
 * Binds R.layout.activity_hero_calendar, exposing a container frame and a back icon. The inflate
 * methods pass the inflated root to bind, which checks both ids and throws naming the first one
 * missing.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityHeroCalendarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found under R.id.fragment_container.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Found under R.id.second_icon_text.
     */
    @NonNull
    public final CoreIconTextView tvBack;

    public ActivityHeroCalendarBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout2,
                                        @NonNull CoreIconTextView coreIconTextView) {
        rootView = linearLayout;
        frameLayout = frameLayout2;
        tvBack = coreIconTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeroCalendarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityHeroCalendarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind gets the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.activity_hero_calendar, viewGroup, false);
        // viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHeroCalendarBinding bind(@NonNull View view) {
        // i follows the id being checked, so if fragment_container is present but second_icon_text
        // is not, the message names second_icon_text.
        int i = R.id.fragment_container;
        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (frameLayout2 != null) {
            i = R.id.second_icon_text;
            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.second_icon_text);
            if (coreIconTextView != null) {
                // Casts the root, which must be a LinearLayout.
                return new ActivityHeroCalendarBinding((LinearLayout)view, frameLayout2, coreIconTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
