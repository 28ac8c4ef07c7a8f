/*
 * Shows a web page in an InternalWebView, with a toolbar for going back, going forward,
 * refreshing, sharing and opening more options. The page is reset on view setup, sync requests,
 * screen-state changes and destruction: it is blanked, cookies are bound again and the content is
 * reloaded. setupScreen disables back and forward, and the page-finished listener then sets both
 * from the web view's history. The more button reuses the CourseOptionDialog made in
 * setupComponents and gives it the current url as its link.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.course.CourseOptionDialog
import app.event.bus.ScreenStateEvent
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.mvvm.view.InternalWebView
import org.garratra.midalia.databinding.FragmentVclassTabBinding

class VClassTabFragment() : BaseFragment<FragmentVclassTabBinding>(){

	lateinit var courseOptionDialog: CourseOptionDialog
	/**
	 * The starting address comes from constant's v86ff3885b8517456 and is read once, when the
	 * fragment is built; pendingUrl reads and writes this same field.
	 */
	var url: String = with(constant) { v86ff3885b8517456(context) }
	var pendingUrl: String get() = url; set(value) { url = value }
	val extraHeaders: String? get() = screenName
	/**
	 * This also disables back and forward again until the next page finishes loading.
	 */
	fun refreshToolbar() = setupScreen()

	override fun supportsSwipe(): Boolean = true

	override fun onSelect() {
		screenName = "page_promote"
		autoSendScreen = false
	}

	override fun setupViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
		super.setupViews(inflater, container, savedInstanceState)
	}

	override fun setupComponents() {
		// The dialog is created only when an activity is attached; the more button uses
		// courseOptionDialog, and a lateinit read throws if it was never set.
		activity?.run {
			courseOptionDialog = CourseOptionDialog().apply {
				show(supportFragmentManager)
			}
		}
		viewBinding.internalWebView.setPageInfo(url, "", screenName)
	}

	override fun setupView(view: View) {
		resetWebView()
	}

	/**
	 * 監聽
	 */
	override fun setupListeners() {
		viewBinding.flActionBarAboutMe.throttleClicksDefault {
			analyticsCenter.clickAboutMe(screenName)
			coreComponent.openAboutMe(hostActivity!!)
		}
		viewBinding.tvIconGoBack.throttleClicksDefault {
			with(viewBinding.internalWebView.viewBinding.webView) {
				if(canGoBack()) goBack()
				// Forward is enabled on every back click, and the page-finished listener later
				// sets both buttons from the real history.
				viewBinding.tvIconGoForward.isEnabled = true
			}
		}
		viewBinding.tvIconGoForward.throttleClicksDefault {
			with(viewBinding.internalWebView.viewBinding.webView) {
				if(canGoForward()) goForward()
				viewBinding.tvIconGoBack.isEnabled = true
			}
		}
		viewBinding.tvIconRefresh.throttleClicksDefault {
			with(viewBinding.internalWebView.viewBinding.webView) {
				reload()
			}
		}
		viewBinding.tvIconShare.throttleClicksDefault {
			activity?.let {
				// Shares the current url together with the share_text string.
				coreComponent.shareText(it, url, ContextUtils.getAppContext().getString(R.string.share_text), false)
			}
		}
		viewBinding.tvIconMore.throttleClicksDefault {
			courseOptionDialog.apply {
				// The link is refreshed from url on each click, so changes made through pendingUrl
				// are picked up.
				link = url
				show()
			}
		}
		viewBinding.internalWebView.setOnLoadPageFinishedListener {
			viewBinding.run {
				// Each button gets one color when the web view can move that way and another when
				// it cannot, and its enabled state matches.
				tvIconGoBack.setTextColor(if(internalWebView.viewBinding.webView.canGoBack()) 0xFF191919.toInt() else 0xFFE3E3E3.toInt())
				tvIconGoForward.setTextColor(if(internalWebView.viewBinding.webView.canGoForward()) 0xFF191919.toInt() else 0xFFE3E3E3.toInt())
				tvIconGoBack.isEnabled = internalWebView.viewBinding.webView.canGoBack()
				tvIconGoForward.isEnabled = internalWebView.viewBinding.webView.canGoForward()
			}
		}
	}

	/**
	 * 資料初始化
	 */
	override fun setupData() {
	}

	override fun onDestroyed() {
		resetWebView()
	}

	/**
	 * 同步
	 */
	override fun onSyncRequested() {
		resetWebView()
	}

	/**
	 * 設定畫面
	 */
	override fun setupScreen() {
		viewBinding.titleText.text = ContextUtils.getAppContext().getString(R.string.tab_title_class)
		viewBinding.tvIconGoBack.isEnabled = false
		viewBinding.tvIconGoForward.isEnabled = false
		viewBinding.internalWebView.longClickEnabled = false
	}

	override fun onClose() {
	}

	/**
	 * 即時監聽
	 * @param coreUserLoginEvent ScreenStateEvent
	 */
	override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
		resetWebView()
	}

	/**
	 * Reset webview.
	 */
	fun resetWebView() {
		// The order matters: the page is blanked first, then cookies are bound to the view, then
		// reloadContent runs.
		viewBinding.internalWebView.viewBinding.webView.loadUrl("about:blank")
		InternalWebView.bindCookies(viewBinding.internalWebView)
		viewBinding.internalWebView.reloadContent()
	}
}
