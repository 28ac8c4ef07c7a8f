/*
 * Consumer that stores a received Subscription on a target whose type is chosen by caseIndex; each
 * branch casts both target and value, so a mismatch throws ClassCastException.
 */
package app.observers

import app.payment.PurchaseState
import app.calendar2.CalendarDataHolder
import app.course.api.CourseEndOutlineRequest
import app.hero3.InformationDialogSource
import app.membership.MidaLiaMembershipSource as MembershipSource
import app.task2.VoidTask
import app.videolist.VideoListFragment
import org.reactivestreams.Subscription
import cpl.CplDataList
import io.reactivex.functions.Consumer

class TypedConsumer(
    private val caseIndex: Int,
    private val target: Any
) : Consumer<Any> {
    /**
     * A null value cannot be cast to Subscription, so it throws in every branch.
     */
    override fun accept(value: Any?) {
        // Index 4 has no branch of its own; it and any index above 7 reach the else branch, which
        // expects an InformationDialogSource.
        when (caseIndex) {
            0 -> (target as VoidResultObserver).subscription = value as Subscription
            1 -> (target as PurchaseState).subscription = value as Subscription
            2 -> (target as VoidTask).subscription = value as Subscription
            3 -> (target as MembershipSource).subscription = value as Subscription
            5 -> (target as CplDataList).subscription = value as Subscription
            6 -> (target as CalendarDataHolder).subscription = value as Subscription
            7 -> (target as CourseEndOutlineRequest).subscription = value as Subscription
            else -> (target as InformationDialogSource).subscription = value as Subscription
        }
    }
}
