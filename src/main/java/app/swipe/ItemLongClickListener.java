/*
 * Empty marker interface. The adapter casts its listener to SwipeRecyclerView.u52a.
 */
package app.swipe;

public interface ItemLongClickListener {}
