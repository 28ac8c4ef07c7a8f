package app.callbacks2;

import androidx.lifecycle.Observer;

import fa.u58f;
import repository.LoadResult;
import repository.Repository;

public final class ObserverBridge implements Observer {

    public ObserverBridge(ChallengeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ChallengeTabFragment fragment = owner;
        // Each emitted value is cast to LoadResult and handed to the owner's challengeAdapter; any
        // other value type fails the cast.
        LoadResult data = (LoadResult) o;
        ChallengeTabFragment this$0 = fragment;
        u58f.Ԭ(this$0, 
            "this$0");
        Repository repository = this$0.challengeAdapter;
        u58f.ԩ(repository);
        repository.handleResult(data);
    }

    public final ChallengeTabFragment owner;
}
