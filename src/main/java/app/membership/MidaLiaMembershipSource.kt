package app.membership

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class MidaLiaMembershipSource :RequestHelper<MembershipMidaLiaData>()
