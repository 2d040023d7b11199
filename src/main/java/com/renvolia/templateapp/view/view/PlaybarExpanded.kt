/*
 * An expanded play bar view that inflates the playbar_expanded binding into itself in init. There
 * it gives the media route button a drawable from MediaRouterDrawableProvider and registers it
 * with the cast player provider when App.instance and that provider exist. The inherited
 * single-argument bindLayout is empty. Callers use the three-argument version, which posts to the
 * view's queue and then sets strings, toolbar VM, view model, primary colour and lifecycle owner
 * on the binding.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.databinding.PlayBarBindingBase
import mediarouter.MediaRouterDrawableProvider
import com.renvolia.framework.mvvvm.view.BaseBindingView
import com.renvolia.templateapp.App
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import playbar.PlayBarVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

class PlaybarExpanded : BaseBindingView<PlayBarVM> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Assigned at the end of init, after the media route button is set up; applyStrings uses safe
     * calls, so it does nothing while this is null.
     */
    var binding: PlayBarBindingBase? = null

    override fun init() {
        super.init()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val playBarBinding =
            DataBindingUtil.inflate<PlayBarBindingBase>(
                inflater,
                LayoutIds.playbar_expanded,
                this,
                true
            )
        playBarBinding.playBarActions.mediaRouterButton.setRemoteIndicatorDrawable(
            MediaRouterDrawableProvider.mediaRouterButtonDrawable(context)
        )
        App.instance?.castPlayerProvider?.addMediaRouterButton(playBarBinding.playBarActions.mediaRouterButton)
        // Skips any pending drawable state transition so the button shows its current state
        // straight away.
        playBarBinding.playBarActions.mediaRouterButton.jumpDrawablesToCurrentState()
        binding = playBarBinding
    }

    override fun bindLayout(viewModel: PlayBarVM) {
        //viewModel is bound in bindLayout(viewModel, strings, toolbarVM) below instead
    }

    /**
     * NOTE - the viewModel is bound here rather than in bindLayout(viewModel)
     */
    fun bindLayout(
        viewModel: PhoneAndTabletPlayBarVM,
        strings: Languages.Language.Strings,
        toolbarVM: ToolbarViewVM
    ) {
        // Deferred with post, so these values reach the binding only after the current UI-thread
        // message has finished.
        post { applyStrings(this, strings, toolbarVM, viewModel) }
    }

    private fun applyStrings(
        expanded: PlaybarExpanded,
        strings: Languages.Language.Strings,
        toolbarVM: ToolbarViewVM,
        viewModel: PhoneAndTabletPlayBarVM
    ) {
        expanded.binding?.strings = strings
        expanded.binding?.toolbarVM = toolbarVM
        expanded.binding?.viewModel = viewModel
        // The primary colour is taken from the toolbar view model, so it always matches the
        // toolbarVM set just above.
        expanded.binding?.primaryColor = toolbarVM.primaryColor
        // Lifecycle owner is set last; findViewTreeLifecycleOwner can return null if no owner is
        // set on this view or its ancestors.
        expanded.binding?.lifecycleOwner = expanded.findViewTreeLifecycleOwner()
    }
}
