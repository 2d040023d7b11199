/*
 * Binds one on-demand channel row: title, subtitle, artwork, colours, font sizes and a lock icon
 * come from a VeltaRioODChannelItemViewVM and its nested itemViewVM, and row clicks go to the view
 * model's onSelected. Changes arrive through setViewModel or through the observed contentLocked
 * LiveData. Each one sets a bit in mDirtyFlags while holding the binding's monitor, then requests
 * a rebind. executeBindings later takes and clears those bits and reapplies only the view groups
 * whose bits are set. The constructor calls invalidateAll last, after every view field and
 * mCallback1 exist, so the first pass finds them ready.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

/**
 * Implements callback.ClickCallback.Listener so that mCallback1, which is built with this binding
 * as its listener, can hand row clicks to _internalCallbackOnClick.
 */
public class VeltaRioODChannelItemBindingImpl extends VeltaRioODChannelItemBinding implements callback.ClickCallback.Listener {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag, keyed by view id with their slot in the
     * bindings array as the value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The row wrapper takes slot 7, past the tagged slots 0 to 6. No expression is bound to
        // it, but it is still located and passed to the base class.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytOnDemandRowWrapper, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills an array of 8 slots, one per tagged or id-mapped view, and the private
     * constructor casts each slot to its expected view type.
     */
    public VeltaRioODChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VeltaRioODChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Local field id 0 is the contentLocked LiveData
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // fields hold them.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytChannelInfoWrapper.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Created before invalidateAll so the first full pass has a listener to attach.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone meets every mask in executeBindings (0x7,
                // 0x6 and 0x4), so any older bits add nothing. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; no child bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass run the 0x7 and 0x6 blocks but not the 0x4-only block,
            // so the listener and rounded corners are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id given to updateLiveDataRegistration(0, …), so it is the
                // contentLocked LiveData.
                return onChangeViewModelContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentLocked, int fieldId) {
        // LiveData changes are reported with BR._all. Setting 0x1 makes the next pass refresh only
        // the lock icon, and returning true marks the binding dirty.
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
            // The flags are read and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM viewModelItemViewVM = null;
        java.lang.Boolean viewModelContentLockedGetValue = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLocked = null;
        java.lang.String viewModelStyleTrackArtistTextColor = null;
        boolean viewModelContentLockedValue = false;
        int viewModelContentLockedInt0Int8 = 0;
        app.binding.model.PrimaryColor viewModelItemViewVMPrimaryColor = null;
        java.lang.Float androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleListDescriptionFontSize = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.Float viewModelStyleListTitleFontSize = null;
        java.lang.String com_renvolia_framework_mvvvm_BindingAdaptersTextColorViewModelStyleTrackTitleTextColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelItemViewVMStyle = null;
        java.lang.Integer viewModelItemViewVMDefaultImageRes = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMSubTitle = null;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;
        java.lang.String viewModelItemViewVMImageUrl = null;
        java.lang.String viewModelItemViewVMPrimaryColorColor = null;
        boolean viewModelItemViewVMSubTitleVisible = false;
        int viewModelItemViewVMSubTitleVisibleInt8Int0 = 0;

        // 0x7 covers the contentLocked, viewModel and full-rebind bits, and any of them requires
        // reading values.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null viewModel every value stays null or false, so the texts become null
                // and both the subtitle and the lock icon are hidden.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.secondaryBackgroundColor
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                }
            }
                // itemViewVM is read outside the 0x6 check because a contentLocked-only pass
                // (flags 0x1) still needs it to reach the LiveData.
                if (viewModel != null) {
                    // read viewModel.itemViewVM
                    viewModelItemViewVM = viewModel.getItemViewVM();
                }


                // Example: with flags 0x1, 0x1 & 0x6 is 0, so texts, colours and images are
                // skipped and only the lock icon visibility is reapplied.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelItemViewVM != null) {
                            // read viewModel.itemViewVM.defaultImageRes
                            viewModelItemViewVMDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                            // read viewModel.itemViewVM.primaryColor
                            viewModelItemViewVMPrimaryColor = viewModelItemViewVM.getPrimaryColor();
                            // read viewModel.itemViewVM.style
                            viewModelItemViewVMStyle = viewModelItemViewVM.getStyle();
                            // read viewModel.itemViewVM.title
                            androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMTitle = viewModelItemViewVM.getTitle();
                            // read viewModel.itemViewVM.imageUrl
                            viewModelItemViewVMImageUrl = viewModelItemViewVM.getImageUrl();
                            // read viewModel.itemViewVM.subTitleVisible
                            viewModelItemViewVMSubTitleVisible = viewModelItemViewVM.getSubTitleVisible();
                            // read viewModel.itemViewVM.subTitle
                            androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMSubTitle = viewModelItemViewVM.getSubTitle();
                        }
                    if ((dirtyFlags & 0x6L) != 0) {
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
                        if (viewModelItemViewVMStyle != null) {
                            // read viewModel.itemViewVM.style.trackArtistTextColor
                            viewModelStyleTrackArtistTextColor = viewModelItemViewVMStyle.getTrackArtistTextColor();
                            // read viewModel.itemViewVM.style.trackTitleTextColor
                            com_renvolia_framework_mvvvm_BindingAdaptersTextColorViewModelStyleTrackTitleTextColor = viewModelItemViewVMStyle.getTrackTitleTextColor();
                            // read viewModel.itemViewVM.style.listDescriptionFontSize
                            androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleListDescriptionFontSize = viewModelItemViewVMStyle.getListDescriptionFontSize();
                            // read viewModel.itemViewVM.style.listTitleFontSize
                            viewModelStyleListTitleFontSize = viewModelItemViewVMStyle.getListTitleFontSize();
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE. A missing itemViewVM leaves
                        // subTitleVisible false, so the subtitle is gone.
                        if(viewModelItemViewVMSubTitleVisible) {
                            viewModelItemViewVMSubTitleVisibleInt8Int0 = 0;
                        }
                        else {
                            viewModelItemViewVMSubTitleVisibleInt8Int0 = 8;
                        }
                }
                if (viewModelItemViewVM != null) {
                    // read viewModel.itemViewVM.contentLocked
                    viewModelContentLocked = viewModelItemViewVM.getContentLocked();
                }
                // Registering again on each pass moves the observer to the current LiveData, or
                // drops it when that is null, so a replaced view model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelContentLocked);


                if (viewModelContentLocked != null) {
                    // read viewModel.itemViewVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemViewVM.contentLocked.getValue())
                viewModelContentLockedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelContentLockedValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Locked content shows the icon (VISIBLE, 0); unlocked content hides it (GONE, 8).
            if(viewModelContentLockedValue) {
                    viewModelContentLockedInt0Int8 = 0;
            }
            else {
                    viewModelContentLockedInt0Int8 = 8;
            }
        }
        // Example: after setViewModel, flags are 0x2. 0x2 & 0x6 is nonzero, so this block runs;
        // 0x2 & 0x4 is 0, so the click block is skipped.
        if ((0x6L & dirtyFlags) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelItemViewVMImageUrl, null, viewModelItemViewVMDefaultImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelItemViewVMPrimaryColorColor);
            // The wrapper background comes from the outer viewModel.style, while the other colours
            // and sizes come from itemViewVM.style.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytChannelInfoWrapper, viewModelStyleSecondaryBackgroundColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMSubTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, com_renvolia_framework_mvvvm_BindingAdaptersTextColorViewModelStyleTrackTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleListDescriptionFontSize);
            this.txtVwSubTitle.setVisibility(viewModelItemViewVMSubTitleVisibleInt8Int0);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, androidxDatabindingAdaptersTextViewBindingAdapterStringViewModelItemViewVMTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleListTitleFontSize);
        }
        // Any of the three low bits can change the lock state, so its visibility is applied under
        // the full 0x7 mask.
        if ((0x7L & dirtyFlags) != 0) {

            this.imgVwLockIcon.setVisibility(viewModelContentLockedInt0Int8);
        }
        // Runs only on a full rebind. The click handler reads this.viewModel at click time, so a
        // new view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
    }
    /**
     * sourceId is not checked because this binding has a single click source, id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;



        // viewModel is read once into a local, so a concurrent setViewModel cannot swap in null
        // between the check and the call. A click with no view model is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewVM.contentLocked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.itemViewVM.subTitleVisible is false
        flag 4 (0x10L): viewModel.itemViewVM.subTitleVisible is true
        flag 5 (0x20L): viewModel.itemViewVM.contentLocked value is false
        flag 6 (0x40L): viewModel.itemViewVM.contentLocked value is true
    flag mapping end*/
}
