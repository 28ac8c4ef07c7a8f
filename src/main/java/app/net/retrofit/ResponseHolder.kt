package app.net.retrofit

/** A call's whole HTTP response (status, headers, body): Retrofit's own. */
typealias ResponseHolder<T> = retrofit2.Response<T>
