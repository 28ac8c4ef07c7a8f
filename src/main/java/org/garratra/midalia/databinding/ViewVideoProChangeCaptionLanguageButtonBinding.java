/*
 * Binds view_video_pro_change_caption_language_button to its LinearLayout root and its icon text
 * view. inflate builds the tree from the layout resource and passes the root to bind. bind casts
 * the root, then requires both caption views before it builds the binding. getRoot and getFlRoot
 * both return that same root.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class ViewVideoProChangeCaptionLanguageButtonBinding implements ViewBinding {
    /**
     * When the binding comes from bind, this is the same object as container.
     */
    public final LinearLayout rootView;
    /**
     * bind sets this to the cast root itself, not to a child found by id.
     */
    public final LinearLayout container;
    public final CoreIconTextView tvIconTranslatedCaption;

    /**
     * Stores its arguments without any checks, so null values are kept as they were passed.
     */
    public ViewVideoProChangeCaptionLanguageButtonBinding(LinearLayout rootView,
            LinearLayout container, CoreIconTextView tvIconTranslatedCaption,
            TextView tvTranslatedCaption) {
        this.rootView = rootView;
        this.container = container;
        this.tvIconTranslatedCaption = tvIconTranslatedCaption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewVideoProChangeCaptionLanguageButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
   }

    public static ViewVideoProChangeCaptionLanguageButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater does not attach the root. With attachToParent
        // true and a null parent, the addView on the next line throws.
        View root = inflater.inflate(R.layout.view_video_pro_change_caption_language_button, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ViewVideoProChangeCaptionLanguageButtonBinding bind(View rootView) {
        // Casting first means a non-LinearLayout root fails with a ClassCastException before any
        // id lookup.
        LinearLayout container = (LinearLayout) rootView;
        int id;
        missingId: {
            // id is set before each search, so the throw names whichever caption view was missing
            // first.
            id = R.id.tvIconTranslatedCaption;
            CoreIconTextView tvIconTranslatedCaption = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIconTranslatedCaption == null) {
                break missingId;
            }
            id = R.id.tvTranslatedCaption;
            TextView tvTranslatedCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTranslatedCaption == null) {
                break missingId;
            }
            // container fills both the rootView and the container parameters.
            return new ViewVideoProChangeCaptionLanguageButtonBinding(container,
                    container, tvIconTranslatedCaption, tvTranslatedCaption);
        }
        // Thrown instead of returning null. The message carries the failed id's resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    /** The switch's clickable frame: the whole layout. */
    public View getFlRoot() { return rootView; }
}
