/*
 * A Toolbar whose @JvmOverloads constructor supplies the one-, two- and three-argument forms for
 * inflation.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class AIMToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:
Int = 0) : Toolbar(context, attrs,
    defStyleAttr)
