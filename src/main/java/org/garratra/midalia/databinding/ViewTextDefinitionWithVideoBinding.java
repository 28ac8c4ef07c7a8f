/*
 * Binds the layout view_text_definition_with_video, a NestedScrollView root with five stored
 * custom and text views. bind checks six ids in a fixed order and calls the constructor only when
 * all are present. On the first absent id it throws a NullPointerException that names it.
 * linear_layout_21 is required but not kept, and both inflate overloads end in bind, so every path
 * enforces the same checks.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.SentenceExampleView;
import org.garratra.mvvm.view.TextDefinitionView;
import org.garratra.mvvm.view.TextExtendedVideosView;

public final class ViewTextDefinitionWithVideoBinding implements ViewBinding {
    /**
     * Bound from id extended_videos.
     */
    @NonNull
    public final TextExtendedVideosView extendedVideos;
    /**
     * Bound from id icon_text_view.
     */
    @NonNull
    public final CoreIconTextView iconText;
    /**
     * Bound from id label_text_4.
     */
    @NonNull
    public final TextView labelText;
    /**
     * Bound from id sentence_example.
     */
    @NonNull
    public final SentenceExampleView sentenceExample;
    /**
     * Bound from id text_definition_view.
     */
    @NonNull
    public final TextDefinitionView textDefinition;
    /**
     * The inflated view itself, cast to NestedScrollView once sentence_example has been found.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * Stores the six views as given, with no null checks; bind is the path that guarantees each of
     * them is non-null.
     */
    public ViewTextDefinitionWithVideoBinding(@NonNull NestedScrollView rootView2, @NonNull SentenceExampleView sentenceExampleView, @NonNull TextDefinitionView textDefinitionView, @NonNull TextExtendedVideosView textExtendedVideosView, @NonNull CoreIconTextView coreIconTextView, @NonNull TextView textView) {
        this.root = rootView2;
        this.sentenceExample = sentenceExampleView;
        this.textDefinition = textDefinitionView;
        this.extendedVideos = textExtendedVideosView;
        this.iconText = coreIconTextView;
        this.labelText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewTextDefinitionWithVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextDefinitionWithVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the view is added to viewGroup below, so viewGroup
        // must be non-null then.
        View view = layoutInflater.inflate(R.layout.view_text_definition_with_video, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextDefinitionWithVideoBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = R.id.linear_layout_21;
        // linear_layout_21 is looked up only to confirm it exists; the binding never keeps it.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_21);
        if (linearLayout != null) {
            i = R.id.sentence_example;
            SentenceExampleView sentenceExampleView = (SentenceExampleView) ViewBindings.findChildViewById(view, R.id.sentence_example);
            if (sentenceExampleView != null) {
                // This cast runs after two checks pass, so a root of another type throws
                // ClassCastException only when linear_layout_21 and sentence_example are both
                // present.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                i = R.id.text_definition_view;
                TextDefinitionView textDefinitionView = (TextDefinitionView) ViewBindings.findChildViewById(view, R.id.text_definition_view);
                if (textDefinitionView != null) {
                    i = R.id.extended_videos;
                    TextExtendedVideosView textExtendedVideosView = (TextExtendedVideosView) ViewBindings.findChildViewById(view, R.id.extended_videos);
                    if (textExtendedVideosView != null) {
                        i = R.id.icon_text_view;
                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.icon_text_view);
                        if (coreIconTextView != null) {
                            i = R.id.label_text_4;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label_text_4);
                            if (textView != null) {
                                return new ViewTextDefinitionWithVideoBinding(nestedScrollView, sentenceExampleView, textDefinitionView, textExtendedVideosView, coreIconTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // i names the first failed lookup. For example, with every id present except
        // icon_text_view, i is icon_text_view when the check fails, and that name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
