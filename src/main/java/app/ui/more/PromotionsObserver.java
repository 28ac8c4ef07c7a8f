/*
 * androidx lifecycle observer whose kind picks the screen it updates. Kind 0 receives a Result for
 * the More screen. On success it shows or hides the promotions divider and container depending on
 * whether the portal list is empty. When the list is not empty, it rebuilds the container with one
 * inflated row per portal. Error and other states change nothing. Any other kind receives a name
 * string and writes it into a fragment's welcome text through a formatted string resource.
 */
package app.ui.more;

import app.profile2.BaseFragment;
import app.ui2.ViewExtKt;

import image.ImageLoader;

import state.Result;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData;
import org.garratra.mvvm.view.more.MoreActivity;
import org.garratra.midalia.R;
import org.garratra.midalia.databinding.ActivityMoreBinding;
import org.garratra.midalia.databinding.ViewMorePromotionsPortalBinding;

public final class PromotionsObserver implements Observer {
    public final int kind;
    public final Object owner;

    public PromotionsObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Result result = (Result) obj;
                int i = MoreActivity.defaultCode;
                MoreActivity moreActivity = (MoreActivity) this.owner;
                Intrinsics.checkNotNullParameter(moreActivity, "this$0");
                if (result instanceof Result.Success) {
                    PromotionsPortalsData promotionsPortalsData = (PromotionsPortalsData) ((Result.Success) result).value;
                    LinearLayout linearLayout = ((ActivityMoreBinding) moreActivity.getBinding()).llPromotionsPortalDivide;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llPromotionsPortalDivide");
                    // The divider and container share one visibility rule, so an empty list hides
                    // both and a non-empty one shows both.
                    app.ui2.ViewExtKt.setVisible(linearLayout, !promotionsPortalsData.getData().isEmpty());
                    LinearLayout linearLayout2 = ((ActivityMoreBinding) moreActivity.getBinding()).llPromotionsPortalView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "llPromotionsPortalView");
                    app.ui2.ViewExtKt.setVisible(linearLayout2, !promotionsPortalsData.getData().isEmpty());
                    // Only a non-empty list rebuilds the rows. After an empty emission the old
                    // rows stay in the container, which is hidden by the step above.
                    if (!promotionsPortalsData.getData().isEmpty()) {
                        ((ActivityMoreBinding) moreActivity.getBinding()).llPromotionsPortalView.removeAllViews();
                        for (PromotionsPortalsData.Data data2 : promotionsPortalsData.getData()) {
                            ActivityMoreBinding activityMoreBinding = (ActivityMoreBinding) moreActivity.getBinding();
                            // Each portal gets its own row binding, inflated from the activity's
                            // context and not yet attached to a parent.
                            ViewMorePromotionsPortalBinding portalBinding = (ViewMorePromotionsPortalBinding) ViewMorePromotionsPortalBinding.inflate(LayoutInflater.from(moreActivity));
                            portalBinding.portalTitle.setText(data2.getText());
                            ImageLoader imageLoader = moreActivity.getImageLoader();
                            String icon = data2.getIcon();
                            ImageView imageView = portalBinding.ivPromotionsPortalIcon;
                            Intrinsics.checkNotNullExpressionValue(imageView, "ivPromotionsPortalIcon");
                            // The icon is loaded into the row's image view, with the remaining
                            // loader options left at their defaults.
                            ImageLoader.load(imageLoader, icon, imageView, 0, null, null, 1020);
                            LinearLayout linearLayout3 = portalBinding.llPromotionsPortalView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "llPromotionsPortalView");
                            // Each row's click is throttled and handled by a
                            // PromotionClickListener that holds the activity and this row's portal
                            // data.
                            ViewExtKt.throttleClicksDefault(linearLayout3, 0L, new PromotionClickListener(moreActivity, data2), 3);
                            // The row's root is appended to the activity's container. The row's
                            // own llPromotionsPortalView is a separate view inside that row.
                            activityMoreBinding.llPromotionsPortalView.addView(portalBinding.rootLayout);
                        }
                        return;
                    }
                    return;
                } else if (result instanceof Result.ErrorState) {
                    return;
                } else {
                    return;
                }
            }
            default: {
                String str = (String) obj;
                BaseFragment baseFragment = (BaseFragment) this.owner;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TextView textView = (TextView) baseFragment.findViewById(R.id.tv_register_welcome_name);
                // A null name throws here, before the text view is touched.
                Intrinsics.checkNotNullExpressionValue(str, "name");
                // The name fills the argument of a formatted string resource, which is looked up
                // by raw id.
                textView.setText(baseFragment.getString(2131427370, str));
                return;
            }
        }
    }
}
