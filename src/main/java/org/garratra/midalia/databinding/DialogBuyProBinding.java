/*
 * Binds the views of the dialog_buy_pro layout. bind walks the given root and requires each of
 * seventeen child ids in turn, and only when all are present does it build the binding. Both
 * inflate overloads inflate the layout and hand the result to bind. The resulting object keeps
 * only the root FrameLayout, which getRoot returns; the inner views are not exposed as fields. A
 * layout lacking any required id fails at bind time with a NullPointerException naming that id.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBuyProBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view, set once in the constructor and the only view this
     * binding stores.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Looks up each required id among the descendants of view through
     * ViewBindings.findChildViewById, in a fixed order. The lookups are nested so the next one
     * runs only when the previous one found a view. Before every lookup, i is set to the id about
     * to be searched, so when a lookup returns null and control falls out of the nest, i still
     * names the missing id. For example, if btnPositive and clBackground exist but clProFeature2
     * does not, the exception names clProFeature2 and the later ids are never checked.
     */
    @NonNull
    public static DialogBuyProBinding bind(@NonNull View view) {
        int i = R.id.btnPositive;
        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, i);
        if(appCompatButton != null) {
            i = R.id.clBackground;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
            if(constraintLayout != null) {
                i = R.id.clProFeature2;
                ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                if(constraintLayout2 != null) {
                    i = R.id.clProFeature3;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                    if(constraintLayout3 != null) {
                        i = R.id.constraintLayout3;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                        if(constraintLayout4 != null) {
                            i = R.id.ivBackgroundBottom;
                            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
                            if(imageView != null) {
                                i = R.id.ivBackgroundBottom2;
                                ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
                                if(imageView2 != null) {
                                    i = R.id.ivBackgroundTop;
                                    ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, i);
                                    if(imageView3 != null) {
                                        i = R.id.llContent;
                                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                        if(linearLayout != null) {
                                            i = R.id.llProFeature;
                                            ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                            if(constraintLayout5 != null) {
                                                i = R.id.networkContentView;
                                                NetworkContentView networkContentView = (NetworkContentView)ViewBindings.findChildViewById(view, i);
                                                if(networkContentView != null) {
                                                    i = R.id.textView4;
                                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
                                                    if(textView != null) {
                                                        i = R.id.tvContent;
                                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                                                        if(textView2 != null) {
                                                            i = R.id.tvIconClose;
                                                            CoreIconTextView coreIconTextView = (CoreIconTextView)ViewBindings.findChildViewById(view, i);
                                                            if(coreIconTextView != null) {
                                                                i = R.id.tvNeutral;
                                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
                                                                if(textView3 != null) {
                                                                    i = R.id.tvProFeature1;
                                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, i);
                                                                    if(textView4 != null) {
                                                                        i = R.id.tvProFeature2;
                                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view, i);
                                                                        if(textView5 != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The view itself is cast to FrameLayout here, so
                                                                            // binding a root of any other type throws
                                                                            // ClassCastException even though every child was
                                                                            // found.
                                                                            return new DialogBuyProBinding(((FrameLayout)view), appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, imageView, imageView2, imageView3, linearLayout, constraintLayout5, networkContentView, textView, textView2, coreIconTextView, textView3, textView4, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever a lookup returned null; getResourceName turns the failing id held in i
        // into its resource name for the message.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(i)));
    }

    /**
     * Convenience form with no parent and no attachment, so LayoutInflater does not apply the
     * root's layout attributes as layout params.
     */
    @NonNull
    public static DialogBuyProBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup but always passes false for attachment, so the parent can supply
     * layout params while the returned view stays the layout's own root rather than viewGroup.
     * Attachment is then done explicitly with addView when z is true; z true with a null viewGroup
     * fails at addView with a NullPointerException. The new view is checked by bind only after
     * that, so a missing id throws after the view may already have been added to viewGroup.
     */
    @NonNull
    public static DialogBuyProBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_buy_pro, viewGroup, false);
        if(z) {
            viewGroup.addView(inflate);
        }

        return bind(inflate);
    }

    /**
     * Receives the root and every view bind found, in bind's lookup order, but stores only the
     * root.
     */
    public DialogBuyProBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout5, @NonNull NetworkContentView networkContentView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CoreIconTextView coreIconTextView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = frameLayout;
    }

    /**
     * Satisfies ViewBinding by returning the same FrameLayout passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
