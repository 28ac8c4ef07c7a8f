/*
 * Volley calls parseNetworkResponse off the main thread to turn the reply bytes into a T. It then
 * passes the parsed value to deliverResponse, which forwards it to the listener. A parse failure
 * becomes a ParseError and goes to the error listener given to super.
 */
package org.garratra.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * Volley request whose JSON reply is parsed into T with Gson.
 */
public class GsonRequest<T> extends Request<T> {

    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final Response.Listener<T> mListener;

    public GsonRequest(int method, String url, Class<T> clazz,
            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClazz = clazz;
        mListener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header. Volley's parseCharset falls back to
            // ISO-8859-1 when the header names none.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Passing the cache headers lets Volley's cache store the entry and decide when it
            // expires.
            return Response.success(
                    mGson.fromJson(json, mClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name and malformed JSON both reach the caller as ParseError.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
