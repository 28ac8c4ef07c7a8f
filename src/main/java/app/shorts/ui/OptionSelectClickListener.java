/*
 * Handles two kinds of selection click. Branch 0 reports a hashtag subscription toggle through the
 * holder's callback. Any other branch records an onboarding answer and advances the onboarding
 * flow. On the answer path, the view model's step and question type are set first, then the flow
 * is moved on, and only then is the chosen option stored in the answers map.
 */
package app.shorts.ui;

import android.view.View;

import app.onboarding2.OnboardingQuestionFragment;

import kotlin.jvm.functions.Function3;

import java.util.Map;

import onboarding.OnboardingViewModel;

import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData;
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData;

import kotlin.jvm.internal.Intrinsics;

import steps.OnboardingStep;

// Click listener for hashtag subscription or onboarding answer selection, chosen by branch.
public final class OptionSelectClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public OptionSelectClickListener(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                {
                    SubscribeHashtagViewHolder holder = (SubscribeHashtagViewHolder) target;
                    // A negative adapter index or missing hashtag data makes the click a no-op.
                    // Otherwise the callback gets the index, the data and the holder's current
                    // subscribed flag.
                    if (holder.getAdapterIndex() >= 0 && holder.hashtagData != null) {
                        Function3 callback = holder.getOnSubscribeToggle();
                        if (callback != null) {
                            Integer integer = holder.getAdapterIndex();
                            ShortsUserSubscribeHashtagListData.Data data = holder.hashtagData;
                            Intrinsics.checkNotNull(data);
                            callback.invoke(integer, data, holder.isSubscribed());
                        }
                    }
                    break;
                }

            default:
                {
                    OnboardingQuestionFragment fragment = (OnboardingQuestionFragment) target;
                    OnboardingViewModel viewModel = fragment.viewModel;
                    // An unset viewModel aborts the click with Kotlin's uninitialized-property
                    // exception. The field is re-read and re-checked before each later use instead
                    // of reusing this reference.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    OnboardingStep step = OnboardingStep.Questions;
                    OnboardingQuestionData.Data.Question question = fragment.question;
                    String key = "";
                    String type;
                    // A missing question and a question with no type both yield an empty type
                    // string for currentQuestionType.
                    if (question == null || (type = question.getType()) == null) {
                        type = "";
                    }
                    // Step and question type are published before moveToNextStep, so both are
                    // already set when that call runs.
                    viewModel.currentStep.setValue(step);
                    viewModel.currentQuestionType.setValue(type);
                    OnboardingViewModel nextViewModel = fragment.viewModel;
                    if (nextViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    nextViewModel.moveToNextStep();
                    OnboardingViewModel answerViewModel = fragment.viewModel;
                    if (answerViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The answer is keyed by the question type, or by an empty key when there is
                    // none, and put replaces any earlier answer under the same key. For example, a
                    // question of type level with no selected option stores level mapped to -1.
                    Map map = answerViewModel.answers;
                    OnboardingQuestionData.Data.Question currentQuestion = fragment.question;
                    if (currentQuestion != null) {
                        String questionType = currentQuestion.getType();
                        if (questionType != null) {
                            key = questionType;
                        }
                    }
                    OnboardingQuestionData.Data.Question.Option option = fragment.selectedOption;
                    map.put(key, option != null ? option.getId() : -1);
                    break;
                }
        }
    }
}
