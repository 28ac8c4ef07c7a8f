/*
 * Class container named by a ClassId and filled through a ClassData callback.
 */
package descriptors

import names.ClassId

interface ClassBuilder : ClassContainer, Marker {
  fun getOwnerName(): ClassId
  fun initialize(dataProducer: (ClassData) -> Unit)
}
