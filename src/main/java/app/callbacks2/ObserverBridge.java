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
        // Each emitted value is cast to LoadResult and handed to the owner's challengeAdapter; any
        // other value type fails the cast.
        PagedList data = (PagedList) o;
        ChallengeTabFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, 
            "this$0");
        PronunciationChallengeAdapter repository = this$0.challengeAdapter;
        Intrinsics.checkNotNull(repository);
        repository.submitList(data);
    }

    public final ChallengeTabFragment owner;
}
