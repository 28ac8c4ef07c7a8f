/*
 * Builds a hobby picker from the onboarding view model shared with the activity. The screen adds
 * one category view per group and one clickable, throttled item per hobby to a container. When the
 * view is created, it cancels the hobby source request and starts it again. The hobbiesState
 * observer draws the results. The loadingState observer shows or hides the loading indicator and,
 * on success, opens the main screen and finishes the activity. saveHobbiesAndFinish turns the view
 * model's answer map and selected hobby ids into JSON with Gson, stores both in preferences, waits
 * one second, then posts the login step and its analytics event.
 */
package app.onboarding2

import base.AccountManager2
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.AppPreferences
import app.shorts.ui.ClickDispatcher
import app.shorts.ui.MultiTargetClickListener
import app.ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import onboarding.HobbyListTypeToken
import onboarding.HobbyMapTypeToken
import onboarding.OnboardingViewModel
import org.garratra.midalia.databinding.FragmentOnboardingHobbyBinding
import org.garratra.midalia.databinding.ViewHobbiesItemBinding
import org.garratra.midalia.databinding.ViewHobbiesSelectCategoryBinding
import app.result.Result
import steps.OnboardingStep

class OnboardingHobbyFragment : BaseFragment<FragmentOnboardingHobbyBinding>() {

    lateinit var viewModel: OnboardingViewModel
    /**
     * Starts empty in initViewModel and is never filled in this class. saveHobbiesAndFinish copies
     * its keys into selectedHobbies.
     */
    var viewsById: HashMap<Int, View>? = null
    /**
     * Cancelled in onStop. Nothing in this class assigns it.
     */
    var job: Job? = null

    override fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
        // Created here so that saveHobbiesAndFinish finds an empty map rather than null.
        viewsById = hashMapOf()
    }

    override fun setupListeners() {
        binding.subtitleText.setOnClickListener(MultiTargetClickListener(
            1,
            this
        ))
    }

    override fun setupObservers() {
        // States other than Success, and an empty category list, leave linearContainer as it is.
        // Each Success appends views and does not clear the container first.
        viewModel.hobbiesState.observe(this) { state ->
            if (state is Result.Success) {
                val listWrapper = state.data
                if (listWrapper.data.isNotEmpty()) {
                    listWrapper.data.forEach { category ->
                        val categoryBinding = ViewHobbiesSelectCategoryBinding.inflate(LayoutInflater.from(requireActivity()))
                        categoryBinding.tvTitle.text = category.description

                        category.hobbies.forEach { hobby ->
                            val itemBinding = ViewHobbiesItemBinding.inflate(LayoutInflater.from(requireActivity()))
                            // Every item starts with a false tag. HobbyItemToggle gets this item
                            // binding, the fragment and the hobby.
                            itemBinding.tvTitle.tag = false
                            val hobbyName = hobby.name
                            itemBinding.tvTitle.run {
                                this.text = hobbyName
                                // throttleClicksDefault routes taps through a throttle, so quick
                                // repeated taps do not all reach the toggle action.
                                this.throttleClicksDefault(action = HobbyItemToggle(itemBinding, this@OnboardingHobbyFragment, hobby))
                            }
                            categoryBinding.flexboxLayout.addView(itemBinding.root)
                        }
                        binding.linearContainer.addView(categoryBinding.root)
                    }
                }
            }
        }

        viewModel.loadingState.observe(this) { state ->
            when (state) {
                is Result.LoadingState -> hostNavigator?.showLoading()
                is Result.Success -> {
                    hostNavigator?.hideLoading()
                    // The activity finishes right after opening main, so Back does not return to
                    // onboarding.
                    coreComponent.openMain(requireActivity())
                    requireActivity().finish()
                }
                is Result.ErrorState -> {
                    hostNavigator?.hideLoading()
                    showMessage(this, state.message)
                }
            }
        }
    }

    override fun setupViews() {
        binding.run {
            titleText.tag = false
            titleText.setOnClickListener(ClickDispatcher(
                1,
                this@OnboardingHobbyFragment
            ))
        }
    }

    override fun onRefresh() {}

    override fun onLeave() {
        navigateOnResume = false
    }

    override fun onStop() {
        super.onStop()
        resumed = true
        // Stops any job still running when the fragment leaves the foreground.
        job?.run { cancel(null) }
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
        // Cancelling before startRequest means a recreated view does not leave an earlier fetch
        // running next to the new one.
        viewModel.hobbySource.value.source.value.run {
            cancel()
            startRequest(true) { fetch() }
        }
    }

    // Stores the question answers and the chosen hobbies, then moves on to the login step.
    suspend fun saveHobbiesAndFinish() {
        hostNavigator?.run { showLoading() }
        // setupViews sets the tag to false. If something sets it to true, the ids in viewsById are
        // skipped and only what selectedHobbies already holds is saved.
        if (binding.titleText.tag != true) {
            if (viewsById?.isNotEmpty() == true) {
                viewsById?.keys?.forEach { id ->
                    viewModel.selectedHobbies.add(id)
                }
            }
        }

        val dataMap = viewModel.dataMap
        val selectedHobbies = viewModel.selectedHobbies

        val gson = Gson()
        // Gson needs these type tokens to write the generic map and list types, which erasure
        // would otherwise lose.
        val type1 = HobbyMapTypeToken().type
        val type2 = HobbyListTypeToken().type

        val json1 = gson.toJson(dataMap, type1)
        val json2 = gson.toJson(selectedHobbies, type2)

        // commit() writes synchronously and returns only when the value is stored. The two keys
        // are written by separate edits.
        AccountManager2.getWatchCountPrefs().preferences.edit().run {
            putString(AppPreferences.onboardingQuestions, json1)
            commit()
        }

        AccountManager2.getWatchCountPrefs().preferences.edit().run {
            putString(AppPreferences.onboardingHobbyJson, json2)
            commit()
        }

        // Keeps the loading indicator on screen for at least one second before moving on. It also
        // means this method must run inside a coroutine.
        delay(1000)

        hostNavigator?.hideLoading()
        viewModel.stepEvent.value = OnboardingStep.LoginAfterOnboarding
        viewModel.analyticsEvent.value = "login_after_onboarding"
    }
}
