/*
 * Shows a form for sending an inquiry or a feedback report about a course section, with an
 * optional photo for feedback. The course and section data come from intent extras. The section
 * mode decides which list of types the spinner offers. The spinner's selection sets
 * inquiryTypeMode, which decides whether the photo area is shown and which repository request the
 * send button calls. A photo is picked through RxPermissions and EasyImage, and onActivityResult
 * stores its path. The view model's two result LiveData close the screen with a toast once a
 * non-null result arrives.
 */
package org.garratra.mvvm.view.hero.course

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import pl.aprilapps.easyphotopicker.DefaultCallback
import app.util.ErrorCallback
import app.ui.dialog.AlertTextDialog
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaSource
import pl.aprilapps.easyphotopicker.MediaFile
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityCourseInquiryBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import section.SectionMode
import app.ui2.throttleClicksDefault
import app.ui2.ActivityUtils.finishWithSlideLeft
import app.ui2.ActivityUtils.finishWithSlideRight
import app.ui2.ActivityUtils.hideKeyboard as hideSoftKeyboard
import app.ui2.ActivityUtils.setSystemBarColors as setStatusBar
import app.ui2.setVisible
import hero.viewmodel.CourseInquiryViewModel

/**
 * Screen state is kept in plain fields that the setup methods, listeners and picker callback read
 * and write, so these values are not kept through process recreation by this class.
 */
class CourseInquiryActivity : BaseActivity<ActivityCourseInquiryBinding>() {
    lateinit var viewModel: CourseInquiryViewModel
    var imageChooser: EasyImage? = null
    var permissionRequester: RxPermissions? = null
    var permissionRationaleDialog: AlertTextDialog? = null
    // 1: inquiry, 2: feedback with an optional photo
    var inquiryTypeMode = 1
    /**
     * Starts at -1, but readIntentExtras replaces it with DEFAULT_VALUE (0) whenever the extra is
     * absent.
     */
    var courseId = -1
    var sectionId = ""
    var courseName = ""
    var sectionName = ""
    /**
     * Stays null when no mode extra is passed, which counts as "not FullVideo" in both setupViews
     * and the spinner listener.
     */
    var sectionMode: SectionMode? = null
    var skeletonId = 0
    var isReview: Boolean = false
    var questionIndex = 0
    /**
     * Filled in setupViews from the same array resource the spinner adapter uses, so a spinner
     * position indexes the matching label here; the listener dereferences it with !!.
     */
    var inquiryTypes: Array<String>? = null
    /**
     * Null means no photo is attached; it is passed as imagePath only for feedback, and the cancel
     * button resets it.
     */
    var photoPath: String? = null
    var isSpinnerInitialized = false

    companion object {
        /**
         * Fallback for every missing int extra: course id, skeleton id and question index.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setScreenName() {
        this.screenName = "page_course_inquiry"
    }

//Setup
    override fun setupStatusBar() {
        super.setupStatusBar()
        setStatusBar(
            this, ContextCompat.getColor(this, R.color.background), true,
            ContextCompat.getColor(this, R.color.background), true
        )
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this.viewModelStore, this.viewModelFactory, this.defaultViewModelCreationExtras)[CourseInquiryViewModel::class.java]
        // Built up front so the permission denial branch can show it at once; it offers a path to
        // settings or a cancel action.
        permissionRationaleDialog = AlertTextDialog().apply {
            attach(this@CourseInquiryActivity.supportFragmentManager)
            AlertTextDialog.configure(
                this,
                R.string.permission_rationale_gallery_window_title,
                R.string.permission_rationale_gallery_window_text,
                R.string.permission_rationale_window_go_to_setting,
                R.string.permission_rationale_window_cancel
            )
        }
        permissionRequester = RxPermissions(this)

        // Single selection only, so the picker callback never has to choose between several files.
        val builder = EasyImage.Builder(this)
        builder.setChooserTitle(getString(R.string.easy_image_chooser_title))
        builder.allowMultiple(false)
        imageChooser = builder.build()
    }

    override fun setupListeners() {
        // Each of the three fields is checked separately instead of stopping at the first failure,
        // so one tap marks every empty field with a red border and its hint.
        viewBinding.tvSend.throttleClicksDefault {
            var isError = false
            if (viewBinding.tvInquiryType.text.isEmpty()) {
                viewBinding.tvInquiryType.background = ContextCompat.getDrawable(
                    this, R.drawable.background_e02020_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquiryType.setVisible(true)
                isError = true
            }
            if (viewBinding.etInquirySubject.text.isEmpty()) {
                viewBinding.etInquirySubject.background = ContextCompat.getDrawable(
                    this, R.drawable.background_e02020_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquirySubject.setVisible(true)
                isError = true
            }
            if (viewBinding.etInquiryDescription.text.isEmpty()) {
                viewBinding.etInquiryDescription.background = ContextCompat.getDrawable(
                    this, R.drawable.background_e02020_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquiryDescription.setVisible(true)
                isError = true
            }
            // Nothing is sent while any field is empty; the text watchers below clear the marks as
            // the user types.
            if (!isError) {
                // Only modes 1 and 2 send anything. Inquiries carry sectionId, skeletonId and
                // isReview. Feedback carries sectionName, questionIndex and photoPath instead, so
                // a photo picked earlier is dropped when the mode later changes to 1.
                when (inquiryTypeMode) {
                    1 -> {
                        val body = viewBinding.etInquiryDescription.text.toString()
                        val subject = viewBinding.etInquirySubject.text.toString()
                        viewModel.repository().inquiryRequest.sendInquiry(
                            body,
                            courseId,
                            sectionId,
                            subject,
                            skeletonId = skeletonId,
                            isReview = isReview,
                        )
                    }
                    2 ->
                        viewModel.repository().feedbackRequest.sendFeedback(
                            2,
                            content = viewBinding.etInquiryDescription.text.toString(),
                            category = "feedback",
                            courseId = courseId,
                            subject = viewBinding.etInquirySubject.text.toString(),
                            sectionName = sectionName,
                            questionIndex = questionIndex,
                            imagePath = photoPath
                        )
                }
            }
        }
        viewBinding.tvClose.throttleClicksDefault {
            finishWithSlideRight(this)
        }
        viewBinding.flAddPhoto.throttleClicksDefault {
            // If the permission is already held the gallery opens directly. Otherwise the request
            // result decides: granted opens the gallery, denied shows the rationale dialog.
            if (!permissionRequester!!.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionRequester!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) openGallery() else permissionRationaleDialog?.show()
                    }
            } else {
                openGallery()
            }
        }
        // Clearing photoPath here is what makes a later feedback go out without an image; the two
        // frames just swap back.
        viewBinding.tvIconCancelAddPhoto.throttleClicksDefault {
            photoPath = null
            viewBinding.flSelectedPhoto.setVisible(false)
            viewBinding.flAddPhoto.setVisible(true)
        }
        viewBinding.tvInquiryType.throttleClicksDefault {
            // The type field only displays the choice; tapping it forwards the click so the
            // spinner's list opens.
            viewBinding.spinnerInquiryType.performClick()
        }
        // Each watcher restores the grey border and hides the hint on any text change, undoing the
        // error state set by the send button for that field only.
        viewBinding.tvInquiryType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewBinding.tvInquiryType.background = ContextCompat.getDrawable(
                    this@CourseInquiryActivity,
                    R.drawable.background_c8c8c8_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquiryType.setVisible(false)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        viewBinding.etInquirySubject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewBinding.etInquirySubject.background = ContextCompat.getDrawable(
                    this@CourseInquiryActivity,
                    R.drawable.background_c8c8c8_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquirySubject.setVisible(false)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        viewBinding.etInquiryDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewBinding.etInquiryDescription.background = ContextCompat.getDrawable(
                    this@CourseInquiryActivity,
                    R.drawable.background_c8c8c8_corner_stroke_1dp_radius_4dp
                )
                viewBinding.tvErrorHintInquiryDescription.setVisible(false)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Selecting a type drives both the form layout and which request send will use.
        viewBinding.spinnerInquiryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The mode is 1 only for position 0 of the non-FullVideo list. Example: standard
                // list, position 0 gives 1 and position 1 gives 2. With FullVideo the inner test
                // is false, so every position gives 2.
                inquiryTypeMode = if ((sectionMode != SectionMode.FullVideo && position == 0).not()) {
                    2
                } else {
                    1
                }
                // The photo area is offered only for feedback.
                if (inquiryTypeMode == 2) {
                    viewBinding.flAddPhotoArea.setVisible(true)
                } else {
                    viewBinding.flAddPhotoArea.setVisible(false)
                }
                // The first selection comes from the spinner's initial layout and is shown too:
                // picking the entry already selected fires no callback, so it would never show.
                viewBinding.tvInquiryType.text = inquiryTypes!![position]
                isSpinnerInitialized = true
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    override fun readIntentExtras() {
        // The cast is nullable, so a missing mode extra yields null instead of throwing.
        sectionMode = intent.getSerializableExtra("intent_course_section_mode") as SectionMode?
        courseId = intent.getIntExtra("intent_course_id", DEFAULT_VALUE)
        // Missing string extras become empty strings, so later text and request fields are never
        // null.
        sectionId = intent.getStringExtra("intent_course_section_id") ?: ""
        courseName = intent.getStringExtra("intent_course_name") ?: ""
        sectionName = intent.getStringExtra("intent_course_section_name") ?: ""
        skeletonId = intent.getIntExtra("intent_course_skeleton_id", DEFAULT_VALUE)
        isReview = intent.getBooleanExtra("intent_course_is_review", false)
        questionIndex = intent.getIntExtra("intent_is_question_index", DEFAULT_VALUE)
    }

    override fun setupViews() {
        // FullVideo sections get their own list; this must match the spinner listener, which
        // treats every FullVideo position as feedback.
        val inquiryType = if (sectionMode == SectionMode.FullVideo) {
            R.array.inquiry_type_full_video
        } else {
            R.array.inquiry_type
        }
        // The adapter and inquiryTypes are built from the same resource id so their positions line
        // up.
        viewBinding.spinnerInquiryType.adapter =
            ArrayAdapter.createFromResource(this, inquiryType, R.layout.spinner_inquiry_type)
        inquiryTypes = resources.getStringArray(inquiryType)
        viewBinding.tvCourseName.text = courseName
        viewBinding.tvSectionName.text = sectionName
    }

//Observe LiveData
    override fun observeViewModel() {
        // Null values are skipped; any non-null result, whatever its content, confirms the send,
        // shows the toast and closes the screen.
        viewModel.inquiryResult.observe(this) { result ->
            if (result == null) return@observe
            showToastForSend()
            finishWithSlideRight(this)
        }
        // Feedback results are handled the same way as inquiry results.
        viewModel.feedbackResult.observe(this) { result ->
            if (result == null) return@observe
            showToastForSend()
            finishWithSlideRight(this)
        }
    }

//BackPress
    override fun onBackPressed() {
        // When this screen is the only one in its task, the navigator opens the main screen first
        // so leaving does not exit the app; the exit slides left, while close and send slide
        // right.
        eventTracker.logWithDefaults(screenName, "click_back", "back_press")
        if (isTaskRoot) navigator.openMain(this)
        finishWithSlideLeft(this)
    }

//ActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave the current photo unchanged. A camera result carries no data, so
        // the picker is handed the result either way.
        if (resultCode != Activity.RESULT_OK) return
        // The chooser turns the raw result into picked files and reports them through the callback
        // below.
        imageChooser!!.handleActivityResult(requestCode, resultCode, data,
            this, object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>,
                                           source: MediaSource
                ) {
                    // Only the first file is used, which matches the single-selection builder; an
                    // empty array leaves the current photo as it was.
                    if (imageFiles.isNotEmpty()) {
                        photoPath = imageFiles[0].file.absolutePath
                        // The keyboard is hidden before the preview frame replaces the add button.
                        hideSoftKeyboard(this@CourseInquiryActivity)
                        viewBinding.flAddPhoto.setVisible(false)
                        viewBinding.flSelectedPhoto.setVisible(true)
                        imageLoader.loadImage(photoPath, viewBinding.ivAddPhoto, 4)
                    }
                }
                // Picker errors are only printed, and the screen and any earlier photo stay
                // unchanged.
                override fun onImagePickerError(error: Throwable, source: MediaSource) = error.printStackTrace()
                override fun onCanceled(source: MediaSource) = Unit
            })
    }

    /**
     * The same fixed message is used for both inquiry and feedback results.
     */
    private fun showToastForSend() {
        Toast.makeText(
            this, "已收到您的回報\n我們會盡快為您處理", Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Any exception from opening the chooser is printed and reported through ErrorCallback as a
     * RuntimeException that carries its message, and the screen stays open.
     */
    fun openGallery() {
        try {
            imageChooser!!.openChooser(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorCallback.getInstance().report(RuntimeException("openGallery error\t\n" + "exception:" + e.message))
        }
    }
}
