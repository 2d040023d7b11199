/*
 * Shows the debug home screen. onCreateView inflates a data-bound layout, gets a fragment-scoped
 * view model, registers this fragment as the model's view and initializes the model with Debug.
 * bindData places a given model into the binding, and login requests go to the parent fragment.
 */
package app.debug.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvolia.framework.debug.Debug
import com.renvolia.framework.debug.DebugLayoutIds
import com.renvolia.framework.debug.DebugStringIds
import debugbinding.FragmentDebugHomeBinding
import app.debugdialog.HasTitle
import debugviewmodel.DebugHomeViewModel
import debugviewmodel.DebugHomeViewModel.DebugHomeView

class DebugHomeFragment : Fragment(), DebugHomeView,
 HasTitle 
{
    private lateinit var binding: FragmentDebugHomeBinding
    private lateinit var viewModel : DebugHomeViewModel

    // Falls back to an empty string while Debug has no context.
    override val title: String
        get() = Debug.context?.getString(DebugStringIds.debug_dialog_home_title) ?: ""

    // Relies on binding already being set, so this must not run before onCreateView.
    override fun bindData(vm: DebugHomeViewModel) {
        binding.viewModel = vm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        
        binding = DataBindingUtil.inflate(inflater, DebugLayoutIds.fragment_debug_home, parent, false)
        // ViewModelProvider(this) scopes the model to this fragment, so later onCreateView calls
        // reuse the same instance.
        viewModel = ViewModelProvider(this).get(DebugHomeViewModel::class.java)
        viewModel.setView(this)
        viewModel.init(Debug)
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    // Does nothing when there is no parent fragment or the parent does not implement
    // DebugDialogHost.
    override fun showLoginPage() {
        (parentFragment as? DebugDialogHost)?.showLoginPage()
    }

}
