/*
 * Defers a three-string lookup as a Callable. call initializes the holder's host before touching
 * it, reads the host's helper, passes it through PeldaVo.checkNotNull and returns helper.lookup
 * for the three stored strings in order.
 */
package app.dispatch3;

import java.util.concurrent.Callable;

public final class DataLookupCallable implements Callable {
    public final HostHolder owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DataLookupCallable(HostHolder owner, String firstArg, String secondArg, String thirdArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() {
        HostHolder holder = owner;
        holder.host.ensureInitialized();
        DataHelper helper = holder.host.helper;
        PeldaVo.checkNotNull(helper);
        return helper.lookup(firstArg, secondArg, thirdArg);
    }
}
