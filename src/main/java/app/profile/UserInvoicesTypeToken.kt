package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.UserInvoicesData

/**
 * Fixes UserInvoicesData as the RequestHelper type argument for responses.
 */
class UserInvoicesTypeToken: RequestHelper<UserInvoicesData>()
