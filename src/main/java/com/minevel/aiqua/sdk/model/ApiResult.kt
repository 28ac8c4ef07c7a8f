package com.minevel.aiqua.sdk.model

/**
 * Error is typed Nothing, so one Error value fits any ApiResult<R>.
 */
sealed class ApiResult<out R> {

  /** A successful result carrying its [data] and an optional [latency]. */
  data class Success<out T>(
          val data: T,
          val latency: Long?
  ) : ApiResult<T>()

  /** A failed result carrying the [exception] that caused it. */
data class Error(val exception: Exception) : ApiResult<Nothing>()
}
