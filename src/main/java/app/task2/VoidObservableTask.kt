package app.task2

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper whose payload is a ResponseHolder wrapping an empty Void body.
 */
class VoidObservableTask: RequestHelper<ResponseHolder<Void>>()
