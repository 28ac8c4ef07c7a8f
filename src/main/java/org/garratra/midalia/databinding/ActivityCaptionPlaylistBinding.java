/*
 * Binds the caption-playlist layout. inflate builds the tree, and bind checks five required
 * children by id and wraps them with the root LinearLayout. The two getters at the end do not use
 * stored fields; they search the tree on each call, so their results follow whatever the tree
 * holds at that moment.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.player.CaptionPlaylistControllerView;
import org.garratra.midalia.R;

public final class ActivityCaptionPlaylistBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CaptionPlaylistControllerView captionPlaylistControllerView;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final CoreIconTextView coreIconTextView;
    /**
     * textView, coreIconTextView and textView2 hold the views found under ids textView7, textView8
     * and textView9.
     */
    public final TextView textView2;

    public static ActivityCaptionPlaylistBinding inflate(LayoutInflater layoutInflater) {
        return ActivityCaptionPlaylistBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Passing bl true requires a non-null parent, and the view is added before bind runs, so a
     * bind failure leaves it attached.
     */
    public static ActivityCaptionPlaylistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_caption_playlist, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityCaptionPlaylistBinding.bind(view);
    }

    /**
     * Checks run controller, recycler, then textView7 to textView9. The first null stops the
     * chain, with n still holding that id for the exception message.
     */
    public static ActivityCaptionPlaylistBinding bind(View view) {
        int n = R.id.captionPlaylistControllerView;
        CaptionPlaylistControllerView captionPlaylistControllerView = ViewBindings.findChildViewById(view, R.id.captionPlaylistControllerView);
        if (captionPlaylistControllerView != null) {
            n = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                n = R.id.textView7;
                TextView textView = ViewBindings.findChildViewById(view, R.id.textView7);
                if (textView != null) {
                    n = R.id.textView8;
                    CoreIconTextView textView2 = ViewBindings.findChildViewById(view, R.id.textView8);
                    if (textView2 != null) {
                        n = R.id.textView9;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView9);
                        if (textView3 != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // LinearLayout; here it happens only after all five children are
                            // found.
                            return new ActivityCaptionPlaylistBinding((LinearLayout)view, captionPlaylistControllerView, recyclerView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityCaptionPlaylistBinding(LinearLayout linearLayout, CaptionPlaylistControllerView captionPlaylistControllerView, RecyclerView recyclerView, TextView textView, CoreIconTextView coreIconTextView, TextView textView2) {
        this.rootView = linearLayout;
        this.captionPlaylistControllerView = captionPlaylistControllerView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.coreIconTextView = coreIconTextView;
        this.textView2 = textView2;
    }

  /**
   * Searches the whole tree from the root on every call and returns null when no view has the id.
   * The cast to TextView is applied at the return, so a view of another type throws
   * ClassCastException there.
   */
  public android.widget.TextView getTvIconClose() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconClose); }
  /**
   * Like tvIconClose, tvCaptionIndex is not among the ids bind checks, so a successful bind does
   * not ensure a non-null result.
   */
  public android.widget.TextView getTvCaptionIndex() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCaptionIndex); }
}
