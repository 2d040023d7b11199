package com.renvolia.templateapp.view.fragment.tracks

/**
 * The host of the tracks page. The page shares, previews and contacts by itself, so the host has
 * nothing to answer.
 */
interface TracksListener
