/*
 * Binds the campaign course card from holder_item_course_card_campaign, whose root is a CardView.
 * inflate builds the tree, and bind checks eight child ids in order, throwing a
 * NullPointerException that names the first missing one. It then passes seven of the found views
 * to the constructor. The getters expose the title and button texts, the picture, the selection
 * marker and the content layout under the names the course list uses.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemCourseCardCampaignBinding implements ViewBinding {
    /**
     * The card at the layout's top; bind casts the passed view to CardView, so another root type
     * throws ClassCastException.
     */
    public final CardView root;

    /**
     * The ConstraintLayout found under content_layout; getClRoot returns it, not the card.
     */
    public final ConstraintLayout constraintLayout;

    /**
     * Holds the FrameLayout found under btn_answer_frame_a.
     */
    public final FrameLayout frameLayout;

    public final ImageView imageView;

    /**
     * The three text fields hold text_view16, text_view17 and text_view18 in that order.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    /**
     * Holds the view found under divider_view, which getVSelected returns.
     */
    public final View dividerView;

    public HolderItemCourseCardCampaignBinding(CardView rootView,
            ConstraintLayout constraintLayout, FrameLayout frameLayout,
            ImageView imageView, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView,
            View dividerView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.dividerView = dividerView;
    }

    /** The views under the names the course list uses. */
  public TextView getTitleText() { return secondTextView; }
  /**
   * The title is the second text view (text_view17) and the button text the third (text_view18).
   * firstTextView has no getter here.
   */
  public TextView getButtonText() { return thirdTextView; }
  public ImageView getIvPic() { return imageView; }
  public View getVSelected() { return dividerView; }
  public ConstraintLayout getClRoot() { return constraintLayout; }

  @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCourseCardCampaignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCourseCardCampaignBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params unless attachToParent is true, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.holder_item_course_card_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCourseCardCampaignBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // id is updated before each lookup, so a break leaves it naming the first absent view. For
        // example, if text_view16 is missing, the error names it even when text_view17 and
        // text_view18 are missing too, because they are never reached.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.btn_answer_frame_a;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.btn_answer_frame_a);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.image_view5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.image_view5);
            if (imageView5 == null) {
                break missingId;
            }

            // container must exist and be a LinearLayout for bind to reach its return.
            id = R.id.container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.container);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.text_view16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.text_view16);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.text_view17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, R.id.text_view17);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.text_view18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, R.id.text_view18);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View view3 = ViewBindings.findChildViewById(rootView, R.id.divider_view);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast to CardView comes last,
            // so missing children are reported before a wrong root type.
            return new HolderItemCourseCardCampaignBinding((CardView) rootView, constraintLayout,
                    frameLayout, imageView5, textView16, textView17, textView18, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
