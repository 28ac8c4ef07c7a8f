/*
 * Publishes the first announcement that has no stored AnnouncementExtraInfo record. It publishes
 * null when the list is empty or every entry already has a record.
 */
package app.startup

import app.base.CoreProvider
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import org.garratra.mvvm.model.data.database.AnnouncementExtraInfo
import query.EntityFinder

class UnseenAnnouncementHandler(
    private val viewModel: AnnouncementLiveData
) : (RemoteAnnouncementData) -> Unit {
    override fun invoke(data: RemoteAnnouncementData) {
        val hasData = data.data.isNotEmpty()

        if (!hasData) {
            viewModel.value = null
            return
        }

        // Keep only announcements that have no stored extra-info record yet
        val unseen = data.data.filter {
            // This runs once per announcement, so each entry costs one initialization check and
            // one database lookup by id.
            CoreProvider.ensureInitialized()
            EntityFinder.findByField(
                it.id,
                CoreDatabase.getInstance().entityStore(AnnouncementExtraInfo::class.java),
                "id"
            ) == null
        }
        val hasUnseen = unseen.isNotEmpty()

        if (hasData && hasUnseen) {
            // Only the first unseen entry, in list order, is published.
            viewModel.value = unseen[0]
        } else {
            viewModel.value = null
        }
    }
}
