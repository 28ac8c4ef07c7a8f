/*
 * Forwards a click on a grading list row to the holder's onSelected callback, passing the row's
 * current adapter position.
 */
package app.toeic;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final ToeicGradingViewHolder holder;

    public ItemClickListener(ToeicGradingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ToeicGradingViewHolder owner = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int position = owner.getAdapterPosition();
        // A negative position means the holder is not bound to a row, so the click is dropped; a
        // null callback is also skipped.
        if (position >= 0) {
            Function1<Integer, Unit> callback = owner.getOnSelected();
            if (callback != null) {
                position = owner.getAdapterPosition();
                callback.invoke(position);
            }
        }
    }
}
