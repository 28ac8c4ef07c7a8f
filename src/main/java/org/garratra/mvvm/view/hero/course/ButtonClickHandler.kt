/*
 * Turns a tapped information-dialog button into navigation. The handler is itself a function of a
 * nullable button, so it can be handed straight to a click callback. An internal page name takes
 * priority over an external link. Each branch gets the host from the dialog view and passes it to
 * that view's activity center. No state is kept between taps; the only shared data read or written
 * is the dialog view's latest and selected course.
 */
package org.garratra.mvvm.view.hero.course

import url.UrlBuilder.join as joinUrl
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.view.payment.PaymentFragment
import app.ui2.findHost
import app.activitycenter.Navigator

/**
 * 按鈕點擊處理器
 *
 * 處理資訊對話框中的按鈕點擊事件，包括：
 * 1. 內部頁面路由（每日挑戰、付費頁面、課程詳情）
 * 2. 外部連結處理（應用內瀏覽器或外部瀏覽器）
 *
 * @param dialogView 按鈕監聽器，用於存取對話框視圖的活動中心和課程資料
 */
class ButtonClickHandler(val dialogView: InformationDialogView.ButtonListener) : (InformationDialogData.Data.Button?) -> Unit {

    /**
     * 處理按鈕點擊事件
     *
     * 根據按鈕配置執行以下操作：
     * 1. 如果指定內部頁面，根據頁面類型執行相應操作
     * 2. 如果指定外部連結，根據配置在應用內或外部瀏覽器開啟
     *
     * @param button 按鈕資料，包含頁面路徑或外部連結資訊
     */
    override fun invoke(button: InformationDialogData.Data.Button?) {
        // A null button does nothing.
        button?.let {
            val internalPage = button.internalPage
            val externalLink = button.externalLink
            // 按鈕監聽器所屬的對話框視圖
            val view = dialogView.informationDialogView

            // 檢查是否有內部頁面路由
            if (internalPage != null) {
                // Any internal page name other than the three below matches no branch, so nothing
                // happens, and the external link is skipped as well because the else-if is not
                // reached.
                when (internalPage) {
                    "dailyChallengeDialog" -> {
                        // 開啟每日挑戰網頁
                        with(view.activityCenter) {
                            val host = view.findHost()!!
                            // Opens an in-app web page with empty strings for the two text
                            // arguments; the URL is built by joining two values read from the
                            // activity center's constant object with its context.
                            this.openWebPage(
                                host,
                                "",
                                "",
                                joinUrl(
                                    this.constant.va2fdf235fb5c977a(this.constant.context),
                                    this.constant.v946e6d56f1e70101(this.constant.context)
                                ),
                                true
                            )
                        }
                    }

                    "payment" -> {
                        // 開啟付費產品頁面
                        with(view.activityCenter) {
                            val host = view.findHost()!!
                            openPaymentProduct(host, 17, PaymentFragment.ProductType.Hero)
                        }
                    }

                    "course" -> {
                        // 開啟課程詳情頁面
                        val latestCourseData = view.latestCourseData
                        // The selection is overwritten before the id check, so when the latest
                        // course data is null the previous selection is cleared and no page opens.
                        view.selectedCourse = latestCourseData
                        if (latestCourseData?.id != null) {
                            // The values are read back through selectedCourse, which at this point
                            // holds the same object as latestCourseData.
                            view.activityCenter.openCourseOutline(
                                activity = view.findHost()!!,
                                courseId = view.selectedCourse!!.id!!,
                                courseStatus = view.selectedCourse!!.status
                            )
                        }
                    }
                }
            } else if (externalLink != null) {
                // 處理外部連結
                val activityCenter = view.activityCenter
                // 開啟外部連結，根據配置選擇應用內或外部瀏覽器
                if (externalLink.openInApp) {
                    // When openInApp is true the link goes to the in-app web page with empty text
                    // arguments; otherwise the URL is handed to openUrl.
                    activityCenter.openWebPage(view.findHost()!!, "", "", externalLink.url!!, true)
                } else {
                    activityCenter.openUrl(view.findHost()!!, externalLink.url!!)
                }
            }
        }
    }
}
