/*
 * An RxJava Consumer whose branch picks the target class: in every branch except 4, the incoming
 * AuthState is stored in that target's subscription property. Branch 4 ignores the value and calls
 * release on a BusRelease target. The numbering differs from CallbackLambda even for the same
 * target types, for example UserHobbiesSource is 2 here and 3 there, so each number must be read
 * against its own class.
 */
package app.profile

import Yb.AuthState
import app.event.bus.BusRelease
import app.challenge5.ChallengeNotifyStore
import app.diary.learningdays.LearningRecordsCache
import app.membership.PermissionVerifyTask
import app.payment.StoreListView
import app.review2.TextIxreLiaAnswerList
import app.startup.LoginViewModel
import app.text.words.CoreTextListRepository
import data.hobbies.UserHobbiesSource
import io.reactivex.functions.Consumer

class SubscriptionConsumer(val branch: Int, val target: Any?) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (branch) {
            0 -> run {
                // The value is cast before target, so a value that isn't an AuthState throws
                // ClassCastException before the target is touched.
                val state = o as AuthState
                (target as LevelRewardSource).subscription = state
            }
            1 -> run {
                val state = o as AuthState
                (target as EmptyDataHolder).subscription = state
            }
            2 -> run {
                val state = o as AuthState
                (target as UserHobbiesSource).subscription = state
            }
            3 -> run {
                val state = o as AuthState
                (target as LoginViewModel).subscription = state
            }
            // This is the only branch that neither casts nor reads o.
            4 -> run {
                (target as BusRelease).release()
            }
            5 -> run {
                val state = o as AuthState
                (target as StoreListView).subscription = state
            }
            6 -> run {
                val state = o as AuthState
                (target as TextIxreLiaAnswerList).subscription = state
            }
            7 -> run {
                val state = o as AuthState
                (target as CoreTextListRepository).subscription = state
            }
            8 -> run {
                val state = o as AuthState
                (target as PermissionVerifyTask).subscription = state
            }
            9 -> run {
                val state = o as AuthState
                (target as LearningRecordsCache).subscription = state
            }
            else -> run {
                // Any branch number outside 0 to 9 ends here, so the target must be a
                // ChallengeNotifyStore.
                val state = o as AuthState
                (target as ChallengeNotifyStore).subscription = state
            }
        }
    }
}
