/*
 * Serves two callbacks from one payload object. As a mapping function, it hands a Uri to the
 * payload's view model to resolve. As a Realm transaction, it writes a default extra-info record
 * chosen by kind. Each path casts the payload without a check, so the caller must give the payload
 * type that matches the use.
 */
package app.shorts.db;

import android.net.Uri;

import app.dynamiclink.DynamicLinkViewModel;
import app.function.MappingFunction;
import app.settings.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.database.UserExtraInfo;

public final class ExtraInfoInsertTransaction implements Realm.Transaction, MappingFunction {
    public final int kind;
    public final Object payload;

    public ExtraInfoInsertTransaction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Object apply(Object obj) {
        // Ignores kind, so the payload must be a DynamicLinkViewModel here.
        Uri uri = (Uri) obj;
        DynamicLinkViewModel dynamicLinkViewModel = (DynamicLinkViewModel) payload;
        Intrinsics.checkNotNullParameter(dynamicLinkViewModel, "this$0");
        return dynamicLinkViewModel.resolveUri(uri);
    }

    @Override
    public void execute(Realm baseviewmodel) {
        switch (kind) {
            case 0:
                String str = (String) payload;
                Intrinsics.checkNotNullParameter(str, "$channel");
                // Kind 0 builds a channel record whose subscribed flag starts as false.
                baseviewmodel.ރ(new ShortsChannelExtraInfo(str, false));
                return;
            default:
                UserInfo userInfo = (UserInfo) payload;
                Intrinsics.checkNotNullParameter(userInfo, "$userInfo");
                baseviewmodel.ރ(new UserExtraInfo(userInfo.getId(), null, 0, 0, null, 30, null));
                return;
        }
    }
}
