package org.garratra.network.social;

import android.app.ProgressDialog;
import android.content.Context;

import org.garratra.app.UserSession;
import org.garratra.constants.Constant;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a reply to a comment (its text, and a picture and a recording when there are) as the
 * signed-in user; the listener hears 1 when the server took it, 0 when it failed and -1 when there
 * is no connection.
 */
public class PostSubmitter extends SocialPost {
    public PostSubmitListener listener;
    public ProgressDialog progressDialog;

    public PostSubmitter(Context context) {
        super(context);
    }

    public void init() {
        progressDialog = new ProgressDialog(context);
    }

    public void submit(PostData data) {
        if (offline()) return;
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("comment_id", data.commentId);
        fields.put("message", data.message);
        Map<String, File> files = new HashMap<String, File>();
        if (data.picturePath != null) files.put("picture", new File(data.picturePath));
        if (data.voicePath != null) files.put("voice", new File(data.voicePath));
        post(Constant.getSubmitUrl(UserSession.getEmail(), UserSession.getCode(), data.type), fields, files);
    }

    @Override
    void result(int status) {
        if (listener != null) listener.onResult(status);
    }

    public static class PostData {
        public String type;
        public String commentId;
        public String message;
        public String picturePath;
        public String voicePath;
    }

    public interface PostSubmitListener {
        void onResult(int result);
    }
}
