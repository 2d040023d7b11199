/*
 * Shows a horizontal row of option buttons for a hero slide and reports which one was tapped.
 * Construction inflates the data-bound layout and tags each button with its OptionType. setOptions
 * then shows or hides each button from a HomeHeroOptions. A tap goes through one shared listener
 * to the registered OptionSelectedListener, together with the view model's current slide.
 * setViewModel and setCallback supply that slide and that receiver, and cleanUp drops both so
 * later taps reach no one.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.binding.ui.getActivity
import app.databinding.HomeHeroOptionsHorizontalBinding
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM

class HomeHeroOptionsHorizontal : FrameLayout {

    /**
     * Null only until init() runs from a constructor; every member reaches the layout through it
     * with safe calls.
     */
    private var binding: HomeHeroOptionsHorizontalBinding? = null
    /**
     * Receiver of taps; while it is null, dispatchClick does nothing.
     */
    private var callback: OptionSelectedListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Runs once from each constructor. The inflated layout is attached to this view, and its
     * lifecycle owner comes from the hosting activity, which must be a LifecycleOwner or the cast
     * throws.
     */
    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, LayoutIds.home_hero_options_horizontal, this, true)
        binding?.apply { lifecycleOwner = getActivity() as LifecycleOwner }
        // The option types that have no button here (the action sheet's) are skipped.
        for (item in OptionType.values()) {
            // Every handled button gets its OptionType as tag plus the one shared clickListener;
            // the tag is the only way dispatchClick tells the buttons apart.
            when (item) {
                OptionType.SHARE -> {
                    binding?.imgBtShare?.tag = item
                    binding?.imgBtShare?.apply { setOnClickListener(clickListener) }
                }
                OptionType.LIKE -> {
                    binding?.ckBoxLike?.tag = item
                    binding?.ckBoxLike?.apply { setOnClickListener(clickListener) }
                }
                OptionType.OPEN_WEBSITE -> {
                    binding?.imgBtWebsite?.tag = item
                    binding?.imgBtWebsite?.apply { setOnClickListener(clickListener) }
                }
                OptionType.CALL_US -> {
                    binding?.imgBtCallUs?.tag = item
                    binding?.imgBtCallUs?.apply { setOnClickListener(clickListener) }
                }
                OptionType.TEXT_US -> {
                    binding?.imgBtTextUs?.tag = item
                    binding?.imgBtTextUs?.apply { setOnClickListener(clickListener) }
                }
                OptionType.EMAIL_US -> {
                    binding?.imgBtEmailus?.tag = item
                    binding?.imgBtEmailus?.apply { setOnClickListener(clickListener) }
                }
                OptionType.RECORD_MESSAGE -> {
                    binding?.imgBtRecordMessage?.tag = item
                    binding?.imgBtRecordMessage?.apply { setOnClickListener(clickListener) }
                }
                OptionType.WHATS_APP -> {
                    binding?.imgBtWhatsApp?.tag = item
                    binding?.imgBtWhatsApp?.apply { setOnClickListener(clickListener) }
                }
                OptionType.MORE -> {
                    binding?.imgBtMore?.tag = item
                    binding?.imgBtMore?.apply { setOnClickListener(clickListener) }
                }
                OptionType.MORE_INFO -> {
                    binding?.imgBtnMoreInfo?.tag = item
                    binding?.imgBtnMoreInfo?.apply { setOnClickListener(clickListener) }
                }
                else -> {}
            }
        }
    }

    /**
     * Sets every button's visibility from options and overwrites all earlier states, so it can be
     * called again when the options change. Example: optionButtons = [SHARE, CALL_US, MORE_INFO]
     * and overFlowButtons = [CALL_US] shows Share, More, and the more-info button with its spacer.
     * Call Us and all other buttons are hidden.
     */
    fun setOptions(options: HomeHeroOptions) {
        for (item in OptionType.values()) {
            when (item) {
                OptionType.SHARE -> {
                    binding?.imgBtShare?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.LIKE -> {
                    binding?.ckBoxLike?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.OPEN_WEBSITE -> {
                    binding?.imgBtWebsite?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.CALL_US -> {
                    binding?.imgBtCallUs?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.TEXT_US -> {
                    binding?.imgBtTextUs?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.EMAIL_US -> {
                    binding?.imgBtEmailus?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.RECORD_MESSAGE -> {
                    binding?.imgBtRecordMessage?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                OptionType.WHATS_APP -> {
                    binding?.imgBtWhatsApp?.apply {
                        visibility = optionVisibility(item, options)
                    }
                }
                // The More button depends only on the overflow list being non-empty, not on
                // optionButtons.
                OptionType.MORE -> {
                    binding?.imgBtMore?.apply {
                        visibility = overflowVisibility(options)
                    }
                }
                OptionType.MORE_INFO -> {
                    // The spacer follows the more-info button, so both appear or vanish together.
                    val visibility = moreInfoVisibility(options)
                    binding?.imgBtnMoreInfo?.apply { this.visibility = visibility }
                    binding?.vwSpacer?.apply { this.visibility = visibility }
                }
                else -> {}
            }
        }
    }

    /**
     * A type listed in both lists is hidden here because it belongs to the overflow; a type in
     * neither list is hidden too.
     */
    private fun optionVisibility(type: OptionType, options: HomeHeroOptions): Int {
        return if (options.optionButtons.contains(type) && !options.overFlowButtons.contains(type)) View.VISIBLE else View.GONE
    }

    private fun overflowVisibility(options: HomeHeroOptions): Int {
        return if (options.overFlowButtons.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun moreInfoVisibility(options: HomeHeroOptions): Int {
        return if (options.optionButtons.contains(OptionType.MORE_INFO)) View.VISIBLE else View.GONE
    }

    /**
     * Detaches the receiver and the view model, so taps after this reach no listener and carry no
     * slide.
     */
    fun cleanUp() {
        callback = null
        binding?.apply { viewModel = null }
    }

    fun setViewModel(vm: HomeHeroOptionsVM?) {
        binding?.apply { viewModel = vm }
    }

    fun setCallback(callback: OptionSelectedListener?) {
        this@HomeHeroOptionsHorizontal.callback = callback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Property initializers run before secondary constructor bodies, so this listener already
     * exists when init() attaches it.
     */
    private val clickListener = OnClickListener {
        dispatchClick(this@HomeHeroOptionsHorizontal, it)
    }

    // Each button's tag holds the OptionType assigned in init()
    private fun dispatchClick(view: HomeHeroOptionsHorizontal, v: View) {
        // The slide passed along is null when no view model has been set.
        view.callback?.onOptionSelected(v.tag as OptionType, view.binding?.viewModel?.getSlide())
    }
}
