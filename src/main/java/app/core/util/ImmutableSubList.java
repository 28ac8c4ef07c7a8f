/*
 * Presents length elements of a parent list, starting at offset, without copying anything. Each
 * index is translated by adding offset, and the internal-array accessors defer to the parent.
 */
package app.core.util;

public final class ImmutableSubList<E> extends ImmutableList<E> {

  public final transient int offset;

  public final ImmutableList<E> parentList;

  public final transient int length;

  public ImmutableSubList(ImmutableList<E> parentList, int offset, int length) {
    super();
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  public final E get(int index) {

    Checks.checkElementIndex(index, length);
    // With offset 2, index 1 reads parent index 3. The bound check uses length, not the parent's
    // size.
    return parentList.get(index + offset);
  }

  public final int size() {

    return length;
  }

  public final Object[] internalArray() {

    return parentList.internalArray();
  }

  public final int internalArrayStart() {

    return parentList.internalArrayStart() + offset;
  }

  public final int internalArrayEnd() {

    return parentList.internalArrayStart() + offset + length;
  }

  public final boolean isPartialView() {

    return true;
  }

  public final ImmutableList<E> subList(int fromIndex, int toIndex) {

    Checks.checkPositionIndexes(fromIndex, toIndex, length);
    // A sublist of this view is rebuilt directly on the parent instead of stacking views. With
    // offset 2, subList(1, 3) becomes parentList.subList(3, 5).
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }
}
