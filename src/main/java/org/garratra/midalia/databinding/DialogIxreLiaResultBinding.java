/*
 * Binds the exam result dialog layout to typed references for the progress arc, two buttons, three
 * result containers, two lists, two images and header views. inflate loads
 * dialog_review_exam_result detached, optionally adds it to the parent, and passes the root to
 * bind. bind walks 19 IDs in a fixed order, stops at the first one missing and throws naming it;
 * otherwise it builds the binding. Five of the checked views are not kept, so they act only as
 * presence checks. The binding holds references and nothing else.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Fields are declared in a different order than the constructor takes them. The constructor's
 * parameter order is the one bind follows, so any change must keep the parameter list and the call
 * in bind in step.
 */
public final class DialogIxreLiaResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final CoreIconTextView iconText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final NetworkContentView networkContent;

    @NonNull
    public final ArcProgress progress;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout thirdContainer;

    /**
     * The parameters include runs of the same type: two buttons, two ImageViews, three
     * LinearLayout containers and two RecyclerViews. Swapping two arguments therefore compiles but
     * binds the wrong views. Example: passing secondButton before firstButton would make
     * firstButton refer to second_button.
     */
    public DialogIxreLiaResultBinding(@NonNull LinearLayout rootView,
            @NonNull ArcProgress progress, @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton, @NonNull LinearLayout headerContainer,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
            @NonNull LinearLayout thirdContainer, @NonNull NetworkContentView networkContent,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
            @NonNull TextView titleText, @NonNull CoreIconTextView iconText) {
        this.rootView = rootView;
        this.progress = progress;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerContainer = headerContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.networkContent = networkContent;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.iconText = iconText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIxreLiaResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's own layout attributes have no parent to
        // build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIxreLiaResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand, so bind runs on the same tree
        // either way. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_review_exam_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIxreLiaResultBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID below.
        int id;
        missingId: {
            // arc_progress is checked first, so a layout missing several IDs reports arc_progress
            // before any later one.
            id = R.id.arc_progress;
            ArcProgress progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.constraint_container;
            // constraint_container, inner_layout, list_container, scroll_view and second_icon_text
            // are looked up only for presence. None of them is passed to the constructor, yet each
            // one still makes bind throw when it is absent.
            ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.first_result_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_result_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.inner_layout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.list_container;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.first_result_container;
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.second_result_container;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.third_result_container;
            LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            // The root cast runs in the middle of the checks. A root that is not a LinearLayout
            // throws ClassCastException here even if a later ID such as network_content is also
            // missing, so that missing ID is never reported.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.network_content;
            NetworkContentView networkContent = ViewBindings.findChildViewById(rootView, id);
            if (networkContent == null) {
                break missingId;
            }

            id = R.id.first_list;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.result_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.second_icon_text;
            CoreIconTextView secondIconText = ViewBindings.findChildViewById(rootView, id);
            if (secondIconText == null) {
                break missingId;
            }

            id = R.id.icon_text;
            CoreIconTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            // containerLayout is the root cast once above, so the binding's rootView is the same
            // view bind received.
            return new DialogIxreLiaResultBinding(containerLayout, progress, firstButton,
                    secondButton, headerContainer, firstImage, secondImage, firstContainer,
                    secondContainer, thirdContainer, networkContent, firstList, secondList,
                    titleText, iconText);
        }
        // id holds the last ID assigned before the break, which is the first missing one.
        // getResourceName turns it into its package:type/entry name, and throws
        // Resources.NotFoundException if the ID is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
