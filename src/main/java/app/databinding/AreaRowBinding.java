/*
 * Keeps one area row's views in step with an AreaRowVM. The check icon shows only while the row's
 * isSelected LiveData holds true. The divider, background and title text, colour and size come
 * from the view model's style, primary colour and area, and a tap on the wrapper calls selectArea.
 * Setters and change callbacks only OR bits into mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they hit. The constructor must end with invalidateAll so that the first pass also wires
 * the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.area.AreaRowVM;
import app.binding.model.PrimaryColor;

/**
 * Acts as its own ClickCallback.Listener, so the click callback built in the constructor comes
 * back to _internalCallbackOnClick on this same instance.
 */
public class AreaRowBinding extends AreaRowBindingBase implements ClickCallback.Listener {

    /**
     * Both tables stay null and are handed straight to mapBindings, so mapBindings gets no
     * included-layout table and no id-only view table for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 means isSelected changed, 0x2 means the view model was replaced and
     * 0x4 means a full refresh. They are read and written only inside synchronized(this). The
     * starting all-ones value is replaced with 0x4 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the wrapper only during a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AreaRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the private constructor casts its slots: 0 is
        // the background, 1 the wrapper, 2 the title, 3 the check icon and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AreaRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, local id 0, which executeBindings fills
        // with the isSelected LiveData.
        super(bindingComponent, root, 1
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        // Each captured view has its tag cleared, and setRootTag then marks the root view with
        // this binding.
        this.imgVwCheck.setTag(null);
        this.listDivider.setTag(null);
        this.lytAreaRowWrapper.setTag(null);
        this.lytBackground.setTag(null);
        this.txtVwSplitTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed along, but _internalCallbackOnClick ignores it because this row
        // has only one clickable view.
        mCallback1 = new ClickCallback(this, 1);
        // Without this first full refresh the wrapper would never get mCallback1, because no other
        // path sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 or 0x2 bit is dropped.
                // That is harmless because 0x4 falls inside both the 0x7 and 0x6 masks, so the
                // pass redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x8 and 0x10 are only ever set on the local copy in executeBindings. Any
            // nonzero value here therefore means a 0x1, 0x2 or 0x4 change is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            // A value that is not an AreaRowVM fails this cast with ClassCastException, while null
            // is accepted.
            setViewModel((AreaRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaRowVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits both masks, so the next pass re-reads isSelected and the style values
            // but leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the isSelected LiveData registered in executeBindings. Other ids
                // are not observed and return false.
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Only a BR._all notification marks 0x1, and any other fieldId returns false. Because 0x1
        // lies outside the 0x6 mask, an isSelected change refreshes only the check icon's
        // visibility, not the colours or text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        AreaRowVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected = false;
        java.lang.Float viewModelStyleListTitleFontSize = null;
        java.lang.String viewModelPrimaryColorColor = null;
        java.lang.String viewModelAreaName = null;
        Startup.Area viewModelArea = null;
        Styles.Style viewModelStyle = null;
        java.lang.String viewModelStyleAreasTableBackgroundColor = null;
        java.lang.String viewModelStyleListSeparatorColor = null;
        PrimaryColor viewModelPrimaryColor = null;
        java.lang.String viewModelStyleListTitleTextColor = null;
        int viewModelIsSelectedViewVISIBLEViewINVISIBLE = 0;

        // Example: after setViewModel the snapshot is 0x2. Both 0x2 & 0x7 and 0x2 & 0x6 are
        // nonzero but 0x2 & 0x4 is zero, so visibility and styling run while the click listener
        // stays as the first pass set it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
            // Registering on every pass moves the observer to the current view model's LiveData.
            // It clears the observer with null when the view model or its isSelected is null.
            updateLiveDataRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected.getValue());
                }
            // The 0x8 and 0x10 bits go only into the local copy, and no later check reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected) ? View.VISIBLE : View.INVISIBLE
                viewModelIsSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null view model leaves every style, colour and name value null, and those nulls are
        // still passed to the setters below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }


                // Each of the three objects is null-checked on its own, so a missing style does
                // not stop the area name and primary colour from being applied.
                if (viewModelStyle != null) {
                    // read viewModel.style.listTitleFontSize
                    viewModelStyleListTitleFontSize = viewModelStyle.getListTitleFontSize();
                    // read viewModel.style.areasTableBackgroundColor
                    viewModelStyleAreasTableBackgroundColor = viewModelStyle.getAreasTableBackgroundColor();
                    // read viewModel.style.listTitleTextColor
                    viewModelStyleListTitleTextColor = viewModelStyle.getListTitleTextColor();
                    // read viewModel.style.listSeparatorColor
                    viewModelStyleListSeparatorColor = viewModelStyle.getListSeparatorColor();
                }
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
                if (viewModelArea != null) {
                    // read viewModel.area.name
                    viewModelAreaName = viewModelArea.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgVwCheck.setVisibility(viewModelIsSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwCheck, viewModelPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytBackground, viewModelStyleAreasTableBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSplitTitle, viewModelAreaName);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSplitTitle, viewModelStyleListTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSplitTitle, viewModelStyleListTitleFontSize);
        }
        // Only a full refresh attaches the listener. It need not follow setViewModel because the
        // click handler reads mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lytAreaRowWrapper.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the tap happens, so a row rebound to another AreaRowVM
        // selects the new one. With no view model set, the tap does nothing.
        AreaRowVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectArea();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
