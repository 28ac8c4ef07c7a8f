/*
 * Wraps an inflated view_video_play_vocabularies layout whose root is a LinearLayout, holding two
 * RelativeLayouts, six TextViews and two plain Views as final fields. bind runs twelve lookups in
 * a fixed order, keeps ten of the results and throws a NullPointerException naming the first
 * missing id. first_section and second_section are only checked, while the fields firstSection and
 * secondSection receive first_section_right and second_section_right.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewVideoPlayVocabulariesBinding implements ViewBinding {
    public final TextView categoryText;

    public final TextView countText;

    public final TextView exampleText;

    public final LinearLayout rootView;

    public final RelativeLayout firstSection;

    public final RelativeLayout secondSection;

    public final TextView wordText;

    /**
     * Arguments are assigned by position: bind passes the word, meaning, phonetic, example,
     * category and count text views in this order, then the two divider views. Reordering the
     * parameters needs the same change in bind.
     */
    public ViewVideoPlayVocabulariesBinding(LinearLayout linearLayout,RelativeLayout firstSection,RelativeLayout secondSection,TextView wordText,TextView meaningText,TextView phoneticText,TextView exampleText,TextView categoryText,TextView countText,View firstDivider,View secondDivider) {
        this.rootView=linearLayout;
        this.firstSection=firstSection;
        this.secondSection=secondSection;
        this.wordText=wordText;
        this.meaningText=meaningText;
        this.phoneticText=phoneticText;
        this.exampleText=exampleText;
        this.categoryText=categoryText;
        this.countText=countText;
        this.firstDivider=firstDivider;
        this.secondDivider=secondDivider;
    }

    /**
     * These four fields are declared after the constructor, which Java allows; the constructor
     * still assigns each exactly once, as final requires.
     */
    public final TextView meaningText;

    public final TextView phoneticText;

    /**
     * firstDivider and secondDivider are typed as plain View, and bind fills them from
     * line_horizontal_1 and line_vertical without a cast.
     */
    public final View firstDivider;

    public final View secondDivider;

    public static ViewVideoPlayVocabulariesBinding bind(View paramView) {
        int i;
        RelativeLayout firstSection;
        RelativeLayout secondSection;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        View view1;
        View view2;
        // i is updated before each lookup so that, on failure, it holds the missing id. For
        // example, if text_phonetic is absent, word and meaning pass, i equals R.id.text_phonetic,
        // and the message names it.
        i = R.id.first_section;
        // first_section and second_section must exist but are not stored.
        if(((RelativeLayout) ViewBindings.findChildViewById(paramView,i))!=null){
            i=R.id.second_section;
            if(((RelativeLayout) ViewBindings.findChildViewById(paramView,i))!=null){
                i=R.id.first_section_right;
                // The view under first_section_right, not first_section, becomes the firstSection
                // field.
                firstSection=(RelativeLayout) ViewBindings.findChildViewById(paramView,i);
                if(firstSection!=null){
                    i=R.id.second_section_right;
                    secondSection=(RelativeLayout) ViewBindings.findChildViewById(paramView,i);
                    if(secondSection!=null){
                        i=R.id.text_word;
                        textView1=(TextView) ViewBindings.findChildViewById(paramView,i);
                        if(textView1!=null){
                            i=R.id.text_meaning;
                            textView2=(TextView) ViewBindings.findChildViewById(paramView,i);
                            if(textView2!=null){
                                i=R.id.text_phonetic;
                                textView3=(TextView) ViewBindings.findChildViewById(paramView,i);
                                if(textView3!=null){
                                    i=R.id.text_example;
                                    textView4=(TextView) ViewBindings.findChildViewById(paramView,i);
                                    if(textView4!=null){
                                        i=R.id.text_category;
                                        textView5=(TextView) ViewBindings.findChildViewById(paramView,i);
                                        if(textView5!=null){
                                            i=R.id.text_count;
                                            textView6=(TextView) ViewBindings.findChildViewById(paramView,i);
                                            if(textView6!=null){
                                                i=R.id.line_horizontal_1;
                                                // There is no cast here, so a view of any type
                                                // satisfies these two lookups.
                                                view1=ViewBindings.findChildViewById(paramView,i);
                                                if(view1!=null){
                                                    i=R.id.line_vertical;
                                                    view2=ViewBindings.findChildViewById(paramView,i);
                                                    if(view2!=null){
                                                        // The root is cast to LinearLayout last, after all
                                                        // twelve ids have been found.
                                                        return new ViewVideoPlayVocabulariesBinding((LinearLayout) paramView,firstSection,secondSection,textView1,textView2,textView3,textView4,textView5,textView6,view1,view2);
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
        // Reached when any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
    }

    public static ViewVideoPlayVocabulariesBinding inflate(LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return (View) this.rootView;
    }

    public static ViewVideoPlayVocabulariesBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        // attachToRoot is false so the inflated view, not the parent, reaches bind.
        View view = paramLayoutInflater.inflate(R.layout.view_video_play_vocabularies, paramViewGroup, false);
        // paramViewGroup must be non-null when paramBoolean is true.
        if (paramBoolean)
            paramViewGroup.addView(view);
        return bind(view);
    }
}
