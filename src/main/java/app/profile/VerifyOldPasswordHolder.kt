package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.VerifyOldPasswordData

/** The request that checks the account's current password before it is changed. */
class VerifyOldPasswordHolder : RequestHelper<VerifyOldPasswordData>()
