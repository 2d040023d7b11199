package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;

import callback.ClickCallback;
import app.binding.image.ImageUrlAdapter;
import menu.MenuItem;
import app.menu.MenuItemViewModel;

/**
 * Binds a menu grid cell (layout/menu_grid_cell) to a MenuItemViewModel, as MenuItemBinding does
 * for a list row; the cell's wrapper is tinted with the grid's selected or unselected colour.
 * Flags: 0x1 showSecondary, 0x2 isSelected, 0x4 the view model, 0x8 a full rebind.
 */
public class MenuGridCellBindingImpl extends MenuGridCellBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuGridCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four views come from layout tags: 0 root frame, 1 icon, 2
        // wrapper, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MenuGridCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observed slots: 0 is showSecondary and 1 is isSelected.
        // They must match the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AIMImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (AimTextView) bindings[3]
        );
        this.imgVwIcon.setTag(null);
        this.lytWrapper.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes the 0xd, 0xe and 0x8 masks, so the next pass redoes every binding,
            // including the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 passes 0xd and 0xe but not 0x8, so the click listener is not set again on a view
            // model change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShowSecondaryChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onShowSecondaryChanged(LiveData<Boolean> ViewModelMenuItemShowSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes that arrive during the pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemViewModel viewModel = this.viewModel;
        Styles.Style viewModelStyle = null;
        MenuItem viewModelMenuItem = null;
        String menuItemTitle = null;
        String styleMenuTextColor = null;
        Float styleMenuFontSize = null;
        Float styleMenuIconOpacity = null;
        boolean viewModelMaskMenuItem = false;
        boolean menuItemShowSecondary = false;
        String menuItemImageUrl = null;
        Integer menuItemImageResId = null;
        Integer viewModelMaskMenuItemMenuIconColor = null;
        float viewModelMaskMenuItemIconAlpha = 1.0f;
        boolean viewModelIsSelectedValue = false;
        Integer viewModelIsSelectedColor = null;

        // 0xd is 0x1|0x4|0x8. An isSelected-only change (0x2) skips this block, and the icon and
        // title keep their previous values.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> menuItemShowSecondaryLiveData = null;
            if (viewModel != null) {
                // read viewModel.menuItem
                viewModelMenuItem = viewModel.getMenuItem();
                // read viewModel.maskMenuItem
                viewModelMaskMenuItem = viewModel.getMaskMenuItem();
                // read viewModel.style
                viewModelStyle = viewModel.getStyle();
            }
            if (viewModelMenuItem != null) {
                // read viewModel.menuItem.showSecondary
                menuItemShowSecondaryLiveData = viewModelMenuItem.getShowSecondary();
            }
            // This is registered only in this block. An isSelected-only pass leaves the existing
            // showSecondary observer in place.
            updateLiveDataRegistration(0, menuItemShowSecondaryLiveData);
            // read viewModel.menuItem.showSecondary.getValue()
            menuItemShowSecondary = ViewDataBinding.safeUnbox(menuItemShowSecondaryLiveData != null ? menuItemShowSecondaryLiveData.getValue() : null);

            if (viewModelMenuItem != null) {
                // read viewModel.menuItem.showSecondary ? secondaryIconUrl : iconUrl (and the res ids)
                menuItemImageUrl = menuItemShowSecondary ? viewModelMenuItem.getSecondaryIconUrl() : viewModelMenuItem.getIconUrl();
                menuItemImageResId = menuItemShowSecondary ? viewModelMenuItem.getSecondaryIconResId() : viewModelMenuItem.getIconResId();
                // read viewModel.menuItem.title
                menuItemTitle = viewModelMenuItem.getTitle();
            }
            // When the item is not masked, the icon colour stays null and no tint colour is passed
            // to the adapter.
            if (viewModelMaskMenuItem && viewModel != null) {
                // read viewModel.menuIconColor
                viewModelMaskMenuItemMenuIconColor = viewModel.getMenuIconColor();
            }
            if (viewModelStyle != null) {
                // read viewModel.style.menuTextColor
                styleMenuTextColor = viewModelStyle.getMenuTextColor();
                // read viewModel.style.menuFontSize
                styleMenuFontSize = viewModelStyle.getMenuFontSize();
                // read viewModel.style.menuIconOpacity
                styleMenuIconOpacity = viewModelStyle.getMenuIconOpacity();
            }
            // read viewModel.maskMenuItem ? viewModel.style.menuIconOpacity : 1.0f
            viewModelMaskMenuItemIconAlpha = viewModelMaskMenuItem ? ViewDataBinding.safeUnbox(styleMenuIconOpacity) : 1.0f;
        }
        // 0xe is 0x2|0x4|0x8. A showSecondary-only change (0x1) skips the selection tint.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelIsSelected = null;
            if (viewModel != null) {
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected();
            }
            updateLiveDataRegistration(1, viewModelIsSelected);
            // read viewModel.isSelected.getValue()
            viewModelIsSelectedValue = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
            if (viewModel != null) {
                // read viewModel.isSelected ? viewModel.selectedColor : viewModel.unselectedColor
                viewModelIsSelectedColor = viewModelIsSelectedValue ? viewModel.getSelectedColor() : viewModel.getUnselectedColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists from API 11 onward. This check keeps older builds from calling
            // it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imgVwIcon.setAlpha(viewModelMaskMenuItemIconAlpha);
            }
            ImageUrlAdapter.setImageUrl(this.imgVwIcon, menuItemImageUrl, null, menuItemImageResId, null, null, null, viewModelMaskMenuItemMenuIconColor, null, null, null);
            TextViewBindingAdapter.setText(this.navTextView, menuItemTitle);
            BindingAdaptersKt.setTextColor(this.navTextView, styleMenuTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.navTextView, styleMenuFontSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdaptersKt.setBackgroundDrawableTint(this.lytWrapper, viewModelIsSelectedColor);
        }
        // Set only on a full invalidate. The callback reads the current view model when the cell
        // is clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lytWrapper.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MenuItemViewModel viewModel = this.viewModel;
        // sourceId is not checked because callback 1 is the only source. With no view model set,
        // the click does nothing.
        if (viewModel != null) {
            // viewModel.menuItemSelected()
            viewModel.menuItemSelected();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.menuItem.showSecondary
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
