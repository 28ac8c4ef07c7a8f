/*
 * Holds a map from ValueKey to string plus a flag, and prints the two by concatenating them.
 */
package app.analytics2;

import java.util.HashMap;
import java.util.Map;

public final class ValueMap {
    public Map<ValueKey, String> values;
    public boolean flag;

    public ValueMap() {
        values = new HashMap<>();
    }

    @Override
    public String toString() {
        // For example, an empty map with flag false prints "{}false".
        return "" + values + flag;
    }

    /**
     * This constructor leaves values null, so toString prints "nullfalse".
     */
    public ValueMap(int i) {
    }
}
