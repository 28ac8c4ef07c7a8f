/*
 * Holds a holder and three strings so a fetch can run later. On call the host is initialized
 * first, its helper is read afterwards and passed through PeldaVo.checkNotNull, and the result of
 * helper.fetch is returned unchanged.
 */
package app.dispatch3;

import java.util.concurrent.Callable;

public final class DataFetchCallableV2 implements Callable {
    public final HostHolder owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public DataFetchCallableV2(HostHolder owner, String firstArg, String secondArg, String thirdArg) {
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
        return helper.fetch(firstArg, secondArg, thirdArg);
    }
}
