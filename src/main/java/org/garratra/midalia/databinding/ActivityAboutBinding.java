/*
 * Binds the activity_about layout. inflate builds the view tree, and bind finds five required
 * children by ID and wraps four of them, plus the root, in one object. A lookup that returns null
 * stops bind at once with a NullPointerException naming that resource. The title_text lookup only
 * checks that the view is present, and titleText is filled from title_text_18.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout firstLayout;
    public final CoreIconTextView iconText;
    public final LinearLayout rootView;
    public final LinearLayout secondLayout;
    public final TextView titleText;

    public ActivityAboutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CoreIconTextView coreIconTextView, TextView textView) {
        this.rootView = linearLayout;
        this.firstLayout = linearLayout2;
        this.secondLayout = linearLayout3;
        this.iconText = coreIconTextView;
        this.titleText = textView;
    }

    public static ActivityAboutBinding bind(View view) {
        // IDs are checked in this order: first_layout_9, text_view, back_icon, title_text,
        // title_text_18. firstLayout, secondLayout and iconText come from the first three, and
        // secondLayout is the LinearLayout found at text_view.
        int i = R.id.first_layout_9;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.text_view;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.back_icon;
                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, i);
                if (coreIconTextView != null) {
                    i = R.id.title_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.title_text_18;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root view itself is cast to LinearLayout, so a layout whose root
                            // is another type throws ClassCastException here.
                            return new ActivityAboutBinding((LinearLayout) view, linearLayout, linearLayout2, coreIconTextView, textView2);
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that failed, because each assignment comes before its
        // lookup and any null falls straight through to here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater never adds the view itself. It is added only when
        // z is true, and z true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

  // The names the about screen uses for its back icon and its two page rows.
  public CoreIconTextView getTvBack() { return iconText; }
  /**
   * Returns the row found at first_layout_9; the next accessor returns the row found at text_view.
   */
  public LinearLayout getLlPrivacyPolicy() { return firstLayout; }
  public LinearLayout getLlTermOfUse() { return secondLayout; }
}
