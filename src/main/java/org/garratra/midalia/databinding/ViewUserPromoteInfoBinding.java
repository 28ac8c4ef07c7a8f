/*
 * Wraps an inflated view_user_promote_info layout whose root is a FrameLayout, holding eighteen
 * child views as final fields: two buttons, several containers, a network-content section and text
 * views. The static inflate overloads create the layout and pass it to bind. bind looks up each
 * child in a fixed order and builds the binding only when all are found; the first missing id
 * aborts with a NullPointerException that names it. Every child view that bind looks up is stored
 * in a field.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.SectionNetworkContentView;
import org.garratra.midalia.R;

/**
 * All fields are final and set once by the constructor; they reference the live views, so callers
 * change the UI through them.
 */
public final class ViewUserPromoteInfoBinding implements ViewBinding {
    public final FrameLayout buttonContainer;

    public final AppCompatButton cancelButton;

    public final FrameLayout contentFrame;

    public final TextView descriptionText;

    public final TextView detailText;

    public final TextView footnoteText;

    public final FrameLayout footerFrame;

    public final LinearLayout headerLayout;

    public final CoreIconTextView iconText;

    public final TextView labelText;

    public final TextView linkText;

    /**
     * networkContent is a SectionNetworkContentView; bind casts the section_network_content child
     * to that type.
     */
    public final SectionNetworkContentView networkContent;

    /**
     * rootView is the view passed to bind, the same object getRoot returns.
     */
    public final FrameLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final AppCompatButton upgradeButton;

    public final LinearLayout benefitsLayout;

    public final LinearLayout priceLayout;

    public final TextView actionText;

    /**
     * Parameter order differs from field declaration order. bind passes the arguments positionally
     * in this order, so reordering the parameters means updating the call in bind as well.
     */
    public ViewUserPromoteInfoBinding(FrameLayout rootView,AppCompatButton upgradeButton,AppCompatButton cancelButton,FrameLayout buttonContainer,FrameLayout contentFrame,LinearLayout headerLayout,FrameLayout footerFrame,LinearLayout benefitsLayout,LinearLayout priceLayout,SectionNetworkContentView networkContent,TextView titleText,TextView subtitleText,TextView descriptionText,CoreIconTextView iconText,TextView detailText,TextView footnoteText,TextView linkText,TextView labelText,TextView actionText) {
        this.rootView = rootView;
        this.upgradeButton=upgradeButton;
        this.cancelButton=cancelButton;
        this.buttonContainer=buttonContainer;
        this.contentFrame=contentFrame;
        this.headerLayout=headerLayout;
        this.footerFrame=footerFrame;
        this.benefitsLayout=benefitsLayout;
        this.priceLayout=priceLayout;
        this.networkContent=networkContent;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.descriptionText=descriptionText;
        this.iconText=iconText;
        this.detailText=detailText;
        this.footnoteText=footnoteText;
        this.linkText=linkText;
        this.labelText=labelText;
        this.actionText=actionText;
    }

    /**
     * Each step writes the next id into i before looking it up, so when the nested checks fall
     * through, i identifies the first missing view. Example: if upgrade_button and cancel_button
     * are found but button_container is not, the third check fails with i equal to
     * R.id.button_container, and the message ends with that id's resource name.
     */
    public static ViewUserPromoteInfoBinding bind(View paramView) {
        FrameLayout buttonContainer;
        FrameLayout contentFrame;
        LinearLayout headerLayout;
        FrameLayout footerFrame;
        LinearLayout benefitsLayout;
        LinearLayout priceLayout;
        SectionNetworkContentView networkContent;
        TextView titleText;
        TextView subtitleText;
        TextView descriptionText;
        CoreIconTextView iconText;
        TextView detailText;
        TextView footnoteText;
        TextView linkText;
        TextView labelText;
        TextView actionText;
        AppCompatButton upgradeButton;
        AppCompatButton cancelButton;
        int i;
        View view;
        i=R.id.upgrade_button;
        // The assignment inside the condition reuses one View variable for the first nine lookups;
        // each found view is cast only after its null check has passed.
        if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
            // If a view with this id has a different type, the cast throws ClassCastException
            // rather than the NullPointerException at the end.
            upgradeButton=(AppCompatButton) view;
            i=R.id.cancel_button;
            if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                cancelButton=(AppCompatButton) view;
                i=R.id.button_container;
                if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                    buttonContainer=(FrameLayout) view;
                    i=R.id.content_frame;
                    if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                        contentFrame=(FrameLayout) view;
                        i=R.id.header_layout;
                        if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                            headerLayout=(LinearLayout) view;
                            i=R.id.footer_frame;
                            if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                                footerFrame=(FrameLayout) view;
                                i=R.id.benefits_layout;
                                if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                                    benefitsLayout=(LinearLayout) view;
                                    i=R.id.price_layout;
                                    if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                                        priceLayout=(LinearLayout) view;
                                        i=R.id.section_network_content;
                                        // section_network_content must resolve to a
                                        // SectionNetworkContentView or a subclass of it, or the
                                        // cast on the next line fails.
                                        if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                                            networkContent=(SectionNetworkContentView) view;
                                            i=R.id.title_text;
                                            // From here on the lookup result is cast straight into
                                            // the typed variable. Casting null yields null, so the
                                            // null check that follows still catches a missing id.
                                            titleText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                            if(titleText!=null){
                                                i=R.id.subtitle_text;
                                                subtitleText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                if(subtitleText!=null){
                                                    i=R.id.description_text;
                                                    descriptionText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                    if(descriptionText!=null){
                                                        i=R.id.icon_text;
                                                        // icon_text must be a CoreIconTextView, not just any
                                                        // TextView, for this cast to succeed.
                                                        iconText=(CoreIconTextView) ViewBindings.findChildViewById(paramView,i);
                                                        if(iconText!=null){
                                                            i=R.id.detail_text;
                                                            detailText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                            if(detailText!=null){
                                                                i=R.id.footnote_text;
                                                                footnoteText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                                if(footnoteText!=null){
                                                                    i=R.id.link_text;
                                                                    linkText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                                    if(linkText!=null){
                                                                        i=R.id.label_text;
                                                                        labelText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                                        if(labelText!=null){
                                                                            i=R.id.action_text;
                                                                            actionText=(TextView) ViewBindings.findChildViewById(paramView,i);
                                                                            if(actionText!=null){
                                                                                // The root is cast to FrameLayout only after all
                                                                                // eighteen children are found, so a wrong root type
                                                                                // surfaces as ClassCastException only once the id
                                                                                // checks pass.
                                                                                return new ViewUserPromoteInfoBinding((FrameLayout) paramView,upgradeButton,cancelButton,buttonContainer,contentFrame,headerLayout,footerFrame,benefitsLayout,priceLayout,networkContent,titleText,subtitleText,descriptionText,iconText,detailText,footnoteText,linkText,labelText,actionText);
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
        }
        // Reached whenever any lookup returns null; getResourceName turns i into the full resource
        // name of that id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflated view gets no parent layout parameters and stays detached.
     */
    public static ViewUserPromoteInfoBinding inflate(LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater,null,false);
    }

    @Override
    public final View getRoot() {
        // Returns the same FrameLayout that bind received, which is the inflated layout root when
        // the binding was created through inflate.
        return (View) this.rootView;
    }

    public static ViewUserPromoteInfoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // attachToRoot is false so inflate returns the new view, not the parent; bind needs that
        // view.
        View view = paramLayoutInflater.inflate(R.layout.view_user_promote_info, paramViewGroup, false);
        // paramViewGroup must be non-null when paramBoolean is true, since addView is called on
        // it. The view is attached before bind runs, so if bind throws, the view stays in the
        // parent.
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }
}
