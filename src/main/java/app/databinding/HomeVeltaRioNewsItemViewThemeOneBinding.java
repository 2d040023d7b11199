/*
 * Binds a news list item to its view model: a lock icon, an art image, a title and an info strip.
 * Changes are recorded as bits in mDirtyFlags, and executeBindings later applies only the view
 * updates those bits cover. The lock icon follows a Boolean LiveData on the nested news item
 * model, which is observed under local field slot 0. Every other value is pulled when the view
 * model is set or the binding is fully invalidated. A tap on the clickable frame is sent back
 * through the click callback to the view model's onItemSelected.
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
import feed.MediaFeedItem;
import app.binding.ui.ViewUtilsKt;

public class HomeVeltaRioNewsItemViewThemeOneBinding extends VeltaRioNewsItemBinding implements ClickCallback.Listener {

    /**
     * With both tables null there are no included layouts and no views located by id alone, so
     * every bound view must come from the tagged views that mapBindings collects.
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
    /**
     * One listener is created in the constructor and reused, and it is attached only during a full
     * rebind (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Bit 0x1 means the contentLocked LiveData changed, 0x2 means a new view model, and 0x4 means
     * full invalidation. Bits 0x8 to 0x40 exist only inside executeBindings, to record which
     * branch a conditional expression took. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioNewsItemViewThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of tagged views; their slots are 0 root, 1 clickable frame, 2 art, 3
        // info wrapper, 4 title and 5 lock icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioNewsItemViewThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the contentLocked LiveData registered as local field
        // 0; the casts follow the slot order listed above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        // Clearing the binding tags after mapping keeps them from being read again as layout
        // markers.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytRSSInfoWrapper.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.clickableFrame = (android.widget.FrameLayout) bindings[1];
        this.clickableFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickCallback(this, 1);
        // Without this call no first binding pass would be queued and the item would show only its
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of OR-ing it drops stray bits such as the initial
                // -1. Bit 0x4 alone is enough, because every apply block in executeBindings tests
                // a mask that includes 0x4.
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
        // Returns false for any variable id other than viewModel, so callers can tell that this
        // layout ignored the variable.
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
            // Bit 0x2 triggers both the lock-icon block (mask 0x7) and the style, text and image
            // block (mask 0x6), but it does not re-attach the click listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; a change reported for any other slot is
                // ignored and returns false.
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ContentLocked, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates arrive, marks the
        // binding dirty; other field ids return false and nothing is rebound.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        boolean viewModelContentLockedGet = false;
        java.lang.Boolean viewModelContentLockedValue = null;
        java.lang.String viewModelNewsItemVMStyleRssTitleTextColor = null;
        java.lang.String viewModelNewsItemVMFeedThumbnailImageUrl = null;
        java.lang.Float viewModelNewsItemVMStyleRssTitleFontSize = null;
        java.lang.String viewModelNewsItemVMItemThumbnailUrl = null;
        java.lang.String viewModelNewsItemVMPrimaryColorColor = null;
        java.lang.String viewModelNewsItemVMStyleSecondaryBackgroundColor = null;
        java.lang.Integer viewModelNewsItemVMDefaultImageRes = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelNewsItemVMStyle = null;
        MediaFeedItem viewModelNewsItemVMItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE = 0;
        PrimaryColor viewModelNewsItemVMPrimaryColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLocked = null;
        com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM viewModelNewsItemVM = null;
        java.lang.String viewModelNewsItemVMItemTitle = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelNewsItemVMFeed = null;
        java.lang.String viewModelNewsItemVMItemImageUrl = null;
        boolean viewModelNewsItemVMItemThumbnailUrlNull = false;
        java.lang.String viewModelNewsItemVMItemThumbnailUrlNullViewModelNewsItemVMItemImageUrlViewModelNewsItemVMItemThumbnailUrl = null;

        // For example, a LiveData-only update leaves dirtyFlags at 0x1: this block reads the
        // models and the lock value, but every 0x6 step is skipped, so text and images are left
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newsItemVM
                    viewModelNewsItemVM = viewModel.getNewsItemVM();
                }
            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModelNewsItemVM != null) {
                    // read viewModel.newsItemVM.contentLocked
                    viewModelContentLocked = viewModelNewsItemVM.getContentLocked();
                }
                // Registering under slot 0 swaps the observer to the current LiveData, and passing
                // null drops any earlier observer. That is why this call must run on every pass
                // that could change the view model.
                updateLiveDataRegistration(0, viewModelContentLocked);


                if (viewModelContentLocked != null) {
                    // read viewModel.newsItemVM.contentLocked.getValue()
                    viewModelContentLockedValue = viewModelContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.getValue())
                viewModelContentLockedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedValue);
                // safeUnbox turns a null LiveData or a null value into false, so an unknown lock
                // state hides the icon (GONE).
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContentLockedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsItemVM.contentLocked.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE = ((viewModelContentLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read viewModel.newsItemVM.primaryColor
            if ((dirtyFlags & 0x6L) != 0) {

                // A null nested model leaves every value null, and those nulls are still passed to
                // the adapters below.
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
                    // read viewModel.newsItemVM.style.secondaryBackgroundColor
                    viewModelNewsItemVMStyleSecondaryBackgroundColor = viewModelNewsItemVMStyle.getSecondaryBackgroundColor();
                    // read viewModel.newsItemVM.style.rssTitleFontSize
                    viewModelNewsItemVMStyleRssTitleFontSize = viewModelNewsItemVMStyle.getRssTitleFontSize();
                    // read viewModel.newsItemVM.style.rssTitleTextColor
                    viewModelNewsItemVMStyleRssTitleTextColor = viewModelNewsItemVMStyle.getRssTitleTextColor();
                }


                if (viewModelNewsItemVMFeed != null) {
                    // read viewModel.newsItemVM.feed.thumbnailImageUrl
                    viewModelNewsItemVMFeedThumbnailImageUrl = viewModelNewsItemVMFeed.getThumbnailImageUrl();
                }
                if (viewModelNewsItemVMItem != null) {
                    // read viewModel.newsItemVM.item.thumbnailUrl
                    viewModelNewsItemVMItemThumbnailUrl = viewModelNewsItemVMItem.getThumbnailUrl();
                    // read viewModel.newsItemVM.item.title
                    viewModelNewsItemVMItemTitle = viewModelNewsItemVMItem.getTitle();
                }


                    // read viewModel.newsItemVM.item.thumbnailUrl == null
                    viewModelNewsItemVMItemThumbnailUrlNull = (viewModelNewsItemVMItemThumbnailUrl) == (null);
                // The branch bit records whether thumbnailUrl is null: 0x10 means null and 0x8
                // means present. Only 0x10 makes the next block read imageUrl.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelNewsItemVMItemThumbnailUrlNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // read viewModel.newsItemVM.item.imageUrl
            if ((dirtyFlags & 0x10L) != 0) {

                // imageUrl is fetched only when the thumbnail is missing, so an item that has a
                // thumbnail never calls getImageUrl.
                if (viewModelNewsItemVMItem != null) {
                    // read viewModel.newsItemVM.item.imageUrl
                    viewModelNewsItemVMItemImageUrl = viewModelNewsItemVMItem.getImageUrl();
                }
            }
            // Picks the art URL. With thumbnailUrl "t.jpg" the result is "t.jpg"; with
            // thumbnailUrl null and imageUrl "i.jpg" the result is "i.jpg"; with both null it is
            // null.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.newsItemVM.item.thumbnailUrl == null ? viewModel.newsItemVM.item.imageUrl : viewModel.newsItemVM.item.thumbnailUrl
                    viewModelNewsItemVMItemThumbnailUrlNullViewModelNewsItemVMItemImageUrlViewModelNewsItemVMItemThumbnailUrl = ((viewModelNewsItemVMItemThumbnailUrlNull) ? (viewModelNewsItemVMItemImageUrl) : (viewModelNewsItemVMItemThumbnailUrl));
            }
        }
        // Runs for any of bits 0x1, 0x2 or 0x4, so the lock icon's visibility is refreshed on
        // LiveData changes as well as on full rebinds.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgVwLockIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentLockedViewVISIBLEViewGONE);
        }
        // Only a full invalidation re-attaches the listener and re-applies rounded corners; a new
        // view model reuses both.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableFrame.setOnClickListener(itemClickListener);
            ViewUtilsKt.setRoundedCorners(this.clickableFrame, true, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelNewsItemVMPrimaryColorColor);
            // The feed's thumbnail URL and the default image resource are passed as extra
            // arguments alongside the chosen item URL, and the remaining adapter options are left
            // null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelNewsItemVMItemThumbnailUrlNullViewModelNewsItemVMItemImageUrlViewModelNewsItemVMItemThumbnailUrl, viewModelNewsItemVMFeedThumbnailImageUrl, viewModelNewsItemVMDefaultImageRes, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.lytRSSInfoWrapper, viewModelNewsItemVMStyleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelNewsItemVMItemTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelNewsItemVMStyleRssTitleFontSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read when the tap happens, so the click goes to whichever view model is
        // bound at that moment, not to the one bound when the listener was made.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news.VeltaRioNewsItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap that arrives before any view model is set, or after it is cleared to null, is
        // silently dropped; sourceId and the view are not used.
        if (viewModelJavaLangObjectNull) {









            viewModel.onItemSelected();
        }
    }
}
