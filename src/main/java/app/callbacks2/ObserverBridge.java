/*
 * Forwards each paged list emitted by a LiveData observation into the owning fragment's challenge
 * adapter, so the list view redraws from the new pages.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.captionlist.PronunciationChallengeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverBridge implements Observer {

    public ObserverBridge(ChallengeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ChallengeTabFragment fragment = owner;
        PagedList data = (PagedList) o;
        Intrinsics.checkNotNullParameter(fragment, 
            "this$0");
        PronunciationChallengeAdapter repository = fragment.challengeAdapter;
        // Fails with an exception if the adapter is not yet created instead of dropping the
        // update.
        Intrinsics.checkNotNull(repository);
        repository.submitList(data);
    }

    public final ChallengeTabFragment owner;
}
