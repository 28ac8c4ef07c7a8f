/*
 * Supplies a new WallClock on every get() call, while the nested holder keeps one shared factory
 * instance.
 */
package app.clock;

import app.supplier.ValueSupplier;

public final class WallClockFactory implements ValueSupplier {

    public static final class WallClockFactoryHolder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }

    @Override // app.supplier.ValueSupplier
    public final Object get() {
        return new WallClock();
    }
}
