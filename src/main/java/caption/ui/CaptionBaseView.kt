/*
 * Provides a base view for caption controls that wires itself to a shared CaptionViewModel.
 * initViewModel gets the model from the host's ViewModelStore, and observeViewModel then
 * subscribes to five LiveData values: repeat mode, sync, more-menu state, playback rate and font
 * size. Each value passes through an open hook, which subclasses may override, and the hook
 * invokes an optional listener. observeViewModel reads the lateinit viewModel, so initViewModel
 * must run first.
 */
package caption.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import caption.CaptionViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui2.findHost
import video.view.BaseVideoView2

abstract class CaptionBaseView<T : ViewBinding>(context:Context,attributeSet: AttributeSet) : BaseVideoView2<T>(context, attributeSet){

    lateinit var viewModel:CaptionViewModel


    /**
     * Each event holds at most one listener, so calling a setter again replaces the earlier one.
     */
    private var onRepeatCaptionListener:((CaptionViewModel.RepeatMode) -> Unit)? = null
    private var onSyncCaptionListener:((Boolean) -> Unit)? = null
    private var onOpenMoreMenuListener:((Boolean) -> Unit)? = null
    private var onModifyPlaybackRateListener:((CaptionViewModel.PlaybackRate) -> Unit)? = null
    private var onModifyCaptionFontSizeListener:((CaptionViewModel.FontSize) -> Unit)? = null

    fun onPrepare() {

    }

    final override fun initViewModel() {
        // Throws NullPointerException when the view has no host. The host supplies the store and
        // creation extras, so views under the same host get the same model.
        val host = findHost()!!
        val factory = viewModelFactory
        val store = host.viewModelStore
        val extras = host.defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = CaptionViewModel::class
        // qualifiedName is null only for local or anonymous classes, so this branch cannot trigger
        // for CaptionViewModel.
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Keyed like the default key of a ViewModelProvider
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)
    }
    final override fun observeViewModel() {
        viewModel.run {
            // The host acts as the LifecycleOwner, so updates arrive only while it is active. it!!
            // throws if the LiveData holds null. Each call to observeViewModel adds another
            // observer.
            repeatMode.observe(findHost()!!, Observer<CaptionViewModel.RepeatMode>{
                setOnRepeatCaption(it!!)
            })
            syncCaption.observe(findHost()!!,Observer<Boolean>{
                setOnSyncCaption(it!!)
            })
            moreMenuOpen.observe(findHost()!!,Observer<Boolean>{
                setOnOpenMoreMenu(it!!)
            })
            playbackRate.observe(findHost()!!,Observer<CaptionViewModel.PlaybackRate>{
                setOnModifyPlaybackRate(it!!)
            })
            fontSize.observe(findHost()!!,Observer<CaptionViewModel.FontSize>{
                setOnModifyCaptionFontSize(it!!)
            })
        }
    }
    fun onReset() {

    }

    fun onRelease() {

    }
    /**
     * Subclasses that override this hook must call super to keep the registered listener notified.
     */
    open fun setOnModifyCaptionFontSize(fontSize:CaptionViewModel.FontSize){
        onModifyCaptionFontSizeListener?.invoke(fontSize)
    }
    fun setOnModifyCaptionFontSizeListener(listener:(CaptionViewModel.FontSize) -> Unit){
        onModifyCaptionFontSizeListener = listener
    }
    open fun setOnModifyPlaybackRate(playbackRate:CaptionViewModel.PlaybackRate){
        onModifyPlaybackRateListener?.invoke(playbackRate)
    }
    fun setOnModifyPlaybackRateListener(listener:(CaptionViewModel.PlaybackRate) -> Unit){
        onModifyPlaybackRateListener = listener
    }
    open fun setOnOpenMoreMenu(data:Boolean){
        onOpenMoreMenuListener?.invoke(data)
    }
    fun setOnOpenMoreMenuListener(listener:(Boolean) -> Unit){
        onOpenMoreMenuListener = listener
    }
    open fun setOnRepeatCaption(repeatMode:CaptionViewModel.RepeatMode){
        onRepeatCaptionListener?.invoke(repeatMode)
    }
    fun setOnRepeatCaptionListener(listener:(CaptionViewModel.RepeatMode) -> Unit){
        onRepeatCaptionListener = listener
    }
    open fun setOnSyncCaption(data:Boolean){
        onSyncCaptionListener?.invoke(data)
    }
    fun setOnSyncCaptionListener(listener:(Boolean) -> Unit){
        onSyncCaptionListener = listener
    }
}
