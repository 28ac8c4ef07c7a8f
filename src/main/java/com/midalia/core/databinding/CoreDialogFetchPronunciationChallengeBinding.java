/*
 * Binds the pronunciation-challenge loading dialog, which is a LinearLayout root holding a
 * ProgressBar. inflate creates the view tree from the layout resource, attaches it if asked, then
 * passes it to bind. bind finds the ProgressBar by id and exposes both views as final fields.
 */
package com.midalia.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.garratra.midalia.R;

public final class CoreDialogFetchPronunciationChallengeBinding implements ViewBinding {

    public final ProgressBar progressBar;

    public final LinearLayout root;

    public CoreDialogFetchPronunciationChallengeBinding(LinearLayout linearLayout, ProgressBar progressBar) {
        this.root = linearLayout;
        this.progressBar = progressBar;
    }

    public static CoreDialogFetchPronunciationChallengeBinding bind(View view) {
        // The id is kept in a local so the error message can name the resource. If no ProgressBar
        // with this id exists under the root, bind throws NullPointerException with that name
        // instead of returning a half-filled binding.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            return new CoreDialogFetchPronunciationChallengeBinding((LinearLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CoreDialogFetchPronunciationChallengeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static CoreDialogFetchPronunciationChallengeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.core_dialog_fetch_pronunciation_challenge, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
