/*
 * Holder for the locked course card, adding nothing to the base component's binding handling.
 */
package app.course2

import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemCourseCardLockBinding

class LockedCourseCardViewHolder(binding: HolderItemCourseCardLockBinding) : BaseCoreComponent<HolderItemCourseCardLockBinding>(binding){

}
