/*
 * Binds a menu row to a MenuItemViewModel, covering the icon, title, text style, selection
 * background and click. Two LiveData values drive partial updates: the menu item's showSecondary
 * chooses between the primary and the secondary icon, and the view model's isSelected chooses the
 * row background. executeBindings first reads the inputs whose flags are dirty and records which
 * way each boolean went as extra local bits. It then reads only the optional values those branches
 * need before applying everything to the views. Clicks on the wrapper call menuItemSelected on the
 * current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;

import callback.ClickCallback;
import app.binding.image.ImageUrlAdapter;
import menu.MenuItem;
import app.menu.MenuItemViewModel;

/**
 * Binds a menu row to a MenuItemViewModel. Each bit of mDirtyFlags marks one input that changed: 0x1 the
 * showSecondary LiveData, 0x2 the isSelected LiveData, 0x4 the view model, 0x8 a full rebind. Bits
 * from 0x10 up are set only inside executeBindings to choose which optional reads are needed.
 */
public class MenuItemBinding extends MenuItemBindingBase implements ClickCallback.Listener {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block for the two views located by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to lytWrapper on a full rebind; clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Root frame at index 0, whose background shows the selection state.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts these id-located views at indices 4 and 5, after the four tagged views
        // at 0 to 3.
        sViewsWithIds.put(ViewIds.lytImageFrame, 4);
        sViewsWithIds.put(ViewIds.viewRowDivider, 5);
    }


    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View root) {
        // The array has 6 slots: four tagged views plus the two id-located ones.
        this(bindingComponent1, root, ViewDataBinding.mapBindings(bindingComponent1, root, 6, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent1, View root, Object[] bindingComponent) {
        // Two observable slots: slot 0 for showSecondary and slot 1 for isSelected.
        super(bindingComponent1, root, 2
                , (ImageView) bindingComponent[2]
                , (FrameLayout) bindingComponent[4]
                , (ConstraintLayout) bindingComponent[1]
                , (AimTextView) bindingComponent[3]
                , (View) bindingComponent[5]
        );
        this.imgVwIcon.setTag(null);
        this.lytWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindingComponent[0];
        this.mboundView0.setTag(null);
        this.navTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask checked in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8),
            // so this single bit redoes every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is showSecondary and 1 is
        // isSelected.
        switch (localFieldId) {
            case 0:
                return onShowSecondaryChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onShowSecondaryChanged(MutableLiveData<Boolean> ViewModelShowSecondary, int fieldId) {
        // Only a whole-value change marks 0x1, which triggers the showSecondary (0xd) blocks.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        // Marks 0x2, which only the isSelected (0xe) blocks react to.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes made during binding
            // schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float menuIconOpacity = null;
        Float menuFontSize = null;
        String secondaryIconUrl = null;
        Integer secondaryIconResId = null;
        String styleMenuTextColor = null;
        String menuItemIconUrl = null;
        Integer menuItemIconResId = null;
        MenuItemViewModel viewModel = mViewModel;
        Styles.Style viewModelStyle = null;
        boolean viewModelShowSecondary = false;
        int viewModelDisplayRowIconVisibility = 0;
        Integer viewModelUnselectedColor = null;
        MenuItem viewModelMenuItem = null;
        String menuItemTitle = null;
        boolean ViewModelIsSelected = false;
        boolean viewModelMaskMenuItem = false;
        Integer viewModelMenuIconColor = null;
        Integer viewModelMaskMenuItemMenuIconColor = null;
        String menuItemImageUrl = null;
        Integer menuItemImageResId = null;
        int viewModelIsSelectedBackgroundColor = 0;
        float viewModelMaskMenuItemIconAlpha = 0;

        // 0xf covers all four inputs; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // displayRowIcon and style are plain getters, so only a view model change or a full
            // rebind (0xc) re-reads them.
            if (((dirtyFlags & 0xcL) != 0)) {
                boolean viewModelDisplayRowIcon = false;
                if (viewModel != null) {
                    // read viewModel.getDisplayRowIcon()
                    viewModelDisplayRowIcon = viewModel.getDisplayRowIcon();
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelDisplayRowIcon) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.displayRowIcon ? View.VISIBLE : View.GONE
                viewModelDisplayRowIconVisibility = ((viewModelDisplayRowIcon) ? (View.VISIBLE) : (View.GONE));

                // A null style leaves font size and text color null for the adapters.
                if (viewModelStyle != null) {
                    // read viewModel.style.menuFontSize
                    menuFontSize = viewModelStyle.getMenuFontSize();
                    // read viewModel.style.menuTextColor
                    styleMenuTextColor = viewModelStyle.getMenuTextColor();
                }
            }
            // showSecondary changes (0x1) also enter here, because the chosen icon depends on the
            // menu item and on masking.
            if (((dirtyFlags & 0xdL) != 0)) {
                LiveData<Boolean> viewModelShowSecondaryGet = null;
                if (viewModel != null) {
                    // read viewModel.menuItem
                    viewModelMenuItem = viewModel.getMenuItem();
                    // read viewModel.maskMenuItem
                    viewModelMaskMenuItem = viewModel.getMaskMenuItem();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // 0x200 means masked, and is checked later before reading menuIconColor.
                    if (viewModelMaskMenuItem) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 is set only on 0xc passes, so menuIconOpacity is fetched only when the
                // view model changed or on a full rebind.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelMaskMenuItem) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                if (viewModelMenuItem != null) {
                    // read viewModel.menuItem.showSecondary
                    viewModelShowSecondaryGet = viewModelMenuItem.getShowSecondary();
                }
                // Moves slot 0 to the current menu item's LiveData; null when there is no menu
                // item or view model.
                updateLiveDataRegistration(0, viewModelShowSecondaryGet);


                // read viewModel.menuItem.showSecondary.getValue()
                viewModelShowSecondary = ViewDataBinding.safeUnbox(viewModelShowSecondaryGet != null ? viewModelShowSecondaryGet.getValue() : null);

                // 0x880 is 0x800 | 0x80 and requests the secondary URL and resource id; 0x440 is
                // 0x400 | 0x40 and requests the primary pair. For example, showSecondary true
                // reads only secondaryIconUrl and secondaryIconResId, and the primary pair stays
                // null.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowSecondary) {
                        dirtyFlags |= 0x880L;
                    } else {
                        dirtyFlags |= 0x440L;
                    }
                }


                // The title does not depend on showSecondary, so a 0x1-only pass keeps the text
                // already shown.
                if (((dirtyFlags & 0xcL) != 0) && (viewModelMenuItem != null)) {
                    // read viewModel.menuItem.title
                    menuItemTitle = viewModelMenuItem.getTitle();
                }
            }
            // 0xe covers isSelected changes plus view model and full rebinds.
            if (((dirtyFlags & 0xeL) != 0)) {
                LiveData<Boolean> viewModelIsSelected = null;
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves slot 1 to the view model's isSelected LiveData, or to null when there is
                // no view model.
                updateLiveDataRegistration(1, viewModelIsSelected);


                // read viewModel.isSelected.getValue()
                ViewModelIsSelected = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
                // 0x20 records a selected row so that unselectedColor is read below; 0x10 is the
                // unselected case.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModelIsSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Each optional read runs only when its branch bit is set and its source object is
        // non-null; otherwise the value stays null.
        if (((dirtyFlags & 0x2000L) != 0) && (viewModelStyle != null)) {
            // read viewModel.style.menuIconOpacity
            menuIconOpacity = viewModelStyle.getMenuIconOpacity();
        }
        if (((dirtyFlags & 0x800L) != 0) && (viewModelMenuItem != null)) {
            // read viewModel.menuItem.secondaryIconUrl
            secondaryIconUrl = viewModelMenuItem.getSecondaryIconUrl();
        }
        if (((dirtyFlags & 0x20L) != 0) && (viewModel != null)) {
            // read viewModel.unselectedColor
            viewModelUnselectedColor = viewModel.getUnselectedColor();
        }
        if (((dirtyFlags & 0x80L) != 0) && (viewModelMenuItem != null)) {
            // read viewModel.menuItem.secondaryIconResId
            secondaryIconResId = viewModelMenuItem.getSecondaryIconResId();
        }
        if (((dirtyFlags & 0x400L) != 0) && (viewModelMenuItem != null)) {
            // read viewModel.menuItem.iconUrl
            menuItemIconUrl = viewModelMenuItem.getIconUrl();
        }
        if (((dirtyFlags & 0x40L) != 0) && (viewModelMenuItem != null)) {
            // read viewModel.menuItem.iconResId
            menuItemIconResId = viewModelMenuItem.getIconResId();
        }
        if (((dirtyFlags & 0x200L) != 0) && (viewModel != null)) {
            // read viewModel.menuIconColor
            viewModelMenuIconColor = viewModel.getMenuIconColor();
        }
        if (((dirtyFlags & 0xeL) != 0)) {
            // A selected row takes the view model's unselectedColor as its background, and an
            // unselected row gets 0, the fully transparent ARGB color.
            viewModelIsSelectedBackgroundColor = ViewDataBinding.safeUnbox(Integer.valueOf((ViewModelIsSelected) ? (viewModelUnselectedColor.intValue()) : (0)));
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            // The tint is passed only for masked items; null leaves the icon untinted.
            if (viewModelMaskMenuItem) {
                viewModelMaskMenuItemMenuIconColor = viewModelMenuIconColor;
            } else {
                viewModelMaskMenuItemMenuIconColor = null;
            }
            // The URL and the resource id are picked from the same side, so they always describe
            // the same icon.
            if (viewModelShowSecondary) {
                menuItemImageUrl = secondaryIconUrl;
            } else {
                menuItemImageUrl = menuItemIconUrl;
            }
            if (viewModelShowSecondary) {
                menuItemImageResId = secondaryIconResId;
            } else {
                menuItemImageResId = menuItemIconResId;
            }
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            // When masked, the style's menuIconOpacity is used when it is set. It is read only when
            // 0x2000 is set, which happens on 0xc passes. Otherwise the alpha is 1.0.
            viewModelMaskMenuItemIconAlpha = ViewDataBinding.safeUnbox(Float.valueOf((viewModelMaskMenuItem && menuIconOpacity != null) ? (menuIconOpacity.floatValue()) : (1.0f)));
        }
        if (((dirtyFlags & 0xcL) != 0)) {

            // setAlpha is only called when the build SDK level is 11 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imgVwIcon.setAlpha(viewModelMaskMenuItemIconAlpha);
            }
            this.imgVwIcon.setVisibility(viewModelDisplayRowIconVisibility);
            TextViewBindingAdapter.setText(this.navTextView, menuItemTitle);
            BindingAdaptersKt.setTextColor(this.navTextView, styleMenuTextColor);
            // A null menuFontSize from a missing style is passed through to the adapter unchanged.
            AimTextViewBindingAdapters.setTextSizeSP(this.navTextView, menuFontSize);
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            // Runs on showSecondary, view model and full passes, with the chosen URL, resource id
            // and optional tint.
            ImageUrlAdapter.setImageUrl(this.imgVwIcon, menuItemImageUrl, null, menuItemImageResId, null, null, null, viewModelMaskMenuItemMenuIconColor, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.lytWrapper.setOnClickListener(mCallback1);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            // Runs on 0xe passes, so a selection change updates only the background.
            this.mboundView0.setBackgroundColor(viewModelIsSelectedBackgroundColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        MenuItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model bound, the click is ignored.
            viewModel.menuItemSelected();
        }
    }

}
