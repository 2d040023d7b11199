/*
 * Gives DisposableAcquirer a separate name and adds no members of its own.
 */
package com.renvolia.templateapp.view.view

import disposable.DisposableAcquirer

interface AcquireCallback : DisposableAcquirer
