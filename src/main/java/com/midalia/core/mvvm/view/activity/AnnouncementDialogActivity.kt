/*
 * Base for an announcement screen that reads an announcement from a JSON intent extra, fills a
 * dialog layout with it, and sends the user on through CoreTransferMediatorActivity.Launcher.
 * setupListeners parses the extra into the announcement property, and onCreate, setupViews and
 * setupData read that property, each returning early when it is null. Each path that finishes this
 * activity also starts the mediator screen, either at once or after a button tap. Subclasses
 * choose the binding type, but the lifecycle hooks are final.
 */
package com.midalia.core.mvvm.view.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.midalia.core.mvvm.model.data.mediator.CoreTransferMediatorData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityRemoteAnnouncementBinding
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import app.ui2.setVisible
import app.ui2.throttleClicksDefault

abstract class AnnouncementDialogActivity<T: ViewBinding> : BaseActivity<T>() {
    companion object {
        @JvmField
        val announcementExtraKey = "intent_announcement_data".md5Digest
    }
    /**
     * Controls whether a tap on the rlRoot backdrop closes the dialog; setupData replaces it with
     * isCancelable, and a null value there counts as true.
     */
    var cancelable = true
    var announcement: CoreTransferMediatorData.Announcement? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Lock the orientation to portrait below Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Set before super.onCreate because later code reads screenName with !!.
        screenName = "page_announcement"
        screenTrackingEnabled = true
        super.onCreate(savedInstanceState)
        // If announcement is still null after super.onCreate, no dialog is shown: the mediator
        // opens and this activity finishes without animation.
        announcement ?: run {
            CoreTransferMediatorActivity.Launcher.start(
                this, screenName!!
            )
            ActivityUtils.finishWithoutAnimation(this)
            return
        }
        // A dialogMode of false or null acts at once without waiting for a tap. For example,
        // dialogMode null with a link set opens the link and finishes.
        if (announcement?.dialogMode != true) {
            handleAnnouncementAction(announcement!!)
        }
    }

    // Back navigation is ignored while the announcement is shown
    final override fun onBackPressed() { }

    final override fun setupViews() {
        announcement ?: return
        with(viewBinding as ActivityRemoteAnnouncementBinding) {
            btnPositive.run {
                throttleClicksDefault {
                    with(announcement!!) {
                        if (!title.isNullOrEmpty()) {
                            eventLogger.logWithDefaults(
                                screenName = screenName, action = "click_confirm", data = title
                            )
                        }
                    }
                    handleAnnouncementAction(announcement!!)
                }
            }
            btnNegative.run {
                throttleClicksDefault {
                    with(announcement!!) {
                        if (!title.isNullOrEmpty()) {
                            eventLogger.logWithDefaults(
                                screenName = screenName, action = "click_cancel", data = title
                            )
                        }
                    }
                    ActivityUtils.finishWithFade(this@AnnouncementDialogActivity)
                    CoreTransferMediatorActivity.Launcher.start(
                        this@AnnouncementDialogActivity, screenName!!
                    )
                }
            }
            // A no-op click action on the dialog card, so taps on the card do not act like taps on
            // the rlRoot backdrop.
            cvDialog.run { throttleClicksDefault { }}
            rlRoot.run {
                throttleClicksDefault {
                    // When cancelable is false, backdrop taps do nothing, and because back is
                    // ignored as well, only the buttons leave the screen.
                    if (cancelable) {
                        with(announcement!!) {
                            if (!title.isNullOrEmpty()) {
                                eventLogger.logWithDefaults(
                                    screenName = screenName, action = "click_cancel", data = title
                                )
                            }
                        }
                        ActivityUtils.finishWithFade(this@AnnouncementDialogActivity)
                        CoreTransferMediatorActivity.Launcher.start(
                            this@AnnouncementDialogActivity, screenName!!
                        )
                    }
                }
            }
        }
    }

    final override fun setupListeners() {
        // This is the only place the class assigns announcement.
        announcement = DeviceInfo.fromJson(
            CoreTransferMediatorData.Announcement::class.java, intent.getStringExtra(announcementExtraKey)
        )
    }

    final override fun setupData() {
        announcement ?: return
        val showImageView = !announcement!!.image.isNullOrEmpty()
        // The positive button only has a purpose when there is a destination. For example, appPage
        // null and link "" give false, so only btnNegative shows, labelled with the confirm
        // string.
        val showSecondButton = !announcement!!.appPage.isNullOrEmpty() || !announcement!!.link.isNullOrEmpty()
        val hasTitle = !announcement!!.title.isNullOrEmpty()
        val hasActionText = !announcement!!.actionText.isNullOrEmpty()
        cancelable = announcement!!.isCancelable ?: true
        with(viewBinding as ActivityRemoteAnnouncementBinding) {
            // An empty or missing title falls back to the localized announcement_title string.
            tvTitle.text = if (hasTitle) announcement!!.title else ContextUtils.localizedResources.getString(R.string.announcement_title)
            tvContent.text = announcement!!.content
            imageLoader.load(R.drawable.midalia_foreground, ivDefault, 0, null, 0, true, null, null, null, null)
            with(ivImg) {
                when (showImageView) {
                    true -> {
                        imageLoader.load(announcement!!.image, this, 0, null, 0, true, null, null, null, null)
                        setVisible(true)
                    }
                    false -> setVisible(false)
                }
            }
            when (showSecondButton) {
                true -> {
                    btnPositive.setVisible(true)
                    btnPositive.text = when (hasActionText) {
                        true -> announcement!!.actionText
                        false -> ContextUtils.localizedResources.getString(R.string.dialog_confirm)
                    }
                    btnNegative.text = ContextUtils.localizedResources.getString(R.string.dialog_cancel)
                }
                false -> {
                    btnPositive.setVisible(false)
                    btnNegative.text = ContextUtils.localizedResources.getString(R.string.dialog_confirm)
                }
            }
            // The show event logs the title even when it is null or empty, unlike the click
            // events, which skip empty titles.
            eventLogger.logWithDefaults(
                screenName = screenName, action = "show", data = announcement!!.title
            )
        }
    }

    final override fun setupObservers() { }

    final override fun onPostInit() { }

    fun handleAnnouncementAction(announcement: CoreTransferMediatorData.Announcement) {
        // Destinations are checked in order: appPage, then link, then the plain mediator. If both
        // appPage and link are set, the link is ignored. A missing openInApp defaults to true.
        when {
            !announcement.appPage.isNullOrEmpty() -> {
                CoreTransferMediatorActivity.Launcher.startWithAppPage(
                    this, screenName!!, null, announcement.appPage
                )
            }
            !announcement.link.isNullOrEmpty() -> {
                CoreTransferMediatorActivity.Launcher.startWithLink(
                    this, screenName!!, null, announcement.link,
                    openInApp = announcement.openInApp ?: true
                )
            }
            else -> {
                CoreTransferMediatorActivity.Launcher.start(this, screenName!!)
            }
        }
        // The activity finishes in all three cases, after the launch call.
        ActivityUtils.finishWithoutAnimation(this)
    }
}
