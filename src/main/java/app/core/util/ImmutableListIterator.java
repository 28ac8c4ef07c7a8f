/*
 * Walks an ImmutableList forwards and backwards with a cursor that sits between elements. next
 * reads at the position and then advances, while previous steps back and then reads. The size is
 * captured once at construction. The add, remove and set operations throw
 * UnsupportedOperationException.
 */
package app.core.util;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator<E> implements ListIterator<E>, Iterator<E> {

  /**
   * Snapshot of list.size() taken at construction; hasNext compares against this value instead of
   * asking the list again.
   */
  public final int size;

  public int position;

  public final ImmutableList<E> list;

  public ImmutableListIterator(ImmutableList<E> list, int position) {
    int chosenSize = list.size();
    if (position < 0 || position > chosenSize) {
      throw new IndexOutOfBoundsException(Checks.badPositionIndex(position, chosenSize, "index"));
    }
    this.size = chosenSize;
    this.position = position;
    this.list = list;
  }

  @Deprecated
  public final void add(E object) {

    throw new UnsupportedOperationException();
  }

  public final boolean hasNext() {

    return position < size;
  }

  public final boolean hasPrevious() {

    return position > 0;
  }

  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Example on three elements at position 0: next returns element 0 and leaves position at 1,
    // and previous then returns element 0 again and resets position to 0.
    return getElement(position++);
  }

  public final int nextIndex() {

    return position;
  }

  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return getElement(--position);
  }

  public final int previousIndex() {

    return position - 1;
  }

  @Deprecated
  public final void remove() {

    throw new UnsupportedOperationException();
  }

  public final E getElement(int position) {

    return list.get(position);
  }

  @Deprecated
  public final void set(E object) {

    throw new UnsupportedOperationException();
  }
}
