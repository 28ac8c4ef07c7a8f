/*
 * Predicate that returns a boxed Boolean. An empty value yields false without reading the kind.
 * Otherwise ItemUtils.findMatch runs with the default matcher, and the result is true only when no
 * match comes back.
 */
package app.select2;

import kotlin.jvm.functions.Function1;
import types.ItemKind;
import types.ItemRecord;
import types.ItemUtils;
import types.ItemValue;

// Accepts items that have a value and no match for the given kind.
public final class NoConflictFilter implements Function1 {
    public final ItemKind name;

    public NoConflictFilter(ItemKind u) {
        this.name = u;
    }

    @Override
    public final Object invoke(Object u) {
        boolean z;
        ItemValue item = (ItemRecord) u;
        if (!ItemUtils.isEmpty(item.getValue())) {
            ItemKind kind = name;
            // The null check on kind runs only for items with a value. It reports through
            // ItemUtils.reportNullParameter(3), then throw null raises a NullPointerException.
            if (kind == null) {
                ItemUtils.reportNullParameter(3);
                throw null;
            }
            if (ItemUtils.findMatch(ItemUtils.DEFAULT_MATCHER, item, kind) == null) {
                z = true;
            }
            else z = false;
        }
        else {
            z = false;
        }

        return z;
    }
}
