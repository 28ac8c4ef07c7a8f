/*
 * Turns a response stream into a JSONObject, reading only the stream's first line.
 */
package com.minevel.aiqua.sdk

import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class JsonResponseParser : ResponseParser<JSONObject> {
    @Throws(IOException::class)
    override fun parse(inputStream: InputStream): JSONObject {
        return try {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            JSONObject(bufferedReader.readLine())
        } catch (exception: Exception) {
            throw IOException("Response cannot be parsed to JSON")
        }
    }
}
