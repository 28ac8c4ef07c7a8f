/*
 * A request helper whose results are bodiless Retrofit responses, used for progress saves.
 */
package app.progress

import retrofit2.Response
import app.network.module.RequestHelper

class ProgressRepository : RequestHelper<Response<Void>>()
