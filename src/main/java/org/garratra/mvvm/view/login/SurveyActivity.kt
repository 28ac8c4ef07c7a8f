/*
 * Collects a short survey of the user's English background, level and reasons for learning, then
 * submits it and leaves the screen. onCreate makes each option row toggle its checkbox and builds
 * the background dialog, whose choice sets selectedType and clears selectedLevel. The level row
 * opens a second dialog whose list depends on selectedType. Submitting first validates, then turns
 * the type and level pair into a score from 0 to 3 and the checked boxes into tags for the
 * request. Both Success and Error from the view model's state lead to navigateNext, which finishes
 * the activity.
 */
package org.garratra.mvvm.view.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.util.ArrayList
import kotlinx.android.synthetic.main.ac.*
import org.garratra.base.activity.BaseActivity
import org.garratra.module.analytics.logEvent
import app.result.Result as NetworkResult
import org.garratra.mvvm.viewmodel.LoginViewModel
import org.garratra.utils.ActivityHelper
import org.garratra.utils.DpUtils
import org.garratra.utils.clicks
import org.garratra.midalia.R

/**
 * Every helper in the companion object takes the activity as a parameter and reads or writes its
 * private fields directly, so all survey state lives in these fields.
 */
class SurveyActivity : BaseActivity() {
    /**
     * Created in onCreate; its state drives navigation and its repository receives the submission.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Built at the end of onCreate and reused on each tap of the background row; it is null until
     * then.
     */
    private var levelDialog: AlertDialog? = null

    /**
     * Index of the first entry in R.array.c, which is also the label shown before the user picks
     * anything.
     */
    private var typeDefault = 0

    /**
     * Index picked in the background dialog, compared against the type constants below. It starts
     * at 0, which matches typeDefault.
     */
    private var selectedType = 0
    /**
     * -1 means no level is chosen. validateInput rejects it unless the type is typeNone, and it is
     * reset whenever the type changes.
     */
    private var selectedLevel = -1

    /**
     * Filled by showLevelDialog just before each level dialog is shown, and read back by that
     * dialog's click listener through getLevelOptions.
     */
    private var levelOptions: Array<String>? = null

    /**
     * These values are positions in R.array.c, compared with the dialog's `which`; tapping the
     * seventh entry gives 6, which is typeNone.
     */
    private val typeSchool = 1
    private val typeCollege = 2
    private val typeJob = 3
    private val typeHobby = 4
    private val typeOther = 5
    private val typeNone = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        // Also used as the page argument for every tracker event in this screen.
        pageName = "page_survey"
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac)

        ActivityHelper.setup(this)
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

        // The form is shown at once; a Loading state later swaps it for the loading view, and it
        // is not shown again because both outcomes finish the activity.
        networkContentView.bindContent(llContent)
        networkContentView.showContent()

        // Success and Error are handled the same way, so a failed submission still moves the user
        // on.
        loginViewModel.state.observe(this@SurveyActivity, Observer {
            when (it) {
                is NetworkResult.Loading -> networkContentView.showLoading()
                is NetworkResult.Success -> {
                    navigateNext(this)
                }
                is NetworkResult.Error -> {
                    navigateNext(this)
                }
            }
        })

        // Tapping anywhere on a row flips its checkbox; the checked states are only read when the
        // survey is validated and submitted.
        llOptionVideo.clicks(this).subscribe { cbOptionVideo.toggle() }
        llOptionVideo.clicks(this).subscribe { cbOptionVideo.toggle() }

        llOptionLanguage.clicks(this).subscribe { cbOptionLanguage.toggle() }

        llOptionGEPT.clicks(this).subscribe { cbOptionGEPT.toggle() }
        llOptionTOEIC.clicks(this).subscribe { cbOptionTOEIC.toggle() }
        llOptionTOFEL.clicks(this).subscribe { cbOptionTOFEL.toggle() }

        llOptionWork.clicks(this).subscribe { cbOptionWork.toggle() }
        llOptionSelf.clicks(this).subscribe { cbOptionSelf.toggle() }

        llOptionFriend.clicks(this).subscribe { cbOptionFriend.toggle() }
        llOptionTeacher.clicks(this).subscribe { cbOptionTeacher.toggle() }

        // The background dialog is prebuilt, while the level dialog is rebuilt on each tap because
        // its list depends on the current selectedType.
        llAbility.clicks(this).subscribe { levelDialog!!.show() }
        llLevel.clicks(this).subscribe { showLevelDialog(this) }

        // The click is logged before validation, so taps that fail validation are recorded too.
        btnSubmit.clicks(this).subscribe {
            tracker.logEvent(pageName, "click next")
            if (!validateInput(this)) return@subscribe
            submitSurvey(this)
        }

        levelDialog = AlertDialog.Builder(this, R.style.k_)
            .setItems(resources.getStringArray(R.array.c), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // The type's fields are only cleared when the type actually changes, because a
                    // stored level index refers to the previous type's list. Picking the same type
                    // again keeps the chosen level.
                    if (selectedType != which) {
                        selectedType = which
                        selectedLevel = -1
                        tvLevel.text = getString(R.string.cf)
                    }

                    // The level row is dimmed for typeNone. In that case showLevelDialog opens
                    // nothing and validateInput does not ask for a level.
                    llLevel.alpha = when(which) {
                        typeNone -> 0.2.toFloat()
                        else -> 1.toFloat()
                    }

                    tvEnglishAbility.text = resources.getStringArray(R.array.c)[which]
                }
            })
            .create()
        // Shows the first background label so the screen matches the initial selectedType of 0.
        tvEnglishAbility.text = resources.getStringArray(R.array.c)[0]
    }

    /**
     * Logs the event, shows the same greeting toast as navigateNext's non-zhTW branch, and
     * finishes without submitting anything.
     */
    override fun onBackPressed() {
        tracker.logEvent(pageName, "click_back", "back_press")
        DpUtils.showToast(this, String.format(getString(R.string.d3), preferences.displayName), 1)
        ActivityHelper.finish(this)
    }

    companion object {
        /**
         * Chooses the option array for the current type. For typeNone it returns early, so no
         * dialog appears and selectedLevel stays -1.
         */
        private fun showLevelDialog(activity: SurveyActivity) {
            when {
                (activity.selectedType == activity.typeDefault) -> activity.levelOptions = activity.resources.getStringArray(R.array.f)

                (activity.selectedType == activity.typeSchool) -> activity.levelOptions = activity.resources.getStringArray(R.array.d)

                (activity.selectedType == activity.typeCollege) -> activity.levelOptions = activity.resources.getStringArray(R.array.e)

                (activity.selectedType == activity.typeJob) -> activity.levelOptions = activity.resources.getStringArray(R.array.h)

                (activity.selectedType == activity.typeHobby) -> activity.levelOptions = activity.resources.getStringArray(R.array.g)

                (activity.selectedType == activity.typeOther) -> activity.levelOptions = activity.resources.getStringArray(R.array.i)

                (activity.selectedType == activity.typeNone) -> return
            }

            // Shows the chosen array. A tap stores its index in selectedLevel and copies the
            // matching label into tvLevel.
            AlertDialog.Builder(activity, R.style.k_)
                .setItems(activity.levelOptions, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        activity.selectedLevel = which
                        activity.tvLevel.text = getLevelOptions(activity)!![which]
                    }
                })
                .create().show()
        }

        /**
         * Two checks run in order, and the first failure returns at once, so each tap shows at
         * most one toast.
         */
        private fun validateInput(activity: SurveyActivity): Boolean {
            var valid = true

            if (activity.selectedType != activity.typeNone && activity.selectedLevel == -1) {
                DpUtils.showToast(activity, activity.getString(R.string.c5), 1)
                valid = false
            }

            if (!valid) return false

            // True when at least one of the nine reason checkboxes is checked.
            var validReason = activity.run {
                cbOptionVideo.isChecked || cbOptionLanguage.isChecked || cbOptionGEPT.isChecked || cbOptionTOEIC.isChecked ||
                    cbOptionTOFEL.isChecked || cbOptionWork.isChecked || cbOptionSelf.isChecked || cbOptionFriend.isChecked ||
                    cbOptionTeacher.isChecked
            }

            if (validReason) {
                return true
            } else {
                DpUtils.showToast(activity, activity.getString(R.string.c6), 1)
                return false
            }
        }

        /**
         * Buckets the level index per type. For typeDefault, 0 to 2 gives 1, 3 to 4 gives 2 and 5
         * gives 3. For typeSchool, 0 to 1 gives 1, 2 to 3 gives 2 and 4 gives 3. The other types
         * use 0 to 5 for 1, 6 to 7 for 2 and 8 to 9 for 3; for example typeJob with level 7 gives
         * 2. typeNone matches no branch, so the score stays 0.
         */
        private fun submitSurvey(activity: SurveyActivity) {
            // Level score sent to the server: 0 when no level applies, otherwise 1 to 3
            var res = 0
            // Tags may repeat. With GEPT and Self both checked the list is ["study", "study"],
            // because the exam group and the Self box each add "study".
            val type = ArrayList<String>()

            when {
                (activity.selectedType == activity.typeDefault) -> {
                    if (activity.selectedLevel == 0 ||
                        activity.selectedLevel == 1 ||
                        activity.selectedLevel == 2) {
                        res = 1
                    }
                    if (activity.selectedLevel == 3 ||
                        activity.selectedLevel == 4) {
                        res = 2
                    }
                    if (activity.selectedLevel == 5) {
                        res = 3
                    }
                }

                (activity.selectedType == activity.typeSchool) -> {
                    if (activity.selectedLevel == 0) {
                        res = 1
                    }
                    if (activity.selectedLevel == 1) {
                        res = 1
                    }
                    if (activity.selectedLevel == 2 ||
                        activity.selectedLevel == 3) {
                        res = 2
                    }
                    if (activity.selectedLevel == 4) {
                        res = 3
                    }
                }

                (activity.selectedType == activity.typeCollege) -> {
                    if (activity.selectedLevel == 0 ||
                        activity.selectedLevel == 1 ||
                        activity.selectedLevel == 2 ||
                        activity.selectedLevel == 3 ||
                        activity.selectedLevel == 4 ||
                        activity.selectedLevel == 5) {
                        res = 1
                    }
                    if (activity.selectedLevel == 6 ||
                        activity.selectedLevel == 7) {
                        res = 2
                    }
                    if (activity.selectedLevel == 8) {
                        res = 3
                    }
                    if (activity.selectedLevel == 9) {
                        res = 3
                    }
                }

                (activity.selectedType == activity.typeJob) -> {
                    if (activity.selectedLevel == 0 ||
                        activity.selectedLevel == 1 ||
                        activity.selectedLevel == 2 ||
                        activity.selectedLevel == 3 ||
                        activity.selectedLevel == 4 ||
                        activity.selectedLevel == 5) {
                        res = 1
                    }
                    if (activity.selectedLevel == 6 ||
                        activity.selectedLevel == 7) {
                        res = 2
                    }
                    if (activity.selectedLevel == 8) {
                        res = 3
                    }
                    if (activity.selectedLevel == 9) {
                        res = 3
                    }
                }

                (activity.selectedType == activity.typeHobby) -> {
                    if (activity.selectedLevel == 0 ||
                        activity.selectedLevel == 1 ||
                        activity.selectedLevel == 2 ||
                        activity.selectedLevel == 3 ||
                        activity.selectedLevel == 4 ||
                        activity.selectedLevel == 5) {
                        res = 1
                    }
                    if (activity.selectedLevel == 6 ||
                        activity.selectedLevel == 7) {
                        res = 2
                    }
                    if (activity.selectedLevel == 8) {
                        res = 3
                    }
                    if (activity.selectedLevel == 9) {
                        res = 3
                    }
                }

                (activity.selectedType == activity.typeOther) -> {
                    if (activity.selectedLevel == 0 ||
                        activity.selectedLevel == 1 ||
                        activity.selectedLevel == 2 ||
                        activity.selectedLevel == 3 ||
                        activity.selectedLevel == 4 ||
                        activity.selectedLevel == 5) {
                        res = 1
                    }
                    if (activity.selectedLevel == 6 ||
                        activity.selectedLevel == 7) {
                        res = 2
                    }
                    if (activity.selectedLevel == 8) {
                        res = 3
                    }
                    if (activity.selectedLevel == 9) {
                        res = 3
                    }
                }
            }

            // Within a group the else-if chain adds only one tag, so Video plus Language still
            // yields a single "interest".
            if (activity.cbOptionVideo.isChecked) type.add("interest")
            else if(activity.cbOptionLanguage.isChecked) type.add("interest")

            if (activity.cbOptionGEPT.isChecked) type.add("study")
            else if (activity.cbOptionTOEIC.isChecked) type.add("study")
            else if (activity.cbOptionTOFEL.isChecked) type.add("study")

            if (activity.cbOptionWork.isChecked) type.add("works")

            if (activity.cbOptionSelf.isChecked) type.add("study")

            if (activity.cbOptionFriend.isChecked) type.add("conversation")

            if (activity.cbOptionTeacher.isChecked) type.add("material")

            // The score goes out as a decimal string such as "2", together with the tag list.
            activity.loginViewModel.repository.submit.request(res.toString(), type)
        }

        /**
         * When the preferred language is "zhTW" it opens CplActivity with a custom transition;
         * otherwise it shows the greeting toast. Either way the activity then finishes.
         */
        private fun navigateNext(activity: SurveyActivity) {
            if(activity.preferences.language=="zhTW") {
                activity.run {
                    startActivity(Intent(this, CplActivity::class.java))
                    overridePendingTransition(R.anim.t, R.anim.u)
                }
            } else {
                DpUtils.showToast(activity, String.format(activity.getString(R.string.d3), activity.preferences.displayName), 1)
            }

            ActivityHelper.finish(activity)
        }

        /**
         * Returns whatever showLevelDialog last stored, which is the array that the open level
         * dialog was built from.
         */
        private fun getLevelOptions(activity: SurveyActivity) = activity.levelOptions
    }
}
