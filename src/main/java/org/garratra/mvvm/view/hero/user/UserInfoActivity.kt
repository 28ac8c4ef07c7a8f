/*
 * Shows the user's profile in an editable form for nickname, birthday, gender and avatar, and
 * sends only the fields that differ from the loaded profile. onCreate calls fetchUserInfo, and
 * results arrive through the observed LiveData in onProfileResult. On success, bindProfile stores
 * the profile as the baseline in viewModel.userProfile and fills the views. Every later edit calls
 * a bind method and then updateSaveButton, which compares the current values with that baseline to
 * show or hide the save icon. The action field records which request ran last so that the retry
 * button repeats it, and each submit call in this class first passes isReadyToSave.
 */
package org.garratra.mvvm.view.hero.user

import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

import app.account.SelectGenderDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import app.prefs.CacheStore.Gender

import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityUserInfoBinding

import app.ui.dialog.AlertTextDialog

import app.result.Result
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import logging.DebugLog

import app.profile.viewmodel.ProfileEditViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    /**
     * Assigned in initView, so it cannot be used before then; its userProfile is the baseline for
     * every is*Same check.
     */
    lateinit var viewModel: ProfileEditViewModel

    /**
     * Holds ACTION_FETCH or ACTION_SUBMIT and is set at the start of fetchUserInfo and
     * submitUserInfo; the retry listener reads it.
     */
    var action = ACTION_FETCH
    var animator: ValueAnimator? = null
    var isScrolled = false

    lateinit var datePickerDialog: DatePickerDialog
    lateinit var userSelectGenderDialog: SelectGenderDialog
    lateinit var saveUserInfoDialog: AlertTextDialog

    /**
     * Holds the raw "yyyy-MM-dd" string from the picker or the profile, even when that string does
     * not parse.
     */
    var birthday: String? = null
    var gender: Gender? = null
    /**
     * Starts as the profile's avatar URL and becomes a local file path after a successful crop.
     */
    var avatarPath: String? = null
    /**
     * Recomputed only by updateSaveButton; the back icon reads it to decide whether to ask before
     * leaving.
     */
    var hasUnsavedChanges = false

    override fun initPageName() {
        pageName = "page_user_info"
    }

    override fun isNetworkListenerEnabled(): Boolean {
        return true
    }

    /**
     * When the connection returns and the retry view is showing, this always refetches, even if
     * the failed request was a submit.
     */
    override fun onNetworkChanged(isConnected: Boolean) {
        if (!isConnected) {
            return
        }
        if (viewBinding.networkContentView.isRetryVisible) {
            fetchUserInfo()
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        ActivityUtils.setSystemBarColors(this, -1, true, ContextCompat.getColor(this, R.color.background), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchUserInfo()
    }

    override fun setupNetworkView() {
        // The network view swaps flContent for progress, error or content, and starts in progress
        // until the first result arrives.
        viewBinding.networkContentView.addContentView(viewBinding.flContent)
        viewBinding.networkContentView.showProgress()
    }

    // The view model and the dialogs, set up once the binding is inflated: the observers and listeners use them.
    override fun initView() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileEditViewModel::class.java)
        // The picker's month is zero-based, hence month + 1: picking 5 March 1990 gives 1990, 2, 5
        // and binds "1990-03-05". The picker opens on 1 January 1980.
        datePickerDialog = DatePickerDialog(
            this,
            android.R.style.Theme_Material_Dialog_NoActionBar,
            { _, year, month, dayOfMonth ->
                bindBirthday(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
                updateSaveButton()
            },
            1980,
            0,
            1,
        )
        userSelectGenderDialog = SelectGenderDialog().also {
            it.attach(supportFragmentManager, pageName)
        }
        saveUserInfoDialog = AlertTextDialog().also {
            it.attach(supportFragmentManager, pageName, "dialog_save_user_info")
            it.title = ""
            it.message = getString(R.string.dialog_save_user_info_content)
            it.positiveText = getString(R.string.dialog_save_user_info_button_positive)
            it.negativeText = getString(R.string.dialog_save_user_info_button_negative)
        }
    }

    override fun bindListeners() {
        // Retries whichever request failed last
        viewBinding.networkContentView.setOnRetryClickListener {
            // A submit retry is checked again by isReadyToSave, so nothing is sent if the fields
            // now match the baseline or the nickname is blank.
            when (action) {
                ACTION_FETCH -> fetchUserInfo()
                ACTION_SUBMIT -> if (isReadyToSave()) submitUserInfo()
            }
        }

        // With unsaved changes, the dialog decides instead: its positive button submits and its
        // negative button discards the edits and finishes.
        viewBinding.tvIconBack.throttleClicksDefault {
            when {
                hasUnsavedChanges -> saveUserInfoDialog.showDialog()
                else -> ActivityUtils.finishWithAnimation(this)
            }
        }

        viewBinding.tvIconSave.throttleClicksDefault { if (isReadyToSave()) submitUserInfo() }

        // Swaps the nickname label for the edit field and opens the keyboard; the focus listener
        // below reverses this.
        viewBinding.clNickname.throttleClicksDefault {
            viewBinding.etNickname.setVisible(true)
            viewBinding.etNickname.requestFocus()
            viewBinding.etNickname.setKeyboardVisible(true)
            viewBinding.tvNickname.setVisible(false)
            viewBinding.tvIconArrowNickname.setVisible(false)
        }

        // Clearing focus fires the focus listener, which hides the edit field again.
        viewBinding.llRoot.throttleClicksDefault { viewBinding.etNickname.clearFocus() }

        viewBinding.clBirth.throttleClicksDefault {
            // If showing the picker throws, the error is printed and the tap does nothing.
            try {
                datePickerDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewBinding.clGender.throttleClicksDefault {
            // A null gender has a null value and falls to Other, so the dialog preselects Other
            // when the field is unfilled.
            userSelectGenderDialog.gender = when (gender?.value) {
                "unknown" -> Gender.Unknown
                "female" -> Gender.Female
                "male" -> Gender.Male
                else -> Gender.Other
            }
            userSelectGenderDialog.showDialog()
        }

        viewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            isScrolled = scrollY > 0
        }

        // bindGender reassigns gender from the value string, so a value it does not map leaves
        // gender null.
        userSelectGenderDialog.onGenderSelected = { selectedGender ->
            gender = selectedGender
            bindGender(selectedGender.value)
            updateSaveButton()
        }

        // Passing false updates only the label and does not write back into the field being read.
        viewBinding.etNickname.observeText(null) {
            bindNickname(it, false)
            updateSaveButton()
        }

        // Only the views are swapped back; the label already holds the typed text from the
        // observer.
        viewBinding.etNickname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewBinding.tvNickname.setVisible(true)
                viewBinding.tvIconArrowNickname.setVisible(true)
                viewBinding.etNickname.setVisible(false)
                viewBinding.etNickname.setKeyboardVisible(false)
            }
        }

        saveUserInfoDialog.onPositiveClick = {
            if (isReadyToSave()) {
                submitUserInfo()
            }
        }

        saveUserInfoDialog.onNegativeClick = {
            ActivityUtils.finishWithAnimation(this)
        }

        viewBinding.tvEditAvatar.throttleClicksDefault {
            analytics.logWithDefaults(pageName, "click_edit_avatar", null)

            // Crops a fixed 1:1 oval, resizes it to fit 512×512 and saves it as a JPEG at quality
            // 98.
            val options = CropImageOptions()
            options.allowFlipping = false
            options.allowRotation = true
            options.guidelines = CropImageView.Guidelines.ON
            options.autoZoomEnabled = true
            options.aspectRatioX = 1
            options.aspectRatioY = 1
            options.fixAspectRatio = true
            options.outputCompressFormat = Bitmap.CompressFormat.JPEG
            options.outputCompressQuality = 98
            options.cropShape = CropImageView.CropShape.OVAL
            options.outputRequestWidth = 512
            options.outputRequestHeight = 512
            options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_FIT

            val intent = Intent()
            intent.setClass(this, CropImageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            // 203 is the request code answered in onActivityResult
            startActivityForResult(intent, 203)
        }
    }

    override fun observeViewModel() {
        // The fetched profile, then each saved one: the form shows once it is bound, the retry on a failure.
        viewModel.profileState.value.observe(this) { onProfileResult(it) }
        // A successful save that returns data is rebound through bindProfile, which resets the
        // baseline, so the save icon hides.
        viewModel.profileRepo.value.talleDorState.observe(this) { onProfileResult(it) }
    }

    /**
     * A Success whose data is null shows the content but leaves the form and the baseline
     * unchanged.
     */
    private fun onProfileResult(result: Result<out CoreAuthUserProfileData?>) {
        when (result) {
            is Result.LoadingState -> viewBinding.networkContentView.showProgress()
            is Result.ErrorState -> viewBinding.networkContentView.showError(result.message)
            is Result.Success -> {
                viewBinding.networkContentView.showContent()
                result.data?.let { bindProfile(it) }
            }
        }
    }

    override fun onBackPressed() {
        // Finishes at once, without the unsaved-changes dialog that the back icon shows.
        analytics.logWithDefaults(pageName, "click_back", "back_press")
        ActivityUtils.finishWithAnimation(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter restores the label but neither clears focus nor hides the keyboard here.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            viewBinding.tvNickname.setVisible(true)
            viewBinding.tvIconArrowNickname.setVisible(true)
            viewBinding.etNickname.setVisible(false)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop or one with no data leaves avatarPath unchanged.
        if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")!!.getUriFilePath(this, true)
            // A local path differs from the baseline URL, so isAvatarSame becomes false and the
            // save icon appears.
            avatarPath = path
            updateSaveButton()
            imageLoader.load(path, viewBinding.ivAvatar)
        }
    }

    fun submitUserInfo() {
        action = ACTION_SUBMIT

        // Each argument is null when its field matches the baseline. If only the birthday changed,
        // this sends (null, "1990-03-05", null, null, null). The nickname is read from the label,
        // which the observer keeps equal to the typed text.
        viewModel.profileRepo.value.profileRequest.updateProfile(
            if (isNameSame()) null else viewBinding.tvNickname.text.toString(),
            if (isBirthdaySame()) null else birthday,
            if (isGenderSame() || gender == null) null else gender?.value,
            if (isAvatarSame()) null else avatarPath?.let { File(it) },
            null,
        )
    }

    fun fetchUserInfo() {
        // Set before the request so that a failure's retry refetches.
        action = ACTION_FETCH
        viewModel.profileRepo.value.coreAuthRequest.value.fetchUserProfile()
    }

    fun bindProfile(profile: CoreAuthUserProfileData) {
        // This must be set before the bind calls below, because updateSaveButton compares every
        // field against userProfile.
        viewModel.userProfile = profile

        val avatarUrl = profile.data.avatarUrl
        // Starting from the URL keeps isAvatarSame true until a new crop.
        avatarPath = avatarUrl
        imageLoader.load(avatarUrl, viewBinding.ivAvatar)
        // true also pushes the name into the edit field so that it opens with the current value.
        bindNickname(profile.data.name, true)
        bindBirthday(profile.data.birthday)
        bindGender(profile.data.gender)

        updateSaveButton()
    }

    fun bindNickname(nickname: String, isRenewEditText: Boolean) {
        if (isRenewEditText) {
            viewBinding.etNickname.setText(nickname)
        }

        // A blank or whitespace-only nickname shows the unfilled placeholder in the label.
        when (nickname.trim().isEmpty()) {
            true -> {
                viewBinding.tvNickname.setText(ContextUtils.getContext().getString(R.string.activity_user_info_edit_unfilled))
                viewBinding.tvNickname.setTextColor(Int.MIN_VALUE)
            }

            false -> {
                viewBinding.tvNickname.text = nickname
                viewBinding.tvNickname.setTextColor(ContextCompat.getColor(this, R.color.black80))
            }
        }
    }

    fun bindBirthday(date: String?) {
        // Stored before parsing, so an unparseable or null date is still what isBirthdaySame
        // compares.
        birthday = date

        DebugLog.log(this)

        // A null or malformed date makes parse throw or return null, and both cases show the
        // placeholder; a valid "1990-03-05" is reformatted with the resource's pattern.
        val time = try {
            SimpleDateFormat("yyyy-MM-dd").parse(date)
        } catch (e: Exception) { null }

        when (time == null) {
            true -> {
                viewBinding.tvBirthday.setText(ContextUtils.getContext().getString(R.string.activity_user_info_edit_unfilled))
                viewBinding.tvBirthday.setTextColor(Int.MIN_VALUE)
            }

            false -> {
                viewBinding.tvBirthday.setText(
                    SimpleDateFormat(getString(R.string.activity_user_info_birthday_format)).format(time)
                )
                viewBinding.tvBirthday.setTextColor(ContextCompat.getColor(this, R.color.black80))
            }
        }
    }

    fun bindGender(string: String?) {
        // A null, empty or unrecognised value maps to null, which is shown as unfilled, and
        // isGenderSame then treats it as unchanged.
        gender = when {
            string.isNullOrEmpty() -> {
                viewBinding.tvGender.setText(R.string.activity_user_info_edit_unfilled)
                null
            }

            else -> {
                // Only "female", "male" and "other" map to a Gender; any other value, such as
                // "unknown", becomes null and shows as unfilled.
                val gValue = when (string) {
                    "female" -> Gender.Female
                    "male" -> Gender.Male
                    "other" -> Gender.Other
                    else -> null
                }

                when (gValue) {
                    Gender.Male -> viewBinding.tvGender.setText(R.string.dialog_select_gender_male)
                    Gender.Female -> viewBinding.tvGender.setText(R.string.dialog_select_gender_female)
                    Gender.Other -> viewBinding.tvGender.setText(R.string.dialog_select_gender_other)
                    else -> viewBinding.tvGender.setText(R.string.activity_user_info_edit_unfilled)
                }

                gValue
            }
        }

        // The text colour follows whether a gender was resolved, not the label text.
        when (gender == null) {
            true -> viewBinding.tvGender.setTextColor(Int.MIN_VALUE)
            false -> viewBinding.tvGender.setTextColor(ContextCompat.getColor(this, R.color.black80))
        }
    }

    fun updateSaveButton() {
        // True if any one field differs from the baseline; before any profile is bound, each field
        // is compared with null.
        hasUnsavedChanges =
            !isNameSame() ||
            !isBirthdaySame() ||
            !isGenderSame() ||
            !isAvatarSame()

        DebugLog.log(this)
        DebugLog.log(this)
        DebugLog.log(this)
        DebugLog.log(this)
        DebugLog.log(this)

        // The save icon is visible only while there are unsaved changes.
        viewBinding.tvIconSave.setVisible(hasUnsavedChanges)
    }

    /**
     * This hides the keyboard as a side effect. It returns false without a message when nothing
     * changed, and with a message when the nickname field is blank (the label then shows its placeholder).
     */
    fun isReadyToSave(): Boolean {
        viewBinding.etNickname.setKeyboardVisible(false)

        return when {
            isNameSame() && isBirthdaySame() && isGenderSame() && isAvatarSame() -> false
            // Checks the edit field, not the label, so a blank entry is caught even though the
            // label then shows the placeholder.
            viewBinding.etNickname.text.toString().trim().isEmpty() -> {
                snackbarHelper.showSnackbar(
                    viewBinding.flRoot,
                    ContextUtils.getContext().getString(R.string.activity_user_info_error_nickname)
                )
                false
            }
            else -> true
        }
    }

    /**
     * Compares the label text, which holds the placeholder instead of the name when the nickname
     * is blank.
     */
    private fun isNameSame() = viewBinding.tvNickname.text.toString() == viewModel.userProfile?.data?.name
    private fun isBirthdaySame() = birthday == viewModel.userProfile?.data?.birthday

    // A gender that was never picked counts as unchanged
    private fun isGenderSame() = gender?.value == viewModel.userProfile?.data?.gender || gender == null
    /**
     * Plain string equality between the current path and the profile's URL.
     */
    private fun isAvatarSame() = avatarPath == viewModel.userProfile?.data?.avatarUrl

    companion object {
        /**
         * These values only tell the two requests apart for the retry listener.
         */
        private const val ACTION_FETCH = 1
        private const val ACTION_SUBMIT = 2
    }
}
