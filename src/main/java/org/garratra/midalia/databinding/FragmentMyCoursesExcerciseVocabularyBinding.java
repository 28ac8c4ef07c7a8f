/*
 * Binds the fragment_my_courses_excercise_vocabulary layout to typed fields for its
 * ConstraintLayout, inner FrameLayout, NetworkContentView and RecyclerView, with the FrameLayout
 * root exposed through getRoot. bind searches five ids in order, keeps four, and throws
 * NullPointerException naming the first id it fails to find. The inflate overloads create the view
 * tree and delegate to bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentMyCoursesExcerciseVocabularyBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Found under R.id.constraint_layout_20.
     */
    public final ConstraintLayout constraintLayout;
    public final FrameLayout main;
    /**
     * Found under R.id.content_view.
     */
    public final NetworkContentView noResultView;
    public final RecyclerView recyclerView;

    public FragmentMyCoursesExcerciseVocabularyBinding(FrameLayout rootView, ConstraintLayout constraintLayout, FrameLayout main, NetworkContentView networkContentView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.main = main;
        this.noResultView = networkContentView;
        this.recyclerView = recyclerView;
    }

    public static FragmentMyCoursesExcerciseVocabularyBinding bind(View rootView) {
        // id tracks the lookup in progress; the first null result leaves it pointing at the
        // missing view for the message at the end.
        int id = R.id.constraint_layout_20;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_layout_20);
        if (constraintLayout != null) {
            id = R.id.main;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main);
            if (frameLayout != null) {
                id = R.id.content_view;
                NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.content_view);
                if (networkContentView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.text_view_34;
                        // R.id.text_view_34 only has to exist; it is not passed to the
                        // constructor.
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_34)) != null) {
                            return new FragmentMyCoursesExcerciseVocabularyBinding((FrameLayout) rootView, constraintLayout, frameLayout, networkContentView, recyclerView);
                        }
                    }
                }
            }
        }
        // Example: if R.id.recycler_view is absent, id was set to recycler_view just before its
        // lookup, so the message reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesExcerciseVocabularyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCoursesExcerciseVocabularyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_courses_excercise_vocabulary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
