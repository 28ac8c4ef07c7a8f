/*
 * Declares a registry contract over the callback marker types: yes-or-no checks on bases, kinds,
 * targets and items, counts and index lookups, mappings between bases, kinds, targets and holders,
 * and factories for streams, triggers, events, chains, slots, connections and queues. Apart from
 * groupKind's kind and the Int and Boolean arguments, every parameter is nullable, and every
 * object result is nullable. Implementations must therefore tolerate null input, and callers must
 * check results. Nothing here has a body, so call order and shared state belong to the
 * implementing class.
 */
package callback

import chain.CallbackChain
import chain.CallbackGroup
import events.CallbackConnection
import events.CallbackEvent
import events.CallbackNotifier
import events.CallbackSlot
import events.CallbackStream
import events.CallbackTrigger
import dispatch.TaskQueue
import app.model.TypeHolder
import types.Subscription

interface CallbackRegistry {

    /**
     * The kind here is non-null, unlike the other callback-typed parameters, so callers must
     * resolve a null kind before calling.
     */
    fun groupKind(kind: ErrorCallbackKind): CallbackGroup?

    fun getErrorKind(kind: CallbackKind?): ErrorCallbackKind?

    fun hasKind(kind: CallbackKind?): Boolean

    /**
     * The star projection lets a list of any element type be passed.
     */
    fun observeList(list: ArrayList<*>?): CallbackStream?

    fun triggerBase(base: CallbackBase?): CallbackTrigger?

    fun registerErrorKind(kind: ErrorCallbackKind?): CallbackCancel?

    fun containsTarget(target: CallbackTarget?): Boolean

    fun isTargetPaused(target: CallbackTarget?): Boolean

    fun isErrorKindActive(kind: ErrorCallbackKind?): Boolean

    fun observeErrorKind(kind: ErrorCallbackKind?): CallbackStream?

    fun isBaseReleased(base: CallbackBase?): Boolean

    fun triggerNodeOnce(node: CallbackNode?): CallbackTrigger?

    fun isBaseBound(base: CallbackBase?): Boolean

    fun isKindBound(kind: CallbackKind?): Boolean

    /**
     * Returns a plain Int, so an implementation must produce a count even for a null holder.
     */
    fun countCallbacks(holder: CallbackHolder?): Int

    /**
     * The type does not bound the index; ErrorCallbackList, one CallbackHolder, is an ArrayList of
     * ErrorCallbackItem.
     */
    fun itemFromHolder(holder: CallbackHolder?, index: Int): ErrorCallbackItem?

    fun isKindDisposed(kind: CallbackKind?): Boolean

    fun isItemValid(item: ErrorCallbackItem?): Boolean

    fun unlinkTarget(target: CallbackTarget?): Boolean

    fun isBaseActive(base: CallbackBase?): Boolean

    fun isKindPending(kind: CallbackKind?): Boolean

    fun linkRef(ref: CallbackRef?, target: CallbackTarget?): Boolean

    /**
     * Has the same signature as kindFor, and both must be implemented.
     */
    fun toKind(base: CallbackBase?): CallbackKind?

    fun isTargetReady(target: CallbackTarget?): Boolean

    fun triggerNode(node: CallbackNode?): CallbackTrigger?

    fun isKindReady(kind: CallbackKind?): Boolean

    fun copyBase(base: CallbackBase?): CallbackBase?

    fun notifyType(type: TypeHolder?): CallbackNotifier?

    fun isBaseEmpty(base: CallbackBase?): Boolean

    fun countBase(base: CallbackBase?): Int

    /**
     * No sentinel value for a missing item is declared here.
     */
    fun indexOfItem(item: ErrorCallbackItem?): Int

    fun isKindClosed(kind: CallbackKind?): Boolean

    fun itemFor(base: CallbackBase?, index: Int): ErrorCallbackItem?

    fun areKindsEqual(kind1: CallbackKind?, kind2: CallbackKind?): Boolean

    fun bindEvent(kind: CallbackKind?): CallbackEvent?

    fun chainKind(kind: CallbackKind?): CallbackChain?

    fun attachTarget(kind: CallbackKind?, target: CallbackTarget?)

    fun kindFor(base: CallbackBase?): CallbackKind?

    fun isBaseOpen(base: CallbackBase?): Boolean

    fun countRef(ref: CallbackRef?): Int

    fun isKindRegistered(kind: CallbackKind?): Boolean

    fun targetFor(base: CallbackBase?): CallbackTarget?

    fun resolveMarker(marker: CallbackMarker?): Subscription?

    fun observeBase(base: CallbackBase?): CallbackStream?

    fun isTargetAlive(target: CallbackTarget?): Boolean

    /**
     * The result type is mutable; whether edits reach the registry depends on the implementation.
     */
    fun basesOfKind(kind: CallbackKind?): MutableCollection<CallbackBase>?

    fun isErrorKindEnabled(kind: ErrorCallbackKind?): Boolean

    fun holderFor(kind: CallbackKind?): CallbackHolder?

    fun basesFor(target: CallbackTarget?): MutableCollection<CallbackBase>?

    fun hasTarget(target: CallbackTarget?): Boolean

    fun isTargetAttached(target: CallbackTarget?): Boolean

    fun queueFor(base: CallbackBase?): TaskQueue?

    fun slotFor(kind: CallbackKind?): CallbackSlot?

    fun observeItem(item: ErrorCallbackItem?): CallbackStream?

    fun connectBase(base: CallbackBase?): CallbackConnection?

    fun triggerKind(kind: CallbackKind?): CallbackTrigger?

    fun triggerActive(kind: SecondaryCallbackKind?): CallbackTrigger?

    fun refFor(target: CallbackTarget?, index: Int): CallbackRef?

    fun triggerKindFlag(kind: CallbackKind?, flag: Boolean): CallbackTrigger?

    fun countTarget(target: CallbackTarget?): Int

    /**
     * Index lookup keyed by kind, alongside itemFor, which is keyed by base, and itemFromHolder,
     * which is keyed by holder.
     */
    fun itemAt(kind: CallbackKind?, index: Int): ErrorCallbackItem?

    fun isSameTarget(t1: CallbackTarget?, t2: CallbackTarget?): Boolean
}
