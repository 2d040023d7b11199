/*
 * Binds one YouTube row: artwork, title, title colour and size, and a lock icon come from a
 * VeltaRioYouTubeItemVM through its nested youTubeItemVM, and clicks go to onItemSelected.
 * setViewModel and the observed contentLocked LiveData each set a bit in mDirtyFlags under the
 * binding's monitor and request a rebind. executeBindings takes and clears those bits, then
 * refreshes the text and image group, the lock icon, or the one-time click setup as the bits
 * require. The constructor ends with invalidateAll so the first pass applies everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

/**
 * Implements callback.ClickCallback.Listener so that mCallback1, built with this binding as its
 * listener, can pass clicks to _internalCallbackOnClick.
 */
public class VeltaRioYouTubeItemBindingImpl extends HomeVeltaRioYtItemViewThemeTwoBindingBase implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The schedule wrapper is located by id into slot 5. It has no bound expression but is
        // still handed to the base class.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytScheduleWrapper, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Frame that receives the click listener and rounded corners during a full rebind.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected();
        }
    }

    public VeltaRioYouTubeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for tagged views and 5 for the id-mapped schedule wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VeltaRioYouTubeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; field id 0 is the contentLocked LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll so the first full pass can attach it.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone meets every mask in executeBindings, so it replaces all other bits
                // and the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled; any other id returns false. A value of another type fails
        // the cast with ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes text, image and lock visibility on the next pass, but not the
            // click setup guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the one passed to updateLiveDataRegistration for contentLocked.
                return onChangeViewModelContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentLocked, int fieldId) {
        // LiveData reports changes as BR._all; bit 0x1 limits the next pass to lock icon
        // visibility.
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
            // The bits are taken and cleared atomically, so changes during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStyleRssTitleTextColorInverse = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.Boolean viewModelContentLockedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLocked = null;
        java.lang.String viewModelItemItemTitle = null;
        app.binding.model.PrimaryColor viewModelPrimaryColor = null;
        java.lang.String viewModelFeedThumbnailImageUrl = null;
        boolean viewModelContentLockedValue = false;
        int viewModelContentLockedInt0Int8 = 0;
        java.lang.Float androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleRssTitleFontSize = null;
        youtube.player.FeedItem viewModelItem = null;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.youtube.VeltaRioYouTubeItemVM viewModel = mViewModel;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM viewModelYouTubeItemVM = null;
        java.lang.String viewModelPrimaryColorColor = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelFeed = null;
        java.lang.String viewModelItemItemThumbnailUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Here youTubeItemVM is read only inside the 0x7 check. A contentLocked-only pass
                // (flags 0x1) still reaches it, because 0x1 & 0x7 is nonzero.
                if (viewModel != null) {
                    // read viewModel.youTubeItemVM
                    viewModelYouTubeItemVM = viewModel.getYouTubeItemVM();
                }



                // Example: with flags 0x1, 0x1 & 0x6 is 0, so style, item, colour and feed are not
                // read and the title and image keep their values.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelYouTubeItemVM != null) {
                            // read viewModel.youTubeItemVM.style
                            viewModelStyle = viewModelYouTubeItemVM.getStyle();
                            // read viewModel.youTubeItemVM.item
                            viewModelItem = viewModelYouTubeItemVM.getItem();
                            // read viewModel.youTubeItemVM.primaryColor
                            viewModelPrimaryColor = viewModelYouTubeItemVM.getPrimaryColor();
                            // read viewModel.youTubeItemVM.feed
                            viewModelFeed = viewModelYouTubeItemVM.getFeed();
                        }
                        if (viewModelStyle != null) {
                            // read viewModel.youTubeItemVM.style.rssTitleFontSize
                            androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleRssTitleFontSize = viewModelStyle.getRssTitleFontSize();
                            // read viewModel.youTubeItemVM.style.rssTitleTextColorInverse
                            viewModelStyleRssTitleTextColorInverse = viewModelStyle.getRssTitleTextColorInverse();
                        }
                        if (viewModelItem != null) {
                            // read viewModel.youTubeItemVM.item.title
                            viewModelItemItemTitle = viewModelItem.getTitle();
                            // read viewModel.youTubeItemVM.item.thumbnailUrl
                            viewModelItemItemThumbnailUrl = viewModelItem.getThumbnailUrl();
                        }


                        if (viewModelPrimaryColor != null) {
                            // read viewModel.youTubeItemVM.primaryColor.color
                            viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                        }
                        if (viewModelFeed != null) {
                            // read viewModel.youTubeItemVM.feed.thumbnailImageUrl
                            viewModelFeedThumbnailImageUrl = viewModelFeed.getThumbnailImageUrl();
                        }
                }
                if (viewModelYouTubeItemVM != null) {
                    // read viewModel.youTubeItemVM.contentLocked
                    viewModelContentLocked = viewModelYouTubeItemVM.getContentLocked();
                }
                // Registering again each pass moves the observer to the current view model's
                // LiveData, or removes it when there is none.
                updateLiveDataRegistration(0, viewModelContentLocked);


                if (viewModelContentLocked != null) {
                    // read viewModel.youTubeItemVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.youTubeItemVM.contentLocked.getValue())
                viewModelContentLockedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelContentLockedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Locked gives View.VISIBLE (0), unlocked gives View.GONE (8).
            if(viewModelContentLockedValue) {
                    viewModelContentLockedInt0Int8 = 0;
            }
            else {
                    viewModelContentLockedInt0Int8 = 8;
            }
        }
        if ((0x6L & dirtyFlags) != 0) {

            // The item thumbnail is the first image argument and the feed thumbnail image is the
            // second. The remaining options are passed as null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelItemItemThumbnailUrl, viewModelFeedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelPrimaryColorColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelItemItemTitle);
            // The title colour and size come from the style's rss entries, read from
            // youTubeItemVM.style.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleRssTitleTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, androidxDatabindingAdaptersTextViewBindingAdapterTextSizeViewModelStyleRssTitleFontSize);
        }
        // The lock icon can change with any of the three low bits, so it uses the 0x7 mask.
        if ((0x7L & dirtyFlags) != 0) {

            this.imgVwLockIcon.setVisibility(viewModelContentLockedInt0Int8);
        }
        // Runs only on a full rebind. onItemSelected is called on whatever mViewModel holds at
        // click time, so swapping view models needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.youTubeItemVM.contentLocked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.youTubeItemVM.contentLocked value is false
        flag 4 (0x10L): viewModel.youTubeItemVM.contentLocked value is true
    flag mapping end*/
}
