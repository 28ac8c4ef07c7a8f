/*
 * A descriptor that can report whether it is delegated.
 */
package app.descriptors

import model.Descriptor

interface Flaggable : Descriptor {

    fun isDelegated(): Boolean

}
