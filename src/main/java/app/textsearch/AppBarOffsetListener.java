/*
 * Reacts to app bar scrolling by pushing the vertical offset into the owner's view model and
 * updating its expanded value from whether the offset has passed the model's threshold.
 */
package app.textsearch;

import androidx.lifecycle.u78a;

import app.viewmodel.TextDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;

import fa.u58f;

public final class AppBarOffsetListener implements AppBarLayout.u52c {
    public final VideoSheetListener owner;


    public AppBarOffsetListener(VideoSheetListener videoSheetListener) {
        this.owner = videoSheetListener;
    }


    @Override
    public final void Ϳ(AppBarLayout appBarLayout, int verticalOffset) {
        VideoSheetListener owner = this.owner;
        u58f.Ԭ(owner, "this$0");
        TextDetailViewModel wrapper = owner.viewModel;
        // Without a view model the method ends by throwing, and nothing is updated.
        if (wrapper == null) {
            u58f.ׯ("viewModel");
            throw null;

        }
        // Math.abs lets negative offsets count: an offset of -120 with a threshold of 100 gives
        // true.
        boolean shouldExpand = Math.abs(verticalOffset) > wrapper.threshold;

        // The raw signed offset is stored, not its absolute value.
        wrapper.offsetHolder.֏(verticalOffset);

        u78a expanded = wrapper.expanded;
        if (expanded.Ԫ() == null || !u58f.Ϳ(expanded.Ԫ(), shouldExpand)) {
            expanded.֏(shouldExpand);
        }
    }
}
