/*
 * Kotlin one-argument callback that passes the captured item and its argument, cast to ItemRecord,
 * to the dispatcher's attach method. It returns Unit.
 */
package app.select2;

import dispatch.ExecutorDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import types.ItemRecord;

public final class ItemAttacher implements Function1 {
    public final ItemRecord item;
    public final ExecutorDispatcher model;

    public ItemAttacher(ExecutorDispatcher dispatcher, ItemRecord u) {
        model = dispatcher;
        item = u;
    }

    @Override
    public final Object invoke(Object obj) {
        model.attach(item, (ItemRecord) obj);
        return Unit.INSTANCE;
    }
}
