/*
 * Hosts a text definition layout: on creation it gets a view model scoped to the enclosing base
 * activity, passes its screen name down to the definition and extended-videos child views, and
 * wires the save icon and CEFR level clicks. A save click logs analytics, then flips the current
 * text's saved state through the repository. A CEFR click forwards the current text's level value
 * to the listener set by setOnCefrLevelClickListener.
 */
package org.garratra.mvvm.view.video.definition

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import org.garratra.base.view.BaseView
import org.garratra.util.ViewUtils
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import org.garratra.mvvm.view.TextDefinitionView
import org.garratra.mvvm.view.TextExtendedVideosView
import org.garratra.midalia.R

class VideoTextDefinitionView : BaseView {

    companion object {

    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutRes(): Int = R.layout.kc
    private lateinit var viewModel: VideoTextDefinitionViewModel
    /**
     * Null until setOnCefrLevelClickListener is called, so CEFR clicks before then are dropped.
     */
    private var cefrLevelClickListener : ((String) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnCefrLevelClickListener(listener : (String) -> Unit) {
        cefrLevelClickListener = listener
    }

    override fun onViewCreated(view: View) {
        // Set first, because the two child views below copy this value.
        this.screenName = "page_learn_vocabulary"
        // The view model is scoped to the activity, so views using the same activity and factory
        // share one instance.
        viewModel = ViewModelProviders.of(ViewUtils.findBaseActivity(this)!!, viewModelFactory as ViewModelProvider.Factory)[VideoTextDefinitionViewModel::class.java]
        findViewById<TextDefinitionView>(R.id.textDefinitionView).screenName = screenName
        findViewById<TextExtendedVideosView>(R.id.textExtendedVideosView).screenName = screenName
        // Toggles the saved state of the current word for logged-in users
        ViewUtils.onClick(findViewById(R.id.tvIconSave), ViewUtils.findBaseActivity(this)!!).subscribe {
            // Clicks from logged-out users, or with no current text, change nothing and log
            // nothing.
            if (!userInfo.isLoggedIn()) return@subscribe
            val text = viewModel.currentText ?: return@subscribe
            // Logs the state after the toggle: for an unsaved word, isWordSaved is false, so
            // "true" is sent.
            analyticsCenter.logWithDefaults(screenName, "click_save", viewModel.isWordSaved(text.id).not().toString())
            if (viewModel.isWordSaved(text.id).not()) {
                analyticsCenter.logWithDefaults(screenName, "save_word", null)
                analyticsCenter.trackSaveWord(screenName, null, null, null, text.text)
            }
            else {
                analyticsCenter.trackUnsaveWord(screenName, null, null, null, text.text)
            }
            // The toggle runs last, so the isWordSaved checks above still see the old state.
            viewModel.textExtraInfoRepository.toggleSaved(text.id)
        }.let {
            // Registers the click subscription with the activity's disposables.
            ViewUtils.findBaseActivity(this)!!.addDisposable(it)
        }
        findViewById<TextDefinitionView>(R.id.textDefinitionView).setOnCefrLevelClickListener {
            // Nothing is forwarded if the current text or its CEFR level is null.
            viewModel.currentText?.CEFRLevel?.let { cefrLevelClickListener?.invoke(it.value) }
        }
    }

}
