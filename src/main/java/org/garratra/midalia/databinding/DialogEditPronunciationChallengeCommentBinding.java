/*
 * Binds the dialog_edit_pronunciation_challenge_comment layout to a holder with a LinearLayout
 * root and three TextViews, after checking five IDs in order. Two of those IDs, constraint_layout2
 * and title_text, must be present but are not stored. Three further getters find tvEditComment,
 * tvDeleteComment and tvCancel from the root on every call instead of caching them, and bind does
 * not check that those views exist.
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

public final class DialogEditPronunciationChallengeCommentBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView scoreText;
    public final TextView titleText;
    public final TextView zhtwCommentText;

    public DialogEditPronunciationChallengeCommentBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.scoreText = textView;
        this.titleText = textView2;
        this.zhtwCommentText = textView3;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogEditPronunciationChallengeCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached, then adds to the parent only when z is true, and hands the inflated
     * root to bind.
     */
    public static DialogEditPronunciationChallengeCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_pronunciation_challenge_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogEditPronunciationChallengeCommentBinding bind(View view) {
        int i = R.id.constraint_layout2;
        // constraint_layout2 is fetched as a LinearLayout only to confirm it exists; binding fails
        // without it, and the result is then dropped.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout2);
        if (linearLayout != null) {
            i = R.id.score_option0;
            // scoreText is taken from score_option0 and titleText from title_text_9; the
            // title_text view checked afterwards only needs to exist.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.score_option0);
            if (textView != null) {
                i = R.id.title_text_9;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text_9);
                if (textView2 != null) {
                    i = R.id.zhtw_comment_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.zhtw_comment_text);
                    if (textView3 != null) {
                        i = R.id.title_text;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title_text)) != null) {
                            return new DialogEditPronunciationChallengeCommentBinding((LinearLayout) view, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // i holds the last ID tried, so a layout without zhtw_comment_text reports that name even
        // if title_text is missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Runs findViewById from the root on every call; the result is null when no descendant has this
   * ID, since bind never checked for it.
   */
  public android.widget.TextView getTvEditComment() { return getRoot().findViewById(org.garratra.midalia.R.id.tvEditComment); }
  public android.widget.TextView getTvDeleteComment() { return getRoot().findViewById(org.garratra.midalia.R.id.tvDeleteComment); }
  public android.widget.TextView getTvCancel() { return getRoot().findViewById(org.garratra.midalia.R.id.tvCancel); }
}
