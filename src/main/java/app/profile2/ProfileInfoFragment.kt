/*
 * Profile editing screen that inflates a data-bound layout and binds it to a ProfileViewModel
 * taken from the activity's store, so it shares that instance with the activity's other users. It
 * also sets up the activity's toolbar with a save item. Text typed in the display name field goes
 * to profileName, and the save item follows saveEnabled. Clicks go to ProfileMenuClickListener,
 * which reads this fragment's viewModel field, so that field must be set before the menu is
 * usable.
 */
package app.profile2

import account.TextWatcherAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.linecorp.linesdk.R
import com.linecorp.linesdk.databinding.ProfileInfoFragmentBinding
import kotlinx.android.synthetic.main.profile_info_fragment.*

class ProfileInfoFragment : Fragment() {

    private lateinit var binding: ProfileInfoFragmentBinding
    lateinit var viewModel: ProfileViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProfileInfoFragmentBinding.inflate(inflater, viewGroup, false)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        // Scoped to the activity, not the fragment, so the view model outlives this fragment and
        // is shared.
        val viewModelProvider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        viewModel =
            viewModelProvider[ProfileViewModel::class.java]

        binding.viewModel = viewModel

        val toolbar =
            requireActivity().findViewById<Toolbar>(R.id.toolbar)

        toolbar.run {
            setTitle(getString(R.string.my_profile))
            // Cleared first, so a repeat of onActivityCreated on the same toolbar does not add a
            // second save item.
            menu.clear()
            inflateMenu(R.menu.menu_save)

            val saveMenuItem = menu.findItem(R.id.action_save)

            val listener = ProfileMenuClickListener(this@ProfileInfoFragment)
            saveMenuItem.setOnMenuItemClickListener(listener);

            val saveMenuObserver = SaveMenuObserver(saveMenuItem);
            // The observer is tied to the fragment's lifecycle and stops when the fragment is
            // destroyed.
            viewModel.saveEnabled.observe(this@ProfileInfoFragment, saveMenuObserver)
        }

        val watcher = TextWatcherAdapter { editable ->
            viewModel.profileName.value = editable.toString()
        }
        displayNameEditText.addTextChangedListener(watcher)
        // Reads firstName once, so later changes to it do not update this text.
        description_edit_line_profile_id.text = resources.getString(R.string.who_can_find_me, viewModel.firstName.value);
    }
}
