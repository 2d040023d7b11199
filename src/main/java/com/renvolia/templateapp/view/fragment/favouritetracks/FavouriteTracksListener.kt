package com.renvolia.templateapp.view.fragment.favouritetracks

/**
 * The host of the favourite tracks page. The page shares and previews by itself, so the host has
 * nothing to answer.
 */
interface FavouriteTracksListener
