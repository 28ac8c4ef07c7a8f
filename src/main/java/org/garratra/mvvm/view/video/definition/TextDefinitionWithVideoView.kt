/*
 * Full-size video view showing a word's definition with a save toggle, backed by a view model
 * taken from the hosting screen's store, so it is shared with other users of that store. The
 * onClick override wires all listeners. The icon logs an analytics event for the pre-toggle saved
 * state, then asks the view model to toggle it. showSaved renders that state back onto the icon,
 * and onEnd passes the screen name down to the definition view.
 */
package org.garratra.mvvm.view.video.definition

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewTextDefinitionWithVideoBinding
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import video.view.BaseVideoView2

class TextDefinitionWithVideoView(context: Context, attributeSet: AttributeSet) : BaseVideoView2<ViewTextDefinitionWithVideoBinding>(context, attributeSet) {
    private lateinit var viewModel: VideoTextDefinitionViewModel
    /**
     * Set from outside and invoked when the extended-videos child reports a video click.
     */
    private var onClickVideoListener: (() -> Unit)? = null

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun setOnClickVideoListener(listener: () -> Unit) {
        onClickVideoListener = listener
    }

    /**
     * viewModel is lateinit, so any use before this runs throws; findHost()!! throws if no host
     * encloses the view.
     */
    override fun initViewModel() {
        // The view model is scoped to the hosting screen's store
        val host = findHost()!!
        val store = host.viewModelStore
        val provider = ViewModelProvider(store, host.defaultViewModelProviderFactory, host.defaultViewModelCreationExtras)
        val modelClass = VideoTextDefinitionViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows ViewModelProvider's default-key pattern, so a plain provider lookup of
        // this class on the same store returns this same instance.
        viewModel = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java]
    }

    /**
     * Despite the name, this attaches listeners rather than handling one click.
     */
    override fun onClick() {
        viewBinding.iconText.throttleClicksDefault {
            // Does nothing for logged-out users or when captionData is null.
            if (userInfo.isLoggedIn()) viewModel.captionData?.let { iCoreText ->
                val isWordExistInTestBank = viewModel.isTextSaved(iCoreText.id)

                // The saved flag is read before toggling: an unsaved word logs collectWord, a
                // saved one logs cancelCollectWord. screenName!! throws if it is unset.
                if (!isWordExistInTestBank) analyticsCenter.collectWord(screenName!!, null, null, null,
                                                                        iCoreText.text, viewModel.captionData?.CEFRLevel?.value,
                                                                        isWordExistInTestBank, null) else {
                    analyticsCenter.cancelCollectWord(screenName!!, null, null, null,
                                                      iCoreText.text, viewModel.captionData?.CEFRLevel?.value,
                                                      isWordExistInTestBank, null)
                }

                // Toggled after logging, so the event carries the state before the change.
                viewModel.toggleText(iCoreText.id)
            }
        }

        viewBinding.textDefinition.setOnCefrLevelClickListener {
            analyticsCenter.logWithDefaults(screenName, "click_cefr_description")
        }
        viewBinding.extendedVideos.setOnClickVideoListener {
            onClickVideoListener?.invoke()
        }
    }

    /** The save icon's colour and label for the word's saved state. */
    fun showSaved(isSaved: Boolean) {
        // The hex literals have full alpha above Int.MAX_VALUE, so they are Long and need toInt().
        viewBinding.iconText.setTextColor(if (isSaved) 0xFFFF4D4D.toInt() else 0xFF787878.toInt())
        viewBinding.iconText.text = application.getString(if (isSaved) R.string.common_learned else R.string.common_not_yet_learned)
    }

    override fun onLongClick() {}

    override fun onSwipe() {}

    override fun onEnd() {
        // Until this runs the definition view keeps its previous screenName; the CEFR click
        // logging above uses this view's own screenName instead.
        viewBinding.textDefinition.screenName = screenName
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
}
