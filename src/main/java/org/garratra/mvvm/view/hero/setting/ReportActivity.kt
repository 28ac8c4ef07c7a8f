/*
 * An activity that collects a contact email, a message and an optional photo, checks them, and
 * sends them as a suggestion report through the view model's repository service. setupObservers
 * creates the view model, the permission helper and the single-image picker. The click handlers
 * and onPostInit dereference those fields, so they fail if clicked or run before setupObservers
 * has assigned them. A picked image's path is kept in photoPath and shown as a preview until it is
 * cleared or sent. Loading, success and error states observed from the view model drive the
 * loading indicator, the form reset and the snackbars.
 */
package org.garratra.mvvm.view.hero.setting

import app.result.Result
import app.notification.ReportLambda
import service.ReportService
import app.ui2.ActivityUtils
import app.ui2.finishWithSlideRight
import app.ui2.isValidEmail
import app.ui2.observeText
import app.ui2.setSystemBarColors
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.viewmodel.AppViewModelFactory
import app.viewmodel2.ExamViewModel
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityReportBinding
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import org.garratra.mvvm.view.hero.history.inquiry.DisableFunctionDialog
import app.util.ErrorCallback
import com.tbruyelle.rxpermissions2.RxPermissions

class ReportActivity : BaseBindingActivity<ActivityReportBinding>() {
    companion object {
        /**
         * Position of the file read from the picker's result array. The picker is built with
         * multiple selection turned off.
         */
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var viewModel: ExamViewModel

    private var feedbackDialog: DisableFunctionDialog? = null

    /**
     * Fixed label passed with every report this screen sends.
     */
    private val feedbackLabel = "feedback"

    private var permissionHelper: RxPermissions? = null

    private var imagePicker: EasyImage? = null

    /**
     * Absolute path of the chosen image, or null when nothing is attached. The picker result sets
     * it, the cancel button clears it, and it is sent as imagePath.
     */
    private var photoPath: String? = null

    override fun setupObservers() {
        // The cast throws ClassCastException if mediaManager is not an AppViewModelFactory.
        val factory = mediaManager as AppViewModelFactory
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ExamViewModel::class.java]
        feedbackDialog = DisableFunctionDialog().apply {
            attach(supportFragmentManager)
            title = this@ReportActivity.getString(R.string.cmd_title)
            message = this@ReportActivity.getString(R.string.cmd_message)
            positiveText = this@ReportActivity.getString(R.string.cmd_positive)
            negativeText = this@ReportActivity.getString(R.string.cmd_negative)
            cancelable = false
        }
        permissionHelper = RxPermissions(this)
        // The folder name comes from a string resource, and allowMultiple(false) keeps the picker
        // to one image.
        imagePicker = EasyImage.Builder(this)
            .setFolderName(getString(R.string.cmd_picker_name))
            .allowMultiple(false)
            .build()
    }

    override fun setupViews() = with(viewBinding) {
        btnPositive.throttleClicks {
            val emailNotValid = !etMail.text.toString().isValidEmail()
            val emailEmpty = etMail.text.toString().isEmpty()

            // Email is checked first and the click returns early on failure, so the content check
            // runs only after the email passes. For example, an empty field shows cmd_not_empty,
            // while "abc" shows cmd_not_email.
            if (emailNotValid || emailEmpty) {
                etMail.backgroundTintList = ColorStateList.valueOf(-2088928)
                subtitleText.alpha = 1F
                subtitleText.text = localizedResources.getString(
                    if (emailEmpty) R.string.cmd_not_empty else R.string.cmd_not_email
                )
                return@throttleClicks
            }

            val reasonEmpty =
                etContent.text.toString().isEmpty()
            // Tint and alpha are set on both outcomes, so an earlier error marker goes away once
            // content is entered.
            etContent.backgroundTintList =
                ColorStateList.valueOf(if (reasonEmpty) -2088928 else -872415232)
            titleText.alpha = if (reasonEmpty) 1F else 0F
            titleText.text = localizedResources.getString(R.string.cmd_not_empty)
            if (reasonEmpty) return@throttleClicks

            // Both texts are read at click time, and photoPath is passed as-is, so a null path
            // sends the report without an image.
            viewModel.repository.service.sendReport(
                type = ReportService.Type.Suggestion,
                email = etMail.text.toString(),
                content = etContent.text.toString(),
                label = feedbackLabel,
                imagePath = photoPath
            )
        }

        tvIconClose.throttleClicks { finishWithSlideRight() }

        flAddPhoto.throttleClicks {
            // The permission request is added to the screen's disposables so it is disposed with the
            // screen. A denial does nothing.
            if (!permissionHelper!!.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                addDisposable(
                    permissionHelper!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                        if (granted) openGallery()
                    }
                )
            } else {
                // If the permission is already granted, the gallery opens straight away without a
                // request.
                openGallery()
            }
        }

        tvIconCancelAddPhoto.throttleClicks {
            // Clearing the path means the next report goes without an image. The preview is hidden
            // and the add-photo frame shown again.
            photoPath = null
            flSelectedPhoto.setVisible(false)
            flAddPhoto.setVisible(true)
        }

        etMail.observeText(null) {
            etMail.setHintTextColor(-4342339)
        }
        etContent.observeText(null) {
            etContent.setHintTextColor(-4342339)
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()
        setSystemBarColors(-328966, true, ContextCompat.getColor(this, R.color.navigation_bar), true)
    }

    override fun setupData() = with(viewBinding) {
        // Pre-fills the email field with the account's stored address, which the user may still
        // edit.
        etMail.setText(userInfo.email)
    }

    override fun onPreCreate() {
        // The screen name is set before creation continues.
        screenName = "page_report"
    }

    override fun onPostInit() {
        viewModel.scoreState.value.observe(this) { result ->
            when (result) {
                is Result.LoadingState<*> -> {
                    loadingIndicator.showLoading()
                }

                is Result.Success -> {
                    loadingIndicator.hideLoading()
                    // A null payload or one with success false only hides the loading indicator,
                    // and the form is left unchanged.
                    result.value.data?.let {
                        if (it.success) {
                            // If resetting the form or showing the snackbar throws, the screen
                            // closes instead of staying half-updated.
                            try {
                                with(viewBinding) {
                                    etMail.setText(userInfo.email)
                                    // The email goes back to the account address and the content
                                    // is emptied, so another report needs new text.
                                    etContent.setText(null)
                                    snackbarHelper.showSnackbar(
                                        llRoot,
                                        localizedResources.getString(R.string.cmd_issue_reported),
                                        ReportLambda(this@ReportActivity)
                                    )
                                }
                            } catch (e: Exception) {
                                finishWithSlideRight()
                            }
                        }
                    }
                }

                is Result.ErrorState<*> -> {
                    loadingIndicator.hideLoading()
                    // The error's message is shown as-is in a snackbar on the root view.
                    snackbarHelper.showSnackbar(viewBinding.rootView, result.message)
                }
            }
        }
    }

    fun openGallery() {
        try {
            // Any exception from opening the gallery is printed and reported through ErrorCallback
            // with its message, so the screen keeps running.
            imagePicker!!.openGallery(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorCallback.getInstance().report(RuntimeException("openGallery error\t\nexception:" + e.message))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early, and a null intent is skipped as well, so
        // photoPath keeps its previous value.
        if (resultCode != Activity.RESULT_OK) return
        data?.let {
            imagePicker!!.handleActivityResult(requestCode, resultCode, it, this,
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(images: Array<MediaFile>, source: MediaSource) {
                        // An empty result leaves any earlier attachment in place.
                        if (images.isEmpty()) return
                        // Stores the first file's absolute path, hides the keyboard, swaps the
                        // first frame for the attachment container and loads a preview into
                        // iconImage.
                        photoPath = images[DEFAULT_INDEX].file.absolutePath
                        ActivityUtils.hideKeyboard(this@ReportActivity)
                        viewBinding.firstFrame.setVisible(false)
                        viewBinding.attachmentContainer.setVisible(true)
                        lazyPresenter.load(photoPath, viewBinding.iconImage, 4)
                    }

                    // Picker errors are only printed, and onCanceled does nothing, so either case
                    // leaves the current attachment as it was.
                    override fun onImagePickerError(error: Throwable, source: MediaSource) = error.printStackTrace()

                    override fun onCanceled(source: MediaSource) {}
                })
        }
    }
}
