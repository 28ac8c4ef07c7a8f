/*
 * Backs a settings screen for two switch groups, difficulty levels and exam types, each a master
 * switch plus sub switches held as LiveData. loadGroupOne and loadGroupTwo fill the switches from
 * stored preferences; until they run, the field initializers' values are what observers see. Taps
 * arrive through onGroupOneItem and onGroupTwoItem, which select a switch and pass it to the
 * group's toggle method, where turning a switch on clears the conflicting ones. The toggle methods
 * change only LiveData and write nothing back to preferences.
 */
package app.textinput

import androidx.lifecycle.MutableLiveData
import app.settings.AppPreferences
import base.AccountManager2
import exam.Difficulty
import exam.ExamType

// ViewModel 可以分成兩部分，對應第一組與第二組開關
class SwitchSettingsViewModel : AccountManager2() {

    init {
        ArrayList<Difficulty>()
        ArrayList<ExamType>()
    }

    // 第一組全域開關與子開關
    val masterSwitchOne = MutableLiveData<Boolean>(true)
    val subSwitchOneA = MutableLiveData<Boolean>(false)
    val subSwitchOneB = MutableLiveData<Boolean>(false)
    val subSwitchOneC = MutableLiveData<Boolean>(false)
    val subSwitchOneD = MutableLiveData<Boolean>(false)
    val subSwitchOneE = MutableLiveData<Boolean>(false)
    val subSwitchOneF = MutableLiveData<Boolean>(false)

    // 第二組開關
    val masterSwitchTwo = MutableLiveData<Boolean>(true)
    val subSwitchTwoA = MutableLiveData<Boolean>(false)
    val subSwitchTwoB = MutableLiveData<Boolean>(false)
    val subSwitchTwoC = MutableLiveData<Boolean>(false)
    val subSwitchTwoD = MutableLiveData<Boolean>(false)

    /**
     * 初始化第一組開關值
     */
    fun loadGroupOne() {
        // Each key falls back to its own default when absent: master and A1 to B1 default to off,
        // while B2, C1 and C2 default to on. On a fresh install, group one therefore shows master
        // off with B2, C1 and C2 on.
        masterSwitchOne.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyAll, false)

        subSwitchOneA.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA1, false)
        subSwitchOneB.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyA2, false)
        subSwitchOneC.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB1, false)
        subSwitchOneD.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyB2, true)
        subSwitchOneE.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC1, true)
        subSwitchOneF.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightDifficultyC2, true)
    }

    /**
     * 初始化第二組開關值
     */
    fun loadGroupTwo() {
        // Unlike group one, the master defaults to on here and all four exam switches default to
        // off, so a fresh install shows only the master on.
        masterSwitchTwo.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightExamAll, true)

        subSwitchTwoA.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightExamToeic, false)
        subSwitchTwoB.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptElementary, false)
        subSwitchTwoC.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptIntermediate, false)
        subSwitchTwoD.value =
            watchCountPrefs.preferences.getBoolean(AppPreferences.enableCaptionTextHighlightExamGeptAdvanced, false)
    }

    /**
     * 切換第一組開關
     */
    fun toggleGroupOne(item: MutableLiveData<Boolean>) {
        // 系統邏輯，只要使用者點下開或關，那目標項目就要反轉(toggle)
        item.value = !item.value!!

        // Compares the LiveData object by reference, since LiveData keeps the default equals, so
        // only masterSwitchOne itself takes this branch.
        if (item == masterSwitchOne) {
            // 使用者第一組總開關被按下
            if (item.value == true) {
                // 如果目標項目為「開」，即全開，那就把下面的小開關都關閉
                subSwitchOneA.value = false
                subSwitchOneB.value = false
                subSwitchOneC.value = false
                subSwitchOneD.value = false
                subSwitchOneE.value = false
                subSwitchOneF.value = false
            }
        } else {
            // 使用者按下的是有剩的開關
            if (item.value == true) {
                // A sub switch turned on clears the master, but one turned off never turns it back
                // on. For example, after loading with defaults, tapping B2 turns B2 off and master
                // stays off, leaving only C1 and C2 on.
                masterSwitchOne.value = false
            }

        }
    }

    /**
     * 切換第二組開關
     */
    fun toggleGroupTwo(item: MutableLiveData<Boolean>) {
        // Inverts the tapped switch before the branch reads it; the !! throws if a value was set
        // to null.
        item.value = !item.value!!

        if (item == masterSwitchTwo) {
            // 使用者第二組總開關被按下
            if (item.value == true) {
                // 如果目標項目為「開」，即全開，那就把下面的小開關都關閉
                subSwitchTwoA.value = false
                subSwitchTwoB.value = false
                subSwitchTwoC.value = false
                subSwitchTwoD.value = false
            }
        } else {
            // 使用者按下的是有剩的開關
            if (item.value == true) {
                // Turning an exam switch on clears masterSwitchTwo, and turning the master on, as
                // in the branch above, clears all four exam switches.
                masterSwitchTwo.value = false
            }
        }
    }

    /**
     * 第一組開關事件處理
     * @param difficulty Difficulty
     */
    fun onGroupOneItem(difficulty: Difficulty) {
        // All toggles the master switch, and A1 through C2 toggle sub switches A to F in order.
        // Values not listed are ignored.
        when (difficulty) {
            Difficulty.All -> toggleGroupOne(masterSwitchOne)
            Difficulty.A1 -> toggleGroupOne(subSwitchOneA)
            Difficulty.A2 -> toggleGroupOne(subSwitchOneB)
            Difficulty.B1 -> toggleGroupOne(subSwitchOneC)
            Difficulty.B2 -> toggleGroupOne(subSwitchOneD)
            Difficulty.C1 -> toggleGroupOne(subSwitchOneE)
            Difficulty.C2 -> toggleGroupOne(subSwitchOneF)
            else -> {}
        }
    }

    /**
     * 第二組開關事件處理
     * @param examType ExamType
     */
    fun onGroupTwoItem(examType: ExamType) {
        // All toggles the master switch, and the four exams toggle sub switches A to D. Values not
        // listed are ignored.
        when (examType) {
            ExamType.All -> toggleGroupTwo(masterSwitchTwo)
            ExamType.TOEIC -> toggleGroupTwo(subSwitchTwoA)
            ExamType.GeptElementary -> toggleGroupTwo(subSwitchTwoB)
            ExamType.GeptIntermediate -> toggleGroupTwo(subSwitchTwoC)
            ExamType.GeptAdvanced -> toggleGroupTwo(subSwitchTwoD)
            else -> {}
        }
    }
}
