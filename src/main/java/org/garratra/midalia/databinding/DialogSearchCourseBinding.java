/*
 * Builds the course-search dialog from dialog_search_course and exposes its search field, result
 * list, back icon, title text and a network content view. bind walks seven IDs in order and throws
 * for the first one that is missing. It keeps six of them plus the root in fields; the app bar is
 * only checked for presence. getRoot returns the view bind was given, cast to ConstraintLayout.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class DialogSearchCourseBinding implements ViewBinding {
    /**
     * clRoot is the content_layout child, not the root view; the root is held in rootView_.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final NetworkContentView networkContentView;
    @NonNull
    public final CoreIconTextView tvBack;
    @NonNull
    public final RecyclerView rvSearchCourse;
    @NonNull
    public final ConstraintLayout rootView_;
    @NonNull
    public final AppCompatEditText etSearch;
    /**
     * userIdText holds the title_text view, which is the last required lookup.
     */
    @NonNull
    public final TextView userIdText;

    public DialogSearchCourseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatEditText appCompatEditText, @NonNull NetworkContentView networkContentView, @NonNull RecyclerView recyclerView2, @NonNull CoreIconTextView coreIconTextView2, @NonNull TextView textView2) {
        this.rootView_ = constraintLayout;
        this.clRoot = constraintLayout2;
        this.etSearch = appCompatEditText;
        this.networkContentView = networkContentView;
        this.rvSearchCourse = recyclerView2;
        this.tvBack = coreIconTextView2;
        this.userIdText = textView2;
    }

    @NonNull
    public static DialogSearchCourseBinding bind(@NonNull View view) {
        // The app bar result is tested and then dropped. The layout must still contain an
        // AppBarLayout under app_bar, even though no field stores it.
        int i = R.id.app_bar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar)) != null) {
            i = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
            if (constraintLayout != null) {
                i = R.id.search_input;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.search_input);
                if (appCompatEditText != null) {
                    i = R.id.content_view;
                    NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content_view);
                    if (networkContentView != null) {
                        // The recycler_view2 ID fills rvSearchCourse.
                        i = R.id.recycler_view2;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view2);
                        if (recyclerView2 != null) {
                            i = R.id.back_icon;
                            CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                            if (coreIconTextView2 != null) {
                                i = R.id.title_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                if (textView2 != null) {
                                    // The root is cast only after every lookup succeeds. A layout
                                    // whose children are all present but whose root is not a
                                    // ConstraintLayout fails here with ClassCastException, not
                                    // with the missing-view message.
                                    return new DialogSearchCourseBinding((ConstraintLayout) view, constraintLayout, appCompatEditText, networkContentView, recyclerView2, coreIconTextView2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID that returned null. For example, it is R.id.search_input when the
        // edit text is absent, and getResourceName turns that into a readable
        // package:id/search_input name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogSearchCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogSearchCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If there is a parent, it supplies layout params only. Attaching is done by hand below,
        // so bind always receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.dialog_search_course, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
