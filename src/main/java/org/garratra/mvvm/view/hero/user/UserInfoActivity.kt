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

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

import files.FileHelper

import genderdialog.GenderSelectDialog

import input.EditTextHelper

import java.text.SimpleDateFormat
import java.util.Locale

import model.UserProfile.Gender

import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityUserInfoBinding

import savedialog.SaveUserInfoDialog

import util.ActivityHelper
import util.AppContext
import logging.DebugLog
import app.inquiry.ViewHelper

import viewmodel.UserInfoViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    lateinit var viewModel: UserInfoViewModel

    var action = ACTION_FETCH
    var animator: ValueAnimator? = null
    var isScrolled = false

    lateinit var datePickerDialog: DatePickerDialog
    lateinit var userSelectGenderDialog: GenderSelectDialog
    lateinit var saveUserInfoDialog: SaveUserInfoDialog

    var birthday: String? = null
    var gender: Gender? = null
    var avatarPath: String? = null
    var hasUnsavedChanges = false

    override fun initPageName() {
        pageName = "page_user_info"
    }

    override fun isNetworkListenerEnabled(): Boolean {
        return true
    }

    /**
     * A reconnect only refetches when the error view is up. A failed submit is left for the retry
     * button.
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
        ActivityHelper.setSystemBarColors(this, -1, true, ContextCompat.getColor(this, R.color.background), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchUserInfo()
    }

    override fun setupNetworkView() {
        viewBinding.networkContentView.addContentView(viewBinding.flContent)
        viewBinding.networkContentView.showProgress()
    }

    override fun initialize() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserInfoViewModel::class.java)
        // The picker's month is zero-based, so the initial 1980, 0, 1 opens on 1 January 1980. A
        // pick of year 1990, month 4, day 7 is stored as "1990-05-07". Locale.US keeps the digits
        // ASCII.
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
        userSelectGenderDialog = GenderSelectDialog().also {
            it.attach(supportFragmentManager, pageName)
        }
        saveUserInfoDialog = SaveUserInfoDialog().also {
            it.initDialog(supportFragmentManager, pageName!!, "dialog_save_user_info")
            it.title = ""
            it.content = getString(R.string.dialog_save_user_info_content)
            it.buttonPositive = getString(R.string.dialog_save_user_info_button_positive)
            it.buttonNegative = getString(R.string.dialog_save_user_info_button_negative)
            it.isCenterPolicyOrTos = false
        }
    }

    override fun bindListeners() {
        // Retries whichever request failed last
        viewBinding.networkContentView.setOnRetryClickListener {
            when (action) {
                ACTION_FETCH -> fetchUserInfo()
                // The retried submit re-runs the readiness check, including the empty-nickname
                // message.
                ACTION_SUBMIT -> if (isReadyToSave()) submitUserInfo()
            }
        }

        // With unsaved changes, the back icon shows the save dialog instead of finishing. Its
        // buttons either submit or finish.
        ViewHelper.setOnSingleClickListener(viewBinding.tvIconBack) {
            when {
                hasUnsavedChanges -> saveUserInfoDialog.showDialog()
                else -> ActivityHelper.finishWithAnimation(this)
            }
        }

        ViewHelper.setOnSingleClickListener(viewBinding.tvIconSave) { if (isReadyToSave()) submitUserInfo() }

        ViewHelper.setOnSingleClickListener(viewBinding.clNickname) {
            ViewHelper.setVisible(viewBinding.etNickname, true)
            viewBinding.etNickname.requestFocus()
            EditTextHelper.setKeyboardVisible(viewBinding.etNickname, true)
            ViewHelper.hide(viewBinding.tvNickname)
            ViewHelper.hide(viewBinding.tvIconArrowNickname)
        }

        // Clearing focus fires the focus listener below, which swaps the EditText back to the
        // label.
        ViewHelper.setOnSingleClickListener(viewBinding.llRoot) { viewBinding.etNickname.clearFocus() }

        ViewHelper.setOnSingleClickListener(viewBinding.clBirth) {
            try {
                datePickerDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ViewHelper.setOnSingleClickListener(viewBinding.clGender) {
            // A null gender matches no branch, so the dialog preselects Other.
            userSelectGenderDialog.selectedGender = when (gender?.value) {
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

        userSelectGenderDialog.onGenderSelected = { selectedGender ->
            gender = selectedGender
            bindGender(selectedGender.value)
            updateSaveButton()
        }

        // Passing false leaves the EditText text as typed and only updates the label from it.
        EditTextHelper.onTextChanged(viewBinding.etNickname, null) {
            bindNickname(it, false)
            updateSaveButton()
        }

        viewBinding.etNickname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                ViewHelper.setVisible(viewBinding.tvNickname, true)
                ViewHelper.setVisible(viewBinding.tvIconArrowNickname, true)
                ViewHelper.setVisible(viewBinding.etNickname, false)
                EditTextHelper.setKeyboardVisible(viewBinding.etNickname, false)
            }
        }

        saveUserInfoDialog.onPositiveClick = {
            if (isReadyToSave()) {
                submitUserInfo()
            }
        }

        saveUserInfoDialog.onNegativeClick = {
            ActivityHelper.finishWithAnimation(this)
        }

        ViewHelper.setOnSingleClickListener(viewBinding.tvEditAvatar) {
            eventSource().logEvent(pageName, "click_edit_avatar")

            val options = CropImageOptions()
            options.ࢧ = false
            options.ࢦ = true
            options.guidelines = CropImageView.Guidelines.ON
            options.ޗ = true
            options.ޜ = 1
            options.ޝ = 1
            options.ޛ = true
            options.outputCompressFormat = Bitmap.CompressFormat.JPEG
            options.ࡪ = 98
            options.cropShape = CropImageView.CropShape.OVAL
            options.ࢠ = 512
            options.ࢡ = 512
            options.ࢢ = 3
            options.Ϳ()
            options.Ϳ()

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
        viewModel.profileLiveData.observe(this) { bindProfile(it) }
        viewModel.updateProfileLiveData.observe(this) { bindProfile(it) }
    }

    override fun onBackPressed() {
        eventSource().logEvent(pageName, "click_back", "back_press")
        ActivityHelper.finishWithAnimation(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter ends nickname editing like losing focus does, except that the keyboard is not
        // hidden here.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            ViewHelper.setVisible(viewBinding.tvNickname, true)
            ViewHelper.setVisible(viewBinding.tvIconArrowNickname, true)
            ViewHelper.setVisible(viewBinding.etNickname, false)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop for request 203 is handled. A cancelled crop leaves avatarPath
        // and the avatar unchanged.
        if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")!!.ޑ
            val path = FileHelper.toFile(uri).absolutePath
            avatarPath = path
            ViewHelper.setVisible(viewBinding.tvIconSave, true)
            imageLoader.load(path, viewBinding.ivAvatar)
        }
    }

    fun submitUserInfo() {
        // Recorded so the retry button repeats a submit instead of a fetch.
        action = ACTION_SUBMIT

        // Fields that still match the loaded profile are sent as null, so only edited values reach
        // the repository.
        viewModel.userRepository.updateUserProfile(
            if (isNameSame()) null else viewBinding.tvNickname.text.toString(),
            if (isBirthdaySame()) null else birthday,
            if (isGenderSame() || gender == null) null else gender?.value,
            if (isAvatarSame()) null else avatarPath,
            null,
        )
    }

    fun fetchUserInfo() {
        // Recorded so the retry button repeats the fetch.
        action = ACTION_FETCH
        viewModel.userRepository.fetchUserProfile()
    }

    fun bindProfile(profile: CoreAuthUserProfileData) {
        // This must be set before the bind calls below, because updateSaveButton compares every
        // field against profileData.
        viewModel.profileData = profile

        val avatarUrl = profile.data.avatarUrl
        // avatarPath starts as the server URL, so isAvatarSame holds until a crop result replaces
        // it with a local file path.
        avatarPath = avatarUrl
        imageLoader.load(avatarUrl, viewBinding.ivAvatar)
        bindNickname(profile.data.name, true)
        bindBirthday(profile.data.birthday)
        bindGender(profile.data.gender)

        updateSaveButton()
    }

    fun bindNickname(nickname: String, isRenewEditText: Boolean) {
        if (isRenewEditText) {
            viewBinding.etNickname.setText(nickname)
        }

        when (nickname.trim().isEmpty()) {
            true -> {
                viewBinding.tvNickname.setText(AppContext.getContext().getString(R.string.activity_user_info_edit_unfilled))
                viewBinding.tvNickname.setTextColor(Int.MIN_VALUE)
            }

            false -> {
                viewBinding.tvNickname.text = nickname
                viewBinding.tvNickname.setTextColor(ContextCompat.getColor(this, R.color.black80))
            }
        }
    }

    fun bindBirthday(date: String?) {
        birthday = date

        DebugLog.log(this)

        val time = try {
            // A null or malformed date throws inside parse and is shown as unfilled. birthday
            // still keeps the raw value passed in.
            SimpleDateFormat("yyyy-MM-dd").parse(date)
        } catch (e: Exception) { null }

        when (time == null) {
            true -> {
                viewBinding.tvBirthday.setText(AppContext.getContext().getString(R.string.activity_user_info_edit_unfilled))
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
        // A null or empty value maps to Unknown. An unrecognised value maps to null, which is
        // shown as unfilled, and isGenderSame then treats it as unchanged.
        gender = when {
            string.isNullOrEmpty() -> {
                viewBinding.tvGender.setText(R.string.activity_user_info_edit_unfilled)
                Gender.Unknown
            }

            else -> {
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

        when (gender == null) {
            true -> viewBinding.tvGender.setTextColor(Int.MIN_VALUE)
            false -> viewBinding.tvGender.setTextColor(ContextCompat.getColor(this, R.color.black80))
        }
    }

    fun updateSaveButton() {
        // This is recomputed after every edit. It drives both the save icon and whether the back
        // icon asks to save first.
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

        ViewHelper.setVisible(viewBinding.tvIconSave, hasUnsavedChanges)
    }

    /**
     * This hides the keyboard as a side effect. It returns false without a message when nothing
     * changed, and with a message when the nickname label is empty.
     */
    fun isReadyToSave(): Boolean {
        EditTextHelper.setKeyboardVisible(viewBinding.etNickname, false)

        return when {
            isNameSame() && isBirthdaySame() && isGenderSame() && isAvatarSame() -> false
            viewBinding.tvNickname.text.toString().isEmpty() -> {
                messenger.showMessage(
                    viewBinding.flRoot,
                    AppContext.getContext().getString(R.string.activity_user_info_error_nickname)
                )
                false
            }
            else -> true
        }
    }

    private fun isNameSame() = viewBinding.tvNickname.text.toString() == viewModel.profileData?.data?.name
    /**
     * This is an exact string match, so the same date written in another format counts as changed.
     */
    private fun isBirthdaySame() = birthday == viewModel.profileData?.data?.birthday

    // A gender that was never picked counts as unchanged
    private fun isGenderSame() = gender?.value == viewModel.profileData?.data?.gender || gender == null
    private fun isAvatarSame() = avatarPath == viewModel.profileData?.data?.avatarUrl

    companion object {
        private const val ACTION_FETCH = 1
        private const val ACTION_SUBMIT = 2
    }
}
