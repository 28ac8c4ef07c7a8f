/*
 * Binds dialog_guide_play, a ConstraintLayout root with a button, two LinearLayouts, a TextView
 * and a ViewPager; bind requires and stores all five. Two extra getters look up tvNextTime and
 * subtitleText by ID from the root on each call. The tvNextTime field and getTvNextTime() are
 * separate: the field holds the view_page_title view found by bind, while the getter searches for
 * an ID named tvNextTime.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import org.garratra.midalia.R;

public final class DialogGuidePlayBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * btnIKnow comes from next_btn, indicatorLayout from inner_layout, buttonLayout from vg_thumb,
     * tvNextTime from view_page_title and viewPager from view_pager.
     */
    public final AppCompatButton btnIKnow;
    public final LinearLayout indicatorLayout;
    public final LinearLayout buttonLayout;
    public final TextView tvNextTime;
    public final ViewPager viewPager;

    public DialogGuidePlayBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, ViewPager viewPager) {
        this.root = constraintLayout;
        this.btnIKnow = appCompatButton;
        this.indicatorLayout = linearLayout;
        this.buttonLayout = linearLayout2;
        this.tvNextTime = textView;
        this.viewPager = viewPager;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogGuidePlayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached, then adds to the parent only when z is true, so bind always receives
     * the inflated root.
     */
    public static DialogGuidePlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_guide_play, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogGuidePlayBinding bind(View view) {
        // Lookups go in a fixed order, and i names the current one, so a layout missing vg_thumb
        // and view_pager reports vg_thumb.
        int i = R.id.next_btn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.next_btn);
        if (appCompatButton != null) {
            i = R.id.inner_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.inner_layout);
            if (linearLayout != null) {
                i = R.id.vg_thumb;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vg_thumb);
                if (linearLayout2 != null) {
                    i = R.id.view_page_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.view_page_title);
                    if (textView != null) {
                        i = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found.
                            return new DialogGuidePlayBinding((ConstraintLayout) view, appCompatButton, linearLayout, linearLayout2, textView, viewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Searches the root for the ID tvNextTime on every call and returns null if none exists; this
   * can be a different view from the tvNextTime field.
   */
  public android.widget.TextView getTvNextTime() { return getRoot().findViewById(org.garratra.midalia.R.id.tvNextTime); }
  /**
   * Same per-call lookup, for subtitleText; it returns null when the layout has no view with that
   * ID.
   */
  public android.widget.TextView getSubtitleText() { return getRoot().findViewById(org.garratra.midalia.R.id.subtitleText); }
}
