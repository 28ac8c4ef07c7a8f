/*
 * Handles the profile toolbar's save item. It hides the soft keyboard, writes the profile name to
 * the view model's preferences and takes a ProfileInfo snapshot of the current LiveData values. It
 * then runs ProfileSaveTask in the view model's coroutine scope.
 */
package app.profile2

import account.ProfileInfo
import account.SelectionState
import android.content.Context
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.linecorp.linesdk.R
import kotlinx.coroutines.launch

class ProfileMenuClickListener(
    private val fragment: ProfileInfoFragment
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_save) {
            // hide keyboard.
            fragment.requireActivity().currentFocus?.let { view ->
                val imm = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }

            // save prefs.
            fragment.viewModel.prefs.edit {
                putString("key_profile_name", fragment.viewModel.profileName.value)
            }

            // Empty LiveData values fall back to empty names, NotSelected and notifications turned
            // on.
            val info = ProfileInfo(
                firstName = fragment.viewModel.firstName.value ?: "",
                lastName = fragment.viewModel.lastName.value ?: "",
                profileName = fragment.viewModel.profileName.value ?: "",
                selectionState = fragment.viewModel.selectionState.value
                    ?: SelectionState.NotSelected,
                notifications = fragment.viewModel.notifications.value ?: true
            )

            // Launched in viewModelScope, so the save keeps running if the fragment goes away and
            // stops only when the view model is cleared.
            fragment.viewModel.viewModelScope.launch {
                ProfileSaveTask(fragment.viewModel, info).invoke(Unit)
            }

            // True marks the click as consumed; any other item returns false and is left for other
            // handlers.
            return true
        }
        return false
    }
}
