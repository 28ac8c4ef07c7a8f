package org.garratra.network.social;

import android.content.Context;

import org.garratra.app.UserSession;
import org.garratra.constants.Constant;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Likes or unlikes a comment for the signed-in user; the listener hears 1 when the server took it,
 * 0 when it failed and -1 when there is no connection.
 */
public class LikeHelper extends SocialPost {
    public LikeListener listener;

    public LikeHelper(Context context) {
        super(context);
    }

    public void like(String commentId, boolean vote) {
        if (offline()) return;
        String email = UserSession.getEmail();
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("vote", vote ? "1" : "0");
        post(Constant.getVoteUrl(email, Integer.parseInt(commentId), email, UserSession.getCode()), fields,
                Collections.<String, File>emptyMap());
    }

    @Override
    void result(int status) {
        if (listener != null) listener.onResult(status);
    }

    public interface LikeListener {
        void onResult(int status);
    }
}
