/*
 * Shows a learning-days record that arrives as a JSON argument, plus a calendar. initViews fills
 * the two counters, marks today and routes calendar picks to selectDate. selectDate keeps at most
 * one decorator for the picked day and replaces it on every pick.
 */
package org.garratra.mvvm.view.main

import app.calendar3.SelectedDatesDecorator
import app.calendar3.TodayDecorator
import app.ui.base.BaseFragment
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.garratra.midalia.databinding.FragmentLearningRecordBinding
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData

/**
 * The learning record: the days learned so far and the next milestone, and a calendar on which a
 * day can be picked; today and the picked day are marked.
 */
class LearningRecordFragment : BaseFragment<FragmentLearningRecordBinding>() {

    /**
     * This stays null until the first pick, and isDateSelected reports exactly that.
     */
    private var selectedDate: CalendarDay? = null

    private var selectedDecorator: SelectedDatesDecorator? = null

    fun isDateSelected() = selectedDate != null

    fun selectDate(date: CalendarDay) {
        selectedDate = date
        viewBinding.calendarView.setSelectedDate(date)
        // The old decorator is removed before the new one is added, so only the latest pick is
        // marked. With no host activity, the old mark is removed and none is added.
        selectedDecorator?.let { viewBinding.calendarView.removeDecorator(it) }
        selectedDecorator = hostActivity?.let { SelectedDatesDecorator(it, arrayListOf(date)) }
        selectedDecorator?.let { viewBinding.calendarView.addDecorator(it) }
    }

    override fun initViews() {
        // When the argument is missing, record is null, so the counters show "0" and an empty
        // milestone.
        val record = arguments?.getString("intent_cumulative_learning_days_record_data")
            ?.let { Gson().fromJson(it, CumulativeLearningDaysRecordData.Data::class.java) }
        viewBinding.statsText1.text = (record?.cumulativeLearningDaysRecord?.cumulativeLearningDays ?: 0).toString()
        viewBinding.statsText2.text = record?.nextCumulativeDaysAchievement?.toString() ?: ""
        hostActivity?.let { viewBinding.calendarView.addDecorator(TodayDecorator(it)) }
        // Only selection events call selectDate; a deselection leaves the stored date and its mark
        // unchanged.
        viewBinding.calendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) selectDate(date)
        }
    }
}
