package com.renvolia.templateapp.view.fragment.contacts

/**
 * The host of the contacts page; a contact opens its call or email from the page itself.
 */
interface ContactsListener
