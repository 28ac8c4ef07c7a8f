/*
 * Maps an app page name from a link to one in-app destination and opens it through the Navigator.
 * The `when` on appPage picks the target, and the page map adds optional parameters such as plan
 * and shortId. fromScreenName is handed on as the source, and on the payment route it also picks
 * the call. For the vClass route, the account session decides between the login screen and the
 * course page. An appPage that matches no branch opens nothing.
 */
package app.deeplink

import org.garratra.midalia.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.activitycenter.Navigator
import app.base.CoreApplication
import adapter.ReviewListAdapter
import app.feedback.FeedbackController
import app.event.bus.BusEventHolder
import app.event.bus.CoreBus
import app.ui2.ContextUtils.showToastText
import app.di.AppComponent
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.payment.PaymentFragment

/**
 * Navigator does the screen launches, context is the launch context, and session supplies the
 * account manager for the login and language checks.
 */
class AppPageRouter(private val navigator: Navigator,
                    private val context: CoreApplication,
                    private val session: AppComponent
) : (String, HashMap<String, String>?, String) -> Unit {

    override fun invoke(fromScreenName: String, page: HashMap<String, String>?, appPage: String) {
        when (appPage) {
            "review" -> {
                // Passing null as the list type opens the review list without a preset filter, and
                // "reviewList" below does the same.
                navigator.openReviewList(
                    context, null
                )
            }
            "reviewList" -> {
                navigator.openReviewList(
                    context, null
                )
            }
            "reviewVocabulary" -> {
                navigator.openReviewList(
                    context, ReviewListAdapter.Type.Text
                )

            }
            "reviewCaption" -> {
                navigator.openReviewList(
                    context, ReviewListAdapter.Type.CaptionDetail
                )
            }
            "referral" -> {
                navigator.shareApp(
                    context
                )
            }
            "pro"-> {
                navigator.openMainTab(
                    context,
                    MainActivity.MainTab.Pro
                )
            }
            "heroTab"-> {
                navigator.openMainTab(
                    context,
                    MainActivity.MainTab.Hero
                )
            }
            "login"-> {
                navigator.openLogin(
                    context,
                    fromScreenName
                )
            }
            "payment" -> {
                // A null page map and a map without "plan" both leave plan null.
                val plan = page?.get("plan")

                // A link carrying plan=x gives isVip true, and a link with no plan gives false.
                val isVip = plan != null

                // fromPlan receives the raw plan, null included, and picks the product type from
                // it.
                val payPageFrom = PaymentFragment.ProductType.fromPlan(plan)

                // Only these four screen names open the payment page, and any other fromScreenName
                // leaves this branch without a call. The second argument differs by source, and
                // page_announcement and server_notification pass the same value.
                when(fromScreenName) {
                    "daily_pick" -> {
                        navigator.openPayment(
                            context,
                            6,
                            payPageFrom,
                            isVip
                        )
                    }
                    "page_announcement" -> {
                        navigator.openPayment(
                            context,
                            5,
                            payPageFrom,
                            isVip
                        )
                    }
                    "server_notification" -> {
                        navigator.openPayment(
                            context,
                            5,
                            payPageFrom,
                            isVip
                        )
                    }
                    "page_dynamic_link" -> {
                        navigator.openPayment(
                            context,
                            3,
                            payPageFrom,
                            isVip
                        )
                    }
                }
            }
            "shortVideo" -> {
                // A shortId of "12" gives 12, while "abc", a missing key or a null map give null.
                val shortId = page?.get("shortId")?.toIntOrNull()
                navigator.openShortsVideoList(context, shortId = shortId)
            }
            "vClass" -> {
                // A logged-out user goes to login first, and the intent carries
                // "$fromScreenName/$appPage", e.g. "daily_pick/vClass".
                if (!session.accountManager.isLoggedIn()) {
                    val loginContext: Context = context
                    val intent = LoginActivity.createIntent(
                        loginContext,
                        "$fromScreenName/$appPage", false, false, false
                    )
                    // Only an Activity can apply the slide transition, and starting from a
                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android refuses the
                    // launch.
                    if (loginContext is Activity) {
                        loginContext.startActivity(intent)
                        loginContext.overridePendingTransition(R.anim.push_in_from_right, R.anim.push_out_to_left)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        loginContext.startActivity(intent)
                    }

                } else {
                    // A logged-in user whose language is not zh-TW first gets a toast, a feedback
                    // message and tag, and a sticky bus event. Both branches then open the same
                    // course page.
                    if (!session.accountManager.isZhTw()) {
                        showToastText(MidaLiaApplication.application, 0, "已自動切換為 中文")
                        FeedbackController().also {
                            it.sendMessage("zhTW")
                            it.sendTag("zhTW")
                        }
                        // Posting to the sticky bus keeps the event for subscribers that register
                        // after this call.
                        CoreBus.stickyBus.post(BusEventHolder())
                        navigator.openMainTabWithUrl(
                            context,
                            "https://course.example/courses/toeic_exam/lecture/Z2E3L6/announcements"
                        )
                    } else {
                        navigator.openMainTabWithUrl(
                            context,
                            "https://course.example/courses/toeic_exam/lecture/Z2E3L6/announcements"
                        )
                    }
                }
            }
        }
    }
}
