/*
 * Orders content items by a category rank from rankOf, then by name. rankOf tests the categories
 * in a fixed order, and an item that passes several tests takes the first rank it meets. For that
 * reason the special check outranks every type test below it.
 */
package app.select2;

import java.util.Comparator;

import names.ItemName;
import types.ContentItem;
import types.ItemEntry;
import types.ItemGroup;
import types.ItemKind;
import types.SpecialItem;
import types.TypeDescriptor;

public final class TypeNameComparator implements Comparator {
    public static final TypeNameComparator INSTANCE = new TypeNameComparator();

    public static int rankOf(ContentItem u) {
        if (SpecialCheck.isSpecial(u)) {
            return 8;
        }

        if (u instanceof SpecialItem) {
            return 7;
        }

        if (u instanceof ItemGroup) {
            // A group with no parent ranks 6, above a nested group at 5; entries follow the same
            // rule with 4 and 3.
            if (((ItemGroup) u).getParent() == null) {
                return 6;
            }

            return 5;
        }

        if (u instanceof ItemEntry) {
            if (((ItemEntry) u).getParent() == null) {
                return 4;
            }

            return 3;
        }

        if (u instanceof ItemKind) {
            return 2;
        }

        if (u instanceof TypeDescriptor) {
            return 1;
        }

        // Items matching none of the tests rank 0 and sort last.
        return 0;
    }

    // Higher ranks sort first; equal ranks fall back to name order.
    @Override
    public final int compare(Object obj, Object obj2) {
        ContentItem u;
        ContentItem u2;
        u = (ContentItem) obj;
        u2 = (ContentItem) obj2;

        Integer num;

        // Subtracting u's rank from u2's puts higher ranks first; ranks stay within 0 to 8, so
        // this cannot overflow. For example, a top-level group (6) against a nested entry (3)
        // gives 3 - 6 = -3, so the group comes first.
        int valueOf = (rankOf(u2) - rankOf(u));
        if (valueOf != 0) {
            num = valueOf;
        }
        else {
            // Two special items count as equal without reading their names.
            if (SpecialCheck.isSpecial(u) && SpecialCheck.isSpecial(u2)) {
                num = 0;
            }
            else {
                ItemName name = u.getName();

                ItemName name2 = u2.getName();
                // Names are compared with String.compareTo, which is case-sensitive.
                int compareTo = name.value.compareTo(name2.value);
                if (compareTo != 0) {
                    num = compareTo;
                }
                else {
                    // Equal names leave num null, and the return turns that into 0.
                    num = null;
                }
            }
        }

        return num != null ? num : 0;
    }
}
