/*
 * Binds a web-link list item to its view model, using the same bitmask and pending-rebind scheme
 * as the news item binding. Here contentLocked is a LiveData read directly from the view model and
 * observed under slot 0, and it decides whether the lock icon is shown. The title, art URL and
 * colors are read from the view model's link, style and primaryColor, but only when the view model
 * changes or on a full invalidation. A tap on the clickable frame calls the view model's
 * onItemSelected when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class HomeVeltaRioWebItemViewThemeTwoBinding extends VeltaRioWebItemBinding implements ClickCallback.Listener {

    /**
     * With both tables null there are no included layouts and no id-only lookups; all bound views
     * come from the six tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final FrameLayout clickableFrame;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * The bits follow the same pattern as the news binding: 0x1 means the LiveData changed, 0x2 a
     * new view model, and 0x4 a full rebind. Bits 0x8 and 0x10 only record the lock branch inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioWebItemViewThemeTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root, 1 clickable frame, 2 info wrapper, 3 art, 4 title and 5 lock icon;
        // the art and wrapper indexes differ from the news layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioWebItemViewThemeTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is the contentLocked LiveData, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytWebInfoWrapper.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[1];
        this.clickableFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        // This queues the first full binding pass; without it the views keep their layout defaults
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4, not OR-ing it, clears the initial -1; every apply block's
                // mask contains 0x4, so all views are refreshed.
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
        // Any variable other than viewModel is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model refreshes the lock icon and all text, color and image values, but
            // not the click listener or the rounded corners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks bit 0x1; any other field id is
        // ignored.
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
        // Taking and clearing the flags together means updates that arrive during binding start a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM viewModel = this.viewModel;
        boolean viewModelContentLockedGet = false;
        java.lang.Boolean viewModelContentLockedValue = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelStyleTrackArtistTextColor = null;
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLocked = null;
        java.lang.String viewModelLinkTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLinkThumbnailImageUrl = null;
        PrimaryColor viewModelPrimaryColor = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Link viewModelLink = null;
        java.lang.Float viewModelStyleTrackArtistFontSize = null;
        java.lang.String viewModelPrimaryColorColor = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentLocked
                    viewModelContentLocked = viewModel.getContentLocked();
                }
                // Rebinding slot 0 on every pass moves the observer to the current view model's
                // LiveData, and a null view model drops it.
                updateLiveDataRegistration(0, viewModelContentLocked);


                if (viewModelContentLocked != null) {
                    // read viewModel.contentLocked.getValue()
                    viewModelContentLockedValue = viewModelContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLocked.getValue())
                viewModelContentLockedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContentLockedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.style
            if ((dirtyFlags & 0x6L) != 0) {

                // The link, style and primaryColor reads are skipped when only the LiveData
                // changed (flags 0x1), because 0x1 & 0x6 is 0.
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }




                if (viewModelStyle != null) {
                    // read viewModel.style.trackArtistTextColor
                    viewModelStyleTrackArtistTextColor = viewModelStyle.getTrackArtistTextColor();
                    // read viewModel.style.secondaryBackgroundColor
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    // read viewModel.style.trackArtistFontSize
                    viewModelStyleTrackArtistFontSize = viewModelStyle.getTrackArtistFontSize();
                }
                if (viewModelLink != null) {
                    // read viewModel.link.thumbnailImageUrl
                    viewModelLinkThumbnailImageUrl = viewModelLink.getThumbnailImageUrl();
                    // read viewModel.link.title
                    viewModelLinkTitle = viewModelLink.getTitle();
                }


                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
            }
        }
        // The visibility is worked out here, next to the setVisibility call, from the Boolean
        // computed above; when 0x7 is clear the lock value was never read and this block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentLocked.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE = ((viewModelContentLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.imgVwLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE);
        }
        // The click listener and rounded corners are reapplied only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableFrame.setOnClickListener(itemClickListener);
            ViewUtilsKt.setRoundedCorners(this.clickableFrame, true, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytWebInfoWrapper, viewModelStyleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelLinkTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleTrackArtistFontSize);
            // Only the link's thumbnail URL is given to the image adapter, with no fallback image
            // or default resource, so a null thumbnail passes null through.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelLinkThumbnailImageUrl, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at tap time, so taps reach the currently bound model.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps with no bound view model are ignored; sourceId and the clicked view play no part in
        // the outcome.
        if (viewModelJavaLangObjectNull) {









            viewModel.onItemSelected();
        }
    }
}
