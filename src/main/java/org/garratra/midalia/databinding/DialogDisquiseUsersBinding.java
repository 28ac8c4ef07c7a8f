/*
 * Inflates the dialog_disquise_users layout and wraps it in a holder with direct references to its
 * LinearLayout root, one EditText and two TextViews. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find, so every field is non-null once a binding is returned.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class DialogDisquiseUsersBinding implements ViewBinding {

    public final LinearLayout root;
    public final EditText text;
    public final TextView tvPositive;
    public final TextView tvNegative;

    public DialogDisquiseUsersBinding(LinearLayout linearLayout, EditText editText, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.text = editText;
        this.tvPositive = textView;
        this.tvNegative = textView2;
    }

    // Root view of the inflated layout.
    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DialogDisquiseUsersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the view still gets the parent's layout params, then
     * adds it to the parent only when z is true; bind always receives the inflated root itself.
     * Passing z true with a null parent makes addView throw.
     */
    public static DialogDisquiseUsersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_disquise_users, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDisquiseUsersBinding bind(View view) {
        // i is updated before each lookup so the exception message names exactly the ID that
        // failed; a layout lacking only text_view18 reports that resource name.
        int i = R.id.text_2;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.text_2);
        if (editText != null) {
            // The root is cast only after the first child is found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.title_text_12;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text_12);
            if (textView != null) {
                i = R.id.text_view18;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view18);
                if (textView2 != null) {
                    return new DialogDisquiseUsersBinding(linearLayout, editText, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
