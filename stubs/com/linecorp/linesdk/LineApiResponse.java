// Stand-in for the LINE SDK's API answer (the SDK is not served): success with data, or a failure.
package com.linecorp.linesdk;

public final class LineApiResponse<R> {
    private final R responseData;
    private final boolean success;

    private LineApiResponse(R responseData, boolean success) {
        this.responseData = responseData;
        this.success = success;
    }

    public static <T> LineApiResponse<T> createAsSuccess(T data) {
        return new LineApiResponse<>(data, true);
    }

    public static <T> LineApiResponse<T> createAsError() {
        return new LineApiResponse<>(null, false);
    }

    public boolean isSuccess() {
        return success;
    }

    public R getResponseData() {
        return responseData;
    }
}
