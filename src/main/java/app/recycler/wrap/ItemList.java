/*
 * Holds a mutable item list, created empty with each instance.
 */
package app.recycler.wrap;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
