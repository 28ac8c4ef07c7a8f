package app.task2

import retrofit2.Response
import app.network.module.RequestHelper

/**
 * Request helper whose payload is a Response wrapping an empty Void body.
 */
class VoidObservableTask: RequestHelper<Response<Void>>()
