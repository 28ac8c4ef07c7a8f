/*
 * Binds the dialog_campaign_announcement layout to typed fields: an action button, an image, a
 * content layout, title and bottom texts and an icon text. inflate creates the tree from the
 * layout and passes its root to bind. bind checks eight child IDs in a fixed order and throws
 * NullPointerException naming the first absent one. A constraint layout and a scroll view are
 * among those required but are not kept.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogCampaignAnnouncementBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Filled from the child with ID layout_available_visit_open_subscription.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * titleText comes from third_text_view and bottomText from fourth_text_view, not from IDs
     * named after titles.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final TextView bottomText;

    public DialogCampaignAnnouncementBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull AppCompatButton actionButton, @NonNull ImageView imageView,
                                             @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
                                             @NonNull CoreIconTextView iconText, @NonNull TextView bottomText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconText = iconText;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCampaignAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCampaignAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root itself; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_campaign_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCampaignAnnouncementBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // constraint_layout and, further down, main_scroll_view are checked only so that their
            // absence fails bind; neither is stored.
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast sits after three lookups. With a non-LinearLayout root, a missing
            // action_button, constraint_layout or image_view still gives the NullPointerException
            // first, and ClassCastException arises here only when all three are present.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.layout_available_visit_open_subscription;
            LinearLayout availableLayout = ViewBindings.findChildViewById(rootView, id);
            if (availableLayout == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.fourth_text_view;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, so availableLayout becomes contentLayout.
            return new DialogCampaignAnnouncementBinding(rootLayout, actionButton, imageView, availableLayout,
                    titleText, iconText, bottomText);
        }
        // getResourceName gives the full name, so a missing close_icon_text yields a message
        // ending in the app package followed by :id/close_icon_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
