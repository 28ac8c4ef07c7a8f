package app.resource;

/**
 * Wraps a {@link Resource} so that it is not recycled while it is locked.
 * A recycle requested while locked is carried out by {@link #unlock()}.
 *
 * @param <Z> The type of the wrapped resource's value.
 */
public final class LockedResource<Z> implements Resource<Z>, Y1.u37f.u52a {
    /**
     * The factory makes empty instances, so resource must be set before the first get.
     */
    public static final Y1.u37f.u529 POOL = Y1.u37f.Ϳ(20,
        new Y1.u37f.u528() {


            @Override
            public final Object Ϳ() {
                return new LockedResource<>();
            }
        });
    public final Y1.u52a.u37f stateVerifier = new Y1.u52a.u37f();
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;

    /**
     * {@inheritDoc}
     */

    @Override
    public Z get() {
        return resource.get();
    }

    /**
     * Releases the lock and recycles the resource if a recycle was requested meanwhile.
     *
     * @throws IllegalStateException if the resource is not locked.
     */
    public synchronized void unlock() {
        stateVerifier.Ϳ();
        if (!isLocked) {
            // Unlocking twice throws, so lock and unlock calls must pair up.
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // Carries out a recycle requested while the resource was locked.
        if (isRecycled) {
            recycle();
        }
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public synchronized void recycle() {
        stateVerifier.Ϳ();
        // The flag is set even while locked so that unlock can finish the recycle.
        isRecycled = true;
        // While locked, recycling is deferred until unlock().
        if (!isLocked) {
            resource.recycle();
            // After this, get, getSize and getResourceClass fail until the pooled instance is
            // given a new resource.
            resource = null;
            POOL.Ϳ(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize() {
        return resource.getSize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Y1.u52a.u37f ԭ() {
        return stateVerifier;
    }
}
