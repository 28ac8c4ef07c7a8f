package drawing

import android.graphics.Path
import java.io.Serializable

/**
 * A serializable path.
 *
 * @constructor Creates a serializable version of Path.
 */
class SerializablePath : Path(), Serializable {
    init {
        ArrayList<Any?>()
    }
}
