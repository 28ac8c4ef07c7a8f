/*
 * Converts the bundle inside CameraEffectArguments into a JSONObject one key at a time. For each
 * value it looks up a writer in writers by the value's exact runtime class. Strings are copied as
 * they are, String arrays become JSONArrays, and any other type aborts the whole conversion with
 * IllegalArgumentException.
 */
package app.facebook.share

import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CameraEffectBundleConverter {
    /**
     * Lookup is by exact class, so only String and String[] values are written. A JSONArray value
     * hits the throwing entry and fails with its own message.
     */
    val writers: HashMap<Class<*>, BundleValueWriter> = hashMapOf(
        String::class.java to object : BundleValueWriter {
            @Throws(JSONException::class)
            override fun write(jsonObject: JSONObject, key: String, value: Any) {
                jsonObject.put(key, value)
            }
        },
        Array<String>::class.java to object : BundleValueWriter {
            @Throws(JSONException::class)
            override fun write(jsonObject: JSONObject, key: String, value: Any) {
                val jsonArray = JSONArray()
                // The map key ensures the value's runtime class is String[] here.
                for (item in value as Array<String>) {
                    jsonArray.put(item)
                }
                jsonObject.put(key, jsonArray)
            }
        },
        JSONArray::class.java to object : BundleValueWriter {
            override fun write(jsonObject: JSONObject, key: String, value: Any) {
                throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }
        }
    )

    @Throws(JSONException::class)
    fun toJson(args: CameraEffectArguments?): JSONObject? {
        if (args == null) {
            return null
        }
        // For example, a bundle holding "a" to "x" and "b" to arrayOf("p", "q") gives
        // {"a":"x","b":["p","q"]}.
        val jSONObject = JSONObject()
        // A null bundle gives an empty key set, so the result is an empty JSONObject rather than
        // null.
        val keys = args.bundle?.keySet() ?: emptySet<String>()
        for (key in keys) {
            val obj = args.bundle?.get(key)
            // Null values are skipped, so their keys are absent from the result.
            if (obj != null) {
                val writer = writers[obj.javaClass]
                if (writer != null) {
                    writer.write(jSONObject, key, obj)
                } else {
                    throw IllegalArgumentException("Unsupported type: " + obj.javaClass)
                }
            }
        }
        return jSONObject
    }

    fun interface BundleValueWriter {
        @Throws(JSONException::class)
        fun write(jsonObject: JSONObject, key: String, value: Any)
    }
}
