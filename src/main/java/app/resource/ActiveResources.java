/*
 * Tracks resources currently in use by key through weak references that are all registered on one
 * reference queue. A single background thread, started in the constructor, blocks on that queue
 * and passes each cleared reference to deactivate. activate replaces any earlier reference for the
 * same key and clears it, so only the newest reference per key is tracked. deactivate drops the
 * map entry and, when the reference is cacheable and still carries a resource, wraps that resource
 * in a new EngineResource and hands it to listener. listener must therefore be assigned before any
 * such reference can be cleared.
 */
package app.resource;

import app.load.Key;
import app.util.Preconditions;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds weak references to resources that are in use and hands them to the listener
 * once their references have been cleared.
 * <p> 以弱引用保存使用中的資源，在引用被清除後交給 listener。</p>
 */
public final class ActiveResources {
  public final HashMap<Key, ResourceWeakRef> activeResources;
  public final Executor executor;

  public final ReferenceQueue<EngineResource<?>> resourceQueue;

  public EngineResource.ResourceListener listener;

  public ActiveResources() {
    executor =
            Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory());

    activeResources = new HashMap<>();
    resourceQueue = new ReferenceQueue<>();

    // Drains the reference queue on the background thread.
    executor.execute(new ResourceTask(0, this));
  }

  public static final class ResourceWeakRef extends WeakReference<EngineResource<?>> {
    public final boolean isCacheable;
    public final Key key;

    public Resource<?> resource;

    public ResourceWeakRef(
        Key key,
        EngineResource<?> referent,
        ReferenceQueue<? super EngineResource<?>> queue) {
      super(referent, queue);

      Preconditions.checkNotNull(key, "Argument must not be null");
      this.key = key;
      this.resource = null;

      isCacheable = referent.isMemoryCacheable;
    }
  }

  /**
   * The new reference is registered on resourceQueue, so once the collector clears it the drain
   * thread passes it to deactivate. A replaced entry loses its resource and is cleared by hand;
   * Reference.clear does not enqueue it, so it never reaches deactivate.
   */
  public synchronized void activate(Key key, EngineResource<?> resource) {
    ResourceWeakRef toPut = new ResourceWeakRef(key, resource, resourceQueue);

    ResourceWeakRef removed = activeResources.put(key, toPut);
    if (removed != null) {
      removed.resource = null;
      removed.clear();
    }
  }

  /**
   * The map removal and the read of ref.resource share the lock with activate. The listener
   * callback runs after the lock is released. A reference that is not cacheable, or has no
   * resource, only loses its map entry.
   */
  public void deactivate(ResourceWeakRef ref) {
      Resource<?> resource;

      synchronized (this) {
          activeResources.remove(ref.key);

          resource = ref.resource;
          if (!ref.isCacheable || resource == null) {
              return;
          }
      }

      EngineResource<?> newResource =
              new EngineResource<>(resource, true, false, ref.key, listener);
      listener.onResourceReleased(ref.key, newResource);
  }
}
