package com.renvolia.templateapp.view.fragment.contacts;

/**
 * Injects the members of ContactsFragment; the app's fragment component
 * (App_HiltComponents.FragmentC) implements it, and HiltContactsFragment casts its component to it.
 */
public interface ContactsFragmentComponent {
  /**
   * Takes the fragment itself, so its members are set in place.
   */
  void injectContactsFragment(ContactsFragment contactsFragment);
}
