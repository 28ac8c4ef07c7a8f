/*
 * Empty marker interface. The adapter casts its listener to SwipeRecyclerView.u529.
 */
package app.swipe;

public interface ItemClickListener {}
