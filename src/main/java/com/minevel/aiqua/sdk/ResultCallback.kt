/*
 * Abstract receiver of an ApiResult; InAppManager2 wraps it to deliver fetch results.
 */
package com.minevel.aiqua.sdk

import com.minevel.aiqua.sdk.model.ApiResult

abstract class ResultCallback<T> {
    abstract fun onResult(result: ApiResult<T>)
}
