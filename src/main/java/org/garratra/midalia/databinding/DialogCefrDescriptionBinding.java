/*
 * Binds the dialog_cefr_description layout, a LinearLayout root holding a header layout, a tab
 * layout, a title text, an icon text and a ViewPager, to final typed fields. inflate creates the
 * tree and passes its root to bind. bind looks up the five children in order and throws
 * NullPointerException naming the first one absent. Every view bind finds is kept in a field.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogCefrDescriptionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the view from close_icon_text; the constructor takes it as closeIconText and stores it
     * under this name.
     */
    @NonNull
    public final CoreIconTextView tvIconClose;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the references; no lookup or check happens here.
     */
    public DialogCefrDescriptionBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull LinearLayout headerLayout, @NonNull TabLayout tabLayout,
                                        @NonNull TextView titleText, @NonNull CoreIconTextView closeIconText,
                                        @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.tvIconClose = closeIconText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // For a binding from inflate with attachToParent true, this root is already a child of the
        // given parent.
        return rootLayout;
    }

    @NonNull
    public static DialogCefrDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCefrDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the layout root as the returned view for bind; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_cefr_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCefrDescriptionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            // Lookup order fixes which ID is reported: with both tab_layout and view_pager
            // missing, the message names tab_layout.
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_icon_text;
            CoreIconTextView closeIconText = ViewBindings.findChildViewById(rootView, id);
            if (closeIconText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. It comes after all five lookups, so missing
            // views are reported before a wrong root type.
            return new DialogCefrDescriptionBinding((LinearLayout) rootView, headerLayout, tabLayout,
                    titleText, closeIconText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
