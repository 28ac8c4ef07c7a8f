package org.garratra.network.social;

import android.content.Context;

import org.garratra.util.NetworkUtil;
import org.garratra.util.http.HttpClient;

import java.io.File;
import java.util.Map;

/**
 * What LikeHelper and PostSubmitter share: a post through HttpClient whose outcome goes to
 * result() as 1 when the server took it, 0 when it failed and -1 when there is no connection.
 */
abstract class SocialPost {
    final Context context;
    private final HttpClient client;

    SocialPost(Context context) {
        this.context = context;
        this.client = new HttpClient(context);
    }

    /** Without a connection, result() hears -1 and this answers true. */
    boolean offline() {
        if (NetworkUtil.isConnected(context)) return false;
        result(-1);
        return true;
    }

    void post(String url, Map<String, String> fields, Map<String, File> files) {
        client.post(url, fields, files, new HttpClient.Callback() {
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

    abstract void result(int status);
}
