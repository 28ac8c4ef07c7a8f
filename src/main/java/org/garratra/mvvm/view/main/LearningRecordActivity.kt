/*
 * Hosts a LearningRecordFragment for record data passed in the launching intent. loadRecordData
 * parses the intent's JSON into recordData, and showRecordFragment serializes it back for the
 * fragment, so loading must come first or the fragment gets null. Both back paths log click_back,
 * reopen main when this is the task root, then finish with a slide.
 */
package org.garratra.mvvm.view.main

import android.os.Bundle
import base.BaseBindingActivity
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.midalia.databinding.ActivityLearningRecordBinding
import app.ui2.ActivityUtils
import app.ui2.DeviceInfo
import app.ui2.throttleClicks

class LearningRecordActivity : BaseBindingActivity<ActivityLearningRecordBinding>() {

    private var recordData: CumulativeLearningDaysRecordData.Data? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun showRecordFragment() {
        val data = recordData
        val fragment: LearningRecordFragment = LearningRecordFragment()
        val bundle = Bundle()
        // The fragment argument key differs from the intent extra key, and a missing recordData is
        // passed as a null string.
        bundle.putString("intent_cumulative_learning_days_record_data", if (data != null) DeviceInfo.gson.toJson(data) else null)
        fragment.setArguments(bundle)
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // The tag comes from the fragment's hashCode, so each call adds a new, distinct fragment.
        fragmentTransaction.add(viewBinding.recordContainer.id, fragment, fragment.hashCode().toString())
        fragmentTransaction.commitNow()
        fragmentTransaction.setReorderingAllowed(true)
    }

    override fun loadRecordData() {
        recordData = DeviceInfo.fromJson(CumulativeLearningDaysRecordData.Data::class.java, intent.getStringExtra("intent_data_cumulative_learning_days_record"))
    }

    override fun initViewBinding() {
        super.initViewBinding()
        ActivityUtils.setLightStatusAndNavBar(this)
    }

    override fun initScreenName() {
        screenName = "page_learning_record"
    }

    override fun onBackPressed() {
        eventTracker.logEvent(screenName, "click_back", "back_press")
        // Without this, finishing the only activity in the task would leave the app with no
        // screen.
        if (isTaskRoot) navigator.openMain(this)
        ActivityUtils.finishWithSlideLeft(this)
    }

    override fun bindBackButton() {
        viewBinding.tvBack.throttleClicks {
            eventTracker.logEvent(screenName, "click_back", "button")
            if (isTaskRoot) navigator.openMain(this)
            ActivityUtils.finishWithSlideLeft(this)
        }
    }

}
