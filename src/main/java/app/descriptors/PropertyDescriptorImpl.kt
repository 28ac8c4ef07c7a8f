/*
 * Builds a public property descriptor of declaration kind from a getter, an optional setter and an
 * item group. Name, inline flag and source come from the getter, and it counts as mutable only
 * when a setter is given.
 */
package app.descriptors

import model.Visibility
import types.Accessor
import types.ItemGroup
import types.ItemKind
import types.ItemRecord

class PropertyDescriptorImpl(
    ownerDescriptor: ItemKind,
    val getter: Accessor,
    val setter: Accessor?,
    val property: ItemGroup
) : PropertyDescriptorBase(
    ownerDescriptor,
    Visibility.PUBLIC,
    getter.name(),
    getter.isInline(),
    setter != null,
    property.name,
    getter.source(),
    null,
    ItemRecord.Kind.DECLARATION,
    false,
    null
)
