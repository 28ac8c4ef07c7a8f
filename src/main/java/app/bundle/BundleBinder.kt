package app.bundle

import android.os.Bundle
import android.os.IBinder

/**
 * Inserts an IBinder value into the mapping of this Bundle, replacing any existing value
 * for the given key.
 *
 * @param binder an IBinder value, or null
 */
fun Bundle.putBinder(key: String, binder: IBinder?) {
    // A member function wins over an extension, so this calls Bundle's own putBinder.
    putBinder(key, binder)
}
