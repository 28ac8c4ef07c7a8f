package app.profile

import app.network.module.RequestHelper as NetworkHelperToken
import org.garratra.mvvm.model.data.hero.user.UserInvoicesData

/**
 * Fixes UserInvoicesData as the NetworkHelperToken type argument for responses.
 */
class UserInvoicesTypeToken: NetworkHelperToken<UserInvoicesData>()
