/*
 * Routes clicks for three kinds of target through one listener, with the stored branch picking the
 * target type. Branch 0 and the default pass an option holder's position and option to its
 * onOptionClick callback. Branch 1 launches saveHobbiesAndFinish on an onboarding fragment and
 * stores the resulting job there. The target is cast per branch, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.shorts.ui;

import android.view.View;

import app.onboarding2.OnboardingHobbyFragment;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import org.garratra.mvvm.model.data.review.ReviewQuestionData;
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData;

import review.holder.TextReviewOptionHolder;

import kotlin.jvm.internal.Intrinsics;

// Click listener whose action on the captured target is chosen by branch.
public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * 0 means a shorts option holder, 1 an onboarding hobby fragment, and any other value a review
     * option holder.
     */
    public final int branch;
    public final Object target;

    public MultiTargetClickListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object captured = target;
        switch (branch) {
            case 0:
                {
                    TextShortsOptionHolder holder = (TextShortsOptionHolder) captured;
                    // Both values are checked before the callback is looked up, so a click on a
                    // holder with no position or no option does nothing. checkNotNull then
                    // re-asserts each value as it is read again for the call.
                    if (holder.getItemPosition() != null && holder.option != null) {
                        Function2 callback = holder.onOptionClick;
                        if (callback != null) {
                            Integer integer = holder.getItemPosition();
                            Intrinsics.checkNotNull(integer);
                            ShortsVideoListData.Data.Question.Option option = holder.option;
                            Intrinsics.checkNotNull(option);
                            callback.invoke(integer, option);
                        }
                    }
                    break;
                }

            case 1:
                {
                    OnboardingHobbyFragment fragment = (OnboardingHobbyFragment) captured;
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The coroutine runs on the main dispatcher, and the returned job replaces
                    // whatever job held.
                    fragment.setJob(BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> fragment.saveHobbiesAndFinish(continuation)
                    ));
                    break;
                }

            // Same guard and callback shape as branch 0, but the option passed on is a review
            // question option.
            default:
                {
                    TextReviewOptionHolder holder = (TextReviewOptionHolder) captured;
                    if (holder.getItemPosition() != null && holder.option != null) {
                        Function2 callback = holder.onOptionClick;
                        if (callback != null) {
                            Integer integer = holder.getItemPosition();
                            Intrinsics.checkNotNull(integer);
                            ReviewQuestionData.Data.ReviewQuestion.Option option = holder.option;
                            Intrinsics.checkNotNull(option);
                            callback.invoke(integer, option);
                        }
                    }
                    break;
                }
        }
    }
}
