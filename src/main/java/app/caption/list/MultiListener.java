/*
 * Bundles several unrelated callback implementations in one class, and each method reads the
 * single constructor-supplied target as a different type. That target is a caption list fragment
 * for pull-to-refresh, a user info activity for cropped avatars, a subscription holder for remote
 * config, a hashtag data list for a Realm write, or a u782 instance for a task continuation. The
 * methods share no state beyond target. Which callback can safely run depends entirely on the
 * object that was passed in.
 */
package app.caption.list;

import app.ui2.ViewExtKt;

import app.ads.bridge.VideoSheetListener;

import tasks.Continuation;
import tasks.Task;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageView;
import com.google.firebase.messaging.u782;
import com.midalia.core.view.textview.CoreIconTextView;

import callbacks.Callback;

import runtime.Intrinsics;

import updates.ConfigUpdateHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo;
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData;
import org.garratra.mvvm.view.hero.user.UserInfoActivity;
import org.garratra.midalia.databinding.ActivityUserInfoBinding;

import providers.ProviderCallback;
import contract2.Provider;

import results.ResultHolder;

import app.ui.common.TimeoutConfig;

import wrapper.ConfigWrapper;

import remote.RemoteConfig;
import remote.ConfigValue;

import subscription.SubscriptionHolder;
import subscription.SubscriptionConfig;

import subscriber.Subscriber;

import imaging.ImageLoader;

public final class MultiListener implements SwipeRefreshLayout.OnRefreshListener, Callback,
        ConfigUpdateHelper.Listener, Realm.Transaction, Continuation, ProviderCallback.Listener,
        ResultHolder.Listener {
    /**
     * Each callback casts this object to its own expected type, so calling a method on an instance
     * built for another purpose fails with ClassCastException at the first cast.
     */
    public final Object target;

    public MultiListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CaptionListFragment captionListFragment = (CaptionListFragment) this.target;
        Intrinsics.checkNotNullParameter(captionListFragment, "this$0");
        // The runnable is posted on the fragment's handler with a 1000 ms delay rather than run at
        // once, so whatever StopRefreshRunnable does happens one second after the pull gesture, on
        // that handler's thread.
        captionListFragment.handler.postDelayed(new CaptionListFragment.StopRefreshRunnable(captionListFragment), 1000L);
    }

    @Override // callbacks.Callback
    public final void onImageCropped(Object obj) {
        CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
        int i = UserInfoActivity.REQUEST_CODE;
        UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        // Everything below runs only when cropResult.ޤ is null. Otherwise the result is ignored
        // and avatarPath, the save icon and the avatar image stay unchanged.
        if (cropResult.ޤ == null) {
            // avatarPath is set first so that the value kept on the activity is the same one
            // handed to the image loader below.
            userInfoActivity.avatarPath = CropImageView.CropResult.Ϳ(cropResult, userInfoActivity);
            CoreIconTextView coreIconTextView = ((ActivityUserInfoBinding) userInfoActivity.getBinding()).tvIconSave;
            Intrinsics.checkNotNullExpressionValue(coreIconTextView, "tvIconSave");
            ViewExtKt.setVisible(coreIconTextView, true);
            ImageLoader imageLoader = userInfoActivity.getImageLoader();
            String str = userInfoActivity.avatarPath;
            ImageView imageView = ((ActivityUserInfoBinding) userInfoActivity.getBinding()).ivAvatar;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivAvatar");
            imageLoader.loadImage(str, imageView);
        }
    }

    @Override // providers.ProviderCallback.Listener
    public final void onConfigReady(Provider provider) {
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
        // Calling getClass() only dereferences the holder, so a null target throws
        // NullPointerException before the provider is read.
        subscriptionHolder.getClass();
        RemoteConfig remoteConfig = (RemoteConfig) provider.get();
        ConfigWrapper wrapper = new ConfigWrapper(remoteConfig);
        SubscriptionConfig config = new SubscriptionConfig();
        // The "clx" entry is looked up first, and "crash" is tried only when that returns null. If
        // both are null, nothing is built or assigned.
        ConfigValue fetchConfig = remoteConfig.fetchConfig("clx", config);
        if (fetchConfig == null) {
            fetchConfig = remoteConfig.fetchConfig("crash", config);
        }
        if (fetchConfig != null) {
            VideoSheetListener listener = new VideoSheetListener();
            TimeoutConfig timeout = new TimeoutConfig(wrapper, TimeUnit.MILLISECONDS);
            // The subscribers are walked and the fields assigned while holding the holder's
            // monitor, so code that synchronizes on the same holder sees listener and timeout set
            // together.
            synchronized (subscriptionHolder) {
                Iterator it = subscriptionHolder.subscribers.iterator();
                while (it.hasNext()) {
                    listener.subscriber = (Subscriber) it.next();
                }
                config.listener = listener;
                config.timeout = timeout;
                subscriptionHolder.listener = listener;
                subscriptionHolder.timeout = timeout;
            }
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // Realm calls execute inside one write transaction, so every upsert for the hashtag list
        // below commits, or is cancelled, as a unit.
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$hashtagList");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ShortsUserSubscribeHashtagListData.Data data = (ShortsUserSubscribeHashtagListData.Data) it.next();
            RealmQuery realmQuery = realm.where(ShortsHashtagExtraInfo.class);
            // Tag matching is case-sensitive, so "Cat" and "cat" map to separate records.
            realmQuery.equalTo("tag", data.getTag(), Case.SENSITIVE);
            ShortsHashtagExtraInfo shortsHashtagExtraInfo = (ShortsHashtagExtraInfo) realmQuery.findFirst();
            // A missing record is created from the tag and true. setHashtagSubscribed(true) then
            // applies to new and existing records alike, so an existing record is also marked
            // subscribed.
            if (shortsHashtagExtraInfo == null) {
                shortsHashtagExtraInfo = new ShortsHashtagExtraInfo(data.getTag(), true);
            }
            shortsHashtagExtraInfo.setHashtagSubscribed(true);
            realm.insertOrUpdate(shortsHashtagExtraInfo);
        }
    }

    @Override // tasks.Continuation
    public final Object then(Task task) {
        try {
            ((u782) this.target).getClass();
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            // A task that succeeds with a null bundle is reported as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Precedence is registration_id, then unregistered, then error. A bundle holding only
            // error="RST" throws INSTANCE_ID_RESET, error="X" throws IOException("X"), and an
            // empty bundle throws SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    bundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, leaves through rethrow as the same
            // object, so then() needs no throws clause yet callers still receive the original
            // exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so it never throws ClassCastException. The
        // declared RuntimeException return type only lets callers write throw rethrow(x), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
