package org.garratra.network.social;

import android.content.Context;

import org.garratra.app.UserSession;
import org.garratra.constants.Constant;
import org.garratra.util.NetworkUtil;
import org.garratra.util.http.HttpClient;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Likes or unlikes a comment for the signed-in user; the listener hears 1 when the server took it,
 * 0 when it failed and -1 when there is no connection.
 */
public class LikeHelper {
    public LikeListener listener;
    private final Context context;
    private final HttpClient client;

    public LikeHelper(Context context) {
        this.context = context;
        this.client = new HttpClient(context);
    }

    public void like(String commentId, boolean vote) {
        if (!NetworkUtil.isConnected(context)) {
            result(-1);
            return;
        }
        String email = UserSession.getEmail();
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("vote", vote ? "1" : "0");
        client.post(Constant.getVoteUrl(email, Integer.parseInt(commentId), email, UserSession.getCode()), fields,
                Collections.<String, File>emptyMap(), new HttpClient.Callback() {
                    @Override
                    public void onResponse(String body) {
                        result(1);
                    }

                    @Override
                    public void onError() {
                        result(0);
                    }
                });
    }

    private void result(int status) {
        if (listener != null) listener.onResult(status);
    }

    public interface LikeListener {
        void onResult(int status);
    }
}
