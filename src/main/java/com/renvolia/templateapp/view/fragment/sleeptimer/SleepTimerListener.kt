package com.renvolia.templateapp.view.fragment.sleeptimer

/**
 * The host of the sleep timer page; the page runs the timer itself and asks nothing of its host.
 */
interface SleepTimerListener
