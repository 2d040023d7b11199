/*
 * Labels for the action-sheet options, one constant per action, usable wherever ActionItem expects
 * an OptionLabel.
 */
package com.renvolia.templateapp.view.view

import actionsheet.ActionItem

enum class OptionType : ActionItem.OptionLabel {
    SHARE, LIKE, CALL_US, TEXT_US, EMAIL_US, RECORD_MESSAGE, WHATS_APP, MORE, MORE_INFO,
    START_DOWNLOAD, CANCEL_DOWNLOAD, DELETE_DOWNLOAD, PLAY, SET_AS_DEFAULT_STATION,
    OPEN_LINK_EXTERNAL, OPEN_WEBSITE
}
