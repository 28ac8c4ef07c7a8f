/*
 * Binds the fragment_my_courses_grammar_reminder layout to typed fields, then offers extra getters
 * that search the view tree at call time. bind checks eight child ids in order, keeps seven of
 * them, and throws NullPointerException naming the first one missing. Except for
 * getNetworkContentView, the getters after getRoot are not checked by bind. Each of them calls
 * findViewById on the root whenever it is invoked and returns null when the layout has no view
 * with that id.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;
import org.garratra.views.NetworkContentView;

public final class FragmentMyCoursesGrammarReminderBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Found under R.id.content_layout, not under R.id.layout_content, which bind only checks.
     */
    public final ConstraintLayout constraintLayout;
    public final LinearLayout content;
    public final NetworkContentView noResultView;
    /**
     * titleText holds the TextView under R.id.body_text; descriptionText and captionText come from
     * R.id.description_text_2 and R.id.caption_text_2.
     */
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView captionText;
    /**
     * Typed as plain View because bind keeps whatever view it finds under R.id.divider without a
     * cast.
     */
    public final View divider;

    public FragmentMyCoursesGrammarReminderBinding(FrameLayout rootView, ConstraintLayout constraintLayout, LinearLayout content, NetworkContentView networkContentView, TextView titleText, TextView descriptionText, TextView captionText, View divider) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.content = content;
        this.noResultView = networkContentView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.divider = divider;
    }

    public static FragmentMyCoursesGrammarReminderBinding bind(View rootView) {
        int id = R.id.content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (constraintLayout != null) {
            id = R.id.layout_content;
            // R.id.layout_content must be present but is dropped after the check.
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_content)) != null) {
                id = R.id.content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                if (linearLayout != null) {
                    id = R.id.content_view;
                    NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(rootView, R.id.content_view);
                    if (networkContentView != null) {
                        id = R.id.body_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_text);
                        if (textView != null) {
                            id = R.id.description_text_2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_text_2);
                            if (textView2 != null) {
                                id = R.id.caption_text_2;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.caption_text_2);
                                if (textView3 != null) {
                                    id = R.id.divider;
                                    View viewFindChildViewById = ViewBindings.findChildViewById(rootView, R.id.divider);
                                    if (viewFindChildViewById != null) {
                                        return new FragmentMyCoursesGrammarReminderBinding((FrameLayout) rootView, constraintLayout, linearLayout, networkContentView, textView, textView2, textView3, viewFindChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with R.id.description_text_2 missing, the lookups up to body_text pass. id is
        // then set to description_text_2, its lookup returns null, and the message names
        // description_text_2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentMyCoursesGrammarReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyCoursesGrammarReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_courses_grammar_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /**
   * Each of these four getters runs findViewById on the root at every call instead of using a
   * stored field. The result is null if no view in the tree has the id, and a view of another
   * class throws ClassCastException when returned as the declared type.
   */
  public android.widget.LinearLayout getLinearContainer() { return getRoot().findViewById(org.garratra.midalia.R.id.linearContainer); }
  public android.widget.TextView getOriginalTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.originalTitle); }
  public android.widget.TextView getTranslatedTitle() { return getRoot().findViewById(org.garratra.midalia.R.id.translatedTitle); }
  public android.view.View getVBar1() { return getRoot().findViewById(org.garratra.midalia.R.id.vBar1); }
  /**
   * Unlike the getters above, returns the field that bind already verified, so it starts no new
   * search.
   */
  public NetworkContentView getNetworkContentView() { return noResultView; }
}
