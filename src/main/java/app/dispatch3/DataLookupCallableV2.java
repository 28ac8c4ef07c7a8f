/*
 * Captures a holder and three strings for a later lookup. call runs host initialization first,
 * then reads and checks the helper, and returns whatever helper.lookup gives for firstArg,
 * secondArg and thirdArg.
 */
package app.dispatch3;

import java.util.concurrent.Callable;

public final class DataLookupCallableV2 implements Callable {
    public final HostHolder owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DataLookupCallableV2(HostHolder owner, String firstArg, String secondArg, String thirdArg) {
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
