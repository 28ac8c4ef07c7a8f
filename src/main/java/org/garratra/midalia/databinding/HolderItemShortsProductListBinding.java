/*
 * Binds the holder_item_shorts_product_list layout, a product card with a CardView root. bind
 * walks nineteen ID lookups in a fixed order, nesting each lookup inside the success of the one
 * before. It builds the binding only when every lookup returns a view; the first null ends the
 * walk, and the exception names that ID. The constructor receives the content layout, the image,
 * two linear layouts and nine text views; six other layouts must exist but are kept in no field.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemShortsProductListBinding implements ViewBinding {
    /**
     * The card itself. bind casts the passed view to CardView only after all nineteen lookups
     * succeed.
     */
    public final CardView rootView;
    /**
     * Taken from content_layout. The back_layout and card_layout ConstraintLayouts found before it
     * are not stored.
     */
    public final ConstraintLayout contentLayout;
    public final TextView discountText;
    /**
     * Comes from info_layout, the second LinearLayout argument of the constructor.
     */
    public final LinearLayout infoLayout;
    public final TextView originalPriceText;
    public final TextView priceText;
    /**
     * Comes from price_layout, the first LinearLayout argument.
     */
    public final LinearLayout priceLayout;
    public final ImageView productImage;
    public final TextView ratingText;
    public final TextView reviewCountText;
    /**
     * Filled from sales_text. bind requires its sales_layout container but does not keep it.
     */
    public final TextView salesText;
    /**
     * Filled from shop_name_text, the last lookup, so a layout lacking only this view fails after
     * every other view was found.
     */
    public final TextView shopNameText;
    public final TextView subtitleText;
    /**
     * Filled from product_title_text, while subtitleText comes from product_subtitle_text.
     */
    public final TextView titleText;

    /**
     * The nine TextView parameters are assigned in the order title, subtitle, price, original
     * price, discount, rating, review count, sales, shop name. bind must pass them in the same
     * order: they all share one type, so a swap would still compile.
     */
    public HolderItemShortsProductListBinding(CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = cardView;
        this.contentLayout = constraintLayout;
        this.productImage = imageView;
        this.priceLayout = linearLayout;
        this.infoLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.originalPriceText = textView4;
        this.discountText = textView5;
        this.ratingText = textView6;
        this.reviewCountText = textView7;
        this.salesText = textView8;
        this.shopNameText = textView9;
    }

    /**
     * Lookups run three ConstraintLayouts, then the image, six LinearLayouts and finally nine text
     * views. Because i is updated before each lookup, a layout lacking only shipping_layout throws
     * with that ID before any text view is searched.
     */
    public static HolderItemShortsProductListBinding bind(View view) {
        int i = R.id.back_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.back_layout);
        if (constraintLayout != null) {
            i = R.id.card_layout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card_layout);
            if (constraintLayout2 != null) {
                i = R.id.content_layout;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                if (constraintLayout3 != null) {
                    i = R.id.product_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.product_image);
                    if (imageView != null) {
                        i = R.id.price_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                        if (linearLayout != null) {
                            i = R.id.info_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
                            if (linearLayout2 != null) {
                                // rating_layout, shop_name_layout, sales_layout and
                                // shipping_layout must be present for bind to succeed, though none
                                // of them is passed to the constructor.
                                i = R.id.rating_layout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                if (linearLayout3 != null) {
                                    i = R.id.shop_name_layout;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shop_name_layout);
                                    if (linearLayout4 != null) {
                                        i = R.id.sales_layout;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sales_layout);
                                        if (linearLayout5 != null) {
                                            i = R.id.shipping_layout;
                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shipping_layout);
                                            if (linearLayout6 != null) {
                                                i = R.id.product_title_text;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.product_title_text);
                                                if (textView != null) {
                                                    i = R.id.product_subtitle_text;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.product_subtitle_text);
                                                    if (textView2 != null) {
                                                        i = R.id.price_text;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.price_text);
                                                        if (textView3 != null) {
                                                            i = R.id.original_price_text;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.original_price_text);
                                                            if (textView4 != null) {
                                                                i = R.id.discount_text;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_text);
                                                                if (textView5 != null) {
                                                                    i = R.id.rating_text;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.rating_text);
                                                                    if (textView6 != null) {
                                                                        i = R.id.review_count_text;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.review_count_text);
                                                                        if (textView7 != null) {
                                                                            i = R.id.sales_text;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.sales_text);
                                                                            if (textView8 != null) {
                                                                                i = R.id.shop_name_text;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_name_text);
                                                                                if (textView9 != null) {
                                                                                    // constraintLayout3, the content_layout view, is the
                                                                                    // ConstraintLayout passed on. linearLayout and
                                                                                    // linearLayout2 become priceLayout and infoLayout.
                                                                                    return new HolderItemShortsProductListBinding((CardView) view, constraintLayout3, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Delegates with a null parent and no attaching; the returned root has no parent until the
     * caller adds it.
     */
    public static HolderItemShortsProductListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false, the caller must add the root itself. With true, the root is added
     * to viewGroup at once, which then must be non-null.
     */
    public static HolderItemShortsProductListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.holder_item_shorts_product_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
