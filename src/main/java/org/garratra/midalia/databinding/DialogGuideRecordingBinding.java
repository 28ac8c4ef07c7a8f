/*
 * Binds the dialog_guide_recording layout by checking five child ids in order under a
 * ConstraintLayout root, and keeps only that root. bind does the checking and throws a
 * NullPointerException naming the first absent id. Both inflate overloads inflate the layout and
 * pass it to bind, attaching it to a parent only on request.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGuideRecordingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Lookups run in the order btnIKnow, llDotMain, llGuideView, tvIconClose, viewPager. i is set
     * to each id before its lookup, so the thrown message names the first one not found. A root
     * that is not a ConstraintLayout throws ClassCastException at the cast, which happens only
     * after all five lookups succeed.
     */
    @NonNull
    public static DialogGuideRecordingBinding bind(@NonNull View view) {
        int i = R.id.btnIKnow;
        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, i);
        if(appCompatButton != null) {
            i = R.id.llDotMain;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
            if(linearLayout != null) {
                i = R.id.llGuideView;
                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, i);
                if(linearLayout2 != null) {
                    i = R.id.tvIconClose;
                    CoreIconTextView coreIconTextView = (CoreIconTextView)ViewBindings.findChildViewById(view, i);
                    if(coreIconTextView != null) {
                        i = R.id.viewPager;
                        ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(view, i);
                        if(viewPager != null) {
                            return new DialogGuideRecordingBinding(((ConstraintLayout)view), appCompatButton, linearLayout, linearLayout2, coreIconTextView, viewPager);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogGuideRecordingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup without attaching, so the returned view is the layout root that
     * bind expects, then adds the view itself only when z is true; z true with a null viewGroup
     * fails in addView.
     */
    @NonNull
    public static DialogGuideRecordingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_guide_recording, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    /**
     * Accepts all the views bind found, in lookup order, but stores only the root.
     */
    public DialogGuideRecordingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CoreIconTextView coreIconTextView, @NonNull ViewPager viewPager) {
        this.root = constraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
