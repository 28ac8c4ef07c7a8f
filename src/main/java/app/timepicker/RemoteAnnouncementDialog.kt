/*
 * Fills one announcement into a MatchParent-sized dialog that touching outside cannot close.
 * onShow binds the image, title, content and positive button, and hides the image and the button
 * when their fields are empty. announcement must be set before the dialog shows, and the ViewModel
 * comes from the host activity's store. Any exception in onShow is reported and the dialog is
 * dismissed.
 */
package app.timepicker

import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.core.CoreConfig
import app.image.ImageCrop
import app.intent.UrlLauncher
import app.mediator.CoreKit
import app.textinput.AeDependencyViewModel
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogRemoteAnnouncementBinding
import Vc.AnnouncementDismissed
import app.util.ErrorCallback
import ui.base.BaseFragment

/**
 * 远程公告对话框。
 *
 * 展示后端下发的公告，内容通过 [announcement] 注入；两个按钮分别处理跳转与关闭。
 *
 * **统计事件**：
 * - `show` — 对话框已显示
 * - `click_confirm` — 点击主操作按钮（带外部链接）
 * - `click_cancel` — 点击关闭按钮，并记录该公告已被关闭
 */
class RemoteAnnouncementDialog : BaseFragment<DialogRemoteAnnouncementBinding>() {
      
        override fun loadDefaultImage() = lazyStore.load(R.drawable.bg_btn_change_gradient_green
         , binding.ivDefault)

       override fun onDismiss() {}

      
        override val cornerRadius: Float
            get() = 16F

    override val dialogSize
        get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false

    
        override fun initScreenName() {
        screenName = "dialog_remote_announcement"
    }

    lateinit var viewModel: AeDependencyViewModel
    /**
     * Must be assigned before onShow runs; an unassigned read throws, and onShow catches that and
     * turns it into a dismissal.
     */
    lateinit var announcement: RemoteAnnouncementData.Announcement

    override fun setupViewModel() {
        val activity = hostActivity!!
        val factory = viewModelFactory as AppViewModelFactory
        // Scoped to the activity's ViewModelStore, so the fragment gets the same
        // AeDependencyViewModel instance as the activity; hostActivity!! throws if the fragment
        // has no host.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            factory,
            activity.defaultViewModelCreationExtras
        )[AeDependencyViewModel::class]
    }

    override fun setupListeners() {
        // The link opens only when it is non-empty, and the event is logged only when there is a
        // title, but the dialog closes on every click.
        binding.btnPositive.throttleClicksDefault {
            if (!announcement.link.isNullOrEmpty()) {
                UrlLauncher.openUrl(ecKit, hostActivity!!, announcement.link!!)
            }
            if (!announcement.title.isNullOrEmpty()) {
                fcKit.logWithDefaults(screenName!!, announcement.title, "click_confirm")
            }
            closeDialog()
        }

        binding.btnNegative.throttleClicksDefault {
            val vm = viewModel
            val id = announcement.id
            vm.aeService.repository.javaClass
            // Throws before dismissAnnouncement runs if CoreKit has not been initialized, so in
            // that case the dismissal is not recorded and the dialog is not cancelled.
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
            coreKit.getConfig() as CoreConfig
            CoreDatabase.getInstance().dismissAnnouncement(AnnouncementDismissed(id))
            if (!announcement.title.isNullOrEmpty()) {
                fcKit.logWithDefaults(screenName!!, announcement.title, "click_cancel")
            }
            cancelDialog()
        }
    }

    override fun setupData() {}

    override fun onShow() {
        try {
            // Without a context nothing can be bound, so the dialog is dismissed at once.
            if (hostContext == null) {
                dismissDialog()
                return
            }

            val hasImg = !announcement.img.isNullOrEmpty()
            val hasTitle = !announcement.title.isNullOrEmpty()
            val hasLink = !announcement.link.isNullOrEmpty()

            if (hasImg) {
                lazyStore.loadImage(
                    announcement.img,
                    binding.ivImg,
                    heroHeight = 4,
                    scaleType = ImageCrop.Position.TOP
                )
            }
            binding.ivImg.setVisible(hasImg)

            // A null or empty title falls back to the app's notice string.
            binding.titleText.text = if (hasTitle) announcement.title else ContextUtils.getAppContext().getString(R.string.notice)

            // callToAction is applied only when a link exists; otherwise the button is hidden and
            // keeps its layout text.
            if (hasLink) {
                binding.btnPositive.text = announcement.callToAction
            }
            binding.btnPositive.setVisible(hasLink)

            binding.contentText.text = announcement.content

            // Unlike the click events, show is logged even when the title is null or empty.
            fcKit.logWithDefaults(screenName!!, announcement.title, "show")
        } catch (e: Exception) {
            ErrorCallback.getInstance().report(RuntimeException("RemoteAnnouncementDialog onShow error: ${e.message}"))
            dismissDialog()
        }
    }
}
