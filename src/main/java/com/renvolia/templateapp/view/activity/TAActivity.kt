package com.renvolia.templateapp.view.activity

import base.BaseActivity

/**
 * Base of the template app's Hilt-injected screens (their *ActivityBase classes): an app screen
 * that hands over to the launcher when opened before the app has started.
 */
abstract class TAActivity : BaseActivity()
