/*
 * Binds a news row layout to its view model: it shows the item's picture, title and a lock icon,
 * and passes taps on the row to the view model. Two events mark work in mDirtyFlags and request a
 * rebind: setting the view model, and a change in the content-locked LiveData. executeBindings
 * later takes and clears those bits and updates only the views that depend on them. Bit 0x1 is the
 * lock LiveData, 0x2 the view model and 0x4 a full refresh. Bits 0x8 to 0x40 are set only on the
 * local copy during one pass, to record which way a condition went. Every read and write of
 * mDirtyFlags is synchronized on the binding.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

public class HomeVeltaRioNewsItemViewThemeTwoBinding extends NewsItemBaseBinding implements callback.ClickCallback.Listener {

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
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioNewsItemViewThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five views are mapped from the layout, at indices 0 to 4. None is found by id alone,
        // because sViewsWithIds is null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private HomeVeltaRioNewsItemViewThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only the content-locked
        // LiveData, at local id 0. The three typed views become the base-class fields that
        // executeBindings writes to.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
        );
        // Each mapped view's tag is cleared once the view has been found. setRootTag then marks
        // the root so that the binding can be looked up from its view.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[0];
        this.wrapperFrame.setTag(null);
        this.rowFrame = (android.widget.FrameLayout) bindings[1];
        this.rowFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // A single click callback with source id 1 routes taps back into _internalCallbackOnClick.
        // It is attached to rowFrame only during a full refresh.
        mboundView1 = new callback.ClickCallback(this, 1);
        // Schedules the first pass with only bit 0x4 set. Every mask tested in executeBindings
        // contains 0x4, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x4 already selects every update group in
            // executeBindings and earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from a change until executeBindings
            // clears the flags.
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
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x6 and 0x7 masks, so a new view model rereads every bound
            // value, including the lock state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, registered through updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a whole-value notice (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule the rebind; returning false ignores the event.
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
        // The flags are copied and zeroed inside one lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = false;
        java.lang.String viewModelNewsItemVMPrimaryColorColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = 0;
        com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM viewModelNewsItemVM = null;
        java.lang.String viewModelNewsItemVMStyleRssTitleTextColorInverse = null;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelNewsItemVMStyle = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelNewsItemVMFeed = null;
        java.lang.String viewModelNewsItemVMFeedThumbnailImageUrl = null;
        feed.MediaFeedItem viewModelNewsItemVMItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewsItemVMContentLocked = null;
        java.lang.String viewModelNewsItemVMItemTitle = null;
        java.lang.String viewModelNewsItemVMItemThumbnailUrl = null;
        java.lang.String viewModelNewsItemVMItemImageUrl = null;
        boolean viewModelNewsItemVMItemThumbnailUrlJavaLangObjectNull = false;
        java.lang.Boolean viewModelNewsItemVMContentLockedGetValue = null;
        java.lang.Integer viewModelNewsItemVMNewsItemVMDefaultImageRes = null;
        app.binding.model.PrimaryColor viewModelNewsItemVMNewsItemVMPrimaryColor = null;
        java.lang.String viewModelNewsItemVMThumbnailUrlViewModelNewsItemVMItemImageUrl = null;
        java.lang.Float viewModelNewsItemVMStyleRssTitleFontSize = null;

        // Mask 0x7 covers a lock change, a view model change or a full refresh. Example: a lock
        // change alone gives 0x1. This block then refreshes the lock visibility, while the 0x6
        // blocks below are skipped and the picture and title stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.newsItemVM
                viewModelNewsItemVM = viewModel.getNewsItemVM();
            }

            if (viewModelNewsItemVM != null) {
                // read viewModel.newsItemVM.contentLocked
                viewModelNewsItemVMContentLocked = viewModelNewsItemVM.getContentLocked();
            }
            // Registers whichever LiveData is current under local id 0, so the lock state of a
            // newly set view model is observed from now on. Its updates come back through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelNewsItemVMContentLocked);

            if (viewModelNewsItemVMContentLocked != null) {
                // read viewModel.newsItemVM.contentLocked.value
                viewModelNewsItemVMContentLockedGetValue = viewModelNewsItemVMContentLocked.getValue();
            }

            // read ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.value)
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewsItemVMContentLockedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.value) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x6 leaves out the lock bit, so the picture, colours and title are reread only when
        // the view model is set or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModelNewsItemVM != null) {
                // read viewModel.newsItemVM.primaryColor
                viewModelNewsItemVMNewsItemVMPrimaryColor = viewModelNewsItemVM.getPrimaryColor();
                // read viewModel.newsItemVM.defaultImageRes
                viewModelNewsItemVMNewsItemVMDefaultImageRes = viewModelNewsItemVM.getDefaultImageRes();
                // read viewModel.newsItemVM.style
                viewModelNewsItemVMStyle = viewModelNewsItemVM.getStyle();
                // read viewModel.newsItemVM.feed
                viewModelNewsItemVMFeed = viewModelNewsItemVM.getFeed();
                // read viewModel.newsItemVM.item
                viewModelNewsItemVMItem = viewModelNewsItemVM.getItem();
            }

            if (viewModelNewsItemVMNewsItemVMPrimaryColor != null) {
                // read viewModel.newsItemVM.primaryColor.color
                viewModelNewsItemVMPrimaryColorColor = viewModelNewsItemVMNewsItemVMPrimaryColor.getColor();
            }
            if (viewModelNewsItemVMStyle != null) {
                // read viewModel.newsItemVM.style.rssTitleFontSize
                viewModelNewsItemVMStyleRssTitleFontSize = viewModelNewsItemVMStyle.getRssTitleFontSize();
                // read viewModel.newsItemVM.style.rssTitleTextColorInverse
                viewModelNewsItemVMStyleRssTitleTextColorInverse = viewModelNewsItemVMStyle.getRssTitleTextColorInverse();
            }
            if (viewModelNewsItemVMFeed != null) {
                // read viewModel.newsItemVM.feed.thumbnailImageUrl
                viewModelNewsItemVMFeedThumbnailImageUrl = viewModelNewsItemVMFeed.getThumbnailImageUrl();
            }
            if (viewModelNewsItemVMItem != null) {
                // read viewModel.newsItemVM.item.title
                viewModelNewsItemVMItemTitle = viewModelNewsItemVMItem.getTitle();
                // read viewModel.newsItemVM.item.thumbnailUrl
                viewModelNewsItemVMItemThumbnailUrl = viewModelNewsItemVMItem.getThumbnailUrl();
            }

            // read viewModel.newsItemVM.item.thumbnailUrl == null
            viewModelNewsItemVMItemThumbnailUrlJavaLangObjectNull = (viewModelNewsItemVMItemThumbnailUrl) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                // A missing thumbnail sets bit 0x10. The next block uses it to read the item's
                // full image URL only when that URL will be shown.
                if(viewModelNewsItemVMItemThumbnailUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a null thumbnailUrl gives 0x10, so imageUrl is read and passed to the image
        // adapter. A non-null thumbnailUrl gives 0x8, so imageUrl stays null and the thumbnail is
        // used instead.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelNewsItemVMItem != null) {
                    // read viewModel.newsItemVM.item.imageUrl
                    viewModelNewsItemVMItemImageUrl = viewModelNewsItemVMItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // fall back to the item's image when it has no thumbnail
            viewModelNewsItemVMThumbnailUrlViewModelNewsItemVMItemImageUrl = (viewModelNewsItemVMItemThumbnailUrlJavaLangObjectNull) ? (viewModelNewsItemVMItemImageUrl) : (viewModelNewsItemVMItemThumbnailUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Besides the chosen URL, the adapter receives the feed's thumbnail URL and the
            // default image resource. The other seven arguments are null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelNewsItemVMThumbnailUrlViewModelNewsItemVMItemImageUrl, viewModelNewsItemVMFeedThumbnailImageUrl, viewModelNewsItemVMNewsItemVMDefaultImageRes, null, null, null, null, null, null, null);
            // The lock icon is tinted with the primary colour string. Its visibility is set
            // separately, under the 0x7 mask.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelNewsItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleFontSize);
            // The title takes the style's inverse title colour, together with the style's title
            // font size applied just above.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleTextColorInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelNewsItemVMItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the value computed in the 0x7 block. GONE also removes the icon from the
            // layout, not just from view.
            this.imgVwLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentLockedGetValueViewVISIBLEViewGONE);
        }
        // Only a full refresh (0x4) sets the click listener and the rounded corners, because
        // neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowFrame.setOnClickListener(mboundView1);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.rowFrame, true, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemSelected();
        }
    }

    static {
        // No view is looked up by id alone; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
}
