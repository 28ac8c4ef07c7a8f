/*
 * Wraps an inflated view_video_caption_grammar layout whose root is a ScrollView. bind checks ten
 * child ids in order, stores eight of the found views and throws a NullPointerException naming the
 * first absent id; the root itself is stored twice, as rootView and as scrollContent. Seven getter
 * methods at the end are not backed by fields. Each one searches the root with findViewById on
 * every call, so it returns null, rather than throwing, when its id is absent.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ViewVideoCaptionGrammarBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.header_layout.
     */
    public final LinearLayout firstContainer;

    public final TextView explanationText;

    public final TextView exampleText;

    public final NetworkContentView networkContent;

    public final TextView noteText;

    /**
     * rootView and scrollContent reference the same ScrollView, the view that was passed to bind.
     */
    public final ScrollView rootView;

    public final LinearLayout secondContainer;

    public final ScrollView scrollContent;

    public final TextView headerText;

    public final TextView subheaderText;

    /**
     * bind passes the same object as the first and fifth arguments. Parameters are filled by
     * position, so their order must match the call in bind.
     */
    public ViewVideoCaptionGrammarBinding(ScrollView paramScrollView, LinearLayout firstContainer, LinearLayout secondContainer, NetworkContentView networkContent, ScrollView scrollContent, TextView headerText, TextView subheaderText, TextView noteText, TextView exampleText, TextView explanationText) {
        this.rootView = paramScrollView;
        this.firstContainer=firstContainer;
        this.secondContainer=secondContainer;
        this.networkContent=networkContent;
        this.scrollContent=scrollContent;
        this.headerText=headerText;
        this.subheaderText=subheaderText;
        this.noteText=noteText;
        this.exampleText=exampleText;
        this.explanationText=explanationText;
    }

    public static ViewVideoCaptionGrammarBinding bind(View paramView) {
        ScrollView scrollContent;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        NetworkContentView networkContent;
        LinearLayout secondContainer;
        LinearLayout firstContainer;
        int i;
        View view;
        // i tracks the id being looked up so the exception can name the first missing one. For
        // example, if second_container is absent, the message names second_container.
        i=R.id.header_layout;
        if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
            firstContainer=(LinearLayout) view;
            i=R.id.second_container;
            if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                secondContainer=(LinearLayout) view;
                i=R.id.content_container;
                // content_container, and horizontal_line_1 further down, are required to exist but
                // are not kept in any field.
                if(((LinearLayout) ViewBindings.findChildViewById(paramView,i)) !=null){
                    i=R.id.network_content;
                    if((view=ViewBindings.findChildViewById(paramView,i)) !=null){
                        networkContent=(NetworkContentView) view;
                        // The root is cast here, before the remaining lookups, so a root that is
                        // not a ScrollView throws ClassCastException even when later ids are
                        // missing.
                        scrollContent = (ScrollView) paramView;
                        i=R.id.header_text;
                        textView1=(TextView) ViewBindings.findChildViewById(paramView,i);
                        if(textView1!=null){
                            i=R.id.horizontal_line_1;
                            if(((TextView) ViewBindings.findChildViewById(paramView,i)) !=null){
                                i=R.id.subheader_text;
                                textView2=(TextView) ViewBindings.findChildViewById(paramView,i);
                                if(textView2!=null){
                                    i=R.id.note_text;
                                    textView3=(TextView) ViewBindings.findChildViewById(paramView,i);
                                    if(textView3!=null){
                                        i=R.id.example_text;
                                        textView4=(TextView) ViewBindings.findChildViewById(paramView,i);
                                        if(textView4!=null){
                                            i=R.id.explanation_text;
                                            textView5=(TextView) ViewBindings.findChildViewById(paramView,i);
                                            if(textView5!=null){
                                                // scrollContent is passed twice, filling both
                                                // rootView and the scrollContent field.
                                                return new ViewVideoCaptionGrammarBinding(scrollContent, firstContainer, secondContainer, networkContent, scrollContent, textView1, textView2, textView3, textView4, textView5);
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
        // Reached when any of the ten lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
    }

    public static ViewVideoCaptionGrammarBinding inflate(LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return (View) this.rootView;
    }

    public static ViewVideoCaptionGrammarBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // attachToRoot is false so the inflated view, not the parent, reaches bind.
        View view = paramLayoutInflater.inflate(R.layout.view_video_caption_grammar, paramViewGroup, false);
        // paramViewGroup must be non-null when paramBoolean is true.
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }

  /**
   * Each call searches the whole tree under getRoot again. The result is cast to the getter's
   * declared return type, so an id bound to a view of another type throws ClassCastException when
   * the getter returns.
   */
  public androidx.core.widget.NestedScrollView getScrollView() { return getRoot().findViewById(org.garratra.midalia.R.id.scrollView); }
  public android.widget.TextView getTvOriginalText() { return getRoot().findViewById(org.garratra.midalia.R.id.tvOriginalText); }
  public android.widget.TextView getTvTranslatedText() { return getRoot().findViewById(org.garratra.midalia.R.id.tvTranslatedText); }
  public android.widget.TextView getTvGrammarLevel() { return getRoot().findViewById(org.garratra.midalia.R.id.tvGrammarLevel); }
  public org.garratra.views.NetworkContentView getNetworkContentView() { return getRoot().findViewById(org.garratra.midalia.R.id.networkContentView); }
  public android.widget.TextView getTvDefinition() { return getRoot().findViewById(org.garratra.midalia.R.id.tvDefinition); }
  public android.widget.LinearLayout getLlContent() { return getRoot().findViewById(org.garratra.midalia.R.id.llContent); }
}
