/*
 * Binds one YouTube list row to its view model: the art image, lock icon, title and info
 * background come from the YouTube item, its feed and style, and a tap on the click wrapper calls
 * the view model's onItemSelected. mDirtyFlags holds 0x1 for the observed contentLocked LiveData,
 * 0x2 for a new view model and 0x4 for a full invalidate. Each change calls requestRebind, and the
 * data binding library then runs executeBindings. That method takes and clears the bits and
 * refreshes only what they cover. Unlike the news rows, the image always uses the item's
 * thumbnailUrl, and the info background is always the secondary color.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;

import callback.ClickCallback;

public class VeltaRioYouTubeItemBinding extends VeltaRioYouTubeItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists one view id for mapBindings to place in slot 6, which the private constructor casts to
     * FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lytArtWrapper, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout outerWrapper;
    @NonNull
    private final android.widget.FrameLayout clickWrapper;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces that with 0x4. It is
     * accessed only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public VeltaRioYouTubeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @
            NonNull View root) {
        // 7 is the number of slots in the bindings array, 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VeltaRioYouTubeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 is the count of observed fields, local id 0 being contentLocked. Slots 2 to 6
        // become the superclass view fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2], (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3], (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]);
        // Each view's tag is reset to null once mapBindings has located it.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytRSSInfoWrapper.setTag(null);
        this.outerWrapper = (android.widget.FrameLayout) bindings[0];
        this.outerWrapper.setTag(null);
        this.clickWrapper = (android.widget.FrameLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Exactly 0x4 is enough, because it passes the 0x7, 0x6 and 0x4 masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads every YouTube value on the next pass but skips the 0x4-only
            // listener and rounded corners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0, the contentLocked LiveData, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only BR._all sets bit 0x1; returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYouTubeItemVMItemTitle = null;
        java.lang.String viewModelYouTubeItemVMItemThumbnailUrl = null;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM viewModelYouTubeItemVM = null;
        int viewModelContentLockedGetValueViewVISIBLEViewGONE = 0;
        app.binding.model.PrimaryColor viewModelYouTubeItemVMPrimaryColor = null;
        java.lang.String viewModelYouTubeItemVMPrimaryColorColor = null;
        java.lang.String viewModelYouTubeItemVMStyleRssTitleTextColor = null;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = this.viewModel;
        java.lang.Boolean viewModelContentLockedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = false;
        java.lang.String viewModelYouTubeItemVMStyleSecondaryBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelYouTubeItemVMContentLocked = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelYouTubeItemVMStyle = null;
        youtube.player.FeedItem viewModelYouTubeItemVMItem = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelYouTubeItemVMFeed = null;
        java.lang.String viewModelYouTubeItemVMFeedThumbnailImageUrl = null;
        java.lang.Float viewModelYouTubeItemVMStyleRssTitleFontSize = null;

        // Entered for 0x1, 0x2 or 0x4, because the lock visibility depends on youTubeItemVM, which
        // is read first.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.youTubeItemVM
                    viewModelYouTubeItemVM = viewModel.getYouTubeItemVM();
                }

            // Nested check: with only 0x1 set, style, item, primary color and feed are not
            // re-read, and only the lock visibility is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelYouTubeItemVM != null) {
                    // read viewModel.youTubeItemVM.style
                    viewModelYouTubeItemVMStyle = viewModelYouTubeItemVM.getStyle();
                    // read viewModel.youTubeItemVM.item
                    viewModelYouTubeItemVMItem = viewModelYouTubeItemVM.getItem();
                    // read viewModel.youTubeItemVM.primaryColor
                    viewModelYouTubeItemVMPrimaryColor = viewModelYouTubeItemVM.getPrimaryColor();
                    // read viewModel.youTubeItemVM.feed
                    viewModelYouTubeItemVMFeed = viewModelYouTubeItemVM.getFeed();
                }


                if (viewModelYouTubeItemVMStyle != null) {
                    // read viewModel.youTubeItemVM.style.rssTitleFontSize
                    viewModelYouTubeItemVMStyleRssTitleFontSize = viewModelYouTubeItemVMStyle.getRssTitleFontSize();
                    // read viewModel.youTubeItemVM.style.rssTitleTextColor
                    viewModelYouTubeItemVMStyleRssTitleTextColor = viewModelYouTubeItemVMStyle.getRssTitleTextColor();
                    // read viewModel.youTubeItemVM.style.secondaryBackgroundColor
                    viewModelYouTubeItemVMStyleSecondaryBackgroundColor = viewModelYouTubeItemVMStyle.getSecondaryBackgroundColor();
                }


                if (viewModelYouTubeItemVMItem != null) {
                    // read viewModel.youTubeItemVM.item.title
                    viewModelYouTubeItemVMItemTitle = viewModelYouTubeItemVMItem.getTitle();
                    // read viewModel.youTubeItemVM.item.thumbnailUrl
                    viewModelYouTubeItemVMItemThumbnailUrl = viewModelYouTubeItemVMItem.getThumbnailUrl();
                }


                if (viewModelYouTubeItemVMPrimaryColor != null) {
                    // read viewModel.youTubeItemVM.primaryColor.color
                    viewModelYouTubeItemVMPrimaryColorColor = viewModelYouTubeItemVMPrimaryColor.getColor();
                }


                if (viewModelYouTubeItemVMFeed != null) {
                    // read viewModel.youTubeItemVM.feed.thumbnailImageUrl
                    viewModelYouTubeItemVMFeedThumbnailImageUrl = viewModelYouTubeItemVMFeed.getThumbnailImageUrl();
                }
            }


                if (viewModelYouTubeItemVM != null) {
                    // read viewModel.youTubeItemVM.contentLocked
                    viewModelYouTubeItemVMContentLocked = viewModelYouTubeItemVM.getContentLocked();
                }
                // Moves the id 0 observer to the current view model's contentLocked LiveData
                // before its value is read, so the watched LiveData and the value match.
                updateLiveDataRegistration(0, viewModelYouTubeItemVMContentLocked);


                if (viewModelYouTubeItemVMContentLocked != null) {
                    // read viewModel.youTubeItemVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelYouTubeItemVMContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.youTubeItemVM.contentLocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
                // safeUnbox has mapped a null value to false, so any missing link in the chain
                // hides the lock icon with View.GONE.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.youTubeItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                viewModelContentLockedGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: the item thumbnail "t.jpg" goes first and the feed thumbnail second; there
            // is no imageUrl fallback, and the default image parameter is passed null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelYouTubeItemVMItemThumbnailUrl, viewModelYouTubeItemVMFeedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelYouTubeItemVMPrimaryColorColor);
            // The info wrapper always uses the secondary background color, whatever the style
            // type; a null style passes null.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytRSSInfoWrapper, viewModelYouTubeItemVMStyleSecondaryBackgroundColor);
            // Title text, color and font size come from the item and style together; a null item
            // or style passes nulls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelYouTubeItemVMItemTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelYouTubeItemVMStyleRssTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelYouTubeItemVMStyleRssTitleFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs for a contentLocked change alone (0x1), which updates just this
            // visibility.
            this.imgVwLockIcon.setVisibility(viewModelContentLockedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached with the rounded corners only under 0x4, on the first pass and after
            // invalidateAll.
            this.clickWrapper.setOnClickListener(clickListener);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.clickWrapper, true, null, null, null);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy makes the check and the call use the same view model; with none set the
        // click is ignored, and sourceId is not checked since only id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}
