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

/**
 * Holds the views of one inflated source-selection layout. Every field is set once in the
 * constructor, and none is null when the binding is built through bind.
 */
public final class ViewSourceSelectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton sourceButton;

    public final ImageView sourceImage;

    public final RecyclerView sourceList;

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
     * Looks up each required child in a fixed order and gives up on the first one missing. A child
     * found with the wrong type fails its cast with ClassCastException, not with the missing-view
     * message.
     */
    public static ViewSourceSelectionBinding bind(View view) {
        // i always holds the ID tried last, so the exception below names the first child that was
        // not found.
        int i = 2131361972;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361972);
        if (appCompatButton != null) {
            i = 2131362103;
            // Checked only for presence and not stored; removing this view from the layout makes
            // bind throw.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362103)) != null) {
                i = 2131362675;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362675);
                if (imageView != null) {
                    i = 2131363395;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363395);
                    if (recyclerView != null) {
                        i = 2131363873;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363873);
                        if (textView != null) {
                            i = 2131363922;
                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, 2131363922);
                            if (coreIconTextView != null) {
                                i = 2131364149;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131364149)) != null) {
                                    i = 2131364239;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364239)) != null) {
                                        return new ViewSourceSelectionBinding((ConstraintLayout) view, appCompatButton, imageView, recyclerView, textView, coreIconTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewSourceSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewSourceSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; attaching is left to
        // the flag below.
        View inflate = layoutInflater.inflate(R.layout.view_source_selection, viewGroup, false);
        // With z true the parent must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
