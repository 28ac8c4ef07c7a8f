/*
 * Receives Observer values in one of two ways, chosen by kind. Kind 0 passes each value unchanged
 * to a Kotlin function. Any other kind treats the value as a LoadState for a
 * ChallengeTabFragment's challenge adapter. In that case it swaps the adapter's adState and
 * compares hasAd() before and after, so the RecyclerView hears of at most one change: an ad row
 * appearing, disappearing or changing in place.
 */
package app.media;

import androidx.lifecycle.Observer;

import app.paging.LoadState;
import app.callbacks2.ChallengeTabFragment;
import app.captionlist.PronunciationChallengeAdapter;
import kotlin.jvm.functions.Function1;
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final int kind;

    public final Object target;

    public ChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                return;
            default:
                LoadState loadState = (LoadState) it;
                ChallengeTabFragment fragment = (ChallengeTabFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PronunciationChallengeAdapter challengeAdapter = fragment.challengeAdapter;
                // Throws if the fragment has no challenge adapter at the time a state arrives.
                Intrinsics.checkNotNull(challengeAdapter);
                PronunciationChallengeAdapter data = challengeAdapter;
                // prevState and hadAd must be read before adState is replaced, because comparing
                // them with the values after the assignment is the only way to see what the new
                // state changed.
                LoadState prevState = data.adState;
                boolean hadAd = data.hasAd();
                data.adState = loadState;
                boolean hasAd = data.hasAd();
                if (hadAd != hasAd) {
                    // The ad row comes after the paged rows: with 10 paged items, an ad that
                    // appears is inserted at index 10, and one that goes away is removed from
                    // index 10.
                    int pagedRows = data.getDiffer().getItemCount();
                    if (hadAd) {
                        data.notifyItemRemoved(pagedRows);
                        return;
                    } else {
                        data.notifyItemInserted(pagedRows);
                        return;
                    }
                }
                // If the ad stays but the new state is not equal to the old one, only the last row
                // is redrawn; an equal state sends no notification.
                if (hasAd && !Intrinsics.areEqual(prevState, loadState)) {
                    data.notifyItemChanged(data.getItemCount() - 1);
                    return;
                }
                return;
        }
    }
}
