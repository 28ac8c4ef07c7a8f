package org.garratra.mvvm.view.task

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import kotlinx.android.synthetic.main.j4.*

import org.garratra.navigation.AlertDialogs
import org.garratra.base.view.BaseView
import app.ui2.ContextUtils
import org.garratra.util.LogUtils
import org.garratra.util.ViewUtils
import org.garratra.module.network.result.NetworkResult
import org.garratra.mvvm.viewmodel.task.BeanKnowledgeViewModel
import org.garratra.mvvm.model.data.bean.BeanEntryIsShowData
import org.garratra.mvvm.view.dialog.question.BeanQuestionFullScreenDialog
import org.garratra.mvvm.view.dialog.loading.LoadingDialog
import org.garratra.mvvm.view.dialog.guide.BeanGuideDialog
import org.garratra.midalia.R

class BeanKnowledgeView : BaseView {

    /**
     * Created with the no-argument NewInstanceFactory, so the instance is not kept in a
     * ViewModelStore and belongs to this view alone.
     */
    private lateinit var viewModel : BeanKnowledgeViewModel
    private lateinit var loadingDialog : LoadingDialog
    private lateinit var beanGuideDialog : BeanGuideDialog
    private lateinit var beanQuestionFullScreenDialog : BeanQuestionFullScreenDialog
    /**
     * Stays null until setOnBeanTaskLoadedListener is called. It is invoked only from
     * showBeanEntry, so a failed fetch never notifies it.
     */
    private var beanTaskLoadedListener : ((Boolean) -> Unit)? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style)

    override fun getLayoutRes(): Int = R.layout.j4
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null


    override fun initView(view: View) {
        LogUtils.attach(this)
        // Every analytics call below passes this value as its first argument.
        screenName= "dialog_mission"

        // Must be assigned before the click handlers and the observer below, because they read
        // viewModel.shareHelper and viewModel.beanEntryIsShow.
        viewModel = ViewModelProvider.NewInstanceFactory().create(BeanKnowledgeViewModel::class.java)

        loadingDialog = LoadingDialog()
        // The !! throws a NullPointerException if this view is not hosted in a base activity, and
        // the same holds for every getBaseActivity call in this method.
        ViewUtils.getBaseActivity(this)!!.run {
            loadingDialog.setup(supportFragmentManager)
        }

        beanGuideDialog = BeanGuideDialog()
        ViewUtils.getBaseActivity(this)!!.run {
            beanGuideDialog.setup(supportFragmentManager, dialogTag)
        }

        beanQuestionFullScreenDialog = BeanQuestionFullScreenDialog()
        ViewUtils.getBaseActivity(this)!!.run {
            beanQuestionFullScreenDialog.setup(supportFragmentManager, dialogTag)
        }

        // Each click subscription is handed to the activity's addDisposable, so the view itself
        // keeps no reference to it.
        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(clRoot, ViewUtils.getBaseActivity(this)!!).subscribe {
                analyticsCenter.track(screenName,"click_bean_mission")
                beanQuestionFullScreenDialog.show()
            })

        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(tvShare, ViewUtils.getBaseActivity(this)!!).subscribe {
                // The same string resource is used both as the tracked label and as the text
                // passed to the share launcher.
                analyticsCenter.track(screenName,"click_share", ContextUtils.getContext(this).getString(R.string.a2x))
                AlertDialogs.AppRouterLauncher.share(ViewUtils.getBaseActivity(this)!!,ContextUtils.getContext(this).getString(R.string.a2x))
                viewModel.shareHelper.share()
            })

        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(tvBeanGuideDescription, ViewUtils.getBaseActivity(this)!!).subscribe {
                analyticsCenter.track(screenName,"click_bean_mission_guide")
                beanGuideDialog.show()
            })

        ViewUtils.getBaseActivity(this)!!.addDisposable(
            ViewUtils.onClick(tvBeanRecord, ViewUtils.getBaseActivity(this)!!).subscribe {
                analyticsCenter.track(screenName,"click_bean_record")
                AlertDialogs.AppRouterLauncher.openBeanRecord(ViewUtils.getBaseActivity(this)!!)
            })

        // Closing the question dialog always opens the bean store, whichever way the dialog was
        // dismissed.
        beanQuestionFullScreenDialog.onCloseListener = {
            AlertDialogs.AppRouterLauncher.openBeanStore(ViewUtils.getBaseActivity(this)!!)
        }

        // The activity is the lifecycle owner, so updates arrive only while it is active. Loading
        // shows the dialog, and both Success and Error dismiss it.
        viewModel.beanEntryIsShow.liveData().observe(ViewUtils.getBaseActivity(this)!!, Observer {
            when(it) {
                is NetworkResult.Loading -> {
                    loadingDialog.show()
                }
                is NetworkResult.Success -> {
                    loadingDialog.dismiss()
                    showBeanEntry(it.value.data)
                }
                is NetworkResult.Error -> {
                    loadingDialog.dismiss()
                    // Show the entry as unfinished and hide the whole block
                    ViewUtils.setVisible(vMask, true)
                    ViewUtils.setVisible(ivIconBackground, false)
                    ViewUtils.setVisible(flIconFinish, true)
                    clRoot.isEnabled = false
                    ViewUtils.setVisible(flRoot, false)
                }
            }
        })

        // Runs last, after the dialogs, click handlers and observer above have been set up.
        reloadData()
    }

    fun setOnBeanTaskLoadedListener(listener : (Boolean) -> Unit) {
        this.beanTaskLoadedListener = listener
    }

    fun reloadData() {
        // This is the only place a fetch starts, and both initView and reload go through it.
        viewModel.repository.api.fetch()
    }

    override fun reload() {
        reloadData()
    }

    /**
     * With success true, the mask and finish icon are hidden, the background icon is shown, clRoot
     * is enabled and the listener receives true. With false, each of these is reversed and clRoot
     * is disabled. In both cases flRoot is made visible again after an earlier error hid it.
     */
    private fun showBeanEntry(data : BeanEntryIsShowData.Data) {
        ViewUtils.setVisible(vMask, !data.success)
        ViewUtils.setVisible(ivIconBackground, data.success)
        ViewUtils.setVisible(flIconFinish, !data.success)
        clRoot.isEnabled = data.success
        ViewUtils.setVisible(flRoot, true)
        beanTaskLoadedListener?.invoke(data.success)
    }
}
