/*
 * Builds Volley string requests and puts them on the app-wide queue that VolleySingleton holds. A
 * GET goes straight on. A POST first turns the field and file maps into one multipart entity, and
 * then an anonymous StringRequest supplies that entity's content type and bytes. Both paths wrap
 * the same Callback: a success listener passes on the reply text, and an error listener drops the
 * VolleyError and calls onError with no detail.
 */
package org.garratra.util.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.garratra.volley.toolbox.VolleySingleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Requests of the social screens on the app's Volley queue: a GET, or a POST of form fields and
 * files as a multipart body. The callback hears the reply's text, or that it failed.
 */
public class HttpClient {
    /**
     * Used only to reach the shared queue on each add.
     */
    private final Context context;

    public HttpClient(Context context) {
        this.context = context;
    }

    public void request(String url, Callback callback) {
        add(new StringRequest(Request.Method.GET, url, listener(callback), errorListener(callback)));
    }

    /**
     * Both maps are iterated, so neither may be null. Empty maps give a multipart body with no
     * parts.
     */
    public void post(String url, Map<String, String> fields, Map<String, File> files, Callback callback) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // Declaring UTF-8 on each text part keeps non-ASCII field values intact.
            builder.addTextBody(field.getKey(), field.getValue(), ContentType.create("text/plain", "UTF-8"));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            builder.addBinaryBody(file.getKey(), file.getValue());
        }
        // The entity is built once, before the request, so the boundary named in
        // getBodyContentType matches the bytes that getBody writes.
        final HttpEntity entity = builder.build();
        add(new StringRequest(Request.Method.POST, url, listener(callback), errorListener(callback)) {
            @Override
            public String getBodyContentType() {
                // Overrides StringRequest's default form-urlencoded type with the multipart type,
                // which carries the boundary.
                return entity.getContentType().getValue();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The whole body, file contents included, is written into memory before it is
                // returned.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try {
                    entity.writeTo(body);
                } catch (IOException e) {
                    // getBody may only throw AuthFailureError, so a failure while reading a file
                    // is rethrown as one that keeps the message.
                    throw new AuthFailureError(e.getMessage());
                }
                return body.toByteArray();
            }
        });
    }

    private void add(Request<String> request) {
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    private static Response.Listener<String> listener(final Callback callback) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        };
    }

    private static Response.ErrorListener errorListener(final Callback callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error's kind and status are not passed on.
                callback.onError();
            }
        };
    }

    public interface Callback {
        void onResponse(String body);

        void onError();
    }
}
