package com.renvolia.templateapp.view.fragment.actionbottomsheet

/**
 * The screen that hosts an [ActionBottomSheetFragment]. The sheet's actions carry their own click
 * handlers, so the host has nothing to answer.
 */
interface ActionBottomSheetListener
