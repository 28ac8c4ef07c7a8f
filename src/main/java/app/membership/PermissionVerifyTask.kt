/*
 * Request task for permission checks; FetchPermissionsSingle and PermissionUpdateHandler drive its
 * callbacks.
 */
package app.membership

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.UserPermissionVerifyData

class PermissionVerifyTask : RequestHelper<UserPermissionVerifyData>()
