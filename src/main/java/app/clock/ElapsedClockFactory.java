/*
 * Supplies a fresh ElapsedRealtimeClock on every get() call, while the nested holder keeps one
 * shared factory instance.
 */
package app.clock;

import app.supplier.ValueSupplier;

public final class ElapsedClockFactory implements ValueSupplier {

    public static final class ElapsedClockFactoryHolder {
        public static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
    }

    @Override // app.supplier.ValueSupplier
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
