/*
 * Binds the layout view_text_entended_videos: a LinearLayout root whose image, two linear layouts,
 * NetworkContentView and RecyclerView are kept as fields. bind checks six ids in order and fails
 * on the first absent one with a NullPointerException naming it. It casts the root only after all
 * six are found, and text_view_45 is required but not stored.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class ViewTextEntendedVideosBinding implements ViewBinding {
    /**
     * Bound from id content_layout_7.
     */
    @NonNull
    public final LinearLayout llVideoExamples;
    /**
     * Bound from id footer_layout_4.
     */
    @NonNull
    public final LinearLayout llVideoEmpty;
    /**
     * Bound from id image_3, the first required lookup.
     */
    @NonNull
    public final ImageView ivVideoEmpty;
    /**
     * Bound from id content_view.
     */
    @NonNull
    public final NetworkContentView networkContentView;
    @NonNull
    public final LinearLayout root;
    /**
     * Bound from id recycler_view_3.
     */
    @NonNull
    public final RecyclerView rvVideoExamples;

    /**
     * Two LinearLayout parameters follow the ImageView, and their order decides which becomes
     * llVideoExamples and which becomes llVideoEmpty. bind must therefore pass content_layout_7
     * before footer_layout_4.
     */
    public ViewTextEntendedVideosBinding(@NonNull LinearLayout rootView2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull NetworkContentView networkContentView, @NonNull RecyclerView recyclerView2) {
        this.root = rootView2;
        this.ivVideoEmpty = imageView;
        this.llVideoExamples = linearLayout;
        this.llVideoEmpty = linearLayout2;
        this.networkContentView = networkContentView;
        this.rvVideoExamples = recyclerView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTextEntendedVideosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextEntendedVideosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; with z true the view is added below, which needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.view_text_entended_videos, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextEntendedVideosBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.image_3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_3);
        if (imageView != null) {
            i = R.id.content_layout_7;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout_7);
            if (linearLayout != null) {
                i = R.id.footer_layout_4;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footer_layout_4);
                if (linearLayout2 != null) {
                    i = R.id.content_view;
                    NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content_view);
                    if (networkContentView != null) {
                        i = R.id.recycler_view_3;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_3);
                        if (recyclerView2 != null) {
                            i = R.id.text_view_45;
                            // Presence check only; text_view_45 is not kept.
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_45)) != null) {
                                // The root cast comes last, so a root that is not a LinearLayout
                                // is reported only after every child lookup has passed.
                                return new ViewTextEntendedVideosBinding((LinearLayout) view, imageView, linearLayout, linearLayout2, networkContentView, recyclerView2);
                            }
                        }
                    }
                }
            }
        }
        // Trace: with image_3 and content_layout_7 found but footer_layout_4 missing, i is
        // footer_layout_4 and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
