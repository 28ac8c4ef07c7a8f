/*
 * Stores elements in an array paired with an explicit size, so only the first size slots count as
 * elements. get checks the index against size before an unchecked cast, and copyIntoArray moves
 * those slots with a single arraycopy.
 */
package app.core.util;

public final class RegularImmutableList<E> extends ImmutableList<E> {

	public static final RegularImmutableList EMPTY =
			new RegularImmutableList<>(new Object[0], 0);

	public final transient Object[] array;

	public final transient int size;

	/**
	 * The array is kept as passed, not copied, and size may be smaller than array.length.
	 */
	public RegularImmutableList(Object[] array, int size) {

		this.array = array;
		this.size = size;
	}

	public final E get(int index) {

		Checks.checkElementIndex(index, size);
		return (E) array[index];
	}

	public final int size() {

		return size;
	}

	public final Object[] internalArray() {

		return array;
	}

	public final int internalArrayStart() {

		return 0;
	}

	public final int internalArrayEnd() {

		return size;
	}

	public final boolean isPartialView() {

		return false;
	}

	public final void copyIntoArray(Object[] dst) {

		System.arraycopy(array, 0, dst, 0, size);
	}
}
