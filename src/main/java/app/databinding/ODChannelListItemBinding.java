/*
 * Binds a channel list row to its view model: title, optional subtitle, artwork, a lock icon, a
 * next indicator and a divider. Taps on the whole row go to the view model's onSelected.
 * setViewModel, or a change in the content-locked LiveData, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits and refreshes only the affected groups.
 * Bit 0x1 is the lock LiveData, 0x2 the view model and 0x4 a full refresh. On the local copy, 0x8
 * and 0x10 record whether the subtitle is shown, and 0x20 and 0x40 whether the content is locked.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class ODChannelListItemBinding extends ODChannelListItemBaseBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ODChannelListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eight views are mapped, at indices 0 to 7. The row wrapper at 7 is found through the id
        // table in the static block; the others are found by binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    private ODChannelListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observed field, the lock LiveData at local id 0. The seven typed
        // views become the base-class fields that executeBindings writes.
        super(bindingComponent, root, 1
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
        );
        // Tags are cleared on the seven tag-mapped views. setRootTag lets the binding be looked up
        // from its root view.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.imgVwNextIndicator.setTag(null);
        this.listDivider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // One callback with source id 1 sends taps to _internalCallbackOnClick. It is attached to
        // rootLayout only on a full refresh.
        mboundView1 = new callback.ClickCallback(this, 1);
        // Bit 0x4 is inside every mask tested in executeBindings, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x4 already selects every update group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x6 and 0x7 masks, so a new view model refreshes every bound
            // value and the lock state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, the one given to updateLiveDataRegistration
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a whole-value notice (BR._all) sets 0x1, and returning true makes the base class
        // schedule the rebind. Other field ids are ignored.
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
        // Taking and zeroing the flags in one lock means that a change during this pass sets new
        // bits and is handled by the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelItemViewVMDefaultImageRes = null;
        java.lang.Float viewModelItemViewVMStyleListDescriptionFontSize = null;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM viewModel = this.viewModel;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM viewModelItemViewVM = null;
        java.lang.String viewModelItemViewVMStyleListTitleTextColor = null;
        int viewModelItemViewVMSubTitleVisibleViewVISIBLEViewGONE = 0;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelItemViewVMStyle = null;
        java.lang.String viewModelItemViewVMStyleListSeparatorColor = null;
        java.lang.String viewModelItemViewVMPrimaryColorColor = null;
        java.lang.Float viewModelItemViewVMStyleListTitleFontSize = null;
        app.binding.model.PrimaryColor viewModelItemViewVMPrimaryColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemViewVMContentLocked = null;
        java.lang.String viewModelItemViewVMStyleListDescriptionTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemViewVMImageUrl = null;
        java.lang.String viewModelItemViewVMTitle = null;
        java.lang.Boolean viewModelItemViewVMContentLockedGetValue = null;
        boolean viewModelItemViewVMSubTitleVisible = false;
        java.lang.String viewModelItemViewVMSubTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = false;

        // itemViewVM is read once and shared by the nested 0x6 block and the lock code. Example: a
        // lock change alone gives 0x1. Only the lock icon's visibility is recomputed and applied,
        // while the text, colours and image keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemViewVM
                viewModelItemViewVM = viewModel.getItemViewVM();
            }

            // Title, subtitle, image and style values are reread only when the view model is set
            // or on a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelItemViewVM != null) {
                    // read viewModel.itemViewVM.defaultImageRes
                    viewModelItemViewVMDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                    // read viewModel.itemViewVM.primaryColor
                    viewModelItemViewVMPrimaryColor = viewModelItemViewVM.getPrimaryColor();
                    // read viewModel.itemViewVM.style
                    viewModelItemViewVMStyle = viewModelItemViewVM.getStyle();
                    // read viewModel.itemViewVM.title
                    viewModelItemViewVMTitle = viewModelItemViewVM.getTitle();
                    // read viewModel.itemViewVM.imageUrl
                    viewModelItemViewVMImageUrl = viewModelItemViewVM.getImageUrl();
                    // read viewModel.itemViewVM.subTitleVisible
                    viewModelItemViewVMSubTitleVisible = viewModelItemViewVM.getSubTitleVisible();
                    // read viewModel.itemViewVM.subTitle
                    viewModelItemViewVMSubTitle = viewModelItemViewVM.getSubTitle();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    // A null itemViewVM leaves subTitleVisible false, so 0x8 is chosen and the
                    // subtitle becomes GONE.
                    if(viewModelItemViewVMSubTitleVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (viewModelItemViewVMPrimaryColor != null) {
                    // read viewModel.itemViewVM.primaryColor.color
                    viewModelItemViewVMPrimaryColorColor = viewModelItemViewVMPrimaryColor.getColor();
                }
                // A null style leaves every list colour and font size null, and those nulls are
                // handed to the adapters below.
                if (viewModelItemViewVMStyle != null) {
                    // read viewModel.itemViewVM.style.listTitleTextColor
                    viewModelItemViewVMStyleListTitleTextColor = viewModelItemViewVMStyle.getListTitleTextColor();
                    // read viewModel.itemViewVM.style.listSeparatorColor
                    viewModelItemViewVMStyleListSeparatorColor = viewModelItemViewVMStyle.getListSeparatorColor();
                    // read viewModel.itemViewVM.style.listDescriptionFontSize
                    viewModelItemViewVMStyleListDescriptionFontSize = viewModelItemViewVMStyle.getListDescriptionFontSize();
                    // read viewModel.itemViewVM.style.listTitleFontSize
                    viewModelItemViewVMStyleListTitleFontSize = viewModelItemViewVMStyle.getListTitleFontSize();
                    // read viewModel.itemViewVM.style.listDescriptionTextColor
                    viewModelItemViewVMStyleListDescriptionTextColor = viewModelItemViewVMStyle.getListDescriptionTextColor();
                }

                // read viewModel.itemViewVM.subTitleVisible ? View.VISIBLE : View.GONE
                viewModelItemViewVMSubTitleVisibleViewVISIBLEViewGONE = ((viewModelItemViewVMSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (viewModelItemViewVM != null) {
                // read viewModel.itemViewVM.contentLocked
                viewModelItemViewVMContentLocked = viewModelItemViewVM.getContentLocked();
            }
            // Ties local id 0 to the current item's lock LiveData, so its updates return through
            // onFieldChange. This is redone on every 0x7 pass, including passes caused only by the
            // lock.
            updateLiveDataRegistration(0, viewModelItemViewVMContentLocked);

            if (viewModelItemViewVMContentLocked != null) {
                // read viewModel.itemViewVM.contentLocked.value
                viewModelItemViewVMContentLockedGetValue = viewModelItemViewVMContentLocked.getValue();
            }

            // read ViewDataBinding.safeUnbox(viewModel.itemViewVM.contentLocked.value)
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemViewVMContentLockedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ViewDataBinding.safeUnbox(viewModel.itemViewVM.contentLocked.value) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Everything read in the 0x6 block is applied together. A pass caused only by the lock
        // never reaches these setters.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the item's image URL and its default image resource are given; there is no feed
            // fallback URL here, and the other eight arguments are null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelItemViewVMImageUrl, null, viewModelItemViewVMDefaultImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelItemViewVMPrimaryColorColor);
            // The lock icon and the next indicator share the primary colour tint.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwNextIndicator, viewModelItemViewVMPrimaryColorColor);
            // The divider is a view whose background takes the style's list separator colour.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelItemViewVMStyleListSeparatorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelItemViewVMSubTitle);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelItemViewVMStyleListDescriptionFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelItemViewVMStyleListDescriptionTextColor);
            // The subtitle's text, size and colour are set even when it is hidden, so they are
            // already in place if a later view model shows it.
            this.txtVwSubTitle.setVisibility(viewModelItemViewVMSubTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelItemViewVMTitle);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelItemViewVMStyleListTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelItemViewVMStyleListTitleTextColor);
        }
        // Rounded art corners and the row click listener do not depend on the view model, so they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, null);
            this.rootLayout.setOnClickListener(mboundView1);
        }
        // The icon is VISIBLE only when the LiveData holds true.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgVwLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSelected();
        }
    }

    static {
        // The row wrapper has no bound value, so it is found by id alone and stored at binding
        // index 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytOnDemandRowWrapper, 7);
    }
}
