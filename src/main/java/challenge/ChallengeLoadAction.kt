/*
 * Starts a load for one id through a ChallengeRepository or an ItemRepository, chosen by type.
 * Both branches build the same chain, starting from the repository's accessToken() and u25c and
 * ending in subscribe callbacks passed to i9.u37f.ԩ. They differ only in the repository and in the
 * integer tags given to u25c and to each callback.
 */
package challenge

import base.BaseRepository
import app.util.ErrorCallback
import callback.SubscribeCallback
import callback.SuccessCallback
import com.google.android.gms.internal.ads.u25c
import item.ItemRepository

// type 0 loads through a ChallengeRepository, any other value through an ItemRepository.
class ChallengeLoadAction(private val repository: BaseRepository<*>, private val id: Int, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // The as cast throws ClassCastException when type is 0 but repository is not a
                // ChallengeRepository; the ItemRepository cast below fails the same way.
                val challengeRepository = repository as ChallengeRepository
                val source = challengeRepository.accessToken().ԭ(u25c(challengeRepository, id, 1))
                val io: e9.u52a = n9.u37f.Ԩ
                val observed = source.ؠ(io).ހ(io).ՠ(R8.u528.Ϳ())
                val subscribed = a9.u52b(observed, SubscribeCallback(3, challengeRepository))
                // The when's result, and so invoke's return value, is the value of this call.
                i9.u37f.ԩ(subscribed, ErrorCallback(9, challengeRepository), i9.u37f.ԩ, SuccessCallback(10, challengeRepository))
            }
            else -> {
                val itemRepository = repository as ItemRepository
                val source = itemRepository.accessToken().ԭ(u25c(itemRepository, id, 2))
                val io: e9.u52a = n9.u37f.Ԩ
                val observed = source.ؠ(io).ހ(io).ՠ(R8.u528.Ϳ())
                val subscribed = a9.u52b(observed, SubscribeCallback(4, itemRepository))
                i9.u37f.ԩ(subscribed, ErrorCallback(13, itemRepository), i9.u37f.ԩ, SuccessCallback(12, itemRepository))
            }
        }
    }
}
