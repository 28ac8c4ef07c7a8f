/*
 * Empties a fixed set of Realm tables whenever migrations are registered, after the parent's own
 * registration. It also exposes stores and helpers as lazy properties. Each one is built on its
 * first read, and that same instance is returned afterwards.
 */
package app.database

import app.base.CoreApplication
import app.caption.util.CaptionSaver
import app.db.transaction.MediaCacheDao
import app.membership.sync.MembershipSyncHandler
import app.network.NetworkMonitor
import org.garratra.mvvm.model.data.database.AnnouncementExtraInfo
import org.garratra.mvvm.model.data.database.CampaignAnnouncementExtraInfo
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.database.ShortsExtraInfo
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo
import org.garratra.mvvm.model.data.database.UserExtraInfo
import app.pronunciation.challenge.ChallengeCommentLike
import app.placeholder.PlaceholderBase
import app.realm2.TextRepository
import app.review.base.ReviewBaseAdapter
import app.shorts.db.ModelBase
import app.lanmevan.LanmeVanInfoStore
import com.midalia.core.module.database.CoreDatabase

class AppDatabase(app: CoreApplication) : CoreDatabase(app) {
    /**
     * Once the parent has registered its migrations, all objects of eleven model classes are
     * deleted, so their data does not survive this call.
     */
    override fun registerMigrations() {
        super.registerMigrations()
        // All deletions commit together; if any of them throws, the transaction is cancelled and
        // every table is left unchanged.
        defaultRealm.executeTransaction { realm ->
            listOf(AnnouncementExtraInfo::class.java, CampaignAnnouncementExtraInfo::class.java, SearchVideoHistoryData::class.java,
                PronunciationChallengeCommentExtraInfo::class.java, PronunciationChallengeExtraInfo::class.java, UserExtraInfo::class.java,
                MidaLiaEventPoolData::class.java, LanmeVanInfo::class.java, ShortsExtraInfo::class.java, ShortsChannelExtraInfo::class.java,
                ShortsHashtagExtraInfo::class.java).forEach { realm.where(it).findAll().deleteAllFromRealm() }
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * instance.
     */
    val textRepository: TextRepository by lazy { TextRepository() }
    val networkMonitor: NetworkMonitor by lazy { NetworkMonitor() }
    val captionSaver: CaptionSaver by lazy { CaptionSaver() }
    val reviewBaseAdapter: ReviewBaseAdapter by lazy { ReviewBaseAdapter() }
    val challengeCommentLike: ChallengeCommentLike by lazy { ChallengeCommentLike() }
    val mediaCache: MediaCacheDao by lazy { MediaCacheDao() }
    val membershipSyncHandler: MembershipSyncHandler by lazy { MembershipSyncHandler() }
    /**
     * There is no constructor call here, so this property hands back the shared LanmeVanInfoStore
     * object rather than a new one.
     */
    val lanmeVanInfoStore: LanmeVanInfoStore by lazy { LanmeVanInfoStore }
    val modelBase: ModelBase by lazy { ModelBase() }
    val placeholderBase: PlaceholderBase by lazy { PlaceholderBase() }
}
