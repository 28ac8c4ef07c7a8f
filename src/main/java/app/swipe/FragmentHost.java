/*
 * Empty marker interface. The swipe adapter casts its host to CallbackAdapter.
 */
package app.swipe;

public interface FragmentHost {}
