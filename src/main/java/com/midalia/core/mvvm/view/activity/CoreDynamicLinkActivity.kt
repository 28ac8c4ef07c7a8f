/*
 * Turns an incoming link into deep-link data and hands it to whoever set the companion callbacks,
 * then closes itself. A link passed as the "intent_uri_data" extra goes straight into the view
 * model's uriInput. Otherwise Firebase Dynamic Links resolves the intent first, and a failure just
 * closes the screen. The resolved link is first reported to trackingCallback, then pushed into
 * uriInput. The view model's deepLinkData output is then forwarded to deepLinkCallback before the
 * activity finishes.
 */
package com.midalia.core.mvvm.view.activity

import analytics2.EventLogger
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.midalia.core.databinding.CoreActivityEmptyBinding
import com.midalia.core.mvvm.model.data.link.DeepLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.ui2.ActivityUtils
import app.ui2.DeviceInfo
import app.ui2.normalizeUrl
import app.ui2.parseQueryParams
import viewmodel.DynamicLinkViewModel

class CoreDynamicLinkActivity : BaseActivity<CoreActivityEmptyBinding>() {

    companion object {
        // Receives the resolved deep link before this activity closes.
        @JvmField
        var deepLinkCallback: ((DeepLinkData) -> Unit)? = null
        /**
         * Called with the normalized URL as the name and that URL's query parameters as the map.
         */
        @JvmField
        var trackingCallback: ((name: String, params: HashMap<String, String>) -> Unit)? = null
    }

    /**
     * Lateinit and assigned only in setupObservers, so reading it before that call throws.
     */
    lateinit var viewModel: DynamicLinkViewModel


    override fun initViewBinding() {
        super.initViewBinding()
        screenTrackingEnabled = false
        screenName = "page_dynamic_link"
        ActivityUtils.setTransparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which sends control to the Firebase lookup
        // below.
        val inputUri = intent.getStringExtra("intent_uri_data") ?: ""
        DeviceInfo.init(this)
        if (inputUri.isNotEmpty()) {
            viewModel.uriInput.value = Uri.parse(inputUri)
        } else {
            val dynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            // Passing the activity scopes this listener to its lifecycle.
            dynamicLinkTask.addOnSuccessListener(this) { pendingDynamicLinkData ->
                // The dynamic link's deep link, else the link the screen was opened with; its
                // query parameters (a redeem code, an event) go to the tracking callback.
                val link: Uri? = pendingDynamicLinkData?.link ?: intent.data
                if (link != null) {
                    val url = link.toString().normalizeUrl()
                    // An empty normalized URL skips tracking, but the raw link still goes to the
                    // view model.
                    if (url.isNotEmpty()) {
                        trackingCallback?.invoke(url, url.parseQueryParams())
                    }
                    viewModel.uriInput.value = link
                }
            }
            dynamicLinkTask.addOnFailureListener(this) {
                ActivityUtils.finishWithoutAnimation(this)
            }
        }
    }

    override fun onBackPressed() {
        EventLogger.logWithDefaults(coreManagers, screenName, "click_back", "back_press")
        // Fades out only when this is the task's root activity; otherwise it closes without
        // animation.
        if (isTaskRoot) {
            ActivityUtils.finishWithFade(this)
        } else {
            ActivityUtils.finishWithoutAnimation(this)
        }
    }

    override fun setupObservers() {
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[DynamicLinkViewModel::class.java]
    }

    override fun setupData() {
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
    }

    override fun onPostInit() {
        // Each deepLinkData emission invokes the callback once and then closes the screen.
        viewModel.deepLinkData.observe(this, Observer { it ->
            deepLinkCallback?.invoke(it)
            if (isTaskRoot) {
                ActivityUtils.finishWithFade(this)
            } else {
                ActivityUtils.finishWithoutAnimation(this)
            }
        })
    }
}
