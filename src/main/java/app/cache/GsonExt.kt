package app.cache

import com.google.gson.Gson
import io.reactivex.Flowable
import java.lang.reflect.Type

/** A cached answer read back: its JSON as the one item of a stream (a parse error fails the stream). */
object GsonExt {
    fun <T : Any> fromJsonToFlowable(gson: Gson, json: String, type: Type, label: String): Flowable<T> =
        Flowable.fromCallable { gson.fromJson<T>(json, type) }
}
