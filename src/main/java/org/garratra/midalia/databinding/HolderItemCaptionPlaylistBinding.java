/*
 * Binds the playlist caption row from holder_item_caption_playlist, whose root is a LinearLayout.
 * bind requires search_text_view and second_text_view and stores them as firstTextView and
 * secondTextView. It fills both root and linearLayout with the same root view. getLlBackground
 * looks up llBackground on each call instead of holding it in a field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class HolderItemCaptionPlaylistBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * Holds the same object as root, since bind passes the cast root for both.
     */
    public final LinearLayout linearLayout;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public HolderItemCaptionPlaylistBinding(LinearLayout rootView,
            LinearLayout linearLayout, TextView firstTextView,
            TextView secondTextView) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCaptionPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCaptionPlaylistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params unless attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_item_caption_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCaptionPlaylistBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        missingId: {
            // Casting before the lookups means a non-LinearLayout root fails with
            // ClassCastException even when both text views exist.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.search_text_view;
            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.search_text_view);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.second_text_view);
            if (textView13 == null) {
                break missingId;
            }

            // textView12, from search_text_view, becomes firstTextView, and textView13, from
            // second_text_view, becomes secondTextView.
            return new HolderItemCaptionPlaylistBinding((LinearLayout) rootView, linearLayout,
                    textView12, textView13);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * bind does not check llBackground, so findViewById returns null when the layout lacks that id;
   * callers must allow for a null result.
   */
  public android.widget.LinearLayout getLlBackground() { return getRoot().findViewById(org.garratra.midalia.R.id.llBackground); }
}
