// Stand-in for the Facebook SDK 3.x Graph API request (the SDK is not served, no Facebook here): a /me request answers with no user.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private final GraphUserCallback callback;

    private Request(GraphUserCallback callback) {
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(callback);
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(null, new Response());
        }
    }
}
