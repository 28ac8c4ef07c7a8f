/*
 * Binds dialog_grammar_description, a LinearLayout root holding three section layouts, a close
 * icon and a VideoCaptionGrammarView. bind walks nine IDs in order. The app bar and three text
 * views (time_text, text_view_40, text_view_47) only have to exist, while the other five children
 * are kept in fields. Four more getters fetch other descendants by ID from the root on each call,
 * and bind does not check them.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.video.grammar.VideoCaptionGrammarView;
import org.garratra.midalia.R;

public final class DialogGrammarDescriptionBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * closeIcon comes from back_icon_text; sectionLayout, sectionLayout2 and sectionLinearLayout
     * come from section_layout, section_layout2 and section_linear_layout respectively.
     */
    public final CoreIconTextView closeIcon;
    public final VideoCaptionGrammarView grammarView;
    public final LinearLayout sectionLayout;
    public final LinearLayout sectionLayout2;
    public final LinearLayout sectionLinearLayout;

    /**
     * The three LinearLayout parameters share a type and are assigned by position, so their order
     * must follow bind's lookups of section_layout, section_layout2 and section_linear_layout.
     */
    public DialogGrammarDescriptionBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CoreIconTextView coreIconTextView, VideoCaptionGrammarView videoCaptionGrammarView) {
        this.root = linearLayout;
        this.sectionLayout = linearLayout2;
        this.sectionLayout2 = linearLayout3;
        this.sectionLinearLayout = linearLayout4;
        this.closeIcon = coreIconTextView;
        this.grammarView = videoCaptionGrammarView;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogGrammarDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached, adds to the parent only when z is true, and binds the inflated root.
     */
    public static DialogGrammarDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_grammar_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogGrammarDescriptionBinding bind(View view) {
        // i is reset before each lookup, so the exception names the first missing ID. For example,
        // a layout whose only gap is text_view_47 fails there, even though grammar_view has not
        // been checked yet.
        int i = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            i = R.id.section_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.section_layout);
            if (linearLayout != null) {
                i = R.id.section_layout2;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.section_layout2);
                if (linearLayout2 != null) {
                    i = R.id.section_linear_layout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.section_linear_layout);
                    if (linearLayout3 != null) {
                        i = R.id.back_icon_text;
                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon_text);
                        if (coreIconTextView != null) {
                            i = R.id.time_text;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.time_text)) != null) {
                                i = R.id.text_view_40;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_40)) != null) {
                                    i = R.id.text_view_47;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.text_view_47)) != null) {
                                        i = R.id.grammar_view;
                                        VideoCaptionGrammarView videoCaptionGrammarView = (VideoCaptionGrammarView) ViewBindings.findChildViewById(view, R.id.grammar_view);
                                        if (videoCaptionGrammarView != null) {
                                            // The root is cast only after all nine lookups
                                            // succeed.
                                            return new DialogGrammarDescriptionBinding((LinearLayout) view, linearLayout, linearLayout2, linearLayout3, coreIconTextView, videoCaptionGrammarView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Each call runs findViewById from the root; it returns null when no descendant carries this ID.
   */
  public android.widget.LinearLayout getLlHowToReviewSavedCaptions() { return getRoot().findViewById(org.garratra.midalia.R.id.llHowToReviewSavedCaptions); }
  /**
   * The generic findViewById result is cast to Button on return, so a view with this ID of another
   * type throws ClassCastException when this getter is called.
   */
  public android.widget.Button getLlSaveCaptionButton() { return getRoot().findViewById(org.garratra.midalia.R.id.llSaveCaptionButton); }
  public android.widget.Button getLlReviewButton() { return getRoot().findViewById(org.garratra.midalia.R.id.llReviewButton); }
  public android.widget.TextView getTvIconBack() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconBack); }
}
