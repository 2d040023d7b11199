package com.renvolia.framework.mvvvm;

import com.renvolia.templateapp.R;

/**
 * Styleable resource ids of the views kit, as aapt assigns them in R.styleable.
 */
public final class ResourceIds {

    /**
     * Constants only; never instantiated.
     */
    private ResourceIds() {
    }

    /**
     * Each array pairs with its index constants: AIMRadioButton_radFont indexes into
     * AIMRadioButton when reading styled attributes.
     */
    public static final int[] AIMRadioButton = R.styleable.AIMRadioButton;
    public static final int AIMRadioButton_radFont = R.styleable.AIMRadioButton_radFont;
    public static final int[] AIMTabLayout = R.styleable.AIMTabLayout;
    public static final int AIMTabLayout_autoAdjustTabMode = R.styleable.AIMTabLayout_autoAdjustTabMode;
}
