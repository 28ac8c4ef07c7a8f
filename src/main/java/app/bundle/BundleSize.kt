package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Inserts a Size value into the mapping of this Bundle, replacing any existing value for
 * the given key.  The value may be null.
 *
 * @param key   a String
 * @param value a Size value, or null
 */
fun Bundle.putSize(key: String, value: Size?) {
    // Resolves to Bundle's member putSize, since members take precedence over extensions with the
    // same signature.
    putSize(key, value)
}
/**
 * Inserts a SizeF value into the mapping of this Bundle, replacing any existing value for
 * the given key.  The value may be null.
 *
 * @param key   a String
 * @param value a SizeF value, or null
 */
fun Bundle.putSizeF(key: String, value: SizeF?) {
    // Likewise calls the member putSizeF, not this extension.
    putSizeF(key, value)
}
