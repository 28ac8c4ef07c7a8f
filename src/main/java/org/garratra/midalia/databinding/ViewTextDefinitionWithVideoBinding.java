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

import org.garratra.mvvm.view.SentenceExampleView;
import org.garratra.mvvm.view.TextDefinitionView;
import org.garratra.mvvm.view.TextExtendedVideosView;

public final class ViewTextDefinitionWithVideoBinding implements ViewBinding {
    @NonNull
    public final TextExtendedVideosView extendedVideos;
    @NonNull
    public final CoreIconTextView iconText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final SentenceExampleView sentenceExample;
    @NonNull
    public final TextDefinitionView textDefinition;
    @NonNull
    public final NestedScrollView root;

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
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextDefinitionWithVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added only when z is true. z true with a null viewGroup throws
        // at addView.
        View view = layoutInflater.inflate(2131559024, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewTextDefinitionWithVideoBinding bind(@NonNull View view) {
        // i holds the id being looked up, for the error message
        int i = 2131364256;
        // Presence check only: bind fails without this LinearLayout, yet it is not passed to the
        // constructor.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364256);
        if (linearLayout != null) {
            i = 2131364656;
            SentenceExampleView sentenceExampleView = (SentenceExampleView) ViewBindings.findChildViewById(view, 2131364656);
            if (sentenceExampleView != null) {
                // The root cast is reached only after the first two lookups succeed. A wrong root
                // type with either view missing reports that id instead of ClassCastException.
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                i = 2131364768;
                TextDefinitionView textDefinitionView = (TextDefinitionView) ViewBindings.findChildViewById(view, 2131364768);
                if (textDefinitionView != null) {
                    i = 2131364771;
                    TextExtendedVideosView textExtendedVideosView = (TextExtendedVideosView) ViewBindings.findChildViewById(view, 2131364771);
                    if (textExtendedVideosView != null) {
                        i = 2131365165;
                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, 2131365165);
                        if (coreIconTextView != null) {
                            i = 2131365461;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131365461);
                            if (textView != null) {
                                // Every argument has a distinct declared type, so a misordered
                                // call here would not compile unless one of these view classes
                                // extends another.
                                return new ViewTextDefinitionWithVideoBinding(nestedScrollView, sentenceExampleView, textDefinitionView, textExtendedVideosView, coreIconTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; i then names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
