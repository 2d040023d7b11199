/*
 * Binds a video row layout to its view model: it shows the item's thumbnail, its title on a
 * coloured title bar and a lock icon, and passes row taps to the view model. setViewModel, or a
 * change in the content-locked LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and updates only the dependent views. Bit 0x1 is the
 * lock LiveData, 0x2 the view model and 0x4 a full refresh. On the local copy, 0x8 and 0x10 record
 * whether the style is dark, and 0x20 and 0x40 whether the content is locked.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class HomeVeltaRioYtItemViewThemeThreeBinding extends YouTubeItemBaseBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout wrapperFrame;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rowFrame;
    @Nullable
    private final android.view.View.OnClickListener mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;


    public HomeVeltaRioYtItemViewThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eight views are mapped, at indices 0 to 7. Indices 6 and 7 come from the id table in the
        // static block; the rest come from binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    private HomeVeltaRioYtItemViewThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observed field, the lock LiveData at local id 0. The six typed
        // views, including the two wrappers found by id, become the base-class fields used in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
        );
        // Only the six tag-mapped views have their tags cleared here. setRootTag then lets the
        // binding be found from its root view.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytTitleWrapper.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[0];
        this.wrapperFrame.setTag(null);
        this.rowFrame = (android.widget.FrameLayout) bindings[1];
        this.rowFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // A single callback with source id 1 routes taps into _internalCallbackOnClick. It is
        // attached to rowFrame only on a full refresh.
        mboundView1 = new callback.ClickCallback(this, 1);
        // Bit 0x4 lies inside every mask tested in executeBindings, so the first pass after
        // construction fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, because 0x4 already selects every update group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains, until executeBindings takes and clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within both the 0x6 and 0x7 masks, so a new view model refreshes every
            // bound value, the lock state included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the id passed to updateLiveDataRegistration; no other local field exists,
        // so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a whole-value notice (BR._all) sets 0x1. Returning true tells the base class that a
        // rebind is needed.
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
        // Taking and zeroing the flags in one lock keeps any change made during this pass for the
        // next one instead of dropping it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = this.viewModel;
        java.lang.String viewModelYouTubeItemVMPrimaryColorColor = null;
        java.lang.Float viewModelYouTubeItemVMStyleRssTitleFontSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = false;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM viewModelYouTubeItemVM = null;
        app.binding.model.PrimaryColor viewModelYouTubeItemVMPrimaryColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelYouTubeItemVMStyle = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelYouTubeItemVMFeed = null;
        java.lang.String viewModelYouTubeItemVMFeedThumbnailImageUrl = null;
        java.lang.String viewModelYouTubeItemVMStyleRssTitleTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelYouTubeItemVMItemTitle = null;
        youtube.player.FeedItem viewModelYouTubeItemVMItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelYouTubeItemVMContentLocked = null;
        java.lang.Boolean viewModelYouTubeItemVMContentLockedGetValue = null;
        java.lang.String viewModelYouTubeItemVMItemThumbnailUrl = null;

        // youTubeItemVM is read once here and shared by the nested 0x6 block and the lock code
        // below. Example: a lock change alone gives 0x1. The outer block then runs for the lock
        // icon and the nested block is skipped, so neither dark-style bit is set and the title bar
        // colour is not reread.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.youTubeItemVM
                viewModelYouTubeItemVM = viewModel.getYouTubeItemVM();
            }

            // Style, feed and item values are reread only when the view model is set or all views
            // are refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelYouTubeItemVM != null) {
                    // read viewModel.youTubeItemVM.primaryColor
                    viewModelYouTubeItemVMPrimaryColor = viewModelYouTubeItemVM.getPrimaryColor();
                    // read viewModel.youTubeItemVM.style
                    viewModelYouTubeItemVMStyle = viewModelYouTubeItemVM.getStyle();
                    // read viewModel.youTubeItemVM.feed
                    viewModelYouTubeItemVMFeed = viewModelYouTubeItemVM.getFeed();
                    // read viewModel.youTubeItemVM.item
                    viewModelYouTubeItemVMItem = viewModelYouTubeItemVM.getItem();
                }

                if (viewModelYouTubeItemVMPrimaryColor != null) {
                    // read viewModel.youTubeItemVM.primaryColor.color
                    viewModelYouTubeItemVMPrimaryColorColor = viewModelYouTubeItemVMPrimaryColor.getColor();
                }
                // read viewModel.youTubeItemVM.style.type == com.renvolia.templateapp.core.styles.Styles.StyleType.DARK
                boolean viewModelYouTubeItemVMStyleTypeComRenvoliaTemplateappCoreStylesStylesStyleTypeDarkViewModelYouTubeItemVMStyleTypeEqualsComRenvoliaTemplateappCoreStylesStylesStyleTypeTypeDark = false;
                // A null style leaves the dark test false, which later selects 0x8. Font size and
                // title colour then stay null.
                if (viewModelYouTubeItemVMStyle != null) {
                    // read viewModel.youTubeItemVM.style.type
                    viewModelYouTubeItemVMStyleTypeComRenvoliaTemplateappCoreStylesStylesStyleTypeDarkViewModelYouTubeItemVMStyleTypeEqualsComRenvoliaTemplateappCoreStylesStylesStyleTypeTypeDark = (viewModelYouTubeItemVMStyle.getType()) == (com.renvolia.templateapp.core.styles.Styles.StyleType.DARK);
                    // read viewModel.youTubeItemVM.style.rssTitleFontSize
                    viewModelYouTubeItemVMStyleRssTitleFontSize = viewModelYouTubeItemVMStyle.getRssTitleFontSize();
                    // read viewModel.youTubeItemVM.style.rssTitleTextColor
                    viewModelYouTubeItemVMStyleRssTitleTextColor = viewModelYouTubeItemVMStyle.getRssTitleTextColor();
                }
                if (viewModelYouTubeItemVMFeed != null) {
                    // read viewModel.youTubeItemVM.feed.thumbnailImageUrl
                    viewModelYouTubeItemVMFeedThumbnailImageUrl = viewModelYouTubeItemVMFeed.getThumbnailImageUrl();
                }
                if (viewModelYouTubeItemVMItem != null) {
                    // read viewModel.youTubeItemVM.item.title
                    viewModelYouTubeItemVMItemTitle = viewModelYouTubeItemVMItem.getTitle();
                    // read viewModel.youTubeItemVM.item.thumbnailUrl
                    viewModelYouTubeItemVMItemThumbnailUrl = viewModelYouTubeItemVMItem.getThumbnailUrl();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    // Whichever bit is set falls within the 0x18 mask below. The pair only records
                    // which branch the style test took.
                    if(viewModelYouTubeItemVMStyleTypeComRenvoliaTemplateappCoreStylesStylesStyleTypeDarkViewModelYouTubeItemVMStyleTypeEqualsComRenvoliaTemplateappCoreStylesStylesStyleTypeTypeDark) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            if (viewModelYouTubeItemVM != null) {
                // read viewModel.youTubeItemVM.contentLocked
                viewModelYouTubeItemVMContentLocked = viewModelYouTubeItemVM.getContentLocked();
            }
            // Re-registers local id 0 on the current view model's lock LiveData, so its changes
            // reach onFieldChange. This runs on every 0x7 pass, including passes caused only by
            // the lock.
            updateLiveDataRegistration(0, viewModelYouTubeItemVMContentLocked);

            if (viewModelYouTubeItemVMContentLocked != null) {
                // read viewModel.youTubeItemVM.contentLocked.value
                viewModelYouTubeItemVMContentLockedGetValue = viewModelYouTubeItemVMContentLocked.getValue();
            }

            // read ViewDataBinding.safeUnbox(viewModel.youTubeItemVM.contentLocked.value)
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYouTubeItemVMContentLockedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ViewDataBinding.safeUnbox(viewModel.youTubeItemVM.contentLocked.value) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String viewModelYouTubeItemVMStyleSecondaryBackgroundColor = null;
        // The 0x6 block always sets 0x8 or 0x10, so the secondary background colour is read
        // whenever that block ran, for dark and other styles alike. On a pass caused only by the
        // lock, it stays null but is also not applied, because the apply block needs 0x6.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModelYouTubeItemVMStyle != null) {
                    // read viewModel.youTubeItemVM.style.secondaryBackgroundColor
                    viewModelYouTubeItemVMStyleSecondaryBackgroundColor = viewModelYouTubeItemVMStyle.getSecondaryBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The item's thumbnail URL comes first and the feed's thumbnail URL second. No default
            // image resource is passed, and the other eight arguments are null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelYouTubeItemVMItemThumbnailUrl, viewModelYouTubeItemVMFeedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelYouTubeItemVMPrimaryColorColor);
            // The title wrapper is painted with the style's secondary background colour read in
            // the 0x18 block.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, viewModelYouTubeItemVMStyleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelYouTubeItemVMItemTitle);
            // The title uses the style's normal title colour, not the inverse colour the news row
            // uses.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelYouTubeItemVMStyleRssTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelYouTubeItemVMStyleRssTitleFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is VISIBLE only when the LiveData holds true; otherwise it is GONE and
            // takes no space.
            this.imgVwLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE);
        }
        // The click listener and rounded corners do not depend on the view model, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowFrame.setOnClickListener(mboundView1);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.rowFrame, true, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemSelected();
        }
    }

    static {
        // The two wrapper layouts are found only by id, at binding indices 6 and 7. No bound value
        // is written to either of them in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytRssRowWrapper, 6);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytArtWrapper, 7);
    }
}
