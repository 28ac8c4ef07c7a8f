/*
 * Returns its argument cast to ItemRecord. Any other type throws ClassCastException, and null
 * passes through.
 */
package app.select2;

import kotlin.jvm.functions.Function1;
import types.ItemRecord;

public final class ItemCaster implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (ItemRecord)obj;
    }
}
