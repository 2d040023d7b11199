/*
 * Empty activity that the default authentication config routes every screen to.
 */
package com.renvolia.framework.authentication

import androidx.appcompat.app.AppCompatActivity

class PlaceholderLoginActivity : AppCompatActivity()
