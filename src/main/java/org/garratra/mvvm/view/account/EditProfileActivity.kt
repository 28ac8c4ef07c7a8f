/*
 * The picture comes from the cropper, and its file path is kept in avatarPath and previewed at
 * once. save() passes only the changed fields to the profile request. observeViewModel follows the
 * request's state on the main thread: it shows progress while loading, restores the content with a
 * toast on error, and closes the screen on success.
 */
package org.garratra.mvvm.view.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.profile.viewmodel.ProfileEditViewModel
import app.result.Result
import app.settings.UserInfo
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import base.BaseBindingActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import org.garratra.midalia.databinding.ActivityEditProfileBinding

/**
 * Edits the signed-in account's name and picture. The picture is picked and cropped square with
 * the cropper; saving sends the changed fields through the profile request, and the screen closes
 * once the backend has stored them.
 */
class EditProfileActivity : BaseBindingActivity<ActivityEditProfileBinding>() {

    companion object {
        /** The request code of the picture's crop. */
        const val requestCode = 203
    }

    lateinit var viewModel: ProfileEditViewModel

    /** The cropped picture's file, once one is picked. */
    var avatarPath: String? = null

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Only a successful crop updates avatarPath and the preview; a cancelled or failed
            // crop leaves both as they were.
            avatarPath = result.getUriFilePath(this, true)
            imageLoader.load(avatarPath, viewBinding.ivAvatar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the name is already in place during the base class's
        // creation.
        screenName = "page_edit_profile"
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[ProfileEditViewModel::class.java]
        // A contentRepository that is not a UserInfo throws ClassCastException here and again in
        // save().
        val userInfo = contentRepository as UserInfo
        viewBinding.etNickname.setText(userInfo.name)
        // Null when no avatar URL is cached under that key.
        imageLoader.loadAvatar(userInfo.preferences.getString(app.prefs.CacheStore.AVATAR_URL_KEY, null), viewBinding.ivAvatar)
    }

    override fun bindListeners() {
        viewBinding.tvIconBack.throttleClicksDefault { ActivityUtils.finishWithSlideLeft(this) }
        viewBinding.ivAvatar.throttleClicksDefault {
            // A fixed aspect ratio keeps the crop square, and the oval shape masks it round. No
            // source uri is passed, so the picture is chosen inside the cropper flow.
            val options = CropImageOptions(fixAspectRatio = true, cropShape = CropImageView.CropShape.OVAL)
            cropImage.launch(CropImageContractOptions(null, options))
        }
        viewBinding.tvIconSave.throttleClicksDefault { save() }
    }

    override fun observeViewModel() {
        addDisposable(viewModel.profileRepo.value.talleDorState.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            when (state) {
                is Result.LoadingState -> viewBinding.networkContentView.showProgress()
                is Result.ErrorState -> {
                    viewBinding.networkContentView.showContent()
                    // The content comes back so the user can edit and save again.
                    ContextUtils.showToast(this, state.message)
                }
                is Result.Success -> {
                    viewBinding.networkContentView.showContent()
                    ActivityUtils.finishWithSlideLeft(this)
                }
            }
        })
    }

    /** Sends the name if it changed and the picture if one was cropped. */
    private fun save() {
        // The name is trimmed before it is compared, so "  Ana " against a stored "Ana" counts as
        // unchanged.
        val name = viewBinding.etNickname.text.toString().trim()
        // An empty or unchanged name is sent as null, and so is the avatar when nothing was
        // cropped. Only fields the user actually changed are passed.
        viewModel.profileRepo.value.profileRequest.updateProfile(
            name = name.takeIf { it.isNotEmpty() && it != (contentRepository as UserInfo).name },
            avatarFile = avatarPath?.let { File(it) }
        )
    }
}
