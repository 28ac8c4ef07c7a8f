package app.user

import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

/**
 * RequestHelper typed to CoreAuthUserProfileData; all behaviour comes from the base class.
 */
class AuthUserProfileStore : RequestHelper<CoreAuthUserProfileData>()
