package app.resource;

/**
 * A resource holding a value of a given type.
 * Use {@link #get()} to retrieve the value and {@link #recycle()} once it is no longer needed.
 *
 * @param <Z> The type of the held value.
 */
public interface Resource<Z> {

  /**
   * Returns the {@link Class} of the held value.
   *
   * @return The {@link Class} of the held value.
   */
  Class<Z> getResourceClass();

  /**
   * Returns the held value.
   *
   * @return The held value.
   */
  Z get();

  /**
   * Returns the size of the resource.
   *
   * @return The size of the resource.
   */
  int getSize();

  /**
   * Releases the resource once it is no longer used.
   */
  void recycle();
}
