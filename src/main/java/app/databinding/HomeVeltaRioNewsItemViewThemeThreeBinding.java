/*
 * Binds one news list row to its view model: it fills the art image, lock icon, title text and
 * title background from the news item and its style, and forwards taps on the click wrapper to the
 * view model's onItemSelected. Pending work is kept as bits in mDirtyFlags: 0x1 when the observed
 * contentLocked LiveData changes, 0x2 when a view model is set, and 0x4 for a full invalidate.
 * Each change calls requestRebind, and the data binding library then runs executeBindings. That
 * method snapshots and clears the bits, reads only the values those bits cover, and pushes them to
 * the views. Further bits, set during the pass, decide which optional values are read, such as
 * imageUrl only when thumbnailUrl is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;

import callback.ClickCallback;

public class HomeVeltaRioNewsItemViewThemeThreeBinding extends VeltaRioNewsItemLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one view id that mapBindings places in slot 6 of the bindings array, the slot the
     * private constructor later casts to RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lytImageWrapper, 6);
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
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioNewsItemViewThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @
            NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which the private constructor casts
        // one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeVeltaRioNewsItemViewThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 is the number of observed fields; its only local id, 0, is the contentLocked
        // LiveData handled by onFieldChange. Slots 2 to 6 become the superclass view fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2], (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3], (android.widget.RelativeLayout) bindings[6], (android.widget.LinearLayout) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]);
        // Each located view's tag is reset to null once mapBindings has used it to find the view.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytTitleWrapper.setTag(null);
        this.outerWrapper = (android.widget.FrameLayout) bindings[0];
        this.outerWrapper.setTag(null);
        this.clickWrapper = (android.widget.FrameLayout) bindings[1];
        this.clickWrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Makes the first pass fill every view and attach the click listener, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in; 0x4 passes the 0x7, 0x6 and 0x4 masks in
            // executeBindings, so one pass refreshes every view.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks, so the next pass re-reads all news data, but
            // it does not reattach the click listener or redo the rounded corners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; returning true tells the caller a
        // rebind is needed.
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
        // Snapshots and clears the bits under the lock, so bits set by another thread during this
        // pass stay in mDirtyFlags and drive the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsItemVMItemImageUrl = null;
        java.lang.Float rssTitleFontSize = null;
        com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM viewModelNewsItemVM = null;
        java.lang.String viewModelNewsItemVMItemTitle = null;
        java.lang.String viewModelNewsItemVMStylePrimaryBackgroundColor = null;
        java.lang.String viewModelNewsItemVMStyleSecondaryBackgroundColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelNewsItemVMStyle = null;
        int viewModelContentLockedGetValueViewVISIBLEViewGONE = 0;
        com.renvolia.templateapp.core.styles.Styles.StyleType viewModelNewsItemVMStyleType = null;
        feed.MediaFeedItem viewModelNewsItemVMItem = null;
        java.lang.String viewModelNewsItemVMItemImageUrlStringNull = null;
        java.lang.String viewModelNewsItemVMPrimaryColorColor = null;
        boolean viewModelNewsItemVMItemThumbnailUrlNull = false;
        boolean viewModelNewsItemVMStyleTypeDARK = false;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelNewsItemVMFeed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewsItemVMContentLocked = null;
        java.lang.Boolean viewModelContentLockedGetValue = null;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        java.lang.String rssTitleTextColor = null;
        java.lang.String viewModelNewsItemVMFeedThumbnailImageUrl = null;
        java.lang.Integer viewModelNewsItemVMDefaultImageRes = null;
        java.lang.String viewModelNewsItemVMItemThumbnailUrl = null;
        java.lang.String viewModelNewsItemVMStyleTypeDARKViewModelNewsItemVMStyleSecondaryBackgroundColorViewModelNewsItemVMStylePrimaryBackgroundColor = null;
        app.binding.model.PrimaryColor viewModelNewsItemVMPrimaryColor = null;

        // Bit 0x1, 0x2 or 0x4 forces the lock visibility to be recomputed. With only 0x1 set, the
        // 0x6 blocks are skipped, so the image, colors and text are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newsItemVM
                    viewModelNewsItemVM = viewModel.getNewsItemVM();
                }


                if (viewModelNewsItemVM != null) {
                    // read viewModel.newsItemVM.contentLocked
                    viewModelNewsItemVMContentLocked = viewModelNewsItemVM.getContentLocked();
                }
                // Points the observer for local id 0 at the current contentLocked LiveData, so
                // later value changes arrive through onFieldChange. It must run before getValue so
                // the new view model's LiveData is the one being watched.
                updateLiveDataRegistration(0, viewModelNewsItemVMContentLocked);


                if (viewModelNewsItemVMContentLocked != null) {
                    // read viewModel.newsItemVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelNewsItemVMContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model, news item,
                // LiveData or value hides the lock icon with View.GONE.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.newsItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                viewModelContentLockedGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x2 or 0x4 means the view model changed or everything is invalid, so each value
        // other than contentLocked is read again. Any null link in the chain leaves the values
        // after it null.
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


                if (viewModelNewsItemVMStyle != null) {
                    // read viewModel.newsItemVM.style.type
                    viewModelNewsItemVMStyleType = viewModelNewsItemVMStyle.getType();
                    // read viewModel.newsItemVM.style.rssTitleFontSize
                    rssTitleFontSize = viewModelNewsItemVMStyle.getRssTitleFontSize();
                    // read viewModel.newsItemVM.style.rssTitleTextColor
                    rssTitleTextColor = viewModelNewsItemVMStyle.getRssTitleTextColor();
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


                // read viewModel.newsItemVM.style.type == DARK
                viewModelNewsItemVMStyleTypeDARK = (viewModelNewsItemVMStyleType == com.renvolia.templateapp.core.styles.Styles.StyleType.DARK);


                // read viewModel.newsItemVM.item.thumbnailUrl == null
                viewModelNewsItemVMItemThumbnailUrlNull = (viewModelNewsItemVMItemThumbnailUrl) == (null);
                // Bit 0x40 marks a DARK style type; 0x20 marks any other type, including a null
                // style or type. Only the matching background color is read below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNewsItemVMStyleTypeDARK) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x10 marks a null thumbnailUrl, the only case in which imageUrl is fetched;
                // 0x8 marks a present thumbnail.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelNewsItemVMItemThumbnailUrlNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Example: thumbnailUrl null and imageUrl "a.jpg" set 0x10, so "a.jpg" is read here and
        // later chosen; thumbnailUrl "t.jpg" sets 0x8 instead, this block is skipped and "t.jpg"
        // is used.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelNewsItemVMItem != null) {
                    // read viewModel.newsItemVM.item.imageUrl
                    viewModelNewsItemVMItemImageUrl = viewModelNewsItemVMItem.getImageUrl();
                }
        }
        // Only for a DARK style does the secondary background color become the title wrapper's
        // background.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelNewsItemVMStyle != null) {
                    // read viewModel.newsItemVM.style.secondaryBackgroundColor
                    viewModelNewsItemVMStyleSecondaryBackgroundColor = viewModelNewsItemVMStyle.getSecondaryBackgroundColor();
                }
        }
        // Every other style type uses the primary background color. With a null style both colors
        // stay null, and null reaches setBackgroundColor.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModelNewsItemVMStyle != null) {
                    // read viewModel.newsItemVM.style.primaryBackgroundColor
                    viewModelNewsItemVMStylePrimaryBackgroundColor = viewModelNewsItemVMStyle.getPrimaryBackgroundColor();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.newsItemVM.item.thumbnailUrl == null ? viewModel.newsItemVM.item.imageUrl : viewModel.newsItemVM.item.thumbnailUrl
                viewModelNewsItemVMItemImageUrlStringNull = (viewModelNewsItemVMItemThumbnailUrlNull) ? (viewModelNewsItemVMItemImageUrl) : (viewModelNewsItemVMItemThumbnailUrl);
                // read viewModel.newsItemVM.style.type == DARK ? viewModel.newsItemVM.style.secondaryBackgroundColor : viewModel.newsItemVM.style.primaryBackgroundColor
                viewModelNewsItemVMStyleTypeDARKViewModelNewsItemVMStyleSecondaryBackgroundColorViewModelNewsItemVMStylePrimaryBackgroundColor = (viewModelNewsItemVMStyleTypeDARK) ? (viewModelNewsItemVMStyleSecondaryBackgroundColor) : (viewModelNewsItemVMStylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen item URL goes first, then the feed thumbnail URL and the default image
            // resource; the seven remaining parameters are passed null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelNewsItemVMItemImageUrlStringNull, viewModelNewsItemVMFeedThumbnailImageUrl, viewModelNewsItemVMDefaultImageRes, null, null, null, null, null, null, null);
            // Tints the lock icon here under 0x6, while its visibility is set separately in the
            // 0x7 block below.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelNewsItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, viewModelNewsItemVMStyleTypeDARKViewModelNewsItemVMStyleSecondaryBackgroundColorViewModelNewsItemVMStylePrimaryBackgroundColor);
            // Text, then text color and font size from the style, are all applied together; a null
            // style passes null color and size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelNewsItemVMItemTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, rssTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, rssTitleFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for 0x1, 0x2 or 0x4, so a contentLocked change on its own updates only this
            // visibility.
            this.imgVwLockIcon.setVisibility(viewModelContentLockedGetValueViewVISIBLEViewGONE);
        }
        // Only a full invalidate, bit 0x4, attaches the click listener and rounds the wrapper
        // corners. That happens on the first pass and after invalidateAll, not when the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickWrapper.setOnClickListener(clickListener);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.clickWrapper, true, null, null, null);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading the field once into a local means the null check and the call see the same
        // object. With no view model the click is dropped; sourceId is not checked because 1 is
        // the only source id this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}
