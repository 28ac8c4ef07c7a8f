/*
 * ArrayList of ErrorCallbackItem, presized to initialCapacity, that doubles as a CallbackHolder.
 */
package callback

class ErrorCallbackList(initialCapacity: Int) :
    ArrayList<ErrorCallbackItem>(initialCapacity),
    CallbackHolder
