/*
 * Frame that writes a fixed empty user-property record: id 0, uptime 0, no key and an empty values
 * array.
 */
package app.analytics2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserPropertiesFrame extends FrameBody {
    @Override
    public final JSONObject toJson() {
        try {
            JSONObject object = super.toJson();
            object.put("fl.user.property.id", 0);
            object.put("fl.user.property.uptime", 0L);
            // org.json removes a name that is put with null, so fl.user.property.key never
            // appears.
            object.put("fl.user.property.key", null);
            object.put("fl.user.property.values", new JSONArray());
            return object;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged whatever
        // its type.
        throw (T) thrown;
    }
}
