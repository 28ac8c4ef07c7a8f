/*
 * Supplies the shared read-only List behaviour on top of just get and size, which the subclasses
 * implement. Search, equality, hashing, iteration and sublists all go through those two calls. The
 * index-based mutators here throw UnsupportedOperationException. Iteration uses
 * ImmutableListIterator, and every empty list shares one iterator over EMPTY. subList returns
 * this, EMPTY or an ImmutableSubList view depending on the requested length.
 */
package app.core.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends TaskQueue<E> implements List<E>, RandomAccess {

  /**
   * One instance is enough for all empty lists because its size and position are both 0, so
   * hasNext and hasPrevious are always false.
   */
  public static final ImmutableListIterator emptyListIterator =
      new ImmutableListIterator<>(RegularImmutableList.EMPTY, 0);

  @Deprecated
  public final void add(int index, E element) {

    throw new UnsupportedOperationException();
  }

  @Deprecated
  public final boolean addAll(int index, Collection<? extends E> newElements) {

    throw new UnsupportedOperationException();
  }

  public final boolean contains(@NullableDecl Object object) {

    return indexOf(object) >= 0;
  }

  /**
   * Equal to any List of the same size whose elements are equal in order. RandomAccess lists are
   * compared by index, and other lists are compared by stepping both iterators together.
   */
  public final boolean equals(@NullableDecl Object object) {

    if (object == this) {
      return true;
    }
    if (object instanceof List) {
      List list = (List) object;
      int listSize = size();
      if (listSize != list.size()) {
        return false;
      }
      if (list instanceof RandomAccess) {
        for (int i = 0; i < listSize; ++i) {
          E left  = get(i);
          Object right = list.get(i);
          // The identity test covers the cases where both are null or both are the same object; a
          // null left with a non-null right counts as unequal.
          if (left != right && (left == null || !left.equals(right))) {
            return false;
          }
        }
        return true;
      }
      ImmutableListIterator<E> iterator = listIterator(0);
      Iterator iterator2 = list.iterator();
      while (iterator.hasNext()) {
        if (!iterator2.hasNext())
          return false;

        E nextA = iterator.next();
        Object nextB = iterator2.next();
        if (nextA != nextB && (nextA == null || !nextA.equals(nextB)))
          return false;
      }
      // Returns true only when the other list's iterator is exhausted at the same moment as this
      // one.
      return !iterator2.hasNext();
    }
    return false;
  }

  public final int hashCode() {

    // Uses the same formula as List.hashCode: for [a, b] the result is 31 * (31 + a.hashCode()) +
    // b.hashCode().
    int hashCode = 1;
    for (int i = 0, n = size(); i < n; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  public final int indexOf(@NullableDecl Object object) {
    // A null argument returns -1 at once, without scanning the list.
    if (object == null) {
      return -1;
    }
    int listSize = size();
    for (int i = 0; i < listSize; ++i) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  public final Iterator iterator() {

    return listIterator(0);
  }

  public final int lastIndexOf(@NullableDecl Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; --i) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  public final ListIterator listIterator() {

    return listIterator(0);
  }

  @Deprecated
  public final E remove(int index) {

    throw new UnsupportedOperationException();
  }

  @Deprecated
  public final E set(int index, E element) {

    throw new UnsupportedOperationException();
  }

  public final ImmutableListIterator unmodifiableIterator() {

    return listIterator(0);
  }

  public final ImmutableList<E> asImmutableList() {

    return this;
  }

  /**
   * dst must hold at least size() slots; elements are written to dst[0] through dst[size() - 1].
   */
  public void copyIntoArray(Object[] dst) {
    for (int i = 0, n = size(); i < n; i++) {
      dst[i] = get(i);
    }
  }

  /**
   * On a five-element list, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and
   * subList(1, 3) returns a two-element view starting at index 1.
   */
  public ImmutableList<E> subList(int fromIndex, int toIndex) {

    Checks.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new ImmutableSubList<>(this, fromIndex, length);
  }

  public final ImmutableListIterator listIterator(int index) {

    int chosenSize = size();
    // size itself is a valid position, because it stands for an iterator placed after the last
    // element; on an empty list only 0 passes this check.
    if (index < 0 || index > chosenSize) {
      throw new IndexOutOfBoundsException(
              Checks.badPositionIndex(index, chosenSize, "index"));
    }
    if (isEmpty()) {
      return emptyListIterator;
    }
    return new ImmutableListIterator<>(this, index);
  }
}
