/*
 * Wraps the view tree inflated from R.layout.view_source_selection: the ConstraintLayout root plus
 * five children in typed final fields. Both inflate methods end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up eight IDs in a fixed order. It
 * keeps five of them and checks the other three only for presence, and getRoot returns the same
 * root object that bind received.
 */
package org.garratra.midalia.databinding;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.midalia.core.view.textview.CoreIconTextView;

public final class ViewSourceSelectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Holds the child found at R.id.btn_answer.
     */
    public final AppCompatButton sourceButton;

    public final ImageView sourceImage;

    public final RecyclerView sourceList;

    /**
     * Holds the child found at R.id.comment_image_view, while stickyNoteIcon holds the one at
     * R.id.secondary_icon_text.
     */
    public final TextView sourceTextView;

    public final CoreIconTextView stickyNoteIcon;

    public ViewSourceSelectionBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ImageView imageView, RecyclerView recyclerView, TextView textView, CoreIconTextView coreIconTextView) {
        this.rootView = constraintLayout;
        this.sourceButton = appCompatButton;
        this.sourceImage = imageView;
        this.sourceList = recyclerView;
        this.sourceTextView = textView;
        this.stickyNoteIcon = coreIconTextView;
    }

    /**
     * Before each lookup, i is set to that lookup's ID, so when a lookup returns null the
     * exception at the end names the first missing ID and no later ID is searched. A child that
     * exists but has a different type fails at its cast with ClassCastException instead.
     */
    public static ViewSourceSelectionBinding bind(View view) {
        int i = R.id.btn_answer;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_answer);
        if (appCompatButton != null) {
            i = R.id.content_container;
            // content_container is required here but kept in no field, as are text_view_16 and
            // text_view_19 below.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
                i = R.id.source_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.source_image);
                if (imageView != null) {
                    i = R.id.source_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.source_list);
                    if (recyclerView != null) {
                        i = R.id.comment_image_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment_image_view);
                        if (textView != null) {
                            i = R.id.secondary_icon_text;
                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.secondary_icon_text);
                            if (coreIconTextView != null) {
                                i = R.id.text_view_16;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_16)) != null) {
                                    i = R.id.text_view_19;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_19)) != null) {
                                        // The root is cast only here, after every child check has
                                        // passed, so a root that is not a ConstraintLayout fails
                                        // last.
                                        return new ViewSourceSelectionBinding((ConstraintLayout) view, appCompatButton, imageView, recyclerView, textView, coreIconTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewSourceSelectionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no layout parameters from a container and is
        // attached to nothing.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is always false so that inflate returns the new root instead of the parent, and
     * a non-null parent only supplies layout parameters. When z is true the view is added before
     * bind runs, so a failing bind leaves it attached, and a null viewGroup with z true throws at
     * addView.
     */
    public static ViewSourceSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_source_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
