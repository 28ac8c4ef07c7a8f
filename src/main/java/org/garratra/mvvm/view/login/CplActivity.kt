/*
 * Collects a name, a mobile number, an optional course choice and a privacy consent for the first
 * entry in the loaded CPL data, then submits them. onCreate starts a load task for logged-in
 * users. observeViewModel fills the screen from primaryLazy and stores selectedCpl and
 * hiTutorCourses, which the submit listener in setupListeners then reads. The spinner listener
 * copies the picked course name into secondText, where validation and submission look for it. Load
 * errors, empty data and any submission result all go through showErrorAndExit, which shows a
 * toast and closes the screen.
 */
package org.garratra.mvvm.view.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import cpl.CplLoadTask
import cpl.CplSubmitTask
import dialog2.ExitCplDialog
import app.viewmodel.AppViewModelFactory
import java.util.regex.Pattern
import org.garratra.mvvm.model.data.cpl.CplData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityCplBinding
import app.result.Result
import app.ui2.ContextUtils.appContext
import app.ui2.finishWithSlideLeft
import app.ui2.fromHtml
import app.ui2.setSystemBarColors
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import app.ui2.ContextUtils.showToast
import app.ui2.showToastRes
import app.lazy.LazyDataViewModel

class CplActivity : BaseBindingActivity<ActivityCplBinding>() {

    companion object {
        /**
         * Index of the CPL entry taken from the loaded data, and also the spinner position whose
         * selection is copied even on the first callback.
         */
        private const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: LazyDataViewModel
    lateinit var exitCplDialog: ExitCplDialog

    /**
     * Set from the first loaded entry when a load succeeds; submission requires it to be set.
     */
    var selectedCpl: CplData.CPL? = null
    /**
     * Course list of the first entry that has courses; it stays null when no entry has any, and
     * then the course-type check on submit is skipped.
     */
    var hiTutorCourses: ArrayList<CplData.CPL.HiTutorCourse>? = null
    var courseSelectionSeen = false

    /**
     * Logs the back press; when this activity is the task root, it opens the main screen before
     * finishing.
     */
    override fun onBackPressed() {
        analyticsCenter.logEvent(screenName, "click_back", "back_press")
        if (isTaskRoot) {
            activityCenter.openMain(this)
        }
        finishWithSlideLeft()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a logged-in user triggers the load; anyone else goes straight to the exit path.
        if (userInfo.isLoggedIn()) {
            val cplTask = viewModel.cplViewModels.cplViewModel.value
            cplTask.launch(true, CplLoadTask(cplTask))
        } else {
            showErrorAndExit()
        }
    }

    override fun setupViewModel() {
        // Obtains the view model from this activity's store through the app factory, so the same
        // instance is returned across configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory as AppViewModelFactory,
            defaultViewModelCreationExtras
        )[LazyDataViewModel::class.java]
        // Created and attached here because setupListeners assigns its onConfirm and the skip
        // button shows it.
        exitCplDialog = ExitCplDialog().also { dialog ->
            dialog.attach(supportFragmentManager, screenName)
        }
    }

    override fun setupListeners() {
        // Confirming the skip dialog leaves through the same exit path as an error.
        exitCplDialog.onConfirm = {
            showErrorAndExit()
        }

        viewBinding.llSkip.throttleClicksDefault {
            analyticsCenter.logEvent(screenName, "click_skip")
            exitCplDialog.show()
        }

        // Tapping anywhere on the course-type row opens the spinner's dropdown.
        viewBinding.flHitutorCourseType.throttleClicksDefault {
            viewBinding.spinner.performClick()
        }

        viewBinding.btnSubmit.throttleClicksDefault {

            analyticsCenter.logEvent(screenName, "click_next")

            val name = viewBinding.secondEditText.text.toString()
            // Accepts two or more characters, all in the CJK ideograph range U+4E00 to U+9FFF;
            // matches() requires the whole string to fit, so a name containing a space or a Latin
            // letter fails.
            val namePattern = "[\\u4E00-\\u9FFF]{2,}"
            val isNameValid = Pattern.compile(namePattern).matcher(name).matches()

            if (!isNameValid) {
                showToast(this, 0, appContext().getString(R.string.cpl_name_format))
            }

            if (isNameValid) {
                val phone = viewBinding.phoneEditText.text.toString()
                // Only the length and the first two characters are checked: 0912345678 passes,
                // 0812345678 gets the format toast from the prefix branch, and 091234567 (nine
                // characters) gets the same toast from the length branch below.
                val isPhoneLengthValid = phone.length == 10
                if (isPhoneLengthValid) {
                    val phonePrefix = phone.substring(0, 2)
                    val hasMobilePrefix = phonePrefix == "09"

                    if (!hasMobilePrefix) {
                        showToast(this, 0, appContext().getString(R.string.cpl_phone_format))
                    }

                    if (hasMobilePrefix) {
                        // A course choice is required only when the loaded data offered courses;
                        // secondText stays empty until the spinner listener writes to it.
                        val hasCourseOptions = !hiTutorCourses.isNullOrEmpty()
                        if (hasCourseOptions) {
                            val courseType = viewBinding.secondText.text
                            if (courseType.isEmpty()) {
                                showToastRes(R.string.cpl_course_type_empty, 1)
                                return@throttleClicksDefault
                            }
                        }

                        // Submission also needs the privacy consent box to be ticked; progress is
                        // shown before the submit task is launched.
                        if (viewBinding.checkBox.isChecked) {
                            viewBinding.networkContentView.showProgress()
                            val cpl = selectedCpl!!
                            val cplId = cpl.id
                            val selectedCourseName = viewBinding.secondText.text.toString()
                            // Maps the shown course name back to its id through the first
                            // courseName that matches exactly, giving that courseId as a string;
                            // the result is null when there are no courses or no match, and that
                            // null is passed to the task.
                            val selectedCourseId = hiTutorCourses
                                ?.firstOrNull { it.courseName == selectedCourseName }
                                ?.let { it.courseId.toString() }
                            val submitTask = viewModel.cplViewModels.subscriptionViewModel.value
                            submitTask.launch(
                                true,
                                CplSubmitTask(submitTask, name, phone, cplId, selectedCourseId)
                            )
                        } else {
                            showToast(this, 1, "請勾選『已閱讀個資保護聲明』")
                        }
                    }
                } else {
                    showToast(this, 0, appContext().getString(R.string.cpl_phone_format))
                }
            }
        }

        viewBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val courses = hiTutorCourses
                // Ignores callbacks when no courses are stored or when the position lies past the
                // end of the course list.
                if (!courses.isNullOrEmpty() && courses.size > position) {
                    // The initial selection fired when the adapter is set lands on the first item
                    // and copies its name too.
                    if (courseSelectionSeen || position == DEFAULT_INDEX) {
                        val selectedLabel = parent.getItemAtPosition(position) as String
                        viewBinding.secondText.text = selectedLabel
                    }
                    // Set after the first callback; later selections copy a name into secondText
                    // as well.
                    courseSelectionSeen = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) { }
        }
    }

    override fun applyStatusBar() {
        super.applyStatusBar()
        setSystemBarColors(-15393749, false, -15393749, false)
    }

    override fun bindContentViews() {
        // Registers the content, skip and submit views with networkContentView, shows them, and
        // prefills firstEditText with the stored user name.
        viewBinding.networkContentView.addContentView(viewBinding.llContent)
        viewBinding.networkContentView.addContentView(viewBinding.llSkip)
        viewBinding.networkContentView.addContentView(viewBinding.btnSubmit)
        viewBinding.networkContentView.showContent()
        viewBinding.firstEditText.setText(userInfo.name)
    }

    override fun initScreenName() {
        screenName = "page_cpl"
    }

    override fun observeViewModel() {
        viewModel.primaryLazy.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> viewBinding.networkContentView.showProgress()

                is Result.Success -> {
                    // data must be non-null here; an empty list sends the user out instead of
                    // showing the form.
                    val data = result.data.data!!

                    if (data.isEmpty()) showErrorAndExit()
                    else {
                        viewBinding.networkContentView.showContent()

                        selectedCpl = result.data.data!![DEFAULT_INDEX]
                        val cpl = selectedCpl!!

                        viewBinding.thirdText.text = cpl.attributes.title

                        // Plain newlines in the description become <br> so that they survive HTML
                        // parsing; a null description clears firstText.
                        viewBinding.firstText.text = cpl.attributes.description?.replace("\n", "<br>")?.let { fromHtml(it) }

                        imageLoader.load(cpl.attributes.imageUrl!!, viewBinding.ivLogo)

                        // Builds an anchor from the privacy link and its label, then substitutes
                        // it into the privacy text as a format argument, so that text must contain
                        // one placeholder; LinkMovementMethod makes the anchor tappable inside the
                        // checkbox label.
                        val privacyLink = "<a href=\"${cpl.attributes.privacy!!.link}\">${cpl.attributes.privacy!!.linkText}</a>"
                        viewBinding.checkBox.text =
                            fromHtml(String.format(cpl.attributes.privacy!!.text!!, privacyLink))

                        viewBinding.checkBox.movementMethod = LinkMovementMethod.getInstance()

                        // Searches every loaded entry, not only selectedCpl, for the first one
                        // with courses; whether one is found decides if the course block is shown.
                        val selectedCplWithCourses =
                            (result.data as? CplData)
                                ?.data
                                ?.firstOrNull { !it.hitutorCourseData.isNullOrEmpty() }

                        val shouldShowCourseBlock = selectedCplWithCourses != null
                        setVisible(viewBinding.llHitutorCourseType, shouldShowCourseBlock)

                        if (shouldShowCourseBlock) {
                            hiTutorCourses = selectedCplWithCourses?.hitutorCourseData
                            val optionLabels = ArrayList<String>()
                            // Courses with a null or empty name get no spinner label.
                            selectedCplWithCourses?.hitutorCourseData?.forEach { course ->
                                if (!course.courseName.isNullOrEmpty()) {
                                    optionLabels.add(course.courseName!!)
                                }
                            }

                            val courseAdapter = ArrayAdapter(
                                this,
                                R.layout.spinner_item,
                                optionLabels
                            )
                            // The closed spinner and its dropdown rows share one item layout.
                            courseAdapter.setDropDownViewResource(R.layout.spinner_item)
                            viewBinding.spinner.adapter = courseAdapter
                        }
                    }
                }

                is Result.ErrorState -> {
                    showErrorAndExit()
                }
            }
        }

        // Observes the submission result: loading shows progress, and both success and error end
        // with the toast and the screen closing.
        viewModel.secondaryLazy.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> viewBinding.networkContentView.showProgress()

                is Result.Success -> showErrorAndExit()

                is Result.ErrorState -> showErrorAndExit()
            }
        }
    }

    /**
     * Shows a toast formatted with the user's email, opens the main screen when this is the task
     * root, and finishes with a slide-left transition; load errors, empty data, logged-out users,
     * skip confirmation and submission results all end here.
     */
    fun showErrorAndExit() {
        showToast(this, 1, String.format(
            appContext().getString(R.string.coupon_unmatched_user),
            userInfo.email
        ))

        if (isTaskRoot) {
            activityCenter.openMain(this)
        }
        finishWithSlideLeft()
    }

}
