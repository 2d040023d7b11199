/*
 * Binds a web list row to a WebDetailListItemViewVM: it shows the item's title and image, colours
 * the divider and title from the item's style, sets the title font size and tints the next
 * indicator with the primary colour. It observes no LiveData, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark it dirty. executeBindings re-reads every displayed value whenever
 * either bit is set. One click listener on the root row forwards to the view model's onSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailItemViewVM;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

public class WebItemThemeOneBinding extends WebItemOneBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The row wrapper is found by id into slot 6 and is only handed to the superclass.
        viewIdMap.put(ViewIds.lytWebRowWrapper, 6);
    }

    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout wrapperFrame;

    public WebItemThemeOneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the wrapper frame, 2 to 5 tagged views and 6 the view from
        // viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private WebItemThemeOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        this.imgVwArt.setTag(null);
        this.imgVwNextIndicator.setTag(null);
        this.listDivider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[1];
        this.wrapperFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 also falls inside the 0x3 mask, so invalidation
                // re-applies the view model values as well as the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all item values; a null view model leaves every
            // bound value null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebDetailListItemViewVM viewModel = this.viewModel;
        // 0x3 means either a new view model or invalidateAll triggers a full read; there is no
        // finer split because nothing here is observed.
        long viewModelFlags = dirtyFlags & 0x3L;
        String ViewModelItemViewVMTitle;
        String ViewModelItemViewVMStyleListSeparatorColor;
        String ViewModelItemViewVMPrimaryColorGetColor;
        String ViewModelItemViewVMStyleListTitleTextColor;
        Float ViewModelItemViewVMStyleListTitleFontSize;
        Integer ViewModelItemViewVMResImage;
        String ViewModelItemViewVMUrlImage;

        if (viewModelFlags != 0) {
            WebDetailItemViewVM ViewModelItemViewVM;
            if (viewModel != null) {
                // read viewModel.itemViewVM
                ViewModelItemViewVM = viewModel.getItemViewVM();
            } else {
                ViewModelItemViewVM = null;
            }
            Styles.Style ViewModelItemViewVMStyle;
            PrimaryColor ViewModelItemViewVMPrimaryColor;
            if (ViewModelItemViewVM != null) {
                ViewModelItemViewVMStyle = ViewModelItemViewVM.getStyle();
                ViewModelItemViewVMTitle = ViewModelItemViewVM.getTitle();
                ViewModelItemViewVMUrlImage = ViewModelItemViewVM.getImageUrl();
                ViewModelItemViewVMResImage = ViewModelItemViewVM.getDefaultImageRes();
                ViewModelItemViewVMPrimaryColor = ViewModelItemViewVM.getPrimaryColor();
            } else {
                ViewModelItemViewVMPrimaryColor = null;
                ViewModelItemViewVMStyle = null;
                ViewModelItemViewVMTitle = null;
                ViewModelItemViewVMUrlImage = null;
                ViewModelItemViewVMResImage = null;
            }
            if (ViewModelItemViewVMStyle != null) {
                ViewModelItemViewVMStyleListTitleTextColor = ViewModelItemViewVMStyle.getListTitleTextColor();
                ViewModelItemViewVMStyleListTitleFontSize = ViewModelItemViewVMStyle.getListTitleFontSize();
                ViewModelItemViewVMStyleListSeparatorColor = ViewModelItemViewVMStyle.getListSeparatorColor();
            } else {
                ViewModelItemViewVMStyleListSeparatorColor = null;
                ViewModelItemViewVMStyleListTitleTextColor = null;
                ViewModelItemViewVMStyleListTitleFontSize = null;
            }
            if (ViewModelItemViewVMPrimaryColor != null) {
                ViewModelItemViewVMPrimaryColorGetColor = ViewModelItemViewVMPrimaryColor.getColor();
            } else {
                ViewModelItemViewVMPrimaryColorGetColor = null;
            }
        } else {
            ViewModelItemViewVMPrimaryColorGetColor = null;
            ViewModelItemViewVMStyleListSeparatorColor = null;
            ViewModelItemViewVMTitle = null;
            ViewModelItemViewVMUrlImage = null;
            ViewModelItemViewVMResImage = null;
            ViewModelItemViewVMStyleListTitleFontSize = null;
            ViewModelItemViewVMStyleListTitleTextColor = null;
        }
        if (viewModelFlags != 0) {
            // Only the item's image URL and default resource are given; the fallback URL argument
            // and the remaining options are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, ViewModelItemViewVMUrlImage, null, ViewModelItemViewVMResImage, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwNextIndicator, ViewModelItemViewVMPrimaryColorGetColor);
            BindingAdaptersKt.setBackgroundColor(this.listDivider, ViewModelItemViewVMStyleListSeparatorColor);
            TextViewBindingAdapter.setText(this.txtVwTitle, ViewModelItemViewVMTitle);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, ViewModelItemViewVMStyleListTitleFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, ViewModelItemViewVMStyleListTitleTextColor);
        }
        // The click listener and rounded corners are applied only on invalidateAll, never by
        // setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback4);
            ViewUtilsKt.setRoundedCorners(this.wrapperFrame, Boolean.TRUE, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM viewModel = this.viewModel;
        // A click while no view model is set is ignored.
        if (viewModel != null) {
            viewModel.onSelected();
        }
    }
}
