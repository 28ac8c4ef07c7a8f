/*
 * A type element that can also act as a callback target and exposes its mapped type.
 */
package app.model

import callback.CallbackTarget
import typesystem.MappedType
import typesystem.TypeElement

interface TypeHolder: TypeElement, CallbackTarget {

    fun getType(): MappedType
}
