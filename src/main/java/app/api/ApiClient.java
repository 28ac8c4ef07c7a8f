/*
 * Abstract client whose single implementation is fetched from the shared AppContextHolder by
 * class. Subclasses supply a DateRangeQuery and turn a returned Intent into a TaskResult.
 */
package app.api;

import tasks.TaskResult;

import android.content.Intent;

import appcore.AppContextHolder;

/**
 * Implementation is looked up from the app holder.
 */
public abstract class ApiClient {

    public static synchronized ApiClient getInstance() {
        AppContextHolder holder = AppContextHolder.getInstance();
        Class<ApiClient> type = ApiClient.class;
        ApiClient client;
        synchronized (type) {
            client = holder.get(type);
        }
        return client;
    }
    public abstract DateRangeQuery getClient();
    public abstract TaskResult parseResult(Intent data);
}
