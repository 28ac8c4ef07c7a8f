/*
 * Gson type token for ArrayList<Int>, which keeps the generic type at runtime.
 */
package app.challenge2

import com.google.gson.reflect.TypeToken

class IdListTypeToken: TypeToken<ArrayList<Int>>()
