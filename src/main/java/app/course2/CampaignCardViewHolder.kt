package app.course2

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.midalia.databinding.HolderItemCourseCardCampaignBinding

/** A campaign card in the course list: its campaign, and what a tap on it calls (clicks are ignored while either is null). */
class CampaignCardViewHolder(
    binding: HolderItemCourseCardCampaignBinding
) : BaseCoreComponent<HolderItemCourseCardCampaignBinding>(binding) {

    var onCampaignClick: ((CourseListData.Data.Campaign) -> Unit)? = null
    var onItemClick: ((CourseListData.Data.Campaign) -> Unit)?
        get() = onCampaignClick
        set(value) { onCampaignClick = value }
    var campaign: CourseListData.Data.Campaign? = null
}
