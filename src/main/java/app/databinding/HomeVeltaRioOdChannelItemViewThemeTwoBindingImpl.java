package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Binds one on-demand channel tile: artwork, title, subtitle, a lock icon that follows a LiveData
 * flag, and a clickable layer that calls the view model.
 */
public class HomeVeltaRioOdChannelItemViewThemeTwoBindingImpl extends HomeVeltaRioOdChannelItemViewThemeTwoBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // This view has an id but no expressions. It only fills slot 6 so the base class gets its
        // reference.
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytOnDemandRowWrapper, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout lytArtWrapper;
    @NonNull
    private final android.widget.FrameLayout lytClickable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeVeltaRioOdChannelItemViewThemeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots. Slot 0 is the art wrapper (root), 1 the clickable layer, 2 the art, 3
        // the title, 4 the subtitle, 5 the lock icon and 6 the row wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioOdChannelItemViewThemeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: contentLocked, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
        );
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared and the views keep no leftover binding tag.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytArtWrapper = (android.widget.FrameLayout) bindings[0];
        this.lytArtWrapper.setTag(null);
        this.lytClickable = (android.widget.FrameLayout) bindings[1];
        this.lytClickable.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits inside every mask used below, so this forces a full rebind,
                // including the listener and corners that only 0x4 sets.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views change on the next binding pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 left by a lock change alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here. Any other id returns false and changes nothing.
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
        // The field is written before the flag, so a pass that sees bit 0x2 also reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns everything except the listener and corner setup, which do not depend
            // on the view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property. The rebind is requested separately
        // below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 must match the slot passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                // The object registered in slot 0 is the contentLocked LiveData, so this cast
                // holds.
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelItemViewVMContentLockedGetValue, int fieldId) {
        // Any change to the LiveData value marks bit 0x1. That bit is only inside the 0x7 mask, so
        // only the lock icon is redrawn and the image is not fetched again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True reports the change as handled so a rebind is scheduled. Other field ids are
            // ignored.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelItemViewVMTitle = null;
        app.binding.model.PrimaryColor ViewModelItemViewVMPrimaryColor = null;
        java.lang.String ViewModelItemViewVMImageUrl = null;
        com.renvolia.templateapp.core.styles.Styles.Style ViewModelItemViewVMStyle = null;
        java.lang.String ViewModelItemViewVMSubTitle = null;
        boolean viewModelItemViewVMSubTitleVisible = false;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM viewModelItemViewVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelItemViewVMContentLocked = null;
        java.lang.Boolean ViewModelItemViewVMContentLockedGetValue = null;
        boolean viewModelItemViewVMContentLockedUnboxed = false;
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        final com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;
        java.lang.Float styleListDescriptionFontSize = null;
        java.lang.Float styleListTitleFontSize = null;
        java.lang.Integer viewModelItemViewVMDefaultImageRes = null;
        java.lang.String primaryColorColor = null;
        int imgVwLockIconVisibility = 0;
        int txtVwSubTitleVisibility = 0;
        java.lang.String styleTrackArtistTextColorInverse = null;
        java.lang.String styleTrackTitleTextColorInverse = null;

        // 0x7 is 0x1|0x2|0x4: any lock change, view model change or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


                    // A null view model leaves itemViewVM null, so every value below keeps its
                    // default: null texts and styles, subtitle GONE, lock icon GONE and no
                    // LiveData observed.
                    if (viewModel != null) {
                        // read viewModel.itemViewVM
                        viewModelItemViewVM = viewModel.getItemViewVM();
                    }

            // The text, image and style values are skipped when only contentLocked changed.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModelItemViewVM != null) {
                        // read viewModel.itemViewVM.defaultImageRes
                        viewModelItemViewVMDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                        // read viewModel.itemViewVM.primaryColor
                        ViewModelItemViewVMPrimaryColor = viewModelItemViewVM.getPrimaryColor();
                        // read viewModel.itemViewVM.style
                        ViewModelItemViewVMStyle = viewModelItemViewVM.getStyle();
                        // read viewModel.itemViewVM.title
                        ViewModelItemViewVMTitle = viewModelItemViewVM.getTitle();
                        // read viewModel.itemViewVM.imageUrl
                        ViewModelItemViewVMImageUrl = viewModelItemViewVM.getImageUrl();
                        // read viewModel.itemViewVM.subTitleVisible
                        viewModelItemViewVMSubTitleVisible = viewModelItemViewVM.getSubTitleVisible();
                        // read viewModel.itemViewVM.subTitle
                        ViewModelItemViewVMSubTitle = viewModelItemViewVM.getSubTitle();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelItemViewVMSubTitleVisible) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    if (ViewModelItemViewVMPrimaryColor != null) {
                        // read viewModel.itemViewVM.primaryColor.color
                        primaryColorColor = ViewModelItemViewVMPrimaryColor.getColor();
                    }


                    if (ViewModelItemViewVMStyle != null) {
                        // read viewModel.itemViewVM.style.listDescriptionFontSize
                        styleListDescriptionFontSize = ViewModelItemViewVMStyle.getListDescriptionFontSize();
                        // read viewModel.itemViewVM.style.listTitleFontSize
                        styleListTitleFontSize = ViewModelItemViewVMStyle.getListTitleFontSize();
                        // read viewModel.itemViewVM.style.trackTitleTextColorInverse
                        styleTrackTitleTextColorInverse = ViewModelItemViewVMStyle.getTrackTitleTextColorInverse();
                        // read viewModel.itemViewVM.style.trackArtistTextColorInverse
                        styleTrackArtistTextColorInverse = ViewModelItemViewVMStyle.getTrackArtistTextColorInverse();
                    }

                    // read viewModel.itemViewVM.subTitleVisible ? VISIBLE : GONE
                    txtVwSubTitleVisibility = ((viewModelItemViewVMSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModelItemViewVM != null) {
                        // read viewModel.itemViewVM.contentLocked
                        ViewModelItemViewVMContentLocked = viewModelItemViewVM.getContentLocked();
                    }
                    // Runs on every pass of this block. It points slot 0 at the current item's
                    // LiveData, so a new item view model is observed in place of the old one. Null
                    // leaves nothing observed.
                    updateLiveDataRegistration(0, ViewModelItemViewVMContentLocked);


                    // A null LiveData, or one with no value yet, reads as not locked.
                    if (ViewModelItemViewVMContentLocked != null) {
                        // read viewModel.itemViewVM.contentLocked.value
                        ViewModelItemViewVMContentLockedGetValue = ViewModelItemViewVMContentLocked.getValue();
                    }


                    // read viewModel.itemViewVM.contentLocked.value, null as false
                    viewModelItemViewVMContentLockedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelItemViewVMContentLockedGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelItemViewVMContentLockedUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read viewModel.itemViewVM.contentLocked.value ? VISIBLE : GONE
                    imgVwLockIconVisibility = ((viewModelItemViewVMContentLockedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x6 is 0x2|0x4. Every value used here was computed above under the same mask, so none is
        // stale.
        if ((dirtyFlags & 0x6L) != 0) {

            // Only on a view model or full change. A lock change alone never reloads the artwork.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, ViewModelItemViewVMImageUrl, null, viewModelItemViewVMDefaultImageRes, null, null, null, null, null, null, null);
            // The lock icon's tint follows the primary color here, while its visibility is set
            // separately under 0x7.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, primaryColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, ViewModelItemViewVMSubTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, styleTrackTitleTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, styleListDescriptionFontSize);
            // False, or a null item view model, hides the subtitle with GONE so it takes no space.
            this.txtVwSubTitle.setVisibility(txtVwSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, ViewModelItemViewVMTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, styleTrackArtistTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, styleListTitleFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on all three bits, so the icon is hidden again when the view model is cleared.
            this.imgVwLockIcon.setVisibility(imgVwLockIconVisibility);
        }
        // The listener and rounded corners do not depend on any variable, so they are set only on
        // a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // The same ClickCallback with source 1 is reused, and its clicks arrive in
            // _internalCallbackOnClick.
            this.lytClickable.setOnClickListener(mCallback);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.lytClickable, true, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;



        // The field is read once into a local. A click that arrives while no view model is set is
        // ignored.
        if ((viewModel) != (null)) {
            // The click reaches the view model that is set at click time, not the one set when the
            // listener was attached.
            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewVM.contentLocked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.itemViewVM.subTitleVisible ? VISIBLE : GONE
        flag 4 (0x10L): viewModel.itemViewVM.subTitleVisible ? VISIBLE : GONE
        flag 5 (0x20L): viewModel.itemViewVM.contentLocked.value ? VISIBLE : GONE
        flag 6 (0x40L): viewModel.itemViewVM.contentLocked.value ? VISIBLE : GONE
    flag mapping end*/
}
