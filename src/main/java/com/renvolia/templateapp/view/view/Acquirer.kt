/*
 * Narrows DisposableAcquirer to one method that takes over cleanup handles.
 */
package com.renvolia.templateapp.view.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface Acquirer : DisposableAcquirer {

	override fun acquire(disposable: Disposable)
}
