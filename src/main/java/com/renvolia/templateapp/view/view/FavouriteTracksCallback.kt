/*
 * One callback type that is both a FavouriteTracksListener and a DisposableAcquirer.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.view.adapter.favouritetracks.FavouriteTracksAdapter
import disposable.DisposableAcquirer

interface FavouriteTracksCallback : FavouriteTracksAdapter.FavouriteTracksListener, DisposableAcquirer
