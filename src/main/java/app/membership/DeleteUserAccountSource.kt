package app.membership

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.DeleteUserAccountData

/**
 * Only fixes RequestHelper's type parameter to DeleteUserAccountData and adds no members.
 */
class DeleteUserAccountSource :RequestHelper<DeleteUserAccountData>()
