/*
 * Binds one on-demand channel list item to its view model, filling title, subtitle, artwork, lock
 * icon and colours from the item's nested view model and style. Setters and LiveData callbacks
 * only OR bits into a shared dirty mask under a lock and ask for a rebind; executeBindings later
 * takes and clears that mask and updates only the views whose bits are set. Bit 0x1 marks a change
 * in the contentLocked LiveData, 0x2 a new view model and 0x4 a full refresh. Clicks on the
 * clickable frame go through a ClickHandler back into this class, which forwards them to the view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OdChannelItemThemeThreeBinding extends ODChannelItemBinding  implements app.databinding.callbacks.ClickHandler.ClickCallback {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the row wrapper's view id to slot 8 of the bindings array, because that view has no
     * binding expression and is located by id, not by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytOnDemandRowWrapper, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout lytTrackInfoFrame;
    /**
     * Gets the click listener and rounded corners, both set only on a full refresh.
     */
    @NonNull
    private final android.widget.FrameLayout clickableFrame;
    /**
     * Forced to a 1.0 aspect ratio, making the artwork area square.
     */
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout artRatioFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    /**
     * Called by the ClickHandler built in the constructor with source id 1; sourceId is not
     * checked because this layout has only one click source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is copied to a local once and null-checked, so a click that arrives
        // before a view model is set, or after it is cleared, is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelected();
        }
    }
    /**
     * mapBindings walks the root view and fills a 9-slot array, finding tagged views and the id
     * listed in sViewsWithIds at index 8.
     */
    public OdChannelItemThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OdChannelItemThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the contentLocked LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            );
        // Tags used to locate views while mapping are cleared now that each view is held in a
        // field.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytTrackInfoWrapper.setTag(null);
        this.lytTrackInfoFrame = (android.widget.FrameLayout) bindings[0];
        this.lytTrackInfoFrame.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[1];
        this.clickableFrame.setTag(null);
        this.artRatioFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[2];
        this.artRatioFrame.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        onClickListener = new app.databinding.callbacks.ClickHandler(this, 1);
        // Sets the full-refresh bit 0x4 and schedules the first pass, so every view is filled at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just 0x4,
                // which alone makes executeBindings take every branch keyed on 0x7, 0x6 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every value taken from the item view model, not
            // just the lock state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        // The rebind is only scheduled; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contentLocked LiveData; changes from unknown fields return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true tells the framework a
        // rebind is needed.
        if (fieldId == com.renvolia.templateapp.BR._all) {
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
        // The mask is taken and cleared in one locked step, so a change made while the views are
        // updating sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemViewVMStyleSecondaryBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemViewVMContentLocked = null;
        java.lang.String viewModelItemViewVMStylePrimaryBackgroundColor = null;
        int subTitleVisibility = 0;
        java.lang.Float viewModelItemViewVMStyleListTitleFontSize = null;
        boolean viewModelStyleTypeDARK = false;
        java.lang.Float viewModelItemViewVMStyleListDescriptionFontSize = null;
        com.renvolia.templateapp.core.styles.Styles.StyleType viewModelItemViewVMStyleType = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelItemViewVMStyle = null;
        java.lang.String lytTrackInfoWrapperBackgroundColor = null;
        java.lang.Boolean viewModelItemViewVMContentLockedGetValue = null;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM viewModelItemViewVM = null;
        java.lang.String viewModelItemViewVMTitle = null;
        java.lang.String viewModelPrimaryColorColor = null;
        java.lang.String viewModelItemViewVMStyleTrackArtistTextColor = null;
        java.lang.String viewModelItemViewVMStyleTrackTitleTextColorInverse = null;
        boolean viewModelItemViewVMContentLockedValue = false;
        boolean viewModelItemViewVMSubTitleVisible = false;
        java.lang.Integer viewModelItemViewVMDefaultImageRes = null;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM viewModel = mViewModel;
        java.lang.String viewModelItemViewVMSubTitle = null;
        java.lang.String viewModelItemViewVMImageUrl = null;
        int lockIconVisibility = 0;
        app.binding.model.PrimaryColor viewModelPrimaryColor = null;

        // With only bit 0x1 set, the block still runs but skips the 0x6 part, so just
        // contentLocked and the lock icon visibility are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewVM
                    viewModelItemViewVM = viewModel.getItemViewVM();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelItemViewVM != null) {
                            // read viewModel.itemViewVM.defaultImageRes
                            viewModelItemViewVMDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                            // read viewModel.itemViewVM.primaryColor
                            viewModelPrimaryColor = viewModelItemViewVM.getPrimaryColor();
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
                        // Bits 0x8 and 0x10 record which subtitle branch was taken; they are set
                        // only in this local copy of the mask.
                        if(viewModelItemViewVMSubTitleVisible) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        if (viewModelPrimaryColor != null) {
                            // read viewModel.itemViewVM.primaryColor.color
                            viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                        }

                            if (viewModelItemViewVMStyle != null) {
                                // read viewModel.itemViewVM.style.trackArtistTextColor
                                viewModelItemViewVMStyleTrackArtistTextColor = viewModelItemViewVMStyle.getTrackArtistTextColor();
                                // read viewModel.itemViewVM.style.listDescriptionFontSize
                                viewModelItemViewVMStyleListDescriptionFontSize = viewModelItemViewVMStyle.getListDescriptionFontSize();
                                // read viewModel.itemViewVM.style.type
                                viewModelItemViewVMStyleType = viewModelItemViewVMStyle.getType();
                                // read viewModel.itemViewVM.style.listTitleFontSize
                                viewModelItemViewVMStyleListTitleFontSize = viewModelItemViewVMStyle.getListTitleFontSize();
                                // read viewModel.itemViewVM.style.trackTitleTextColorInverse
                                viewModelItemViewVMStyleTrackTitleTextColorInverse = viewModelItemViewVMStyle.getTrackTitleTextColorInverse();
                            }

                        // A null item view model leaves subTitleVisible false, so the subtitle is
                        // GONE.
                        if(viewModelItemViewVMSubTitleVisible) {
                                subTitleVisibility = android.view.View.VISIBLE;
                        }
                        else {
                                subTitleVisibility = android.view.View.GONE;
                        }

                        // read viewModel.itemViewVM.style.type == DARK
                        viewModelStyleTypeDARK = (viewModelItemViewVMStyleType) == (com.renvolia.templateapp.core.styles.Styles.StyleType.DARK);

                    if((dirtyFlags & 0x6L) != 0) {
                        // Bit 0x100 (dark) or 0x80 (not dark) decides which single background
                        // colour is read below, so the other getter is never called.
                        if(viewModelStyleTypeDARK) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }

                if (viewModelItemViewVM != null) {
                    // read viewModel.itemViewVM.contentLocked
                    viewModelItemViewVMContentLocked = viewModelItemViewVM.getContentLocked();
                }
                // Observes the current contentLocked LiveData as local field 0, swapping the
                // observer if the item view model now returns a different instance; a null value
                // leaves nothing observed.
                updateLiveDataRegistration(0, viewModelItemViewVMContentLocked);

                if (viewModelItemViewVMContentLocked != null) {
                    // read viewModel.itemViewVM.contentLocked.getValue()
                    viewModelItemViewVMContentLockedGetValue = viewModelItemViewVMContentLocked.getValue();
                }

                // read safeUnbox(viewModel.itemViewVM.contentLocked.getValue())
                viewModelItemViewVMContentLockedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemViewVMContentLockedGetValue);

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelItemViewVMContentLockedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if(viewModelItemViewVMContentLockedValue) {
                    lockIconVisibility = android.view.View.VISIBLE;
                }
                else {
                    lockIconVisibility = android.view.View.GONE;
                }
        }

        // Reached only in a pass where the style type is DARK, so this colour stays null
        // otherwise.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModelItemViewVMStyle != null) {
                        // read viewModel.itemViewVM.style.secondaryBackgroundColor
                        viewModelItemViewVMStyleSecondaryBackgroundColor = viewModelItemViewVMStyle.getSecondaryBackgroundColor();
                    }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelItemViewVMStyle != null) {
                        // read viewModel.itemViewVM.style.primaryBackgroundColor
                        viewModelItemViewVMStylePrimaryBackgroundColor = viewModelItemViewVMStyle.getPrimaryBackgroundColor();
                    }
        }

        // Example: type DARK sets 0x100, the secondary background is read and becomes the wrapper
        // colour; any other type or no style sets 0x80 and the primary colour is used, which is
        // null when the style itself is null.
        if ((dirtyFlags & 0x6L) != 0) {

                // dark styles use the secondary background colour
                lytTrackInfoWrapperBackgroundColor = ((viewModelStyleTypeDARK) ? (viewModelItemViewVMStyleSecondaryBackgroundColor) : (viewModelItemViewVMStylePrimaryBackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Loads the image URL into the artwork view, passing the default image resource
                // for the adapter to use in place of the URL image.
                app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt,
                    viewModelItemViewVMImageUrl, null, viewModelItemViewVMDefaultImageRes,
                    null, null, null, null, null, null, null);
                com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelPrimaryColorColor);
                com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytTrackInfoWrapper, lytTrackInfoWrapperBackgroundColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelItemViewVMSubTitle);
                com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelItemViewVMStyleTrackTitleTextColorInverse);
                com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelItemViewVMStyleListDescriptionFontSize);
                this.txtVwSubTitle.setVisibility(subTitleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelItemViewVMTitle);
                com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelItemViewVMStyleTrackArtistTextColor);
                com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelItemViewVMStyleListTitleFontSize);
        }
        // Runs on 0x1 alone as well, so a lock state change reaches the icon without rebinding
        // text or colours.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imgVwLockIcon.setVisibility(lockIconVisibility);
        }
        // These values do not depend on the view model, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                this.clickableFrame.setOnClickListener(onClickListener);
                app.binding.ui.ViewUtilsKt.setRoundedCorners(this.clickableFrame, true, null, null, null);
                this.artRatioFrame.setAspectRatio(1.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
