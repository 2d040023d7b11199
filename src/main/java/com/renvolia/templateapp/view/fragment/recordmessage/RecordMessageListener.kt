package com.renvolia.templateapp.view.fragment.recordmessage

/**
 * The host of the record message page; the toolbar's send button reaches the page through
 * RecordMessageFragment.onSendRecordingSelected.
 */
interface RecordMessageListener
