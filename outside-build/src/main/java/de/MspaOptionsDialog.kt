/*
 * Shows a dialog of consent toggles in up to three lists, built from the view model's purpose
 * data, and records what the user chose. onCreate obtains the view model. onViewCreated then binds
 * the views, fills each list through createAdapter, hides any section with no items, adds a
 * GbcFragment child when gbcApplicable is set, applies theme colours and typefaces, and calls
 * onOptionsShown on the IO dispatcher. Toggles arrive through onItemToggled, which writes each new
 * flag into viewModel.purposeData so that saveConsent later reads it. Both buttons observe a
 * result, then dismiss the dialog and finish the host activity.
 */
package de

import base.BaseDialog
import gbc.BoolRes
import gbc.GbcFragment

import mspa.MspaConsent

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import actions.ConsentStatus
import actions.MenuItemCallback
import adapter.ItemAdapter
import adapter.ItemData
import adapter.ItemListener
import consent.R
import app.analytics.events.EventHubHolder
import model.NamedEntry
import consent.lifecycle.ServiceLocator
import storage.StorageKey
import ui.ViewType

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own ItemListener, so every adapter built by createAdapter reports toggles back to
 * this dialog.
 */
class MspaOptionsDialog : BaseDialog(), ItemListener {

    var purposesLabel: TextView? = null
    var sensitivePurposesText: TextView? = null
    var childSensitivePurposesText: TextView? = null
    var saveAndExitButton: Button? = null
    var agreeToAllButton: Button? = null
    var purposesList: RecyclerView? = null
    var sensitivePurposesList: RecyclerView? = null
    var childSensitivePurposesList: RecyclerView? = null
    var gbcContainer: FrameLayout? = null
    var optionsContainer: ConstraintLayout? = null
    var purposesDivider: View? = null
    var sensitivePurposesDivider: View? = null
    var childSensitivePurposesDivider: View? = null
    /**
     * Assigned in onCreate only when an activity is attached. onViewCreated, save and
     * onItemToggled read it without a check, so onCreate must have run with an activity first.
     */
    lateinit var viewModel: MspaOptionsViewModel

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

    /**
     * When gbcApplicable is set, the GbcFragment found by its tag saves its own consent before the
     * lists are saved. The safe cast skips this step if no such fragment is attached.
     */
    private fun onSaveAndExitClicked(it: View) {
        if (BoolRes.gbcApplicable) {
            (childFragmentManager.findFragmentByTag(GbcFragment.TAG) as? GbcFragment)?.saveConsent()
        }
        save()
    }

    private fun save() {
        // Each list is read in display order from its adapter's items. A list whose section was
        // hidden as empty never got an adapter, so it adds nothing here.
        val purposes = (purposesList?.adapter as? ItemAdapter)?.items?.map { item -> item.isConsented }
        val sensitivePurposes = (sensitivePurposesList?.adapter as? ItemAdapter)?.items?.map { item -> item.isConsented }
        val childSensitivePurposes = (childSensitivePurposesList?.adapter as? ItemAdapter)?.items?.map { item -> item.isConsented }
        // Purposes come first, then sensitive, then child sensitive. For example, [true, false] +
        // [] + [true] gives [true, false, true], which is mixed and yields ACCEPT_PARTIAL. If all
        // three lists are empty, all { it == false } is true on the empty list, so the status is
        // ACCEPT_ALL.
        val mspaConsent = (purposes ?: emptyList()) + (sensitivePurposes ?: emptyList()) + (childSensitivePurposes ?: emptyList())
        // saveConsent takes no arguments; the toggled flags reach it through purposeData, which
        // onItemToggled updates. mspaConsent only chooses the tracked status.
        viewModel.saveConsent()
        val config = ServiceLocator.getConfigRepository().mspaConfig
        // The theme uuid is stored only when the config has one, while the language and the
        // gbcApplicable flag are written on every save.
        config.themeUuid?.let { themeUuid ->
            ServiceLocator.getStorage().putString(StorageKey.MSPA_CONFIG_THEME_UUID, themeUuid)
        }
        ServiceLocator.getStorage().putString(StorageKey.MSPA_CONFIG_LANGUAGE, config.language)
        ServiceLocator.getStorage().putBoolean(StorageKey.MSPA_CONFIG_GBC_APPLICABLE, BoolRes.gbcApplicable)
        // Switches all off maps to accept all, all on to reject, anything else to partial
        val status = if (mspaConsent.all { it == false }) {
            ConsentStatus.ACCEPT_ALL
        } else if (mspaConsent.all { it == true }) {
            ConsentStatus.REJECT
        } else {
            ConsentStatus.ACCEPT_PARTIAL
        }
        // Observed with this dialog as lifecycle owner, so onSaveAndExitResult runs on each
        // emission while the dialog is active.
        EventHubHolder.trackAction(MenuItemCallback.SAVE_AND_EXIT, status).observe(this) {
            onSaveAndExitResult(it)
        }
    }

    private fun onAgreeToAllClicked(it: View) {
        // The dialog closes only once agreeToAll emits a value to this observer.
        viewModel.agreeToAll().observe(this) { value ->
            onAgreeToAllResult(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an attached activity, viewModel stays uninitialised and any later read of it
        // throws.
        if (activity != null) {
            // Uses the dialog's own viewModelStore, so the view model is scoped to this dialog
            // rather than shared with the activity.
            viewModel = ViewModelProvider(viewModelStore, MspaOptionsViewModelFactory()).get(
                MspaOptionsViewModel::class.java)
            viewModel.getPurposeItems(MspaConsent.PURPOSE_IDS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_mspa_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.text = getString(R.string.ccpa_privacy_title)
        purposesLabel = view.findViewById(R.id.tv_purposes_label1)
        purposesList = view.findViewById(R.id.rv_purposes_list)
        sensitivePurposesText = view.findViewById(R.id.tv_sensitive_purposes)
        childSensitivePurposesText = view.findViewById(R.id.tv_child_sensitive_purposes)
        saveAndExitButton = view.findViewById(R.id.btn_save_and_exit)
        agreeToAllButton = view.findViewById(R.id.btn_agree_to_all)
        sensitivePurposesList = view.findViewById(R.id.rv_sensitive_purposes_list)
        childSensitivePurposesList = view.findViewById(R.id.rv_child_sensitive_purposes_list)
        gbcContainer = view.findViewById(R.id.gbc_fragment_container)
        optionsContainer = view.findViewById(R.id.mspa_options_container)
        purposesDivider = view.findViewById(R.id.purposes_divider)
        sensitivePurposesDivider = view.findViewById(R.id.sensitive_purposes_divider)
        childSensitivePurposesDivider = view.findViewById(R.id.child_sensitive_purposes_divider)
        cancelButton?.setOnClickListener(::onCloseClicked)
        // Every section follows the same pattern. Items present means the list gets an adapter and
        // its label, list and divider are VISIBLE; no items means all three are GONE.
        val purposesItems = viewModel.getPurposeItems(MspaConsent.PURPOSE_IDS)
        val purposesVisibility = if (purposesItems.isNotEmpty()) {
            purposesList?.adapter = createAdapter(purposesItems)
            View.VISIBLE
        } else {
            View.GONE
        }
        purposesLabel?.visibility = purposesVisibility
        purposesList?.visibility = purposesVisibility
        purposesDivider?.visibility = purposesVisibility
        val sensitivePurposesItems = ArrayList<ItemData>()
        // Sensitive items are built straight from purposeData. Only purposes whose id is in
        // SENSITIVE_PURPOSE_IDS contribute, and only their sensitive entries with a non-null id.
        // Each id goes through toInt, and a missing name is replaced with an empty string.
        viewModel.purposeData.purposes?.filter { mspaPurpose ->
            mspaPurpose.id?.let { id -> MspaConsent.SENSITIVE_PURPOSE_IDS.contains(id) } ?: false
        }?.forEach { mspaPurpose ->
            mspaPurpose.sensitivePurposes?.forEach { mspaSensitivePurpose ->
                mspaSensitivePurpose.id?.let { id ->
                    sensitivePurposesItems.add(
                        ItemData(
                            NamedEntry(
                                id = id.toInt(),
                                name = mspaSensitivePurpose.name ?: ""
                            ),
                            isConsented = mspaSensitivePurpose.consent,
                            viewType = ViewType.MSPA_SENSITIVE_PURPOSE,
                        )
                    )
                }
            }
        }
        val sensitiveVisibility = if (sensitivePurposesItems.isNotEmpty()) {
            sensitivePurposesList?.adapter = createAdapter(sensitivePurposesItems)
            View.VISIBLE
        } else {
            View.GONE
        }
        sensitivePurposesText?.visibility = sensitiveVisibility
        sensitivePurposesList?.visibility = sensitiveVisibility
        sensitivePurposesDivider?.visibility = sensitiveVisibility
        // The child sensitive section is driven by SPECIAL_PURPOSE_IDS, not by the sensitive ids
        // above.
        val childPurposesItems = viewModel.getPurposeItems(MspaConsent.SPECIAL_PURPOSE_IDS)
        val childPurposesVisibility = if (childPurposesItems.isNotEmpty()) {
            childSensitivePurposesList?.adapter = createAdapter(childPurposesItems)
            View.VISIBLE
        } else {
            View.GONE
        }
        childSensitivePurposesText?.visibility = childPurposesVisibility
        childSensitivePurposesList?.visibility = childPurposesVisibility
        childSensitivePurposesDivider?.visibility = childPurposesVisibility
        if (BoolRes.gbcApplicable) {
            // The fragment is added under GbcFragment.TAG so onSaveAndExitClicked can find it
            // again. GBC_SHOWN is recorded once it has been added.
            childFragmentManager.beginTransaction().add(R.id.gbc_fragment_container, GbcFragment(), GbcFragment.TAG)
                .addToBackStack(null).commit()
            gbcContainer?.visibility = View.VISIBLE
            if (BoolRes.gbcApplicable) {
                ServiceLocator.getStorage().putBoolean(StorageKey.GBC_SHOWN, true)
            }
        } else {
            gbcContainer?.visibility = View.GONE
        }
        bindButtonListeners()
        // Each theme colour is applied only when set. backgroundColor goes through toInt before
        // use, while the other colours are passed as they are.
        theme?.run {
            backgroundColor?.let { color ->
                optionsContainer?.setBackgroundColor(color.toInt())
            }
            textColor?.let { color ->
                purposesLabel?.setTextColor(color)
                sensitivePurposesText?.setTextColor(color)
                childSensitivePurposesText?.setTextColor(color)
            }
            buttonTextColor?.let { color ->
                saveAndExitButton?.setTextColor(color)
                agreeToAllButton?.setTextColor(color)
            }
            buttonColor?.let { color ->
                saveAndExitButton?.backgroundTintList = ColorStateList.valueOf(color)
                agreeToAllButton?.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
        headerTypeface?.let { typeface ->
            purposesLabel?.typeface = typeface
            sensitivePurposesText?.typeface = typeface
            childSensitivePurposesText?.typeface = typeface
        }
        bodyTypeface?.let { typeface ->
            saveAndExitButton?.typeface = typeface
            agreeToAllButton?.typeface = typeface
        }
        // Launched in viewModelScope, so onOptionsShown runs off the main thread and is cancelled
        // if the view model is cleared.
        viewModel.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onOptionsShown()
            }
        }
    }

    /**
     * The result string is ignored; any emission closes the dialog and its host activity.
     */
    private fun onSaveAndExitResult(result: String) {
        dismiss()
        activity?.finish()
    }

    /**
     * Only MSPA_PURPOSE and MSPA_SENSITIVE_PURPOSE toggles are written back; every other view type
     * is ignored. If a find returns null, the toggle is dropped without error.
     */
    override fun onItemToggled(item: ItemData) {
        val optionsViewModel = viewModel
        item.run {
            when (viewType) {
                ViewType.MSPA_PURPOSE -> {
                    optionsViewModel.purposeData.purposes?.find { mspaPurpose ->
                        mspaPurpose.id == entry.id
                    }?.consent = isConsented
                }
                // Sensitive toggles are looked up only under the purpose whose id equals the first
                // entry of SENSITIVE_PURPOSE_IDS.
                ViewType.MSPA_SENSITIVE_PURPOSE -> {
                    optionsViewModel.purposeData.purposes?.find { mspaPurpose ->
                        mspaPurpose.id == MspaConsent.SENSITIVE_PURPOSE_IDS.first()
                    }?.sensitivePurposes?.find { mspaSensitivePurpose ->
                        mspaSensitivePurpose.id == entry.id
                    }?.consent = isConsented
                }
                else -> {}
            }
        }
    }

    override fun onItemClicked(item: ItemData) {}

    /**
     * Passes the current theme and bodyTypeface to the adapter. Any of these may be null when no
     * theme is set.
     */
    fun createAdapter(optionsList: java.util.ArrayList<ItemData>): ItemAdapter {
        return ItemAdapter(
            itemsArray = optionsList,
            itemListener = this@MspaOptionsDialog,
            titleTextColor = theme?.textColor,
            backgroundColor = theme?.itemBackgroundColor,
            consentedTextColor = theme?.activeTextColor,
            revokedTextColor = theme?.inactiveTextColor,
            consentedTypeface = bodyTypeface
        )
    }

    /**
     * Must run after onViewCreated has looked up the buttons; before that, both references are
     * null and these calls do nothing.
     */
    fun bindButtonListeners() {
        saveAndExitButton?.setOnClickListener(::onSaveAndExitClicked)
        agreeToAllButton?.setOnClickListener(::onAgreeToAllClicked)
    }

    /**
     * Behaves the same as onSaveAndExitResult: the value is ignored, then the dialog is dismissed
     * and the activity finished.
     */
    private fun onAgreeToAllResult(result: String) {
        dismiss()
        activity?.finish()
    }
}
