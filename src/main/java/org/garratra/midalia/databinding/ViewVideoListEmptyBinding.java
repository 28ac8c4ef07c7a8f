/*
 * Wraps an inflated view_video_list_empty layout whose root is a LinearLayout, exposing an
 * ImageView and two TextViews. bind looks up empty_image, title and message in that order, keeps
 * all three views, and throws a NullPointerException naming the first id it cannot find.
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

import org.garratra.midalia.R;

public final class ViewVideoListEmptyBinding implements ViewBinding {
    public final ImageView emptyImage;

    public final LinearLayout rootView;

    public final TextView titleText;

    public final TextView messageText;

    public ViewVideoListEmptyBinding(LinearLayout rootView,ImageView emptyImage,TextView titleText,TextView messageText) {
        this.rootView=rootView;
        this.emptyImage=emptyImage;
        this.titleText=titleText;
        this.messageText=messageText;
    }

    public static ViewVideoListEmptyBinding bind(View paramView) {
        int i = R.id.empty_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, R.id.empty_image);
        if (imageView != null) {
            // The root is cast only after empty_image is found, so when that id is missing, the
            // NullPointerException is thrown before any check of the root's type.
            LinearLayout linearLayout2 = (LinearLayout) paramView;
            i = R.id.title;
            // textView2 holds title and textView1 holds message; the constructor call below passes
            // them in that order to titleText and messageText.
            TextView textView2 = (TextView) ViewBindings.findChildViewById(paramView, R.id.title);
            if (textView2 != null) {
                i = R.id.message;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(paramView,R.id.message);
                if(textView1!=null){
                    return new ViewVideoListEmptyBinding(linearLayout2,imageView,textView2,textView1);
                }
            }
        }
        // getResourceName turns the id left in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
    }

    public static ViewVideoListEmptyBinding inflate(LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater,null,false);
    }

    @Override
    public final View getRoot() {
        return (View) this.rootView;
    }

    public static ViewVideoListEmptyBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // attachToRoot is false so the inflated view, not the parent, reaches bind.
        View view = paramLayoutInflater.inflate(R.layout.view_video_list_empty, paramViewGroup, false);
        // paramViewGroup must be non-null when paramBoolean is true, since addView is called on
        // it.
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }
}
