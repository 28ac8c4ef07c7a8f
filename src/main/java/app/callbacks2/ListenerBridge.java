/*
 * Serves as one listener for three cases: a Realm transaction that upserts a stored model, a swipe
 * refresh that schedules a delayed search retry, and a task continuation that finishes a sync. The
 * sync path clears the store's pending state and deletes the sync file under each object's own
 * lock, then hands any returned raw data to an optional result handler.
 */
package app.callbacks2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import search.SearchRetryRunnable;
import app.search.SearchVideoFragment;

import io.realm.Realm;
import io.realm.RealmModel;

import org.json.JSONArray;
import org.json.JSONException;

import fa.u58f;
import results.SyncException;
import results.SyncResultHandler;
import storage.SyncData;
import storage.SyncFile;
import storage.SyncStore;
import sync.SyncTask;

/**
 * Bridges four distinct listener interfaces to the same implementation.
 * Each callback dispatches to the wrapped context object.
 */
public final class ListenerBridge implements BottomNavigationView.u528, Realm.Transaction, 
        SwipeRefreshLayout.OnRefreshListener, M4.u37f {
    public final Object context;

    public ListenerBridge(Object context) {
        this.context = context;
    }

    @Override
    public void execute(Realm realm) {
        fa.u78a challengeExtraInfo = (fa.u78a) context;
        u58f.Ԭ(challengeExtraInfo, "$challengeExtraInfo");
        // Insert-or-update makes repeated runs with the same model overwrite it rather than add
        // duplicates.
        realm.insertOrUpdate((RealmModel) challengeExtraInfo.ޢ);
    }

    @Override
    public void onRefresh() {
        SearchVideoFragment fragment = (SearchVideoFragment) context;
        u58f.Ԭ(fragment, "this$0");
        // The retry runs one second later on the fragment's handler instead of immediately.
        fragment.handler.postDelayed(new SearchRetryRunnable(fragment), 1000L);
    }

    @Override
    public Object Ԫ(M4.u52f task) {
        SyncTask syncTask = (SyncTask) context;
        boolean success = true;
        if (task.ؠ()) {
            SyncStore store = syncTask.store;
            // The store and the file are each locked separately while they are changed, so other
            // users holding those locks see the cleared state or the deleted file consistently.
            synchronized (store) {
                store.pending = M4.u58f.ԫ(null);
            }
            SyncFile syncFile = store.file;
            synchronized (syncFile) {
                syncFile.context.deleteFile(syncFile.fileName);
            }
            if (task.ՠ() != null) {
                JSONArray rawData = ((SyncData) task.ՠ()).rawData;
                SyncResultHandler handler = syncTask.handler;
                if (handler != null) {
                    try {
                        // Parse and handler errors are ignored, so the result still reports
                        // success once the task itself succeeded.
                        handler.handle(SyncTask.parse(rawData));
                    } catch (JSONException | SyncException ignored) {
                    }
                }
            }
        } else {
            success = false;
        }
        // False only when ؠ() reports the task did not succeed; in that case neither the store nor
        // the file is touched.
        return success;
    }
}
