/*
 * Binds the shorts channel screen: a collapsing app bar holding the channel image, name,
 * subscriber text, subscribe button and back icon, above a frame for the content. inflate creates
 * R.layout.activity_shorts_channel and passes the root to bind. bind must find twelve children in
 * order and stops at the first one missing. Some of those children, such as the toolbar, are
 * required by bind but kept in no field, so callers reach them only through the view tree.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.shorts.ShortsSubscribeButtonView;
import org.garratra.midalia.R;

public final class ActivityShortsChannelBinding implements ViewBinding {

    public final AppBarLayout appBarLayout;
    /**
     * Holds the view found under R.id.list_container, an id that differs from this field's name.
     */
    public final FrameLayout contentContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoreIconTextView backIconText;
    public final ImageView channelImage;
    public final TextView channelNameText;
    public final TextView channelSubscriberText;
    public final ShortsSubscribeButtonView subscribeButton;

    /**
     * The inflated root, which bind casts to LinearLayout.
     */
    public final LinearLayout rootLayout;

    /**
     * Argument order differs from field order: the content frame comes before the image, and the
     * subscribe button before the back icon. bind's call is the reference for which view goes
     * where.
     */
    public ActivityShortsChannelBinding(LinearLayout rootLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentContainer, ImageView channelImage, ShortsSubscribeButtonView subscribeButton, CoreIconTextView backIconText, TextView channelNameText, TextView channelSubscriberText) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentContainer = contentContainer;
        this.channelImage = channelImage;
        this.subscribeButton = subscribeButton;
        this.backIconText = backIconText;
        this.channelNameText = channelNameText;
        this.channelSubscriberText = channelSubscriberText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityShortsChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The root gets layout params from viewGroup without being attached. It is added only when z
     * is true, and then viewGroup must be non-null.
     */
    public static ActivityShortsChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_shorts_channel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Twelve nested lookups, so viewId names the first missing id. If collapsing_toolbar and
     * toolbar are both absent, the message names collapsing_toolbar, because toolbar is never
     * reached.
     */
    public static ActivityShortsChannelBinding bind(View view) {
        int viewId;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout == null) {
            viewId = R.id.app_bar;
        } else {
            // result_celebration_view, container, toolbar and text_view3_6 are presence checks
            // only: bind fails without them but passes none of them to the constructor.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.result_celebration_view);
            if (constraintLayout == null) {
                viewId = R.id.result_celebration_view;
            } else {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                if (collapsingToolbarLayout == null) {
                    viewId = R.id.collapsing_toolbar;
                } else {
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.list_container);
                    if (frameLayout == null) {
                        viewId = R.id.list_container;
                    } else {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.channel_image);
                        if (imageView == null) {
                            viewId = R.id.channel_image;
                        } else {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
                            if (linearLayout == null) {
                                viewId = R.id.container;
                            } else {
                                ShortsSubscribeButtonView shortsSubscribeButtonView = (ShortsSubscribeButtonView) ViewBindings.findChildViewById(view, R.id.subscribe_button);
                                if (shortsSubscribeButtonView == null) {
                                    viewId = R.id.subscribe_button;
                                } else {
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar == null) {
                                        viewId = R.id.toolbar;
                                    } else {
                                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                                        if (coreIconTextView == null) {
                                            viewId = R.id.back_icon;
                                        } else {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.channel_name_text);
                                            if (textView == null) {
                                                viewId = R.id.channel_name_text;
                                            } else {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.channel_subscriber_text);
                                                if (textView2 == null) {
                                                    viewId = R.id.channel_subscriber_text;
                                                } else {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view3_6);
                                                    if (textView3 == null) {
                                                        viewId = R.id.text_view3_6;
                                                    } else {
                                                        // The root is cast to LinearLayout here, after all
                                                        // twelve lookups. The constructor receives the root
                                                        // plus eight of the found children.
                                                        return new ActivityShortsChannelBinding((LinearLayout) view, appBarLayout, collapsingToolbarLayout, frameLayout, imageView, shortsSubscribeButtonView, coreIconTextView, textView, textView2);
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
        // Only reached after a null lookup. The message gives the full resource name of the id in
        // viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
