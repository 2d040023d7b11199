package com.renvolia.templateapp.view.view

/**
 * The schedule page's callback is the disposable registrar its binding holds: it takes the day
 * pager's disposable, to release the pages when the schedule goes.
 */
typealias ScheduleCallback = DisposableCallbackRegistrar
