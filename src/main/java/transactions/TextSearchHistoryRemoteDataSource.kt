package transactions

import app.net.retrofit.ResponseHolder
import app.network.module.RequestHelper

/**
 * Request helper that sends the kept searches; its response carries no body to read.
 */
class TextSearchHistoryRemoteDataSource : RequestHelper<ResponseHolder<Void>>()
