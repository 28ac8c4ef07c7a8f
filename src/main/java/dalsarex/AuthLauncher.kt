/*
 * Hands authorization to another app: a shared, lazily built instance holds the consumer key and
 * secret, and authorize sends them in a view intent whose result returns to the calling activity.
 */
package dalsarex

import android.content.Intent
import android.net.Uri
import app.base.BaseActivity
import org.garratra.midalia.R

class AuthLauncher {

  companion object {
    private val instanceHolder = lazy { AuthLauncher() }
    val instance: AuthLauncher by instanceHolder
  }

  interface Callback {
    fun onResult(error: Throwable?, success: Boolean)
  }

  var consumerKey: String? = null
  var consumerSecret: String? = null

  fun authorize(activity: BaseActivity<*>) {
    // Both fields must be set first; a missing key or secret throws before any intent is built.
    val consumerKey = consumerKey ?: throw IllegalStateException("Please call setup method before this method call.")
    val consumerSecret = consumerSecret ?: throw IllegalStateException("Please call setup method before this method call.")
    Intent().apply {
      action = Intent.ACTION_VIEW
      // The consumer key and secret go to the Dalsarex app alone, never to another app that
      // handles the URL.
      setPackage("jp.dalsarex.android.app")
      putExtra("consumer_key", consumerKey)
      putExtra("consumer_secret", consumerSecret)
      data = Uri.parse(activity.getString(R.string.r4_host_url))
      // Request code 100 identifies the reply in the activity's result handler.
      activity.startActivityForResult(this, 100)
    }
  }

}
