/*
 * Gives typed access to the views of R.layout.activity_edit_profile: a nickname field, an avatar
 * image, a scroll view, a text view, two icon text views and a NetworkContentView. Both inflate
 * methods go through bind, which resolves each required id in turn, throws naming the first
 * missing one, and only then constructs the binding. R.id.infoLayout and R.id.fourth_text must
 * exist but are not kept.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found under R.id.second_edit_text.
     */
    @NonNull
    public final EditText etNickname;
    /**
     * Found under R.id.profile_image_view.
     */
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Found under R.id.content.
     */
    @NonNull
    public final NetworkContentView networkContentView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;
    /**
     * tvIconBack comes from R.id.icon_text and tvIconSave from R.id.second_icon_text_view. Both
     * are CoreIconTextViews, so only the argument order in bind keeps them apart.
     */
    @NonNull
    public final CoreIconTextView tvIconBack;
    @NonNull
    public final CoreIconTextView tvIconSave;

    /**
     * Assigns in parameter order without checks; the two CoreIconTextView parameters are easy to
     * swap unnoticed.
     */
    public ActivityEditProfileBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText2, @NonNull ImageView imageView2, @NonNull NetworkContentView networkContentView2, @NonNull ScrollView scrollView2, @NonNull TextView textView2, @NonNull CoreIconTextView coreIconTextView, @NonNull CoreIconTextView coreIconTextView2) {
        rootView = linearLayout;
        etNickname = editText2;
        ivAvatar = imageView2;
        networkContentView = networkContentView2;
        scrollView = scrollView2;
        textView = textView2;
        tvIconBack = coreIconTextView;
        tvIconSave = coreIconTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind receives the layout's own root rather than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_edit_profile, viewGroup, false);
        // viewGroup must be non-null when z is true, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // i follows each lookup, so the message names the first missing id. For example, with
        // R.id.second_edit_text found but R.id.profile_image_view missing, the message names
        // profile_image_view.
        int i = R.id.second_edit_text;
        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.second_edit_text);
        if (editText2 != null) {
            i = R.id.profile_image_view;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.profile_image_view);
            if (imageView2 != null) {
                i = R.id.infoLayout;
                // Required but not stored.
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.infoLayout)) != null) {
                    i = R.id.content;
                    NetworkContentView networkContentView2 = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content);
                    if (networkContentView2 != null) {
                        i = R.id.scroll_view;
                        ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                        if (scrollView2 != null) {
                            i = R.id.text_view;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
                            if (textView2 != null) {
                                i = R.id.icon_text;
                                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.icon_text);
                                if (coreIconTextView != null) {
                                    i = R.id.second_icon_text_view;
                                    CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.second_icon_text_view);
                                    if (coreIconTextView2 != null) {
                                        i = R.id.fourth_text;
                                        // Checked last and required, though its view is not kept.
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.fourth_text)) != null) {
                                            // The root is cast to LinearLayout only after all ids
                                            // have resolved.
                                            return new ActivityEditProfileBinding((LinearLayout) view, editText2, imageView2, networkContentView2, scrollView2, textView2, coreIconTextView, coreIconTextView2);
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
}
