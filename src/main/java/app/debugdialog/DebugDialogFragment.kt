/*
 * Debug dialog that shows pages as child fragments in one content container. The home page is
 * added first without a back stack entry, and further pages such as login are pushed onto the
 * child back stack. The toolbar title and navigation icon follow the top page through
 * onBackStackChanged. Toolbar navigation and a released hardware back key both pop a page, or
 * dismiss the dialog when none is left. Cancel and dismiss are reported to an optional listener.
 */
package app.debugdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.debugdialog.databinding.DebugDialogBinding
import app.debug.home.DebugDialogHost
import app.debug.home.DebugHomeFragment
import app.debugdialog.login.LoginFragment
import app.debugdialog.login.LoginPageHost
import app.debugdialog.viewmodel.DebugViewModel
import app.debugdialog.viewmodel.DebugViewModel.DebugViewListener
import app.image.util.colorDrawable
import app.image.util.getDrawableFromAttribute
import com.renvolia.framework.debug.DebugDialogLayoutIds
import com.renvolia.framework.debug.DebugDialogAttrIds
import com.renvolia.framework.debug.Debug
import com.renvolia.framework.debug.DebugDialogDimenIds
import com.renvolia.framework.debug.DebugDialogViewIds

/*
 | Features
 | - Home page
 | - Login
 */
class DebugDialogFragment : DialogFragment(), DebugViewListener, FragmentManager.OnBackStackChangedListener,
    DebugDialogHost, LoginPageHost {

    /* ************************************************************************************************************* *
     | Member Variables
     | ************************************************************************************************************* */

    private lateinit var viewModel: DebugViewModel
    /**
     * Assigned in onCreateView; replaceContent and onBackStackChanged use it, so they must run
     * after the view exists.
     */
    private lateinit var binding: DebugDialogBinding
    /**
     * Optional; a null listener means cancel and dismiss are not reported.
     */
    private var listener: DebugDialogListener? = null

    /* ************************************************************************************************************* *
     | Helpers
     | ************************************************************************************************************* */

    private fun replaceContent(replacementFragment: Fragment, tag: String, pageTitle: String) {
        // Pushes a page with slide and fade animations; the two later animations are the ones
        // played when it is popped again.
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.slide_out_right
            )
            replace(DebugDialogViewIds.fragment_content, replacementFragment, tag)
            // The back stack entry lets onBackPressed pop this page back to the previous one.
            addToBackStack(tag)
            commit()
        }
        // The title is set at once because commit only schedules the transaction.
        binding.toolbar.title = pageTitle
    }

    private fun onBackPressed() {
        // popBackStackImmediate returns false when there is no entry to pop, as on the home page,
        // which was added without one; the dialog is then dismissed.
        if (!childFragmentManager.popBackStackImmediate()) {
            dismiss()
        }
    }

    /* ************************************************************************************************************* *
 | Android Methods
 | ************************************************************************************************************* */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the parent; the returned root is attached by the fragment.
        binding = DataBindingUtil.inflate(inflater, DebugDialogLayoutIds.fragment_debug_dialog, parent, false)
        // Scoped to this fragment, so the same view model is returned across recreation.
        viewModel = ViewModelProvider(this)[DebugViewModel::class.java]

        // setup toolbar - no overflow items, navigation goes back
        binding.toolbar.hideOverflowMenu()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // handle the hardware back button when it is released
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Registered before any transaction, so each later stack change updates the toolbar.
        childFragmentManager.addOnBackStackChangedListener(this)

        // Only on first creation; after recreation the child fragment manager restores the pages
        // and back stack.
        if (savedInstanceState == null) {
            val home = DebugHomeFragment()
            childFragmentManager.beginTransaction().apply {
                // A fragment that is not yet added has a null tag, so "Home" is used; with no back
                // stack entry, home is the base page.
                replace(DebugDialogViewIds.fragment_content, home, home.tag ?: "Home")
                commit()
            }
            binding.toolbar.title = home.title
        } else {
            // Restored pages and back stack are kept; the toolbar follows the restored top page.
            onBackStackChanged()
        }
        // The view is handed over before init runs.
        viewModel.setView(this)
        viewModel.init()
        // Lets bound observable data update the layout while this fragment is active.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDebugDialogCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDebugDialogDismissed()
    }

    override fun onResume() {
        super.onResume()
        // set the size of the dialog
        // Done in onResume because the dialog window exists only once the dialog is shown; sizes
        // are in pixels.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(DebugDialogDimenIds.debug_dialog_width),
            resources.getDimensionPixelSize(DebugDialogDimenIds.debug_dialog_height)
        )
    }

    /* ************************************************************************************************************* *
 | Public Methods
 | ************************************************************************************************************* */

    fun setListener(listener: DebugDialogListener?) {
        this.listener = listener
    }

    override fun onBackStackChanged() {
        // Takes the last fragment as the top page; every child page must implement HasTitle or
        // this cast throws.
        val page = childFragmentManager.fragments[childFragmentManager.fragments.size - 1] as HasTitle
        binding.toolbar.title = page.title
        if (page is DebugHomeFragment) {
            // No navigation icon on the home page.
            binding.toolbar.navigationIcon = null
        } else {
            // Skipped while detached from a context; the icon is the theme's homeAsUpIndicator
            // drawable, passed to colorDrawable with white.
            context?.run {
                binding.toolbar.navigationIcon = colorDrawable(
                    ContextCompat.getColor(this, android.R.color.white),
                    getDrawableFromAttribute(DebugDialogAttrIds.homeAsUpIndicator)
                )
            }
        }
    }

    /**
     * Gives the layout its viewModel variable for data binding.
     */
    override fun bindData(vm: DebugViewModel) {
        binding.viewModel = vm
    }

    /**
     * Receives the dialog's cancel and dismiss events; set through setListener.
     */
    interface DebugDialogListener {
        /**
         * called when the debug dialog is cancelled
         */
        fun onDebugDialogCancel()

        /**
         * called when the debug dialog is dismissed
         */
        fun onDebugDialogDismissed()
    }

    override fun showLoginPage() {
        val login = LoginFragment()
        // Falls back to "Login" because the new fragment has no tag yet.
        replaceContent(login, login.tag ?: "Login", login.title)
    }

    override fun loginSuccess() {
        Debug.setIsAimTester(true)
        Debug.startCheckingForAppUpdates()
        // Pops the login page, returning to the page below it.
        onBackPressed()
    }
}
