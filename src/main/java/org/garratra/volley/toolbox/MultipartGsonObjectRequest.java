/*
 * Uploads one file as a multipart POST with Volley and turns the JSON reply into an instance of a
 * given class using Gson. The constructor adds the file part to the multipart builder. getBody
 * builds the entity, stores it in httpentity and writes it to bytes. getBodyContentType reads that
 * stored entity, so it relies on getBody having run first. The response is decoded with the
 * charset from its headers, parsed by Gson, and handed to the listener.
 */
package org.garratra.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;

public class MultipartGsonObjectRequest<T> extends Request<T> {

    /**
     * Holds the file part from construction onward; each getBody call builds a fresh entity from
     * it.
     */
    MultipartEntityBuilder entity = MultipartEntityBuilder.create();
    HttpEntity httpentity;
    private final Gson mGson;
    private final Class<T> mClazz;
    private final Response.Listener<T> mListener;
    private final File mFilePart;
    private static final String FILE_PART_NAME = "record_file";


    public MultipartGsonObjectRequest(String url, Class<T> clazz,
            Response.Listener<T> listener, Response.ErrorListener errorListener, File file) {
        super(Method.POST, url, errorListener);
        mClazz = clazz;
        mListener = listener;
        mGson = new Gson();
        mFilePart = file;

        entity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        buildMultipartEntity();
    }


    private void buildMultipartEntity()
    {
        // The file's contents are read only when the entity is written in getBody, not here.
        entity.addPart(FILE_PART_NAME, new FileBody(mFilePart));
    }

    public String getBodyContentType()
    {
        return httpentity.getContentType().getValue();
    }

    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The built entity is kept because its content type carries the multipart boundary the
            // body is written with, which getBodyContentType must report.
            httpentity = entity.build();
            httpentity.writeTo(bos);
        }catch (IOException e){
            // The failure is only logged, and whatever bytes were written before it, possibly
            // none, are still sent.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Volley's parseCharset falls back to ISO-8859-1 when the Content-Type header names no
            // charset.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(
                    mGson.fromJson(json, mClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both decoding and JSON failures become a ParseError for the error listener instead
            // of throwing.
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
