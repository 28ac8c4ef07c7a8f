package app.database

import app.base.CoreApplication
import app.caption.util.CaptionSaver
import app.db.transaction.MediaCacheDao
import app.membership.sync.MembershipSyncHandler
import app.network.monitor.NetworkMonitor
import app.persistence.TaggedRealmRegistrar
import app.pronunciation.challenge.ChallengeCommentLike
import app.placeholder.PlaceholderBase
import app.realm2.TextRepository
import app.review.base.ReviewBaseAdapter
import app.shorts.db.ModelBase
import app.lanmevan.LanmeVanInfoStore
import com.midalia.core.module.database.CoreDatabase

/**
 * Wires the base migrations and a lazily built set of stores onto one database object.
 */
class AppDatabase(app: CoreApplication) : CoreDatabase(app) {
    override fun registerMigrations() {
        // Base migrations register first, so the tagged registrar below is added to the default
        // realm after them.
        super.registerMigrations()
        defaultRealm.register(TaggedRealmRegistrar(3))
    }

    /**
     * Each store is created on first access and then reused. Kotlin's default lazy is
     * synchronized, so concurrent first reads still get one instance.
     */
    val settingsStore: TextRepository by lazy { TextRepository() }
    val networkMonitor: NetworkMonitor by lazy { NetworkMonitor() }
    val downloadManager: CaptionSaver by lazy { CaptionSaver() }
    val analyticsTracker: ReviewBaseAdapter by lazy { ReviewBaseAdapter() }
    val syncQueue: ChallengeCommentLike by lazy { ChallengeCommentLike() }
    val mediaCache: MediaCacheDao by lazy { MediaCacheDao() }
    val noticeRepository: MembershipSyncHandler by lazy { MembershipSyncHandler() }
    val userRepository: LanmeVanInfoStore by lazy { LanmeVanInfoStore() }
    val progressTracker: ModelBase by lazy { ModelBase() }
    val scheduler: PlaceholderBase by lazy { PlaceholderBase() }
}
