package app.profile

import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

/** The request for the signed-in account's profile. */
class ProfileRequest : RequestHelper<CoreAuthUserProfileData>()
