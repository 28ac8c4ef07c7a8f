package app.membership

import app.membership.sync.MembershipSyncHandler
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData

class OneMidaLiaMembershipSource :RequestHelper<MembershipOneMidaLiaData>(){

    /**
     * One handler per source instance; MembershipCombiner records payments through it.
     */
    val store = MembershipSyncHandler()
}
