/*
 * Binds one row of a news list to its view model: the art image, lock icon and title come from the
 * news item and its style, and a tap on the click wrapper calls the view model's onItemSelected.
 * Bits in mDirtyFlags record what changed: 0x1 for the observed contentLocked LiveData, 0x2 for a
 * new view model and 0x4 for a full invalidate. Each change calls requestRebind, and the data
 * binding library then runs executeBindings. That method takes and clears the bits, recomputes the
 * values those bits cover, and applies them to the views. The title uses the style's inverse text
 * color, and the outer frame gets a fixed aspect ratio on full passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

import callback.ClickCallback;

public class NewsItemViewThemeTwoBinding extends NewsListItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id; every slot of the bindings array is filled from the
     * layout's own binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout aspectFrame;
    @NonNull
    private final android.widget.FrameLayout clickWrapper;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Begins with all bits set, but the constructor's invalidateAll resets it to exactly 0x4.
     * Every access to it happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public NewsItemViewThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, which the private constructor casts
        // one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemViewThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 is the count of observed fields; its local id 0 is the contentLocked LiveData.
        // Slots 2, 4 and 3 become the art image, lock icon and title.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2], (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4], (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]);
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        // Slot 0 is the aspect ratio frame and slot 1 the click wrapper; both are kept here
        // because the superclass has no field for them.
        this.aspectFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.aspectFrame.setTag(null);
        this.clickWrapper = (android.widget.FrameLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Ensures the first pass fills every view, sets the aspect ratio and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than OR-ing: 0x4 alone passes the 0x7, 0x6 and 0x4 masks, so one
            // pass covers everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks, so the next pass re-reads all data from the
            // new view model but leaves the listener and aspect ratio alone.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the contentLocked LiveData registered during executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only BR._all marks bit 0x1; returning true reports that a rebind is needed.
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
        // Taking the bits and zeroing them under the lock keeps changes made during this pass in
        // mDirtyFlags for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelContentLockedGetValueViewVISIBLEViewGONE = 0;
        feed.MediaFeedItem viewModelNewsItemVMItem = null;
        java.lang.String viewModelNewsItemVMItemImageUrl = null;
        java.lang.String viewModelNewsItemVMItemImageUrlStringNull = null;
        com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM viewModelNewsItemVM = null;
        app.binding.model.PrimaryColor viewModelNewsItemVMPrimaryColor = null;
        boolean viewModelNewsItemVMItemThumbnailUrlNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = false;
        java.lang.Integer viewModelNewsItemVMDefaultImageRes = null;
        com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM viewModel = this.viewModel;
        java.lang.String viewModelNewsItemVMStyleRssTitleTextColorInverse = null;
        java.lang.String viewModelNewsItemVMPrimaryColorColor = null;
        java.lang.String viewModelNewsItemVMItemTitle = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelNewsItemVMStyle = null;
        java.lang.String viewModelNewsItemVMFeedThumbnailImageUrl = null;
        java.lang.Float viewModelNewsItemVMStyleRssTitleFontSize = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelNewsItemVMFeed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewsItemVMContentLocked = null;
        java.lang.String viewModelNewsItemVMItemThumbnailUrl = null;
        java.lang.Boolean viewModelContentLockedGetValue = null;

        // Bit 0x1, 0x2 or 0x4 triggers this block. When only 0x1 is set, later 0x6 blocks are
        // skipped and only the lock icon visibility is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newsItemVM
                    viewModelNewsItemVM = viewModel.getNewsItemVM();
                }


                if (viewModelNewsItemVM != null) {
                    // read viewModel.newsItemVM.contentLocked
                    viewModelNewsItemVMContentLocked = viewModelNewsItemVM.getContentLocked();
                }
                // Moves the observer for id 0 to whatever contentLocked LiveData the current view
                // model gives; it must come before getValue so the watched LiveData and the read
                // value match.
                updateLiveDataRegistration(0, viewModelNewsItemVMContentLocked);


                if (viewModelNewsItemVMContentLocked != null) {
                    // read viewModel.newsItemVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelNewsItemVMContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
                // safeUnbox has mapped a null value to false, so any null in the chain ends with
                // the lock icon set to View.GONE.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.newsItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                viewModelContentLockedGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x2 or 0x4 triggers a full re-read of colors, style, feed, default image and item;
        // each read stays null when an earlier link is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModelNewsItemVM != null) {
                    // read viewModel.newsItemVM.primaryColor
                    viewModelNewsItemVMPrimaryColor = viewModelNewsItemVM.getPrimaryColor();
                    // read viewModel.newsItemVM.style
                    viewModelNewsItemVMStyle = viewModelNewsItemVM.getStyle();
                    // read viewModel.newsItemVM.feed
                    viewModelNewsItemVMFeed = viewModelNewsItemVM.getFeed();
                    // read viewModel.newsItemVM.defaultImageRes
                    viewModelNewsItemVMDefaultImageRes = viewModelNewsItemVM.getDefaultImageRes();
                    // read viewModel.newsItemVM.item
                    viewModelNewsItemVMItem = viewModelNewsItemVM.getItem();
                }


                if (viewModelNewsItemVMPrimaryColor != null) {
                    // read viewModel.newsItemVM.primaryColor.color
                    viewModelNewsItemVMPrimaryColorColor = viewModelNewsItemVMPrimaryColor.getColor();
                }


                // Example: with a null style, both font size and inverse text color stay null and
                // are passed as null to the title's setters.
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
                viewModelNewsItemVMItemThumbnailUrlNull = (viewModelNewsItemVMItemThumbnailUrl) == (null);
                // Bit 0x10 marks a null thumbnailUrl, and only then is imageUrl read; 0x8 marks a
                // present thumbnail.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNewsItemVMItemThumbnailUrlNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Example: thumbnailUrl null with imageUrl "a.jpg" sets 0x10, reads "a.jpg" here and picks
        // it below; thumbnailUrl "t.jpg" sets 0x8 and "t.jpg" is used without reading imageUrl.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelNewsItemVMItem != null) {
                    // read viewModel.newsItemVM.item.imageUrl
                    viewModelNewsItemVMItemImageUrl = viewModelNewsItemVMItem.getImageUrl();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.newsItemVM.item.thumbnailUrl == null ? viewModel.newsItemVM.item.imageUrl : viewModel.newsItemVM.item.thumbnailUrl
                viewModelNewsItemVMItemImageUrlStringNull = (viewModelNewsItemVMItemThumbnailUrlNull) ? (viewModelNewsItemVMItemImageUrl) : (viewModelNewsItemVMItemThumbnailUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen item URL is passed first, then the feed thumbnail URL and the default
            // image resource, with the last seven parameters null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelNewsItemVMItemImageUrlStringNull, viewModelNewsItemVMFeedThumbnailImageUrl, viewModelNewsItemVMDefaultImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelNewsItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleFontSize);
            // This layout colors the title with the style's inverse title color rather than the
            // plain one.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleTextColorInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelNewsItemVMItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for 0x1 as well, so a contentLocked change alone shows or hides the lock icon.
            this.imgVwLockIcon.setVisibility(viewModelContentLockedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fixed 1.6f ratio, the click listener and the rounded corners are applied only
            // under 0x4, so a new view model never reapplies them.
            this.aspectFrame.setAspectRatio(1.6f);
            this.clickWrapper.setOnClickListener(clickListener);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.clickWrapper, true, null, null, null);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy means the null check and the call see the same view model; a click with
        // none set does nothing, and sourceId is not checked since only id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}
