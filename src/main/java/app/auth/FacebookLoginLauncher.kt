package app.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Starts a Facebook read-permission login from the owner's activity; when no activity is attached,
 * nothing happens.
 */
class FacebookLoginLauncher(@JvmField val owner: SocialLoginViewModel) : Function0<Unit> {
    override fun invoke() {
        var intent: Activity? = owner.activity
        if (intent != null) {
            val loginManager = com.facebook.login.u782.`Ԭ`.`Ϳ`()
            // Only read permissions are allowed; the loop below throws on any publish or manage
            // permission before a request exists.
            val collection = listOf("email", "public_profile")
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                val permission = iterator.next() as String
                if (com.facebook.login.u782.u37f.`Ԩ`(permission)) {
                    val builder = StringBuilder()
                    builder.append("Cannot pass a publish or manage permission (")
                    builder.append(permission)
                    builder.append(") to a request for read authorization")
                    throw c2.u588(builder.toString())
                }
            }
            val authParams = Rb.u52f(collection)
            var code = authParams.`Ԫ` as String?
            var codeChallengeMethod = com.facebook.login.u37f.S256
            try {
                code = C9.u37f.`ށ`(code)
            } catch (e: c2.u588) {
                // Without a computable challenge the verifier is sent as is
                codeChallengeMethod = com.facebook.login.u37f.PLAIN
            }

            val permissionsSet = R9.u783.`ࢤ`(authParams.`Ԩ` as Iterable<String>)
            val applicationId = c2.u781.`Ԩ`()
            // A new random id for every launch, carried inside the request.
            val authId = UUID.randomUUID().toString()
            val authType = loginManager.`Ԫ`
            val targetApp = loginManager.`ԫ`
            val loginBehavior = loginManager.`Ϳ`
            val defaultAudience = loginManager.`Ԩ`
            val loginRequest = LoginClient.Request(
                loginBehavior,
                permissionsSet,
                defaultAudience,
                authType,
                applicationId,
                authId,
                targetApp,
                authParams.`ԩ` as String?,
                authParams.`Ԫ` as String?,
                code,
                codeChallengeMethod
            )
            
            loginRequest.`߾` = AccessToken.u528.`ԩ`()
            loginRequest.`ࡢ` = null
            loginRequest.`ࡣ` = false
            loginRequest.`ࡥ` = false
            loginRequest.`ࡦ` = false
            
            val logger = com.facebook.login.u782.u528.`Ϳ`.`Ϳ`(intent)
            val requestCode = u2.u52b.u529.Login
            
            if (logger != null) {
                // The flag was set to false just above, so fb_mobile_login_start is always the
                // name logged.
                val eventName = if (loginRequest.`ࡥ`) "foa_mobile_login_start" else "fb_mobile_login_start"
                if (!z2.u37f.`Ԩ`(logger)) {
                    try {
                        val params = com.facebook.login.u620.u37f.`Ϳ`(loginRequest.`ޱ`)
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("login_behavior", loginBehavior.toString())
                            jsonObject.put("request_code", requestCode.`Ԩ`())
                            jsonObject.put("permissions", TextUtils.join(",", loginRequest.`ޣ`))
                            jsonObject.put("default_audience", defaultAudience.toString())
                            jsonObject.put("isReauthorize", loginRequest.`߾`)
                            val facebookVersion = logger.`ԩ`
                            if (facebookVersion != null) {
                                jsonObject.put("facebookVersion", facebookVersion)
                            }
                            val requestTargetApp = loginRequest.`ࡤ`
                            if (requestTargetApp != null) {
                                jsonObject.put("target_app", requestTargetApp.`ޢ`)
                            }
                            // A JSONException drops only the extras; the start event is still
                            // logged without them.
                            params.putString("6_extras", jsonObject.toString())
                        } catch (jSONException: JSONException) {
                        }
                        logger.`Ԩ`.`Ϳ`(params, eventName)
                    } catch (error: Throwable) {
                        // Any failure while logging is handed on here, so logging never stops the
                        // login.
                        z2.u37f.`Ϳ`(logger, error)
                    }
                }
            }
            
            // The result handler is registered under the same request code used to start the
            // activity below, before that start.
            u2.u52b.`Ԩ`.`Ϳ`(requestCode.`Ԩ`(), com.facebook.login.u781(loginManager))
            val intent2 = Intent()
            intent2.setClass(c2.u781.`Ϳ`(), FacebookActivity::class.java)
            intent2.setAction(loginRequest.`ޢ`.toString())
            val bundle = Bundle()
            bundle.putParcelable("request", loginRequest)
            intent2.putExtra("com.facebook.LoginFragment:Request", bundle)
            // The intent is started only if an activity resolves it; otherwise, or on
            // ActivityNotFoundException, the error path below runs.
            if (c2.u781.`Ϳ`().getPackageManager().resolveActivity(intent2, 0) != null) {
                try {
                    intent.startActivityForResult(intent2, requestCode.`Ԩ`())
                    // finish applies the fade transition right after a successful launch.
                    finish()
                    return
                } catch (e: ActivityNotFoundException) {
                }
            }
            
            val unknownException = c2.u588("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
            // The failure is reported as an ERROR result for this request before the same
            // exception is thrown to the caller.
            com.facebook.login.u782.`Ϳ`(intent, LoginClient.Result.u37f.ERROR, null, unknownException, false, loginRequest)
            throw unknownException
        }
        finish()
    }

    private fun finish() {
        var activity = owner.activity
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
