/*
 * A collapsed play bar view that inflates the playbar data-binding layout into itself in init and
 * then fills it from a PlayBarVM. The three-argument bindLayout posts its work to the view's
 * queue. When that runs, strings and primary colour are set on the binding, then the
 * single-argument bindLayout attaches the view model and lifecycle owner. On screens where the
 * is720dp boolean resource is false, it also turns an AppCompatTextView title into a single-line
 * marquee.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.binding.model.PrimaryColor
import app.databinding.PlaybarBinding
import com.renvolia.framework.mvvvm.view.BaseViewModelView
import com.renvolia.templateapp.BoolIds
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import playbar.PlayBarVM

class PlaybarCollapsed : BaseViewModelView<PlayBarVM> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Null until init has inflated the layout; every use is a safe call, so binding earlier does
     * nothing.
     */
    var binding: PlaybarBinding? = null

    override fun init() {
        super.init()
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            LayoutIds.playbar,
            this,
            true
        )
    }

    override fun bindLayout(viewModel: PlayBarVM) {
        binding?.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout do not update;
        // findViewTreeLifecycleOwner returns null when no owner is set on this view or its
        // ancestors.
        binding?.lifecycleOwner = findViewTreeLifecycleOwner()
        binding?.title?.also {
            if (it is AppCompatTextView && !it.resources.getBoolean(BoolIds.is720dp)) {
                it.setSingleLine()
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.marqueeRepeatLimit = -1
                // A marquee only scrolls while the text view is selected, so this starts the
                // scrolling.
                it.isSelected = true
            }
        }
    }

    fun bindLayout(
        viewModel: PlayBarVM,
        strings: Languages.Language.Strings,
        primaryColor: PrimaryColor?
    ) {
        // post runs the block later on the UI thread, after the current message finishes.
        post { applyStrings(this, strings, primaryColor, viewModel) }
    }

    private fun applyStrings(
        collapsed: PlaybarCollapsed,
        strings: Languages.Language.Strings,
        primaryColor: PrimaryColor?,
        viewModel: PlayBarVM
    ) {
        collapsed.binding?.strings = strings
        collapsed.binding?.primaryColor = primaryColor
        collapsed.bindLayout(viewModel)
    }
}
