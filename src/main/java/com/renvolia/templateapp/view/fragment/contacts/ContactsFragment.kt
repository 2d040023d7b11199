package com.renvolia.templateapp.view.fragment.contacts

import android.os.Bundle
import android.view.View
import app.databinding.FragmentContactsBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.contacts.ContactsFragmentVM

/**
 * The contacts page: a tapped contact opens the dialer, messages or email.
 */
class ContactsFragment : HiltContactsFragment(LayoutIds.fragment_contacts) {

    private val binding by FragmentBindingDelegate<FragmentContactsBindingBase>()
    private val viewModel: ContactsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model hands back only the tapped contact; starting its intent needs the
        // fragment's context.
        viewModel.init { contact -> startActivity(contact.intent()) }
        // Given the view's lifecycle owner, which ends with the view, not the fragment.
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
