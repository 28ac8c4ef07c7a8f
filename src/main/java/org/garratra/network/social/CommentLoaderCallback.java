package org.garratra.network.social;

import org.garratra.data.social.SocialCommentSecondaryItem;
import org.garratra.util.http.HttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads a page of replies ({"replies": [...]}) for its loader: a further page is added to the
 * loader's items, the first page replaces them; an empty page means there are no more.
 */
public class CommentLoaderCallback implements HttpClient.Callback {
    private final CommentLoader loader;

    public CommentLoaderCallback(CommentLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String body) {
        ArrayList<SocialCommentSecondaryItem> items = new ArrayList<SocialCommentSecondaryItem>();
        if (loader.loadMore) items.addAll(loader.items);
        int status;
        try {
            JSONArray replies = new JSONObject(body).getJSONArray("replies");
            for (int i = 0; i < replies.length(); i++) {
                items.add(new SocialCommentSecondaryItem(replies.getJSONObject(i)));
            }
            status = replies.length() == 0 ? -2 : 1;
        } catch (JSONException e) {
            status = 0;
        }
        loader.items = items;
        if (loader.listener != null) loader.listener.onLoad(items, status);
    }

    @Override
    public void onError() {
        if (loader.listener != null) loader.listener.onLoad(loader.items, 0);
    }
}
