package org.garratra.network.social;

import android.content.Context;

import org.garratra.data.social.SocialCommentSecondaryItem;
import org.garratra.util.http.HttpClient;

import java.util.ArrayList;

/**
 * The replies to one comment, a page at a time: the screen sets the comment, the page (from 0) and
 * whether the page adds to the items so far, then asks the client; the callback hands the list on.
 * A new loader stands before the first page, so the screen's first "next page" is page 0.
 */
public class CommentLoader {
    public final Context context;
    public final HttpClient client;
    public LoadListener listener;
    public String commentId;
    public int page = -1;
    public ArrayList<SocialCommentSecondaryItem> items = new ArrayList<SocialCommentSecondaryItem>();
    public boolean loadMore;

    public CommentLoader(Context context) {
        this.context = context;
        this.client = new HttpClient(context);
    }

    /**
     * Status 1: a page came; -2: no more pages; 0: the server failed; -1: no connection.
     */
    public interface LoadListener {
        void onLoad(ArrayList<SocialCommentSecondaryItem> items, int status);
    }
}
